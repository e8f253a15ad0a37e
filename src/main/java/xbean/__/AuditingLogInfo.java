/*
 * Holds one audit-log record of nine fields in the xdb transactional store, with two nested beans
 * (pet and item) and seven primitive fields. The managed bean checks access with
 * _xdb_verify_unsafe_ and logs each primitive change so a transaction can roll it back. The inner
 * Const class is a read-only view over a live bean. Data is a detached, unlogged holder of the
 * same fields, and PoolData is a Data drawn from a shared pool. All forms write and read one
 * tagged wire format, so bytes written by one form can be read back by another.
 */
package xbean.__;

import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;

public final  class AuditingLogInfo extends xdb.XBean implements xbean.AuditingLogInfo{
	/**
	 * Does nothing on the managed bean; only PoolData overrides this to hand itself back to its
	 * pool.
	 */
	public void _reset_unsafe_add_(){
	}
	/**
	 * Drops only the two nested references; the primitive fields keep their current values.
	 */
	public void _reset_unsafe_(){
		pet = null;
		item = null;
	}
	/**
	 * The primitives start at zero. The constructors always create pet and item, so they stay
	 * non-null until _reset_unsafe_ clears them.
	 */
	protected long auditingkey;
	protected long sellerid;
	protected xbean.PetInfo pet;
	protected xbean.Item item;
	protected int price;
	protected long entertime;
	protected long auditingtime;
	protected long buyerid;
	protected long auditinglogtime;
/**
 * The unused int parameter keeps this signature apart from the copy constructor. The nested beans
 * are made with this bean as parent under the names "pet" and "item", the same names used by
 * newListenable.
 */
AuditingLogInfo(int __, xdb.XBean xpar, String xvn) {
		super(xpar, xvn);
		pet = new xbean.__.PetInfo(0, this, "pet");
		item = new xbean.__.Item(0, this, "item");
	}
	public AuditingLogInfo() {
		this(0, null, null);
	}
	/**
	 * Builds an unparented copy; the work happens in the dispatching constructor below.
	 */
	public AuditingLogInfo(AuditingLogInfo _o_) {
		this(_o_, null, null);
	}
	/**
	 * Picks an assign overload by runtime type. A Const is unwrapped to the bean it views, and any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	AuditingLogInfo(xbean.AuditingLogInfo _o1_, xdb.XBean xp, String vn) {
		super(xp, vn);
		if (_o1_ instanceof AuditingLogInfo) assign((AuditingLogInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	/**
	 * The source is verified before it is read. The nested beans are rebuilt from the source's
	 * nested beans with this bean as their parent, instead of sharing the source's references.
	 */
	private void assign(AuditingLogInfo _o_) {
		_o_._xdb_verify_unsafe_();
		auditingkey = _o_.auditingkey;
		sellerid = _o_.sellerid;
		pet = new xbean.__.PetInfo(_o_.pet, this, "pet");
		item = new xbean.__.Item(_o_.item, this, "item");
		price = _o_.price;
		entertime = _o_.entertime;
		auditingtime = _o_.auditingtime;
		buyerid = _o_.buyerid;
		auditinglogtime = _o_.auditinglogtime;
	}
	/**
	 * No verify call here, because a Data source has no xdb parent or access state.
	 */
	private void assign(Data _o_) {
		auditingkey = _o_.auditingkey;
		sellerid = _o_.sellerid;
		pet = new xbean.__.PetInfo(_o_.pet, this, "pet");
		item = new xbean.__.Item(_o_.item, this, "item");
		price = _o_.price;
		entertime = _o_.entertime;
		auditingtime = _o_.auditingtime;
		buyerid = _o_.buyerid;
		auditinglogtime = _o_.auditinglogtime;
	}
	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// This count must equal the number of tagged fields written below. Adding a field means
		// raising it and adding a matching case to both unmarshal methods.
		_os_.marshal((short)9);
		_os_.marshal((short)10241);
		_os_.marshal(auditingkey);
		_os_.marshal((short)10242);
		_os_.marshal(sellerid);
		_os_.marshal((short)24579);
		// Keeps the outer stream, marshals pet into a fresh stream, writes that stream into the
		// outer one as a single value, then restores the outer stream so later fields go to the
		// right place.
		com.goldhuman.Common.Marshal.OctetsStream _temp_xbean_ = _os_;
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
		pet.marshal(_os_);
		_temp_xbean_.marshal(_os_);
		_os_ = _temp_xbean_;
		_os_.marshal((short)24580);
		com.goldhuman.Common.Marshal.OctetsStream _temp_xbean_1 = _os_;
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
		item.marshal(_os_);
		_temp_xbean_1.marshal(_os_);
		_os_ = _temp_xbean_1;
		_os_.marshal((short)8197);
		_os_.marshal(price);
		_os_.marshal((short)10246);
		_os_.marshal(entertime);
		_os_.marshal((short)10247);
		_os_.marshal(auditingtime);
		_os_.marshal((short)10248);
		_os_.marshal(buyerid);
		_os_.marshal((short)10249);
		_os_.marshal(auditinglogtime);
		return _os_;
	}
	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and value per field. A field absent from the stream keeps
		// its current value. A count of zero or below skips the loop and leaves the bean
		// unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 10241: {
				auditingkey = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				sellerid = _os_.unmarshal_long();
				break;
			}
			case 24579: {
				com.goldhuman.Common.Marshal.OctetsStream _temp_xbean_ = _os_;
				// Wraps pet's octets block as its own stream, so pet reads only its own bytes. The
				// outer stream is restored before the next tag.
				_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
				pet.unmarshal(_os_);
				_os_ = _temp_xbean_;
				break;
			}
			case 24580: {
				com.goldhuman.Common.Marshal.OctetsStream _temp_xbean_ = _os_;
				_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
				item.unmarshal(_os_);
				_os_ = _temp_xbean_;
				break;
			}
			case 8197: {
				price = _os_.unmarshal_int();
				break;
			}
			case 10246: {
				entertime = _os_.unmarshal_long();
				break;
			}
			case 10247: {
				auditingtime = _os_.unmarshal_long();
				break;
			}
			case 10248: {
				buyerid = _os_.unmarshal_long();
				break;
			}
			case 10249: {
				auditinglogtime = _os_.unmarshal_long();
				break;
			}
			default:
				// An unrecognised tag has its value skipped, so a stream carrying extra fields
				// still decodes.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	@Override
	public xbean.AuditingLogInfo copy() {
		_xdb_verify_unsafe_();
		return new AuditingLogInfo(this);
	}
	@Override
	public xbean.AuditingLogInfo toPoolData() {
		return PoolData.newData(this);
	}
	@Override
	public xbean.AuditingLogInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.AuditingLogInfo toBean() {
		_xdb_verify_unsafe_();
		return new AuditingLogInfo(this); // same as copy()
	}
	@Override
	public xbean.AuditingLogInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.AuditingLogInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	/**
	 * Each call creates a new read-only view backed by this same bean, so later changes to the
	 * bean show through it.
	 */
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	@Override
	public long getAuditingkey() {
		_xdb_verify_unsafe_();
		return auditingkey;
	}
	@Override
	public long getSellerid() {
		_xdb_verify_unsafe_();
		return sellerid;
	}
	@Override
	public xbean.PetInfo getPet() {
		_xdb_verify_unsafe_();
		return pet;
	}
	/**
	 * Unlike getPet, this calls no verify itself and leaves the conversion to pet.toData.
	 */
	@Override
	public xbean.PetInfo getPetAsData() {
		return pet.toData();
	}
	@Override
	public xbean.Item getItem() {
		_xdb_verify_unsafe_();
		return item;
	}
	@Override
	public xbean.Item getItemAsData() {
		return item.toData();
	}
	@Override
	public int getPrice() {
		_xdb_verify_unsafe_();
		return price;
	}
	@Override
	public long getEntertime() {
		_xdb_verify_unsafe_();
		return entertime;
	}
	@Override
	public long getAuditingtime() {
		_xdb_verify_unsafe_();
		return auditingtime;
	}
	@Override
	public long getBuyerid() {
		_xdb_verify_unsafe_();
		return buyerid;
	}
	@Override
	public long getAuditinglogtime() {
		_xdb_verify_unsafe_();
		return auditinglogtime;
	}
	@Override
	public void setAuditingkey(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is keyed on this bean and the field name, and its rollback writes the
		// saved value back into the field. The logIf call comes before the assignment so the value
		// it captures is the one being replaced.
		xdb.Logs.logIf(new xdb.LogKey(this, "auditingkey") { protected xdb.Log create() { return new xdb.logs.LogLong(this, AuditingLogInfo.this.auditingkey) { public void rollback() { AuditingLogInfo.this.auditingkey = _xdb_saved; }};}});
		auditingkey = _v_;
	}
	@Override
	public void setSellerid(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "sellerid") { protected xdb.Log create() { return new xdb.logs.LogLong(this, AuditingLogInfo.this.sellerid) { public void rollback() { AuditingLogInfo.this.sellerid = _xdb_saved; }};}});
		sellerid = _v_;
	}
	@Override
	public void setPrice(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "price") { protected xdb.Log create() { return new xdb.logs.LogInt(this, AuditingLogInfo.this.price) { public void rollback() { AuditingLogInfo.this.price = _xdb_saved; }};}});
		price = _v_;
	}
	@Override
	public void setEntertime(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "entertime") { protected xdb.Log create() { return new xdb.logs.LogLong(this, AuditingLogInfo.this.entertime) { public void rollback() { AuditingLogInfo.this.entertime = _xdb_saved; }};}});
		entertime = _v_;
	}
	@Override
	public void setAuditingtime(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "auditingtime") { protected xdb.Log create() { return new xdb.logs.LogLong(this, AuditingLogInfo.this.auditingtime) { public void rollback() { AuditingLogInfo.this.auditingtime = _xdb_saved; }};}});
		auditingtime = _v_;
	}
	@Override
	public void setBuyerid(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "buyerid") { protected xdb.Log create() { return new xdb.logs.LogLong(this, AuditingLogInfo.this.buyerid) { public void rollback() { AuditingLogInfo.this.buyerid = _xdb_saved; }};}});
		buyerid = _v_;
	}
	@Override
	public void setAuditinglogtime(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "auditinglogtime") { protected xdb.Log create() { return new xdb.logs.LogLong(this, AuditingLogInfo.this.auditinglogtime) { public void rollback() { AuditingLogInfo.this.auditinglogtime = _xdb_saved; }};}});
		auditinglogtime = _v_;
	}
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AuditingLogInfo _o_ = null;
		if (_o1_ instanceof AuditingLogInfo) _o_ = (AuditingLogInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (auditingkey != _o_.auditingkey) return false;
		if (sellerid != _o_.sellerid) return false;
		if (!pet.equals(_o_.pet)) return false;
		if (!item.equals(_o_.item)) return false;
		if (price != _o_.price) return false;
		if (entertime != _o_.entertime) return false;
		if (auditingtime != _o_.auditingtime) return false;
		if (buyerid != _o_.buyerid) return false;
		if (auditinglogtime != _o_.auditinglogtime) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += auditingkey;
		_h_ += sellerid;
		_h_ += pet.hashCode();
		_h_ += item.hashCode();
		_h_ += price;
		_h_ += entertime;
		_h_ += auditingtime;
		_h_ += buyerid;
		_h_ += auditinglogtime;
		return _h_;
	}
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(auditingkey).append(",");
		_sb_.append(sellerid).append(",");
		_sb_.append(pet).append(",");
		_sb_.append(item).append(",");
		_sb_.append(price).append(",");
		_sb_.append(entertime).append(",");
		_sb_.append(auditingtime).append(",");
		_sb_.append(buyerid).append(",");
		_sb_.append(auditinglogtime);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Read-only view over the outer bean. Getters verify access and return its live values, nested
	 * beans come back wrapped as consts, and every setter and unmarshal throws. The copy,
	 * conversion, marshal and identity methods pass straight through to the outer bean.
	 */
	private class Const implements xbean.AuditingLogInfo {
		/**
		 * The unwrap step that lets assign, equals and PoolData.newData treat a Const as the bean
		 * it views.
		 */
		AuditingLogInfo nThis() {
			return AuditingLogInfo.this;
		}
		/**
		 * A view cannot be reset, so both reset hooks throw.
		 */
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		@Override
		public xbean.AuditingLogInfo copy() {
			return AuditingLogInfo.this.copy();
		}
		@Override
		public xbean.AuditingLogInfo toPoolData() {
			return AuditingLogInfo.this.toPoolData();
		}
		@Override
		public xbean.AuditingLogInfo toData() {
			return AuditingLogInfo.this.toData();
		}
		@Override
		public xbean.AuditingLogInfo toBean() {
			return AuditingLogInfo.this.toBean();
		}
		@Override
		public xbean.AuditingLogInfo toDataIf() {
			return AuditingLogInfo.this.toDataIf();
		}
		@Override
		public xbean.AuditingLogInfo toBeanIf() {
			return AuditingLogInfo.this.toBeanIf();
		}
		@Override
		public long getAuditingkey() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return auditingkey;
		}
		@Override
		public long getSellerid() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return sellerid;
		}
		@Override
		public xbean.PetInfo getPet() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			// Returns pet wrapped by xdb.Consts.toConst instead of the raw reference, so this view
			// does not hand back pet's mutable setters.
			return (xbean.PetInfo)xdb.Consts.toConst(pet);
		}
		@Override
		public xbean.PetInfo getPetAsData() {
			return pet.toData();
		}
		@Override
		public xbean.Item getItem() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return (xbean.Item)xdb.Consts.toConst(item);
		}
		@Override
		public xbean.Item getItemAsData() {
			return item.toData();
		}
		@Override
		public int getPrice() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return price;
		}
		@Override
		public long getEntertime() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return entertime;
		}
		@Override
		public long getAuditingtime() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return auditingtime;
		}
		@Override
		public long getBuyerid() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return buyerid;
		}
		@Override
		public long getAuditinglogtime() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return auditinglogtime;
		}
		@Override
		public void setAuditingkey(long _v_) { AuditingLogInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setSellerid(long _v_) { AuditingLogInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setPrice(int _v_) { AuditingLogInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setEntertime(long _v_) { AuditingLogInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setAuditingtime(long _v_) { AuditingLogInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setBuyerid(long _v_) { AuditingLogInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setAuditinglogtime(long _v_) { AuditingLogInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		/**
		 * Already a const view, so it returns itself and creates no new wrapper.
		 */
		public xdb.Bean toConst() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return this;
		}
		public boolean isConst() {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			return true;
		}
		@Override
		public boolean isData() {
			return AuditingLogInfo.this.isData();
		}
		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return AuditingLogInfo.this.marshal(_os_);
		}
		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			AuditingLogInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public xdb.Bean xdbParent() {
			return AuditingLogInfo.this.xdbParent();
		}
		public boolean xdbManaged() {
			return AuditingLogInfo.this.xdbManaged();
		}
		public String xdbVarname() {
			return AuditingLogInfo.this.xdbVarname();
		}
		public Long xdbObjId() {
			return AuditingLogInfo.this.xdbObjId();
		}
		/**
		 * Delegates to the bean, whose equals unwraps a Const. As a result a bean and its Const
		 * view compare equal in either direction.
		 */
		@Override
		public boolean equals(Object _o1_) {
			return AuditingLogInfo.this.equals(_o1_);
		}
		@Override
		public int hashCode() {
			return AuditingLogInfo.this.hashCode();
		}
		@Override
		public String toString() {
			return AuditingLogInfo.this.toString();
		}
	}
	/**
	 * Detached plain holder of the same fields. It does no access checks and no rollback logging,
	 * and its xdb identity methods throw because it has no parent.
	 */
	public static class Data implements xbean.AuditingLogInfo {
		/**
		 * A plain Data has nothing to reset, so both hooks throw. PoolData overrides them.
		 */
		public void _reset_unsafe_add_(){
	throw new java.lang.UnsupportedOperationException();
}
public void _reset_unsafe_(){
	throw new java.lang.UnsupportedOperationException();
}
		protected long auditingkey;
		protected long sellerid;
		protected xbean.PetInfo pet;
		protected xbean.Item item;
		protected int price;
		protected long entertime;
		protected long auditingtime;
		protected long buyerid;
		protected long auditinglogtime;
		/**
		 * The nested fields start as empty Data objects, so getPet and getItem never return null
		 * on a new instance.
		 */
		public Data() {
			pet = new xbean.__.PetInfo.Data();
			item = new xbean.__.Item.Data();
		}
		/**
		 * Uses the same dispatch as the bean's constructor, with a Const unwrapped before copying.
		 */
		Data(xbean.AuditingLogInfo _o1_) {
			if (_o1_ instanceof AuditingLogInfo) assign((AuditingLogInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		/**
		 * The nested beans are turned into PetInfo.Data and Item.Data objects, so the result keeps
		 * no references to the managed nested beans.
		 */
		private void assign(AuditingLogInfo _o_) {
			auditingkey = _o_.auditingkey;
			sellerid = _o_.sellerid;
			pet = new xbean.__.PetInfo.Data(_o_.pet);
			item = new xbean.__.Item.Data(_o_.item);
			price = _o_.price;
			entertime = _o_.entertime;
			auditingtime = _o_.auditingtime;
			buyerid = _o_.buyerid;
			auditinglogtime = _o_.auditinglogtime;
		}
		private void assign(Data _o_) {
			auditingkey = _o_.auditingkey;
			sellerid = _o_.sellerid;
			pet = new xbean.__.PetInfo.Data(_o_.pet);
			item = new xbean.__.Item.Data(_o_.item);
			price = _o_.price;
			entertime = _o_.entertime;
			auditingtime = _o_.auditingtime;
			buyerid = _o_.buyerid;
			auditinglogtime = _o_.auditinglogtime;
		}
		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			// Writes the same tags and layout as the bean's marshal, so bytes from either form
			// decode into the other.
			_os_.marshal((short)9);
			_os_.marshal((short)10241);
			_os_.marshal(auditingkey);
			_os_.marshal((short)10242);
			_os_.marshal(sellerid);
			_os_.marshal((short)24579);
			com.goldhuman.Common.Marshal.OctetsStream _temp_xbean_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			pet.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
			_os_.marshal((short)24580);
			com.goldhuman.Common.Marshal.OctetsStream _temp_xbean_1 = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			item.marshal(_os_);
			_temp_xbean_1.marshal(_os_);
			_os_ = _temp_xbean_1;
			_os_.marshal((short)8197);
			_os_.marshal(price);
			_os_.marshal((short)10246);
			_os_.marshal(entertime);
			_os_.marshal((short)10247);
			_os_.marshal(auditingtime);
			_os_.marshal((short)10248);
			_os_.marshal(buyerid);
			_os_.marshal((short)10249);
			_os_.marshal(auditinglogtime);
			return _os_;
		}
		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			// Same decoding as the bean's unmarshal, but with no verify call since nothing here is
			// managed.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 10241: {
					auditingkey = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					sellerid = _os_.unmarshal_long();
					break;
				}
				case 24579: {
					com.goldhuman.Common.Marshal.OctetsStream _temp_xbean_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					pet.unmarshal(_os_);
					_os_ = _temp_xbean_;
					break;
				}
				case 24580: {
					com.goldhuman.Common.Marshal.OctetsStream _temp_xbean_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					item.unmarshal(_os_);
					_os_ = _temp_xbean_;
					break;
				}
				case 8197: {
					price = _os_.unmarshal_int();
					break;
				}
				case 10246: {
					entertime = _os_.unmarshal_long();
					break;
				}
				case 10247: {
					auditingtime = _os_.unmarshal_long();
					break;
				}
				case 10248: {
					buyerid = _os_.unmarshal_long();
					break;
				}
				case 10249: {
					auditinglogtime = _os_.unmarshal_long();
					break;
				}
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		@Override
		public xbean.AuditingLogInfo copy() {
			return new Data(this);
		}
		@Override
		public xbean.AuditingLogInfo toPoolData() {
			return PoolData.newData(this);
		}
		@Override
		public xbean.AuditingLogInfo toData() {
			return new Data(this);
		}
		@Override
		public xbean.AuditingLogInfo toBean() {
			// Builds a new unparented managed bean through the package-private dispatching
			// constructor.
			return new AuditingLogInfo(this, null, null);
		}
		@Override
		public xbean.AuditingLogInfo toDataIf() {
			// Already data, so it returns this same instance; changes made through the result
			// change this object.
			return this;
		}
		@Override
		public xbean.AuditingLogInfo toBeanIf() {
			return new AuditingLogInfo(this, null, null);
		}
		/**
		 * A detached holder has no owner, parent, name or id, so each identity query throws.
		 */
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}
		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}
		public xdb.Bean toConst() {
			throw new UnsupportedOperationException();
		}
		public boolean isConst() {
			return false;
		}
		@Override
		public boolean isData() {
			return true;
		}
		@Override
		public long getAuditingkey() {
			return auditingkey;
		}
		@Override
		public long getSellerid() {
			return sellerid;
		}
		@Override
		public xbean.PetInfo getPet() {
			return pet;
		}
		@Override
		public xbean.PetInfo getPetAsData() {
			return pet.toData();
		}
		@Override
		public xbean.Item getItem() {
			return item;
		}
		@Override
		public xbean.Item getItemAsData() {
			return item.toData();
		}
		@Override
		public int getPrice() {
			return price;
		}
		@Override
		public long getEntertime() {
			return entertime;
		}
		@Override
		public long getAuditingtime() {
			return auditingtime;
		}
		@Override
		public long getBuyerid() {
			return buyerid;
		}
		@Override
		public long getAuditinglogtime() {
			return auditinglogtime;
		}
		@Override
		public void setAuditingkey(long _v_) {
			auditingkey = _v_;
		}
		@Override
		public void setSellerid(long _v_) {
			sellerid = _v_;
		}
		@Override
		public void setPrice(int _v_) {
			price = _v_;
		}
		@Override
		public void setEntertime(long _v_) {
			entertime = _v_;
		}
		@Override
		public void setAuditingtime(long _v_) {
			auditingtime = _v_;
		}
		@Override
		public void setBuyerid(long _v_) {
			buyerid = _v_;
		}
		@Override
		public void setAuditinglogtime(long _v_) {
			auditinglogtime = _v_;
		}
		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can compare equal, and that includes a PoolData since it extends
			// Data. A managed bean with identical values returns false here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (auditingkey != _o_.auditingkey) return false;
				if (sellerid != _o_.sellerid) return false;
				if (!pet.equals(_o_.pet)) return false;
				if (!item.equals(_o_.item)) return false;
				if (price != _o_.price) return false;
				if (entertime != _o_.entertime) return false;
				if (auditingtime != _o_.auditingtime) return false;
				if (buyerid != _o_.buyerid) return false;
				if (auditinglogtime != _o_.auditinglogtime) return false;
				return true;
			} else {
				return false;
			}
		}
		@Override
		public final int hashCode() {
			// Uses the same summation as the bean, so equal values give equal hashes in both
			// forms.
			int _h_ = 0;
			_h_ += auditingkey;
			_h_ += sellerid;
			_h_ += pet.hashCode();
			_h_ += item.hashCode();
			_h_ += price;
			_h_ += entertime;
			_h_ += auditingtime;
			_h_ += buyerid;
			_h_ += auditinglogtime;
			return _h_;
		}
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(auditingkey).append(",");
			_sb_.append(sellerid).append(",");
			_sb_.append(pet).append(",");
			_sb_.append(item).append(",");
			_sb_.append(price).append(",");
			_sb_.append(entertime).append(",");
			_sb_.append(auditingtime).append(",");
			_sb_.append(buyerid).append(",");
			_sb_.append(auditinglogtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * A Data that is taken from and returned to a shared pool. Its nested beans are pooled too.
	 */
	public static final class PoolData extends xbean.__.AuditingLogInfo.Data {
		/**
		 * Shared by every thread and transaction. newBean is the factory the pool uses to make a
		 * fresh PoolData instance.
		 */
		public static xdb.util.BeanPool<xbean.AuditingLogInfo> dataPool = new xdb.util.BeanPool<xbean.AuditingLogInfo>(){
			@Override
			protected xbean.AuditingLogInfo newBean(){
				return new PoolData();
			}
		};
		/**
		 * Takes an instance from the pool and overwrites every field from the source, so nothing
		 * from its earlier use remains. A null source throws NullPointerException, and an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.AuditingLogInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof AuditingLogInfo) data.assign((AuditingLogInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only inside a running transaction is the instance registered with the current
			// procedure through paddData. Outside one it is simply returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}
		@Override
		public void _reset_unsafe_add_(){
			dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_(){
			pet = null;
			item = null;
		}
		/**
		 * Draws the nested copies from their own pools, so a pooled record holds only pooled
		 * nested data.
		 */
		private void assign(AuditingLogInfo _o_) {
			auditingkey = _o_.auditingkey;
			sellerid = _o_.sellerid;
			pet = xbean.__.PetInfo.PoolData.newData(_o_.pet);
			item = xbean.__.Item.PoolData.newData(_o_.item);
			price = _o_.price;
			entertime = _o_.entertime;
			auditingtime = _o_.auditingtime;
			buyerid = _o_.buyerid;
			auditinglogtime = _o_.auditinglogtime;
		}
		private void assign(Data _o_) {
			auditingkey = _o_.auditingkey;
			sellerid = _o_.sellerid;
			pet = xbean.__.PetInfo.PoolData.newData(_o_.pet);
			item = xbean.__.Item.PoolData.newData(_o_.item);
			price = _o_.price;
			entertime = _o_.entertime;
			auditingtime = _o_.auditingtime;
			buyerid = _o_.buyerid;
			auditinglogtime = _o_.auditinglogtime;
		}
		@Override
		public xbean.AuditingLogInfo copy() {
			return newData(this);
		}
	}
	/**
	 * Registers one change listener per field in declaration order, covering the nested beans as
	 * whole fields. The variable names must match the field names used by the setters' log keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("auditingkey"));
		lb.add(new ListenableChanged().setVarName("sellerid"));
		lb.add(new ListenableChanged().setVarName("pet"));
		lb.add(new ListenableChanged().setVarName("item"));
		lb.add(new ListenableChanged().setVarName("price"));
		lb.add(new ListenableChanged().setVarName("entertime"));
		lb.add(new ListenableChanged().setVarName("auditingtime"));
		lb.add(new ListenableChanged().setVarName("buyerid"));
		lb.add(new ListenableChanged().setVarName("auditinglogtime"));
		return lb;
	}
}

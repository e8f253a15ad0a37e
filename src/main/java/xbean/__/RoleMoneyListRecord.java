/*
 * Keeps a record made of a long time and a nested MarshalRoleMoneyRecord, in four views that share
 * one interface. The managed bean checks access on each call and logs each change to time so it
 * can be rolled back. Data is a detached copy, PoolData is a Data recycled through a static pool,
 * and Const is a read-only wrapper over a live bean. All views write the same tagged binary
 * layout, and converting between them copies state except where a method returns the object
 * itself.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Transactional bean view whose child record is attached with this as parent, so changes to the
 * child belong to the same record.
 */
public final  class RoleMoneyListRecord extends XBean implements xbean.RoleMoneyListRecord {
	/**
	 * Only setTime changes this after construction, and it logs the old value first.
	 */
	protected long time; // 时间
	/**
	 * Replaced only by constructors, assign and _reset_unsafe_; no setter swaps it.
	 */
	protected xbean.MarshalRoleMoneyRecord marshaldata; // 数据
	
	@Override
	public void _reset_unsafe_add_() {
	}
	
	@Override
	public void _reset_unsafe_() {
		// Drops the child reference but leaves time unchanged.
		marshaldata = null;
		
	}
	
	/**
	 * The unused int only tells this signature apart from the public ones; the result has zero
	 * time and an empty child attached under the name "marshaldata".
	 */
	RoleMoneyListRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		time = 0;
		marshaldata = new MarshalRoleMoneyRecord(0, this, "marshaldata");
	}
	
	/**
	 * Parent and variable name are null, so the new bean is not attached to any other bean.
	 */
	public RoleMoneyListRecord() {
		this(0, null, null);
	}
	
	public RoleMoneyListRecord(RoleMoneyListRecord _o_) {
		this(_o_, null, null);
	}
	
	/**
	 * Accepts any of the three views as a source; a Const is unwrapped to its outer bean, and any
	 * other implementation throws.
	 */
	RoleMoneyListRecord(xbean.RoleMoneyListRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleMoneyListRecord) assign((RoleMoneyListRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	private void assign(RoleMoneyListRecord _o_) {
		// The source bean is checked before its fields are read.
		_o_._xdb_verify_unsafe_();
		time = _o_.time;
		// The child is copied into a new bean attached to this, so the two records do not share
		// state.
		marshaldata = new MarshalRoleMoneyRecord(_o_.marshaldata, this, "marshaldata");
	}
	
	private void assign(Data _o_) {
		time = _o_.time;
		marshaldata = new MarshalRoleMoneyRecord(_o_.marshaldata, this, "marshaldata");
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is a short field count, then for each field a short id followed by its value.
		_os_.marshal((short)2); // number of fields
		_os_.marshal((short)10241); // id of time
		_os_.marshal(time);
		_os_.marshal((short)24578); // id of marshaldata
		{
			// The child is written into its own stream and appended as one octets block, so a
			// reader can take it or skip it whole; _os_ is set back so the caller's stream is
			// returned.
			OctetsStream _marshal_tmp_ = _os_;
			_os_ = new OctetsStream();
			marshaldata.marshal(_os_);
			_marshal_tmp_.marshal(_os_);
			_os_ = _marshal_tmp_;
		}
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many id and value pairs; a field not present keeps its
		// current value, and an unknown id is passed to skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				time = _os_.unmarshal_long();
				break;
			}
			case 24578: {
				OctetsStream _unmarshal_tmp_ = _os_;
				// Wrapping the block read by unmarshal_Octets keeps the child's reader inside its
				// own bytes; the outer stream is restored afterwards.
				_os_ = OctetsStream.wrap(_unmarshal_tmp_.unmarshal_Octets());
				marshaldata.unmarshal(_os_);
				_os_ = _unmarshal_tmp_;
				break;
			}
			default: {
				skipUnknownField(_tid_, _os_);
				break;
			}
			} // end of switch
		} // end of for
		return _os_;
	}
	
	@Override
	public xbean.RoleMoneyListRecord copy() {
		_xdb_verify_unsafe_();
		// The copy is a new unattached bean built with null parent and name.
		return new RoleMoneyListRecord(this);
	}
	
	@Override
	public xbean.RoleMoneyListRecord toPoolData() {
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.RoleMoneyListRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.RoleMoneyListRecord toBean() {
		_xdb_verify_unsafe_();
		return new RoleMoneyListRecord(this); // same as copy()
	}
	
	@Override
	public xbean.RoleMoneyListRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	/**
	 * Already a bean, so no copy is made; toDataIf always builds a new Data.
	 */
	@Override
	public xbean.RoleMoneyListRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new read-only view is built on each call, and it reads this bean's fields directly.
		return new Const();
	}
	
	@Override
	public long getTime() {
		_xdb_verify_unsafe_();
		return time;
	}
	
	@Override
	public xbean.MarshalRoleMoneyRecord getMarshaldata() {
		_xdb_verify_unsafe_();
		// Returns the live child, so writes through it change this record.
		return marshaldata;
	}
	
	@Override
	public xbean.MarshalRoleMoneyRecord getMarshaldataAsData() {
		// Returns a Data copy of the child.
		return marshaldata.toData();
	}
	
	@Override
	public void setTime(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry captures the old time before the assignment below; rollback writes that
		// saved value back, so the order of these two steps matters.
		Logs.logIf(new LogKey(this, "time") {
			@Override
			protected Log create() {
				return new LogLong(this, RoleMoneyListRecord.this.time) {
					@Override
					public void rollback() {
						RoleMoneyListRecord.this.time = _xdb_saved;
					}
				};
			}
		});
		time = _v_;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleMoneyListRecord _o_ = null;
		// A Const is compared through its outer bean; a Data gives false even when its values
		// match.
		if (_o1_ instanceof RoleMoneyListRecord) _o_ = (RoleMoneyListRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (time != _o_.time) return false;
		if (!marshaldata.equals(_o_.marshaldata)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the low 32 bits of time plus the child hash; e.g. time 5000000000 casts to
		// 705032704.
		_h_ += (int)time;
		_h_ += marshaldata.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Produces "(time,child)", e.g. "(42," followed by the child's own text and ")".
		_sb_.append(time).append(",");
		_sb_.append(marshaldata);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	public Listenable newListenable() {
		// Registers one change listener for each field, named as in marshal.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("marshaldata"));
		return lb;
	}
	
	/**
	 * Detached copy with no parent, no access check and no change log; setTime writes the field
	 * directly.
	 */
	public static class Data implements xbean.RoleMoneyListRecord {
		protected long time; // 时间
		protected xbean.MarshalRoleMoneyRecord marshaldata; // 数据
		
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			time = 0;
			// The child is a Data too, so the whole tree is detached.
			marshaldata = new MarshalRoleMoneyRecord.Data();
		}
		
		Data(xbean.RoleMoneyListRecord _o1_) {
			// Same dispatch as the bean constructor; bean fields are read here without an access
			// check.
			if (_o1_ instanceof RoleMoneyListRecord) assign((RoleMoneyListRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(RoleMoneyListRecord _o_) {
			time = _o_.time;
			marshaldata = new MarshalRoleMoneyRecord.Data(_o_.marshaldata);
		}
		
		private void assign(Data _o_) {
			time = _o_.time;
			marshaldata = new MarshalRoleMoneyRecord.Data(_o_.marshaldata);
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout and ids as the bean, so bytes from either view can be read by the other.
			_os_.marshal((short)2); // number of fields
			_os_.marshal((short)10241); // id of time
			_os_.marshal(time);
			_os_.marshal((short)24578); // id of marshaldata
			{
				OctetsStream _marshal_tmp_ = _os_;
				_os_ = new OctetsStream();
				marshaldata.marshal(_os_);
				_marshal_tmp_.marshal(_os_);
				_os_ = _marshal_tmp_;
			}
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					time = _os_.unmarshal_long();
					break;
				}
				case 24578: {
					OctetsStream _unmarshal_tmp_ = _os_;
					_os_ = OctetsStream.wrap(_unmarshal_tmp_.unmarshal_Octets());
					marshaldata.unmarshal(_os_);
					_os_ = _unmarshal_tmp_;
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				} // end of switch
			} // end of for
			return _os_;
		}
		
		@Override
		public xbean.RoleMoneyListRecord copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.RoleMoneyListRecord toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.RoleMoneyListRecord toData() {
			// Always builds a copy, while toDataIf returns this object.
			return new Data(this);
		}
		
		@Override
		public xbean.RoleMoneyListRecord toBean() {
			// Builds an unattached bean from this copy.
			return new RoleMoneyListRecord(this, null, null);
		}
		
		@Override
		public xbean.RoleMoneyListRecord toDataIf() {
			return this;
		}
		
		@Override
		public xbean.RoleMoneyListRecord toBeanIf() {
			return new RoleMoneyListRecord(this, null, null);
		}
		
		@Override
		public boolean xdbManaged() {
			// These xdb methods throw because a Data has no parent, name or object id.
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public boolean isConst() {
			return false;
		}
		
		@Override
		public boolean isData() {
			return true;
		}
		
		@Override
		public long getTime() {
			return time;
		}
		
		@Override
		public xbean.MarshalRoleMoneyRecord getMarshaldata() {
			return marshaldata;
		}
		
		@Override
		public xbean.MarshalRoleMoneyRecord getMarshaldataAsData() {
			return marshaldata.toData();
		}
		
		@Override
		public void setTime(long _v_) {
			time = _v_;
		}
		
		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData subclass, can be equal.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (time != _o_.time) return false;
			if (!marshaldata.equals(_o_.marshaldata)) return false;
			return true;
		}
		
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)time;
			_h_ += marshaldata.hashCode();
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(time).append(",");
			_sb_.append(marshaldata);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * Data whose instances come from and return to a static BeanPool instead of being built each
	 * time.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleMoneyListRecord> dataPool = new BeanPool<xbean.RoleMoneyListRecord>() {
			@Override
			protected xbean.RoleMoneyListRecord newBean() {
				return new PoolData();
			}
			
		};
		public static PoolData newData(xbean.RoleMoneyListRecord bean) {
			// An instance is taken from the pool before the null check, then filled from the
			// source view.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof RoleMoneyListRecord) data.assign((RoleMoneyListRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the pooled object is registered with
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the shared pool.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
			marshaldata = null;
		}
		
		private void assign(RoleMoneyListRecord _o_) {
			time = _o_.time;
			// The child is also taken from its own type's pool, not built as a plain Data.
			marshaldata = MarshalRoleMoneyRecord.PoolData.newData(_o_.marshaldata);
		}
		
		private void assign(Data _o_) {
			time = _o_.time;
			marshaldata = MarshalRoleMoneyRecord.PoolData.newData(_o_.marshaldata);
		}
		
		@Override
		public xbean.RoleMoneyListRecord copy() {
			// A copy of a PoolData is itself pooled.
			return newData(this);
		}
		
	}
	
	/**
	 * Read-only view over the outer bean: getters read its fields, setTime and unmarshal throw,
	 * and the child is returned through Consts.toConst.
	 */
	private class Const implements xbean.RoleMoneyListRecord {
		RoleMoneyListRecord nThis() {
			return RoleMoneyListRecord.this;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.RoleMoneyListRecord copy() {
			// Conversions go to the outer bean, so they copy or return the full record.
			return RoleMoneyListRecord.this.copy();
		}
		
		@Override
		public xbean.RoleMoneyListRecord toPoolData() {
			return RoleMoneyListRecord.this.toPoolData();
		}
		
		@Override
		public xbean.RoleMoneyListRecord toData() {
			return RoleMoneyListRecord.this.toData();
		}
		
		@Override
		public xbean.RoleMoneyListRecord toBean() {
			return RoleMoneyListRecord.this.toBean();
		}
		
		@Override
		public xbean.RoleMoneyListRecord toDataIf() {
			return RoleMoneyListRecord.this.toDataIf();
		}
		
		@Override
		public xbean.RoleMoneyListRecord toBeanIf() {
			return RoleMoneyListRecord.this.toBeanIf();
		}
		
		@Override
		public long getTime() {
			_xdb_verify_unsafe_();
			return time;
		}
		
		@Override
		public xbean.MarshalRoleMoneyRecord getMarshaldata() {
			_xdb_verify_unsafe_();
			return (xbean.MarshalRoleMoneyRecord)Consts.toConst(marshaldata);
		}
		
		@Override
		public xbean.MarshalRoleMoneyRecord getMarshaldataAsData() {
			return RoleMoneyListRecord.this.marshaldata.toData();
		}
		
		@Override
		public void setTime(long _v_) {
			_xdb_verify_unsafe_();
			// Access is checked before the write is refused.
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		
		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return RoleMoneyListRecord.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling goes to the outer bean, so a Const writes the same bytes as its bean.
			return RoleMoneyListRecord.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean xdbParent() {
			return RoleMoneyListRecord.this.xdbParent();
		}
		
		@Override
		public boolean xdbManaged() {
			return RoleMoneyListRecord.this.xdbManaged();
		}
		
		@Override
		public String xdbVarname() {
			return RoleMoneyListRecord.this.xdbVarname();
		}
		
		@Override
		public Long xdbObjId() {
			return RoleMoneyListRecord.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			// equals and hashCode go to the outer bean, which in turn unwraps a Const, so a Const
			// and its bean compare equal.
			return RoleMoneyListRecord.this.equals(obj);
		}
		
		@Override
		public int hashCode() {
			return RoleMoneyListRecord.this.hashCode();
		}
		
		@Override
		public String toString() {
			return RoleMoneyListRecord.this.toString();
		}
		
	}
	
}

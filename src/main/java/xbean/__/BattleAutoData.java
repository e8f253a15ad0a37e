/*
 * Holds a battle auto-control record in three interchangeable forms behind one interface: an
 * on/off flag, a role command type and id, and a map from int keys to pet command entries. The
 * main class is the transactional form. Each setter registers a rollback log before it writes, and
 * the map getter hands out a logging wrapper, so changes made inside a transaction can be undone
 * and observed. Const is a read-only view over a live instance, Data is a detached plain copy, and
 * PoolData is a Data recycled through a shared pool. All forms write the same tagged binary
 * layout, and the assign overloads convert between forms by deep-copying each pet entry into the
 * target's own form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogShort;
import xdb.util.BeanPool;

public final class BattleAutoData extends XBean implements xbean.BattleAutoData {
	// 托管开关
	protected short isauto;
	// 角色托管指令类型
	protected short roleoptype;
	// 角色托管指令id
	protected int roleopid;
	// 宠物托管指令
	protected HashMap<Integer, xbean.PetAutoInfo> petopinfo;

	/**
	 * Does nothing for the live bean, unlike the PoolData override, which hands the instance back
	 * to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the pet map in place; the three scalar fields keep their values.
	 */
	public void _reset_unsafe_() {
		petopinfo.clear();
	}

	/**
	 * The int parameter is never read and only selects this overload. Starting with an empty map
	 * means a new bean never holds a null map.
	 */
	BattleAutoData(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		petopinfo = new HashMap<Integer, xbean.PetAutoInfo>();
	}

	/**
	 * Gives an unattached bean with zero scalars and an empty map.
	 */
	public BattleAutoData() {
		this(0, null, null);
	}

	/**
	 * Routes to the dispatching constructor with no parent, so the copy is unattached to any
	 * owner.
	 */
	public BattleAutoData(BattleAutoData _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's concrete form. A live bean or a Data is copied field by field,
	 * and a Const is unwrapped to the bean it views. Any other implementation of the interface
	 * gets UnsupportedOperationException.
	 */
	BattleAutoData(xbean.BattleAutoData _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BattleAutoData) assign((BattleAutoData)_o1_);
		else if (_o1_ instanceof BattleAutoData.Data) assign((BattleAutoData.Data)_o1_);
		else if (_o1_ instanceof BattleAutoData.Const) assign(((BattleAutoData.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source's verify check before reading its fields. It builds a new map instead of
	 * sharing the source's, and wraps each entry in a new PetAutoInfo bean owned by this object
	 * under "petopinfo", so edits to the copy never reach the source.
	 */
	private void assign(BattleAutoData _o_) {
		_o_._xdb_verify_unsafe_();
		isauto = _o_.isauto;
		roleoptype = _o_.roleoptype;
		roleopid = _o_.roleopid;
		petopinfo = new HashMap<Integer, xbean.PetAutoInfo>();
		for (Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
			petopinfo.put(_e_.getKey(), new PetAutoInfo(_e_.getValue(), this, "petopinfo"));
	}

	/**
	 * Reads fields directly because Data has no verify check; the entries are rewrapped as beans
	 * owned by this object, as in the other overload.
	 */
	private void assign(BattleAutoData.Data _o_) {
		isauto = _o_.isauto;
		roleoptype = _o_.roleoptype;
		roleopid = _o_.roleopid;
		petopinfo = new HashMap<Integer, xbean.PetAutoInfo>();
		for (Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
			petopinfo.put(_e_.getKey(), new PetAutoInfo(_e_.getValue(), this, "petopinfo"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is a short field count (4), then a short tag and a value for each field.
		// unmarshal uses the count as its loop bound and matches each tag to a case, so the count,
		// the tags and the value types must stay in step with it.
		_os_.marshal((short) 4);
		_os_.marshal((short)6145);
		_os_.marshal(isauto);
		_os_.marshal((short)6146);
		_os_.marshal(roleoptype);
		_os_.marshal((short)8195);
		_os_.marshal(roleopid);
		_os_.marshal((short)22532);
		// The map is written into a separate temporary stream and then appended to the caller's
		// stream as one octets block, which unmarshal reads back whole with unmarshal_Octets
		// before parsing the entries.
		OctetsStream __temp_map__ = _os_;
		_os_ = new OctetsStream();
		// Writes the entry count, then each key as an int followed by the value's own marshal
		// output. For example, two pets give 2, key1, value1, key2, value2.
		_os_.compact_uint32(petopinfo.size());
		for (java.util.Map.Entry<Integer, xbean.PetAutoInfo> _e_ : petopinfo.entrySet()) {
			_os_.marshal(((Integer)_e_.getKey()).intValue());
			_e_.getValue().marshal(_os_);
		}
		__temp_map__.marshal(_os_);
		// Restores the caller's stream, so the object returned is the one passed in, now
		// positioned after the map block.
		_os_ = __temp_map__;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the stream's count says, in any order. Fields that are
		// absent keep their current values, and a count of zero or less changes nothing.
		for (
			int _var_num_= _os_.unmarshal_short();
			 _var_num_>0;
			_var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case (short)6145:
				isauto  = _os_.unmarshal_short();
				break;
			case (short)6146:
				roleoptype  = _os_.unmarshal_short();
				break;
			case (short)8195:
				roleopid  = _os_.unmarshal_int();
				break;
			case (short)22532:
				{
				OctetsStream __temp_map__ = _os_;
				// Switches to a stream over just the map's bytes, so entry parsing stays inside
				// that block; the outer stream is restored after the loop.
				_os_ = OctetsStream.wrap(__temp_map__.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// A new map presized to twice the count is created only for 12 or more entries, so
				// 20 entries give new HashMap(40). Smaller counts put their entries into the
				// existing map.
				if (size >= 12) {
					petopinfo = new HashMap<Integer, xbean.PetAutoInfo>(size * 2);
				}
				for (; size > 0; --size) {
							int _k_ = 0;
						_k_ = _os_.unmarshal_int();
					// Each value is created as a bean owned by this object and then filled from
					// the stream. A repeated key replaces the earlier entry.
					xbean.PetAutoInfo _v_ = new PetAutoInfo(0, this, "petopinfo");
					_v_.unmarshal(_os_);
					petopinfo.put(_k_, _v_);
				}
				_os_ = __temp_map__;
				}
				break;
			default:
				// Any tag not listed here is passed to skipUnknownField along with the stream.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new unattached bean with deep-copied pet entries; toBean does the same.
	 */
	@Override
	public xbean.BattleAutoData copy() {
		_xdb_verify_unsafe_();
		return new BattleAutoData(this);
	}

	/**
	 * Fills a recycled PoolData from the shared pool rather than allocating a new Data.
	 */
	@Override
	public xbean.BattleAutoData toPoolData() {
		return BattleAutoData.PoolData.newData(this);
	}

	@Override
	public xbean.BattleAutoData toData() {
		_xdb_verify_unsafe_();
		return new BattleAutoData.Data(this);
	}

	@Override
	public xbean.BattleAutoData toBean() {
		_xdb_verify_unsafe_();
		return new BattleAutoData(this);
	}

	@Override
	public xbean.BattleAutoData toDataIf() {
		_xdb_verify_unsafe_();
		return new BattleAutoData.Data(this);
	}

	/**
	 * Returns this object itself with no copy, whereas toDataIf always copies because this is not
	 * a Data.
	 */
	@Override
	public xbean.BattleAutoData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Wraps this bean in a read-only view that reads the live fields, so later changes to the bean
	 * show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public short getIsauto() {
		_xdb_verify_unsafe_();
		return isauto;
	}

	@Override
	public short getRoleoptype() {
		_xdb_verify_unsafe_();
		return roleoptype;
	}

	@Override
	public int getRoleopid() {
		_xdb_verify_unsafe_();
		return roleopid;
	}

	/**
	 * Wraps the map with Logs.logMap under the key (this, "petopinfo"), so puts and removes made
	 * through it go through transaction logging. Writing to the field directly would skip that.
	 */
	@Override
	public Map<Integer, xbean.PetAutoInfo> getPetopinfo() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "petopinfo"), petopinfo);
	}

	/**
	 * Builds a fresh HashMap holding a Data copy of each pet entry; changing it affects neither
	 * this bean nor its entries.
	 */
	@Override
	public Map<Integer, xbean.PetAutoInfo> getPetopinfoAsData() {
		_xdb_verify_unsafe_();
		BattleAutoData _o_ = this;
		java.util.Map<Integer, xbean.PetAutoInfo> petopinfo = new java.util.HashMap<Integer, xbean.PetAutoInfo>();
		for (java.util.Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
			petopinfo.put(_e_.getKey(), new PetAutoInfo.Data(_e_.getValue()));
		return petopinfo;
	}

	/**
	 * The LogKey's create() builds a LogShort holding the current value, and its rollback writes
	 * that value back. The log has to be registered before the assignment; otherwise the saved
	 * value would already be the new one.
	 */
	@Override
	public void setIsauto(short _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isauto") {
				protected Log create() { return new LogShort(this, BattleAutoData.this.isauto) { public void rollback() { BattleAutoData.this.isauto = _xdb_saved; }}; }});
		isauto = _v_;
	}

	@Override
	public void setRoleoptype(short _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleoptype") {
				protected Log create() { return new LogShort(this, BattleAutoData.this.roleoptype) { public void rollback() { BattleAutoData.this.roleoptype = _xdb_saved; }}; }});
		roleoptype = _v_;
	}

	@Override
	public void setRoleopid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleopid") {
				protected Log create() { return new LogInt(this, BattleAutoData.this.roleopid) { public void rollback() { BattleAutoData.this.roleopid = _xdb_saved; }}; }});
		roleopid = _v_;
	}

	/**
	 * Accepts another live bean, or a Const unwrapped to its bean. A Data holding identical values
	 * compares unequal, and the pet maps compare by their entries' equals.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleAutoData _o_ = null;
		if (_o1_ instanceof BattleAutoData) _o_ = (BattleAutoData)_o1_;
		else if (_o1_ instanceof BattleAutoData.Const) _o_ = ((BattleAutoData.Const)_o1_).nThis();
		else return false;
		if (this.isauto != _o_.isauto) return false;
		if (this.roleoptype != _o_.roleoptype) return false;
		if (this.roleopid != _o_.roleopid) return false;
		if (!this.petopinfo.equals(_o_.petopinfo)) return false;
		return true;
	}

	/**
	 * Sums the three scalars and the map's hash, wrapping silently on int overflow. For example,
	 * isauto 1, roleoptype 2, roleopid 100 and an empty map (hash 0) give 103.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += isauto;
		_h_ += roleoptype;
		_h_ += roleopid;
		_h_ += petopinfo.hashCode();
		return _h_;
	}

	/**
	 * Prints the values in field order, for example "(1,2,100,{})".
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isauto);
		_sb_.append(",");
		_sb_.append(roleoptype);
		_sb_.append(",");
		_sb_.append(roleopid);
		_sb_.append(",");
		_sb_.append(petopinfo);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, with a map listener for petopinfo. The names must
	 * match the LogKey names used in the setters and getPetopinfo.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("isauto"));
		lb.add(new ListenableChanged().setVarName("roleoptype"));
		lb.add(new ListenableChanged().setVarName("roleopid"));
		lb.add(new ListenableMap().setVarName("petopinfo"));
		return lb;
	}

	/**
	 * Reads go to the outer bean after its verify check. Every setter, both resets and unmarshal
	 * throw UnsupportedOperationException, and toConst returns this view itself.
	 */
	private class Const implements xbean.BattleAutoData {
		BattleAutoData nThis() {
			return BattleAutoData.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}


		@Override
		public xbean.BattleAutoData copy() {
			return BattleAutoData.this.copy();
		}

		@Override
		public xbean.BattleAutoData toPoolData() {
			return BattleAutoData.this.toPoolData();
		}

		@Override
		public xbean.BattleAutoData toData() {
			return BattleAutoData.this.toData();
		}

		@Override
		public xbean.BattleAutoData toBean() {
			return BattleAutoData.this.toBean();
		}

		@Override
		public xbean.BattleAutoData toDataIf() {
			return BattleAutoData.this.toDataIf();
		}

		@Override
		public xbean.BattleAutoData toBeanIf() {
			return BattleAutoData.this.toBeanIf();
		}

		@Override
		public short getIsauto() {
			BattleAutoData.this._xdb_verify_unsafe_();
			return isauto;
		}

		@Override
		public short getRoleoptype() {
			BattleAutoData.this._xdb_verify_unsafe_();
			return roleoptype;
		}

		@Override
		public int getRoleopid() {
			BattleAutoData.this._xdb_verify_unsafe_();
			return roleopid;
		}

		@Override
		public Map<Integer, xbean.PetAutoInfo> getPetopinfo() {
			BattleAutoData.this._xdb_verify_unsafe_();
			// Hands out the live map through Consts.constMap instead of the logging wrapper the
			// bean uses.
			return Consts.constMap(petopinfo);
		}

		@Override
		public Map<Integer, xbean.PetAutoInfo> getPetopinfoAsData() {
			BattleAutoData.this._xdb_verify_unsafe_();
			BattleAutoData _o_ = BattleAutoData.this;
			java.util.Map<Integer, xbean.PetAutoInfo> petopinfo = new java.util.HashMap<Integer, xbean.PetAutoInfo>();
			for (java.util.Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
				petopinfo.put(_e_.getKey(), new PetAutoInfo.Data(_e_.getValue()));
			return petopinfo;
		}

		@Override
		public void setIsauto(short _v_) {
			BattleAutoData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleoptype(short _v_) {
			BattleAutoData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleopid(int _v_) {
			BattleAutoData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BattleAutoData.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BattleAutoData.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BattleAutoData.this.isData();
		}

		/**
		 * Delegates to the outer bean, so a Const serializes exactly like the bean it views.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleAutoData.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BattleAutoData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return BattleAutoData.this.xdbParent();
		}

		public boolean xdbManaged() {
			return BattleAutoData.this.xdbManaged();
		}

		public String xdbVarname() {
			return BattleAutoData.this.xdbVarname();
		}

		public Long xdbObjId() {
			return BattleAutoData.this.xdbObjId();
		}

		/**
		 * Delegates to the bean; since the bean's equals unwraps a Const, a view and its bean
		 * compare equal in both directions.
		 */
		@Override
		public boolean equals(Object obj) {
			return BattleAutoData.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleAutoData.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleAutoData.this.toString();
		}

	}

	/**
	 * A Data has no owner and no transaction logging. Its setters write directly, getPetopinfo
	 * returns the internal map itself so edits to it change this Data, and the owner-related
	 * methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.BattleAutoData {
		// 托管开关
		protected short isauto;
		// 角色托管指令类型
		protected short roleoptype;
		// 角色托管指令id
		protected int roleopid;
		// 宠物托管指令
		protected HashMap<Integer, xbean.PetAutoInfo> petopinfo;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			petopinfo = new HashMap<Integer, xbean.PetAutoInfo>();
		}

		/**
		 * Uses the same dispatch as the bean constructor, but stores each pet entry as a
		 * PetAutoInfo.Data copy.
		 */
		Data(xbean.BattleAutoData _o1_) {
			if (_o1_ instanceof BattleAutoData) assign((BattleAutoData)_o1_);
			else if (_o1_ instanceof BattleAutoData.Data) assign((BattleAutoData.Data)_o1_);
			else if (_o1_ instanceof BattleAutoData.Const) assign(((BattleAutoData.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BattleAutoData _o_) {
			isauto = _o_.isauto;
			roleoptype = _o_.roleoptype;
			roleopid = _o_.roleopid;
			petopinfo = new HashMap<Integer, xbean.PetAutoInfo>();
			for (Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
				petopinfo.put(_e_.getKey(), new PetAutoInfo.Data(_e_.getValue()));
		}

		private void assign(BattleAutoData.Data _o_) {
			isauto = _o_.isauto;
			roleoptype = _o_.roleoptype;
			roleopid = _o_.roleopid;
			petopinfo = new HashMap<Integer, xbean.PetAutoInfo>();
			for (Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
				petopinfo.put(_e_.getKey(), new PetAutoInfo.Data(_e_.getValue()));
		}

		/**
		 * Writes the same layout as the bean's marshal, so bytes written by one form can be read
		 * by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 4);
			_os_.marshal((short)6145);
			_os_.marshal(isauto);
			_os_.marshal((short)6146);
			_os_.marshal(roleoptype);
			_os_.marshal((short)8195);
			_os_.marshal(roleopid);
			_os_.marshal((short)22532);
			OctetsStream __temp_map__ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(petopinfo.size());
			for (java.util.Map.Entry<Integer, xbean.PetAutoInfo> _e_ : petopinfo.entrySet()) {
				_os_.marshal(((Integer)_e_.getKey()).intValue());
				_e_.getValue().marshal(_os_);
			}
			__temp_map__.marshal(_os_);
			_os_ = __temp_map__;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (
				int _var_num_= _os_.unmarshal_short();
				 _var_num_>0;
				_var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case (short)6145:
					isauto  = _os_.unmarshal_short();
					break;
				case (short)6146:
					roleoptype  = _os_.unmarshal_short();
					break;
				case (short)8195:
					roleopid  = _os_.unmarshal_int();
					break;
				case (short)22532:
					{
					OctetsStream __temp_map__ = _os_;
					_os_ = OctetsStream.wrap(__temp_map__.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						petopinfo = new HashMap<Integer, xbean.PetAutoInfo>(size * 2);
					}
					for (; size > 0; --size) {
								int _k_ = 0;
							_k_ = _os_.unmarshal_int();
						// Values come from Pod.newPetAutoInfoData instead of being created as
						// beans owned by this object.
						xbean.PetAutoInfo _v_ = Pod.newPetAutoInfoData();
						_v_.unmarshal(_os_);
						petopinfo.put(_k_, _v_);
					}
					_os_ = __temp_map__;
					}
					break;
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData return a new Data, toDataIf returns this object, and toBean and toBeanIf
		 * build an unattached bean.
		 */
		@Override
		public xbean.BattleAutoData copy() {
			return new BattleAutoData.Data(this);
		}

		@Override
		public xbean.BattleAutoData toPoolData() {
			return BattleAutoData.PoolData.newData(this);
		}

		@Override
		public xbean.BattleAutoData toData() {
			return new BattleAutoData.Data(this);
		}

		@Override
		public xbean.BattleAutoData toBean() {
			return new BattleAutoData(this, null, null);
		}

		@Override
		public xbean.BattleAutoData toDataIf() {
			return this;
		}

		@Override
		public xbean.BattleAutoData toBeanIf() {
			return new BattleAutoData(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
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
		public short getIsauto() {
			return isauto;
		}

		@Override
		public short getRoleoptype() {
			return roleoptype;
		}

		@Override
		public int getRoleopid() {
			return roleopid;
		}

		@Override
		public Map<Integer, xbean.PetAutoInfo> getPetopinfo() {
			return petopinfo;
		}

		@Override
		public Map<Integer, xbean.PetAutoInfo> getPetopinfoAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.PetAutoInfo> petopinfo = new java.util.HashMap<Integer, xbean.PetAutoInfo>();
			for (java.util.Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
				petopinfo.put(_e_.getKey(), new PetAutoInfo.Data(_e_.getValue()));
			return petopinfo;
		}

		@Override
		public void setIsauto(short _v_) {
			isauto = _v_;
		}

		@Override
		public void setRoleoptype(short _v_) {
			roleoptype = _v_;
		}

		@Override
		public void setRoleopid(int _v_) {
			roleopid = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can match; a live bean or a Const never
		 * compares equal here.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data) _o1_;
			if (this.isauto != _o_.isauto) return false;
			if (this.roleoptype != _o_.roleoptype) return false;
			if (this.roleopid != _o_.roleopid) return false;
			if (!this.petopinfo.equals(_o_.petopinfo)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += isauto;
			_h_ += roleoptype;
			_h_ += roleopid;
			_h_ += petopinfo.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(isauto);
			_sb_.append(",");
			_sb_.append(roleoptype);
			_sb_.append(",");
			_sb_.append(roleopid);
			_sb_.append(",");
			_sb_.append(petopinfo);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data recycled through dataPool, whose newBean supplies fresh instances.
	 */
	public final static class PoolData extends BattleAutoData.Data {
		public static BeanPool<xbean.BattleAutoData> dataPool = new BeanPool<xbean.BattleAutoData>() {
			@Override
			protected xbean.BattleAutoData newBean() { return new BattleAutoData.PoolData(); }};

		/**
		 * Takes an instance from the pool, throws NullPointerException on a null source, and then
		 * overwrites the instance's fields from the source using the same form dispatch as the
		 * constructors.
		 */
		public static BattleAutoData.PoolData newData(xbean.BattleAutoData _o_) {
			BattleAutoData.PoolData _d_ = (BattleAutoData.PoolData)BattleAutoData.PoolData.dataPool.get();
			if (null == _o_) throw new NullPointerException();
			if (_o_ instanceof BattleAutoData) _d_.assign((BattleAutoData)_o_);
			else if (_o_ instanceof BattleAutoData.Data) _d_.assign((BattleAutoData.Data)_o_);
			else if (_o_ instanceof BattleAutoData.Const) _d_.assign(((BattleAutoData.Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the filled instance is passed to Procedure.paddData
			// before it is returned.
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the pet map in place, keeping the same map object for reuse.
			petopinfo.clear();
		}

		/**
		 * Reuses the existing map by clearing it first, and each entry is also drawn from
		 * PetAutoInfo's pool.
		 */
		private void assign(BattleAutoData _o_) {
			isauto = _o_.isauto;
			roleoptype = _o_.roleoptype;
			roleopid = _o_.roleopid;
			petopinfo.clear();
			for (Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
				petopinfo.put(_e_.getKey(), PetAutoInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(BattleAutoData.Data _o_) {
			isauto = _o_.isauto;
			roleoptype = _o_.roleoptype;
			roleopid = _o_.roleopid;
			petopinfo.clear();
			for (Map.Entry<Integer, xbean.PetAutoInfo> _e_ : _o_.petopinfo.entrySet())
				petopinfo.put(_e_.getKey(), PetAutoInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.BattleAutoData copy() {
			// Copies are drawn from the pool rather than allocated.
			return BattleAutoData.PoolData.newData(this);
		}

	}

}

/*
 * Holds one chapter record, a map from integer keys to boolean flags plus one boolean award flag,
 * in four forms that convert into each other. Chapter is the managed form: its reads and writes
 * call _xdb_verify_unsafe_, map access goes through xdb.Logs.logMap, and setAwardstate registers a
 * rollback log. Const is a read-only view over a Chapter, Data is a detached copy with no xdb
 * parent, and PoolData is a Data reused from a shared pool. Chapter and Data write and read the
 * same tagged binary layout, so bytes from one can be decoded by the other.
 */
package xbean.__;

public final class Chapter extends xdb.XBean implements xbean.Chapter {
	/**
	 * Never null once constructed, because each constructor path allocates it, and unmarshal can
	 * only replace it with another new map.
	 */
	protected java.util.HashMap<Integer, Boolean> unlockpets; // 解锁宠物
	protected boolean awardstate; // 宝物领取状态

	/**
	 * Empty here; only PoolData gives this a body, which hands the instance back to dataPool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the map but leaves awardstate as it is.
	 */
	public void _reset_unsafe_() {
		unlockpets.clear();
	}

	/**
	 * The int argument is never read; it only selects this overload, so the no-argument
	 * constructor can pass a null parent and name without matching the copying constructor.
	 */
	Chapter(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		unlockpets = new java.util.HashMap<Integer, Boolean>();
	}

	public Chapter() {
		this(0, null, null);
	}

	public Chapter(Chapter _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any form by its runtime type. A Chapter or Data is copied field by field, a
	 * Const is unwrapped to the Chapter it views, and any other implementation is rejected;
	 * PoolData passes the Data test.
	 */
	Chapter(xbean.Chapter _o_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof Chapter) assign((Chapter)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(Chapter _o_) {
		// The source Chapter is checked before its fields are read; assign(Data) has no such
		// check.
		_o_._xdb_verify_unsafe_();
		// A fresh map is built so that later changes to either bean do not reach the other;
		// Integer and Boolean entries are immutable, so copying the references is enough.
		unlockpets = new java.util.HashMap<Integer, Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
			unlockpets.put(_e_.getKey(), _e_.getValue());
		awardstate = _o_.awardstate;
	}

	private void assign(Data _o_) {
		unlockpets = new java.util.HashMap<Integer, Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
			unlockpets.put(_e_.getKey(), _e_.getValue());
		awardstate = _o_.awardstate;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: a short field count of 2, then each field as a short tag followed by its value.
		_os_.marshal((short)2); // number of fields
		_os_.marshal((short)22529);
		// the map is written into its own stream and appended as one octets block
		com.goldhuman.Common.Marshal.OctetsStream _temp_ = _os_;
		// Inside the block come a compact_uint32 entry count and then each entry as an int key and
		// a boolean value; for example, {3=true} writes count 1, int 3, boolean true.
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
		_os_.compact_uint32(unlockpets.size());
		for (java.util.Map.Entry<Integer, Boolean> _e_ : unlockpets.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().booleanValue());
		}
		// The inner stream is appended to the outer one as a single octets value, and the outer
		// stream is restored so that the next field and the return value use it.
		_temp_.marshal(_os_);
		_os_ = _temp_;
		_os_.marshal((short)2050);_os_.marshal(awardstate);
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count and then dispatches on each tag, so fields may arrive in any
		// order; unknown tags go to skipUnknownField, which steps over their value.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				com.goldhuman.Common.Marshal.OctetsStream _temp_ = _os_;
				// The map arrives as one octets block, so it is decoded from its own wrapped
				// stream, and the outer stream is put back once the block is read.
				_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_.unmarshal_Octets());
				int _s_ = _os_.uncompact_uint32();
				// A count of 12 or more replaces the map with one presized to twice the count (20
				// entries gives capacity 40); smaller counts add into the current map.
				if (_s_ >= 12) unlockpets = new java.util.HashMap<Integer, Boolean>(_s_ * 2);
				for (; _s_ > 0; --_s_) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					boolean _v_ = false;
					_v_ = _os_.unmarshal_boolean();
					// A repeated key keeps the last value read.
					unlockpets.put(_k_, _v_);
				}
				_os_ = _temp_;
				break;
			}
			case 2050: {
				awardstate = _os_.unmarshal_boolean();
				break;
			}
			default: {
				xdb.XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.Chapter copy() {
		_xdb_verify_unsafe_();
		// Returns a new managed Chapter with no parent or name that holds copies of both fields.
		return new Chapter(this);
	}

	@Override
	public xbean.Chapter toPoolData() {
		// Takes an instance from the pool instead of allocating one; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.Chapter toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Chapter toBean() {
		_xdb_verify_unsafe_();
		return new Chapter(this);
	}

	/**
	 * Always copies, unlike toBeanIf, which returns this object.
	 */
	@Override
	public xbean.Chapter toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Chapter toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		// Const is an inner class, so the view reads this Chapter's current fields rather than a
		// snapshot.
		return new Const();
	}

	// Map, K is class Integer, V is class Boolean
	@Override
	public java.util.Map<Integer, Boolean> getUnlockpets() {
		_xdb_verify_unsafe_();
		// Returns whatever xdb.Logs.logMap gives for the live map, keyed by this bean and the name
		// "unlockpets".
		return xdb.Logs.logMap(new xdb.LogKey(this, "unlockpets"), unlockpets);
	}

	// Map, K is class Integer, V is class Boolean
	@Override
	public java.util.Map<Integer, Boolean> getUnlockpetsAsData() {
		_xdb_verify_unsafe_();
		Chapter _o_ = this;
		// A plain HashMap copy that is detached from the bean, so changing it leaves the bean
		// untouched.
		java.util.Map<Integer, Boolean> unlockpets = new java.util.HashMap<Integer, Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
			unlockpets.put(_e_.getKey(), _e_.getValue());
		return unlockpets;
	}

	// boolean
	@Override
	public boolean getAwardstate() {
		_xdb_verify_unsafe_();
		return awardstate;
	}

	// boolean
	@Override
	public void setAwardstate(boolean _v_) {
		_xdb_verify_unsafe_();
		// logIf is called before the assignment, so a log created here captures the old value; its
		// rollback writes the saved value back into the field.
		xdb.Logs.logIf(new xdb.LogKey(this, "awardstate") {
			protected xdb.Log create() {
				return new xdb.logs.LogObject<Boolean>(this, Chapter.this.awardstate) {
					public void rollback() { Chapter.this.awardstate = (Boolean)_xdb_saved; }
				};
			}
		});
		awardstate = _v_;
	}

	/**
	 * Accepts a Chapter or a Const view and compares fields; a Data with equal contents still
	 * compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Chapter _o_ = null;
		if (_o1_ instanceof Chapter) _o_ = (Chapter)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!unlockpets.equals(_o_.unlockpets)) return false;
		if (awardstate != _o_.awardstate) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Adds the map's hash to the same 1231/1237 values that Boolean.hashCode uses; an empty
		// map with awardstate false gives 0 + 1237 = 1237.
		int _h_ = 0;
		_h_ += unlockpets.hashCode();
		_h_ += awardstate ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints as (map,flag), for example ({3=true},false).
		_sb_.append("(");
		_sb_.append(unlockpets);
		_sb_.append(",");
		_sb_.append(awardstate);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		// Adds one listener per field, named with the same strings used in the LogKeys above: a
		// map listener for unlockpets and a changed listener for awardstate.
		xdb.logs.ListenableBean _b_ = new xdb.logs.ListenableBean();
		_b_.add(new xdb.logs.ListenableMap().setVarName("unlockpets"));
		_b_.add(new xdb.logs.ListenableChanged().setVarName("awardstate"));
		return _b_;
	}

	/**
	 * Read-only view of the enclosing Chapter. Reads and conversions forward to it, getUnlockpets
	 * wraps the map with xdb.Consts.constMap, and the reset methods, setAwardstate and unmarshal
	 * throw UnsupportedOperationException.
	 */
	private class Const implements xbean.Chapter {
		Chapter nThis() {
			return Chapter.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Chapter copy() {
			return Chapter.this.copy();
		}

		@Override
		public xbean.Chapter toData() {
			return Chapter.this.toData();
		}

		@Override
		public xbean.Chapter toPoolData() {
			return Chapter.this.toPoolData();
		}

		@Override
		public xbean.Chapter toBean() {
			return Chapter.this.toBean();
		}

		@Override
		public xbean.Chapter toDataIf() {
			return Chapter.this.toDataIf();
		}

		@Override
		public xbean.Chapter toBeanIf() {
			return Chapter.this.toBeanIf();
		}

		// Map, K is class Integer, V is class Boolean
		@Override
		public java.util.Map<Integer, Boolean> getUnlockpets() {
			Chapter.this._xdb_verify_unsafe_();
			return (java.util.Map<Integer, Boolean>)xdb.Consts.constMap(Chapter.this.unlockpets);
		}

		// Map, K is class Integer, V is class Boolean
		@Override
		public java.util.Map<Integer, Boolean> getUnlockpetsAsData() {
			Chapter.this._xdb_verify_unsafe_();
			Chapter _o_ = Chapter.this;
			java.util.Map<Integer, Boolean> unlockpets = new java.util.HashMap<Integer, Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
				unlockpets.put(_e_.getKey(), _e_.getValue());
			return unlockpets;
		}

		// boolean
		@Override
		public boolean getAwardstate() {
			Chapter.this._xdb_verify_unsafe_();
			return Chapter.this.awardstate;
		}

		// boolean
		@Override
		public void setAwardstate(boolean _v_) {
			Chapter.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean toConst() {
			Chapter.this._xdb_verify_unsafe_();
			// Already a view, so it returns itself rather than a new Const.
			return this;
		}

		public boolean isConst() {
			Chapter.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Chapter.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return Chapter.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			Chapter.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return Chapter.this.xdbParent();
		}

		public boolean xdbManaged() {
			return Chapter.this.xdbManaged();
		}

		public String xdbVarname() {
			return Chapter.this.xdbVarname();
		}

		public Long xdbObjId() {
			return Chapter.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			// Delegates to Chapter.equals, which unwraps Const, so a view and its own bean compare
			// equal in both directions.
			return Chapter.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return Chapter.this.hashCode();
		}

		@Override
		public String toString() {
			return Chapter.this.toString();
		}
	}

	/**
	 * Detached value form with the same fields and wire layout as Chapter, but with no xdb parent,
	 * verification or logging; the methods about its place in xdb throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.Chapter {
		protected java.util.HashMap<Integer, Boolean> unlockpets; // 解锁宠物
		protected boolean awardstate; // 宝物领取状态

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			unlockpets = new java.util.HashMap<Integer, Boolean>();
		}

		/**
		 * Uses the same type dispatch as the Chapter copy constructor; there is no Chapter.this
		 * here, so a Const is unwrapped through nThis.
		 */
		Data(xbean.Chapter _o_) {
			if (_o_ instanceof Chapter) assign((Chapter)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Chapter _o_) {
			unlockpets = new java.util.HashMap<Integer, Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
				unlockpets.put(_e_.getKey(), _e_.getValue());
			awardstate = _o_.awardstate;
		}

		private void assign(Data _o_) {
			unlockpets = new java.util.HashMap<Integer, Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
				unlockpets.put(_e_.getKey(), _e_.getValue());
			awardstate = _o_.awardstate;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			// Same layout as Chapter.marshal, so bytes from either form decode into the other.
			_os_.marshal((short)2); // number of fields
			_os_.marshal((short)22529);
			// the map is written into its own stream and appended as one octets block
			com.goldhuman.Common.Marshal.OctetsStream _temp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(unlockpets.size());
			for (java.util.Map.Entry<Integer, Boolean> _e_ : unlockpets.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().booleanValue());
			}
			_temp_.marshal(_os_);
			_os_ = _temp_;
			_os_.marshal((short)2050);_os_.marshal(awardstate);
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					com.goldhuman.Common.Marshal.OctetsStream _temp_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_.unmarshal_Octets());
					int _s_ = _os_.uncompact_uint32();
					// Same presizing rule as Chapter.unmarshal: 12 or more entries replace the
					// map, and fewer are added to the current one.
					if (_s_ >= 12) unlockpets = new java.util.HashMap<Integer, Boolean>(_s_ * 2);
					for (; _s_ > 0; --_s_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						boolean _v_ = false;
						_v_ = _os_.unmarshal_boolean();
						unlockpets.put(_k_, _v_);
					}
					_os_ = _temp_;
					break;
				}
				case 2050: {
					awardstate = _os_.unmarshal_boolean();
					break;
				}
				default: {
					xdb.XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.Chapter copy() {
			return new Data(this);
		}

		@Override
		public xbean.Chapter toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Chapter toData() {
			return new Data(this);
		}

		@Override
		public xbean.Chapter toBean() {
			// Builds a managed Chapter with no parent or name from a copy of this data.
			return new Chapter(this, null, null);
		}

		@Override
		public xbean.Chapter toDataIf() {
			// Already data, so it returns itself, whereas toData copies.
			return this;
		}

		@Override
		public xbean.Chapter toBeanIf() {
			return new Chapter(this, null, null);
		}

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

		// Map, K is class Integer, V is class Boolean
		@Override
		public java.util.Map<Integer, Boolean> getUnlockpets() {
			// Returns the internal map itself, so changes made through it change this object
			// directly.
			return (java.util.Map<Integer, Boolean>)unlockpets;
		}

		// Map, K is class Integer, V is class Boolean
		@Override
		public java.util.Map<Integer, Boolean> getUnlockpetsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, Boolean> unlockpets = new java.util.HashMap<Integer, Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
				unlockpets.put(_e_.getKey(), _e_.getValue());
			return unlockpets;
		}

		// boolean
		@Override
		public boolean getAwardstate() {
			return awardstate;
		}

		// boolean
		@Override
		public void setAwardstate(boolean _v_) {
			awardstate = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a Chapter with the same
			// contents is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!unlockpets.equals(_o_.unlockpets)) return false;
				if (awardstate != _o_.awardstate) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += unlockpets.hashCode();
			_h_ += awardstate ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(unlockpets);
			_sb_.append(",");
			_sb_.append(awardstate);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances reused through dataPool. newData fills one from any form, and
	 * _reset_unsafe_add_ hands it back to the pool.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.Chapter> dataPool = new xdb.util.BeanPool<xbean.Chapter>() {
			@Override
			protected xbean.Chapter newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.Chapter _o_) {
			// The pooled instance keeps its existing map; PoolData's assign methods clear and
			// refill that map instead of allocating a new one.
			PoolData _p_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			// Inside PoolData, _p_.assign resolves to PoolData's own private assign methods, not
			// to Data's.
			if (_o_ instanceof Chapter) _p_.assign((Chapter)_o_);
			else if (_o_ instanceof Data) _p_.assign((Data)_o_);
			else if (_o_ instanceof Const) _p_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// The instance is passed to xdb.Procedure.paddData only when a transaction is current.
			if (xdb.Transaction.current() != null) xdb.Procedure.paddData(_p_);
			return _p_;
		}

		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			// Clears the map; awardstate stays until the next assign overwrites it.
			unlockpets.clear();
		}

		private void assign(Chapter _o_) {
			unlockpets.clear();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
				unlockpets.put(_e_.getKey(), _e_.getValue());
			awardstate = _o_.awardstate;
		}

		private void assign(Data _o_) {
			unlockpets.clear();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.unlockpets.entrySet())
				unlockpets.put(_e_.getKey(), _e_.getValue());
			awardstate = _o_.awardstate;
		}

		@Override
		public xbean.Chapter copy() {
			// Copies also come from the pool rather than from the Data constructor.
			return PoolData.newData(this);
		}
	}
}

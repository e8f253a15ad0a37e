/*
 * A database bean holding one map from long keys to LoginAsMasterInfo child beans, with three
 * alternate forms of the same content: a read-only Const view over a live bean, a detached Data
 * copy, and a pooled PoolData copy. Conversions between the forms rebuild each map value in the
 * matching form: child beans under a bean, LoginAsMasterInfo.Data under Data, pooled info data
 * under PoolData. Bean and Data share one wire format, so either can read what the other writes.
 * Most bean methods call _xdb_verify_unsafe_ before touching state; the Data classes make no such
 * check.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Map;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * The managed form: each map value is a LoginAsMasterInfo created with this bean as parent and
 * "loginasmastertable" as its variable name, which ties children to this field.
 */
public final class LoginAsMasterTable  extends XBean implements xbean.LoginAsMasterTable {
	protected java.util.HashMap<Long, xbean.LoginAsMasterInfo> loginasmastertable;

	////#inner

	public void _reset_unsafe_add_() {   //#_reset_unsafe_add_
	}

	/**
	 * Empties the map in place rather than replacing it, so other holders of the same map object
	 * see the change.
	 */
	public void _reset_unsafe_() {   //#_reset_unsafe_
		loginasmastertable.clear();
	}

	/**
	 * Every other bean constructor ends up here through this(...) or repeats its super call, so
	 * the map is never null after construction.
	 */
	LoginAsMasterTable(int __, XBean _xp_, String _vn_) { //#initialize
		super(_xp_, _vn_);
		loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
	}

	/**
	 * Creates a bean with no parent and no variable name.
	 */
	public LoginAsMasterTable() { //#initialize
		this(0,null,null);
	}

	/**
	 * Deep copy: goes through the interface constructor, which dispatches to
	 * assign(LoginAsMasterTable).
	 */
	public LoginAsMasterTable(LoginAsMasterTable _o_) {
		this(_o_,null,null);
	}

	LoginAsMasterTable(xbean.LoginAsMasterTable _o1_, XBean _xp_, String _vn_){ //#initialize
		super(_xp_, _vn_);
		// A Const is unwrapped to the bean it views, so copying a read-only view copies the live
		// bean's content; any other implementation is rejected.
		if (_o1_ instanceof LoginAsMasterTable) assign((LoginAsMasterTable)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(LoginAsMasterTable _o_) { //#assign
		// The source bean is checked, not this one, since only the source's state is read.
		_o_._xdb_verify_unsafe_();

		// A fresh map is allocated and each value is rebuilt as a child of this bean, so the copy
		// shares no value objects with the source.
		loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
		for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
			this.loginasmastertable.put(_e_.getKey(), new LoginAsMasterInfo(_e_.getValue(), this, "loginasmastertable"));
	}

	/**
	 * Same deep copy from a detached Data; no verify call because Data carries none.
	 */
	private void assign(Data _o_) { //#assign
		loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
		for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
			this.loginasmastertable.put(_e_.getKey(), new LoginAsMasterInfo(_e_.getValue(), this, "loginasmastertable"));
	}

	/**
	 * Writes a field count, then per field a tag and its bytes; unmarshal reads the same layout.
	 */
	@Override public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) { //#marshal_cstylewrite
		_xdb_verify_unsafe_();
		// One field follows; the next short is its tag, matched by the case in unmarshal.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is serialized into a separate stream first, then embedded as one octets value,
		// so a reader that does not know the tag can skip the whole map as a single unit.
		com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
		// Entry count in compact form, then key and value for each entry; for example two entries
		// give count 2, then long key, info, long key, info.
		_os_.compact_uint32(loginasmastertable.size());
		for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : loginasmastertable.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		// The inner stream is appended to the outer one and the outer stream is restored, so the
		// caller gets back the stream it passed in.
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	/**
	 * Reads a field count, then for each field its tag; tags other than the map's are handed to
	 * skipUnknownField.
	 */
	@Override public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException { //#unmarshal_cstyleread
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
				// The map's bytes are read as one octets block from the outer stream and wrapped;
				// entries are then read from that wrapper until the count is used up.
				_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only a count of 12 or more replaces the map, presized to twice the count; for
				// example 20 entries give capacity 40. Smaller counts put entries into the
				// existing map.
				if (size >= 12) {
					loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>(size*2);
				}
				while (size-- > 0) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is created as a child of this bean before its own fields are read
					// into it.
					xbean.LoginAsMasterInfo _v_ = new LoginAsMasterInfo(0, this, "loginasmastertable");
					_v_.unmarshal(_os_);
					loginasmastertable.put(_k_, _v_);
				}
				// Restores the outer stream so the loop continues after the embedded block.
				_os_ = _temp_map_;
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new, unattached deep copy.
	 */
	@Override public xbean.LoginAsMasterTable copy() { //#copy
		_xdb_verify_unsafe_();
		return new LoginAsMasterTable(this);
	}

	/**
	 * Takes a pooled data object instead of allocating a new Data.
	 */
	@Override public xbean.LoginAsMasterTable toPoolData() {
		return PoolData.newData(this);
	}

	@Override public xbean.LoginAsMasterTable toData() { //#data
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override public xbean.LoginAsMasterTable toBean() { //#bean
		_xdb_verify_unsafe_();
		return new LoginAsMasterTable(this); // same as copy
	}

	/**
	 * A bean is not data, so a new Data copy is always built here.
	 */
	@Override public xbean.LoginAsMasterTable toDataIf() { //#_data_
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so no copy is made.
	 */
	@Override public xbean.LoginAsMasterTable toBeanIf() { //#_data_
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const view over this same bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Hands out the live map wrapped by xdb.Logs.logMap under a LogKey for this bean and field,
	 * not the raw map.
	 */
	@Override public Map<Long, xbean.LoginAsMasterInfo> getLoginasmastertable() { //#getter
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "loginasmastertable"), loginasmastertable);
	}

	/**
	 * Builds a fresh map of detached LoginAsMasterInfo.Data values, so changes to the result do
	 * not reach this bean.
	 */
	@Override public Map<Long, xbean.LoginAsMasterInfo> getLoginasmastertableAsData() { //#getter_as_data
		_xdb_verify_unsafe_();
		LoginAsMasterTable _o_ = this;
		java.util.Map<Long, xbean.LoginAsMasterInfo> loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
		for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
			loginasmastertable.put(_e_.getKey(), new LoginAsMasterInfo.Data(_e_.getValue()));
		return loginasmastertable;
	}

	/**
	 * Accepts another bean or a Const, which is unwrapped, and compares only the maps; anything
	 * else is unequal.
	 */
	@Override public final boolean equals(Object _o1_) { //#equals
		_xdb_verify_unsafe_();
		LoginAsMasterTable _o_ = null;
		if (_o1_ instanceof LoginAsMasterTable) _o_ = (LoginAsMasterTable)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!loginasmastertable.equals(_o_.loginasmastertable)) return false;
		return true;
	}

	/**
	 * Derived only from the map, matching what equals compares.
	 */
	@Override public final int hashCode() { //#hashcode
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.loginasmastertable.hashCode();
		return _h_;
	}

	@Override public String toString() { //#tostring
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.loginasmastertable);
		_sb_.append(")");
		return _sb_.toString();
	}

	////#class
	private class Const implements xbean.LoginAsMasterTable {
		/**
		 * Returns the bean this view wraps; used by the dispatch code in the outer constructors
		 * and equals.
		 */
		LoginAsMasterTable nThis() {
			return LoginAsMasterTable.this;
		}

		/**
		 * A Const can only be read, so the reset and unmarshal calls throw.
		 */
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }   //#_reset_unsafe_add_
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }   //#_reset_unsafe_

		@Override public xbean.LoginAsMasterTable copy() { return LoginAsMasterTable.this.copy(); } //#copy_for_constbean

		@Override public xbean.LoginAsMasterTable toPoolData() { return LoginAsMasterTable.this.toPoolData(); }

		@Override public xbean.LoginAsMasterTable toData() { return LoginAsMasterTable.this.toData(); } //#data_for_constbean

		@Override public xbean.LoginAsMasterTable toBean() { return LoginAsMasterTable.this.toBean(); } //#bean_for_constbean

		@Override public xbean.LoginAsMasterTable toDataIf() { return LoginAsMasterTable.this.toDataIf(); } //#_dataif_const_

		@Override public xbean.LoginAsMasterTable toBeanIf() { return LoginAsMasterTable.this.toBeanIf(); } //#_data_const_

		/**
		 * Already a Const, so it returns itself rather than wrapping again.
		 */
		public Bean toConst() { _xdb_verify_unsafe_(); return this; } //#toconst

		/**
		 * Reads go to the outer bean's map through xdb.Consts.constMap rather than the logged map.
		 */
		@Override public Map<Long, xbean.LoginAsMasterInfo> getLoginasmastertable() { //#getter
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(loginasmastertable);
		}

		@Override public Map<Long, xbean.LoginAsMasterInfo> getLoginasmastertableAsData() { //#getter_as_data
			_xdb_verify_unsafe_();
			LoginAsMasterTable _o_ = LoginAsMasterTable.this;
			java.util.Map<Long, xbean.LoginAsMasterInfo> loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
			for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
				loginasmastertable.put(_e_.getKey(), new LoginAsMasterInfo.Data(_e_.getValue()));
			return loginasmastertable;
		}

		/**
		 * Delegates to the outer bean, so a view and its bean are equal in both directions.
		 */
		@Override public boolean equals(Object _o1_) {
			return LoginAsMasterTable.this.equals(_o1_);
		}

		@Override public int hashCode() { //#hashcode
			return LoginAsMasterTable.this.hashCode();
		}

		@Override public String toString() {
			return LoginAsMasterTable.this.toString();
		}

		/**
		 * Reports the outer bean's answer, while isConst always reports true.
		 */
		@Override public boolean isData() { return LoginAsMasterTable.this.isData(); } //#_const_

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }  //#_const_

		@Override public OctetsStream marshal(OctetsStream _os_) {
			return LoginAsMasterTable.this.marshal(_os_);
		}

		@Override public OctetsStream unmarshal(OctetsStream _os_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return LoginAsMasterTable.this.xdbParent(); } //#parent_for_constbean

		public boolean xdbManaged() { return LoginAsMasterTable.this.xdbManaged(); }

		public String xdbVarname() { return LoginAsMasterTable.this.xdbVarname(); }

		public Long xdbObjId() { return LoginAsMasterTable.this.xdbObjId(); }
	}

	/**
	 * Detached copy with no parent, no verify checks and no logging; its getter returns the raw
	 * map.
	 */
	public static class Data implements xbean.LoginAsMasterTable {
		protected java.util.HashMap<Long, xbean.LoginAsMasterInfo> loginasmastertable;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }  //#_reset_unsafe_add_ 
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); } //#_reset_unsafe_ 

		/**
		 * Starts with an empty map.
		 */
		public Data() {
			loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
		}

		/**
		 * Accepts a bean, another Data or a Const; values are converted to LoginAsMasterInfo.Data
		 * in both assign overloads.
		 */
		Data(xbean.LoginAsMasterTable _o1_){ //#initialize
			if (_o1_ instanceof LoginAsMasterTable) assign((LoginAsMasterTable)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LoginAsMasterTable _o_) { //#assign
			this.loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
			for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
				this.loginasmastertable.put(_e_.getKey(), new LoginAsMasterInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) { //#assign
			this.loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
			for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
				this.loginasmastertable.put(_e_.getKey(), new LoginAsMasterInfo.Data(_e_.getValue()));
		}

		/**
		 * Writes the same layout as the bean's marshal, so bean and Data encodings are
		 * interchangeable.
		 */
		@Override public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) { //#data_marshal
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(loginasmastertable.size());
			for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : loginasmastertable.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException { //#data_unmarshal
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same threshold as the bean: 12 or more entries get a new map presized to
					// twice the count.
					if (size >= 12) {
						this.loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>(size*2);
					}
					while (size-- > 0) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values are obtained from xbean.Pod rather than created as child beans,
						// since a Data has no parent.
						xbean.LoginAsMasterInfo _v_ = xbean.Pod.newLoginAsMasterInfoData();
						_v_.unmarshal(_os_);
						this.loginasmastertable.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Copying and converting to data both return a new Data; toDataIf, unlike these, returns
		 * this.
		 */
		@Override public xbean.LoginAsMasterTable copy() { //#data_copy
			return new Data(this);
		}

		@Override public xbean.LoginAsMasterTable toPoolData() {
			return PoolData.newData(this);
		}

		@Override public xbean.LoginAsMasterTable toData() { //#data_
			return new Data(this);
		}

		/**
		 * Each call builds a new unattached bean from this Data.
		 */
		@Override public xbean.LoginAsMasterTable toBean() { //#data_bean
			return new LoginAsMasterTable(this, null, null);
		}

		@Override public xbean.LoginAsMasterTable toDataIf() { //#data_ifdata
			return this;
		}

		@Override public xbean.LoginAsMasterTable toBeanIf() { //#data_ifdata
			return new LoginAsMasterTable(this, null, null);
		}

		/**
		 * A Data has no place in the managed tree, so these queries throw.
		 */
		public boolean xdbManaged() { throw new UnsupportedOperationException(); } //#data_intefaces

		public Bean xdbParent() { throw new UnsupportedOperationException(); } //#data_intefaces

		public String xdbVarname() { throw new UnsupportedOperationException(); } //#data_intefaces

		public Long xdbObjId() { throw new UnsupportedOperationException(); } //#data_intefaces

		public Bean toConst() { throw new UnsupportedOperationException(); } //#data_intefaces

		/**
		 * The map itself is returned, so callers change this Data directly.
		 */
		@Override public Map<Long, xbean.LoginAsMasterInfo> getLoginasmastertable() { //#data_
			return this.loginasmastertable;
		}

		/**
		 * Still builds a new map of new Data values, so the result is independent of this object.
		 */
		@Override public Map<Long, xbean.LoginAsMasterInfo> getLoginasmastertableAsData() { //#data_
			Data _o_ = this;
			java.util.Map<Long, xbean.LoginAsMasterInfo> loginasmastertable = new java.util.HashMap<Long, xbean.LoginAsMasterInfo>();
			for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
				loginasmastertable.put(_e_.getKey(), new LoginAsMasterInfo.Data(_e_.getValue()));
			return loginasmastertable;
		}

		/**
		 * Only another Data can be equal; a bean with the same map compares unequal here.
		 */
		@Override public final boolean equals(Object _o1_) { //#data_equals
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!loginasmastertable.equals(_o_.loginasmastertable)) return false;
				return true;
			} else return false;
		}

		@Override public final int hashCode() { //#data_hashcode
			int _h_ = 0;
			_h_ += this.loginasmastertable.hashCode();
			return _h_;
		}

		@Override public String toString() { //#data_tostring
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.loginasmastertable);
			_sb_.append(")");
			return _sb_.toString();
		}

		public boolean isConst() { return false; } //#data_const

		@Override public boolean isData() { return true; } //#data_const

	}

	/**
	 * Reusable Data drawn from dataPool; instances are filled in place by newData instead of being
	 * constructed per copy.
	 */
	public final static class PoolData extends Data  {
		/**
		 * The pool creates a new PoolData whenever it needs another instance.
		 */
		public static BeanPool<xbean.LoginAsMasterTable> dataPool = new BeanPool<xbean.LoginAsMasterTable>(){
            @Override
            protected xbean.LoginAsMasterTable newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then fills it from the source using the same type
         * dispatch as the constructors.
         */
        public static PoolData newData(xbean.LoginAsMasterTable data){
            PoolData poolData = (PoolData)dataPool.get();
            // A null source is rejected only after an instance has already been taken from the
            // pool.
            if(data == null)
                throw new NullPointerException();
            // Values become pooled LoginAsMasterInfo data too, so the whole copy is drawn from
            // pools.
            if (data instanceof LoginAsMasterTable) poolData.assign((LoginAsMasterTable)data);
            else if (data instanceof Data) poolData.assign((Data)data);
            else if (data instanceof Const) poolData.assign(((Const)data).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the instance is registered with Procedure.paddData;
            // outside one nothing is registered.
            if(Transaction.current() != null) Procedure.paddData(poolData);
            return poolData;
       }

		/**
		 * Passes this instance to the pool's _reset_unsafe_add_.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this); 
		} 
		
		/**
		 * Clears the map so the instance holds no entries when it is next filled.
		 */
		public void _reset_unsafe_() { loginasmastertable.clear(); } 
		
		/**
		 * Clears before filling, because a pooled instance may still hold entries from earlier
		 * use.
		 */
		private void assign(LoginAsMasterTable _o_) {
			loginasmastertable.clear(); 
			for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
				loginasmastertable.put(_e_.getKey(), LoginAsMasterInfo.PoolData.newData(_e_.getValue()));
		}
		
		private void assign(Data _o_) {
			loginasmastertable.clear(); 
			for (java.util.Map.Entry<Long, xbean.LoginAsMasterInfo> _e_ : _o_.loginasmastertable.entrySet())
				loginasmastertable.put(_e_.getKey(), LoginAsMasterInfo.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies go through newData, so a copy of pooled data is itself pooled.
		 */
		@Override 
		public xbean.LoginAsMasterTable copy() { 
			return newData(this);
		} 
	}

	////#class

	public Listenable newListenable() { //#listenable
		// Describes the bean for change listeners: one map entry under the same field name used
		// for the children and the log key.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("loginasmastertable"));
		return lb;
	}
}

/*
 * Holds a stage award made of an experience amount, a money amount and a map from integer keys to
 * integer counts, and offers four views of it behind one interface. The outer bean checks access
 * with _xdb_verify_unsafe_ before each use, and sends scalar setters and map access through the
 * xdb log layer. Const is a read-only view over a live bean, Data is a plain detached copy with no
 * checks or logging, and PoolData is a Data that is reused from a pool. All four write and read
 * the same tagged binary layout, so each one can rebuild any other through marshal and unmarshal
 * or through the assign overloads.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xdb.Bean;
import xdb.LogKey;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class StageAwardInfo extends XBean implements xbean.StageAwardInfo {
	protected int exp;
	protected int money;
	/**
	 * Never null once constructed; each constructor path assigns a fresh HashMap before any other
	 * method can see it.
	 */
	protected HashMap<Integer, Integer> items;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		// Only the map is emptied; exp and money keep their current values.
		items.clear();
	}

	/**
	 * The int argument is not read; it only tells this constructor apart from the public ones. The
	 * parent bean and variable name go to XBean.
	 */
	StageAwardInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		items = new HashMap<Integer, Integer>();
	}

	public StageAwardInfo() {
		this(0, null, null);
	}

	public StageAwardInfo(StageAwardInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from whichever implementation is given, checked by runtime type. A Const is unwrapped
	 * to its outer bean first, and any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	StageAwardInfo(xbean.StageAwardInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof StageAwardInfo) assign((StageAwardInfo)_o1_);
		else if (_o1_ instanceof StageAwardInfo.Data) assign((StageAwardInfo.Data)_o1_);
		else if (_o1_ instanceof StageAwardInfo.Const) assign(((StageAwardInfo.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(StageAwardInfo _o_) {
		// The source bean is checked before its fields are read, the same check its own getters
		// would make.
		_o_._xdb_verify_unsafe_();
		exp = _o_.exp;
		money = _o_.money;
		// A new map is built and filled entry by entry, so later edits to either bean do not reach
		// the other.
		items = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), _e_.getValue());
	}

	private void assign(Data _o_) {
		exp = _o_.exp;
		money = _o_.money;
		items = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), _e_.getValue());
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count first, then one short tag before each value. unmarshal uses the
		// count to know how many tag and value pairs follow.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(exp);
		_os_.marshal((short)8194);
		_os_.marshal(money);
		_os_.marshal((short)22531);
		// The map is written into its own scratch stream and then added to the outer stream as one
		// octets block. unmarshal reads that block with unmarshal_Octets and wraps it, so the
		// entries are parsed apart from the outer stream.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(items.size());
		for (java.util.Map.Entry<Integer, Integer> _e_ : items.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says. The tags may come in any order,
		// and a field that is absent keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				exp = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				money = _os_.unmarshal_int();
				break;
			}
			case 22531: {
				OctetsStream _temp_map_ = _os_;
				// The outer stream is saved so it can be put back after the nested map block has
				// been read.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries a new map is allocated with room for twice the count.
				// For example, 20 entries gives an initial capacity of 40. With fewer entries the
				// current map is kept and the entries are put into it.
				if (size >= 12) items = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					items.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				// Any tag not handled above is passed to XBean.skipUnknownField along with the
				// stream.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.StageAwardInfo copy() {
		_xdb_verify_unsafe_();
		return new StageAwardInfo(this);
	}

	@Override
	public xbean.StageAwardInfo toPoolData() {
		// PoolData.newData takes an instance from the shared pool and copies this bean into it.
		return PoolData.newData(this);
	}

	@Override
	public xbean.StageAwardInfo toData() {
		_xdb_verify_unsafe_();
		return new StageAwardInfo.Data(this);
	}

	@Override
	public xbean.StageAwardInfo toBean() {
		_xdb_verify_unsafe_();
		return new StageAwardInfo(this);
	}

	@Override
	public xbean.StageAwardInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new StageAwardInfo.Data(this);
	}

	@Override
	public xbean.StageAwardInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so the same instance is returned with no copy made.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getExp() {
		_xdb_verify_unsafe_();
		return exp;
	}

	@Override
	public int getMoney() {
		_xdb_verify_unsafe_();
		return money;
	}

	@Override
	public java.util.Map<Integer, Integer> getItems() {
		_xdb_verify_unsafe_();
		// The live map is handed back wrapped by xdb.Logs.logMap under the key "items", so that
		// changes made through the returned map go through the log layer.
		return xdb.Logs.logMap(new LogKey(this, "items"), items);
	}

	@Override
	public java.util.Map<Integer, Integer> getItemsAsData() {
		_xdb_verify_unsafe_();
		StageAwardInfo _o_ = this;
		java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), _e_.getValue());
		return items;
	}

	@Override
	public void setExp(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry holds the value of exp at the moment create() runs, and its rollback
		// writes that value back into exp. The call comes before the assignment so a log made
		// during it records the value from before the change.
		xdb.Logs.logIf(new LogKey(this, "exp") {
			@Override
			protected xdb.Log create() {
				return new LogInt(this, exp) {
					public void rollback() { exp = _xdb_saved; }};
			}
		});
		exp = _v_;
	}

	@Override
	public void setMoney(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setExp, applied to money.
		xdb.Logs.logIf(new LogKey(this, "money") {
			@Override
			protected xdb.Log create() {
				return new LogInt(this, money) {
					public void rollback() { money = _xdb_saved; }};
			}
		});
		money = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		StageAwardInfo _o_ = null;
		// A Const is unwrapped to its bean, so a bean and its read-only view compare equal. Data
		// and any other type give false.
		if (_o1_ instanceof StageAwardInfo) _o_ = (StageAwardInfo)_o1_;
		else if (_o1_ instanceof StageAwardInfo.Const) _o_ = ((StageAwardInfo.Const)_o1_).nThis();
		else return false;
		if (exp != _o_.exp) return false;
		if (money != _o_.money) return false;
		if (!items.equals(_o_.items)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Plain sum of the three parts. For example, exp 5, money 7 and an empty map (hash 0) give
		// 12.
		int _h_ = 0;
		_h_ += exp;
		_h_ += money;
		_h_ += items.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The output is of the form "(exp,money,{map})", for example "(5,7,{})".
		_sb_.append(exp).append(",");
		_sb_.append(money).append(",");
		_sb_.append(items);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one listener entry per field under the same names used in LogKey: change
		// entries for the two scalars and a map entry for items.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("exp"));
		lb.add(new ListenableChanged().setVarName("money"));
		lb.add(new ListenableMap().setVarName("items"));
		return lb;
	}

	/**
	 * Read-only view over its enclosing bean. Reads and conversions go to the bean, while setters,
	 * resets and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.StageAwardInfo {
		/**
		 * Lets the outer class reach the live bean behind a Const in its constructors, equals and
		 * PoolData.newData.
		 */
		StageAwardInfo nThis() {
			return StageAwardInfo.this;
		}

		@Override
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@Override
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.StageAwardInfo copy() {
			return StageAwardInfo.this.copy();
		}

		@Override
		public xbean.StageAwardInfo toPoolData() {
			return StageAwardInfo.this.toPoolData();
		}

		@Override
		public xbean.StageAwardInfo toData() {
			return StageAwardInfo.this.toData();
		}

		@Override
		public xbean.StageAwardInfo toBean() {
			return StageAwardInfo.this.toBean();
		}

		@Override
		public xbean.StageAwardInfo toDataIf() {
			return StageAwardInfo.this.toDataIf();
		}

		@Override
		public xbean.StageAwardInfo toBeanIf() {
			return StageAwardInfo.this.toBeanIf();
		}

		@Override
		public int getExp() {
			StageAwardInfo.this._xdb_verify_unsafe_();
			return exp;
		}

		@Override
		public int getMoney() {
			StageAwardInfo.this._xdb_verify_unsafe_();
			return money;
		}

		@Override
		public java.util.Map<Integer, Integer> getItems() {
			StageAwardInfo.this._xdb_verify_unsafe_();
			// Wraps the live map with xdb.Consts.constMap, not a copy, so the view shows later
			// changes to the bean.
			return xdb.Consts.constMap(items);
		}

		@Override
		public java.util.Map<Integer, Integer> getItemsAsData() {
			StageAwardInfo.this._xdb_verify_unsafe_();
			StageAwardInfo _o_ = StageAwardInfo.this;
			java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
			return items;
		}

		@Override
		public void setExp(int _v_) {
			StageAwardInfo.this._xdb_verify_unsafe_();
			// The access check runs before the throw, so a failed check is reported ahead of the
			// unsupported call.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMoney(int _v_) {
			StageAwardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			StageAwardInfo.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			StageAwardInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return StageAwardInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writes exactly the bytes the enclosing bean would write.
			return StageAwardInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			StageAwardInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return StageAwardInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return StageAwardInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return StageAwardInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return StageAwardInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return StageAwardInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return StageAwardInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return StageAwardInfo.this.toString();
		}
	}

	/**
	 * Detached holder with its own copies of the three fields. It makes no access checks and
	 * writes no logs, and methods tied to a managed bean throw.
	 */
	public static class Data implements xbean.StageAwardInfo {
		protected int exp;
		protected int money;
		protected HashMap<Integer, Integer> items;

		@Override
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@Override
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			items = new HashMap<Integer, Integer>();
		}

		/**
		 * Copies by the same runtime-type dispatch as the bean constructor. It reads the bean
		 * fields directly, without calling the bean check.
		 */
		Data(xbean.StageAwardInfo _o1_) {
			if (_o1_ instanceof StageAwardInfo) assign((StageAwardInfo)_o1_);
			else if (_o1_ instanceof StageAwardInfo.Data) assign((StageAwardInfo.Data)_o1_);
			else if (_o1_ instanceof StageAwardInfo.Const) assign(((StageAwardInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(StageAwardInfo _o_) {
			exp = _o_.exp;
			money = _o_.money;
			items = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			exp = _o_.exp;
			money = _o_.money;
			items = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so a bean can read what a Data writes and the
			// other way round.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(exp);
			_os_.marshal((short)8194);
			_os_.marshal(money);
			_os_.marshal((short)22531);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(items.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : items.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					exp = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					money = _os_.unmarshal_int();
					break;
				}
				case 22531: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same capacity rule as the bean's unmarshal. Below 12 entries the current map
					// is kept and the entries are put into it.
					if (size >= 12) items = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						items.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.StageAwardInfo copy() {
			return new StageAwardInfo.Data(this);
		}

		@Override
		public xbean.StageAwardInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.StageAwardInfo toData() {
			return new StageAwardInfo.Data(this);
		}

		@Override
		public xbean.StageAwardInfo toBean() {
			// The new bean is given no parent and no variable name.
			return new StageAwardInfo(this, null, null);
		}

		@Override
		public xbean.StageAwardInfo toDataIf() {
			// Already data, so this instance is returned with no copy made.
			return this;
		}

		@Override
		public xbean.StageAwardInfo toBeanIf() {
			return new StageAwardInfo(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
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
		public int getExp() {
			return exp;
		}

		@Override
		public int getMoney() {
			return money;
		}

		@Override
		public java.util.Map<Integer, Integer> getItems() {
			// Returns the live map with no wrapper, so callers change this Data directly.
			return items;
		}

		@Override
		public java.util.Map<Integer, Integer> getItemsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, Integer> items = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), _e_.getValue());
			return items;
		}

		@Override
		public void setExp(int _v_) {
			exp = _v_;
		}

		@Override
		public void setMoney(int _v_) {
			money = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, or a subclass such as PoolData, can be equal; a StageAwardInfo
			// bean or a Const always gives false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (exp != _o_.exp) return false;
			if (money != _o_.money) return false;
			if (!items.equals(_o_.items)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += exp;
			_h_ += money;
			_h_ += items.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(exp).append(",");
			_sb_.append(money).append(",");
			_sb_.append(items);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data kept for reuse. Instances come from dataPool, are refilled in place by assign, and are
	 * handed back to the pool through _reset_unsafe_add_.
	 */
	public final static class PoolData extends StageAwardInfo.Data {
	    /**
	     * Shared by every thread and caller; newBean supplies a new empty PoolData.
	     */
	    public static BeanPool<xbean.StageAwardInfo> dataPool = new BeanPool<xbean.StageAwardInfo>() {
	        @Override
	        protected xbean.StageAwardInfo newBean() {
	            return new StageAwardInfo.PoolData();
	        }
	    };

	    public static StageAwardInfo.PoolData newData(xbean.StageAwardInfo bean) {
	        // The instance is taken from the pool before the null check runs.
	        StageAwardInfo.PoolData data = (StageAwardInfo.PoolData) dataPool.get();

	        if (bean == null) throw new NullPointerException();

	        if (bean instanceof StageAwardInfo) data.assign((StageAwardInfo) bean);
	        else if (bean instanceof StageAwardInfo.Data) data.assign((StageAwardInfo.Data) bean);
	        else if (bean instanceof StageAwardInfo.Const) data.assign(((StageAwardInfo.Const)bean).nThis());
	        else throw new UnsupportedOperationException();


	        // Only when a transaction is active is the data passed to Procedure.paddData; outside
	        // one the caller simply gets the instance.
	        if (Transaction.current() != null) {
	            Procedure.paddData(data);
	        }

	        return data;
	    }

	    @Override
	    public void _reset_unsafe_add_() {
	        // Hands this instance back to dataPool.
	        dataPool._reset_unsafe_add_(this);
	    }

	    @Override
	    public void _reset_unsafe_() {
	        // Only the map is emptied; exp and money are left for the next assign to overwrite.
	        items.clear();
	    }

	    private void assign(StageAwardInfo _o_) {
	        exp = _o_.exp;
	        money = _o_.money;
	        // The existing map is cleared and refilled instead of replaced, so a reused instance
	        // keeps its map object.
	        items.clear();
	        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
	            items.put(_e_.getKey(), _e_.getValue());
	    }

	    private void assign(Data _o_) {
	        exp = _o_.exp;
	        money = _o_.money;
	        items.clear();
	        for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.items.entrySet())
	            items.put(_e_.getKey(), _e_.getValue());
	    }

	    @Override
	    public xbean.StageAwardInfo copy() {
	        // Unlike Data.copy, this returns another pooled instance, with the same transaction
	        // handling as newData.
	        return StageAwardInfo.PoolData.newData(this);
	    }
	}

}

/*
 * Holds a map from string keys to LimitGoodInfo entries in four forms: the managed bean, a
 * read-only Const view over a bean, a detached Data copy, and a PoolData copy taken from a
 * BeanPool. Every conversion between forms copies each entry into the target form, so the copy
 * shares no child objects with its source. marshal writes one tagged field whose payload is a
 * nested, length-prefixed block holding the entry count and then each key and value. Bean methods
 * call _xdb_verify_unsafe_ before touching state, and the bean's getInfos routes edits through the
 * xdb log.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.XBean;
import xdb.util.BeanPool;

public final class LimitGoods extends XBean implements xbean.LimitGoods { 
	/**
	 * In the bean, each value is a LimitGoodInfo bean created with this as parent and "infos" as
	 * its variable name, whether it was copied in or unmarshalled.
	 */
	protected HashMap<String, xbean.LimitGoodInfo> infos;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing map in place; it does not go through the logged wrapper that getInfos
     * returns.
     */
    public void _reset_unsafe_() {
        infos.clear();
    }

	/**
	 * The int argument only picks this overload; the bean starts with an empty map under the given
	 * parent and variable name.
	 */
	LimitGoods(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		infos = new HashMap<String,xbean.LimitGoodInfo>();
	}

	public LimitGoods() {
		this(0,null,null);
	}

	public LimitGoods(LimitGoods _o_) {
		this(_o_,null,null);
	}

	/**
	 * Accepts a bean, a Data or a Const view, and unwraps a Const to its enclosing bean so the
	 * real map is read; any other implementation throws.
	 */
	LimitGoods(xbean.LimitGoods _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof LimitGoods) assign((LimitGoods)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source first, then rebuilds every value as a new child bean owned by this, so
	 * later edits to either side do not reach the other.
	 */
	private void assign(LimitGoods _o_) {
		_o_._xdb_verify_unsafe_();
		infos = new HashMap<String,xbean.LimitGoodInfo>();
		for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new LimitGoodInfo(_e_.getValue(), this, "infos"));
	}

	private void assign(Data _o_) {
		infos = new HashMap<String,xbean.LimitGoodInfo>();
		for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new LimitGoodInfo(_e_.getValue(), this, "infos"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(infos.size());
		for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : infos.entrySet()) {
			_os_.marshal(_e_.getKey(), "UTF-16LE");
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field; tag 22529 is the map and any other tag is
		// passed to skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Swaps in a stream over just the nested block; the outer stream is restored after
				// the loop and is what the method returns.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// presize the map for larger payloads
				if (size >= 12) {
					// For a count of 12 or more, the map is replaced by one sized to twice the
					// smaller of the count and the block's byte size, e.g. count 20 in a 30-byte
					// block gives 40; smaller counts add to the existing map.
					infos = new HashMap<String, xbean.LimitGoodInfo>(Math.min(size, _os_.size()) * 2);
				}
				for (; size > 0; size--) {
					String _k_ = "";
					_k_ = _os_.unmarshal_String("UTF-16LE");
					// The value is made a child of this before unmarshalling, matching what assign
					// builds.
					xbean.LimitGoodInfo _v_ = new LimitGoodInfo(0, this, "infos");
					_v_.unmarshal(_os_);
					infos.put(_k_, _v_);
				}
				_os_ = _temp_map_;
			}
			break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

    @Override
    public xbean.LimitGoods copy() {
		_xdb_verify_unsafe_();
		return new LimitGoods(this);
    }

    @Override
    public xbean.LimitGoods toPoolData() {
    	// Returns a pooled Data copy that is registered with the current procedure when a
    	// transaction is running.
    	return PoolData.newData(this);
    }

	@Override
	public xbean.LimitGoods toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LimitGoods toBean() {
		_xdb_verify_unsafe_();
		return new LimitGoods(this); // same as copy
	}

	@Override
	public xbean.LimitGoods toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, no copy is made: the caller gets this bean itself.
	 */
	@Override
	public xbean.LimitGoods toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<String, xbean.LimitGoodInfo> getInfos() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "infos"), infos);
	}

	@Override
	public Map<String, xbean.LimitGoodInfo> getInfosAsData() {
		_xdb_verify_unsafe_();
		LimitGoods _o_ = this;
		Map<String, xbean.LimitGoodInfo> infos = new HashMap<String, xbean.LimitGoodInfo>();
		for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
			infos.put(_e_.getKey(), new LimitGoodInfo.Data(_e_.getValue()));
		return infos;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LimitGoods _o_ = null;
		// A Const view compares as its enclosing bean; only the maps are compared.
		if (_o1_ instanceof LimitGoods) _o_ = (LimitGoods)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!infos.equals(_o_.infos)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += infos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(infos);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Registers one map-valued variable, "infos", so listeners get map-level change events.
     */
    public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("infos"));
		return lb;
    }

	/**
	 * Read-only view sharing the enclosing bean's state; conversions, marshal and identity calls
	 * delegate to that bean, while both reset methods throw.
	 */
	private class Const implements xbean.LimitGoods {
		LimitGoods nThis() {
			return LimitGoods.this;
		}

	    public void _reset_unsafe_add_() {
	    	throw new UnsupportedOperationException();
	    }

	    public void _reset_unsafe_() {
	    	throw new UnsupportedOperationException();
	    }

	    @Override
	    public xbean.LimitGoods copy() {
	    	return LimitGoods.this.copy();
	    }

	    @Override
	    public xbean.LimitGoods toPoolData() {
	    	return LimitGoods.this.toPoolData();
	    }

	    @Override
		public xbean.LimitGoods toData() {
			return LimitGoods.this.toData();
		}

		public xbean.LimitGoods toBean() {
			return LimitGoods.this.toBean();
		}

		public xbean.LimitGoods toDataIf() {
			return LimitGoods.this.toDataIf();
		}

		public xbean.LimitGoods toBeanIf() {
			return LimitGoods.this.toBeanIf();
		}

		@Override
		public Map<String, xbean.LimitGoodInfo> getInfos() {
			_xdb_verify_unsafe_();
			// Returns the same map wrapped by xdb.Consts.constMap instead of the logged wrapper.
			return xdb.Consts.constMap(infos);
		}

		@Override
		public Map<String, xbean.LimitGoodInfo> getInfosAsData() {
			_xdb_verify_unsafe_();
			LimitGoods _o_ = LimitGoods.this;
			Map<String, xbean.LimitGoodInfo> infos = new HashMap<String, xbean.LimitGoodInfo>();
			for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new LimitGoodInfo.Data(_e_.getValue()));
			return infos;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LimitGoods.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LimitGoods.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// A const view cannot be filled from a stream, so this always throws after the check.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LimitGoods.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LimitGoods.this.xdbManaged();
		}

		public String xdbVarname() {
			return LimitGoods.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LimitGoods.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return LimitGoods.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LimitGoods.this.hashCode();
		}

		@Override
		public String toString() {
			return LimitGoods.this.toString();
		}
	}

	/**
	 * Detached copy with no parent, no verification and no logging; the xdb identity methods and
	 * toConst throw.
	 */
	public static class Data implements xbean.LimitGoods {
        public void _reset_unsafe_add_() {
        	throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
        	throw new UnsupportedOperationException();
        }

		protected java.util.HashMap<String, xbean.LimitGoodInfo> infos;
	
		public Data() {
			infos = new HashMap<String,xbean.LimitGoodInfo>();
		}

		/**
		 * Same dispatch as the bean constructor, but every value becomes a LimitGoodInfo.Data.
		 */
		Data(xbean.LimitGoods _o1_) {
			if (_o1_ instanceof LimitGoods) assign((LimitGoods)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LimitGoods _o_) {
			infos = new HashMap<String,xbean.LimitGoodInfo>();
			for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new LimitGoodInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			infos = new HashMap<String,xbean.LimitGoodInfo>();
			for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new LimitGoodInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(infos.size());
			for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : infos.entrySet()) {
				_os_.marshal(_e_.getKey(), "UTF-16LE");
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// presize the map for larger payloads
					if (size >= 12) {
						infos = new HashMap<String, xbean.LimitGoodInfo>(Math.min(size, _os_.size()) * 2);
					}
					for (; size > 0; size--) {
						String _k_ = "";
						_k_ = _os_.unmarshal_String("UTF-16LE");
						// Values come from Pod.newLimitGoodInfoData, so an unmarshalled Data holds
						// data-form entries, not child beans.
						xbean.LimitGoodInfo _v_ = Pod.newLimitGoodInfoData();
						_v_.unmarshal(_os_);
						infos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.LimitGoods copy() {
			return new Data(this);
		}

		@Override
		public xbean.LimitGoods toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LimitGoods toData() {
			return new Data(this);
		}

		@Override
		public xbean.LimitGoods toBean() {
			// Builds a new root bean with no parent and no variable name, turning each entry back
			// into a bean.
			return new LimitGoods(this, null, null);
		}

		@Override
		public xbean.LimitGoods toDataIf() {
			// Already in data form, so no copy is made.
			return this;
		}

		@Override
		public xbean.LimitGoods toBeanIf() {
			return new LimitGoods(this, null, null);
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
		public Map<String, xbean.LimitGoodInfo> getInfos() {
			// Returns the live map itself; edits change this Data directly and are not logged.
			return infos;
		}

		@Override
		public Map<String, xbean.LimitGoodInfo> getInfosAsData() {
			LimitGoods.Data _o_ = this;
			Map<String, xbean.LimitGoodInfo> infos = new HashMap<String, xbean.LimitGoodInfo>();
			for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), new LimitGoodInfo.Data(_e_.getValue()));
			return infos;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or Const compares
			// false here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!infos.equals(_o_.infos)) return false;
				return true;
			} else
				return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += infos.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(infos);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled variant of Data; instances come from dataPool and go back through _reset_unsafe_add_.
	 */
	public static final class PoolData extends LimitGoods.Data {
        public static BeanPool<xbean.LimitGoods> dataPool = new BeanPool<xbean.LimitGoods>() {
			@Override
			protected xbean.LimitGoods newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.LimitGoods bean) {
			// The cast holds because the pool's newBean creates only PoolData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof LimitGoods) data.assign((LimitGoods)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
	    	// Inside a transaction, the copy is handed to xdb.Procedure.paddData.
	    	if (xdb.Transaction.current() != null)
	    		xdb.Procedure.paddData(data);
	    	return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears in place so the pooled instance keeps its map object.
			infos.clear();
		}

		private void assign(LimitGoods _o_) {
			// Clears first so a reused instance holds only the source's entries.
			infos.clear();
			for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), LimitGoodInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			infos.clear();
			for (java.util.Map.Entry<String, xbean.LimitGoodInfo> _e_ : _o_.infos.entrySet())
				infos.put(_e_.getKey(), LimitGoodInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.LimitGoods copy() {
			// copy stays pooled: it goes through newData and returns a PoolData, not a plain Data.
			return newData(this);
		}
	}

}

/*
 * Holds per-role state of three fields: an Integer-to-Integer map plus two ints, a charge total
 * and a tier id, in several interchangeable forms of one interface. The outer bean is the tracked
 * form: its setters and map getter route changes through xdb logs, so a transaction can roll them
 * back. Const is a read-only inner view over a bean, Data is an untracked detached copy, and
 * PoolData is a Data reused through a BeanPool. Every form writes the same tagged binary layout,
 * and the copy constructors and assign methods convert between the forms.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.util.BeanPool;

public final class QianKunDaiRoleInfo extends XBean implements xbean.QianKunDaiRoleInfo {
	/**
	 * Each assign copies this map entry by entry, so a copy never shares the map object with its
	 * source; Integer keys and values are immutable, so no deeper copy is needed.
	 */
	protected HashMap<Integer,Integer> awardinfo;

	protected int totalchargenum; // 累充金额
	protected int configid; // 档位id

	/**
	 * Does nothing on the bean; PoolData overrides it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
		;
	}

	/**
	 * Empties only the map; totalchargenum and configid keep their values.
	 */
	public void _reset_unsafe_() {
		awardinfo.clear();
	}

	/**
	 * Starts with an empty map and both ints at zero; the parent bean and variable name go
	 * straight to XBean.
	 */
	QianKunDaiRoleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		awardinfo = new HashMap<Integer,Integer>();

	}

	public QianKunDaiRoleInfo() {
		this(0, null, null);
	}

	public QianKunDaiRoleInfo(QianKunDaiRoleInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete form of the source, and a Const is unwrapped to the bean it
	 * views. Any other implementation, or null, ends in UnsupportedOperationException, because
	 * null fails every instanceof test.
	 */
	QianKunDaiRoleInfo(xbean.QianKunDaiRoleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof QianKunDaiRoleInfo) assign((QianKunDaiRoleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the verify call on the source bean before reading its fields, then builds a fresh map
	 * rather than refilling the current one.
	 */
	private void assign(QianKunDaiRoleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		awardinfo = new HashMap<Integer,Integer>();
		for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
			awardinfo.put(_e_.getKey(), _e_.getValue());
		totalchargenum = _o_.totalchargenum;
		configid = _o_.configid;
	}

	private void assign(Data _o_) {
		awardinfo = new HashMap<Integer,Integer>();
		for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
			awardinfo.put(_e_.getKey(), _e_.getValue());
		totalchargenum = _o_.totalchargenum;
		configid = _o_.configid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count first, then each field as a short tag followed by its value;
		// unmarshal reads the same count and tags, so the tags and the count must change together.
		_os_.marshal((short)3);
		{
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			// The map entries are written into a separate stream, then appended to the outer
			// stream as one octets block, which unmarshal reads back whole with unmarshal_Octets.
			_os_ = new OctetsStream();
			_os_.compact_uint32(awardinfo.size());
			for (Map.Entry<Integer, Integer> _e_ : awardinfo.entrySet()) {
				_os_.marshal((int)_e_.getKey());
				_os_.marshal((int)_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8194);
		_os_.marshal(totalchargenum);
		_os_.marshal((short)8195);
		_os_.marshal(configid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading short says. A field absent from the stream
		// keeps its current value, and an unknown tag goes to XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// From 12 entries up, the map is replaced with one sized at twice the count; for
				// example, 20 entries give an initial capacity of 40. Smaller counts put their
				// entries into the map already held.
				if (size >= 12) {
					awardinfo = new HashMap<Integer, Integer>(size * 2);
				}
				for (; size > 0; size--) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					awardinfo.put(_k_, _v_);
				}
				// Restores the outer stream, so the next tag is read after the map block instead
				// of inside it.
				_os_ = _temp_map_;
				break;
			}
			case 8194: {
				totalchargenum = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				configid = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.QianKunDaiRoleInfo copy() {
		_xdb_verify_unsafe_();
		// Same result as toBean: a new tracked bean with its own map and no parent.
		return new QianKunDaiRoleInfo(this);
	}

	@Override
	public xbean.QianKunDaiRoleInfo toPoolData() {
	    // Takes a reused instance from PoolData instead of allocating a new Data.
	    return PoolData.newData(this);
	}

	@Override
	public xbean.QianKunDaiRoleInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.QianKunDaiRoleInfo toBean() {
		_xdb_verify_unsafe_();
		return new QianKunDaiRoleInfo(this); // same as copy()
	}

	@Override
	public xbean.QianKunDaiRoleInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.QianKunDaiRoleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// The object is already a bean, so the same object comes back instead of a copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call builds a new view over this same bean, so later changes to the bean show
		// through it.
		return new Const();
	}

	@Override
	public Map<Integer,Integer> getAwardinfo() {
		_xdb_verify_unsafe_();
		// The live map comes back wrapped under the key awardinfo, so edits made through it are
		// logged and can be rolled back; getAwardinfoAsData returns an untracked copy instead.
		return Logs.logMap(new LogKey(this, "awardinfo"), awardinfo);
	}

	@Override
	public Map<Integer,Integer> getAwardinfoAsData() {
		_xdb_verify_unsafe_();
		QianKunDaiRoleInfo _o_ = this;
		Map<Integer,Integer> awardinfo = new HashMap<Integer,Integer>();
		for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
			awardinfo.put(_e_.getKey(), _e_.getValue());
		return awardinfo;
	}

	@Override
	public int getTotalchargenum() {
		_xdb_verify_unsafe_();
		return totalchargenum;
	}

	@Override
	public int getConfigid() {
		_xdb_verify_unsafe_();
		return configid;
	}

	@Override
	public void setTotalchargenum(int _v_) {
		_xdb_verify_unsafe_();
		// Registers a log for this field before the write. The LogInt it creates captures the
		// value at that point, and its rollback assigns _xdb_saved back, so the assignment must
		// stay after this call.
		Logs.logIf(new LogKey(this, "totalchargenum") {
			@Override
			protected Log create() {
				return new LogInt(this, totalchargenum) {
					@Override
					public void rollback() {
						totalchargenum = _xdb_saved;
					}
				};
			}
		});
		totalchargenum = _v_;
	}

	@Override
	public void setConfigid(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setTotalchargenum, applied to configid.
		Logs.logIf(new LogKey(this, "configid") {
			@Override
			protected Log create() {
				return new LogInt(this, configid) {
					@Override
					public void rollback() {
						configid = _xdb_saved;
					}
				};
			}
		});
		configid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		QianKunDaiRoleInfo _o_ = null;
		// Accepts another bean, or a Const over one; a Data with equal contents still compares
		// false.
		if (_o1_ instanceof QianKunDaiRoleInfo) _o_ = (QianKunDaiRoleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!awardinfo.equals(_o_.awardinfo)) return false;
		if (totalchargenum != _o_.totalchargenum) return false;
		if (configid != _o_.configid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Plain int sum that wraps on overflow; for example, an empty map (hash 0), a total of 100
		// and a tier of 3 give 103.
		_h_ += awardinfo.hashCode();
		_h_ += totalchargenum;
		_h_ += configid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardinfo);
		_sb_.append(",");
		_sb_.append(totalchargenum);
		_sb_.append(",");
		_sb_.append(configid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The listener names match the LogKey names used by getAwardinfo and the two setters. The map
	 * is watched as a map, and each int as a changed value.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("awardinfo"));
		lb.add(new ListenableChanged().setVarName("totalchargenum"));
		lb.add(new ListenableChanged().setVarName("configid"));
		return lb;
	}

	/**
	 * Reads delegate to the outer bean, while setters and unmarshal throw
	 * UnsupportedOperationException after the verify call on the outer bean.
	 */
	private class Const implements xbean.QianKunDaiRoleInfo {
		QianKunDaiRoleInfo nThis() {
			return QianKunDaiRoleInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.QianKunDaiRoleInfo copy() {
			return QianKunDaiRoleInfo.this.copy();
		}

		@Override
		public xbean.QianKunDaiRoleInfo toPoolData() {
			return QianKunDaiRoleInfo.this.toPoolData();
		}

		@Override
		public xbean.QianKunDaiRoleInfo toData() {
			return QianKunDaiRoleInfo.this.toData();
		}

		@Override
		public xbean.QianKunDaiRoleInfo toBean() {
			return QianKunDaiRoleInfo.this.toBean();
		}

		@Override
		public xbean.QianKunDaiRoleInfo toDataIf() {
			return QianKunDaiRoleInfo.this.toDataIf();
		}

		@Override
		public xbean.QianKunDaiRoleInfo toBeanIf() {
			return QianKunDaiRoleInfo.this.toBeanIf();
		}

		@Override
		public Map<Integer,Integer> getAwardinfo() {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			// Returns the outer bean's map wrapped by Consts.constMap, not the logged wrapper that
			// the bean's own getter returns.
			return Consts.constMap(awardinfo);
		}

		@Override
		public Map<Integer,Integer> getAwardinfoAsData() {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			QianKunDaiRoleInfo _o_ = QianKunDaiRoleInfo.this;
			Map<Integer,Integer> awardinfo = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
				awardinfo.put(_e_.getKey(), _e_.getValue());
			return awardinfo;
		}

		@Override
		public int getTotalchargenum() {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			return totalchargenum;
		}

		@Override
		public int getConfigid() {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			return configid;
		}

		@Override
		public void setTotalchargenum(int _v_) {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setConfigid(int _v_) {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return QianKunDaiRoleInfo.this.isData();
		}
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writes the outer bean's current state, so a Const marshals exactly like its bean.
			return QianKunDaiRoleInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			QianKunDaiRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return QianKunDaiRoleInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return QianKunDaiRoleInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return QianKunDaiRoleInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return QianKunDaiRoleInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return QianKunDaiRoleInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return QianKunDaiRoleInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return QianKunDaiRoleInfo.this.toString();
		}

	}

	/**
	 * Detached copy with no parent and no logging: setters assign directly, and the parent, name
	 * and id queries throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.QianKunDaiRoleInfo {
		protected HashMap<Integer,Integer> awardinfo;

		protected int totalchargenum; // 累充金额
		protected int configid; // 档位id

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			awardinfo = new HashMap<Integer,Integer>();

		}

		/**
		 * Same dispatch as the bean's copy constructor, but this one reads a source bean without
		 * the verify call.
		 */
		Data(xbean.QianKunDaiRoleInfo _o1_) {
			if (_o1_ instanceof QianKunDaiRoleInfo) assign((QianKunDaiRoleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(QianKunDaiRoleInfo _o_) {
			awardinfo = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
				awardinfo.put(_e_.getKey(), _e_.getValue());
			totalchargenum = _o_.totalchargenum;
			configid = _o_.configid;
		}

		private void assign(Data _o_) {
			awardinfo = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
				awardinfo.put(_e_.getKey(), _e_.getValue());
			totalchargenum = _o_.totalchargenum;
			configid = _o_.configid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			{
				_os_.marshal((short)22529);
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(awardinfo.size());
				for (Map.Entry<Integer, Integer> _e_ : awardinfo.entrySet()) {
					_os_.marshal((int)_e_.getKey());
					_os_.marshal((int)_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8194);
			_os_.marshal(totalchargenum);
			_os_.marshal((short)8195);
			_os_.marshal(configid);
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
					// Same sizing rule as the bean's unmarshal: from 12 entries the map is
					// replaced, and below that the entries are added to the current map.
					if (size >= 12) {
						awardinfo = new HashMap<Integer, Integer>(size * 2);
					}
					for (; size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						awardinfo.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 8194: {
					totalchargenum = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					configid = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.QianKunDaiRoleInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.QianKunDaiRoleInfo toPoolData() {
	        return PoolData.newData(this);
		}

		@Override
		public xbean.QianKunDaiRoleInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.QianKunDaiRoleInfo toBean() {
			// Builds a new tracked bean with no parent from this copy.
			return new QianKunDaiRoleInfo(this, null, null);
		}

		@Override
		public xbean.QianKunDaiRoleInfo toDataIf() {
			// The object is already a Data, so it returns itself.
			return this;
		}

		@Override
		public xbean.QianKunDaiRoleInfo toBeanIf() {
			return new QianKunDaiRoleInfo(this, null, null);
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
		public Map<Integer,Integer> getAwardinfo() {
			// Returns the held map itself, not a copy, so changes to the result change this Data.
			return awardinfo;
		}

		@Override
		public Map<Integer,Integer> getAwardinfoAsData() {
			Data _o_ = this;
			Map<Integer,Integer> awardinfo = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
				awardinfo.put(_e_.getKey(), _e_.getValue());
			return awardinfo;
		}

		@Override
		public int getTotalchargenum() {
			return totalchargenum;
		}

		@Override
		public int getConfigid() {
			return configid;
		}

		@Override
		public void setTotalchargenum(int _v_) {
			totalchargenum = _v_;
		}

		@Override
		public void setConfigid(int _v_) {
			configid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can compare equal; a bean with the same
			// contents gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!awardinfo.equals(_o_.awardinfo)) return false;
				if (totalchargenum != _o_.totalchargenum) return false;
				if (configid != _o_.configid) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += awardinfo.hashCode();
			_h_ += totalchargenum;
			_h_ += configid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(awardinfo);
			_sb_.append(",");
			_sb_.append(totalchargenum);
			_sb_.append(",");
			_sb_.append(configid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

    /**
     * Data instances reused through a static BeanPool. Its assign methods clear and refill the
     * existing map instead of creating a new one.
     */
    public static final class PoolData extends Data {
        static public BeanPool<xbean.QianKunDaiRoleInfo> dataPool = new BeanPool<xbean.QianKunDaiRoleInfo>() {
            @Override
            protected xbean.QianKunDaiRoleInfo newBean() {
                return new PoolData();
            }
        };

        static public PoolData newData(xbean.QianKunDaiRoleInfo bean) {
            // Takes an instance from the pool first, then fills it from the source according to
            // the source's concrete form, as the constructors do.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof QianKunDaiRoleInfo) data.assign((QianKunDaiRoleInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction, the filled object is also passed to
            // Procedure.paddData.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this object to dataPool through the pool's own reset method.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // As on the bean, only the map is emptied; the two ints keep their old values until
            // the next assign overwrites them.
            awardinfo.clear();
        }

        /**
         * Clears the map first, so entries left from the object's earlier use do not remain.
         */
        private void assign(QianKunDaiRoleInfo _o_) {
            awardinfo.clear();
            for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
                awardinfo.put(_e_.getKey(), _e_.getValue());
            totalchargenum = _o_.totalchargenum;
            configid = _o_.configid;
        }

        private void assign(Data _o_) {
            awardinfo.clear();
            for (Map.Entry<Integer,Integer> _e_ : _o_.awardinfo.entrySet())
                awardinfo.put(_e_.getKey(), _e_.getValue());
            totalchargenum = _o_.totalchargenum;
            configid = _o_.configid;
        }

        @Override
        public xbean.QianKunDaiRoleInfo copy() {
            // Returns another pooled instance filled from this one, not a plain Data.
            return newData(this);
        }

    }

}

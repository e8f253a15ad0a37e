/*
 * Holds a map from int keys to int values plus a long freshtime, in three forms: the managed
 * LazyBean, whose map getter and freshtime setter go through xdb logs; a read-only Const view over
 * a LazyBean; and the detached Data value, with a pooled PoolData subclass. Constructors and
 * conversions (copy, toData, toBean, toPoolData) dispatch on the concrete source type and copy the
 * map entry by entry, so copies do not share the source map. Every form marshals to the same
 * tagged layout: a field count, then each field behind a short tag, with the map packed in a
 * nested octets block. unmarshal accepts tags in any order and skips unknown ones.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class LazyBean extends XBean implements xbean.LazyBean {
	/**
	 * Does nothing here; in PoolData the same hook hands the object back to the pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the map only; freshtime keeps its value.
	 */
	public void _reset_unsafe_() {
		counts.clear();
	}

	/**
	 * unmarshal replaces this field with a new map when it reads 12 or more entries, so a
	 * reference taken earlier stops reflecting the bean.
	 */
	protected HashMap<Integer, Integer> counts;
	protected long freshtime;

	/**
	 * The unused int only gives this constructor a signature distinct from the copy constructor.
	 * It starts with an empty map and freshtime 0, and the public no-argument constructor reaches
	 * it with no parent and no variable name.
	 */
	@SuppressWarnings("unused")
	LazyBean(int _xdb_verify_unused_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.counts = new HashMap<Integer, Integer>();
	}

	public LazyBean() {
		this(0, null, null);
	}

	/**
	 * Public copy constructor, producing a bean with no parent and no variable name.
	 */
	public LazyBean(LazyBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped to its backing LazyBean through nThis,
	 * and any other implementation throws UnsupportedOperationException.
	 */
	@SuppressWarnings("unused")
	LazyBean(xbean.LazyBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LazyBean) {
			assign((LazyBean)_o1_);
		} else if (_o1_ instanceof LazyBean.Data) {
			assign((LazyBean.Data)_o1_);
		} else if (_o1_ instanceof LazyBean.Const) {
			assign(((LazyBean.Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Copies entry by entry into a new map, so later changes to either bean do not reach the
	 * other; the Integer keys and values are shared but immutable.
	 */
	private void assign(LazyBean _o_) {
		_o_._xdb_verify_unsafe_();
		this.counts = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
			this.counts.put(_e_.getKey(), _e_.getValue());
		this.freshtime = _o_.freshtime;
	}

	/**
	 * Same copy from a Data source; unlike the LazyBean overload, it makes no _xdb_verify_unsafe_
	 * call on the source.
	 */
	private void assign(LazyBean.Data _o_) {
		this.counts = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
			this.counts.put(_e_.getKey(), _e_.getValue());
		this.freshtime = _o_.freshtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count: it must equal the number of tagged fields written below, since unmarshal
		// loops exactly that many times.
		_os_.marshal((short)2);
		_os_.marshal((short)22529);
		{
			// The map is built in a separate stream and then appended as one octets block, the
			// form unmarshal reads back with unmarshal_Octets and wraps. The block holds a compact
			// size followed by key/value int pairs, e.g. {1=5} gives size 1, then 1, then 5.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.counts.size());
			for (Map.Entry<Integer, Integer> _e_ : this.counts.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		// Tags 22529 and 10242 must match the case labels in both unmarshal methods.
		_os_.marshal((short)10242);
		_os_.marshal(this.freshtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the count says, in any order. An unknown tag is passed to
		// skipUnknownField, so streams carrying extra fields still load.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 10242:
					this.freshtime = _os_.unmarshal_long();
					break;
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					// Parses the map from its own nested block, then restores the outer stream so
					// reading resumes after the block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					{
						int size = _os_.uncompact_uint32();
						// Only large maps get a new presized table: 20 entries give an initial
						// capacity of 40.
						if (size >= 12)
							this.counts = new HashMap<Integer, Integer>(size * 2);
						for (; size > 0; size--) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							this.counts.put(_k_, _v_);
						}
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LazyBean copy() {
		_xdb_verify_unsafe_();
		return new LazyBean(this);
	}

	@Override
	public xbean.LazyBean toPoolData() {
		return LazyBean.PoolData.newData(this);
	}

	@Override
	public xbean.LazyBean toData() {
		_xdb_verify_unsafe_();
		return new LazyBean.Data(this);
	}

	@Override
	public xbean.LazyBean toBean() {
		_xdb_verify_unsafe_();
		return new LazyBean(this);
	}

	@Override
	public xbean.LazyBean toDataIf() {
		_xdb_verify_unsafe_();
		return new LazyBean.Data(this);
	}

	@Override
	public xbean.LazyBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new read-only view on each call, backed by this bean's own fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only facade: getters read the enclosing bean's fields, and conversions, marshal and
	 * identity queries delegate to it. setFreshtime, both reset hooks and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.LazyBean {

		LazyBean nThis() {
			return LazyBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LazyBean copy() {
			return LazyBean.this.copy();
		}

		@Override
		public xbean.LazyBean toPoolData() {
			return LazyBean.this.toPoolData();
		}

		@Override
		public xbean.LazyBean toData() {
			return LazyBean.this.toData();
		}

		@Override
		public xbean.LazyBean toBean() {
			return LazyBean.this.toBean();
		}

		@Override
		public xbean.LazyBean toDataIf() {
			return LazyBean.this.toDataIf();
		}

		@Override
		public xbean.LazyBean toBeanIf() {
			return LazyBean.this.toBeanIf();
		}

		@Override
		public Map<Integer, Integer> getCounts() {
			LazyBean.this._xdb_verify_unsafe_();
			return Consts.constMap(LazyBean.this.counts);
		}

		@Override
		public Map<Integer, Integer> getCountsAsData() {
			LazyBean.this._xdb_verify_unsafe_();
			LazyBean _o_ = LazyBean.this;
			Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
				counts.put(_e_.getKey(), _e_.getValue());
			return counts;
		}

		@Override
		public long getFreshtime() {
			LazyBean.this._xdb_verify_unsafe_();
			return LazyBean.this.freshtime;
		}

		@Override
		public void setFreshtime(long _v_) {
			LazyBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			LazyBean.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			LazyBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LazyBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LazyBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LazyBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return LazyBean.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return LazyBean.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return LazyBean.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return LazyBean.this.xdbObjId();
		}

		/**
		 * Delegates to the enclosing bean, so a Const equals its own LazyBean and any LazyBean
		 * with equal fields.
		 */
		@Override
		public boolean equals(Object obj) {
			return LazyBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LazyBean.this.hashCode();
		}

		@Override
		public String toString() {
			return LazyBean.this.toString();
		}

	}

	/**
	 * Detached value holder with the same fields and wire format. It writes no logs, getCounts
	 * hands out the field itself, and the parent, varname, object-id and toConst queries throw.
	 */
	public static class Data implements xbean.LazyBean {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected HashMap<Integer, Integer> counts;
		protected long freshtime;

		public Data() {
			this.counts = new HashMap<Integer, Integer>();
		}

		@SuppressWarnings("unused")
		Data(xbean.LazyBean _o1_) {
			if (_o1_ instanceof LazyBean) {
				assign((LazyBean)_o1_);
			} else if (_o1_ instanceof LazyBean.Data) {
				assign((LazyBean.Data)_o1_);
			} else if (_o1_ instanceof LazyBean.Const) {
				assign(((LazyBean.Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(LazyBean _o_) {
			this.counts = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
				this.counts.put(_e_.getKey(), _e_.getValue());
			this.freshtime = _o_.freshtime;
		}

		private void assign(LazyBean.Data _o_) {
			this.counts = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
				this.counts.put(_e_.getKey(), _e_.getValue());
			this.freshtime = _o_.freshtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(this.counts.size());
				for (Map.Entry<Integer, Integer> _e_ : this.counts.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)10242);
			_os_.marshal(this.freshtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 10242:
						this.freshtime = _os_.unmarshal_long();
						break;
					case 22529: {
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						{
							int size = _os_.uncompact_uint32();
							if (size >= 12)
								this.counts = new HashMap<Integer, Integer>(size * 2);
							for (; size > 0; size--) {
								int _k_ = 0;
								_k_ = _os_.unmarshal_int();
								int _v_ = 0;
								_v_ = _os_.unmarshal_int();
								this.counts.put(_k_, _v_);
							}
						}
						_os_ = _temp_map_;
						break;
					}
					default:
						XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LazyBean copy() {
			return new LazyBean.Data(this);
		}

		@Override
		public xbean.LazyBean toPoolData() {
			return LazyBean.PoolData.newData(this);
		}

		@Override
		public xbean.LazyBean toData() {
			return new LazyBean.Data(this);
		}

		/**
		 * toBean and toBeanIf always build a new LazyBean with no parent; toDataIf returns this
		 * Data unchanged.
		 */
		@Override
		public xbean.LazyBean toBean() {
			return new LazyBean(this, null, null);
		}

		@Override
		public xbean.LazyBean toDataIf() {
			return this;
		}

		@Override
		public xbean.LazyBean toBeanIf() {
			return new LazyBean(this, null, null);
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
		public Map<Integer, Integer> getCounts() {
			// Returns the field itself, so callers edit this Data directly.
			return this.counts;
		}

		@Override
		public Map<Integer, Integer> getCountsAsData() {
			LazyBean.Data _o_ = this;
			Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
				counts.put(_e_.getKey(), _e_.getValue());
			return counts;
		}

		@Override
		public long getFreshtime() {
			return this.freshtime;
		}

		@Override
		public void setFreshtime(long _v_) {
			this.freshtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof LazyBean.Data) {
				LazyBean.Data _o_ = (LazyBean.Data)_o1_;
				if (!this.counts.equals(_o_.counts)) return false;
				if (!(this.freshtime == _o_.freshtime)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// The long is added to an int through +=, which narrows the sum to its low 32 bits;
			// e.g. a counts hash of 3 and freshtime 4 give 7.
			int _h_ = 0;
			_h_ += this.counts.hashCode();
			_h_ += this.freshtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.counts);
			_sb_.append(",");
			_sb_.append(this.freshtime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled Data: instances come from dataPool, reuse their own map on each assign, and go back
	 * to the pool through _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LazyBean> dataPool = new BeanPool<xbean.LazyBean>(){
			@Override
			protected xbean.LazyBean newBean() {
				return new LazyBean.PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the three forms; inside a transaction it is also
		 * registered with Procedure.paddData. freshtime is always overwritten, so a reused
		 * instance carries no old freshtime over.
		 */
		public static PoolData newData(xbean.LazyBean bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof LazyBean) {
				data.assign((LazyBean)bean);
			} else if (bean instanceof LazyBean.Data) {
				data.assign((LazyBean.Data)bean);
			} else if (bean instanceof LazyBean.Const) {
				data.assign(((LazyBean.Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only the map; the next assign overwrites freshtime.
		 */
		public void _reset_unsafe_() {
			counts.clear();
		}

		/**
		 * Clears and refills the existing map instead of allocating a new one.
		 */
		private void assign(LazyBean _o_) {
			this.counts.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
				this.counts.put(_e_.getKey(), _e_.getValue());
			this.freshtime = _o_.freshtime;
		}

		private void assign(LazyBean.Data _o_) {
			this.counts.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
				this.counts.put(_e_.getKey(), _e_.getValue());
			this.freshtime = _o_.freshtime;
		}

		@Override
		public xbean.LazyBean copy() {
			return LazyBean.PoolData.newData(this);
		}

	}

	@Override
	public Map<Integer, Integer> getCounts() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "counts"), this.counts);
	}

	@Override
	public Map<Integer, Integer> getCountsAsData() {
		_xdb_verify_unsafe_();
		LazyBean _o_ = this;
		Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.counts.entrySet())
			counts.put(_e_.getKey(), _e_.getValue());
		return counts;
	}

	@Override
	public long getFreshtime() {
		_xdb_verify_unsafe_();
		return this.freshtime;
	}

	@Override
	public void setFreshtime(long _v_) {
		_xdb_verify_unsafe_();
		// logIf runs before the field changes, so a LogLong created there saves the prior
		// freshtime, which rollback writes back; e.g. 100 set to 200 and then rolled back restores
		// 100.
		Logs.logIf(new LogKey(this, "freshtime") {
			@Override
			protected Log create() {
				return new LogLong(this, LazyBean.this.freshtime) {
					@Override
					public void rollback() {
						LazyBean.this.freshtime = _xdb_saved;
					}
				};
			}
		});
		this.freshtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LazyBean _o_ = null;
		if (_o1_ instanceof LazyBean) {
			_o_ = (LazyBean)_o1_;
		} else if (_o1_ instanceof LazyBean.Const) {
			_o_ = ((LazyBean.Const)_o1_).nThis();
		} else return false;
		if (!this.counts.equals(_o_.counts)) return false;
		if (!(this.freshtime == _o_.freshtime)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Same sum as Data.hashCode, so equal field values hash alike across forms.
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.counts.hashCode();
		_h_ += this.freshtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.counts);
		_sb_.append(",");
		_sb_.append(this.freshtime);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * The variable names must match the LogKey names used in getCounts and setFreshtime.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("counts"));
        lb.add(new ListenableChanged().setVarName("freshtime"));
        return lb;
    }
}

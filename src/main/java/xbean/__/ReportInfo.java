/*
 * Holds one record made of two maps: reporter entries keyed by a long id, and integer counts keyed
 * by a string. It comes in four forms. ReportInfo is the bean form, whose getters hand out maps
 * wrapped by Logs.logMap. Const is a read-only view over a live bean, Data is a detached copy with
 * raw maps, and PoolData is a Data drawn from and returned to a BeanPool. Conversions between
 * forms go through the assign overloads, which dispatch on the source's concrete class. Every form
 * writes the same tagged binary layout, so a stream written by one form can be read by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * Bean form. Each ReporterInfo value stored here is built with this bean as parent and the field
 * name "reporterroleids" as its variable name.
 */
public final class ReportInfo extends XBean implements xbean.ReportInfo {
	/**
	 * Values are ReporterInfo beans owned by this bean. They are created either by assign or by
	 * unmarshal, never shared with the source.
	 */
	protected HashMap<Long, xbean.ReporterInfo> reporterroleids;
	/**
	 * String keys are written and read as UTF-16LE. The Integer values are copied by reference,
	 * which is harmless because Integer is immutable.
	 */
	protected HashMap<String, Integer> reasons;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both maps in place, so the map objects keep their identity.
	 */
	public void _reset_unsafe_() {
		reporterroleids.clear();
		reasons.clear();
	}

	/**
	 * The unused int parameter only separates this empty-map constructor from the copying
	 * constructor with the same other parameters.
	 */
	ReportInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		reporterroleids = new HashMap<>();
		reasons = new HashMap<>();
	}

	public ReportInfo() {
		this(0, null, null);
	}

	/**
	 * Copy with no parent and no variable name; the result is a standalone deep copy.
	 */
	public ReportInfo(ReportInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to the bean it views. The Data branch also covers PoolData, since
	 * PoolData extends Data. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	ReportInfo(xbean.ReportInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ReportInfo)
			assign((ReportInfo) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Replaces both maps rather than clearing them. Each reporter value is rebuilt as a new
	 * ReporterInfo whose parent is this bean, so the copy shares no value objects with the source.
	 */
	private void assign(ReportInfo _o_) {
		_o_._xdb_verify_unsafe_();
		reporterroleids = new HashMap<>();
		for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
				.entrySet())
			reporterroleids
					.put(_e_.getKey(),
							new ReporterInfo(_e_.getValue(), this,
									"reporterroleids"));
		reasons = new HashMap<>();
		for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
			reasons.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Same deep copy, but from a detached Data, so no verify call is made on the source.
	 */
	private void assign(Data _o_) {
		reporterroleids = new HashMap<>();
		for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
				.entrySet())
			reporterroleids
					.put(_e_.getKey(),
							new ReporterInfo(_e_.getValue(), this,
									"reporterroleids"));
		reasons = new HashMap<>();
		for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
			reasons.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Layout: the short field count 2, then tag 22529 followed by one octets block holding a
	 * compact count and the long-key/value pairs, then tag 22530 with its own block of UTF-16LE
	 * string and int pairs. Wrapping each map in a length-prefixed block is what lets a reader
	 * skip a tag it does not know.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short) 2);
		_os_.marshal((short) 22529);
		{
			// The map is written into a fresh stream, which is then appended to the outer stream
			// as a single octets value. The outer stream is restored afterwards, so the caller
			// gets back the stream it passed in.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(reporterroleids.size());
			for (Map.Entry<Long, xbean.ReporterInfo> _e_ : reporterroleids
					.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short) 22530);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(reasons.size());
			for (Map.Entry<String, Integer> _e_ : reasons.entrySet()) {
				// This encoding must match the UTF-16LE used by unmarshal_String, or the keys will
				// not read back.
				_os_.marshal(_e_.getKey(), "UTF-16LE");
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	/**
	 * Reads the field count, then handles tagged fields in whatever order they appear. A field
	 * missing from the stream leaves its map as it was. With 12 or more entries the map is first
	 * replaced by a fresh one of capacity size*2 (20 entries gives 40). With fewer, the pairs are
	 * put into the existing map.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		_xdb_verify_unsafe_();
		int _var_num_ = _os_.unmarshal_short();
		for (; _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// The whole octets block is taken from the outer stream before any entry is
				// parsed. The outer stream therefore ends up just past the block no matter how the
				// entries decode.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12)
					reporterroleids = new HashMap<>(size * 2);
				for (; size > 0; size--) {
					long _k_;
					_k_ = _os_.unmarshal_long();
					xbean.ReporterInfo _v_;
					// Each value is created as a child of this bean before being filled from the
					// stream, matching how assign builds values.
					_v_ = new ReporterInfo(0, this, "reporterroleids");
					_v_.unmarshal(_os_);
					reporterroleids.put(_k_, _v_);
				}
				_os_ = _temp_map_;
			}
				break;
			case 22530: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12)
					reasons = new HashMap<>(size * 2);
				for (; size > 0; size--) {
					String _k_;
					_k_ = _os_.unmarshal_String("UTF-16LE");
					int _v_;
					_v_ = _os_.unmarshal_int();
					reasons.put(_k_, _v_);
				}
				_os_ = _temp_map_;
			}
				break;
			default:
				// Tags other than the two known ones are passed to skipUnknownField, so a stream
				// carrying extra fields still yields the known ones.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build an independent deep copy. toBeanIf returns this because the
	 * object is already in bean form.
	 */
	public xbean.ReportInfo copy() {
		_xdb_verify_unsafe_();
		return new ReportInfo(this);
	}

	/**
	 * Draws a reusable instance from PoolData's pool rather than allocating a new Data.
	 */
	public xbean.ReportInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.ReportInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.ReportInfo toBean() {
		_xdb_verify_unsafe_();
		return new ReportInfo(this);
	}

	public xbean.ReportInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.ReportInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const on each call. Every Const reads the live state of this same bean instead
	 * of taking a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * The raw field is never returned. Callers get the map as returned by Logs.logMap for a LogKey
	 * made of this bean and the field name.
	 */
	public Map<Long, xbean.ReporterInfo> getReporterroleids() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "reporterroleids"), reporterroleids);
	}

	/**
	 * Builds a new HashMap with each value converted to ReporterInfo.Data. Edits to the returned
	 * map or its values do not reach this bean.
	 */
	public Map<Long, xbean.ReporterInfo> getReporterroleidsAsData() {
		_xdb_verify_unsafe_();
		ReportInfo _o_ = this;
		Map<Long, xbean.ReporterInfo> reporterroleids = new HashMap<>();
		for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
				.entrySet())
			reporterroleids.put(_e_.getKey(),
					new ReporterInfo.Data(_e_.getValue()));
		return reporterroleids;
	}

	public Map<String, Integer> getReasons() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "reasons"), reasons);
	}

	/**
	 * A plain shallow copy, which is enough because both keys and values are immutable.
	 */
	public Map<String, Integer> getReasonsAsData() {
		_xdb_verify_unsafe_();
		ReportInfo _o_ = this;
		Map<String, Integer> reasons = new HashMap<>();
		for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
			reasons.put(_e_.getKey(), _e_.getValue());
		return reasons;
	}

	/**
	 * Accepts only another bean or a Const view of one. A Data with equal contents compares false
	 * here, because Data is not a subclass of ReportInfo.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ReportInfo _o_ = null;
		if (_o1_ instanceof ReportInfo)
			_o_ = (ReportInfo) _o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const) _o1_).nThis();
		else
			return false;
		if (!reporterroleids.equals(_o_.reporterroleids))
			return false;
		if (!reasons.equals(_o_.reasons))
			return false;
		return true;
	}

	/**
	 * The sum of the two map hash codes, so beans whose maps are equal hash alike, consistent with
	 * equals.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += reporterroleids.hashCode();
		_h_ += reasons.hashCode();
		return _h_;
	}

	/**
	 * The format is "(" + reporters + "," + reasons + ")", giving "({},{})" when both maps are
	 * empty.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reporterroleids);
		_sb_.append(",");
		_sb_.append(reasons);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one ListenableMap per field. The names match the field names passed to LogKey in
	 * the getters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("reporterroleids"));
		lb.add(new ListenableMap().setVarName("reasons"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Reset and unmarshal throw
	 * UnsupportedOperationException, while conversions, marshal, equals and metadata calls are
	 * forwarded to the bean.
	 */
	private class Const implements xbean.ReportInfo {
		ReportInfo nThis() {
			return ReportInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.ReportInfo copy() {
			return ReportInfo.this.copy();
		}

		public xbean.ReportInfo toPoolData() {
			return ReportInfo.this.toPoolData();
		}

		public xbean.ReportInfo toData() {
			return ReportInfo.this.toData();
		}

		public xbean.ReportInfo toBean() {
			return ReportInfo.this.toBean();
		}

		public xbean.ReportInfo toDataIf() {
			return ReportInfo.this.toDataIf();
		}

		public xbean.ReportInfo toBeanIf() {
			return ReportInfo.this.toBeanIf();
		}

		public Map<Long, xbean.ReporterInfo> getReporterroleids() {
			ReportInfo.this._xdb_verify_unsafe_();
			// Consts.constMap is applied to the bean's live map, so the view reflects later
			// changes to the bean.
			return Consts.constMap(ReportInfo.this.reporterroleids);
		}

		public Map<Long, xbean.ReporterInfo> getReporterroleidsAsData() {
			ReportInfo.this._xdb_verify_unsafe_();
			ReportInfo _o_ = ReportInfo.this;
			Map<Long, xbean.ReporterInfo> reporterroleids = new HashMap<>();
			for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
					.entrySet())
				reporterroleids.put(_e_.getKey(),
						new ReporterInfo.Data(_e_.getValue()));
			return reporterroleids;
		}

		public Map<String, Integer> getReasons() {
			ReportInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(ReportInfo.this.reasons);
		}

		public Map<String, Integer> getReasonsAsData() {
			ReportInfo.this._xdb_verify_unsafe_();
			ReportInfo _o_ = ReportInfo.this;
			Map<String, Integer> reasons = new HashMap<>();
			for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
				reasons.put(_e_.getKey(), _e_.getValue());
			return reasons;
		}

		public Bean toConst() {
			ReportInfo.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Always true, which sets this view apart from the bean and Data forms.
		 */
		public boolean isConst() {
			ReportInfo.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ReportInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return ReportInfo.this.marshal(_os_);
		}

		/**
		 * A read-only view cannot be filled from a stream, so this always throws after the verify
		 * call.
		 */
		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			ReportInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ReportInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ReportInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ReportInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ReportInfo.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return ReportInfo.this.equals(obj);
		}

		public int hashCode() {
			return ReportInfo.this.hashCode();
		}

		public String toString() {
			return ReportInfo.this.toString();
		}
	}

	/**
	 * Detached holder with no parent. The getters return the raw maps, so callers edit the
	 * contents directly. The xdb metadata methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.ReportInfo {
		protected HashMap<Long, xbean.ReporterInfo> reporterroleids;
		protected HashMap<String, Integer> reasons;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			reporterroleids = new HashMap<>();
			reasons = new HashMap<>();
		}

		/**
		 * Same dispatch as the bean's copying constructor, with Const unwrapped to its bean first.
		 */
		Data(xbean.ReportInfo _o1_) {
			if (_o1_ instanceof ReportInfo)
				assign((ReportInfo) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Each reporter value becomes a ReporterInfo.Data, so the copy holds no beans from the
		 * source.
		 */
		private void assign(ReportInfo _o_) {
			reporterroleids = new HashMap<>();
			for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
					.entrySet())
				reporterroleids.put(_e_.getKey(),
						new ReporterInfo.Data(_e_.getValue()));
			reasons = new HashMap<>();
			for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
				reasons.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			reporterroleids = new HashMap<>();
			for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
					.entrySet())
				reporterroleids.put(_e_.getKey(),
						new ReporterInfo.Data(_e_.getValue()));
			reasons = new HashMap<>();
			for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
				reasons.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * The byte layout is identical to the bean's marshal, so either form can read what the
		 * other wrote.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 2);
			_os_.marshal((short) 22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(reporterroleids.size());
				for (Map.Entry<Long, xbean.ReporterInfo> _e_ : reporterroleids
						.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short) 22530);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(reasons.size());
				for (Map.Entry<String, Integer> _e_ : reasons.entrySet()) {
					_os_.marshal(_e_.getKey(), "UTF-16LE");
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			int _var_num_ = _os_.unmarshal_short();
			for (; _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						reporterroleids = new HashMap<>(size * 2);
					for (; size > 0; size--) {
						long _k_;
						_k_ = _os_.unmarshal_long();
						xbean.ReporterInfo _v_;
						// Values are created through Pod.newReporterInfoData instead of as child
						// beans, because a Data has no parent to attach them to.
						_v_ = Pod.newReporterInfoData();
						_v_.unmarshal(_os_);
						reporterroleids.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
					break;
				case 22530: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						reasons = new HashMap<>(size * 2);
					for (; size > 0; size--) {
						String _k_;
						_k_ = _os_.unmarshal_String("UTF-16LE");
						int _v_;
						_v_ = _os_.unmarshal_int();
						reasons.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData always allocate a new Data. toDataIf returns this unchanged. toBean and
		 * toBeanIf build a bean with no parent.
		 */
		public xbean.ReportInfo copy() {
			return new Data(this);
		}

		public xbean.ReportInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.ReportInfo toData() {
			return new Data(this);
		}

		public xbean.ReportInfo toBean() {
			return new ReportInfo(this, null, null);
		}

		public xbean.ReportInfo toDataIf() {
			return this;
		}

		public xbean.ReportInfo toBeanIf() {
			return new ReportInfo(this, null, null);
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

		public boolean isData() {
			return true;
		}

		/**
		 * Returns the raw map, so changes made through it alter this Data directly.
		 */
		public Map<Long, xbean.ReporterInfo> getReporterroleids() {
			return reporterroleids;
		}

		public Map<Long, xbean.ReporterInfo> getReporterroleidsAsData() {
			Data _o_ = this;
			Map<Long, xbean.ReporterInfo> reporterroleids = new HashMap<>();
			for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
					.entrySet())
				reporterroleids.put(_e_.getKey(),
						new ReporterInfo.Data(_e_.getValue()));
			return reporterroleids;
		}

		public Map<String, Integer> getReasons() {
			return reasons;
		}

		public Map<String, Integer> getReasonsAsData() {
			Data _o_ = this;
			Map<String, Integer> reasons = new HashMap<>();
			for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
				reasons.put(_e_.getKey(), _e_.getValue());
			return reasons;
		}

		/**
		 * Matches any Data, including a PoolData, with equal maps. Beans and Const views compare
		 * false.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (!reporterroleids.equals(_o_.reporterroleids))
					return false;
				if (!reasons.equals(_o_.reasons))
					return false;
				return true;
			} else
				return false;
		}

		/**
		 * Same sum of map hash codes as the bean form.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += reporterroleids.hashCode();
			_h_ += reasons.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(reporterroleids);
			_sb_.append(",");
			_sb_.append(reasons);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reusable Data whose maps are cleared and refilled rather than replaced. That lets an
	 * instance be handed back to dataPool and filled again later.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean supplies the pool with a fresh PoolData whenever it asks for one.
		 */
		public static BeanPool<xbean.ReportInfo> dataPool = new BeanPool<xbean.ReportInfo>() {
			protected xbean.ReportInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, fills it from the source by its concrete form, and
		 * throws NullPointerException for a null source. Inside a transaction the instance is also
		 * passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.ReportInfo bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ReportInfo)
				data.assign((ReportInfo) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool for reuse.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears in place rather than allocating new maps, keeping the pooled instance's maps for
		 * the next fill.
		 */
		public void _reset_unsafe_() {
			reporterroleids.clear();
			reasons.clear();
		}

		/**
		 * Clears before refilling, so entries left over from an earlier use of this pooled
		 * instance are dropped. Each value comes from ReporterInfo's own pool.
		 */
		private void assign(ReportInfo _o_) {
			reporterroleids.clear();
			for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
					.entrySet())
				reporterroleids.put(_e_.getKey(),
						ReporterInfo.PoolData.newData(_e_.getValue()));
			reasons.clear();
			for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
				reasons.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			reporterroleids.clear();
			for (Map.Entry<Long, xbean.ReporterInfo> _e_ : _o_.reporterroleids
					.entrySet())
				reporterroleids.put(_e_.getKey(),
						ReporterInfo.PoolData.newData(_e_.getValue()));
			reasons.clear();
			for (Map.Entry<String, Integer> _e_ : _o_.reasons.entrySet())
				reasons.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Copying draws another instance from the pool instead of allocating a new one.
		 */
		public xbean.ReportInfo copy() {
			return newData(this);
		}
	}
}

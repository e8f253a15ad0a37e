/*
 * Holds a map from integer keys to FactionBean values and offers three forms of it: the managed
 * bean, a read-only Const view over that same bean, and detached Data copies, with PoolData as a
 * pooled Data. Conversions between forms go through the assign overloads, which build the map
 * again and wrap each value in a newly created FactionBean or FactionBean.Data. marshal and
 * unmarshal share one layout: a short field count, a short tag, then the map packed into a nested
 * octets block as a compact entry count followed by key/value pairs. The bean and Data versions
 * must keep that layout identical. Most bean methods call _xdb_verify_unsafe_ before touching the
 * map.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableMap;

public final class SearchFactionInfo extends XBean implements xbean.SearchFactionInfo {
	/**
	 * Values placed here by assign or unmarshal are FactionBean objects whose parent is this bean
	 * and whose varname is "factionmaps".
	 */
	protected java.util.HashMap<java.lang.Integer, xbean.FactionBean> factionmaps;

	/**
	 * Does nothing for the bean. Only PoolData overrides it, to hand the object back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Empties the map in place, so the map object stays the same one.
		factionmaps.clear();
	}

	/**
	 * The int is never read. It only makes this(0, null, null) pick this overload over the copying
	 * one, so the result is an empty bean.
	 */
	SearchFactionInfo(int __, XBean _xp_, java.lang.String _vn_) {
		super(_xp_, _vn_);
		factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
	}

	public SearchFactionInfo() {
		this(0, null, null);
	}

	public SearchFactionInfo(SearchFactionInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Chooses the copy path by runtime type. PoolData goes down the Data branch. A Const is
	 * unwrapped to its outer bean so the real content gets copied. Any other implementation
	 * throws.
	 */
	SearchFactionInfo(xbean.SearchFactionInfo _o1_, XBean _xp_, java.lang.String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SearchFactionInfo) assign((SearchFactionInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(SearchFactionInfo _o_) {
		_o_._xdb_verify_unsafe_();
		factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
		// Each value is wrapped in a new FactionBean parented to this, so the copy holds no value
		// objects from the source.
		for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
			factionmaps.put(_e_.getKey(), new FactionBean(_e_.getValue(), this, "factionmaps"));
	}

	/**
	 * Unlike the bean overload, this one does not call _xdb_verify_unsafe_ on the Data source.
	 */
	private void assign(Data _o_) {
		factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
			factionmaps.put(_e_.getKey(), new FactionBean(_e_.getValue(), this, "factionmaps"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count, which must match the number of tagged fields written below (one).
		_os_.marshal((short)1);
		// Tag that unmarshal matches in its switch. Both sides must use the same value.
		_os_.marshal((short)22529);
		// The map is written into a separate stream first so it can be added to the outer stream
		// as one block, which unmarshal reads back with unmarshal_Octets.
		OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(factionmaps.size());
		for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : factionmaps.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		// Appends the buffered map block and switches back to the caller's stream. For an empty
		// map the block holds only a compact count of 0.
		_temp_map_.marshal(_os_); _os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the stream's count says. Any tag other than the map's is
		// passed to skipUnknownField, so a stream carrying extra fields still decodes.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: break;
			default:
				skipUnknownField(_tid_, _os_); continue;
			}
			// Wraps only the nested block, so reading entries cannot run into the outer stream.
			// The outer stream is restored after the loop.
			OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
			int size = _os_.uncompact_uint32();
			// With 12 or more entries, a new map sized size * 2 replaces the current one, for
			// example 20 entries gives capacity 40. With fewer entries, they are put into the
			// existing map.
			if (size >= 12)
				factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>(size * 2);
			for (; size > 0; --size) {
				int _k_ = 0;
				_k_ = _os_.unmarshal_int();
				// The value is created with this as parent before it is filled from the stream.
				xbean.FactionBean _v_ = new FactionBean(0, this, "factionmaps");
				_v_.unmarshal(_os_);
				factionmaps.put(_k_, _v_);
			}
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public xbean.SearchFactionInfo copy() {
		_xdb_verify_unsafe_();
		// Gives an independent managed bean with no parent or varname.
		return new SearchFactionInfo(this);
	}

	@Override
	public xbean.SearchFactionInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.SearchFactionInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SearchFactionInfo toBean() {
		_xdb_verify_unsafe_();
		return new SearchFactionInfo(this); // same as copy 
	}

	@Override
	public xbean.SearchFactionInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SearchFactionInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, while toDataIf always builds a new Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const view that reads this bean's live state.
		return new Const();
	}

	// container 
	@Override
	public java.util.Map<java.lang.Integer, xbean.FactionBean> getFactionmaps() {
		_xdb_verify_unsafe_();
		// Gives the live map wrapped by Logs.logMap under a LogKey for this bean and field, not
		// the raw HashMap.
		return Logs.logMap(new LogKey(this, "factionmaps"), factionmaps);
	}

	@Override
	public java.util.Map<java.lang.Integer, xbean.FactionBean> getFactionmapsAsData() {
		_xdb_verify_unsafe_();
		SearchFactionInfo _o_ = this;
		// Builds a fresh map of FactionBean.Data copies, so changes to the result do not reach
		// this bean.
		java.util.Map<java.lang.Integer, xbean.FactionBean> factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
		for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
			factionmaps.put(_e_.getKey(), new FactionBean.Data(_e_.getValue()));
		return factionmaps;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SearchFactionInfo _o_ = null;
		// Accepts a bean or a Const, comparing a Const by its outer bean. A Data object never
		// equals a bean.
		if ( _o1_ instanceof SearchFactionInfo ) _o_ = (SearchFactionInfo)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!factionmaps.equals(_o_.factionmaps)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Hashes only the map, the same state equals compares, so equal objects hash alike.
		_h_ += factionmaps.hashCode();
		return _h_;
	}

	@Override
	public java.lang.String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionmaps);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// Registers one map listenable named "factionmaps", the same name used for the value
		// parents and the LogKey.
		lb.add(new ListenableMap().setVarName("factionmaps"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean. Calls that change state throw, getFactionmaps returns
	 * the map through Consts.constMap, and most other calls pass straight through to the outer
	 * bean.
	 */
	private class Const implements xbean.SearchFactionInfo {
		SearchFactionInfo nThis() {
			return SearchFactionInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SearchFactionInfo copy() {
			return SearchFactionInfo.this.copy();
		}

		@Override
		public xbean.SearchFactionInfo toPoolData() {
			return SearchFactionInfo.this.toPoolData();
		}

		@Override
		public xbean.SearchFactionInfo toData() {
			return SearchFactionInfo.this.toData();
		}

		@Override
		public xbean.SearchFactionInfo toBean() {
			return SearchFactionInfo.this.toBean();
		}

		@Override
		public xbean.SearchFactionInfo toDataIf() {
			return SearchFactionInfo.this.toDataIf();
		}

		@Override
		public xbean.SearchFactionInfo toBeanIf() {
			return SearchFactionInfo.this.toBeanIf();
		}

		@Override
		public java.util.Map<java.lang.Integer, xbean.FactionBean> getFactionmaps() {
			SearchFactionInfo.this._xdb_verify_unsafe_();
			// Reads the outer bean's map, since this inner class has no field of its own by that
			// name.
			return Consts.constMap(factionmaps);
		}

		@Override
		public java.util.Map<java.lang.Integer, xbean.FactionBean> getFactionmapsAsData() {
			SearchFactionInfo.this._xdb_verify_unsafe_();
			SearchFactionInfo _o_ = SearchFactionInfo.this;
			java.util.Map<java.lang.Integer, xbean.FactionBean> factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
				factionmaps.put(_e_.getKey(), new FactionBean.Data(_e_.getValue()));
			return factionmaps;
		}

		public Bean toConst() {
			SearchFactionInfo.this._xdb_verify_unsafe_();
			return this; // 自己就是const.
		}

		public boolean isConst() {
			SearchFactionInfo.this._xdb_verify_unsafe_();
			return true; 
		}

		@Override
		public boolean isData() {
			return SearchFactionInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SearchFactionInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Always throws once the verify call returns, because a const view may not be filled
			// from a stream.
			SearchFactionInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return SearchFactionInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SearchFactionInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return SearchFactionInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SearchFactionInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return SearchFactionInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SearchFactionInfo.this.hashCode();
		}

		@Override
		public java.lang.String toString() {
			return SearchFactionInfo.this.toString();
		}

	}

	/**
	 * Detached copy with no parent. Its xdb* accessors and toConst throw, and its values are
	 * FactionBean.Data objects.
	 */
	public static class Data implements xbean.SearchFactionInfo {
		protected java.util.HashMap<java.lang.Integer, xbean.FactionBean> factionmaps;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
		}

		/**
		 * Same type dispatch as the bean's copying constructor, but no verify call is made.
		 */
		Data(xbean.SearchFactionInfo _o1_) {
			if (_o1_ instanceof SearchFactionInfo) assign((SearchFactionInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SearchFactionInfo _o_) {
			factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
				factionmaps.put(_e_.getKey(), new FactionBean.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
				factionmaps.put(_e_.getKey(), new FactionBean.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(factionmaps.size());
			for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : factionmaps.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: break;
				default:
					skipUnknownField(_tid_, _os_); continue;
				}
				OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12)
					factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Values come from Pod.newFactionBeanData rather than from a FactionBean
					// parented to this.
					xbean.FactionBean _v_ = Pod.newFactionBeanData();
					_v_.unmarshal(_os_);
					factionmaps.put(_k_, _v_);
				}
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public xbean.SearchFactionInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.SearchFactionInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SearchFactionInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.SearchFactionInfo toBean() {
			// Builds a new managed bean from this Data, with no parent.
			return new SearchFactionInfo(this, null, null);
		}

		@Override
		public xbean.SearchFactionInfo toDataIf() {
			// Returns this object itself, because it is already a Data.
			return this;
		}

		@Override
		public xbean.SearchFactionInfo toBeanIf() {
			return new SearchFactionInfo(this, null, null);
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

		// container 
		@Override
		public java.util.Map<java.lang.Integer, xbean.FactionBean> getFactionmaps() {
			// Returns the raw map, so writes to it change this object directly.
			return factionmaps;
		}

		@Override
		public java.util.Map<java.lang.Integer, xbean.FactionBean> getFactionmapsAsData() {
			Data _o_ = this;
			java.util.Map<java.lang.Integer, xbean.FactionBean> factionmaps = new java.util.HashMap<java.lang.Integer, xbean.FactionBean>();
			for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
				factionmaps.put(_e_.getKey(), new FactionBean.Data(_e_.getValue()));
			return factionmaps;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data objects, including PoolData, can be equal. A bean with the same entries is
			// not equal.
			if ( _o1_ instanceof Data ) {
			} else {
				return false;
			}
			Data _o_ = (Data)_o1_;
			if (!factionmaps.equals(_o_.factionmaps)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += factionmaps.hashCode();
			return _h_;
		}

		@Override
		public java.lang.String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(factionmaps);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * Reusable Data whose instances come from dataPool. newData fills a pooled instance, and
	 * _reset_unsafe_add_ hands it back.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.SearchFactionInfo> dataPool = new xdb.util.BeanPool<xbean.SearchFactionInfo>() {
			@Override
			protected xbean.SearchFactionInfo newBean() {
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.SearchFactionInfo bean) {
			// Takes an instance from the pool before filling it. The cast holds because newBean
			// only makes PoolData.
			PoolData data = (PoolData)dataPool.get();
			if ( bean == null ) throw new NullPointerException();
			if (bean instanceof SearchFactionInfo) data.assign((SearchFactionInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registers the filled object with Procedure.paddData only when a transaction is
			// current.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the map but keeps the map object, so a reused instance starts empty.
			factionmaps.clear();
		}

		private void assign(SearchFactionInfo _o_) {
			// Clears the reused map instead of making a new one, and fills it with pooled
			// FactionBean.PoolData values.
			factionmaps.clear();
			for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
				factionmaps.put(_e_.getKey(), FactionBean.PoolData.newData(_e_.getValue()));
		}
		private void assign(Data _o_) {
			factionmaps.clear();
			for (java.util.Map.Entry<java.lang.Integer, xbean.FactionBean> _e_ : _o_.factionmaps.entrySet())
				factionmaps.put(_e_.getKey(), FactionBean.PoolData.newData(_e_.getValue()));
		}
		@Override
		public xbean.SearchFactionInfo copy() {
			// Copying yields another pooled instance rather than a plain Data.
			return newData(this);
		}
	}

}

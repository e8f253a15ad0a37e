/*
 * Holds an int-keyed map of CommonZoneInfo values as an xdb bean, in three forms: the managed
 * CommonZoneMap, which names itself as parent of every value it creates; a read-only Const view
 * over it; and a detached Data copy, with a pooled PoolData subclass. All forms share one wire
 * layout: a field count of 1, a tag, then the map nested as its own octets holding a compact size
 * and key/value pairs. The conversion methods copy entries through assign overloads that dispatch
 * on the kind of source. Bean methods call _xdb_verify_unsafe_ before touching the map.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonZoneMap extends XBean implements xbean.CommonZoneMap {
	// Values stored here are CommonZoneInfo beans whose parent is this object and whose variable
	// name is "commonzoneinfomap". Both assign and unmarshal build them that way.
	protected HashMap<Integer, xbean.CommonZoneInfo> commonzoneinfomap;

	public void _reset_unsafe_add_() {
	}

	// Empties the map in place, so views already returned by the getters keep pointing at the same
	// HashMap.
	public void _reset_unsafe_() {
		commonzoneinfomap.clear();
	}

	// The unused int parameter only tells this base constructor apart from the copy constructor,
	// which has the same arity. It starts the bean with an empty map.
	CommonZoneMap(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
	}

	public CommonZoneMap() {
		this(0, null, null);
	}

	public CommonZoneMap(CommonZoneMap _o_) {
		this(_o_, null, null);
	}

	// Accepts any of the three forms. A Const is unwrapped to its outer bean first, and any other
	// implementation of the interface throws UnsupportedOperationException.
	CommonZoneMap(xbean.CommonZoneMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CommonZoneMap) assign((CommonZoneMap)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Every value is rebuilt as a new CommonZoneInfo owned by this bean, so the two beans never
	// share value objects.
	private void assign(CommonZoneMap _o_) {
		_o_._xdb_verify_unsafe_();
		commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
		for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
			commonzoneinfomap.put(_e_.getKey(), new CommonZoneInfo(_e_.getValue(), this, "commonzoneinfomap"));
	}

	// Same rebuild as for a bean source, but with no verify call, because a Data object has none.
	private void assign(Data _o_) {
		commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
		for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
			commonzoneinfomap.put(_e_.getKey(), new CommonZoneInfo(_e_.getValue(), this, "commonzoneinfomap"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The short 1 is the number of tagged fields that follow, and unmarshal loops over exactly
		// that count.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The map is written into a fresh stream first. The outer stream is then restored, so
			// the whole collection lands as one nested Octets value after the tag. Example: two
			// entries give a nested buffer of compact size 2, then key, value, key, value.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(commonzoneinfomap.size());
			for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : commonzoneinfomap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field. Tags other than the map's are passed to
		// XBean.skipUnknownField, so a stream carrying extra fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Reads the nested Octets written by marshal and parses the entries from it. The
				// outer stream is restored after the loop.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only counts of 12 or more replace the map, with a presized one. For example,
				// size 20 gives an initial capacity of 40. Smaller counts put their entries into
				// the existing map, alongside whatever it already holds.
				if (size >= 12) commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created with this bean as parent before being filled from the
					// stream.
					xbean.CommonZoneInfo _v_ = new CommonZoneInfo(0, this, "commonzoneinfomap");
					_v_.unmarshal(_os_);
					commonzoneinfomap.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CommonZoneMap copy() {
		_xdb_verify_unsafe_();
		return new CommonZoneMap(this);
	}

	@Override
	public xbean.CommonZoneMap toPoolData() {
		// Takes an instance from the shared PoolData pool rather than allocating a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CommonZoneMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CommonZoneMap toBean() {
		_xdb_verify_unsafe_();
		return new CommonZoneMap(this);
	}

	@Override
	public xbean.CommonZoneMap toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Already a bean, so this returns itself without copying, unlike toBean, which always makes a
	// new one.
	@Override
	public xbean.CommonZoneMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Returns a new read-only Const wrapper on every call. The wrapper reads this bean's live map,
	// not a snapshot.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, xbean.CommonZoneInfo> getCommonzoneinfomap() {
		_xdb_verify_unsafe_();
		// Hands out the live map wrapped by Logs.logMap under a key of this bean and the field
		// name. Callers should change the map through this returned object.
		return Logs.logMap(new LogKey(this, "commonzoneinfomap"), commonzoneinfomap);
	}

	@Override
	public Map<Integer, xbean.CommonZoneInfo> getCommonzoneinfomapAsData() {
		_xdb_verify_unsafe_();
		CommonZoneMap _o_ = this;
		// Builds a fresh HashMap of CommonZoneInfo.Data values. Adding or removing keys in the
		// result does not change this bean's map.
		Map<Integer, xbean.CommonZoneInfo> commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
		for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
			commonzoneinfomap.put(_e_.getKey(), new CommonZoneInfo.Data(_e_.getValue()));
		return commonzoneinfomap;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CommonZoneMap _o_ = null;
		// A Const compares as its outer bean. A Data object is not matched here and always yields
		// false.
		if (_o1_ instanceof CommonZoneMap) _o_ = (CommonZoneMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!commonzoneinfomap.equals(_o_.commonzoneinfomap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Depends only on the map, which keeps it consistent with equals.
		_h_ += commonzoneinfomap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(commonzoneinfomap);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Describes one listenable map variable named "commonzoneinfomap", the same name used for the
	// log key and for the values' variable name.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("commonzoneinfomap"));
		return lb;
	}

	// Read-only view. Reads and conversions go to the outer bean. Mutating methods (the resets and
	// unmarshal) throw UnsupportedOperationException.
	private class Const implements xbean.CommonZoneMap {
		CommonZoneMap nThis() {
			return CommonZoneMap.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CommonZoneMap copy() {
			return CommonZoneMap.this.copy();
		}

		@Override
		public xbean.CommonZoneMap toPoolData() {
			return CommonZoneMap.this.toPoolData();
		}

		@Override
		public xbean.CommonZoneMap toData() {
			return CommonZoneMap.this.toData();
		}

		@Override
		public xbean.CommonZoneMap toBean() {
			return CommonZoneMap.this.toBean();
		}

		@Override
		public xbean.CommonZoneMap toDataIf() {
			return CommonZoneMap.this.toDataIf();
		}

		@Override
		public xbean.CommonZoneMap toBeanIf() {
			return CommonZoneMap.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.CommonZoneInfo> getCommonzoneinfomap() {
			CommonZoneMap.this._xdb_verify_unsafe_();
			// Returns the outer bean's map through Consts.constMap rather than the logged map the
			// bean's own getter gives.
			return Consts.constMap(commonzoneinfomap);
		}

		@Override
		public Map<Integer, xbean.CommonZoneInfo> getCommonzoneinfomapAsData() {
			CommonZoneMap.this._xdb_verify_unsafe_();
			CommonZoneMap _o_ = CommonZoneMap.this;
			Map<Integer, xbean.CommonZoneInfo> commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
			for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
				commonzoneinfomap.put(_e_.getKey(), new CommonZoneInfo.Data(_e_.getValue()));
			return commonzoneinfomap;
		}

		/**
		 * Already a Const, so this returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			CommonZoneMap.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			CommonZoneMap.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CommonZoneMap.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CommonZoneMap.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CommonZoneMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return CommonZoneMap.this.xdbParent(); }
		public boolean xdbManaged() { return CommonZoneMap.this.xdbManaged(); }
		public String xdbVarname() { return CommonZoneMap.this.xdbVarname(); }
		public Long xdbObjId() { return CommonZoneMap.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return CommonZoneMap.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CommonZoneMap.this.hashCode();
		}

		@Override
		public String toString() {
			return CommonZoneMap.this.toString();
		}
	}

	// Detached copy with no parent. Its values are CommonZoneInfo.Data objects, and the methods
	// that need a managed bean throw UnsupportedOperationException.
	public static class Data implements xbean.CommonZoneMap {
		protected HashMap<Integer, xbean.CommonZoneInfo> commonzoneinfomap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
		}

		/**
		 * Used by toData and copy. Each assign allocates a new map, so the source is never shared.
		 */
		Data(xbean.CommonZoneMap _o1_) {
			if (_o1_ instanceof CommonZoneMap) assign((CommonZoneMap)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CommonZoneMap _o_) {
			commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
			for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
				commonzoneinfomap.put(_e_.getKey(), new CommonZoneInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
			for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
				commonzoneinfomap.put(_e_.getKey(), new CommonZoneInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Produces the same bytes as the bean's marshal, so either form can read what the
			// other wrote.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(commonzoneinfomap.size());
				for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : commonzoneinfomap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same presizing rule as the bean: at 12 or more entries the map is replaced,
					// otherwise entries are added to the current one.
					if (size >= 12) commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values here come from xbean.Pod.newCommonZoneInfoData, where the bean
						// form builds parented CommonZoneInfo objects instead.
						xbean.CommonZoneInfo _v_ = xbean.Pod.newCommonZoneInfoData();
						_v_.unmarshal(_os_);
						commonzoneinfomap.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CommonZoneMap copy() {
			return new Data(this);
		}

		@Override
		public xbean.CommonZoneMap toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CommonZoneMap toData() {
			return new Data(this);
		}

		@Override
		public xbean.CommonZoneMap toBean() {
			return new CommonZoneMap(this, null, null);
		}

		@Override
		public xbean.CommonZoneMap toDataIf() {
			// Already data, so this returns itself. toData and copy always make a new Data.
			return this;
		}

		@Override
		public xbean.CommonZoneMap toBeanIf() {
			return new CommonZoneMap(this, null, null);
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
		public Map<Integer, xbean.CommonZoneInfo> getCommonzoneinfomap() {
			// Returns the backing map itself, with no logging or wrapping, so changes go straight
			// into this object.
			return commonzoneinfomap;
		}

		@Override
		public Map<Integer, xbean.CommonZoneInfo> getCommonzoneinfomapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.CommonZoneInfo> commonzoneinfomap = new HashMap<Integer, xbean.CommonZoneInfo>();
			for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
				commonzoneinfomap.put(_e_.getKey(), new CommonZoneInfo.Data(_e_.getValue()));
			return commonzoneinfomap;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data (including PoolData) can be equal. A managed bean with the same entries
			// compares as not equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!commonzoneinfomap.equals(_o_.commonzoneinfomap)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += commonzoneinfomap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(commonzoneinfomap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Reusable Data taken from dataPool. Its no-arg constructor comes from Data and creates the
	// empty map that the assign methods below clear and refill.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CommonZoneMap> dataPool = new BeanPool<xbean.CommonZoneMap>() {
			protected xbean.CommonZoneMap newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.CommonZoneMap bean) {
			// The pooled instance is taken before the null check, so a null bean throws
			// NullPointerException after the get.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof CommonZoneMap) data.assign((CommonZoneMap)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the new data is handed to Procedure.paddData. Outside one, the
			// caller just receives it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			commonzoneinfomap.clear();
		}

		/**
		 * These private overloads shadow Data's. Each clears the reused map and fills it with
		 * pooled CommonZoneInfo.PoolData values instead of plain Data.
		 */
		private void assign(CommonZoneMap _o_) {
			commonzoneinfomap.clear();
			for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
				commonzoneinfomap.put(_e_.getKey(), CommonZoneInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			commonzoneinfomap.clear();
			for (Map.Entry<Integer, xbean.CommonZoneInfo> _e_ : _o_.commonzoneinfomap.entrySet())
				commonzoneinfomap.put(_e_.getKey(), CommonZoneInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.CommonZoneMap copy() {
			// Copying a pooled object draws another pooled object rather than a plain Data.
			return newData(this);
		}
	}
}

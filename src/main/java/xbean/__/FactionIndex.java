/*
 * Holds a map from int keys to long values as a transactional xdb bean, with the same nested
 * types: a read-only Const view over the live map, a detached Data copy and a pooled PoolData. On
 * the bean, getIndex returns the map wrapped by Logs.logMap under the name index, while
 * getIndexAsData always returns an independent HashMap copy. marshal writes the whole map as one
 * nested octets block, which unmarshal unwraps. Every copying path builds or refills its own
 * HashMap, so no two instances share a map.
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
public final class FactionIndex extends XBean implements xbean.FactionIndex {
	protected HashMap<Integer, Long> index;

	public void _reset_unsafe_add_() {
	}

	// Clears the existing map in place rather than replacing it.
	public void _reset_unsafe_() {
		index.clear();
	}

	// Creates the map here so every constructor path starts with a non-null empty map.
	FactionIndex(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		index = new HashMap<Integer, Long>();
	}

	public FactionIndex() {
		this(0, null, null);
	}

	public FactionIndex(FactionIndex _o_) {
		this(_o_, null, null);
	}

	FactionIndex(xbean.FactionIndex _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionIndex) assign((FactionIndex)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Builds a fresh HashMap and copies the entries into it; keys and values are immutable Integer
	// and Long, so the two beans share no mutable state afterwards.
	private void assign(FactionIndex _o_) {
		_o_._xdb_verify_unsafe_();
		index = new HashMap<Integer, Long>();
		index.putAll(_o_.index);
	}

	private void assign(Data _o_) {
		index = new HashMap<Integer, Long>();
		index.putAll(_o_.index);
	}

	// Writes a field count of 1 and the field's tag, then writes the map into a temporary stream:
	// a compact entry count, then each int key and long value. That stream is marshalled into the
	// outer stream as one block, and _os_ is pointed back at the outer stream so the caller gets
	// it back.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(index.size());
			for (Map.Entry<Integer, Long> _e_ : index.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// For the map's tag, unwraps the nested block into its own stream, reads the entry count and
	// that many key/value pairs, then switches back to the outer stream. With 12 or more entries a
	// new map of capacity twice the count replaces the current one, so 20 entries give capacity
	// 40; with fewer, the entries go into the current map. A repeated key keeps the last value
	// read.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) index = new HashMap<Integer, Long>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					index.put(_k_, _v_);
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
	public xbean.FactionIndex copy() {
		_xdb_verify_unsafe_();
		return new FactionIndex(this);
	}

	@Override
	public xbean.FactionIndex toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionIndex toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionIndex toBean() {
		_xdb_verify_unsafe_();
		return new FactionIndex(this);
	}

	@Override
	public xbean.FactionIndex toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionIndex toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Wraps the map with Logs.logMap under a LogKey named index, the same name newListenable
	// listens on.
	@Override
	public Map<Integer, Long> getIndex() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "index"), index);
	}

	// Copies the entries into a new HashMap, so changes to the result never reach the bean.
	@Override
	public Map<Integer, Long> getIndexAsData() {
		_xdb_verify_unsafe_();
		FactionIndex _o_ = this;
		Map<Integer, Long> index = new HashMap<Integer, Long>();
		index.putAll(_o_.index);
		return index;
	}

	// Uses HashMap.equals, so order does not matter; a Const is compared through its enclosing
	// bean, and a Data never matches.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionIndex _o_ = null;
		if (_o1_ instanceof FactionIndex) _o_ = (FactionIndex)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!index.equals(_o_.index)) return false;
		return true;
	}

	// Equals the map's hashCode, which HashMap defines as the sum of its entries' hashes, so equal
	// maps give equal hashes.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += index.hashCode();
		return _h_;
	}

	// Uses HashMap's own text inside parentheses, for example ({1=100}).
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(index);
		_sb_.append(")");
		return _sb_.toString();
	}

	// One map listener named index, matching the LogKey name used in getIndex.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("index"));
		return lb;
	}

	// getIndex returns the enclosing bean's live map wrapped by Consts.constMap, and conversions
	// and marshal delegate outward; unmarshal and both reset methods throw
	// UnsupportedOperationException.
	private class Const implements xbean.FactionIndex {
		FactionIndex nThis() {
			return FactionIndex.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionIndex copy() {
			return FactionIndex.this.copy();
		}

		@Override
		public xbean.FactionIndex toPoolData() {
			return FactionIndex.this.toPoolData();
		}

		@Override
		public xbean.FactionIndex toData() {
			return FactionIndex.this.toData();
		}

		@Override
		public xbean.FactionIndex toBean() {
			return FactionIndex.this.toBean();
		}

		@Override
		public xbean.FactionIndex toDataIf() {
			return FactionIndex.this.toDataIf();
		}

		@Override
		public xbean.FactionIndex toBeanIf() {
			return FactionIndex.this.toBeanIf();
		}

		@Override
		public Map<Integer, Long> getIndex() {
			FactionIndex.this._xdb_verify_unsafe_();
			return Consts.constMap(index);
		}

		@Override
		public Map<Integer, Long> getIndexAsData() {
			FactionIndex.this._xdb_verify_unsafe_();
			FactionIndex _o_ = FactionIndex.this;
			Map<Integer, Long> index = new HashMap<Integer, Long>();
			index.putAll(_o_.index);
			return index;
		}

		public Bean toConst() {
			FactionIndex.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FactionIndex.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionIndex.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionIndex.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionIndex.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return FactionIndex.this.xdbParent(); }
		public boolean xdbManaged() { return FactionIndex.this.xdbManaged(); }
		public String xdbVarname() { return FactionIndex.this.xdbVarname(); }
		public Long xdbObjId() { return FactionIndex.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return FactionIndex.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionIndex.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionIndex.this.toString();
		}
	}

	// Holds its own HashMap, with no logging and no parent; the xdb bookkeeping methods and
	// toConst throw UnsupportedOperationException.
	public static class Data implements xbean.FactionIndex {
		protected HashMap<Integer, Long> index;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			index = new HashMap<Integer, Long>();
		}

		Data(xbean.FactionIndex _o1_) {
			if (_o1_ instanceof FactionIndex) assign((FactionIndex)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionIndex _o_) {
			index = new HashMap<Integer, Long>();
			index.putAll(_o_.index);
		}

		private void assign(Data _o_) {
			index = new HashMap<Integer, Long>();
			index.putAll(_o_.index);
		}

		/**
		 * Same format as FactionIndex.marshal, a count of 1, the tag and the map as one nested
		 * block, so either type can read what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(index.size());
				for (Map.Entry<Integer, Long> _e_ : index.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Reads the same format as the bean's unmarshal, with the same 12-entry threshold for
		 * allocating a new map.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) index = new HashMap<Integer, Long>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						index.put(_k_, _v_);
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
		public xbean.FactionIndex copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionIndex toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionIndex toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionIndex toBean() {
			return new FactionIndex(this, null, null);
		}

		/**
		 * Already a Data, so returns this with no copy.
		 */
		@Override
		public xbean.FactionIndex toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionIndex toBeanIf() {
			return new FactionIndex(this, null, null);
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

		/**
		 * Returns the field itself, so changes made through the result change this Data directly.
		 */
		@Override
		public Map<Integer, Long> getIndex() {
			return index;
		}

		@Override
		public Map<Integer, Long> getIndexAsData() {
			Data _o_ = this;
			Map<Integer, Long> index = new HashMap<Integer, Long>();
			index.putAll(_o_.index);
			return index;
		}

		/**
		 * Only another Data, including a PoolData, can be equal, and then the map contents decide.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!index.equals(_o_.index)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += index.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(index);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// newData fills an instance from dataPool, copy also goes through newData, and
	// _reset_unsafe_add_ hands the instance back to the pool.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FactionIndex> dataPool = new BeanPool<xbean.FactionIndex>() {
			protected xbean.FactionIndex newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled instance, refills its map from the given bean, and registers it with
		 * Procedure.paddData when a transaction is current; null raises NullPointerException, and
		 * an unknown implementation raises UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.FactionIndex bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof FactionIndex) data.assign((FactionIndex)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the map but keeps the same HashMap object for the next use.
		 */
		@Override
		public void _reset_unsafe_() {
			index.clear();
		}

		/**
		 * Clears first so that entries from an earlier use of this pooled instance do not survive,
		 * reusing the existing map object instead of replacing it.
		 */
		private void assign(FactionIndex _o_) {
			index.clear();
			index.putAll(_o_.index);
		}

		private void assign(Data _o_) {
			index.clear();
			index.putAll(_o_.index);
		}

		@Override
		public xbean.FactionIndex copy() {
			return newData(this);
		}
	}
}

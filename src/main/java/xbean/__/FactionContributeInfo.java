/*
 * A transactional xdb bean that maps long keys to ContributeRoleInfo records, offered in three
 * forms over one map shape. The first is the managed bean, whose getter wraps the map with
 * Logs.logMap. The second is a read-only Const view that delegates to its enclosing bean, and the
 * third is a detached Data copy whose getter hands out the raw map. PoolData recycles Data objects
 * through a BeanPool and registers them with Procedure.paddData while a Transaction is active. All
 * forms share one wire format: a field count of 1, the tag 22529, then the map marshalled into a
 * separate stream and appended as one octets block.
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

public final class FactionContributeInfo extends XBean implements xbean.FactionContributeInfo {
	/**
	 * Each value is created with this bean as parent and the name "factioncontributerole", the
	 * same name used by the getter's LogKey and by the ListenableMap in newListenable.
	 */
	protected HashMap<Long, xbean.ContributeRoleInfo> factioncontributerole; // 每个人的贡献

	/**
	 * Does nothing in the managed bean; PoolData overrides it to hand the instance back to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the existing map in place rather than allocating a new one.
	 */
	public void _reset_unsafe_() {
		factioncontributerole.clear();
	}

	/**
	 * The int argument only selects this overload; its value is never read.
	 */
	FactionContributeInfo(int _xdb_VAR_NULL, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
	}

	public FactionContributeInfo() {
		this(0, null, null);
	}

	public FactionContributeInfo(FactionContributeInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's runtime class: a Const is unwrapped to its enclosing bean, and
	 * any other implementation of the interface throws UnsupportedOperationException.
	 */
	FactionContributeInfo(xbean.FactionContributeInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionContributeInfo) assign((FactionContributeInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a fresh map and passes each source value to a new ContributeRoleInfo constructed with
	 * this bean as parent, instead of inserting the source value objects themselves.
	 */
	private void assign(FactionContributeInfo _o_) {
		_o_._xdb_verify_unsafe_();
		factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
		for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
			factioncontributerole.put(_e_.getKey(), new ContributeRoleInfo(_e_.getValue(), this, "factioncontributerole"));
	}

	/**
	 * Data has no verify step, so the copy starts straight from its map.
	 */
	private void assign(Data _o_) {
		factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
		for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
			factioncontributerole.put(_e_.getKey(), new ContributeRoleInfo(_e_.getValue(), this, "factioncontributerole"));
	}

	/**
	 * Writes the field count 1 and the tag 22529, then the map as a compact size followed by key
	 * and value pairs. For two entries that is compact_uint32(2), long, value, long, value. The
	 * method returns the caller's stream, so calls can be chained.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		OctetsStream _temp_map_ = _os_;
		// The map goes into a separate stream so that it reaches the caller as one octets block,
		// which unmarshal reads back with unmarshal_Octets.
		_os_ = new OctetsStream();
		_os_.compact_uint32(factioncontributerole.size());
		for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : factioncontributerole.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restores the caller's stream so the returned reference points to the stream that
		// received the block.
		_os_ = _temp_map_;
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one short tag per field.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_ -= 1) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Wrapping the block limits reads to this map's bytes, so the outer stream resumes
				// exactly after the block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// At 12 or more entries the map is replaced by one presized to twice the count, so
				// 20 entries gives an initial capacity of 40; smaller counts reuse the current
				// map.
				if (size >= 12) {
					factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					{
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						_k_ = _v_;
					}
					// Each value is built with this bean as parent and then fills itself from the
					// wrapped stream.
					xbean.ContributeRoleInfo _v_ = new ContributeRoleInfo(0, this, "factioncontributerole");
					_v_.unmarshal(_os_);
					factioncontributerole.put(_k_, _v_);
				}
				// Switching back to the outer stream makes the final return yield the caller's
				// stream rather than the wrapper.
				_os_ = _temp_map_;
				break;
			}
			default: {
				// Other tags are passed to XBean.skipUnknownField with the same stream.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	/**
	 * Both copy and toBean return a new bean constructed without parent or variable name.
	 */
	public xbean.FactionContributeInfo copy() {
		_xdb_verify_unsafe_();
		return new FactionContributeInfo(this);
	}

	public xbean.FactionContributeInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.FactionContributeInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.FactionContributeInfo toBean() {
		_xdb_verify_unsafe_();
		return new FactionContributeInfo(this);
	}

	/**
	 * Always allocates a new Data, whereas toBeanIf returns this same object.
	 */
	public xbean.FactionContributeInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.FactionContributeInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const view that shares this bean's state instead of copying it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public Map<Long, xbean.ContributeRoleInfo> getFactioncontributerole() {
		_xdb_verify_unsafe_();
		// The map is returned through Logs.logMap keyed by this bean and the field name, not as
		// the raw field.
		return Logs.logMap(new LogKey(this, "factioncontributerole"), factioncontributerole);
	}

	/**
	 * Returns a new HashMap whose values are ContributeRoleInfo.Data conversions, so edits to the
	 * result do not reach this bean's map.
	 */
	public Map<Long, xbean.ContributeRoleInfo> getFactioncontributeroleAsData() {
		_xdb_verify_unsafe_();
		FactionContributeInfo _o_ = this;
		Map<Long, xbean.ContributeRoleInfo> factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
		for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
			factioncontributerole.put(_e_.getKey(), new ContributeRoleInfo.Data(_e_.getValue()));
		return factioncontributerole;
	}

	/**
	 * Accepts a bean or a Const and compares only the maps; a Data object always yields false,
	 * even with equal entries.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionContributeInfo _o_ = null;
		if (_o1_ instanceof FactionContributeInfo) _o_ = (FactionContributeInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!factioncontributerole.equals(_o_.factioncontributerole)) return false;
		return true;
	}

	/**
	 * Uses only the map's hash, matching what equals compares.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += factioncontributerole.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factioncontributerole);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one ListenableMap under the same name as the getter's LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("factioncontributerole"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean: both reset methods throw, unmarshal throws after
	 * verifying, the getter wraps the map with Consts.constMap, and the remaining methods delegate
	 * to the bean.
	 */
	private class Const implements xbean.FactionContributeInfo {
		FactionContributeInfo nThis() {
			return FactionContributeInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public xbean.FactionContributeInfo copy() {
			return FactionContributeInfo.this.copy();
		}

		public xbean.FactionContributeInfo toPoolData() {
			return FactionContributeInfo.this.toPoolData();
		}

		public xbean.FactionContributeInfo toData() {
			return FactionContributeInfo.this.toData();
		}

		public xbean.FactionContributeInfo toBean() {
			return FactionContributeInfo.this.toBean();
		}

		public xbean.FactionContributeInfo toDataIf() {
			return FactionContributeInfo.this.toDataIf();
		}

		public xbean.FactionContributeInfo toBeanIf() {
			return FactionContributeInfo.this.toBeanIf();
		}

		public Map<Long, xbean.ContributeRoleInfo> getFactioncontributerole() {
			FactionContributeInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(factioncontributerole);
		}

		public Map<Long, xbean.ContributeRoleInfo> getFactioncontributeroleAsData() {
			FactionContributeInfo.this._xdb_verify_unsafe_();
			FactionContributeInfo _o_ = FactionContributeInfo.this;
			Map<Long, xbean.ContributeRoleInfo> factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
			for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
				factioncontributerole.put(_e_.getKey(), new ContributeRoleInfo.Data(_e_.getValue()));
			return factioncontributerole;
		}


		/**
		 * Returns itself instead of creating another wrapper.
		 */
		public Bean toConst() {
			FactionContributeInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FactionContributeInfo.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Delegates to the enclosing bean.
		 */
		public boolean isData() {
			return FactionContributeInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return FactionContributeInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionContributeInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FactionContributeInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionContributeInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionContributeInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionContributeInfo.this.xdbObjId();
		}


		public boolean equals(Object obj) {
			return FactionContributeInfo.this.equals(obj);
		}

		public int hashCode() {
			return FactionContributeInfo.this.hashCode();
		}

		public String toString() {
			return FactionContributeInfo.this.toString();
		}

	}

	/**
	 * Detached copy outside xdb management: the getter returns the raw field, the xdb metadata
	 * methods and toConst throw, and isData reports true.
	 */
	public static class Data implements xbean.FactionContributeInfo {
		protected HashMap<Long, xbean.ContributeRoleInfo> factioncontributerole;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
		}

		/**
		 * Same dispatch as the bean constructor, but values become ContributeRoleInfo.Data instead
		 * of parented beans.
		 */
		Data(xbean.FactionContributeInfo _o1_) {
			if (_o1_ instanceof FactionContributeInfo) assign((FactionContributeInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionContributeInfo _o_) {
			factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
			for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
				factioncontributerole.put(_e_.getKey(), new ContributeRoleInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
			for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
				factioncontributerole.put(_e_.getKey(), new ContributeRoleInfo.Data(_e_.getValue()));
		}

		/**
		 * Uses the same layout as the bean's marshal, so either form can read the other's bytes.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(factioncontributerole.size());
			for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : factioncontributerole.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_ -= 1) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same presizing rule as the bean: 12 or more entries replace the map, and
					// fewer reuse the current one.
					if (size >= 12) {
						factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						{
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							_k_ = _v_;
						}
						// Values come from Pod.newContributeRoleInfoData instead of parented
						// beans.
						xbean.ContributeRoleInfo _v_ = Pod.newContributeRoleInfoData();
						_v_.unmarshal(_os_);
						factioncontributerole.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		public xbean.FactionContributeInfo copy() {
			return new Data(this);
		}

		public xbean.FactionContributeInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.FactionContributeInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a bean with no parent, the same as toBeanIf.
		 */
		public xbean.FactionContributeInfo toBean() {
			return new FactionContributeInfo(this, null, null);
		}

		/**
		 * Returns this object itself; toData allocates a copy.
		 */
		public xbean.FactionContributeInfo toDataIf() {
			return this;
		}

		public xbean.FactionContributeInfo toBeanIf() {
			return new FactionContributeInfo(this, null, null);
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
		 * Returns the live field, so edits change this Data directly.
		 */
		public Map<Long, xbean.ContributeRoleInfo> getFactioncontributerole() {
			return factioncontributerole;
		}

		public Map<Long, xbean.ContributeRoleInfo> getFactioncontributeroleAsData() {
			Data _o_ = this;
			Map<Long, xbean.ContributeRoleInfo> factioncontributerole = new HashMap<Long, xbean.ContributeRoleInfo>();
			for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
				factioncontributerole.put(_e_.getKey(), new ContributeRoleInfo.Data(_e_.getValue()));
			return factioncontributerole;
		}


		/**
		 * Only a Data, including a PoolData, can compare equal, and only by its map.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!factioncontributerole.equals(_o_.factioncontributerole)) return false;
				return true;
			} else return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += factioncontributerole.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(factioncontributerole);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances come from dataPool, which creates a new PoolData whenever the pool
	 * hands one out from newBean.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FactionContributeInfo> dataPool = new BeanPool<xbean.FactionContributeInfo>() {

			protected xbean.FactionContributeInfo newBean() {
				return new PoolData();
			}

		};

		/**
		 * Takes an instance from the pool before the null check, fills its map, and calls
		 * Procedure.paddData only when Transaction.current() is not null.
		 */
		public static PoolData newData(xbean.FactionContributeInfo _o1_) {
			PoolData data = (PoolData)dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof FactionContributeInfo) data.assign((FactionContributeInfo)_o1_);
			else if (_o1_ instanceof Data) data.assign((Data)_o1_);
			else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}


		/**
		 * Hands this instance back to dataPool.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}


		public void _reset_unsafe_() {
			factioncontributerole.clear();
		}


		/**
		 * Clears and refills the map the pooled instance already holds, and takes each value from
		 * ContributeRoleInfo.PoolData.newData.
		 */
		private void assign(FactionContributeInfo _o_) {
			factioncontributerole.clear();
			for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
				factioncontributerole.put(_e_.getKey(), ContributeRoleInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			factioncontributerole.clear();
			for (java.util.Map.Entry<Long, xbean.ContributeRoleInfo> _e_ : _o_.factioncontributerole.entrySet())
				factioncontributerole.put(_e_.getKey(), ContributeRoleInfo.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Returns another pooled instance rather than a plain Data.
		 */
		public xbean.FactionContributeInfo copy() {
			return newData(this);
		}

	}
}

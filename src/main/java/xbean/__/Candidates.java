/*
 * Holds a map from long keys to CandidateInfo values in three forms that share one interface. The
 * transactional bean checks itself with xdb before each access and hands out its map through
 * logging. Const is a read-only view that forwards to its outer bean. Data is a detached copy, and
 * PoolData is a reusable Data. Converting between forms builds a new CandidateInfo of the matching
 * form for each entry. All forms write the same stream layout, a field count of 1, the field tag,
 * then the map as one nested octets block, and unmarshal reads that layout back.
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

public final class Candidates extends XBean implements xbean.Candidates {
	/**
	 * Every value put here is created with this bean as parent and the name "allteams". The same
	 * name is used for the log key and the listener.
	 */
	protected HashMap<java.lang.Long,xbean.CandidateInfo> allteams; // Key:战队id

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the map in place rather than replacing it, so the map object held by this bean stays
	 * the same.
	 */
	public void _reset_unsafe_() {
		allteams.clear();
	}

	/**
	 * The int parameter is not read. It only separates this empty constructor from the copying one
	 * that has the same trailing parameters.
	 */
	Candidates(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
	}

	public Candidates() {
		this(0, null, null);
	}

	/**
	 * Passes a null parent and name, so the new bean is a root bean attached to nothing.
	 */
	public Candidates(Candidates _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete form of the source, and a Const is unwrapped to its outer bean.
	 * Any other implementation of the interface throws UnsupportedOperationException.
	 */
	Candidates(xbean.Candidates _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Candidates) assign((Candidates)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(Candidates _o_) {
		// The source is checked before its map field is read directly rather than through the
		// logged getter.
		_o_._xdb_verify_unsafe_();
		allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
		for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
			this.allteams.put(_e_.getKey(), new CandidateInfo(_e_.getValue(), this, "allteams"));
	}

	/**
	 * Each Data value becomes a new CandidateInfo bean parented to this, the same as a copy from a
	 * bean.
	 */
	private void assign(Data _o_) {
		allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
		for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
			this.allteams.put(_e_.getKey(), new CandidateInfo(_e_.getValue(), this, "allteams"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count of fields written comes first, and unmarshal loops exactly that many times
		// reading a tag each time.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
		// The map is written into a fresh stream and then appended to the caller's stream as one
		// block. Unmarshal reads it back whole with unmarshal_Octets.
		OctetsStream _temp_map_ = _os_;
		{
			_os_ = new OctetsStream();
			_os_.compact_uint32(allteams.size());
			for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : allteams.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
		}
		_temp_map_.marshal(_os_);
		// Restores the caller's stream, so the returned stream is the one passed in.
		_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields are matched by tag, not by position, so their order in the stream does not
		// matter.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: { // allteams map
				{
					OctetsStream _temp_map_ = _os_;
					// Reads of keys and values are confined to the wrapped block. Restoring _os_
					// afterwards lets the caller's stream continue right after the block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					{
						int size = _os_.uncompact_uint32();
						// For 20 entries the map is replaced by one with initial capacity 40.
						// Below 12 entries the map that is already held is filled as it is.
						if (size >= 12) {
							allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>(size*2);
						}
						for (; size > 0; --size) {
							long _k_ = 0L;
							_k_ = _os_.unmarshal_long();
							// Each value is created as a bean parented to this before its fields
							// are read into it.
							xbean.CandidateInfo _v_ = new CandidateInfo(0, this, "allteams");
							_v_.unmarshal(_os_);
							// If a key repeats in the stream, the later value replaces the earlier
							// one.
							allteams.put(_k_, _v_);
						}
					}
					_os_ = _temp_map_;
				}
				break;
			}
			default:
				OctetsStream _os_tmp_ = _os_;
				// Tags this class does not know are handed to XBean.skipUnknownField and not
				// stored.
				XBean.skipUnknownField(_tid_, _os_tmp_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.Candidates copy() {
		_xdb_verify_unsafe_();
		return new Candidates(this);
	}

	@Override
	public xbean.Candidates toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Candidates toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Candidates toBean() {
		_xdb_verify_unsafe_();
		return new Candidates(this);
	}

	@Override
	public xbean.Candidates toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Candidates toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so this object itself is returned. toDataIf, by contrast, builds a new
		// Data every time.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const view reads this bean's live state rather than a snapshot.
		return new Const();
	}

	@Override
	public Map<java.lang.Long,xbean.CandidateInfo> getAllteams() {
		_xdb_verify_unsafe_();
		// Wraps the live map with Logs.logMap under a LogKey of this bean and "allteams". Callers
		// change the map through this view, not through the field.
		return Logs.logMap(new LogKey(this, "allteams"), allteams);
	}

	@Override
	public Map<java.lang.Long,xbean.CandidateInfo> getAllteamsAsData() {
		_xdb_verify_unsafe_();
		Candidates _o_ = this;
		// A detached map of CandidateInfo.Data copies. Editing it does not touch this bean.
		Map<java.lang.Long,xbean.CandidateInfo> allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
		for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
			allteams.put(_e_.getKey(), new CandidateInfo.Data(_e_.getValue()));
		return allteams;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Candidates _o_ = null;
		// A bean or a Const view of a bean can compare equal. Any other object, including a Data
		// with the same entries, gives false.
		if ( _o1_ instanceof Candidates ) _o_ = (Candidates)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!allteams.equals(_o_.allteams)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash depends only on the map, matching equals, so equal beans hash alike.
		_h_ += allteams.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(allteams);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The variable name given here has to match "allteams" used in the log key.
		lb.add(new ListenableMap().setVarName("allteams"));
		return lb;
	}

	/**
	 * Read-only face of the outer bean. Reset and unmarshal throw, and getAllteams returns a
	 * constant map.
	 */
	private class Const implements xbean.Candidates {
		Candidates nThis() {
			return Candidates.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Candidates copy() {
			return Candidates.this.copy();
		}

		@Override
		public xbean.Candidates toPoolData() {
			return Candidates.this.toPoolData();
		}

		@Override
		public xbean.Candidates toData() {
			return Candidates.this.toData();
		}

		@Override
		public xbean.Candidates toBean() {
			return Candidates.this.toBean();
		}

		@Override
		public xbean.Candidates toDataIf() {
			return Candidates.this.toDataIf();
		}

		@Override
		public xbean.Candidates toBeanIf() {
			return Candidates.this.toBeanIf();
		}

		@Override
		public Map<java.lang.Long,xbean.CandidateInfo> getAllteams() {
			Candidates.this._xdb_verify_unsafe_();
			// Consts.constMap wraps the live map rather than copying it, so later changes to the
			// bean show through.
			return Consts.constMap(Candidates.this.allteams);
		}

		@Override
		public Map<java.lang.Long,xbean.CandidateInfo> getAllteamsAsData() {
			Candidates.this._xdb_verify_unsafe_();
			Candidates _o_ = Candidates.this;
			Map<java.lang.Long,xbean.CandidateInfo> allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
			for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
				allteams.put(_e_.getKey(), new CandidateInfo.Data(_e_.getValue()));
			return allteams;
		}

		public Bean toConst() {
			Candidates.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Candidates.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Candidates.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Candidates.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Candidates.this._xdb_verify_unsafe_();
			// Runs the check, then always throws, so stream data can never be read into a Const.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return Candidates.this.xdbParent();
		}

		public boolean xdbManaged() {
			return Candidates.this.xdbManaged();
		}

		public String xdbVarname() {
			return Candidates.this.xdbVarname();
		}

		public Long xdbObjId() {
			return Candidates.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o_) {
			return Candidates.this.equals(_o_);
		}

		@Override
		public int hashCode() {
			return Candidates.this.hashCode();
		}

		@Override
		public String toString() {
			return Candidates.this.toString();
		}
	}

	/**
	 * Plain copy with no parent. Its xdb identity methods and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.Candidates {
		protected HashMap<java.lang.Long,xbean.CandidateInfo> allteams; // Key:战队id

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
		}

		/**
		 * Same dispatch as the bean constructor. Here each value becomes a CandidateInfo.Data.
		 */
		Data(xbean.Candidates _o1_) {
			if (_o1_ instanceof Candidates) assign((Candidates)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Candidates _o_) {
			allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
			for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
				this.allteams.put(_e_.getKey(), new CandidateInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
			for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
				this.allteams.put(_e_.getKey(), new CandidateInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
			OctetsStream _temp_map_ = _os_;
			{
				_os_ = new OctetsStream();
				_os_.compact_uint32(allteams.size());
				for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : allteams.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: { // allteams map
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						{
							int size = _os_.uncompact_uint32();
							if (size >= 12) {
								allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>(size*2);
							}
							for (; size > 0; --size) {
								long _k_ = 0L;
								_k_ = _os_.unmarshal_long();
								// Values are built by Pod.newCandidateInfoData rather than as
								// beans, since a Data has no parent to attach them to.
								xbean.CandidateInfo _v_ = Pod.newCandidateInfoData();
								_v_.unmarshal(_os_);
								allteams.put(_k_, _v_);
							}
						}
						_os_ = _temp_map_;
					}
					break;
				}
				default:
					OctetsStream _os_tmp_ = _os_;
					XBean.skipUnknownField(_tid_, _os_tmp_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.Candidates copy() {
			return new Data(this);
		}

		@Override
		public xbean.Candidates toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Candidates toData() {
			return new Data(this);
		}

		@Override
		public xbean.Candidates toBean() {
			// The bean built here has a null parent and name, so it is a root bean.
			return new Candidates(this, null, null);
		}

		@Override
		public xbean.Candidates toDataIf() {
			// Already a Data, so this object itself is returned without copying.
			return this;
		}

		@Override
		public xbean.Candidates toBeanIf() {
			return new Candidates(this, null, null);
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
		public Map<java.lang.Long,xbean.CandidateInfo> getAllteams() {
			// Returns the field itself with no wrapping or logging, so edits change this Data
			// directly.
			return allteams;
		}

		@Override
		public Map<java.lang.Long,xbean.CandidateInfo> getAllteamsAsData() {
			Data _o_ = this;
			Map<java.lang.Long,xbean.CandidateInfo> allteams = new HashMap<java.lang.Long,xbean.CandidateInfo>();
			for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
				allteams.put(_e_.getKey(), new CandidateInfo.Data(_e_.getValue()));
			return allteams;
		}

		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			// Only Data objects, PoolData included, can compare equal here.
			if ( _o1_ instanceof Data ) _o_ = (Data)_o1_;
			else return false;
			if (!allteams.equals(_o_.allteams)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += allteams.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(allteams);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose objects are taken from and given back to a shared BeanPool instead of being
	 * newly built each time.
	 */
	public static final class PoolData extends Data {
		/**
		 * Supplies a fresh, empty PoolData whenever the pool needs a new object.
		 */
		public static BeanPool<xbean.Candidates> dataPool = new BeanPool<xbean.Candidates>() {
			@Override
			protected xbean.Candidates newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.Candidates bean) {
			// The cast holds because this pool only creates PoolData, and only PoolData gives
			// itself back to it.
			PoolData data = (PoolData) dataPool.get();
			if ( bean == null )
				throw new NullPointerException();
			if (bean instanceof Candidates) data.assign((Candidates)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the object is handed to Procedure.paddData. Outside one, the
			// caller keeps sole charge of it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this object back to the pool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			allteams.clear();
		}

		private void assign(Candidates _o_) {
			// A reused object may still hold entries from earlier use, so the map is cleared
			// first. Each value is itself a pooled CandidateInfo.
			allteams.clear();
			for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
				this.allteams.put(_e_.getKey(), CandidateInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			allteams.clear();
			for (java.util.Map.Entry<java.lang.Long, xbean.CandidateInfo> _e_ : _o_.allteams.entrySet())
				this.allteams.put(_e_.getKey(), CandidateInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.Candidates copy() {
			// Copying yields another pooled object, not a plain Data.
			return newData(this);
		}
	}

}

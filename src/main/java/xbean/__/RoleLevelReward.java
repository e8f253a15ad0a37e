/*
 * Keeps a sorted map from int keys to LevelReward records as a transactional bean, and offers it
 * in three forms: the managed bean, a read-only Const view of it, and detached Data or pooled
 * PoolData copies. Edits are meant to go through getDatamap, which wraps the map in a logged view
 * keyed by this bean and the name "datamap", while the Const view wraps the same map as read-only.
 * marshal and unmarshal use a tagged-field layout in which unknown tags are skipped. Conversions
 * between forms deep-copy every LevelReward value into the target form. PoolData copies are drawn
 * from a pool and handed to Procedure.paddData when a transaction is current.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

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

public final  class RoleLevelReward extends XBean implements xbean.RoleLevelReward {
	/**
	 * Sorted by key through TreeMap. In the bean form each value is a LevelReward whose parent is
	 * this bean and whose var name is "datamap".
	 */
	protected TreeMap<Integer,xbean.LevelReward> datamap;
	
	public void _reset_unsafe_add_() {
	}
	
	/**
	 * Clears the raw map directly rather than going through the logged view from getDatamap.
	 */
	public void _reset_unsafe_() {
		datamap.clear();
	}
	
	@SuppressWarnings("unused")
	RoleLevelReward(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		datamap = new TreeMap<Integer,xbean.LevelReward>();
	}
	
	public RoleLevelReward() {
		this(0, null, null);
	}
	
	public RoleLevelReward(RoleLevelReward _o_) {
		this(_o_, null, null);
	}
	
	@SuppressWarnings("unused")
	RoleLevelReward(xbean.RoleLevelReward _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleLevelReward) assign((RoleLevelReward)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	private void assign(RoleLevelReward _o_) {
		// The source bean is verified before its raw map is read.
		_o_._xdb_verify_unsafe_();
		datamap = new TreeMap<Integer,xbean.LevelReward>();
		// Each value is rebuilt as a new LevelReward parented to this bean, so the copy shares no
		// value objects with the source.
		for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
			datamap.put(_e_.getKey(), new LevelReward(_e_.getValue(), this, "datamap"));
	}
	
	/**
	 * A Data source has no verify step, so its map is read as is.
	 */
	private void assign(Data _o_) {
		datamap = new TreeMap<Integer,xbean.LevelReward>();
		for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
			datamap.put(_e_.getKey(), new LevelReward(_e_.getValue(), this, "datamap"));
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			OctetsStream _temp_tmap_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(datamap.size());
			for (Map.Entry<Integer,xbean.LevelReward> _e_ : datamap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_tmap_.marshal(_os_);
			// Restores the caller's stream so that the returned stream is the one passed in.
			_os_ = _temp_tmap_;
		}
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
					OctetsStream _temp_tmap_ = _os_;
					// The entries are read from a stream wrapped around the nested octets block,
					// and the outer stream is restored afterwards.
					_os_ = OctetsStream.wrap(_temp_tmap_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is created as a child of this bean before being filled from
						// the stream.
						xbean.LevelReward _v_ = new LevelReward(0, this, "datamap");
						_v_.unmarshal(_os_);
						datamap.put(_k_, _v_);
					}
					_os_ = _temp_tmap_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.RoleLevelReward copy() {
		_xdb_verify_unsafe_();
		return new RoleLevelReward(this);
	}
	
	@Override
	public xbean.RoleLevelReward toPoolData() {
		// No verify step here; PoolData.newData reads the raw map itself.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.RoleLevelReward toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.RoleLevelReward toBean() {
		_xdb_verify_unsafe_();
		return new RoleLevelReward(this); // same with copy()
	}
	
	@Override
	public xbean.RoleLevelReward toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.RoleLevelReward toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * Each call returns a new Const view. Views delegate equals and hashCode to this bean, so they
	 * compare equal to it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	@Override
	public NavigableMap<Integer,xbean.LevelReward> getDatamap() {
		_xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "datamap"), datamap);
	}
	
	@Override
	public NavigableMap<Integer,xbean.LevelReward> getDatamapAsData() {
		_xdb_verify_unsafe_();
		RoleLevelReward _o_ = this;
		NavigableMap<Integer,xbean.LevelReward> datamap = new TreeMap<Integer,xbean.LevelReward>();
		for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
			datamap.put(_e_.getKey(), new LevelReward.Data(_e_.getValue()));
		return datamap;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleLevelReward _o_ = null;
		if (_o1_ instanceof RoleLevelReward) _o_ = (RoleLevelReward)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!datamap.equals(_o_.datamap)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += datamap.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(datamap);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Read-only view of the outer bean. Reset and unmarshal throw UnsupportedOperationException,
	 * and the other methods delegate to the outer bean or wrap its map.
	 */
	private class Const implements xbean.RoleLevelReward {
		RoleLevelReward nThis() {
			return RoleLevelReward.this;
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.RoleLevelReward copy() {
			return RoleLevelReward.this.copy();
		}
		
		@Override
		public xbean.RoleLevelReward toPoolData() {
			return RoleLevelReward.this.toPoolData();
		}
		
		@Override
		public xbean.RoleLevelReward toData() {
			return RoleLevelReward.this.toData();
		}
		
		@Override
		public xbean.RoleLevelReward toBean() {
			return RoleLevelReward.this.toBean();
		}
		
		@Override
		public xbean.RoleLevelReward toDataIf() {
			return RoleLevelReward.this.toDataIf();
		}
		
		@Override
		public xbean.RoleLevelReward toBeanIf() {
			return RoleLevelReward.this.toBeanIf();
		}
		
		@Override
		public NavigableMap<Integer,xbean.LevelReward> getDatamap() {
			_xdb_verify_unsafe_();
			// Wraps the outer bean's raw map so that callers can read it but not edit it.
			return Consts.constNavigableMap(RoleLevelReward.this.datamap);
		}
		
		@Override
		public NavigableMap<Integer,xbean.LevelReward> getDatamapAsData() {
			_xdb_verify_unsafe_();
			RoleLevelReward _o_ = RoleLevelReward.this;
			NavigableMap<Integer,xbean.LevelReward> datamap = new TreeMap<Integer,xbean.LevelReward>();
			for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), new LevelReward.Data(_e_.getValue()));
			return datamap;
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
			return RoleLevelReward.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleLevelReward.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Verifies the outer bean first, then always throws, because a view cannot be filled
			// from a stream.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return RoleLevelReward.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return RoleLevelReward.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return RoleLevelReward.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return RoleLevelReward.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return RoleLevelReward.this.equals(obj);
		}
		
		@Override
		public int hashCode() {
			return RoleLevelReward.this.hashCode();
		}
		
		@Override
		public String toString() {
			return RoleLevelReward.this.toString();
		}
		
	}
	
	/**
	 * Detached form with no parent. getDatamap returns the raw map, so callers edit it directly
	 * with no logging, and the xdb identity methods throw.
	 */
	public static class Data implements xbean.RoleLevelReward {
		protected TreeMap<Integer,xbean.LevelReward> datamap;
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			datamap = new TreeMap<Integer,xbean.LevelReward>();
		}
		
		
		Data(xbean.RoleLevelReward _o1_) {
			if (_o1_ instanceof RoleLevelReward) assign((RoleLevelReward)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(RoleLevelReward _o_) {
			datamap = new TreeMap<Integer,xbean.LevelReward>();
			// Values become LevelReward.Data copies instead of child beans.
			for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), new LevelReward.Data(_e_.getValue()));
		}
		
		private void assign(Data _o_) {
			datamap = new TreeMap<Integer,xbean.LevelReward>();
			for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), new LevelReward.Data(_e_.getValue()));
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same byte layout as the bean's marshal, so either form can read what the other
			// writes.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_tmap_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(datamap.size());
				for (Map.Entry<Integer,xbean.LevelReward> _e_ : datamap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_tmap_.marshal(_os_);
				_os_ = _temp_tmap_;
			}
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
						OctetsStream _temp_tmap_ = _os_;
						_os_ = OctetsStream.wrap(_temp_tmap_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values are created as LevelReward data objects through Pod rather
							// than as child beans.
							xbean.LevelReward _v_ = Pod.newLevelRewardData();
							_v_.unmarshal(_os_);
							datamap.put(_k_, _v_);
						}
						_os_ = _temp_tmap_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.RoleLevelReward copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.RoleLevelReward toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.RoleLevelReward toData() {
			return new Data(this); // same with copy()
		}
		
		@Override
		public xbean.RoleLevelReward toBean() {
			// A bean made this way has no parent and no var name.
			return new RoleLevelReward(this, null, null);
		}
		
		@Override
		public xbean.RoleLevelReward toDataIf() {
			return this;
		}
		
		@Override
		public xbean.RoleLevelReward toBeanIf() {
			return new RoleLevelReward(this, null, null);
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
		public NavigableMap<Integer,xbean.LevelReward> getDatamap() {
			return datamap;
		}
		
		@Override
		public NavigableMap<Integer,xbean.LevelReward> getDatamapAsData() {
			Data _o_ = this;
			NavigableMap<Integer,xbean.LevelReward> datamap = new TreeMap<Integer,xbean.LevelReward>();
			for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), new LevelReward.Data(_e_.getValue()));
			return datamap;
		}
		
		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can compare equal. A managed bean argument
			// returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!datamap.equals(_o_.datamap)) return false;
				return true;
			} else return false;
		}
		
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += datamap.hashCode();
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(datamap);
			_sb_.append(")");
			return _sb_.toString();
		}
		
	}
	
	/**
	 * Data subclass whose instances are reused through dataPool instead of being allocated for
	 * every copy.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleLevelReward> dataPool = new BeanPool<xbean.RoleLevelReward>() {
			@Override
			protected xbean.RoleLevelReward newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.RoleLevelReward bean) {
			// A pooled instance may still hold entries from earlier use, which is why both assign
			// methods clear the map before filling it.
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof RoleLevelReward) data.assign((RoleLevelReward)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the copy is passed to Procedure.paddData.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool by way of the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
			datamap.clear();
		}
		
		private void assign(RoleLevelReward _o_) {
			datamap.clear();
			// Nested values are also taken from the LevelReward pool, so a whole copied tree comes
			// from pools.
			for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), LevelReward.PoolData.newData(_e_.getValue()));
		}
		
		private void assign(Data _o_) {
			datamap.clear();
			for (Map.Entry<Integer,xbean.LevelReward> _e_ : _o_.datamap.entrySet())
				datamap.put(_e_.getKey(), LevelReward.PoolData.newData(_e_.getValue()));
		}
		
		@Override
		public xbean.RoleLevelReward copy() {
			// Overrides Data.copy so that a copy of pooled data is itself drawn from the pool.
			return newData(this);
		}
		
	}
	
	/**
	 * Registers one listenable map named "datamap", the same var name used by getDatamap's LogKey
	 * and by the child values' constructors.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("datamap"));
		return lb;
	}
	
	
}

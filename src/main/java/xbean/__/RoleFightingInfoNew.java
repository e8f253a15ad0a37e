/*
 * Keeps a map from long keys to RoleOffLinePropBean values as a bean under a transaction layer,
 * with three other forms of the same contents: Const, a read-only view that forwards to the outer
 * bean; Data, a detached plain copy; and PoolData, a Data taken from a shared BeanPool and
 * refilled in place. The managed bean hands out its map through a logging wrapper keyed to this
 * bean and field, so edits made through it are logged. Every form writes the same layout: a field
 * count of 1, tag 22529, then the map as one nested octets block. The conversion methods copy
 * between forms and turn nested values into the matching kind.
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

public final class RoleFightingInfoNew extends XBean implements xbean.RoleFightingInfoNew { 
	/**
	 * Each value put here by this class is built with this bean as parent and "fightinginfo" as
	 * its name, which links nested beans back to this field; outside callers reach it through
	 * getFightinginfo, which wraps it for logging.
	 */
	protected HashMap<Long,xbean.RoleOffLinePropBean> fightinginfo;

	/**
	 * Does nothing for a managed bean; PoolData overrides it to hand the instance back to its
	 * pool.
	 */
	public void _reset_unsafe_add_() { 
	} 

	/**
	 * Empties the map directly, not through the logging wrapper that getFightinginfo returns.
	 */
	public void _reset_unsafe_() {
		fightinginfo.clear();
	} 

	/**
	 * The int argument is never read; it only sets this overload apart from the copying
	 * constructor that takes the same parent and name.
	 */
	RoleFightingInfoNew(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
	}

	public RoleFightingInfoNew() {
		this(0, null, null);
	}

	public RoleFightingInfoNew(RoleFightingInfoNew _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's concrete kind; a Const is unwrapped with nThis so its outer bean
	 * is copied, and any other implementation is rejected.
	 */
	RoleFightingInfoNew(xbean.RoleFightingInfoNew _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleFightingInfoNew) assign((RoleFightingInfoNew)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: every value is rebuilt with this bean as parent, so the copy never shares nested
	 * beans with the source.
	 */
	private void assign(RoleFightingInfoNew _o_) {
		_o_._xdb_verify_unsafe_();
		fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
		for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.fightinginfo.entrySet())
			fightinginfo.put(_e_.getKey(), new RoleOffLinePropBean(_e_.getValue(), this, "fightinginfo"));
	}

	/**
	 * Same deep copy from a detached Data source, with no verify call because Data holds no
	 * managed state.
	 */
	private void assign(Data _o_) {
		fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
		for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.fightinginfo.entrySet())
			fightinginfo.put(_e_.getKey(), new RoleOffLinePropBean(_e_.getValue(), this, "fightinginfo"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Layout for a map with 2 entries: short 1, short 22529, then one block holding compact
		// count 2 followed by each long key and its value's own encoding.
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		OctetsStream _temp_map_ = _os_;
		// Entries are written into a fresh stream, so the whole map is appended as a single block
		// that unmarshal reads back with unmarshal_Octets.
		_os_ = new OctetsStream();
		_os_.compact_uint32(fightinginfo.size());
		for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : fightinginfo.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restores the caller's stream so the returned stream is the one passed in.
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading field count bounds the loop; a count of 0 or less reads no fields.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Reads the block for this field and parses entries from it alone; _os_ is set
				// back to the outer stream at the end of the case so reading continues after the
				// block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				{ 		int size = _os_.uncompact_uint32();
	 		// Below 12 entries the current map is kept and entries are added to it; at 12 or more
	 		// it is replaced by a fresh map sized size*2, for example capacity 40 for 20 entries.
	 		if (size >= 12) fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>(size*2);
	 		for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Values decoded here get this bean as parent and the field name, the same as
					// values copied in assign.
					xbean.RoleOffLinePropBean _v_ = new RoleOffLinePropBean(0, this, "fightinginfo");
					_v_.unmarshal(_os_);
		// If a key repeats in the stream, the later value replaces the earlier one.
		fightinginfo.put(_k_, _v_);
}

	 }	_os_ = _temp_map_;
			} break;
			default:
				// Tags this class does not know are skipped, so a stream with extra fields still
				// reads.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleFightingInfoNew copy() {
		_xdb_verify_unsafe_();
		return new RoleFightingInfoNew(this);
	}

	@Override
	public xbean.RoleFightingInfoNew toPoolData() {
		// Returns a pooled detached copy, registered with the running procedure when there is a
		// transaction.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleFightingInfoNew toData() {
		_xdb_verify_unsafe_();
		// Detached copy whose nested values become RoleOffLinePropBean.Data.
		return new Data(this);
	}

	@Override
	public xbean.RoleFightingInfoNew toBean() {
		_xdb_verify_unsafe_();
		return new RoleFightingInfoNew(this); // same as copy
	}

	@Override
	public xbean.RoleFightingInfoNew toDataIf() {
		_xdb_verify_unsafe_();
		// This bean is not a Data, so a new copy is always made.
		return new Data(this);
	}

	@Override
	public xbean.RoleFightingInfoNew toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so it is returned as is with no copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new view over this bean; nothing is copied, so later changes to the
		// bean show through it.
		return new Const();
	}

	/**
	 * Read-only face of the outer bean: reset and unmarshal throw, getters verify the outer bean
	 * and return either an unmodifiable view or a copy, and everything else forwards.
	 */
	private class Const implements xbean.RoleFightingInfoNew {
		RoleFightingInfoNew nThis() {
			return  RoleFightingInfoNew.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleFightingInfoNew copy() {
			return  RoleFightingInfoNew.this.copy();
		}

		@Override
		public xbean.RoleFightingInfoNew toPoolData() {
			return  RoleFightingInfoNew.this.toPoolData();
		}

		@Override
		public xbean.RoleFightingInfoNew toData() {
			return  RoleFightingInfoNew.this.toData();
		}

		@Override
		public xbean.RoleFightingInfoNew toBean() {
			return  RoleFightingInfoNew.this.toBean();
		}

		@Override
		public xbean.RoleFightingInfoNew toDataIf() {
			return  RoleFightingInfoNew.this.toDataIf();
		}

		@Override
		public xbean.RoleFightingInfoNew toBeanIf() {
			return  RoleFightingInfoNew.this.toBeanIf();
		}

		@Override
		public Map<Long, xbean.RoleOffLinePropBean> getFightinginfo() {
			RoleFightingInfoNew.this._xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap, not the logging wrapper the bean's own
			// getter uses.
			return Consts.constMap(fightinginfo);
		}

		@Override
		public Map<Long, xbean.RoleOffLinePropBean> getFightinginfoAsData() {
			// Builds a new map of Data values, so changes to the result never reach the bean.
			RoleFightingInfoNew.this._xdb_verify_unsafe_();
			RoleFightingInfoNew _o_ = RoleFightingInfoNew.this;
			Map<Long,xbean.RoleOffLinePropBean> fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
			for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.fightinginfo.entrySet())
				fightinginfo.put(_e_.getKey(), new RoleOffLinePropBean.Data(_e_.getValue()));
			return fightinginfo;
		}

		public Bean toConst() {
			RoleFightingInfoNew.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleFightingInfoNew.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return  RoleFightingInfoNew.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return  RoleFightingInfoNew.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleFightingInfoNew.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return  RoleFightingInfoNew.this.xdbParent();
		}

		public boolean xdbManaged() {
			return  RoleFightingInfoNew.this.xdbManaged();
		}

		public String xdbVarname() {
			return  RoleFightingInfoNew.this.xdbVarname();
		}

		public Long xdbObjId() {
			return  RoleFightingInfoNew.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// The outer equals unwraps Const, so a Const compared with its own bean is equal when
			// the maps match.
			return  RoleFightingInfoNew.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return  RoleFightingInfoNew.this.hashCode();
		}

		@Override
		public String toString() {
			return  RoleFightingInfoNew.this.toString();
		}
	}

	/**
	 * Detached copy with no parent and no transaction checks; values copied in are
	 * RoleOffLinePropBean.Data.
	 */
	public static class Data implements xbean.RoleFightingInfoNew {
		protected HashMap<Long,xbean.RoleOffLinePropBean> fightinginfo;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
		}

		Data(xbean.RoleFightingInfoNew _o1_) {
			if (_o1_ instanceof RoleFightingInfoNew) assign((RoleFightingInfoNew)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Values are converted to RoleOffLinePropBean.Data, so no nested managed bean is shared
		 * with the source.
		 */
		private void assign(RoleFightingInfoNew _o_) {
			fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
			for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.fightinginfo.entrySet())
				fightinginfo.put(_e_.getKey(), new RoleOffLinePropBean.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
			// Reads through getFightinginfo, which for a Data or PoolData source returns the map
			// itself.
			for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.getFightinginfo().entrySet())
				fightinginfo.put(_e_.getKey(), new RoleOffLinePropBean.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, with no verify step.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(fightinginfo.size());
			for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : fightinginfo.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					{ 		int size = _os_.uncompact_uint32();
	 		if (size >= 12) fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>(size*2);
	 		for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Values are created through Pod as detached data, with no parent link.
					xbean.RoleOffLinePropBean _v_ = Pod.newRoleOffLinePropBeanData();
					_v_.unmarshal(_os_);
		fightinginfo.put(_k_, _v_);
}

	 }	_os_ = _temp_map_;
				} break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleFightingInfoNew copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleFightingInfoNew toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleFightingInfoNew toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleFightingInfoNew toBean() {
			// Builds a new bean with no parent, deep-copying the values back into bean form.
			return new RoleFightingInfoNew(this, null, null);
		}

		@Override
		public xbean.RoleFightingInfoNew toDataIf() {
			// Already a Data, so it returns itself with no copy.
			return this;
		}

		@Override
		public xbean.RoleFightingInfoNew toBeanIf() {
			return new RoleFightingInfoNew(this, null, null);
		}

		public boolean xdbManaged() {
			// A detached Data has no parent, name or object id, so these queries throw.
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
		public Map<Long, xbean.RoleOffLinePropBean> getFightinginfo() {
			// Returns the live map with no copy or logging; changes to it change this Data at
			// once.
			return fightinginfo;
		}

		@Override
		public Map<Long, xbean.RoleOffLinePropBean> getFightinginfoAsData() {
			RoleFightingInfoNew.Data _o_ = this;
			Map<Long,xbean.RoleOffLinePropBean> fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
			for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.getFightinginfo().entrySet())
				fightinginfo.put(_e_.getKey(), new RoleOffLinePropBean.Data(_e_.getValue()));
			return fightinginfo;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only a Data or PoolData; a managed bean with the same map is not equal to
			// it.
			if ( !(_o1_ instanceof Data) ) return false;
			Data _o_ = (Data)_o1_;
			if (!fightinginfo.equals(_o_.fightinginfo)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Built only from the map, so values that are equal under equals hash the same.
			_h_ += fightinginfo.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(fightinginfo);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	@Override
	public Map<Long, xbean.RoleOffLinePropBean> getFightinginfo() {
		_xdb_verify_unsafe_();
		// Each call wraps the live map in a logging map keyed by this bean and "fightinginfo", so
		// changes made through it are logged against this field.
		return Logs.logMap(new LogKey(this, "fightinginfo"), fightinginfo);
	}

	@Override
	public Map<Long, xbean.RoleOffLinePropBean> getFightinginfoAsData() {
		// Snapshot with Data values, so edits to the result leave the bean unchanged.
		_xdb_verify_unsafe_();
		RoleFightingInfoNew _o_ = this;
		Map<Long,xbean.RoleOffLinePropBean> fightinginfo = new HashMap<Long,xbean.RoleOffLinePropBean>();
		for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.fightinginfo.entrySet())
			fightinginfo.put(_e_.getKey(), new RoleOffLinePropBean.Data(_e_.getValue()));
		return fightinginfo;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleFightingInfoNew _o_ = null;
		// Accepts a bean or a Const view of one; a Data is never equal, even when its contents
		// match.
		if ( _o1_ instanceof RoleFightingInfoNew ) _o_ = (RoleFightingInfoNew)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!fightinginfo.equals(_o_.fightinginfo)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += fightinginfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fightinginfo);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One listenable map named "fightinginfo", the same name the LogKey in getFightinginfo
		// uses.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("fightinginfo"));
		return lb;
	}

	/**
	 * Instances come from a shared BeanPool and are refilled in place instead of being allocated
	 * each time.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleFightingInfoNew> dataPool = new BeanPool<xbean.RoleFightingInfoNew>() {
			@Override
			protected xbean.RoleFightingInfoNew newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.RoleFightingInfoNew bean) {
			// Takes an instance from the pool first and throws NullPointerException on a null
			// source.
			PoolData data = (PoolData)dataPool.get();
			if(bean == null) 
				throw new java.lang.NullPointerException();
			if (bean instanceof RoleFightingInfoNew) data.assign((RoleFightingInfoNew)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the pooled copy is handed to Procedure.paddData; with no
			// current transaction it is not registered.
			if(Transaction.current() != null) 
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to the shared pool through the pool's own reset hook.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			fightinginfo.clear();
		}

		private void assign(RoleFightingInfoNew _o_) {
			// Clears first because a pooled instance can still hold entries from an earlier use;
			// nested values are taken from their own pool too.
			fightinginfo.clear();
			for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.fightinginfo.entrySet())
				fightinginfo.put(_e_.getKey(), RoleOffLinePropBean.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			fightinginfo.clear();
			for (Map.Entry<Long, xbean.RoleOffLinePropBean> _e_ : _o_.getFightinginfo().entrySet())
				fightinginfo.put(_e_.getKey(), RoleOffLinePropBean.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.RoleFightingInfoNew copy() {
			// Copies are pooled as well, so the same registration applies inside a transaction.
			return newData(this);
		}
	}
}

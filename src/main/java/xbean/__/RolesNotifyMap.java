/*
 * Holds one map from Long keys to xbean.RoleFutureNotifyMap values, in the same logged-bean,
 * Const, Data and PoolData forms as the other beans here. The outer XBean hands the map out
 * through Logs.logMap under the key "rolesfuturemap", so edits made through the returned map pass
 * through the logging layer. The Const view hands out Consts.constMap over the same map, and Data
 * hands out its raw HashMap with no logging. PoolData copies entries and replaces each value with
 * a pooled copy from RoleFutureNotifyMap.PoolData, so a pooled snapshot shares no value objects
 * with its source.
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
public final class RolesNotifyMap extends XBean implements xbean.RolesNotifyMap {
	// Created in the constructor and never reassigned in this class, so one map object lives as
	// long as the bean; _reset_unsafe_ clears it in place.
	protected HashMap<Long, xbean.RoleFutureNotifyMap> rolesfuturemap;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		rolesfuturemap.clear();
	}

	RolesNotifyMap(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolesfuturemap = new HashMap<Long, xbean.RoleFutureNotifyMap>();
	}

	public RolesNotifyMap() {
		this(0, null, null);
	}

	public RolesNotifyMap(RolesNotifyMap _o_) {
		this(_o_, null, null);
	}

	RolesNotifyMap(xbean.RolesNotifyMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.RolesNotifyMap copy() {
		_xdb_verify_unsafe_();
		return new RolesNotifyMap(this);
	}

	@Override
	public xbean.RolesNotifyMap toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RolesNotifyMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RolesNotifyMap toBean() {
		_xdb_verify_unsafe_();
		return new RolesNotifyMap(this);
	}

	@Override
	public xbean.RolesNotifyMap toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RolesNotifyMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Long, xbean.RoleFutureNotifyMap> getRolesfuturemap() {
		_xdb_verify_unsafe_();
		// Each call wraps the live field, so writes through the returned map change rolesfuturemap
		// itself under this bean's log key.
		return Logs.logMap(new LogKey(this, "rolesfuturemap"), rolesfuturemap);
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RolesNotifyMap _o_ = null;
		if (_o1_ instanceof RolesNotifyMap) _o_ = (RolesNotifyMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Compares the maps with HashMap.equals, which calls each value's equals. A Data with the
		// same entries is not accepted here.
		if (!rolesfuturemap.equals(_o_.rolesfuturemap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The map's hashCode is the sum over its entries of key hash XOR value hash, so an empty
		// map gives 0.
		_h_ += rolesfuturemap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rolesfuturemap);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers the field as a ListenableMap, not the ListenableChanged used for the scalar
		// fields of the other beans in this document.
		lb.add(new ListenableMap().setVarName("rolesfuturemap"));
		return lb;
	}

	// A read-only view over the live bean. Getters run the outer check and return the map wrapped
	// by Consts.constMap, resets and unmarshal throw, and the remaining calls go to the outer
	// bean.
	private class Const implements xbean.RolesNotifyMap {
		RolesNotifyMap nThis() {
			return RolesNotifyMap.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RolesNotifyMap copy() {
			return RolesNotifyMap.this.copy();
		}

		@Override
		public xbean.RolesNotifyMap toPoolData() {
			return RolesNotifyMap.this.toPoolData();
		}

		@Override
		public xbean.RolesNotifyMap toData() {
			return RolesNotifyMap.this.toData();
		}

		@Override
		public xbean.RolesNotifyMap toBean() {
			return RolesNotifyMap.this.toBean();
		}

		@Override
		public xbean.RolesNotifyMap toDataIf() {
			return RolesNotifyMap.this.toDataIf();
		}

		@Override
		public xbean.RolesNotifyMap toBeanIf() {
			return RolesNotifyMap.this.toBeanIf();
		}

		@Override
		public Map<Long, xbean.RoleFutureNotifyMap> getRolesfuturemap() {
			RolesNotifyMap.this._xdb_verify_unsafe_();
			return Consts.constMap(rolesfuturemap);
		}

		public Bean toConst() {
			RolesNotifyMap.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RolesNotifyMap.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RolesNotifyMap.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RolesNotifyMap.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RolesNotifyMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return RolesNotifyMap.this.xdbParent(); }
		public boolean xdbManaged() { return RolesNotifyMap.this.xdbManaged(); }
		public String xdbVarname() { return RolesNotifyMap.this.xdbVarname(); }
		public Long xdbObjId() { return RolesNotifyMap.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return RolesNotifyMap.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RolesNotifyMap.this.hashCode();
		}

		@Override
		public String toString() {
			return RolesNotifyMap.this.toString();
		}
	}

	// A detached form whose map is a plain HashMap owned by this object. It runs no checks, logs
	// nothing, and has no parent, variable name or object id.
	public static class Data implements xbean.RolesNotifyMap {
		protected HashMap<Long, xbean.RoleFutureNotifyMap> rolesfuturemap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			rolesfuturemap = new HashMap<Long, xbean.RoleFutureNotifyMap>();
		}

		Data(xbean.RolesNotifyMap _o1_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RolesNotifyMap copy() {
			return new Data(this);
		}

		@Override
		public xbean.RolesNotifyMap toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RolesNotifyMap toData() {
			return new Data(this);
		}

		@Override
		public xbean.RolesNotifyMap toBean() {
			return new RolesNotifyMap(this, null, null);
		}

		@Override
		public xbean.RolesNotifyMap toDataIf() {
			return this;
		}

		@Override
		public xbean.RolesNotifyMap toBeanIf() {
			return new RolesNotifyMap(this, null, null);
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
		public Map<Long, xbean.RoleFutureNotifyMap> getRolesfuturemap() {
			// Returns the field itself, so changes made by the caller go straight into this Data
			// and nothing records them.
			return rolesfuturemap;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including PoolData, can match, with entries compared by their
			// values' equals.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!rolesfuturemap.equals(_o_.rolesfuturemap)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rolesfuturemap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rolesfuturemap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		public static BeanPool<xbean.RolesNotifyMap> dataPool = new BeanPool<xbean.RolesNotifyMap>() {
			protected xbean.RolesNotifyMap newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool and fills it from a bean, a Data, or a Const unwrapped
		 * with nThis, deep-copying the map. Only while a Transaction is current is the instance
		 * also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.RolesNotifyMap bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof RolesNotifyMap) data.assign((RolesNotifyMap)bean);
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

		@Override
		public void _reset_unsafe_() {
			rolesfuturemap.clear();
		}

		private void assign(RolesNotifyMap _o_) {
			// The map is cleared first so a recycled instance keeps no entries from its previous
			// use. Each value goes through RoleFutureNotifyMap.PoolData.newData, while the
			// immutable Long keys are shared. For a source with entries 1→a and 2→b, the result
			// maps keys 1 and 2 to new pooled copies of a and b.
			rolesfuturemap.clear();
			for (Map.Entry<Long, xbean.RoleFutureNotifyMap> _e_ : _o_.rolesfuturemap.entrySet())
				rolesfuturemap.put(_e_.getKey(), RoleFutureNotifyMap.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			rolesfuturemap.clear();
			for (Map.Entry<Long, xbean.RoleFutureNotifyMap> _e_ : _o_.rolesfuturemap.entrySet())
				rolesfuturemap.put(_e_.getKey(), RoleFutureNotifyMap.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.RolesNotifyMap copy() {
			// Gives another pooled instance whose values are separate copies from the value type's
			// own pool.
			return newData(this);
		}
	}
}

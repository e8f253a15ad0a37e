/*
 * Keeps a map from int keys to ChargeWheel values in three forms. The managed bean checks access
 * with _xdb_verify_unsafe_ and routes writes through a logged map view. Const is a read-only
 * wrapper over that same bean. Data is a detached copy, and PoolData is a Data reused from a
 * BeanPool. Every form writes the same layout: a field count of 1, the tag 22529, and then the map
 * as one nested octets block. Converting between forms rebuilds each value as a new ChargeWheel
 * object of the target form, so the maps of source and copy do not share entries.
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

public final class ChargeWheelActivity extends XBean implements xbean.ChargeWheelActivity { 
	/**
	 * Values stored here are created with this bean as parent and "activities" as their variable
	 * name.
	 */
	protected HashMap<Integer,xbean.ChargeWheel> activities; 

	/**
	 * The managed bean has nothing to hand back to a pool; only PoolData overrides this.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the raw map directly, bypassing the logged view that getActivities returns.
	 */
	public void _reset_unsafe_() {
		activities.clear();
	}

	/**
	 * Starts with an empty map; the parent and variable name place this bean under an enclosing
	 * one.
	 */
	ChargeWheelActivity(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		activities = new HashMap<Integer,xbean.ChargeWheel>();
	}

	public ChargeWheelActivity() {
		this(0, null, null);
	}

	/**
	 * The copy has no parent, so it is detached from any enclosing bean.
	 */
	public ChargeWheelActivity(ChargeWheelActivity _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's form: a Const is unwrapped to its owning bean, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	ChargeWheelActivity(xbean.ChargeWheelActivity _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ChargeWheelActivity) assign((ChargeWheelActivity)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Checks the source before reading it, then wraps each value in a new ChargeWheel owned by
	 * this bean, so later puts or removes on either map do not affect the other.
	 */
	private void assign(ChargeWheelActivity _o_) {
		_o_._xdb_verify_unsafe_();
		activities = new HashMap<Integer,xbean.ChargeWheel>();
		for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
			activities.put(_e_.getKey(), new ChargeWheel(_e_.getValue(), this, "activities"));
	}

	/**
	 * A Data source has no transaction state, so this path does no access check.
	 */
	private void assign(Data _o_) {
		activities = new HashMap<Integer,xbean.ChargeWheel>();
		for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
			activities.put(_e_.getKey(), new ChargeWheel(_e_.getValue(), this, "activities"));
	}

	/**
	 * Writes field count 1 and tag 22529, then the map in a scratch stream that is appended as a
	 * single octets block. For example, two entries give compact size 2 followed by key, value,
	 * key, value inside the block.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			int _mapsize_ = activities.size();
			OctetsStream _temp_map_ = _os_;
			// The scratch stream lets the whole map be length-prefixed when it is appended to the
			// outer stream.
			_os_ = new OctetsStream();
			_os_.compact_uint32(_mapsize_);
			for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : activities.entrySet()) {
				int _k_ = 0;
				_k_ = _e_.getKey();
				_os_.marshal(_k_);
				xbean.ChargeWheel _v_ = null;
				_v_ = _e_.getValue();
				_v_.marshal(_os_);
			}
			// Appends the block and restores the caller's stream, so the return value is the
			// stream that was passed in.
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529:
			{
				OctetsStream _temp_map_ = _os_;
				// Reads the nested block as its own stream, so reading the map cannot run past the
				// block's end.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _mapsize_ = _os_.uncompact_uint32();
				// At 12 or more entries the map is replaced by one presized to twice the count,
				// e.g. 20 entries gives capacity 40; below 12 the entries go into the existing
				// map.
				if (_mapsize_ >= 12) {
					activities = new HashMap<Integer,xbean.ChargeWheel>(_mapsize_ * 2);
				}
				for (; _mapsize_ > 0; _mapsize_--) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child of this bean before its fields are read.
					xbean.ChargeWheel _v_ = new ChargeWheel(0, this, "activities");
					_v_.unmarshal(_os_);
					activities.put(_k_, _v_);
				}
				_os_ = _temp_map_;
			}
			break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	public xbean.ChargeWheelActivity copy() {
		_xdb_verify_unsafe_();
		return new ChargeWheelActivity(this);
	}

	/**
	 * Returns a pooled copy; see PoolData.newData.
	 */
	public xbean.ChargeWheelActivity toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.ChargeWheelActivity toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.ChargeWheelActivity toBean() {
		_xdb_verify_unsafe_();
		return new ChargeWheelActivity(this);
	}

	public xbean.ChargeWheelActivity toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself rather than a copy.
	 */
	public xbean.ChargeWheelActivity toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The wrapper reads this same instance, so later changes to this bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Wraps the live map with Logs.logMap under the key (this, "activities"), so writes through
	 * the returned map are recorded against this bean.
	 */
	public Map<Integer, xbean.ChargeWheel> getActivities() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "activities"), activities);
	}

	/**
	 * Snapshot whose values are new ChargeWheel.Data objects; changes to it never reach this bean.
	 */
	public Map<Integer, xbean.ChargeWheel> getActivitiesAsData() {
		_xdb_verify_unsafe_();
		ChargeWheelActivity _o_ = this;
		Map<Integer, xbean.ChargeWheel> activities = new HashMap<Integer, xbean.ChargeWheel>();
		for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
			activities.put(_e_.getKey(), new ChargeWheel.Data(_e_.getValue()));
		return activities;
	}

	/**
	 * Compares only the maps. A Const counts as its owning bean, but a Data with the same entries
	 * is not equal to a bean.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChargeWheelActivity _o_ = null;
		if (_o1_ instanceof ChargeWheelActivity) _o_ = (ChargeWheelActivity)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!activities.equals(_o_.activities)) return false;
		return true;
	}

	/**
	 * Uses the map's hash so that it agrees with equals.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += activities.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activities);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Declares a single listenable map variable named "activities" for change listeners.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("activities"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reset and unmarshal throw, and the other calls
	 * delegate to the outer instance.
	 */
	private class Const implements xbean.ChargeWheelActivity { 
		ChargeWheelActivity nThis() {
			return ChargeWheelActivity.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.ChargeWheelActivity copy() {
			return ChargeWheelActivity.this.copy();
		}

		public xbean.ChargeWheelActivity toPoolData() {
			return ChargeWheelActivity.this.toPoolData();
		}

		public xbean.ChargeWheelActivity toData() {
			return ChargeWheelActivity.this.toData();
		}

		public xbean.ChargeWheelActivity toBean() {
			return ChargeWheelActivity.this.toBean();
		}

		public xbean.ChargeWheelActivity toDataIf() {
			return ChargeWheelActivity.this.toDataIf();
		}

		public xbean.ChargeWheelActivity toBeanIf() {
			return ChargeWheelActivity.this.toBeanIf();
		}

		/**
		 * Returns Consts.constMap over the live map, not a copy.
		 */
		public Map<Integer, xbean.ChargeWheel> getActivities() {
			ChargeWheelActivity.this._xdb_verify_unsafe_();
			return Consts.constMap(activities);
		}

		public Map<Integer, xbean.ChargeWheel> getActivitiesAsData() {
			ChargeWheelActivity.this._xdb_verify_unsafe_();
			ChargeWheelActivity _o_ = ChargeWheelActivity.this;
			Map<Integer, xbean.ChargeWheel> activities = new HashMap<Integer, xbean.ChargeWheel>();
			for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), new ChargeWheel.Data(_e_.getValue()));
			return activities;
		}

		/**
		 * Already read-only, so it returns itself.
		 */
		public Bean toConst() {
			ChargeWheelActivity.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ChargeWheelActivity.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ChargeWheelActivity.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeWheelActivity.this.marshal(_os_);
		}

		/**
		 * Unmarshalling would mutate the bean, so it is refused after the access check.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ChargeWheelActivity.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ChargeWheelActivity.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ChargeWheelActivity.this.xdbManaged();
		}

		public String xdbVarname() {
			return ChargeWheelActivity.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ChargeWheelActivity.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return ChargeWheelActivity.this.equals(obj);
		}

		public int hashCode() {
			return ChargeWheelActivity.this.hashCode();
		}

		public String toString() {
			return ChargeWheelActivity.this.toString();
		}

	}

	/**
	 * Plain copy with no parent, access checks or logging; the tree-identity methods such as
	 * xdbParent throw because it belongs to no bean.
	 */
	public static class Data implements xbean.ChargeWheelActivity { 
		protected HashMap<Integer,xbean.ChargeWheel> activities; 

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			activities = new HashMap<Integer,xbean.ChargeWheel>();
		}

		/**
		 * Uses the same dispatch as the bean's constructor, with Const unwrapped first.
		 */
		Data(xbean.ChargeWheelActivity _o1_) {
			if (_o1_ instanceof ChargeWheelActivity) assign((ChargeWheelActivity)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Each value becomes a new ChargeWheel.Data.
		 */
		private void assign(ChargeWheelActivity _o_) {
			activities = new HashMap<Integer,xbean.ChargeWheel>();
			for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), new ChargeWheel.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			activities = new HashMap<Integer,xbean.ChargeWheel>();
			for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), new ChargeWheel.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				int _mapsize_ = activities.size();
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(_mapsize_);
				for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : activities.entrySet()) {
					int _k_ = 0;
					_k_ = _e_.getKey();
					_os_.marshal(_k_);
					xbean.ChargeWheel _v_ = null;
					_v_ = _e_.getValue();
					_v_.marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			{
				for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int _mapsize_ = _os_.uncompact_uint32();
					if (_mapsize_ >= 12) {
						activities = new HashMap<Integer,xbean.ChargeWheel>(_mapsize_ * 2);
					}
					for (; _mapsize_ > 0; _mapsize_--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newChargeWheelData rather than being created as
						// child beans.
						xbean.ChargeWheel _v_ = Pod.newChargeWheelData();
						_v_.unmarshal(_os_);
						activities.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		public xbean.ChargeWheelActivity copy() {
			return new Data(this);
		}

		public xbean.ChargeWheelActivity toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.ChargeWheelActivity toData() {
			return new Data(this);
		}

		/**
		 * Builds a new parentless bean from this data.
		 */
		public xbean.ChargeWheelActivity toBean() {
			return new ChargeWheelActivity(this, null, null);
		}

		/**
		 * Already data, so it is returned as is.
		 */
		public xbean.ChargeWheelActivity toDataIf() {
			return this;
		}

		public xbean.ChargeWheelActivity toBeanIf() {
			return new ChargeWheelActivity(this, null, null);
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
		 * Returns the live map, so edits to it change this Data.
		 */
		public Map<Integer, xbean.ChargeWheel> getActivities() {
			return activities;
		}

		public Map<Integer, xbean.ChargeWheel> getActivitiesAsData() {
			Data _o_ = this;
			Map<Integer, xbean.ChargeWheel> activities = new HashMap<Integer, xbean.ChargeWheel>();
			for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), new ChargeWheel.Data(_e_.getValue()));
			return activities;
		}

		/**
		 * Only another Data, including the PoolData subclass, can be equal; a bean with the same
		 * map is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!activities.equals(_o_.activities)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += activities.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(activities);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances are reused through dataPool. newData fills an instance taken from the
	 * pool, and _reset_unsafe_add_ hands it back.
	 */
	public static final class PoolData extends Data { 
		public static BeanPool<xbean.ChargeWheelActivity> dataPool = new BeanPool<xbean.ChargeWheelActivity>() {
			protected xbean.ChargeWheelActivity newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool before checking the source; a null source throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.ChargeWheelActivity bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) 
				throw new NullPointerException();
			else if (bean instanceof ChargeWheelActivity) data.assign((ChargeWheelActivity)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the filled instance is passed to Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Returns this instance to dataPool.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the map in place so that a reused instance starts empty.
		 */
		public void _reset_unsafe_() {
			activities.clear();
		}

		/**
		 * Clears first because a pooled instance still holds its map from earlier use; each value
		 * is itself a pooled ChargeWheel copy.
		 */
		private void assign(ChargeWheelActivity _o_) {
			activities.clear();
			for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), ChargeWheel.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			activities.clear();
			for (Map.Entry<Integer, xbean.ChargeWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), ChargeWheel.PoolData.newData(_e_.getValue()));
		}

		/**
		 * The copy is also taken from the pool.
		 */
		public xbean.ChargeWheelActivity copy() {
			return newData(this);
		}

	}

}

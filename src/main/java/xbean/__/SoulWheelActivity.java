/*
 * Stores a map from int keys to wheel entries in three forms: the managed bean, whose map getter
 * wraps the field with Logs.logMap; a detached Data copy; and a PoolData copy taken from a shared
 * BeanPool. A read-only Const view wraps the bean and forwards most calls to it. Every form writes
 * the same bytes: a field count of 1, the tag 0x5801, then one Octets block holding the entry
 * count and each int key followed by that entry's own bytes. Each assign method builds the target
 * map from new entry objects of the target's own kind rather than sharing the source's entries.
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

public final class SoulWheelActivity extends XBean implements xbean.SoulWheelActivity {
	/**
	 * Values are SoulWheel child beans created with this bean as parent and "activities" as
	 * variable name, by the copying assign and by unmarshal.
	 */
	protected HashMap<Integer, xbean.SoulWheel> activities;

	/**
	 * Left empty here; only PoolData overrides this, to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the raw field directly, not the Logs.logMap view that getActivities returns.
	 */
	public void _reset_unsafe_() {
		activities.clear();
	}

	SoulWheelActivity(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		activities = new HashMap<Integer, xbean.SoulWheel>();
	}

	public SoulWheelActivity() {
		this(0, null, null);
	}

	public SoulWheelActivity(SoulWheelActivity _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime type of the source: a Const is unwrapped to its bean, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	SoulWheelActivity(xbean.SoulWheelActivity _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SoulWheelActivity) assign((SoulWheelActivity)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified first; each entry is rebuilt as a new SoulWheel parented to this, so
	 * the copy holds none of the source's entry objects.
	 */
	private void assign(SoulWheelActivity _o_) {
		_o_._xdb_verify_unsafe_();
		activities = new HashMap<Integer, xbean.SoulWheel>();
		for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
			activities.put(_e_.getKey(), new SoulWheel(_e_.getValue(), this, "activities"));
	}

	/**
	 * No verify call here, since a Data source is a detached object.
	 */
	private void assign(Data _o_) {
		activities = new HashMap<Integer, xbean.SoulWheel>();
		for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
			activities.put(_e_.getKey(), new SoulWheel(_e_.getValue(), this, "activities"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Example: an empty map writes short 1, short 0x5801, then one Octets block that contains
		// only the compact size 0.
		_xdb_verify_unsafe_();
		_os_.marshal((short)1); // variables num
		_os_.marshal((short)0x5801); // tid=22529
		// The map is written into a fresh stream so it can be appended as a single Octets block,
		// which unmarshal reads back with unmarshal_Octets.
		OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); // use temp
		_os_.compact_uint32(activities.size());
		for (Map.Entry<Integer, xbean.SoulWheel> _e_ : activities.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_); _os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says; any tag other than 0x5801 goes to
		// XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			final short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5801: {
				// Entries are read from a stream wrapped around the block; restoring _os_
				// afterwards makes reading continue right after the block.
				OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Example: 20 entries replace the map with one of capacity 40; below 12 entries
				// the existing map is filled as it is.
				if (size >= 12) { // presize large maps
					activities = new HashMap<Integer, xbean.SoulWheel>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.SoulWheel _v_ = new SoulWheel(0, this, "activities");
					_v_.unmarshal(_os_);
					// A key that occurs twice keeps the entry read last, as HashMap.put
					// overwrites.
					activities.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.SoulWheelActivity copy() {
		_xdb_verify_unsafe_();
		return new SoulWheelActivity(this);
	}

	@Override
	public xbean.SoulWheelActivity toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.SoulWheelActivity toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SoulWheelActivity toBean() {
		_xdb_verify_unsafe_();
		return new SoulWheelActivity(this);
	}

	@Override
	public xbean.SoulWheelActivity toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, no copy, unlike toBean, which always builds a new one.
	 */
	@Override
	public xbean.SoulWheelActivity toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view over this same bean, so later changes to the bean show
	 * through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, xbean.SoulWheel> getActivities() {
		_xdb_verify_unsafe_();
		// Hands out the map wrapped by Logs.logMap under a LogKey for this bean and field, not the
		// raw HashMap.
		return Logs.logMap(new LogKey(this, "activities"), activities);
	}

	@Override
	public Map<Integer, xbean.SoulWheel> getActivitiesAsData() {
		_xdb_verify_unsafe_();
		SoulWheelActivity _o_ = this;
		// Builds a separate HashMap of SoulWheel.Data copies; changing it does not reach this
		// bean.
		final Map<Integer, xbean.SoulWheel> activities = new HashMap<Integer, xbean.SoulWheel>();
		for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
			activities.put(_e_.getKey(), new SoulWheel.Data(_e_.getValue()));
		return activities;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SoulWheelActivity _o_ = null;
		// A Const is unwrapped to its bean; a Data is neither type, so a bean never equals a Data
		// even with the same entries.
		if (_o1_ instanceof SoulWheelActivity) _o_ = (SoulWheelActivity)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!activities.equals(_o_.activities)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Hash depends only on the map, matching equals, which compares only the map.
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

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The variable name "activities" matches the name used for the LogKey in getActivities.
		lb.add(new ListenableMap().setVarName("activities"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean: the reset methods and unmarshal throw, getActivities
	 * returns Consts.constMap over the live map, and the other calls forward to the outer bean.
	 */
	private class Const implements xbean.SoulWheelActivity {

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		SoulWheelActivity nThis() {
			return SoulWheelActivity.this;
		}

		@Override
		public xbean.SoulWheelActivity copy() {
			return nThis().copy();
		}

		@Override
		public xbean.SoulWheelActivity toPoolData() {
			return nThis().toPoolData();
		}

		@Override
		public xbean.SoulWheelActivity toData() {
			return nThis().toData();
		}

		@Override
		public xbean.SoulWheelActivity toBean() {
			return nThis().toBean();
		}

		@Override
		public xbean.SoulWheelActivity toDataIf() {
			return nThis().toDataIf();
		}

		@Override
		public xbean.SoulWheelActivity toBeanIf() {
			return nThis().toBeanIf();
		}

		@Override
		public Map<Integer, xbean.SoulWheel> getActivities() {
			SoulWheelActivity.this._xdb_verify_unsafe_();
			// The outer bean's own map is passed to Consts.constMap, not a copy, so the view
			// reflects later changes.
			return Consts.constMap(SoulWheelActivity.this.activities);
		}

		@Override
		public Map<Integer, xbean.SoulWheel> getActivitiesAsData() {
			SoulWheelActivity.this._xdb_verify_unsafe_();
			SoulWheelActivity _o_ = SoulWheelActivity.this;
			final Map<Integer, xbean.SoulWheel> activities = new HashMap<Integer, xbean.SoulWheel>();
			for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), new SoulWheel.Data(_e_.getValue()));
			return activities;
		}

		public Bean toConst() {
			SoulWheelActivity.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			SoulWheelActivity.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return nThis().isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return nThis().marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Verifies the outer bean before refusing, as the other Const members that read the
			// bean do.
			SoulWheelActivity.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return nThis().xdbParent();
		}

		public boolean xdbManaged() {
			return nThis().xdbManaged();
		}

		public String xdbVarname() {
			return nThis().xdbVarname();
		}

		public Long xdbObjId() {
			return nThis().xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return nThis().equals(obj);
		}

		@Override
		public int hashCode() {
			return nThis().hashCode();
		}

		@Override
		public String toString() {
			return nThis().toString();
		}

	}

	/**
	 * Detached copy with no parent: the xdb identity methods and toConst throw, and getActivities
	 * returns the raw map.
	 */
	public static class Data implements xbean.SoulWheelActivity {
		protected  HashMap<Integer, xbean.SoulWheel> activities;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			activities = new HashMap<Integer, xbean.SoulWheel>();
		}

		/**
		 * Same dispatch as the bean constructor; every accepted source's entries become
		 * SoulWheel.Data copies.
		 */
		Data(xbean.SoulWheelActivity _o1_) {
			if (_o1_ instanceof SoulWheelActivity) assign((SoulWheelActivity)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SoulWheelActivity _o_) {
			activities = new HashMap<Integer, xbean.SoulWheel>();
			for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), new SoulWheel.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			activities = new HashMap<Integer, xbean.SoulWheel>();
			for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), new SoulWheel.Data(_e_.getValue()));
		}

		/**
		 * Writes the same layout as the bean's marshal, so the same bytes can be read by either
		 * form.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1); // variables num
			_os_.marshal((short)0x5801); // tid=22529
			OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); // use temp
			_os_.compact_uint32(activities.size());
			for (Map.Entry<Integer, xbean.SoulWheel> _e_ : activities.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				final short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x5801: {
					OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) { // presize large maps
						activities = new HashMap<Integer, xbean.SoulWheel>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newSoulWheelData, not child beans, because a Data
						// has no parent to attach them to.
						xbean.SoulWheel _v_ = Pod.newSoulWheelData();
						_v_.unmarshal(_os_);
						activities.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.SoulWheelActivity copy() {
			return new Data(this);
		}

		@Override
		public xbean.SoulWheelActivity toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SoulWheelActivity toData() {
			return new Data(this);
		}

		@Override
		public xbean.SoulWheelActivity toBean() {
			// The new bean gets a null parent and variable name, like the public constructors.
			return new SoulWheelActivity(this, null, null);
		}

		@Override
		public xbean.SoulWheelActivity toDataIf() {
			// Returns this Data itself, while toData always makes a new copy.
			return this;
		}

		@Override
		public xbean.SoulWheelActivity toBeanIf() {
			return new SoulWheelActivity(this, null, null);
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
		public Map<Integer, xbean.SoulWheel> getActivities() {
			// Changes through the returned map change this Data directly.
			return activities;
		}

		@Override
		public Map<Integer, xbean.SoulWheel> getActivitiesAsData() {
			Data _o_ = this;
			final Map<Integer, xbean.SoulWheel> activities = new HashMap<Integer, xbean.SoulWheel>();
			for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), new SoulWheel.Data(_e_.getValue()));
			return activities;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, a PoolData included, can be equal; a bean or a Const gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!activities.equals(_o_.activities)) return false;
				return true;
			} else return false;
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
	 * Instances come from the static dataPool and are refilled by newData rather than built with a
	 * constructor.
	 */
	static public final class PoolData extends Data {
		static public BeanPool<xbean.SoulWheelActivity> dataPool = new BeanPool<xbean.SoulWheelActivity>() {
			@Override
			protected xbean.SoulWheelActivity newBean() {
				return new PoolData();
			}
		};

		static public PoolData newData(xbean.SoulWheelActivity bean) {
			// A pooled instance may still hold entries from earlier use, which is why the assign
			// methods below clear the map before filling it.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof SoulWheelActivity)
				data.assign((SoulWheelActivity)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Only inside a current transaction is the instance passed to Procedure.paddData;
			// otherwise it is returned unregistered.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool._reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the map in place, keeping the same HashMap object.
			activities.clear();
		}

		private void assign(SoulWheelActivity _o_) {
			// Clears instead of replacing the map, and takes each entry from
			// SoulWheel.PoolData.newData so entries are pooled too.
			activities.clear();
			for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), SoulWheel.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			activities.clear();
			for (Map.Entry<Integer, xbean.SoulWheel> _e_ : _o_.activities.entrySet())
				activities.put(_e_.getKey(), SoulWheel.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.SoulWheelActivity copy() {
			// Returns another pooled instance through newData, not a plain Data as the inherited
			// copy would.
			return newData(this);
		}

	}

}

/*
 * Holds a map from integer keys to ClimbTowerFloor values in three forms that share one interface:
 * a managed bean tied to a parent and variable name, a read-only Const view of that bean, and a
 * detached Data copy, with a pooled PoolData variant of Data. Copying between forms always
 * deep-copies the floors into the target form, and managed children get this bean as parent under
 * the name "floors". Marshal and unmarshal use one tagged, length-wrapped block for the map, so
 * bean and Data forms read each other's bytes. Bean methods call _xdb_verify_unsafe_ before
 * touching state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.NavigableMap;
import java.util.TreeMap;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

public final class ClimbTowerInfo extends XBean implements xbean.ClimbTowerInfo {
	/**
	 * Sorted by key, so iteration, marshalled output and toString all list floors in ascending key
	 * order.
	 */
	protected TreeMap<Integer,xbean.ClimbTowerFloor> floors;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears in place, keeping the same map instance that earlier getFloors views wrap.
	 */
	public void _reset_unsafe_() {
		floors.clear();
	}

	/**
	 * The int argument only selects this overload, which starts with an empty map rather than
	 * copying a source.
	 */
	ClimbTowerInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
	}

	public ClimbTowerInfo() {
		this(0, null, null);
	}

	public ClimbTowerInfo(ClimbTowerInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's runtime type: a Const is unwrapped to its bean, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	ClimbTowerInfo(xbean.ClimbTowerInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ClimbTowerInfo) assign((ClimbTowerInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each floor becomes a new managed ClimbTowerFloor parented to this bean, so later
	 * edits to the source do not reach this copy.
	 */
	private void assign(ClimbTowerInfo _o_) {
		_o_._xdb_verify_unsafe_();
		floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
		for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
			floors.put(_e_.getKey(), new ClimbTowerFloor(_e_.getValue(), this, "floors"));
	}

	/**
	 * Same deep copy as above, but from a detached Data source, whose floors are not verified.
	 */
	private void assign(Data _o_) {
		floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
		for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
			floors.put(_e_.getKey(), new ClimbTowerFloor(_e_.getValue(), this, "floors"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count, then field tag; unmarshal switches on the same tag, so both values must
		// change together.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is written to a separate stream first and then appended to the outer one as one
		// octets block, which unmarshal reads back with unmarshal_Octets. For keys 1 and 3 the
		// block holds a compact count of 2, then int 1 with its floor bytes, then int 3 with its
		// floor bytes.
		OctetsStream _temp_tmap_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(floors.size());
		for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : floors.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_tmap_.marshal(_os_);
		// Restores the caller's stream so the returned value is the one passed in.
		_os_ = _temp_tmap_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tagged field per iteration; unknown tags are skipped
		// rather than failing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_tmap_ = _os_;
				// Wraps only the nested octets block, so map parsing cannot read past it into the
				// outer stream.
				_os_ = OctetsStream.wrap(_temp_tmap_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; size--) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.ClimbTowerFloor _v_ = new ClimbTowerFloor(0, this, "floors");
					_v_.unmarshal(_os_);
					// Does not clear the map first: keys already present are replaced, other
					// existing entries remain.
					floors.put(_k_, _v_);
				}
				// Switches back to the outer stream, which is positioned just after the consumed
				// block.
				_os_ = _temp_tmap_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.ClimbTowerInfo copy() {
		_xdb_verify_unsafe_();
		return new ClimbTowerInfo(this);
	}

	@Override
	public xbean.ClimbTowerInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ClimbTowerInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ClimbTowerInfo toBean() {
		_xdb_verify_unsafe_();
		return new ClimbTowerInfo(this);
	}

	@Override
	public xbean.ClimbTowerInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ClimbTowerInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public NavigableMap<Integer,xbean.ClimbTowerFloor> getFloors() {
		_xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "floors"), floors);
	}

	@Override
	public NavigableMap<Integer,xbean.ClimbTowerFloor> getFloorsAsData() {
		_xdb_verify_unsafe_();
		ClimbTowerInfo _o_ = this;
		NavigableMap<Integer,xbean.ClimbTowerFloor> floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
		for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
			floors.put(_e_.getKey(), new ClimbTowerFloor.Data(_e_.getValue()));
		return floors;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ClimbTowerInfo _o_ = null;
		if (_o1_ instanceof ClimbTowerInfo) _o_ = (ClimbTowerInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!floors.equals(_o_.floors)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += floors.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(floors);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers a single map listener named "floors", matching the variable name used by getFloors
	 * and the child beans.
	 */
	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("floors"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads and conversions delegate to it, while reset and
	 * unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ClimbTowerInfo {
		ClimbTowerInfo nThis() {
			return ClimbTowerInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ClimbTowerInfo copy() {
			return ClimbTowerInfo.this.copy();
		}

		@Override
		public xbean.ClimbTowerInfo toPoolData() {
			return ClimbTowerInfo.this.toPoolData();
		}

		@Override
		public xbean.ClimbTowerInfo toData() {
			return ClimbTowerInfo.this.toData();
		}

		@Override
		public xbean.ClimbTowerInfo toBean() {
			return ClimbTowerInfo.this.toBean();
		}

		@Override
		public xbean.ClimbTowerInfo toDataIf() {
			return ClimbTowerInfo.this.toDataIf();
		}

		@Override
		public xbean.ClimbTowerInfo toBeanIf() {
			return ClimbTowerInfo.this.toBeanIf();
		}

		@Override
		public NavigableMap<Integer,xbean.ClimbTowerFloor> getFloors() {
			ClimbTowerInfo.this._xdb_verify_unsafe_();
			// Returns a non-editable view from xdb.Consts of the bean's own map, not a copy.
			return xdb.Consts.constNavigableMap(ClimbTowerInfo.this.floors);
		}

		@Override
		public NavigableMap<Integer,xbean.ClimbTowerFloor> getFloorsAsData() {
			ClimbTowerInfo.this._xdb_verify_unsafe_();
			ClimbTowerInfo _o_ = ClimbTowerInfo.this;
			NavigableMap<Integer,xbean.ClimbTowerFloor> floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
			for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
				floors.put(_e_.getKey(), new ClimbTowerFloor.Data(_e_.getValue()));
			return floors;
		}

		public Bean toConst() {
			ClimbTowerInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ClimbTowerInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ClimbTowerInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ClimbTowerInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ClimbTowerInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return ClimbTowerInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ClimbTowerInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ClimbTowerInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ClimbTowerInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ClimbTowerInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ClimbTowerInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ClimbTowerInfo.this.toString();
		}

	}

	/**
	 * Detached value form with no parent; the xdb identity methods and toConst throw, and isData
	 * reports true.
	 */
	public static class Data implements xbean.ClimbTowerInfo {
		protected TreeMap<Integer,xbean.ClimbTowerFloor> floors;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
		}

		/**
		 * Like the bean's copying constructor, but each floor is copied as ClimbTowerFloor.Data
		 * instead of a managed bean.
		 */
		Data(xbean.ClimbTowerInfo _o1_) {
			if (_o1_ instanceof ClimbTowerInfo) assign((ClimbTowerInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ClimbTowerInfo _o_) {
			floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
			for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
				floors.put(_e_.getKey(), new ClimbTowerFloor.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
			for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
				floors.put(_e_.getKey(), new ClimbTowerFloor.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_tmap_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(floors.size());
			for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : floors.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_tmap_.marshal(_os_);
			_os_ = _temp_tmap_;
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
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newClimbTowerFloorData, so decoded floors are also
						// data form, not managed beans.
						xbean.ClimbTowerFloor _v_ = Pod.newClimbTowerFloorData();
						_v_.unmarshal(_os_);
						floors.put(_k_, _v_);
					}
					_os_ = _temp_tmap_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.ClimbTowerInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ClimbTowerInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ClimbTowerInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ClimbTowerInfo toBean() {
			// Builds a new unparented bean holding deep copies of these floors.
			return new ClimbTowerInfo(this, null, null);
		}

		@Override
		public xbean.ClimbTowerInfo toDataIf() {
			// Returns this object itself, not a copy.
			return this;
		}

		@Override
		public xbean.ClimbTowerInfo toBeanIf() {
			return new ClimbTowerInfo(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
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
		public NavigableMap<Integer,xbean.ClimbTowerFloor> getFloors() {
			// The map itself is returned with no wrapping, so edits change this Data directly.
			return floors;
		}

		@Override
		public NavigableMap<Integer,xbean.ClimbTowerFloor> getFloorsAsData() {
			Data _o_ = this;
			NavigableMap<Integer,xbean.ClimbTowerFloor> floors = new TreeMap<Integer,xbean.ClimbTowerFloor>();
			for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
				floors.put(_e_.getKey(), new ClimbTowerFloor.Data(_e_.getValue()));
			return floors;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its subclasses, such as PoolData, can compare equal; a bean or Const
			// with the same floors does not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!floors.equals(_o_.floors)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += floors.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(floors);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled Data whose instances come from dataPool and refill one map in place instead of
	 * allocating a new one.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ClimbTowerInfo> dataPool = new BeanPool<xbean.ClimbTowerInfo>() {
			@Override
			protected xbean.ClimbTowerInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ClimbTowerInfo bean) {
			// Takes an instance from the pool before the null check on the source, then fills it
			// by source type as Data's constructor does.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof ClimbTowerInfo) data.assign((ClimbTowerInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only inside an active transaction is the filled instance handed to
			// Procedure.paddData.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool instead of clearing it here; _reset_unsafe_ does the
			// clearing.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			floors.clear();
		}

		private void assign(ClimbTowerInfo _o_) {
			// Clears the reused map before filling it, so entries from earlier use do not survive;
			// floors are taken from the floor type's own pool.
			floors.clear();
			for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
				floors.put(_e_.getKey(), ClimbTowerFloor.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			floors.clear();
			for (java.util.Map.Entry<Integer,xbean.ClimbTowerFloor> _e_ : _o_.floors.entrySet())
				floors.put(_e_.getKey(), ClimbTowerFloor.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.ClimbTowerInfo copy() {
			// Copies are pooled too, going through newData and its transaction registration.
			return newData(this);
		}

	}

}

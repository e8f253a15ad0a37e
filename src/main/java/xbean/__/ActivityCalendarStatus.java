/*
 * Holds an int week and a map from int keys to DayFinishTask values in three forms that convert
 * into one another. The first is a managed bean whose setter and map accessor go through the
 * logging layer so changes can be rolled back. The second is a read-only Const view over that
 * bean, and the third is a detached Data copy with a pooled PoolData subtype. All forms write the
 * same stream: a short field count, then a short tag and value for each field, with the map nested
 * as one octets block. Unmarshal accepts tags in any order and skips unknown ones. Copies between
 * forms rebuild each DayFinishTask for its new owner instead of sharing it.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Managed form: each public accessor runs _xdb_verify_unsafe_ first, and DayFinishTask values are
 * created with this bean as parent and "daystatus" as their variable name.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivityCalendarStatus extends XBean implements xbean.ActivityCalendarStatus {
	// Changed through setWeek, so the old value is logged and can be rolled back.
	protected int week;
	// The reference is replaced by assign, and by unmarshal when 12 or more entries arrive, so a
	// reference taken earlier may no longer be the live map.
	protected HashMap<Integer, xbean.DayFinishTask> daystatus;

	// Empty for the managed bean; only PoolData returns itself to a pool here.
	public void _reset_unsafe_add_() {
	}

	// Empties the map in place, keeping the same HashMap instance; week is left as it is.
	public void _reset_unsafe_() {
		daystatus.clear();
	}

	// The int parameter only selects this overload and is never read; the bean starts with week 0
	// and an empty map under the given parent and variable name.
	ActivityCalendarStatus(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		daystatus = new HashMap<Integer, xbean.DayFinishTask>();
	}

	public ActivityCalendarStatus() {
		this(0, null, null);
	}

	// Deep copy with no parent or variable name, routed through the converting constructor below.
	public ActivityCalendarStatus(ActivityCalendarStatus _o_) {
		this(_o_, null, null);
	}

	// Accepts any of the three forms; a Const is unwrapped to its outer bean with nThis, and any
	// other implementation of the interface throws UnsupportedOperationException.
	ActivityCalendarStatus(xbean.ActivityCalendarStatus _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ActivityCalendarStatus) assign((ActivityCalendarStatus)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Verifies the source first, then builds a fresh map, wrapping each source value in a new
	// DayFinishTask owned by this bean.
	private void assign(ActivityCalendarStatus _o_) {
		_o_._xdb_verify_unsafe_();
		week = _o_.week;
		daystatus = new HashMap<Integer, xbean.DayFinishTask>();
		for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
			daystatus.put(_e_.getKey(), new DayFinishTask(_e_.getValue(), this, "daystatus"));
	}

	// Same copy from a Data source; Data has no _xdb_verify_unsafe_ to call.
	private void assign(Data _o_) {
		week = _o_.week;
		daystatus = new HashMap<Integer, xbean.DayFinishTask>();
		for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
			daystatus.put(_e_.getKey(), new DayFinishTask(_e_.getValue(), this, "daystatus"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count; it must equal the number of tag/value pairs written below, because
		// unmarshal reads exactly that many.
		_os_.marshal((short)2);
		// Tag for week; unmarshal matches on the same number.
		_os_.marshal((short)8193);
		_os_.marshal(week);
		_os_.marshal((short)22530);
		{
			// Entries are written into a scratch stream first, so the outer stream receives them
			// as a single octets value that unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// Compact entry count, then a key int and a marshalled value per entry; with 3 entries
			// the block holds the count 3 followed by three key/value pairs.
			_os_.compact_uint32(daystatus.size());
			for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : daystatus.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// Appends the scratch block to the outer stream and restores _os_, so the caller gets
			// back the stream it passed in.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then exactly that many tags; fields absent from the stream keep
		// their current values.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				week = _os_.unmarshal_int();
				break;
			}
			case 22530: {
				// The map is read from its own wrapped stream, and because the outer stream has
				// already consumed the whole block, restoring _os_ resumes right after the map.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// At 12 or more entries, a new map with capacity twice the count replaces the
				// field; for example, 20 entries gives capacity 40. With fewer entries, they are
				// put into the map already held.
				if (size >= 12) daystatus = new HashMap<Integer, xbean.DayFinishTask>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is a new DayFinishTask child of this bean that fills itself from
					// the block.
					xbean.DayFinishTask _v_ = new DayFinishTask(0, this, "daystatus");
					_v_.unmarshal(_os_);
					daystatus.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Unknown tags go to XBean.skipUnknownField instead of ending the read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ActivityCalendarStatus copy() {
		_xdb_verify_unsafe_();
		return new ActivityCalendarStatus(this);
	}

	@Override
	public xbean.ActivityCalendarStatus toPoolData() {
		// Draws from PoolData's shared pool; see PoolData.newData for the transaction step.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ActivityCalendarStatus toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ActivityCalendarStatus toBean() {
		_xdb_verify_unsafe_();
		return new ActivityCalendarStatus(this);
	}

	@Override
	public xbean.ActivityCalendarStatus toDataIf() {
		// Even the If variant makes a new Data, since a bean is not itself a Data; toBeanIf
		// returns this.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ActivityCalendarStatus toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A fresh read-only view on each call, backed by this bean's fields.
		return new Const();
	}

	@Override
	public int getWeek() {
		_xdb_verify_unsafe_();
		return week;
	}

	@Override
	public Map<Integer, xbean.DayFinishTask> getDaystatus() {
		_xdb_verify_unsafe_();
		// Returns the live map inside Logs.logMap under the key (this, "daystatus"), so edits
		// through the result pass through the logging layer.
		return Logs.logMap(new LogKey(this, "daystatus"), daystatus);
	}

	@Override
	public Map<Integer, xbean.DayFinishTask> getDaystatusAsData() {
		_xdb_verify_unsafe_();
		ActivityCalendarStatus _o_ = this;
		Map<Integer, xbean.DayFinishTask> daystatus = new HashMap<Integer, xbean.DayFinishTask>();
		for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
			daystatus.put(_e_.getKey(), new DayFinishTask.Data(_e_.getValue()));
		return daystatus;
	}

	@Override
	public void setWeek(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment, so LogInt holds the old week; its rollback
		// writes that saved value back.
		Logs.logIf(new LogKey(this, "week") {
			protected Log create() {
				return new LogInt(this, week) {
					public void rollback() { week = _xdb_saved; }
				};
			}
		});
		week = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ActivityCalendarStatus _o_ = null;
		if (_o1_ instanceof ActivityCalendarStatus) _o_ = (ActivityCalendarStatus)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (week != _o_.week) return false;
		if (!daystatus.equals(_o_.daystatus)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sum of week and the map's hash; for example, week 3 and a map hash of 100 give 103.
		int _h_ = 0;
		_h_ += week;
		_h_ += daystatus.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		// Formats as (week,map); for example, week 3 with an empty map gives (3,{}).
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(week).append(",");
		_sb_.append(daystatus);
		_sb_.append(")");
		return _sb_.toString();
	}

	// A change listener for week and a map listener for daystatus, under the same names used in
	// the LogKeys.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("week"));
		lb.add(new ListenableMap().setVarName("daystatus"));
		return lb;
	}

	// Read-only view of the enclosing bean. Getters read its live fields, while setters, unmarshal
	// and the reset methods throw UnsupportedOperationException. Conversion, marshal, equality and
	// identity calls go to the outer bean.
	private class Const implements xbean.ActivityCalendarStatus {
		/**
		 * Lets the outer class unwrap a Const in assign, equals and PoolData.newData.
		 */
		ActivityCalendarStatus nThis() {
			return ActivityCalendarStatus.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ActivityCalendarStatus copy() {
			return ActivityCalendarStatus.this.copy();
		}

		@Override
		public xbean.ActivityCalendarStatus toPoolData() {
			return ActivityCalendarStatus.this.toPoolData();
		}

		@Override
		public xbean.ActivityCalendarStatus toData() {
			return ActivityCalendarStatus.this.toData();
		}

		@Override
		public xbean.ActivityCalendarStatus toBean() {
			return ActivityCalendarStatus.this.toBean();
		}

		@Override
		public xbean.ActivityCalendarStatus toDataIf() {
			return ActivityCalendarStatus.this.toDataIf();
		}

		@Override
		public xbean.ActivityCalendarStatus toBeanIf() {
			return ActivityCalendarStatus.this.toBeanIf();
		}

		@Override
		public int getWeek() {
			ActivityCalendarStatus.this._xdb_verify_unsafe_();
			return week;
		}

		@Override
		public Map<Integer, xbean.DayFinishTask> getDaystatus() {
			ActivityCalendarStatus.this._xdb_verify_unsafe_();
			// Wrapped by Consts.constMap instead of the logging wrapper the bean's own getter
			// uses.
			return Consts.constMap(daystatus);
		}

		@Override
		public Map<Integer, xbean.DayFinishTask> getDaystatusAsData() {
			ActivityCalendarStatus.this._xdb_verify_unsafe_();
			ActivityCalendarStatus _o_ = ActivityCalendarStatus.this;
			Map<Integer, xbean.DayFinishTask> daystatus = new HashMap<Integer, xbean.DayFinishTask>();
			for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
				daystatus.put(_e_.getKey(), new DayFinishTask.Data(_e_.getValue()));
			return daystatus;
		}

		@Override
		public void setWeek(int _v_) {
			ActivityCalendarStatus.this._xdb_verify_unsafe_();
			// Verifies first, then always refuses.
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ActivityCalendarStatus.this._xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of a new view.
			return this;
		}

		public boolean isConst() {
			ActivityCalendarStatus.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ActivityCalendarStatus.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writes the outer bean's fields; reading back into a Const is refused below.
			return ActivityCalendarStatus.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ActivityCalendarStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return ActivityCalendarStatus.this.xdbParent(); }
		public boolean xdbManaged() { return ActivityCalendarStatus.this.xdbManaged(); }
		public String xdbVarname() { return ActivityCalendarStatus.this.xdbVarname(); }
		public Long xdbObjId() { return ActivityCalendarStatus.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return ActivityCalendarStatus.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ActivityCalendarStatus.this.hashCode();
		}

		@Override
		public String toString() {
			return ActivityCalendarStatus.this.toString();
		}
	}

	// Detached copy with no parent and no logging. Getters and setters touch the fields directly,
	// and the xdb identity methods and toConst throw UnsupportedOperationException.
	public static class Data implements xbean.ActivityCalendarStatus {
		protected int week;
		protected HashMap<Integer, xbean.DayFinishTask> daystatus;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			daystatus = new HashMap<Integer, xbean.DayFinishTask>();
		}

		Data(xbean.ActivityCalendarStatus _o1_) {
			if (_o1_ instanceof ActivityCalendarStatus) assign((ActivityCalendarStatus)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without a verify call and converts each value to a
		 * DayFinishTask.Data.
		 */
		private void assign(ActivityCalendarStatus _o_) {
			week = _o_.week;
			daystatus = new HashMap<Integer, xbean.DayFinishTask>();
			for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
				daystatus.put(_e_.getKey(), new DayFinishTask.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			week = _o_.week;
			daystatus = new HashMap<Integer, xbean.DayFinishTask>();
			for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
				daystatus.put(_e_.getKey(), new DayFinishTask.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(week);
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(daystatus.size());
				for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : daystatus.entrySet()) {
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
				case 8193: {
					week = _os_.unmarshal_int();
					break;
				}
				case 22530: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same sizing rule as the bean: 12 or more entries replace the map, and fewer
					// are added to the current one.
					if (size >= 12) daystatus = new HashMap<Integer, xbean.DayFinishTask>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values are created by xbean.Pod.newDayFinishTaskData rather than as
						// child beans.
						xbean.DayFinishTask _v_ = xbean.Pod.newDayFinishTaskData();
						_v_.unmarshal(_os_);
						daystatus.put(_k_, _v_);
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
		public xbean.ActivityCalendarStatus copy() {
			return new Data(this);
		}

		@Override
		public xbean.ActivityCalendarStatus toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ActivityCalendarStatus toData() {
			return new Data(this);
		}

		@Override
		public xbean.ActivityCalendarStatus toBean() {
			// A new managed bean with no parent, filled from these fields.
			return new ActivityCalendarStatus(this, null, null);
		}

		@Override
		public xbean.ActivityCalendarStatus toDataIf() {
			// Already a Data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.ActivityCalendarStatus toBeanIf() {
			return new ActivityCalendarStatus(this, null, null);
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
		public int getWeek() {
			return week;
		}

		@Override
		public Map<Integer, xbean.DayFinishTask> getDaystatus() {
			// Returns the field itself with no wrapper, so callers edit this Data's map directly.
			return daystatus;
		}

		@Override
		public Map<Integer, xbean.DayFinishTask> getDaystatusAsData() {
			Data _o_ = this;
			Map<Integer, xbean.DayFinishTask> daystatus = new HashMap<Integer, xbean.DayFinishTask>();
			for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
				daystatus.put(_e_.getKey(), new DayFinishTask.Data(_e_.getValue()));
			return daystatus;
		}

		@Override
		public void setWeek(int _v_) {
			week = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal; a managed bean with the same contents gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (week != _o_.week) return false;
				if (!daystatus.equals(_o_.daystatus)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += week;
			_h_ += daystatus.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(week).append(",");
			_sb_.append(daystatus);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Data that can be reused through a shared BeanPool; its assign methods clear and refill the
	// existing map instead of replacing it.
	public static final class PoolData extends Data {
		/**
		 * newBean is how the pool creates a PoolData when it needs one.
		 */
		public static BeanPool<xbean.ActivityCalendarStatus> dataPool = new BeanPool<xbean.ActivityCalendarStatus>() {
			protected xbean.ActivityCalendarStatus newBean() {
				return new PoolData();
			}
		};

		/**
		 * Gets an instance from the pool and rejects a null source with NullPointerException. It
		 * then copies the source in, and hands the result to Procedure.paddData when a transaction
		 * is current.
		 */
		public static PoolData newData(xbean.ActivityCalendarStatus bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ActivityCalendarStatus) data.assign((ActivityCalendarStatus)bean);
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
			// Gives this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the map in place so the same HashMap is reused.
			daystatus.clear();
		}

		/**
		 * PoolData keeps its own copies because Data's assign methods are private and allocate a
		 * new map. Values come from DayFinishTask.PoolData.newData, so nested values are pooled as
		 * well.
		 */
		private void assign(ActivityCalendarStatus _o_) {
			week = _o_.week;
			daystatus.clear();
			for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
				daystatus.put(_e_.getKey(), DayFinishTask.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			week = _o_.week;
			daystatus.clear();
			for (Map.Entry<Integer, xbean.DayFinishTask> _e_ : _o_.daystatus.entrySet())
				daystatus.put(_e_.getKey(), DayFinishTask.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.ActivityCalendarStatus copy() {
			// Copies into another pooled instance instead of a plain Data.
			return newData(this);
		}
	}
}

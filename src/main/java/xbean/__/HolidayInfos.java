/*
 * Holds three integer-keyed maps, two of HolidayStatus values and one of BingoTaskInfo values, as
 * a database bean that deep-copies them, writes them to and reads them from an OctetsStream as
 * tagged fields, and compares and hashes them by content. The outer class is the tracked bean,
 * whose getters wrap each map through Logs.logMap. The inner Const class is a read-only view over
 * that same bean: it forwards reads to it and rejects changes. Data is a detached copy with plain
 * map getters, and PoolData is a Data subclass recycled through a BeanPool. The copying
 * conversions build each nested value anew in the matching form, so a copy never shares a nested
 * value object with its source.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.util.BeanPool;

/**
 * The mutable form; nested values it holds are created with this bean as parent and with the
 * field's name, so they belong to it.
 */
public final class HolidayInfos extends XBean implements xbean.HolidayInfos {
	/**
	 * Keyed by an int; each value is a HolidayStatus parented to this bean under the name tasks.
	 * The field object itself is replaced, not just refilled, by assign and by unmarshal of large
	 * maps.
	 */
	protected java.util.HashMap<java.lang.Integer,xbean.HolidayStatus> tasks;
	protected java.util.HashMap<java.lang.Integer,xbean.HolidayStatus> awards;
	/**
	 * Unlike the other two maps, values here are BingoTaskInfo.
	 */
	protected java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo> tasknum;
	/**
	 * Empty for the bean; PoolData overrides it to hand the object back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties all three maps in place, keeping the same map objects.
	 */
	public void _reset_unsafe_() {
		tasks.clear();
		awards.clear();
		tasknum.clear();
	}

	/**
	 * Package-level constructor for nested or unmarshalled instances. The int argument is not read
	 * and only gives this overload a distinct signature; parent and variable name go to XBean, and
	 * the three maps start empty.
	 */
	HolidayInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
		awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
		tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
	}

	/**
	 * Creates a standalone bean with no parent and no variable name.
	 */
	public HolidayInfos() {
		this(0, null, null);
	}

	/**
	 * Deep copy of another bean, routed through the package constructor with no parent.
	 */
	public HolidayInfos(HolidayInfos _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A bean or a Const view is copied from the underlying bean,
	 * and a Data is copied from its own maps. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	HolidayInfos(xbean.HolidayInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof HolidayInfos) assign((HolidayInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Replaces each map with a fresh one and copies every entry, building a new HolidayStatus or
	 * BingoTaskInfo parented to this bean from each source value. Integer keys are shared, values
	 * are not. Only the source bean is passed to _xdb_verify_unsafe_ here.
	 */
	private void assign(HolidayInfos _o_) {
		_o_._xdb_verify_unsafe_();
		tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
			tasks.put(_e_.getKey(), new HolidayStatus(_e_.getValue(), this, "tasks"));
		awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
			awards.put(_e_.getKey(), new HolidayStatus(_e_.getValue(), this, "awards"));
		tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
			tasknum.put(_e_.getKey(), new BingoTaskInfo(_e_.getValue(), this, "tasknum"));
	}

	/**
	 * Same deep copy from a detached Data; unlike the bean overload, no verify call is made on the
	 * source.
	 */
	private void assign(Data _o_) {
		tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
			tasks.put(_e_.getKey(), new HolidayStatus(_e_.getValue(), this, "tasks"));
		awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
			awards.put(_e_.getKey(), new HolidayStatus(_e_.getValue(), this, "awards"));
		tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
			tasknum.put(_e_.getKey(), new BingoTaskInfo(_e_.getValue(), this, "tasknum"));
	}

	/**
	 * Writes the field count, then for each map its tag followed by one octets value. Each octets
	 * value is built in a temporary OctetsStream holding a compact entry count and then the key
	 * and value pairs. Unmarshal reads it back with unmarshal_Octets. Example: an empty awards map
	 * becomes a block containing only compact_uint32(0).
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Number of tagged fields that follow; unmarshal loops this many times.
		_os_.marshal((short)3);
		_os_.marshal((short)22529);
		{
			// Saves the outer stream so the map can be written into a fresh one and then appended
			// to it. _os_ is restored before the next tag is written.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tasks.size());
			// Each entry is the int key followed by the value's own marshal output.
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : tasks.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// Appends the finished map stream as one octets value to the saved outer stream.
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)22530);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(awards.size());
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : awards.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)22531);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tasknum.size());
			for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : tasknum.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	/**
	 * Reads the field count, then a short tag for each field. The three known tags fill the
	 * matching map, and any other tag goes to XBean.skipUnknownField, so streams carrying extra
	 * fields still load. A field absent from the stream leaves its map as it was.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// The map's octets are unwrapped into their own stream, so the entry reads below
				// stay inside that block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// At 12 or more entries the field gets a new HashMap with capacity size*2, for
				// example 24 for 12 entries. Below 12, entries go into the existing map, where a
				// repeated key replaces the earlier value.
				if (size >= 12) {
					tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_= _os_.unmarshal_int();
					// Each value is created parented to this bean under the tasks name before its
					// own fields are read.
					xbean.HolidayStatus _v_ = new HolidayStatus(0, this, "tasks");
					_v_.unmarshal(_os_);
					tasks.put(_k_, _v_);
				}
				// Restores the outer stream so the next tag is read after this block.
				_os_ = _temp_map_;
				break;
			}
			case 22530: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_= _os_.unmarshal_int();
					xbean.HolidayStatus _v_ = new HolidayStatus(0, this, "awards");
					_v_.unmarshal(_os_);
					awards.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 22531: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_= _os_.unmarshal_int();
					xbean.BingoTaskInfo _v_ = new BingoTaskInfo(0, this, "tasknum");
					_v_.unmarshal(_os_);
					tasknum.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				// Unknown tags are handed over with the current stream so reading can continue
				// with the next field.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	/**
	 * Deep copy through the copying constructor; the result has no parent.
	 */
	public xbean.HolidayInfos copy() {
		_xdb_verify_unsafe_();
		return new HolidayInfos(this);
	}

	/**
	 * Takes a pooled Data from PoolData and fills it from this bean.
	 */
	public xbean.HolidayInfos toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Detached deep copy whose nested values are Data forms.
	 */
	public xbean.HolidayInfos toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.HolidayInfos toBean() {
		_xdb_verify_unsafe_();
		return new HolidayInfos(this); // same as copy
	}

	/**
	 * A bean is never already a Data, so this always copies.
	 */
	public xbean.HolidayInfos toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so this returns itself rather than a copy, unlike toBean.
	 */
	public xbean.HolidayInfos toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new read-only view over this same bean; nothing is copied.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the live map wrapped by Logs.logMap under a LogKey naming this bean and the tasks
	 * field, not the raw field.
	 */
	public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getTasks() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "tasks"), tasks);
	}

	/**
	 * Builds a new plain HashMap holding a HolidayStatus.Data copy of every value, so changes to
	 * the result do not reach this bean.
	 */
	public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getTasksAsData() {
		_xdb_verify_unsafe_();
		HolidayInfos _o_ = this;
		java.util.Map<java.lang.Integer,xbean.HolidayStatus> tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
			tasks.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
		return tasks;
	}

	public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getAwards() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "awards"), awards);
	}

	public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getAwardsAsData() {
		_xdb_verify_unsafe_();
		HolidayInfos _o_ = this;
		java.util.Map<java.lang.Integer,xbean.HolidayStatus> awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
			awards.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
		return awards;
	}

	public java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> getTasknum() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "tasknum"), tasknum);
	}

	public java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> getTasknumAsData() {
		_xdb_verify_unsafe_();
		HolidayInfos _o_ = this;
		java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
		for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
			tasknum.put(_e_.getKey(), new BingoTaskInfo.Data(_e_.getValue()));
		return tasknum;
	}


	/**
	 * Accepts another bean, or a Const view over one, and compares the three maps by content. A
	 * Data with equal contents compares unequal, since it is neither type.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		HolidayInfos _o_ = null;
		if (_o1_ instanceof HolidayInfos) _o_ = (HolidayInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!tasks.equals(_o_.tasks)) return false;
		if (!awards.equals(_o_.awards)) return false;
		if (!tasknum.equals(_o_.tasknum)) return false;
		return true;
	}

	/**
	 * Sum of the three map hash codes. Maps hash by content, so beans that are equal by equals
	 * also hash the same.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += tasks.hashCode();
		_h_ += awards.hashCode();
		_h_ += tasknum.hashCode();
		return _h_;
	}

	/**
	 * Formats the three maps in field order inside parentheses, separated by commas; an empty bean
	 * gives ({},{},{}).
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tasks);
		_sb_.append(",");
		_sb_.append(awards);
		_sb_.append(",");
		_sb_.append(tasknum);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds a listener tree with one ListenableMap per field, named to match the LogKey names
	 * used by the getters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new xdb.logs.ListenableMap().setVarName("tasks"));
		lb.add(new xdb.logs.ListenableMap().setVarName("awards"));
		lb.add(new xdb.logs.ListenableMap().setVarName("tasknum"));
		return lb;
	}
	/**
	 * Read-only view bound to its outer bean. Reads and marshal go to that bean, and the map
	 * getters return Consts.constMap wrappers over the live maps. Reset and unmarshal throw.
	 */
	private class Const implements xbean.HolidayInfos {
		/**
		 * Used by the copy paths and by equals to reach the bean behind the view.
		 */
		HolidayInfos nThis() {
			return HolidayInfos.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.HolidayInfos copy() {
			return HolidayInfos.this.copy();
		}

		public xbean.HolidayInfos toPoolData() {
			return HolidayInfos.this.toPoolData();
		}

		public xbean.HolidayInfos toData() {
			return HolidayInfos.this.toData();
		}

		public xbean.HolidayInfos toBean() {
			return HolidayInfos.this.toBean();
		}

		public xbean.HolidayInfos toDataIf() {
			return HolidayInfos.this.toDataIf();
		}

		public xbean.HolidayInfos toBeanIf() {
			return HolidayInfos.this.toBeanIf();
		}

		/**
		 * Wraps the bean's live tasks map rather than a copy, so later changes to the bean show
		 * through.
		 */
		public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getTasks() {
			HolidayInfos.this._xdb_verify_unsafe_();
			return Consts.constMap(HolidayInfos.this.tasks);
		}

		public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getTasksAsData() {
			HolidayInfos.this._xdb_verify_unsafe_();
			HolidayInfos _o_ = HolidayInfos.this;
			java.util.Map<java.lang.Integer,xbean.HolidayStatus> tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
			return tasks;
		}

		public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getAwards() {
			HolidayInfos.this._xdb_verify_unsafe_();
			return Consts.constMap(HolidayInfos.this.awards);
		}

		public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getAwardsAsData() {
			HolidayInfos.this._xdb_verify_unsafe_();
			HolidayInfos _o_ = HolidayInfos.this;
			java.util.Map<java.lang.Integer,xbean.HolidayStatus> awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
			return awards;
		}

		public java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> getTasknum() {
			HolidayInfos.this._xdb_verify_unsafe_();
			return Consts.constMap(HolidayInfos.this.tasknum);
		}

		public java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> getTasknumAsData() {
			HolidayInfos.this._xdb_verify_unsafe_();
			HolidayInfos _o_ = HolidayInfos.this;
			java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), new BingoTaskInfo.Data(_e_.getValue()));
			return tasknum;
		}


		/**
		 * Already a view, so it returns itself.
		 */
		public Bean toConst() {
			HolidayInfos.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			HolidayInfos.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return HolidayInfos.this.isData();
		}

		/**
		 * Marshalling a view writes the bean's current contents.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return HolidayInfos.this.marshal(_os_);
		}

		/**
		 * Verifies the bean and then always refuses, so a view can never be filled from a stream.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			HolidayInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return HolidayInfos.this.xdbParent();
		}

		public boolean xdbManaged() {
			return HolidayInfos.this.xdbManaged();
		}

		public String xdbVarname() {
			return HolidayInfos.this.xdbVarname();
		}

		public Long xdbObjId() {
			return HolidayInfos.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return HolidayInfos.this.equals(obj);
		}

		public int hashCode() {
			return HolidayInfos.this.hashCode();
		}

		public String toString() {
			return HolidayInfos.this.toString();
		}

	}

	/**
	 * Detached form that holds its own maps of Data values and has no parent. It throws for the
	 * xdb parent, name, id and toConst queries, as well as for reset.
	 */
	public static class Data implements xbean.HolidayInfos {
		protected java.util.HashMap<java.lang.Integer,xbean.HolidayStatus> tasks;
		protected java.util.HashMap<java.lang.Integer,xbean.HolidayStatus> awards;
		protected java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo> tasknum;
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
		}

		/**
		 * Copies from any of the three forms; a foreign implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.HolidayInfos _o1_) {
			if (_o1_ instanceof HolidayInfos) assign((HolidayInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Fresh maps holding a HolidayStatus.Data or BingoTaskInfo.Data copy of each value,
		 * without calling verify on the source bean.
		 */
		private void assign(HolidayInfos _o_) {
			tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
			awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
			tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), new BingoTaskInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
			awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
			tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), new BingoTaskInfo.Data(_e_.getValue()));
		}

		/**
		 * Writes exactly the same layout as the bean's marshal, so either form can read what the
		 * other wrote.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(tasks.size());
				for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : tasks.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(awards.size());
				for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : awards.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)22531);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(tasknum.size());
				for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : tasknum.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		/**
		 * Same tag loop as the bean. Here values come from Pod.newHolidayStatusData and
		 * Pod.newBingoTaskInfoData instead of being parented to a bean.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same threshold rule: 12 or more entries replace the map, and fewer are added
					// to the existing one.
					if (size >= 12) {
						tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_= _os_.unmarshal_int();
						xbean.HolidayStatus _v_ = Pod.newHolidayStatusData();
						_v_.unmarshal(_os_);
						tasks.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 22530: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_= _os_.unmarshal_int();
						xbean.HolidayStatus _v_ = Pod.newHolidayStatusData();
						_v_.unmarshal(_os_);
						awards.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 22531: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_= _os_.unmarshal_int();
						xbean.BingoTaskInfo _v_ = Pod.newBingoTaskInfoData();
						_v_.unmarshal(_os_);
						tasknum.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		public xbean.HolidayInfos copy() {
			// Deep copy into a new Data.
			return new Data(this);
		}

		public xbean.HolidayInfos toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.HolidayInfos toData() {
			return new Data(this);
		}

		/**
		 * Builds a new standalone bean from this Data; toBeanIf does the same, since a Data is
		 * never a bean.
		 */
		public xbean.HolidayInfos toBean() {
			return new HolidayInfos(this, null, null);
		}

		/**
		 * Already a Data, so no copy.
		 */
		public xbean.HolidayInfos toDataIf() {
			return this;
		}

		public xbean.HolidayInfos toBeanIf() {
			return new HolidayInfos(this, null, null);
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
		 * Returns the live field itself, so changes through it change this Data directly.
		 */
		public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getTasks() {
			return tasks;
		}

		public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getTasksAsData() {
			Data _o_ = this;
			java.util.Map<java.lang.Integer,xbean.HolidayStatus> tasks = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
			return tasks;
		}

		public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getAwards() {
			return awards;
		}

		public java.util.Map<java.lang.Integer,xbean.HolidayStatus> getAwardsAsData() {
			Data _o_ = this;
			java.util.Map<java.lang.Integer,xbean.HolidayStatus> awards = new java.util.HashMap<java.lang.Integer,xbean.HolidayStatus>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), new HolidayStatus.Data(_e_.getValue()));
			return awards;
		}

		public java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> getTasknum() {
			return tasknum;
		}

		public java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> getTasknumAsData() {
			Data _o_ = this;
			java.util.Map<java.lang.Integer,xbean.BingoTaskInfo> tasknum = new java.util.HashMap<java.lang.Integer,xbean.BingoTaskInfo>();
			for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), new BingoTaskInfo.Data(_e_.getValue()));
			return tasknum;
		}


		/**
		 * Equal only to another Data, including a PoolData, with equal maps; a bean with the same
		 * contents is not equal.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!tasks.equals(_o_.tasks)) return false;
				if (!awards.equals(_o_.awards)) return false;
				if (!tasknum.equals(_o_.tasknum)) return false;
				return true;
			} else return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += tasks.hashCode();
			_h_ += awards.hashCode();
			_h_ += tasknum.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tasks);
			_sb_.append(",");
			_sb_.append(awards);
			_sb_.append(",");
			_sb_.append(tasknum);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data subclass drawn from a shared BeanPool. Its maps are cleared and refilled rather than
	 * replaced, and its nested values are themselves pooled copies.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean supplies a fresh PoolData whenever the pool has to create one.
		 */
		public static BeanPool<xbean.HolidayInfos> dataPool = new BeanPool<xbean.HolidayInfos>(){
			protected xbean.HolidayInfos newBean() {
				return new PoolData();
			}
		};
		/**
		 * Takes an instance from the pool and fills it from the given bean, view or Data. When a
		 * transaction is current, it passes that instance to Procedure.paddData. A null argument
		 * throws NullPointerException, and a foreign implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.HolidayInfos bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// data is typed PoolData, so these calls reach PoolData's own private assign, which
			// reuses the pooled maps, and not Data's assign.
			if (bean instanceof HolidayInfos) data.assign((HolidayInfos)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the maps in place so the pooled object can be filled again.
			tasks.clear();
			awards.clear();
			tasknum.clear();
		}

		/**
		 * Clears each map and refills it with pooled nested copies from HolidayStatus.PoolData and
		 * BingoTaskInfo.PoolData, so earlier entries never carry over.
		 */
		private void assign(HolidayInfos _o_) {
			tasks.clear();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), HolidayStatus.PoolData.newData(_e_.getValue()));
			awards.clear();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), HolidayStatus.PoolData.newData(_e_.getValue()));
			tasknum.clear();
			for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), BingoTaskInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			tasks.clear();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.tasks.entrySet())
				tasks.put(_e_.getKey(), HolidayStatus.PoolData.newData(_e_.getValue()));
			awards.clear();
			for (java.util.Map.Entry<java.lang.Integer,xbean.HolidayStatus> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), HolidayStatus.PoolData.newData(_e_.getValue()));
			tasknum.clear();
			for (java.util.Map.Entry<java.lang.Integer,xbean.BingoTaskInfo> _e_ : _o_.tasknum.entrySet())
				tasknum.put(_e_.getKey(), BingoTaskInfo.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies go through the pool as well, unlike Data.copy, which allocates a new Data.
		 */
		public xbean.HolidayInfos copy() {
			return newData(this);
		}

	}

}

/*
 * Holds two int fields, taskid and tasksatr, in three forms that convert into one another: a
 * transactional XBean whose setters log the old value so a rollback can restore it, a read-only
 * Const view over a live bean, and a plain Data holder with a pooled PoolData subtype. Each form
 * writes the same layout: a short field count of 2, then a short tag and an int for each field.
 * Each form reads that layout back by tag. Constructors and newData accept any of the three forms
 * and copy the fields from whichever one they are given, unwrapping a Const to its outer bean
 * first.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class DayTaskBean extends XBean implements xbean.DayTaskBean {
	/**
	 * Both fields start at 0. The setters log a change before writing it, while assign and
	 * unmarshal write the fields directly without logging.
	 */
	protected int taskid;

	protected int tasksatr;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	DayTaskBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Creates a detached bean with no parent and no variable name, with both fields at 0.
	 */
	public DayTaskBean() {
		this(0,null,null);
	}

	/**
	 * Copies another bean into a new detached one whose parent and variable name are null.
	 */
	public DayTaskBean(DayTaskBean _o_) {
		this(_o_,null,null);
	}

	DayTaskBean(xbean.DayTaskBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Dispatches on the runtime type. A Const is unwrapped with nThis so its outer bean's
		// fields are read, and any implementation other than these three throws
		// UnsupportedOperationException.
		if (_o1_ instanceof DayTaskBean) assign((DayTaskBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(DayTaskBean _o_) {
		_o_._xdb_verify_unsafe_();
		taskid = _o_.taskid;
		tasksatr = _o_.tasksatr;
	}

	private void assign(Data _o_) {
		taskid = _o_.taskid;
		tasksatr = _o_.tasksatr;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the count 2, then each field as a short tag followed by its int. Unmarshal
		// matches on these same tags, so the two methods must change together.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(this.taskid);
		_os_.marshal((short)8194);
		_os_.marshal(this.tasksatr);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag and value per field, in whatever order they appear.
		// For count 2, tag 8194 with 9, then tag 8193 with 5, the result is taskid 5 and tasksatr
		// 9. A count of 0 leaves both fields as they were, and unknown tags are skipped rather
		// than failing the read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.taskid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				this.tasksatr = _os_.unmarshal_int();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.DayTaskBean copy() {
		_xdb_verify_unsafe_();
		return new DayTaskBean(this);
	}

	@Override
	public xbean.DayTaskBean toPoolData() {
		// Takes an instance from the shared pool instead of allocating a plain Data. See
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.DayTaskBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DayTaskBean toBean() {
		_xdb_verify_unsafe_();
		return new DayTaskBean(this); // same as copy
	}

	@Override
	public xbean.DayTaskBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DayTaskBean toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, not a copy, so writes through the result change this bean.
		// toDataIf, by contrast, builds a new Data on each call.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Builds a new view on each call. The view holds no copy and reads this bean's current
		// fields.
		return new Const();
	}

	@Override
	public int getTaskid() {
		_xdb_verify_unsafe_();
		return taskid;
	}

	@Override
	public int getTasksatr() {
		_xdb_verify_unsafe_();
		return tasksatr;
	}

	@Override
	public void setTaskid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is created before the assignment, so LogInt captures the old value, and
		// rollback writes that saved value back. With the order swapped, the saved value would be
		// the new one and rollback would change nothing.
		Logs.logIf(new LogKey(this,"taskid") {
			@Override
			protected Log create() {
				return new LogInt(this, DayTaskBean.this.taskid) {
					@Override
					public void rollback() { taskid = _xdb_saved; }
				};
			}
		});
		taskid = _v_;
	}

	@Override
	public void setTasksatr(int _v_) {
		_xdb_verify_unsafe_();
		// Same logging order as setTaskid, keyed by the name tasksatr.
		Logs.logIf(new LogKey(this,"tasksatr") {
			@Override
			protected Log create() {
				return new LogInt(this, DayTaskBean.this.tasksatr) {
					@Override
					public void rollback() { tasksatr = _xdb_saved; }
				};
			}
		});
		tasksatr = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DayTaskBean _o_ = null;
		// A Const is compared through its outer bean. Any other type gives false, including a Data
		// with equal fields.
		if (_o1_ instanceof DayTaskBean) _o_ = (DayTaskBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (taskid != _o_.taskid) return false;
		if (tasksatr != _o_.tasksatr) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the two fields with int wraparound, so (3, 4) and (4, 3) both hash to 7.
		_h_ += taskid;
		_h_ += tasksatr;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Formats as (taskid,tasksatr), for example (3,4). Data.toString produces the same text.
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(tasksatr);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
			ListenableBean lb = new ListenableBean();
			// Adds one change entry per field, named with the same strings the setters pass to
			// LogKey.
			lb.add(new ListenableChanged().setVarName("taskid"));
			lb.add(new ListenableChanged().setVarName("tasksatr"));
			return lb;
	}

	/**
	 * Read-only view that shares the outer bean's state. Reads return its live fields, setters and
	 * unmarshal throw UnsupportedOperationException, and the remaining methods delegate to the
	 * outer bean.
	 */
	private class Const implements xbean.DayTaskBean {
		DayTaskBean nThis() {
			return DayTaskBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.DayTaskBean copy() {
			return DayTaskBean.this.copy();
		}

		@Override
		public xbean.DayTaskBean toPoolData() {
			return DayTaskBean.this.toPoolData();
		}

		@Override
		public xbean.DayTaskBean toData() {
			return DayTaskBean.this.toData();
		}

		@Override
		public xbean.DayTaskBean toBean() {
			return DayTaskBean.this.toBean();
		}

		@Override
		public xbean.DayTaskBean toDataIf() {
			return DayTaskBean.this.toDataIf();
		}

		@Override
		public xbean.DayTaskBean toBeanIf() {
			return DayTaskBean.this.toBeanIf();
		}

		@Override
		public int getTaskid() {
			DayTaskBean.this._xdb_verify_unsafe_();
			return taskid;
		}

		@Override
		public int getTasksatr() {
			DayTaskBean.this._xdb_verify_unsafe_();
			return tasksatr;
		}

		@Override
		public void setTaskid(int _v_) {
			DayTaskBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTasksatr(int _v_) {
			DayTaskBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			DayTaskBean.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			DayTaskBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() { return DayTaskBean.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling is passed through because it only reads the outer bean's fields.
			return DayTaskBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			DayTaskBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return DayTaskBean.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return DayTaskBean.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return DayTaskBean.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return DayTaskBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return DayTaskBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return DayTaskBean.this.hashCode();
		}

		@Override
		public String toString() {
			return DayTaskBean.this.toString();
		}
	}

	/**
	 * Plain holder with no parent, logging or undo. Its setters write directly, while the xdb
	 * parent accessors and toConst throw.
	 */
	public static class Data implements xbean.DayTaskBean {
		protected int taskid;
		protected int tasksatr;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same type dispatch as the bean constructor, but does not call the check on the
		 * source bean.
		 */
		Data(xbean.DayTaskBean _o1_) {
			if (_o1_ instanceof DayTaskBean) assign((DayTaskBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DayTaskBean _o_) {
			taskid = _o_.taskid;
			tasksatr = _o_.tasksatr;
		}

		private void assign(Data _o_) {
			taskid = _o_.taskid;
			tasksatr = _o_.tasksatr;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(this.taskid);
			_os_.marshal((short)8194);
			_os_.marshal(this.tasksatr);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.taskid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					this.tasksatr = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.DayTaskBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.DayTaskBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DayTaskBean toData() {
			return new Data(this);
		}

		@Override
		public xbean.DayTaskBean toBean() {
			// Builds a new detached bean from these fields. toBeanIf does the same.
			return new DayTaskBean(this, null, null);
		}

		@Override
		public xbean.DayTaskBean toDataIf() {
			// This is already a Data, so it returns itself rather than a copy.
			return this;
		}

		@Override
		public xbean.DayTaskBean toBeanIf() {
			return new DayTaskBean(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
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
		public boolean isData() { return true; }

		@Override
		public int getTaskid() {
			return taskid;
		}

		@Override
		public int getTasksatr() {
			return tasksatr;
		}

		@Override
		public void setTaskid(int _v_) {
			taskid = _v_;
		}

		@Override
		public void setTasksatr(int _v_) {
			tasksatr = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data or PoolData can be equal. A DayTaskBean with the same fields gives
			// false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (taskid != _o_.taskid) return false;
				if (tasksatr != _o_.tasksatr) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += taskid;
			_h_ += tasksatr;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(taskid).append(",");
			_sb_.append(tasksatr);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subtype whose instances come from the shared dataPool, which uses newBean to supply new
	 * PoolData objects.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.DayTaskBean> dataPool = new BeanPool<xbean.DayTaskBean>() {
				@Override
				protected xbean.DayTaskBean newBean() {
					return new PoolData();
				}
		};
		
		public static PoolData newData(xbean.DayTaskBean bean) {
				PoolData data = (PoolData)dataPool.get();
				if (null == bean) {
					throw new NullPointerException();
				}
				// Both fields are overwritten here, so any values a reused pooled instance held
				// are replaced.
				if (bean instanceof DayTaskBean) data.assign((DayTaskBean)bean);
				else if (bean instanceof Data) data.assign((Data)bean);
				else if (bean instanceof Const) data.assign(((Const)bean).nThis());
				else throw new UnsupportedOperationException();
				// When a transaction is running, the new data is passed to Procedure.paddData.
				// Outside a transaction it is returned without that step.
				if (Transaction.current() != null) {
					Procedure.paddData(data);
				}
				return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_, whereas the inherited Data
			// version throws.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			
		}

		private void assign(DayTaskBean _o_) {
			taskid = _o_.taskid;
			tasksatr = _o_.tasksatr;
		}

		private void assign(Data _o_) {
			taskid = _o_.taskid;
			tasksatr = _o_.tasksatr;
		}

		@Override
		public xbean.DayTaskBean copy() {
			// Copies go through newData, so a copy of a PoolData is also drawn from the pool
			// instead of being a plain Data.
			return newData(this);
		}
	}
}

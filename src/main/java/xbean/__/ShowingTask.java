/*
 * Holds a task id and a leader flag in three forms that copy the same two fields between each
 * other. The managed bean's setters log the old value before writing, so a transaction can roll
 * the field back. Const is a read-only view that reads through to its enclosing bean and rejects
 * writes. Data and PoolData are plain copies without logging, and PoolData instances are drawn
 * from a shared pool. All forms share one tagged wire format: a field count, then a short tag and
 * a value for each field.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class ShowingTask extends XBean implements xbean.ShowingTask {
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is not read; the parent bean and variable name go straight to XBean.
	 */
	ShowingTask(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
	}

	public ShowingTask() {
		this(0, null, null);
	}

	public ShowingTask(ShowingTask _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's runtime type and unwraps a Const to its enclosing bean. Any other
	 * implementation, and also null (instanceof is false for null), ends in
	 * UnsupportedOperationException.
	 */
	ShowingTask(xbean.ShowingTask _o_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o_ instanceof ShowingTask)
			assign((ShowingTask)_o_);
		else if (_o_ instanceof Data)
			assign((Data)_o_);
		else if (_o_ instanceof Const)
			assign(((Const)_o_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(ShowingTask _o_) {
		// The source bean is verified before its fields are read; the Data overload below has no
		// such check.
		_o_._xdb_verify_unsafe_();
		taskid = _o_.taskid;
		isleader = _o_.isleader;
	}

	private void assign(Data _o_) {
		taskid = _o_.taskid;
		isleader = _o_.isleader;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count of 2 tells unmarshal how many tag/value pairs follow.
		_os_.marshal((short)2);
		// Each tag written here must equal the matching case label in both unmarshal methods, or
		// the field will be skipped on read.
		_os_.marshal((short)8193); // taskid:int
		_os_.marshal(taskid);
		_os_.marshal((short)2050); // isleader:boolean
		_os_.marshal(isleader);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		_xdb_verify_unsafe_();
		// Exactly the written count of pairs is read. A field whose tag is absent keeps its
		// current value, and if a tag repeats, the last value read wins.
		int _var_num_ = _os_.unmarshal_short();
		while (_var_num_-- > 0) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: { // taskid:int
				taskid = _os_.unmarshal_int();
			}
				break;
			case 2050: { // isleader:boolean
				isleader = _os_.unmarshal_boolean();
			}
				break;
			default:
				// Unknown tags are skipped instead of rejected, so a stream carrying extra fields
				// still decodes the two known ones.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.ShowingTask copy() {
		_xdb_verify_unsafe_();
		return new ShowingTask(this);
	}

	@Override
	public xbean.ShowingTask toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ShowingTask toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ShowingTask toBean() {
		_xdb_verify_unsafe_();
		return new ShowingTask(this);
	}

	/**
	 * A managed bean always yields a new Data here, while Data.toDataIf returns itself; toBeanIf
	 * below returns this bean, uncopied.
	 */
	@Override
	public xbean.ShowingTask toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ShowingTask toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * A new Const is built on each call. Because it reads the fields live, later setter calls on
	 * this bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view: getters read the enclosing bean's fields, setters and unmarshal throw, and
	 * the remaining methods delegate to the enclosing bean.
	 */
	private class Const implements xbean.ShowingTask {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ShowingTask copy() {
			return ShowingTask.this.copy();
		}

		@Override
		public xbean.ShowingTask toPoolData() {
			return ShowingTask.this.toPoolData();
		}

		@Override
		public xbean.ShowingTask toData() {
			return ShowingTask.this.toData();
		}

		@Override
		public xbean.ShowingTask toBean() {
			return ShowingTask.this.toBean();
		}

		@Override
		public xbean.ShowingTask toDataIf() {
			return ShowingTask.this.toDataIf();
		}

		@Override
		public xbean.ShowingTask toBeanIf() {
			return ShowingTask.this.toBeanIf();
		}

		@Override
		public int getTaskid() {
			_xdb_verify_unsafe_();
			return taskid;
		}

		@Override
		public boolean getIsleader() {
			_xdb_verify_unsafe_();
			return isleader;
		}

		@Override
		public void setTaskid(int _v_) {
			_xdb_verify_unsafe_();
			// The verification still runs before the write is refused.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsleader(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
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
			return ShowingTask.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ShowingTask.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Lets the copy constructors, equals and PoolData.newData reach the enclosing bean behind
		 * a Const.
		 */
		ShowingTask nThis() {
			return ShowingTask.this;
		}

		public Bean xdbParent() {
			return ShowingTask.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ShowingTask.this.xdbManaged();
		}

		public String xdbVarname() {
			return ShowingTask.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ShowingTask.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ShowingTask.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ShowingTask.this.hashCode();
		}

		@Override
		public String toString() {
			return ShowingTask.this.toString();
		}
	}

	protected int taskid;
	protected boolean isleader;



	@Override
	public int getTaskid() {
		_xdb_verify_unsafe_();
		return taskid;
	}

	@Override
	public boolean getIsleader() {
		_xdb_verify_unsafe_();
		return isleader;
	}

	@Override
	public void setTaskid(final int _v_) {
		_xdb_verify_unsafe_();
		// The log is keyed by this bean and the field name "taskid". Its rollback writes
		// _xdb_saved, captured when the log is created, back into the field. The logging call
		// comes before the assignment below.
		Logs.logIf(new LogKey (this, "taskid") { 
			protected Log create() {
				return new LogInt(this, taskid) {
					public void rollback() { 
						taskid = _xdb_saved;
					}
				};
			}
		});
		taskid = _v_;
	}

	@Override
	public void setIsleader(final boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey (this, "isleader") { 
			protected Log create() {
				// The boolean is boxed into a LogObject<Boolean>; rollback unboxes it back into
				// the field.
				return new LogObject<Boolean>(this, isleader) {
					public void rollback() { 
						isleader = (Boolean)_xdb_saved;
					}
				};
			}
		});
		isleader = _v_;
	}
	/**
	 * Only a bean or a Const, which is unwrapped, can compare equal. A Data with the same values,
	 * or null, returns false, so equality between bean and Data is not symmetric in either
	 * direction.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ShowingTask _o_ = null;
		if (_o1_ instanceof ShowingTask)
			_o_ = (ShowingTask)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (taskid != _o_.taskid)
			return false;
		if (isleader != _o_.isleader)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += taskid;
		// These are the constants Boolean.hashCode uses. For example, taskid 5 with isleader true
		// gives 5 + 1231 = 1236.
		_h_ += isleader ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(isleader).append(",");
		// The trailing comma becomes the closing bracket, so taskid 7 and isleader false print as
		// "(7,false)".
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}
	/**
	 * One change listener per field, named with the same strings the setters use as their LogKey
	 * names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("taskid"));
		lb.add(new ListenableChanged().setVarName("isleader"));
		return lb;
	}
	/**
	 * Detached copy: setters assign directly with no log, and the bean-only methods xdbParent,
	 * xdbManaged, xdbVarname, xdbObjId and toConst throw.
	 */
	public static class Data implements xbean.ShowingTask {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.ShowingTask _o_) {
			if (_o_ instanceof ShowingTask)
				assign((ShowingTask)_o_);
			else if (_o_ instanceof Data)
				assign((Data)_o_);
			else if (_o_ instanceof ShowingTask.Const)
				assign(((ShowingTask.Const)_o_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(ShowingTask _o_) {
			taskid = _o_.taskid;
			isleader = _o_.isleader;
		}

		private void assign(Data _o_) {
			taskid = _o_.taskid;
			isleader = _o_.isleader;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193); // taskid:int
			_os_.marshal(taskid);
			_os_.marshal((short)2050); // isleader:boolean
			_os_.marshal(isleader);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			int _var_num_ = _os_.unmarshal_short();
			while (_var_num_-- > 0) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: { // taskid:int
					taskid = _os_.unmarshal_int();
				}
					break;
				case 2050: { // isleader:boolean
					isleader = _os_.unmarshal_boolean();
				}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.ShowingTask copy() {
			return new Data(this);
		}

		@Override
		public xbean.ShowingTask toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ShowingTask toData() {
			return new Data(this);
		}

		/**
		 * Both toBean and toBeanIf build a new bean with no parent and no variable name.
		 */
		@Override
		public xbean.ShowingTask toBean() {
			return new ShowingTask(this, null, null);
		}

		@Override
		public xbean.ShowingTask toDataIf() {
			// Returns this instance itself, so changes made through the result also change this
			// Data.
			return this;
		}

		@Override
		public xbean.ShowingTask toBeanIf() {
			return new ShowingTask(this, null, null);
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

		protected int taskid;
		protected boolean isleader;



		@Override
		public int getTaskid() {
			return taskid;
		}

		@Override
		public boolean getIsleader() {
			return isleader;
		}

		@Override
		public void setTaskid(final int _v_) {
			taskid = _v_;
		}

		@Override
		public void setIsleader(final boolean _v_) {
			isleader = _v_;
		}
		@Override
		public final boolean equals(Object _o1_) {
			// Only Data, including its PoolData subclass, can compare equal; a managed bean with
			// the same values cannot.
			if (!(_o1_ instanceof Data))
				return false;
			Data _o_ = (Data)_o1_;
			if (taskid != _o_.taskid)
				return false;
			if (isleader != _o_.isleader)
				return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += taskid;
			_h_ += isleader ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(taskid).append(",");
			_sb_.append(isleader).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data: instances come from dataPool through newData, and copy also goes through the
	 * pool.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean only ever creates PoolData, which is what lets newData cast the result of get()
		 * to PoolData.
		 */
		public static BeanPool<xbean.ShowingTask> dataPool = new BeanPool<xbean.ShowingTask>() {
			protected xbean.ShowingTask newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(final xbean.ShowingTask _o_) {
			// The instance is taken from the pool before the null check, so a null argument still
			// draws one before throwing NullPointerException.
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null) {
				throw new NullPointerException();
			} else if (_o_ instanceof ShowingTask) {
				_d_.assign((ShowingTask)_o_);
			} else if (_o_ instanceof Data) {
				_d_.assign((Data)_o_);
			} else if (_o_ instanceof ShowingTask.Const) {
				_d_.assign(((ShowingTask.Const)_o_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Outside a transaction the instance is returned without being passed to
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		/**
		 * Hands this instance back to dataPool; _reset_unsafe_ below clears nothing, so stale
		 * values remain until the next assign overwrites both fields.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(ShowingTask _o_) {
			taskid = _o_.taskid;
			isleader = _o_.isleader;
		}

		private void assign(Data _o_) {
			taskid = _o_.taskid;
			isleader = _o_.isleader;
		}

		@Override
		public xbean.ShowingTask copy() {
			// Unlike Data.copy, the copy is drawn from the pool, so inside a transaction it is
			// also passed to paddData.
			return newData(this);
		}
	}
}

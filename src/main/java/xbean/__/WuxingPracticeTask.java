/*
 * Holds four task values (curround, refreshtime, leftrounds, nottoday) in three interchangeable
 * forms behind the xbean.WuxingPracticeTask interface. The outer bean calls _xdb_verify_unsafe_
 * before touching its fields, and each setter records the old value through Logs.logIf so a
 * rollback can restore it. Const wraps a bean as a read-only live view, Data is a detached copy
 * with plain getters and setters, and PoolData is a Data drawn from a shared BeanPool. The forms
 * convert into one another by copying the four fields, and they all marshal to the same tagged
 * layout that unmarshal reads back.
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
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * Bean form, attached through the XBean constructor to an optional parent and variable name; every
 * public accessor runs _xdb_verify_unsafe_ before reading or writing a field.
 */
public final class WuxingPracticeTask extends XBean implements xbean.WuxingPracticeTask {
	protected int curround; // 当前的轮数
	protected long refreshtime; // 刷新这些任务的时间
	protected int leftrounds; // 还剩余多少轮
	protected boolean nottoday; // 当前还未完成的轮数，不在今天完成

	/**
	 * Both reset hooks do nothing for the bean; only PoolData overrides _reset_unsafe_add_ with
	 * real work.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int only gives this constructor a signature distinct from the copy constructor
	 * below. The public no-arg constructor passes 0 and nulls, leaving the fields at their Java
	 * defaults (0, 0L, 0, false).
	 */
	WuxingPracticeTask(@SuppressWarnings("UnusedParameters") int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public WuxingPracticeTask() {
		this(0, null, null);
	}

	public WuxingPracticeTask(WuxingPracticeTask _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms, unwrapping a Const to its enclosing bean first; any
	 * other implementation of the interface is rejected with UnsupportedOperationException.
	 */
	WuxingPracticeTask(xbean.WuxingPracticeTask _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof WuxingPracticeTask) assign((WuxingPracticeTask)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(WuxingPracticeTask _o_) {
		// The source bean is verified as well, because its fields are read directly rather than
		// through its getters.
		_o_._xdb_verify_unsafe_();
		curround = _o_.curround;
		refreshtime = _o_.refreshtime;
		leftrounds = _o_.leftrounds;
		nottoday = _o_.nottoday;
	}

	private void assign(Data _o_) {
		curround = _o_.curround;
		refreshtime = _o_.refreshtime;
		leftrounds = _o_.leftrounds;
		nottoday = _o_.nottoday;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 4, then for each field a short tag followed by its value.
		// Unmarshal relies on this count and these same tag values, so the two methods must change
		// together.
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(this.curround);
		_os_.marshal((short)10242);
		_os_.marshal(this.refreshtime);
		_os_.marshal((short)8195);
		_os_.marshal(this.leftrounds);
		_os_.marshal((short)2052);
		_os_.marshal(this.nottoday);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs in any order, and passes a tag that
		// matches no case to skipUnknownField. A field whose tag never appears keeps its current
		// value, so a count of 0 changes nothing. For example, a count of 2 followed by curround's
		// tag with 5 and nottoday's tag with true sets only those two fields.
		for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.curround = _os_.unmarshal_int();
				break;
				}
			case 10242: {
				this.refreshtime = _os_.unmarshal_long();
				break;
				}
			case 8195: {
				this.leftrounds = _os_.unmarshal_int();
				break;
				}
			case 2052: {
				this.nottoday = _os_.unmarshal_boolean();
				break;
				}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.WuxingPracticeTask copy() {
		_xdb_verify_unsafe_();
		// Returns a new unparented bean, with a null parent and variable name, holding the same
		// four values.
		return new WuxingPracticeTask(this);
	}

	@Override
	public xbean.WuxingPracticeTask toPoolData() {
		// Returns a pooled Data copy; PoolData.newData also registers it with the current
		// transaction.
		return PoolData.newData(this);
	}

	@Override
	public xbean.WuxingPracticeTask toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WuxingPracticeTask toBean() {
		_xdb_verify_unsafe_();
		return new WuxingPracticeTask(this);
	}

	@Override
	public xbean.WuxingPracticeTask toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WuxingPracticeTask toBeanIf() {
		_xdb_verify_unsafe_();
		// A bean is already in bean form, so no copy is made, whereas toDataIf always allocates a
		// new Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const holds no fields of its own and reads this bean's fields live, so later changes
		// to the bean show through it.
		return new Const();
	}

	/**
	 * Read-only view: getters and conversions forward to the enclosing bean, while setters,
	 * unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.WuxingPracticeTask {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Lets the copy constructors, equals and PoolData.newData reach the wrapped bean's fields
		 * directly.
		 */
		WuxingPracticeTask nThis() {
			return WuxingPracticeTask.this;
		}

		@Override
		public xbean.WuxingPracticeTask copy() {
			return WuxingPracticeTask.this.copy();
		}

		@Override
		public xbean.WuxingPracticeTask toPoolData() {
			return WuxingPracticeTask.this.toPoolData();
		}

		@Override
		public xbean.WuxingPracticeTask toData() {
			return WuxingPracticeTask.this.toData();
		}

		@Override
		public xbean.WuxingPracticeTask toBean() {
			return WuxingPracticeTask.this.toBean();
		}

		@Override
		public xbean.WuxingPracticeTask toDataIf() {
			return WuxingPracticeTask.this.toDataIf();
		}

		@Override
		public xbean.WuxingPracticeTask toBeanIf() {
			return WuxingPracticeTask.this.toBeanIf();
		}

		@Override
		public int getCurround() {
			// Reads the enclosing bean's field at call time rather than a snapshot.
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			return curround;
		}

		@Override
		public long getRefreshtime() {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			return refreshtime;
		}

		@Override
		public int getLeftrounds() {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			return leftrounds;
		}

		@Override
		public boolean getNottoday() {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			return nottoday;
		}

		@Override
		public void setCurround(int _v_) {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRefreshtime(long _v_) {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLeftrounds(int _v_) {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNottoday(boolean _v_) {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return WuxingPracticeTask.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return WuxingPracticeTask.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			WuxingPracticeTask.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return WuxingPracticeTask.this.xdbParent();
		}

		public boolean xdbManaged() {
			return WuxingPracticeTask.this.xdbManaged();
		}

		public String xdbVarname() {
			return WuxingPracticeTask.this.xdbVarname();
		}

		public Long xdbObjId() {
			return WuxingPracticeTask.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegating equals, hashCode and toString makes a Const compare, hash and print
			// exactly like its bean.
			return WuxingPracticeTask.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return WuxingPracticeTask.this.hashCode();
		}

		@Override
		public String toString() {
			return WuxingPracticeTask.this.toString();
		}
	}

	@Override
	public int getCurround() {
		_xdb_verify_unsafe_();
		return curround;
	}

	@Override
	public long getRefreshtime() {
		_xdb_verify_unsafe_();
		return refreshtime;
	}

	@Override
	public int getLeftrounds() {
		_xdb_verify_unsafe_();
		return leftrounds;
	}

	@Override
	public boolean getNottoday() {
		_xdb_verify_unsafe_();
		return nottoday;
	}

	@Override
	public void setCurround(final int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the field is overwritten, so create captures the old
		// curround in the LogInt, and rollback writes that saved value back. The key pairs this
		// bean with the name "curround", the same name that newListenable uses.
		Logs.logIf(new LogKey(this, "curround") {
			@Override
			protected Log create() {
				return new LogInt(this/*key*/, curround) {
					@Override
					public void rollback() { curround = _xdb_saved; }
				};
			}
		});
		this.curround = _v_;
	}

	@Override
	public void setRefreshtime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "refreshtime") {
			@Override
			protected Log create() {
				return new LogLong(this/*key*/, refreshtime) {
					@Override
					public void rollback() { refreshtime = _xdb_saved; }
				};
			}
		});
		this.refreshtime = _v_;
	}

	@Override
	public void setLeftrounds(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "leftrounds") {
			@Override
			protected Log create() {
				return new LogInt(this/*key*/, leftrounds) {
					@Override
					public void rollback() { leftrounds = _xdb_saved; }
				};
			}
		});
		this.leftrounds = _v_;
	}

	@Override
	public void setNottoday(final boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "nottoday") {
			@Override
			protected Log create() {
				// A boolean is logged as a boxed LogObject<Boolean> and unboxed again on rollback.
				return new LogObject<Boolean>(this/*key*/, nottoday) {
					@Override
					public void rollback() { nottoday = (Boolean)_xdb_saved; }
				};
			}
		});
		this.nottoday = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WuxingPracticeTask _o_ = null;
		// Accepts another bean or a Const, which is compared through its wrapped bean. Any other
		// object, including a Data, gives false.
		if (_o1_ instanceof WuxingPracticeTask) _o_ = (WuxingPracticeTask)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.curround != _o_.curround) return false;
		if (this.refreshtime != _o_.refreshtime) return false;
		if (this.leftrounds != _o_.leftrounds) return false;
		if (this.nottoday != _o_.nottoday) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.curround;
		// The cast keeps only the low 32 bits of refreshtime. Example: curround 2, refreshtime 10,
		// leftrounds 3 and nottoday true give 2 + 10 + 3 + 1231 = 1246. The 1231/1237 pair matches
		// Boolean.hashCode, and a large sum wraps as Java int arithmetic does.
		_h_ += (int)this.refreshtime;
		_h_ += this.leftrounds;
		_h_ += this.nottoday ? 1231 : 1237; 
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints the values in field order, for example (2,10,3,true).
		_sb_.append("(");
		_sb_.append(curround).append(",");
		_sb_.append(refreshtime).append(",");
		_sb_.append(leftrounds).append(",");
		_sb_.append(nottoday);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change listener per field, using the same var names the setters pass to LogKey. A
	 * new field needs an entry here as well as in marshal, unmarshal, equals, hashCode, toString
	 * and each assign.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("curround"));
		lb.add(new ListenableChanged().setVarName("refreshtime"));
		lb.add(new ListenableChanged().setVarName("leftrounds"));
		lb.add(new ListenableChanged().setVarName("nottoday"));
		return lb;
	}

	/**
	 * Detached value holder with no verification, no transaction logging and no parent, so the
	 * xdb* methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.WuxingPracticeTask {
		protected int curround; // 当前的轮数
		protected long refreshtime; // 刷新这些任务的时间
		protected int leftrounds; // 还剩余多少轮
		protected boolean nottoday; // 当前还未完成的轮数，不在今天完成

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same type dispatch as the bean's copy constructor, but does not verify a bean
		 * source before reading its fields.
		 */
		Data(xbean.WuxingPracticeTask _o1_) {
			if (_o1_ instanceof WuxingPracticeTask) assign((WuxingPracticeTask)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(WuxingPracticeTask _o_) {
			curround = _o_.curround;
			refreshtime = _o_.refreshtime;
			leftrounds = _o_.leftrounds;
			nottoday = _o_.nottoday;
		}

		private void assign(Data _o_) {
			curround = _o_.curround;
			refreshtime = _o_.refreshtime;
			leftrounds = _o_.leftrounds;
			nottoday = _o_.nottoday;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Uses the same count and tags as the bean's marshal, so a Data and a bean with equal
			// values produce identical bytes and either form can read the other's output.
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(this.curround);
			_os_.marshal((short)10242);
			_os_.marshal(this.refreshtime);
			_os_.marshal((short)8195);
			_os_.marshal(this.leftrounds);
			_os_.marshal((short)2052);
			_os_.marshal(this.nottoday);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.curround = _os_.unmarshal_int();
					break;
					}
				case 10242: {
					this.refreshtime = _os_.unmarshal_long();
					break;
					}
				case 8195: {
					this.leftrounds = _os_.unmarshal_int();
					break;
					}
				case 2052: {
					this.nottoday = _os_.unmarshal_boolean();
					break;
					}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.WuxingPracticeTask copy() {
			return new Data(this);
		}

		@Override
		public xbean.WuxingPracticeTask toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.WuxingPracticeTask toData() {
			return new Data(this);
		}

		@Override
		public xbean.WuxingPracticeTask toBean() {
			return new WuxingPracticeTask(this, null, null);
		}

		@Override
		public xbean.WuxingPracticeTask toDataIf() {
			// Returns itself, whereas toData always makes a fresh copy.
			return this;
		}

		@Override
		public xbean.WuxingPracticeTask toBeanIf() {
			// Builds a new unparented bean from these values.
			return new WuxingPracticeTask(this, null, null);
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public boolean xdbManaged() {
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
		public int getCurround() {
			return curround;
		}

		@Override
		public long getRefreshtime() {
			return refreshtime;
		}

		@Override
		public int getLeftrounds() {
			return leftrounds;
		}

		@Override
		public boolean getNottoday() {
			return nottoday;
		}

		@Override
		public void setCurround(int _v_) {
			curround = _v_;
		}

		@Override
		public void setRefreshtime(long _v_) {
			refreshtime = _v_;
		}

		@Override
		public void setLeftrounds(int _v_) {
			leftrounds = _v_;
		}

		@Override
		public void setNottoday(boolean _v_) {
			nottoday = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, PoolData included, can be equal here; a bean or Const holding the same
			// values compares false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.curround != _o_.curround) return false;
				if (this.refreshtime != _o_.refreshtime) return false;
				if (this.leftrounds != _o_.leftrounds) return false;
				if (this.nottoday != _o_.nottoday) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Uses the same formula as the bean's hashCode, so equal values give equal hashes in
			// every form.
			int _h_ = 0;
			_h_ += this.curround;
			_h_ += (int)this.refreshtime;
			_h_ += this.leftrounds;
			_h_ += this.nottoday ? 1231 : 1237; 
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(curround).append(",");
			_sb_.append(refreshtime).append(",");
			_sb_.append(leftrounds).append(",");
			_sb_.append(nottoday);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances newData takes from the shared static dataPool, which creates a
	 * new PoolData when it needs one.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.WuxingPracticeTask> dataPool = new BeanPool<xbean.WuxingPracticeTask>() {
			@Override
			protected xbean.WuxingPracticeTask newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, throws NullPointerException for a null source, and
		 * copies the four fields with the same type dispatch as the constructors. Inside a
		 * transaction the copy is also passed to Procedure.paddData; outside one it is returned
		 * without that step.
		 */
		public static PoolData newData(xbean.WuxingPracticeTask bean) {
			PoolData data = (PoolData)dataPool.get();
			if(bean == null)
				throw new NullPointerException();
			if (bean instanceof WuxingPracticeTask) {
				data.assign((WuxingPracticeTask)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(WuxingPracticeTask _o_) {
			curround = _o_.curround;
			refreshtime = _o_.refreshtime;
			leftrounds = _o_.leftrounds;
			nottoday = _o_.nottoday;
		}

		private void assign(Data _o_) {
			curround = _o_.curround;
			refreshtime = _o_.refreshtime;
			leftrounds = _o_.leftrounds;
			nottoday = _o_.nottoday;
		}

		@Override
		public xbean.WuxingPracticeTask copy() {
			// Copies into another pooled instance rather than a plain Data, so the copy is
			// obtained from the pool just like the source.
			return newData(this);
		}
	}

}

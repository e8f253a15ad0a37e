/*
 * Stores five numeric fields, two ints and three longs, in three forms that share the
 * xbean.FactionMoneyStolen interface. The forms are the XBean subclass, whose setters record a
 * rollback log before each write, a plain Data copy with a pooled PoolData variant, and a
 * read-only Const view over a bean. The copy, toData, toBean, toPoolData and toConst methods
 * convert between the forms, and each one copies the five fields after checking the source's
 * runtime type. marshal writes a field count and then a short tag and a value for each field, and
 * unmarshal reads the fields back by tag in any order. newListenable gives one change listener for
 * each field name.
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
import xdb.util.BeanPool;

/**
 * The managed form of the record: every getter and setter first calls _xdb_verify_unsafe_, and
 * every setter logs the old value so that it can be rolled back.
 */
public final class FactionMoneyStolen extends XBean implements xbean.FactionMoneyStolen {
	protected long oppofactionkey; // 对手所属势力
	protected int diplomacytype; // 关系
	protected int taskstage; // 任务完成阶段
	protected long resettime; // 任务重置时间
	protected long bossbattletime; // boss战斗时间

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Passes the parent bean and the variable name up to XBean; the public constructors pass null
	 * for both.
	 */
	FactionMoneyStolen(int __, XBean _xp_, String _vn_) {
		super (_xp_, _vn_);
	}

	public FactionMoneyStolen() {
		this(0, null, null);
	}

	/**
	 * Builds a detached copy with no parent and no variable name, by way of the type-dispatching
	 * constructor below.
	 */
	public FactionMoneyStolen(FactionMoneyStolen _o_) {
		this(_o_, null, null);
	}

	FactionMoneyStolen(xbean.FactionMoneyStolen _o1_, XBean _xp_, String _vn_) {
		super (_xp_, _vn_);
		// Unwraps a Const to the bean it views, so all three forms can seed a new bean; a null
		// argument fails every instanceof test and throws UnsupportedOperationException.
		if (_o1_ instanceof FactionMoneyStolen)
			assign((FactionMoneyStolen)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(FactionMoneyStolen _o_) {
		// Only the source bean is checked here; the Data overload below copies without any check
		// because Data is not an XBean.
		_o_._xdb_verify_unsafe_();
		oppofactionkey = _o_.oppofactionkey;
		diplomacytype = _o_.diplomacytype;
		taskstage = _o_.taskstage;
		resettime = _o_.resettime;
		bossbattletime = _o_.bossbattletime;
	}

	private void assign(Data _o_) {
		oppofactionkey = _o_.oppofactionkey;
		diplomacytype = _o_.diplomacytype;
		taskstage = _o_.taskstage;
		resettime = _o_.resettime;
		bossbattletime = _o_.bossbattletime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tag and value pairs that follow, which is five, or a
		// reader would stop early or read past the record.
		_os_.marshal((short)5);
		// Each value is preceded by its own short tag, and unmarshal matches on these same
		// constants, so a tag changed in one place and not the other makes that field unreadable.
		_os_.marshal((short)10241);
		_os_.marshal(oppofactionkey);
		_os_.marshal((short)8194);
		_os_.marshal(diplomacytype);
		_os_.marshal((short)8195);
		_os_.marshal(taskstage);
		_os_.marshal((short)10244);
		_os_.marshal(resettime);
		_os_.marshal((short)10245);
		_os_.marshal(bossbattletime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops over as many tag and value pairs as the leading count says, matching each by tag
		// rather than by position; a field that is absent from the stream keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				oppofactionkey = _os_.unmarshal_long();
				break;
			case 8194:
				diplomacytype = _os_.unmarshal_int();
				break;
			case 8195:
				taskstage = _os_.unmarshal_int();
				break;
			case 10244:
				resettime = _os_.unmarshal_long();
				break;
			case 10245:
				bossbattletime = _os_.unmarshal_long();
				break;
			// Unknown tags are passed to XBean.skipUnknownField, so a stream that carries extra
			// fields can still be read.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionMoneyStolen copy() {
		_xdb_verify_unsafe_();
		return new FactionMoneyStolen(this);
	}

	@Override
	public xbean.FactionMoneyStolen toPoolData() {
		// Returns a pooled Data snapshot instead of a fresh one; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionMoneyStolen toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Gives a new detached bean, just as copy does, whereas toBeanIf below returns this bean
	 * itself.
	 */
	@Override
	public xbean.FactionMoneyStolen toBean() {
		_xdb_verify_unsafe_();
		  return new FactionMoneyStolen(this); // same as copy()
	}

	/**
	 * A bean is never Data, so the Data conversion always copies here; Data.toDataIf returns
	 * itself instead.
	 */
	@Override
	public xbean.FactionMoneyStolen toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionMoneyStolen toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	/**
	 * Each call wraps this bean in a new Const; reads through the wrapper see later changes to the
	 * bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getOppofactionkey() { // 对手所属势力
		_xdb_verify_unsafe_();
		return oppofactionkey;
	}

	@Override
	public int getDiplomacytype() { // 关系
		_xdb_verify_unsafe_();
		return diplomacytype;
	}

	@Override
	public int getTaskstage() { // 任务完成阶段
		_xdb_verify_unsafe_();
		return taskstage;
	}

	@Override
	public long getResettime() { // 任务重置时间
		_xdb_verify_unsafe_();
		return resettime;
	}

	@Override
	public long getBossbattletime() { // boss战斗时间
		_xdb_verify_unsafe_();
		return bossbattletime;
	}

	@Override
	public void setOppofactionkey(long _v_) { // 对手所属势力
		_xdb_verify_unsafe_();
		// The log key names this field so that the log created for it stores the value from before
		// the write; the assignment must come after this call so that the saved value is the old
		// one.
		Logs.logIf(new LogKey(this, "oppofactionkey") {
			protected Log create() {
				return new LogLong(this, oppofactionkey) {
					// On rollback the saved value is written straight into the field, with no
					// further logging.
					public void rollback() { oppofactionkey = _xdb_saved; }
				};
			}
		});
		oppofactionkey = _v_;
	}

	@Override
	public void setDiplomacytype(int _v_) { // 关系
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "diplomacytype") {
			protected Log create() {
				return new LogInt(this, diplomacytype) {
					public void rollback() { diplomacytype = _xdb_saved; }
				};
			}
		});
		diplomacytype = _v_;
	}

	@Override
	public void setTaskstage(int _v_) { // 任务完成阶段
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "taskstage") {
			protected Log create() {
				return new LogInt(this, taskstage) {
					public void rollback() { taskstage = _xdb_saved; }
				};
			}
		});
		taskstage = _v_;
	}

	@Override
	public void setResettime(long _v_) { // 任务重置时间
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "resettime") {
			protected Log create() {
				return new LogLong(this, resettime) {
					public void rollback() { resettime = _xdb_saved; }
				};
			}
		});
		resettime = _v_;
	}

	@Override
	public void setBossbattletime(long _v_) { // boss战斗时间
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bossbattletime") {
			protected Log create() {
				return new LogLong(this, bossbattletime) {
					public void rollback() { bossbattletime = _xdb_saved; }
				};
			}
		});
		bossbattletime = _v_;
	}

	/**
	 * Treats a Const as the bean it wraps, so a bean equals its own Const view; a Data or PoolData
	 * with the same values is not equal, because neither instanceof test matches.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionMoneyStolen _o_ = null;
		if (_o1_ instanceof FactionMoneyStolen)
			_o_ = (FactionMoneyStolen)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		// The fields are compared one by one, and the first difference returns false.
		if (oppofactionkey != _o_.oppofactionkey)
			return false;
		if (diplomacytype != _o_.diplomacytype)
			return false;
		if (taskstage != _o_.taskstage)
			return false;
		if (resettime != _o_.resettime)
			return false;
		if (bossbattletime != _o_.bossbattletime)
			return false;
		return true;
	}

	/**
	 * Sums the fields, with the longs cut to their low 32 bits and overflow wrapping. For example,
	 * oppofactionkey 4294967297 becomes 1, and with diplomacytype 2, taskstage 3 and both times 0
	 * the hash is 6.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)oppofactionkey;
		_h_ += diplomacytype;
		_h_ += taskstage;
		_h_ += (int)resettime;
		_h_ += (int)bossbattletime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(oppofactionkey).append(",");
		_sb_.append(diplomacytype).append(",");
		_sb_.append(taskstage).append(",");
		_sb_.append(resettime).append(",");
		_sb_.append(bossbattletime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A read-only view of the outer bean: reads and conversions go through to it, while setters,
	 * unmarshal and the two reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionMoneyStolen {
		/**
		 * Used by every assign dispatch and by equals to reach the live bean behind the view.
		 */
		FactionMoneyStolen nThis() {
			return FactionMoneyStolen.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionMoneyStolen copy() {
			return FactionMoneyStolen.this.copy();
		}

		@Override
		public xbean.FactionMoneyStolen toPoolData() {
			return FactionMoneyStolen.this.toPoolData();
		}

		@Override
		public xbean.FactionMoneyStolen toData() {
			return FactionMoneyStolen.this.toData();
		}

		@Override
		public xbean.FactionMoneyStolen toBean() {
			return FactionMoneyStolen.this.toBean();
		}

		@Override
		public xbean.FactionMoneyStolen toDataIf() {
			return FactionMoneyStolen.this.toDataIf();
		}

		@Override
		public xbean.FactionMoneyStolen toBeanIf() {
			return FactionMoneyStolen.this.toBeanIf();
		}

		@Override
		public long getOppofactionkey() { // 对手所属势力
			_xdb_verify_unsafe_();
			return oppofactionkey;
		}

		@Override
		public int getDiplomacytype() { // 关系
			_xdb_verify_unsafe_();
			return diplomacytype;
		}

		@Override
		public int getTaskstage() { // 任务完成阶段
			_xdb_verify_unsafe_();
			return taskstage;
		}

		@Override
		public long getResettime() { // 任务重置时间
			_xdb_verify_unsafe_();
			return resettime;
		}

		@Override
		public long getBossbattletime() { // boss战斗时间
			_xdb_verify_unsafe_();
			return bossbattletime;
		}

		/**
		 * The check runs before the throw, so a write through the view fails in the same way as a
		 * write to the bean would.
		 */
		@Override
		public void setOppofactionkey(long _v_) { // 对手所属势力
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDiplomacytype(int _v_) { // 关系
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTaskstage(int _v_) { // 任务完成阶段
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setResettime(long _v_) { // 任务重置时间
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBossbattletime(long _v_) { // boss战斗时间
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself instead of wrapping again.
		 */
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
			return FactionMoneyStolen.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return FactionMoneyStolen.this.marshal(os);
		}

		/**
		 * Loading into a read-only view is refused; marshal is still allowed because it only
		 * reads.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FactionMoneyStolen.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionMoneyStolen.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionMoneyStolen.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionMoneyStolen.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionMoneyStolen.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionMoneyStolen.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionMoneyStolen.this.toString();
		}
	}

	/**
	 * A plain value holder with no parent, logging or checks: setters assign directly, and the
	 * four xdb identity methods and toConst throw.
	 */
	public static class Data implements xbean.FactionMoneyStolen {
		protected long oppofactionkey; // 对手所属势力
		protected int diplomacytype; // 关系
		protected int taskstage; // 任务完成阶段
		protected long resettime; // 任务重置时间
		protected long bossbattletime; // boss战斗时间

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Copies from any of the three forms; as in the bean constructor, null or any other
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.FactionMoneyStolen _o1_) {
			if (_o1_ instanceof FactionMoneyStolen)
				assign((FactionMoneyStolen)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(FactionMoneyStolen _o_) {
			oppofactionkey = _o_.oppofactionkey;
			diplomacytype = _o_.diplomacytype;
			taskstage = _o_.taskstage;
			resettime = _o_.resettime;
			bossbattletime = _o_.bossbattletime;
		}

		private void assign(Data _o_) {
			oppofactionkey = _o_.oppofactionkey;
			diplomacytype = _o_.diplomacytype;
			taskstage = _o_.taskstage;
			resettime = _o_.resettime;
			bossbattletime = _o_.bossbattletime;
		}

		/**
		 * Writes the same count and tags as the bean's marshal, so bytes from either form can be
		 * read by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)10241);
			_os_.marshal(oppofactionkey);
			_os_.marshal((short)8194);
			_os_.marshal(diplomacytype);
			_os_.marshal((short)8195);
			_os_.marshal(taskstage);
			_os_.marshal((short)10244);
			_os_.marshal(resettime);
			_os_.marshal((short)10245);
			_os_.marshal(bossbattletime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					oppofactionkey = _os_.unmarshal_long();
					break;
				case 8194:
					diplomacytype = _os_.unmarshal_int();
					break;
				case 8195:
					taskstage = _os_.unmarshal_int();
					break;
				case 10244:
					resettime = _os_.unmarshal_long();
					break;
				case 10245:
					bossbattletime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionMoneyStolen copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionMoneyStolen toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionMoneyStolen toData() {
			return new Data(this);
		}

		/**
		 * Builds a new detached bean each time; toBeanIf below does the same, because a Data is
		 * never itself a bean.
		 */
		@Override
		public xbean.FactionMoneyStolen toBean() {
			return new FactionMoneyStolen(this, null, null);
		}

		/**
		 * Returns this object itself, not a copy, so changes made through the result change this
		 * Data.
		 */
		@Override
		public xbean.FactionMoneyStolen toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionMoneyStolen toBeanIf() {
			return new FactionMoneyStolen(this, null, null);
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

		/**
		 * Data has no Const view; only a bean can provide one.
		 */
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
		public long getOppofactionkey() { // 对手所属势力
			return oppofactionkey;
		}

		@Override
		public int getDiplomacytype() { // 关系
			return diplomacytype;
		}

		@Override
		public int getTaskstage() { // 任务完成阶段
			return taskstage;
		}

		@Override
		public long getResettime() { // 任务重置时间
			return resettime;
		}

		@Override
		public long getBossbattletime() { // boss战斗时间
			return bossbattletime;
		}

		@Override
		public void setOppofactionkey(long _v_) { // 对手所属势力
			oppofactionkey = _v_;
		}

		@Override
		public void setDiplomacytype(int _v_) { // 关系
			diplomacytype = _v_;
		}

		@Override
		public void setTaskstage(int _v_) { // 任务完成阶段
			taskstage = _v_;
		}

		@Override
		public void setResettime(long _v_) { // 任务重置时间
			resettime = _v_;
		}

		@Override
		public void setBossbattletime(long _v_) { // boss战斗时间
			bossbattletime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its subclass PoolData can match; a bean or a Const with the same
			// values is not equal to a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (oppofactionkey != _o_.oppofactionkey)
					return false;
				if (diplomacytype != _o_.diplomacytype)
					return false;
				if (taskstage != _o_.taskstage)
					return false;
				if (resettime != _o_.resettime)
					return false;
				if (bossbattletime != _o_.bossbattletime)
					return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)oppofactionkey;
			_h_ += diplomacytype;
			_h_ += taskstage;
			_h_ += (int)resettime;
			_h_ += (int)bossbattletime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(oppofactionkey).append(",");
			_sb_.append(diplomacytype).append(",");
			_sb_.append(taskstage).append(",");
			_sb_.append(resettime).append(",");
			_sb_.append(bossbattletime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * A Data whose instances come from a shared BeanPool.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool builds a fresh PoolData through newBean when it has none to hand out.
		 */
		public static BeanPool<xbean.FactionMoneyStolen> dataPool = new BeanPool<xbean.FactionMoneyStolen>() {
			@Override
			protected xbean.FactionMoneyStolen newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, overwrites all five fields from the given form, and,
		 * when a Transaction is current, passes it to Procedure.paddData.
		 */
		public static PoolData newData(xbean.FactionMoneyStolen bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException, but only after an instance has been taken
			// from the pool.
			if (bean == null)
				throw new NullPointerException();
			// Dispatches to PoolData's own private assign overloads, which copy the same five
			// fields as Data's.
			if (bean instanceof FactionMoneyStolen)
				data.assign((FactionMoneyStolen)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool through the pool's own method.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * An empty override, so the inherited Data method that throws is not used for pooled
		 * instances.
		 */
		@Override
		public void _reset_unsafe_() {
			// do nothing;
		}

		private void assign(FactionMoneyStolen _o_) {
			oppofactionkey = _o_.oppofactionkey;
			diplomacytype = _o_.diplomacytype;
			taskstage = _o_.taskstage;
			resettime = _o_.resettime;
			bossbattletime = _o_.bossbattletime;
		}

		private void assign(Data _o_) {
			oppofactionkey = _o_.oppofactionkey;
			diplomacytype = _o_.diplomacytype;
			taskstage = _o_.taskstage;
			resettime = _o_.resettime;
			bossbattletime = _o_.bossbattletime;
		}

		/**
		 * Copying a pooled instance gives another pooled instance, not a plain Data.
		 */
		@Override
		public xbean.FactionMoneyStolen copy() {
			return newData(this);
		}

	}

	/**
	 * Registers one change listener per field, using the same variable names as the LogKey strings
	 * in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("oppofactionkey"));
		lb.add(new ListenableChanged().setVarName("diplomacytype"));
		lb.add(new ListenableChanged().setVarName("taskstage"));
		lb.add(new ListenableChanged().setVarName("resettime"));
		lb.add(new ListenableChanged().setVarName("bossbattletime"));
		return lb;
	}
}

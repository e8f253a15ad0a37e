/*
 * Keeps three numeric values (two longs and an int) as a transactional xdb bean, with a detached
 * Data copy, a pooled PoolData copy and a read-only Const view. The bean's setters register an
 * undo log through Logs before they write, so an enclosing transaction can restore the old value.
 * Every form converts to the others through copy, toData, toBean and their If variants. All forms
 * share one wire format: a short field count, then a short tag and a value for each field. Const
 * reads the bean's live fields and refuses writes, while Data and PoolData carry their own copies.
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

public final class LeaveFactionInfo extends XBean implements xbean.LeaveFactionInfo {
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter is never read; it only gives this constructor a signature distinct from
	 * the copying one below, and it leaves all three fields at zero.
	 */
	LeaveFactionInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public LeaveFactionInfo() {
		super(null, null);
	}

	public LeaveFactionInfo(LeaveFactionInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms. Because PoolData extends Data, a pooled copy takes the
	 * Data branch, and a Const is unwrapped to the bean it wraps. Any other implementation of the
	 * interface throws UnsupportedOperationException.
	 */
	LeaveFactionInfo(xbean.LeaveFactionInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LeaveFactionInfo)
			assign((LeaveFactionInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * The source bean's fields are read directly, so the source is verified first; the Data
	 * overload has no such check to make.
	 */
	private void assign(LeaveFactionInfo _o_) {
		_o_._xdb_verify_unsafe_();
		this.lastfactionid = _o_.lastfactionid;
		this.leavefactioncount = _o_.leavefactioncount;
		this.leavefactiontime = _o_.leavefactiontime;
	}

	private void assign(Data _o_) {
		this.lastfactionid = _o_.lastfactionid;
		this.leavefactioncount = _o_.leavefactioncount;
		this.leavefactiontime = _o_.leavefactiontime;
	}

	/**
	 * Writes the count 3, then a tag and value for each field in declaration order; both unmarshal
	 * methods match these same tags. For values 5, 2 and 10 the stream holds 3, 10241, 5L, 8194,
	 * 2, 10243, 10L.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)10241); _os_.marshal(lastfactionid);

		_os_.marshal((short)8194); _os_.marshal(leavefactioncount);

		_os_.marshal((short)10243); _os_.marshal(leavefactiontime);

		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says, in any order. A known tag
		// overwrites its field, an unknown tag is passed to skipUnknownField, and a field absent
		// from the stream keeps its current value. For a count of 1 followed by tag 8194 and int
		// 4, only leavefactioncount becomes 4. A count of zero or less reads nothing further.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				this.lastfactionid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				this.leavefactioncount = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				this.leavefactiontime = _os_.unmarshal_long();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build a new managed bean with no parent or var name from this bean's
	 * values.
	 */
	@Override
	public xbean.LeaveFactionInfo copy() {
		_xdb_verify_unsafe_();
		return new LeaveFactionInfo(this);
	}

	@Override
	public xbean.LeaveFactionInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LeaveFactionInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LeaveFactionInfo toBean() {
		_xdb_verify_unsafe_();
		return new LeaveFactionInfo(this);
	}

	/**
	 * On the bean, toDataIf always builds a new Data while toBeanIf returns this same object; Data
	 * reverses the pair, returning itself from toDataIf.
	 */
	@Override
	public xbean.LeaveFactionInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LeaveFactionInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view. The view shares this bean's fields instead of copying
	 * them, so later writes to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Detached copy with plain fields. No verify calls and no undo logging are made, so writes to
	 * it never reach a transaction. The methods about xdb ownership, and toConst, throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.LeaveFactionInfo {
		protected long lastfactionid; // 上个帮派ID
		protected int leavefactioncount; // 脱帮次数
		protected long leavefactiontime; // 最后一次脱帮时间

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.LeaveFactionInfo _o1_) {
			if (_o1_ instanceof LeaveFactionInfo)
				assign((LeaveFactionInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(LeaveFactionInfo _o_) {
			this.lastfactionid = _o_.lastfactionid;
			this.leavefactioncount = _o_.leavefactioncount;
			this.leavefactiontime = _o_.leavefactiontime;
		}

		private void assign(Data _o_) {
			this.lastfactionid = _o_.lastfactionid;
			this.leavefactioncount = _o_.leavefactioncount;
			this.leavefactiontime = _o_.leavefactiontime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)10241); _os_.marshal(lastfactionid);

			_os_.marshal((short)8194); _os_.marshal(leavefactioncount);

			_os_.marshal((short)10243); _os_.marshal(leavefactiontime);

			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					this.lastfactionid = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					this.leavefactioncount = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					this.leavefactiontime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LeaveFactionInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.LeaveFactionInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LeaveFactionInfo toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a fresh managed bean with no parent or var name, copying
		 * these three values.
		 */
		@Override
		public xbean.LeaveFactionInfo toBean() {
			return new LeaveFactionInfo(this, null, null);
		}

		@Override
		public xbean.LeaveFactionInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.LeaveFactionInfo toBeanIf() {
			return new LeaveFactionInfo(this, null, null);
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
		public long getLastfactionid() {
			return this.lastfactionid;
		}

		@Override
		public int getLeavefactioncount() {
			return this.leavefactioncount;
		}

		@Override
		public long getLeavefactiontime() {
			return this.leavefactiontime;
		}

		@Override
		public void setLastfactionid(long _v_) {
			this.lastfactionid = _v_;
		}

		@Override
		public void setLeavefactioncount(int _v_) {
			this.leavefactioncount = _v_;
		}

		@Override
		public void setLeavefactiontime(long _v_) {
			this.leavefactiontime = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal. A managed bean with the same
		 * values compares unequal here, and the bean's own equals likewise returns false for a
		 * Data.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.lastfactionid != _o_.lastfactionid) return false;
				if (this.leavefactioncount != _o_.leavefactioncount) return false;
				if (this.leavefactiontime != _o_.leavefactiontime) return false;
				return true;
			}
			return false;
		}

		/**
		 * Sums the three fields. Each += of a long narrows the result back to int, so the high 32
		 * bits of the long fields are dropped. For 5, 2 and 10 the hash is 17, matching the bean's
		 * own formula.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.lastfactionid;
			_h_ += this.leavefactioncount;
			_h_ += this.leavefactiontime;
			return _h_;
		}

		@Override
		public String toString() {
			// Produces the fields in parentheses, separated by commas, for example (5,2,10).
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lastfactionid).append(",");
			_sb_.append(leavefactioncount).append(",");
			_sb_.append(leavefactiontime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Read-only view bound to the enclosing bean. Getters verify and then read the bean's live
	 * fields, setters and unmarshal verify and then throw, and the conversion, marshal and
	 * identity methods delegate to the bean. Copies taken through the view therefore reflect the
	 * bean's current values.
	 */
	private class Const implements xbean.LeaveFactionInfo {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Gives the copying constructors, newData and the bean's equals access to the wrapped
		 * bean.
		 */
		LeaveFactionInfo nThis() {
			return LeaveFactionInfo.this;
		}

		@Override
		public xbean.LeaveFactionInfo copy() {
			return LeaveFactionInfo.this.copy();
		}

		@Override
		public xbean.LeaveFactionInfo toPoolData() {
			return LeaveFactionInfo.this.toPoolData();
		}

		@Override
		public xbean.LeaveFactionInfo toData() {
			return LeaveFactionInfo.this.toData();
		}

		@Override
		public xbean.LeaveFactionInfo toBean() {
			return LeaveFactionInfo.this.toBean();
		}

		@Override
		public xbean.LeaveFactionInfo toDataIf() {
			return LeaveFactionInfo.this.toDataIf();
		}

		@Override
		public xbean.LeaveFactionInfo toBeanIf() {
			return LeaveFactionInfo.this.toBeanIf();
		}

		@Override
		public long getLastfactionid() {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			return LeaveFactionInfo.this.lastfactionid;
		}

		@Override
		public int getLeavefactioncount() {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			return LeaveFactionInfo.this.leavefactioncount;
		}

		@Override
		public long getLeavefactiontime() {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			return LeaveFactionInfo.this.leavefactiontime;
		}

		@Override
		public void setLastfactionid(long _v_) {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLeavefactioncount(int _v_) {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLeavefactiontime(long _v_) {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LeaveFactionInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LeaveFactionInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LeaveFactionInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LeaveFactionInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LeaveFactionInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return LeaveFactionInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LeaveFactionInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return LeaveFactionInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LeaveFactionInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return LeaveFactionInfo.this.toString();
		}

	}

	/**
	 * Data subclass whose instances come from one static BeanPool shared by all callers. The
	 * pool's newBean supplies a fresh PoolData whenever the pool has none to hand out.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LeaveFactionInfo> dataPool = new BeanPool<xbean.LeaveFactionInfo>() {
			@Override
			protected xbean.LeaveFactionInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it from any of the three forms, using the same
		 * dispatch order as the constructors. Inside a current transaction the filled object is
		 * then handed to Procedure.paddData; outside one it is returned without that step.
		 */
		public static PoolData newData(xbean.LeaveFactionInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof LeaveFactionInfo)
				data.assign((LeaveFactionInfo)bean);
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
		 * Routes _reset_unsafe_add_ to the pool with this instance, whereas plain Data throws from
		 * both reset methods.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(LeaveFactionInfo _o_) {
			this.lastfactionid = _o_.lastfactionid;
			this.leavefactioncount = _o_.leavefactioncount;
			this.leavefactiontime = _o_.leavefactiontime;
		}

		private void assign(Data _o_) {
			this.lastfactionid = _o_.lastfactionid;
			this.leavefactioncount = _o_.leavefactioncount;
			this.leavefactiontime = _o_.leavefactiontime;
		}

		/**
		 * Copying a pooled object draws another pooled object through newData rather than making a
		 * plain Data.
		 */
		@Override
		public xbean.LeaveFactionInfo copy() {
			return newData(this);
		}

	}

	/**
	 * Accepts a managed bean or a Const view, unwrapping the view, and compares the three fields.
	 * A Data or any other type returns false. Const.equals delegates here, so a bean and its own
	 * view compare equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LeaveFactionInfo _o_ = null;
		if (_o1_ instanceof LeaveFactionInfo) {
			_o_ = (LeaveFactionInfo)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else
			return false;
		if (this.lastfactionid != _o_.lastfactionid) return false;
		if (this.leavefactioncount != _o_.leavefactioncount) return false;
		if (this.leavefactiontime != _o_.leavefactiontime) return false;
		return true;
	}

	/**
	 * Uses the same narrowing sum as Data, so equal values give equal hashes in both forms.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.lastfactionid;
		_h_ += this.leavefactioncount;
		_h_ += this.leavefactiontime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(lastfactionid).append(",");
		_sb_.append(leavefactioncount).append(",");
		_sb_.append(leavefactiontime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one change entry per field, keyed by the same var names that the setters pass to
	 * LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("lastfactionid"));
		lb.add(new ListenableChanged().setVarName("leavefactioncount"));
		lb.add(new ListenableChanged().setVarName("leavefactiontime"));
		return lb;
	}

	protected long lastfactionid; // 上个帮派ID
	protected int leavefactioncount; // 脱帮次数
	protected long leavefactiontime; // 最后一次脱帮时间

	public long getLastfactionid() {
		_xdb_verify_unsafe_();
		return lastfactionid;
	}

	public int getLeavefactioncount() {
		_xdb_verify_unsafe_();
		return leavefactioncount;
	}

	public long getLeavefactiontime() {
		_xdb_verify_unsafe_();
		return leavefactiontime;
	}

	/**
	 * The old value is logged before it is overwritten, so the LogLong captures it as _xdb_saved.
	 * On rollback that saved value is written back into the field. Logs.logIf decides whether an
	 * entry is created at all.
	 */
	public void setLastfactionid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastfactionid") {
			@Override
			protected Log create() {
				return new LogLong(this, lastfactionid) {
					@Override
					public void rollback() { lastfactionid = _xdb_saved; }
				};
			}
		});
		lastfactionid = _v_;
	}

	/**
	 * Follows the same log-then-write order as the setter above, using LogInt for the int field.
	 */
	public void setLeavefactioncount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "leavefactioncount") {
			@Override
			protected Log create() {
				return new LogInt(this, leavefactioncount) {
					@Override
					public void rollback() { leavefactioncount = _xdb_saved; }
				};
			}
		});
		leavefactioncount = _v_;
	}

	/**
	 * Follows the same log-then-write order, with a LogLong holding the previous time value for
	 * rollback.
	 */
	public void setLeavefactiontime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "leavefactiontime") {
			@Override
			protected Log create() {
				return new LogLong(this, leavefactiontime) {
					@Override
					public void rollback() { leavefactiontime = _xdb_saved; }
				};
			}
		});
		leavefactiontime = _v_;
	}

}

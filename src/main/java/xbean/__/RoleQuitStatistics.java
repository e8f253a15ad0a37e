/*
 * Holds six numeric per-role values as an xdb record in three forms that share one interface: the
 * transactional bean, a read-only Const view over a bean, and detached Data copies, with PoolData
 * copies drawn from a reusable pool. Bean setters register a rollback log carrying the old value
 * before writing, while Data setters write directly with no log. Both marshal and unmarshal use
 * one tagged layout: a field count, then a short tag and a value for each field, so reading
 * matches fields by tag rather than by position. Conversions between forms go through constructors
 * and assign overloads that branch on the runtime type and unwrap a Const to its outer bean.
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

public final class RoleQuitStatistics extends XBean implements xbean.RoleQuitStatistics {

	/**
	 * Both reset hooks are empty on the managed bean, unlike Data, where they throw, and PoolData,
	 * where the add hook passes the instance to its pool.
	 */
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	protected long           money; // 现金
	protected long           smoney; // 绑定现金
	protected int            exp; // 获得的经验
	protected long           lastcountdate;
	protected int            lastrewardidx;
	protected long           rewarddate; // 发放奖励时间

	/**
	 * The int parameter is unused; it lets the no-argument constructor's call this(0, null, null)
	 * pick this constructor rather than the one taking an xbean.RoleQuitStatistics.
	 */
	RoleQuitStatistics(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Creates a bean with no parent and no variable name, with all six fields at zero.
	 */
	public RoleQuitStatistics() {
		this(0, null, null);
	}

	/**
	 * Copies another bean's six fields into a new bean with no parent.
	 */
	public RoleQuitStatistics(RoleQuitStatistics _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped with nThis, so its outer bean's fields
	 * are copied. Any other implementation of the interface throws UnsupportedOperationException.
	 */
	RoleQuitStatistics(xbean.RoleQuitStatistics _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleQuitStatistics) assign((RoleQuitStatistics)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Only the bean-to-bean copy calls the verify hook on its source; the Data overload below
	 * reads plain fields and calls nothing first.
	 */
	private void assign(RoleQuitStatistics _o_) {
		_o_._xdb_verify_unsafe_();
		money = _o_.money;
		smoney = _o_.smoney;
		exp = _o_.exp;
		lastcountdate = _o_.lastcountdate;
		lastrewardidx = _o_.lastrewardidx;
		rewarddate = _o_.rewarddate;
	}

	private void assign(Data _o_) {
		money = _o_.money;
		smoney = _o_.smoney;
		exp = _o_.exp;
		lastcountdate = _o_.lastcountdate;
		lastrewardidx = _o_.lastrewardidx;
		rewarddate = _o_.rewarddate;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count tells unmarshal how many tag/value pairs follow. It must equal the
		// number of pairs written below, or the reader stops early or reads past this record.
		_os_.marshal((short)6);
		// Each field is written as its tag and then its value. unmarshal switches on these same
		// tags and picks the read method by tag, so a tag and the Java type of its value must
		// change together on both sides.
		_os_.marshal((short)10241);_os_.marshal(money);
		_os_.marshal((short)10242);_os_.marshal(smoney);
		_os_.marshal((short)8195);_os_.marshal(exp);
		_os_.marshal((short)10244);_os_.marshal(lastcountdate);
		_os_.marshal((short)8197);_os_.marshal(lastrewardidx);
		_os_.marshal((short)10246);_os_.marshal(rewarddate);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count first and loops that many times. A count of zero or below reads nothing
		// more and leaves every field at its current value.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			// Matching is by tag, so pairs may arrive in any order, and a field absent from the
			// stream keeps its prior value. Any tag not listed goes to skipUnknownField together
			// with the stream.
			switch (_t_) {
			case 10241: { money = _os_.unmarshal_long(); break; }
			case 10242: { smoney = _os_.unmarshal_long(); break; }
			case 8195: { exp = _os_.unmarshal_int(); break; }
			case 10244: { lastcountdate = _os_.unmarshal_long(); break; }
			case 8197: { lastrewardidx = _os_.unmarshal_int(); break; }
			case 10246: { rewarddate = _os_.unmarshal_long(); break; }
			default: skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build a new bean with no parent from this one, so later changes to the
	 * result are not seen here.
	 */
	@Override
	public xbean.RoleQuitStatistics copy() {
		_xdb_verify_unsafe_();
		return new RoleQuitStatistics(this);
	}

	/**
	 * Unlike toData, this takes an instance from the shared PoolData pool instead of allocating a
	 * plain Data.
	 */
	@Override
	public xbean.RoleQuitStatistics toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleQuitStatistics toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleQuitStatistics toBean() {
		_xdb_verify_unsafe_();
		return new RoleQuitStatistics(this);
	}

	/**
	 * On the bean, toDataIf converts and toBeanIf returns this. Data mirrors this: it returns
	 * itself from toDataIf and a new bean from toBeanIf.
	 */
	@Override
	public xbean.RoleQuitStatistics toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleQuitStatistics toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const wrapper on each call. The wrapper holds no fields of its own, so it
	 * reflects later changes to this bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getMoney() {
		_xdb_verify_unsafe_();
		return money;
	}

	@Override
	public long getSmoney() {
		_xdb_verify_unsafe_();
		return smoney;
	}

	@Override
	public int getExp() {
		_xdb_verify_unsafe_();
		return exp;
	}

	@Override
	public long getLastcountdate() {
		_xdb_verify_unsafe_();
		return lastcountdate;
	}

	@Override
	public int getLastrewardidx() {
		_xdb_verify_unsafe_();
		return lastrewardidx;
	}

	@Override
	public long getRewarddate() {
		_xdb_verify_unsafe_();
		return rewarddate;
	}

	/**
	 * The log key is registered before the assignment, so the LogLong captures the current value,
	 * and its rollback writes that saved value back. If the field were assigned first, the saved
	 * value would already be the new one, and rollback would restore nothing.
	 */
	@Override
	public void setMoney(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "money") {
			protected Log create() {
				return new LogLong(this, money) { public void rollback() { money = _xdb_saved; } };
			}
		});
		money = _v_;
	}

	@Override
	public void setSmoney(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "smoney") {
			protected Log create() {
				return new LogLong(this, smoney) { public void rollback() { smoney = _xdb_saved; } };
			}
		});
		smoney = _v_;
	}

	/**
	 * Same order as setMoney, with a LogInt because this field is an int.
	 */
	@Override
	public void setExp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "exp") {
			protected Log create() {
				return new LogInt(this, exp) { public void rollback() { exp = _xdb_saved; } };
			}
		});
		exp = _v_;
	}

	@Override
	public void setLastcountdate(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastcountdate") {
			protected Log create() {
				return new LogLong(this, lastcountdate) { public void rollback() { lastcountdate = _xdb_saved; } };
			}
		});
		lastcountdate = _v_;
	}

	@Override
	public void setLastrewardidx(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastrewardidx") {
			protected Log create() {
				return new LogInt(this, lastrewardidx) { public void rollback() { lastrewardidx = _xdb_saved; } };
			}
		});
		lastrewardidx = _v_;
	}

	@Override
	public void setRewarddate(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rewarddate") {
			protected Log create() {
				return new LogLong(this, rewarddate) { public void rollback() { rewarddate = _xdb_saved; } };
			}
		});
		rewarddate = _v_;
	}

	/**
	 * Accepts another bean, or a Const compared through its outer bean. A Data with the same
	 * values is not equal here, and Data.equals likewise rejects beans.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleQuitStatistics _o_ = null;
		if (_o1_ instanceof RoleQuitStatistics) _o_ = (RoleQuitStatistics)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (money != _o_.money) return false;
		if (smoney != _o_.smoney) return false;
		if (exp != _o_.exp) return false;
		if (lastcountdate != _o_.lastcountdate) return false;
		if (lastrewardidx != _o_.lastrewardidx) return false;
		if (rewarddate != _o_.rewarddate) return false;
		return true;
	}

	/**
	 * Sums all fields into an int. Each += with a long field casts the sum back to int, which
	 * keeps only the low 32 bits. For example, money 3, smoney 4 and exp 5 with the rest zero give
	 * 12, while a money of 2^32 adds 0.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += money;
		_h_ += smoney;
		_h_ += exp;
		_h_ += lastcountdate;
		_h_ += lastrewardidx;
		_h_ += rewarddate;
		return _h_;
	}

	/**
	 * Prints the six values in declaration order, for example (100,50,0,0,0,0).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(money).append(",");
		_sb_.append(smoney).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(lastcountdate).append(",");
		_sb_.append(lastrewardidx).append(",");
		_sb_.append(rewarddate);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one change listener per field, using the same strings that the setters use as LogKey
	 * names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("money"));
		lb.add(new ListenableChanged().setVarName("smoney"));
		lb.add(new ListenableChanged().setVarName("exp"));
		lb.add(new ListenableChanged().setVarName("lastcountdate"));
		lb.add(new ListenableChanged().setVarName("lastrewardidx"));
		lb.add(new ListenableChanged().setVarName("rewarddate"));
		return lb;
	}

	/**
	 * A read-only view bound to its enclosing bean. Getters read the outer fields on each call,
	 * conversions and marshal delegate to the outer bean, and each setter, both reset hooks and
	 * unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.RoleQuitStatistics {
		RoleQuitStatistics nThis() {
			return RoleQuitStatistics.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleQuitStatistics copy() {
			return RoleQuitStatistics.this.copy();
		}

		@Override
		public xbean.RoleQuitStatistics toPoolData() {
			return RoleQuitStatistics.this.toPoolData();
		}

		@Override
		public xbean.RoleQuitStatistics toData() {
			return RoleQuitStatistics.this.toData();
		}

		@Override
		public xbean.RoleQuitStatistics toBean() {
			return RoleQuitStatistics.this.toBean();
		}

		@Override
		public xbean.RoleQuitStatistics toDataIf() {
			return RoleQuitStatistics.this.toDataIf();
		}

		@Override
		public xbean.RoleQuitStatistics toBeanIf() {
			return RoleQuitStatistics.this.toBeanIf();
		}

		/**
		 * Returns itself rather than wrapping the bean again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isData() {
			return RoleQuitStatistics.this.isData();
		}

		@Override
		public long getMoney() {
			_xdb_verify_unsafe_();
			return RoleQuitStatistics.this.money;
		}

		@Override
		public long getSmoney() {
			_xdb_verify_unsafe_();
			return RoleQuitStatistics.this.smoney;
		}

		@Override
		public int getExp() {
			_xdb_verify_unsafe_();
			return RoleQuitStatistics.this.exp;
		}

		@Override
		public long getLastcountdate() {
			_xdb_verify_unsafe_();
			return RoleQuitStatistics.this.lastcountdate;
		}

		@Override
		public int getLastrewardidx() {
			_xdb_verify_unsafe_();
			return RoleQuitStatistics.this.lastrewardidx;
		}

		@Override
		public long getRewarddate() {
			_xdb_verify_unsafe_();
			return RoleQuitStatistics.this.rewarddate;
		}

		@Override
		public void setMoney(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSmoney(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExp(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastcountdate(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastrewardidx(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRewarddate(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return RoleQuitStatistics.this.marshal(_os_);
		}

		/**
		 * Like the setters, it runs the verify hook and then throws, so a Const can be written out
		 * but never filled from a stream.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RoleQuitStatistics.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RoleQuitStatistics.this.xdbManaged();
		}

		public String xdbVarname() {
			return RoleQuitStatistics.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RoleQuitStatistics.this.xdbObjId();
		}

		/**
		 * Always true for this view; Data returns false.
		 */
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean equals(Object obj) {
			return RoleQuitStatistics.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleQuitStatistics.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleQuitStatistics.this.toString();
		}
	}


	/** mdb data 存储过程中使用 */
	public static class Data implements xbean.RoleQuitStatistics {

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		/**
		 * A detached copy that owns its fields. Its setters assign directly with no rollback log,
		 * and its xdb parent, name, id and toConst queries throw.
		 */
		protected long           money; // 现金
		protected long           smoney; // 绑定现金
		protected int            exp; // 获得的经验
		protected long           lastcountdate;
		protected int            lastrewardidx;
		protected long           rewarddate; // 发放奖励时间

		public Data() {
		}

		/**
		 * Copy constructor that branches on the source form in the same way as the bean's; a Const
		 * copies from its outer bean.
		 */
		Data(xbean.RoleQuitStatistics _o1_) {
			if (_o1_ instanceof RoleQuitStatistics) assign((RoleQuitStatistics)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoleQuitStatistics _o_) {
			money = _o_.money;
			smoney = _o_.smoney;
			exp = _o_.exp;
			lastcountdate = _o_.lastcountdate;
			lastrewardidx = _o_.lastrewardidx;
			rewarddate = _o_.rewarddate;
		}

		private void assign(Data _o_) {
			money = _o_.money;
			smoney = _o_.smoney;
			exp = _o_.exp;
			lastcountdate = _o_.lastcountdate;
			lastrewardidx = _o_.lastrewardidx;
			rewarddate = _o_.rewarddate;
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form can read bytes the other
		 * wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)10241);_os_.marshal(money);
			_os_.marshal((short)10242);_os_.marshal(smoney);
			_os_.marshal((short)8195);_os_.marshal(exp);
			_os_.marshal((short)10244);_os_.marshal(lastcountdate);
			_os_.marshal((short)8197);_os_.marshal(lastrewardidx);
			_os_.marshal((short)10246);_os_.marshal(rewarddate);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag-driven decoding as the bean's unmarshal, without the verify hook.
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 10241: { money = _os_.unmarshal_long(); break; }
				case 10242: { smoney = _os_.unmarshal_long(); break; }
				case 8195: { exp = _os_.unmarshal_int(); break; }
				case 10244: { lastcountdate = _os_.unmarshal_long(); break; }
				case 8197: { lastrewardidx = _os_.unmarshal_int(); break; }
				case 10246: { rewarddate = _os_.unmarshal_long(); break; }
				default: skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData each return a new Data, so changing the result leaves this one as it is.
		 */
		@Override
		public xbean.RoleQuitStatistics copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleQuitStatistics toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleQuitStatistics toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent from these values; toBeanIf below does the same.
		 */
		@Override
		public xbean.RoleQuitStatistics toBean() {
			return new RoleQuitStatistics(this, null, null);
		}

		/**
		 * Returns this object itself, so a caller that changes the result changes this Data.
		 */
		@Override
		public xbean.RoleQuitStatistics toDataIf() {
			return this;
		}

		@Override
		public xbean.RoleQuitStatistics toBeanIf() {
			return new RoleQuitStatistics(this, null, null);
		}

		/**
		 * These xdb queries throw on a Data instead of returning a default value.
		 */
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
		public long getMoney() {
			return money;
		}

		@Override
		public long getSmoney() {
			return smoney;
		}

		@Override
		public int getExp() {
			return exp;
		}

		@Override
		public long getLastcountdate() {
			return lastcountdate;
		}

		@Override
		public int getLastrewardidx() {
			return lastrewardidx;
		}

		@Override
		public long getRewarddate() {
			return rewarddate;
		}

		@Override
		public void setMoney(long _v_) {
			money = _v_;
		}

		@Override
		public void setSmoney(long _v_) {
			smoney = _v_;
		}

		@Override
		public void setExp(int _v_) {
			exp = _v_;
		}

		@Override
		public void setLastcountdate(long _v_) {
			lastcountdate = _v_;
		}

		@Override
		public void setLastrewardidx(int _v_) {
			lastrewardidx = _v_;
		}

		@Override
		public void setRewarddate(long _v_) {
			rewarddate = _v_;
		}

		/**
		 * Only Data instances, PoolData included, can be equal to a Data; the fields are compared
		 * as in the bean's equals.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (money != _o_.money) return false;
				if (smoney != _o_.smoney) return false;
				if (exp != _o_.exp) return false;
				if (lastcountdate != _o_.lastcountdate) return false;
				if (lastrewardidx != _o_.lastrewardidx) return false;
				if (rewarddate != _o_.rewarddate) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same truncating sum as the bean's hashCode, so a bean and a Data with equal fields hash
		 * alike even though equals treats them as different.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += money;
			_h_ += smoney;
			_h_ += exp;
			_h_ += lastcountdate;
			_h_ += lastrewardidx;
			_h_ += rewarddate;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(money).append(",");
			_sb_.append(smoney).append(",");
			_sb_.append(exp).append(",");
			_sb_.append(lastcountdate).append(",");
			_sb_.append(lastrewardidx).append(",");
			_sb_.append(rewarddate);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances reused through dataPool: newData takes one and fills it, and
	 * _reset_unsafe_add_ passes the instance back to the pool.
	 */
	public final static class PoolData extends Data {
		/**
		 * The pool's newBean override creates PoolData, which lets newData cast the result of
		 * dataPool.get() to PoolData.
		 */
		public static BeanPool<xbean.RoleQuitStatistics> dataPool = new BeanPool<xbean.RoleQuitStatistics>() { protected xbean.RoleQuitStatistics newBean() { return new PoolData(); } };

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empty, so the values from the instance's previous use stay until newData overwrites all
		 * six fields.
		 */
		@Override
		public void _reset_unsafe_() {
		}


		/**
		 * A null source throws NullPointerException, and a source of any other unknown form throws
		 * UnsupportedOperationException. Each accepted form overwrites all six fields.
		 */
		public static PoolData newData(xbean.RoleQuitStatistics _o2_) {
			PoolData _o1_ = (PoolData)dataPool.get();
			if (_o2_ == null) throw new NullPointerException();
			if (_o2_ instanceof RoleQuitStatistics) _o1_.assign((RoleQuitStatistics)_o2_);
			else if (_o2_ instanceof Data) _o1_.assign((Data)_o2_);
			else if (_o2_ instanceof Const) _o1_.assign(((Const)_o2_).nThis());
			else throw new UnsupportedOperationException();
			// Only when Transaction.current() is non-null is the filled instance passed to
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(_o1_);
			return _o1_;
		}

		/**
		 * Copies into another pooled instance rather than into a plain Data.
		 */
		@Override
		public xbean.RoleQuitStatistics copy() {
			return newData(this);
		}

		/**
		 * These overloads are the ones newData calls on its PoolData. They copy the same six
		 * fields as Data's assign overloads.
		 */
		private void assign(RoleQuitStatistics _o_) {
			money = _o_.money;
			smoney = _o_.smoney;
			exp = _o_.exp;
			lastcountdate = _o_.lastcountdate;
			lastrewardidx = _o_.lastrewardidx;
			rewarddate = _o_.rewarddate;
		}

		private void assign(Data _o_) {
			money = _o_.money;
			smoney = _o_.smoney;
			exp = _o_.exp;
			lastcountdate = _o_.lastcountdate;
			lastrewardidx = _o_.lastrewardidx;
			rewarddate = _o_.rewarddate;
		}

	}

}

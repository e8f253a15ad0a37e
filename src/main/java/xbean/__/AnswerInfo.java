/*
 * Holds three int fields in three forms within the xdb bean framework. AnswerInfo is the
 * transactional bean, and its setters log each change so a transaction can roll it back. Const is
 * a read-only view that forwards reads to its bean and rejects writes. Data is a plain copy with
 * no logging, and PoolData is a pooled subclass of it. All forms marshal to one tagged layout, so
 * any form can read what another wrote, and the assign overloads move values between forms after
 * unwrapping a Const to its bean.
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

public final class AnswerInfo extends XBean implements xbean.AnswerInfo {
	protected int status;
	protected int exp;
	protected int money;

	/**
	 * The bean has nothing to reset here. Data throws from these hooks, and PoolData uses the add
	 * hook to return itself to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is unused; it only separates this parent-and-name constructor from the
	 * copying one below. All three fields start at zero.
	 */
	AnswerInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public AnswerInfo() {
		this(0, null, null);
	}

	public AnswerInfo(AnswerInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime form of the source and unwraps a Const to the bean it views. Any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	AnswerInfo(xbean.AnswerInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AnswerInfo) assign((AnswerInfo)_o1_);
		else if (_o1_ instanceof AnswerInfo.Data) assign((AnswerInfo.Data)_o1_);
		else if (_o1_ instanceof AnswerInfo.Const) assign(((AnswerInfo.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(AnswerInfo _o_) {
		// The source bean's fields are read directly rather than through its getters, so its own
		// check is run here.
		_o_._xdb_verify_unsafe_();
		status = _o_.status;
		exp = _o_.exp;
		money = _o_.money;
	}

	private void assign(AnswerInfo.Data _o_) {
		status = _o_.status;
		exp = _o_.exp;
		money = _o_.money;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count tells unmarshal how many tag-value pairs follow. With status 1, exp 2
		// and money 3, the stream holds the shorts 3, 8193, then int 1, short 8194, int 2, short
		// 8195, int 3.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(status);
		_os_.marshal((short)8194);
		_os_.marshal(exp);
		_os_.marshal((short)8195);
		_os_.marshal(money);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag-value pairs as the leading count gives. A field absent from the stream
		// keeps its current value. A tag not listed here goes to XBean.skipUnknownField instead of
		// failing the read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case (short)8193:
				status = _os_.unmarshal_int();
				break;
			case (short)8194:
				exp = _os_.unmarshal_int();
				break;
			case (short)8195:
				money = _os_.unmarshal_int();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.AnswerInfo copy() {
		_xdb_verify_unsafe_();
		return new AnswerInfo(this);
	}

	@Override
	public xbean.AnswerInfo toPoolData() {
		// Takes a PoolData from the shared pool instead of constructing a Data, and fills it with
		// this bean's values.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AnswerInfo toData() {
		_xdb_verify_unsafe_();
		return new AnswerInfo.Data(this);
	}

	@Override
	public xbean.AnswerInfo toBean() {
		_xdb_verify_unsafe_();
		return new AnswerInfo(this);
	}

	@Override
	public xbean.AnswerInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new AnswerInfo.Data(this);
	}

	@Override
	public xbean.AnswerInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The view wraps this same bean, so later changes to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public int getExp() {
		_xdb_verify_unsafe_();
		return exp;
	}

	@Override
	public int getMoney() {
		_xdb_verify_unsafe_();
		return money;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is requested before the field is assigned, so the LogInt it creates can
		// hold the previous value. Its rollback writes that value back.
		Logs.logIf(new LogKey(this, "status") {
			@Override
			protected Log create() { return new LogInt(this, status) {
				@Override
				public void rollback() { status = _xdb_saved; }
			}; }
		});
		status = _v_;
	}

	@Override
	public void setExp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "exp") {
			@Override
			protected Log create() { return new LogInt(this, exp) {
				@Override
				public void rollback() { exp = _xdb_saved; }
			}; }
		});
		exp = _v_;
	}

	@Override
	public void setMoney(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "money") {
			@Override
			protected Log create() { return new LogInt(this, money) {
				@Override
				public void rollback() { money = _xdb_saved; }
			}; }
		});
		money = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// A Const is unwrapped and compared as its bean. A Data with the same values is never
		// equal here, since neither branch admits it.
		AnswerInfo _o_ = null;
		if (_o1_ instanceof AnswerInfo) _o_ = (AnswerInfo)_o1_;
		else if (_o1_ instanceof AnswerInfo.Const) _o_ = ((AnswerInfo.Const)_o1_).nThis();
		else return false;
		if (status != _o_.status) return false;
		if (exp != _o_.exp) return false;
		if (money != _o_.money) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the three fields with ordinary int wrapping. Status 1, exp 2 and money 3 give 6,
		// the same sum Data computes for those values.
		int _h_ = 0;
		_h_ += status;
		_h_ += exp;
		_h_ += money;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Status 1, exp 2 and money 3 print as "(1,2,3)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status);
		_sb_.append(",");
		_sb_.append(exp);
		_sb_.append(",");
		_sb_.append(money);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one change listener per field, under the same names the setters pass to
		// LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("status"));
		lb.add(new ListenableChanged().setVarName("exp"));
		lb.add(new ListenableChanged().setVarName("money"));
		return lb;
	}

	/**
	 * A Const holds no fields of its own. Each read goes to the enclosing bean, so it always
	 * reflects the bean's current state.
	 */
	private class Const implements xbean.AnswerInfo {
		AnswerInfo nThis() {
			return AnswerInfo.this;
		}

		public void _reset_unsafe_add_() {
			// A view cannot be reset, so both reset hooks throw.
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.AnswerInfo copy() {
			return AnswerInfo.this.copy();
		}

		public xbean.AnswerInfo toPoolData() {
			return AnswerInfo.this.toPoolData();
		}

		public xbean.AnswerInfo toData() {
			return AnswerInfo.this.toData();
		}

		public xbean.AnswerInfo toBean() {
			return AnswerInfo.this.toBean();
		}

		public xbean.AnswerInfo toDataIf() {
			return AnswerInfo.this.toDataIf();
		}

		public xbean.AnswerInfo toBeanIf() {
			return AnswerInfo.this.toBeanIf();
		}

		@Override
		public int getStatus() {
			AnswerInfo.this._xdb_verify_unsafe_();
			return AnswerInfo.this.status;
		}

		@Override
		public int getExp() {
			AnswerInfo.this._xdb_verify_unsafe_();
			return AnswerInfo.this.exp;
		}

		@Override
		public int getMoney() {
			AnswerInfo.this._xdb_verify_unsafe_();
			return AnswerInfo.this.money;
		}

		@Override
		public void setStatus(int _v_) {
			AnswerInfo.this._xdb_verify_unsafe_();
			// The bean's check still runs before the write is refused.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExp(int _v_) {
			AnswerInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMoney(int _v_) {
			AnswerInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			AnswerInfo.this._xdb_verify_unsafe_();
			// Already a view, so it returns itself rather than wrapping the view again.
			return this;
		}

		public boolean isConst() {
			AnswerInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AnswerInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AnswerInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reading into a view would change the bean it wraps, so this throws after the check.
			AnswerInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return AnswerInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return AnswerInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return AnswerInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return AnswerInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return AnswerInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AnswerInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return AnswerInfo.this.toString();
		}

	}

	/**
	 * Detached value holder: its getters and setters touch the fields directly, with no access
	 * check and no change logging, so nothing here can be rolled back.
	 */
	public static class Data implements xbean.AnswerInfo {
		protected int status;
		protected int exp;
		protected int money;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same three-way dispatch as the bean's copying constructor, and any other
		 * implementation likewise throws.
		 */
		Data(xbean.AnswerInfo _o1_) {
			if (_o1_ instanceof AnswerInfo) assign((AnswerInfo)_o1_);
			else if (_o1_ instanceof AnswerInfo.Data) assign((AnswerInfo.Data)_o1_);
			else if (_o1_ instanceof AnswerInfo.Const) assign(((AnswerInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AnswerInfo _o_) {
			status = _o_.status;
			exp = _o_.exp;
			money = _o_.money;
		}

		private void assign(AnswerInfo.Data _o_) {
			status = _o_.status;
			exp = _o_.exp;
			money = _o_.money;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same count, tags and order as the bean's marshal, so a stream written by either form
			// can be read by the other.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(status);
			_os_.marshal((short)8194);
			_os_.marshal(exp);
			_os_.marshal((short)8195);
			_os_.marshal(money);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case (short)8193:
					status = _os_.unmarshal_int();
					break;
				case (short)8194:
					exp = _os_.unmarshal_int();
					break;
				case (short)8195:
					money = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AnswerInfo copy() {
			return new AnswerInfo.Data(this);
		}

		@Override
		public xbean.AnswerInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AnswerInfo toData() {
			return new AnswerInfo.Data(this);
		}

		@Override
		public xbean.AnswerInfo toBean() {
			// The new bean has no parent and no variable name.
			return new AnswerInfo(this, null, null);
		}

		@Override
		public xbean.AnswerInfo toDataIf() {
			// Already a Data, so it returns itself. toBeanIf always builds a new bean.
			return this;
		}

		@Override
		public xbean.AnswerInfo toBeanIf() {
			return new AnswerInfo(this, null, null);
		}

		/**
		 * A detached copy belongs to no bean tree, so each of these framework queries throws.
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
		public int getStatus() {
			return status;
		}

		@Override
		public int getExp() {
			return exp;
		}

		@Override
		public int getMoney() {
			return money;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public void setExp(int _v_) {
			exp = _v_;
		}

		@Override
		public void setMoney(int _v_) {
			money = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its subclasses, such as PoolData, can match. A bean or Const holding
			// the same values returns false.
			if (!(_o1_ instanceof AnswerInfo.Data)) return false;
			AnswerInfo.Data _o_ = (AnswerInfo.Data)_o1_;
			if (status != _o_.status) return false;
			if (exp != _o_.exp) return false;
			if (money != _o_.money) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += status;
			_h_ += exp;
			_h_ += money;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(status);
			_sb_.append(",");
			_sb_.append(exp);
			_sb_.append(",");
			_sb_.append(money);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends AnswerInfo.Data {
		/**
		 * One pool shared by every caller; newBean is how it makes a new PoolData.
		 */
		public static BeanPool<xbean.AnswerInfo> dataPool = new BeanPool<xbean.AnswerInfo>() {
			@Override
			protected xbean.AnswerInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.AnswerInfo bean) {
			// The instance is taken from the pool before the null check, and then filled from
			// whichever form is given. Inside a current transaction it is handed to
			// Procedure.paddData; outside one, nothing here registers it.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof AnswerInfo) { data.assign((AnswerInfo)bean); }
			else if (bean instanceof AnswerInfo.Data) { data.assign((AnswerInfo.Data)bean); }
			else if (bean instanceof AnswerInfo.Const) { data.assign(((AnswerInfo.Const)bean).nThis()); }
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool. The plain reset hook below does nothing.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(AnswerInfo _o_) {
			status = _o_.status;
			exp = _o_.exp;
			money = _o_.money;
		}

		private void assign(AnswerInfo.Data _o_) {
			status = _o_.status;
			exp = _o_.exp;
			money = _o_.money;
		}

		@Override
		public xbean.AnswerInfo copy() {
			// A copy of pooled data is itself pooled, and it is registered with the current
			// transaction in the same way as other pooled data.
			return newData(this);
		}

	}

}

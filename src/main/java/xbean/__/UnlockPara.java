/*
 * Holds a single integer, loginday, in four forms. UnlockPara is the transactional bean: every
 * access first calls _xdb_verify_unsafe_, and setLoginday records the old value so a rollback can
 * restore it. Const is a read-only view over a live bean. Data is a detached plain copy with no
 * checks or logging, and PoolData is a pooled Data that is registered with the current procedure
 * when a transaction is running. All forms share one wire layout: a field count, then a short tag
 * followed by the int value.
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

public final class UnlockPara extends XBean implements xbean.UnlockPara {

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}


	/**
	 * Starts at 0 in a new bean; writes through setLoginday are logged, while assign and unmarshal
	 * set it directly without a log.
	 */
	protected int loginday;


	/**
	 * The unused int parameter only separates this constructor from the copying one; it leaves
	 * loginday at 0 and passes the parent and variable name to XBean.
	 */
	UnlockPara(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);

	}

	public UnlockPara() {
		this(0, null, null);
	}

	public UnlockPara(UnlockPara _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy path by runtime type: a Const is unwrapped to its enclosing bean via nThis,
	 * and any other implementation throws UnsupportedOperationException.
	 */
	UnlockPara(xbean.UnlockPara _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof UnlockPara)
			assign((UnlockPara)_o1_);
		else if (_o1_ instanceof UnlockPara.Data)
			assign((UnlockPara.Data)_o1_);
		else if (_o1_ instanceof UnlockPara.Const)
			assign(((UnlockPara.Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(UnlockPara _o_) {
		// Checks access on the source bean before its field is read.
		_o_._xdb_verify_unsafe_();
		loginday = _o_.loginday;
	}

	private void assign(Data _o_) {
		loginday = _o_.loginday;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is count 1, tag 8193, then the int; both the Data form and unmarshal rely on
		// this exact order.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(this.loginday);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per declared field, so a count of 0 leaves loginday unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: { // 登陆天
				this.loginday = _os_.unmarshal_int();
				break;
			}
			default:
				// Fields with unknown tags are skipped, so the stream stays aligned for the tags
				// that follow.
				skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.UnlockPara copy() {
		_xdb_verify_unsafe_();
		// The copy is a new bean with no parent or variable name, so later writes to it are logged
		// against the copy and not this bean.
		return new UnlockPara(this);
	}

	@Override
	public xbean.UnlockPara toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.UnlockPara toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.UnlockPara toBean() {
		_xdb_verify_unsafe_();
		return new UnlockPara(this);
	}

	@Override
	public xbean.UnlockPara toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.UnlockPara toBeanIf() {
		_xdb_verify_unsafe_();
		// No copy is made, so changes made through the result change this bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getLoginday() {
		_xdb_verify_unsafe_();
		return loginday;
	}

	@Override
	public void setLoginday(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry captures the current loginday before the assignment below, so rollback
		// restores the value held before this call. For example, setting 7 over 3 and then rolling
		// back gives 3.
		Logs.logIf(new LogKey(this, "loginday") {
			@Override
			protected Log create() {
				return new LogInt(this, loginday) {
					@Override
					public void rollback() { loginday = _xdb_saved; }
				};
			}
		});
		this.loginday = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		UnlockPara _o_ = null;
		// A Const is compared through its enclosing bean, while a Data or PoolData instance never
		// equals a bean, even with the same loginday.
		if (_o1_ instanceof UnlockPara) _o_ = (UnlockPara)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.loginday != _o_.loginday) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is simply loginday (5 gives 5), so beans that are equal also hash the same.
		_h_ += this.loginday;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.loginday);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers loginday as the one variable whose changes a listener can observe on this
		// bean.
		lb.add(new ListenableChanged().setVarName("loginday"));
		return lb;
	}

	/**
	 * A read-only view: reads and conversions are forwarded to the enclosing bean, so it shows
	 * that bean's current value, and the mutators throw.
	 */
	private class Const implements xbean.UnlockPara {
		UnlockPara nThis() {
			return UnlockPara.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.UnlockPara copy() {
			return UnlockPara.this.copy();
		}

		@Override
		public xbean.UnlockPara toPoolData() {
			return UnlockPara.this.toPoolData();
		}

		@Override
		public xbean.UnlockPara toData() {
			return UnlockPara.this.toData();
		}

		@Override
		public xbean.UnlockPara toBean() {
			return UnlockPara.this.toBean();
		}

		@Override
		public xbean.UnlockPara toDataIf() {
			return UnlockPara.this.toDataIf();
		}

		@Override
		public xbean.UnlockPara toBeanIf() {
			return UnlockPara.this.toBeanIf();
		}

		@Override
		public int getLoginday() {
			_xdb_verify_unsafe_();
			return loginday;
		}

		@Override
		public void setLoginday(int _v_) {
			_xdb_verify_unsafe_();
			// The access check runs before the throw, so misuse outside a valid context reports
			// that failure first.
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
			return UnlockPara.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return UnlockPara.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return UnlockPara.this.xdbParent();
		}

		public boolean xdbManaged() {
			return UnlockPara.this.xdbManaged();
		}

		public String xdbVarname() {
			return UnlockPara.this.xdbVarname();
		}

		public Long xdbObjId() {
			return UnlockPara.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return UnlockPara.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return UnlockPara.this.hashCode();
		}

		@Override
		public String toString() {
			return UnlockPara.this.toString();
		}
	}
	/**
	 * A plain value holder with no parent, no access check and no logging; its xdb identity
	 * methods and toConst throw.
	 */
	public static class Data implements xbean.UnlockPara {

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}


		protected int loginday;


		public Data() {	
		}

		Data(xbean.UnlockPara _o1_) {
			if (_o1_ instanceof UnlockPara)
				assign((UnlockPara)_o1_);
			else if (_o1_ instanceof UnlockPara.Data)
				assign((UnlockPara.Data)_o1_);
			else if (_o1_ instanceof UnlockPara.Const)
				assign(((UnlockPara.Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(UnlockPara _o_) {
			this.loginday = _o_.loginday;
		}

		private void assign(Data _o_) {
			this.loginday = _o_.loginday;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(this.loginday);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: { // 登陆天
					this.loginday = _os_.unmarshal_int();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.UnlockPara copy() {
			return new Data(this);
		}

		@Override
		public xbean.UnlockPara toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.UnlockPara toData() {
			return new Data(this);
		}

		@Override
		public xbean.UnlockPara toBean() {
			// Converting to a bean always builds a new unparented UnlockPara from this value.
			return new UnlockPara(this, null, null);
		}

		@Override
		public xbean.UnlockPara toDataIf() {
			// Returns itself rather than a copy, so the caller shares this object.
			return this;
		}

		@Override
		public xbean.UnlockPara toBeanIf() {
			return new UnlockPara(this, null, null);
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
		public int getLoginday() {
			return loginday;
		}

		@Override
		public void setLoginday(int _v_) {
			loginday = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only other Data instances, including PoolData, can be equal, so comparing with a
			// bean returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.loginday != _o_.loginday) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.loginday;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.loginday);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Instances come from dataPool, are filled by newData, and go back to the pool through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.UnlockPara> dataPool =
			new BeanPool<xbean.UnlockPara>() {
				@Override
				protected xbean.UnlockPara newBean() {
					return new PoolData();
				}
			};

		public static PoolData newData(xbean.UnlockPara bean) {
			// Takes a recycled or new PoolData from the pool before the null check, then copies
			// loginday from the source using the same type dispatch as the constructors.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof UnlockPara)
				data.assign((UnlockPara)bean);
			else if (bean instanceof UnlockPara.Data)
				data.assign((UnlockPara.Data)bean);
			else if (bean instanceof UnlockPara.Const)
				data.assign(((UnlockPara.Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Outside a transaction the object is returned without being registered with any
			// procedure.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool. Its loginday is left as is until newData
			// overwrites it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(UnlockPara _o_) {
			loginday = _o_.loginday;
		}

		private void assign(Data _o_) {
			loginday = _o_.loginday;
		}

		@Override
		public xbean.UnlockPara copy() {
			// Copying goes through the pool as well, so the copy is also registered when a
			// transaction is running.
			return newData(this);
		}

	}

}

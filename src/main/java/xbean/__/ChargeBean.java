/*
 * Keeps one int, chargevalue, in three forms: a bean whose setter records an undo log entry, a
 * read-only Const view that forwards reads to the bean and refuses writes, and a detached Data
 * copy with a plain field, plus PoolData, a Data drawn from a reusable pool. Every conversion
 * copies the int through overloaded assign methods chosen by an instanceof chain on the source's
 * runtime type. All forms share one binary layout: a short field count, then a short tag and the
 * int, and reading hands tags it does not know to XBean.skipUnknownField.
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

/**
 * Reads, writes, copies and serialization first call _xdb_verify_unsafe_; only setChargevalue goes
 * through the transaction log.
 */
public final class ChargeBean extends XBean implements xbean.ChargeBean {
	/**
	 * Both reset hooks are empty on the bean; PoolData is the form that gives _reset_unsafe_add_ a
	 * body.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored; it only selects this overload, so this(0, null, null) cannot
	 * match the copying constructor.
	 */
	ChargeBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * No parent and no variable name, so chargevalue starts at the int default 0.
	 */
	public ChargeBean() {
		this(0, null, null);
	}

	/**
	 * The copy gets the value only, with no parent or variable name.
	 */
	public ChargeBean(ChargeBean _o_) {
		this(_o_, null, null);
	}

	ChargeBean(xbean.ChargeBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const is unwrapped to the bean it views; any other implementation, and null too since
		// instanceof is false for it, ends in UnsupportedOperationException.
		if (_o1_ instanceof ChargeBean)
			assign((ChargeBean)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(ChargeBean _o_) {
		// The source bean is verified before its field is read; the Data overload below has no
		// such check because Data has none.
		_o_._xdb_verify_unsafe_();
		chargevalue = _o_.chargevalue;
	}

	private void assign(Data _o_) {
		chargevalue = _o_.chargevalue;
	}

	// Marshal

	public final OctetsStream marshal(OctetsStream _os_) {
		// For chargevalue 5 the stream receives, in order, the short 1, the short 0x2001 and the
		// int 5.
		_xdb_verify_unsafe_();
		// write fields count
		_os_.marshal((short)1);
		{
			_os_.marshal((short)0x2001);// type
			_os_.marshal(chargevalue);
		}

		return _os_;
	}

	/**
	 * Loops as many times as the leading count says, so a count of zero or less leaves chargevalue
	 * as it was; a repeated 0x2001 tag leaves the last value read.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// read fields count
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2001: {
				chargevalue = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// Copy

	public xbean.ChargeBean copy() {
		_xdb_verify_unsafe_();
		return new ChargeBean(this);
	}

	public xbean.ChargeBean toPoolData() {
		// No check here; it happens inside PoolData.newData when assign reads this bean's field.
		return PoolData.newData(this);
	}

	public xbean.ChargeBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.ChargeBean toBean() {
		_xdb_verify_unsafe_();
		return new ChargeBean(this); // same as copy
	}

	public xbean.ChargeBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.ChargeBean toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so nothing is copied and the caller gets this same instance.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new view holding no value of its own, so later writes to the bean show
		// through every view.
		return new Const();
	}

	// Const

	private class Const implements xbean.ChargeBean {
		/**
		 * Lets the outer class's assign and equals reach the bean behind a view.
		 */
		ChargeBean nThis() {
			return ChargeBean.this;
		}

		/**
		 * Both reset hooks, setChargevalue and unmarshal throw UnsupportedOperationException;
		 * reads, copies, marshal, equality and the xdb accessors forward to the enclosing bean.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ChargeBean copy() {
			return ChargeBean.this.copy();
		}

		@Override
		public xbean.ChargeBean toPoolData() {
			return ChargeBean.this.toPoolData();
		}

		@Override
		public xbean.ChargeBean toData() {
			return ChargeBean.this.toData();
		}

		@Override
		public xbean.ChargeBean toBean() {
			return ChargeBean.this.toBean();
		}

		@Override
		public xbean.ChargeBean toDataIf() {
			return ChargeBean.this.toDataIf();
		}

		@Override
		public xbean.ChargeBean toBeanIf() {
			return ChargeBean.this.toBeanIf();
		}

		@Override
		public int getChargevalue() {
			ChargeBean.this._xdb_verify_unsafe_();
			return ChargeBean.this.chargevalue;
		}

		@Override
		public void setChargevalue(int _v_) {
			ChargeBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ChargeBean.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ChargeBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ChargeBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			ChargeBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ChargeBean.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ChargeBean.this.xdbManaged();
		}

		public String xdbVarname() {
			return ChargeBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ChargeBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Because the bean's equals unwraps a Const, a view equals its own bean and any bean
			// with the same chargevalue.
			return ChargeBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ChargeBean.this.hashCode();
		}

		@Override
		public String toString() {
			return ChargeBean.this.toString();
		}
	}

	// variables

	protected int chargevalue;

	// getter, setter...

	public int getChargevalue() {
		_xdb_verify_unsafe_();
		return chargevalue;
	}

	public void setChargevalue(int _v_) {
		_xdb_verify_unsafe_();
		// The log key is registered before the field changes, so a LogInt created here holds the
		// old value in _xdb_saved; with chargevalue 3 set to 8, running this log's rollback puts 3
		// back.
		Logs.logIf(new LogKey(this, "chargevalue") {
			protected Log create() {
				return new LogInt(this, chargevalue) {
							public void rollback() {
								chargevalue = _xdb_saved;
							}
						};
			}
		});
		chargevalue = _v_;
	}

	// equals, hashCode, toString...

	public final boolean equals(Object _o1_) {
		// A Data holding the same value is not equal here, since only a bean or a Const view
		// passes the type test.
		_xdb_verify_unsafe_();
		final ChargeBean _o_;
		if (_o1_ instanceof ChargeBean)
			_o_ = (ChargeBean)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (chargevalue != _o_.chargevalue)
			return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the value itself, so chargevalue 42 hashes to 42, consistent with equals
		// comparing only that field.
		_h_ += chargevalue;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Chargevalue 42 prints as (42).
		_sb_.append(chargevalue);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The name matches the LogKey in setChargevalue.
		lb.add(new ListenableChanged().setVarName("chargevalue"));
		return lb;
	}

	/**
	 * A detached copy: no verification and no logging, and its xdb parent, name, id accessors and
	 * toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.ChargeBean {

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Unlike the bean's assign, reading from a bean here does not call its verification.
		 */
		Data(xbean.ChargeBean _o1_) {
			if (_o1_ instanceof ChargeBean)
				assign((ChargeBean)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(ChargeBean _o_) {
			chargevalue = _o_.chargevalue;
		}

		private void assign(Data _o_) {
			chargevalue = _o_.chargevalue;
		}

		// Marshal

		public final OctetsStream marshal(OctetsStream _os_) {
			// write fields count
			_os_.marshal((short)1);
			{
				_os_.marshal((short)0x2001);// type
				_os_.marshal(chargevalue);
			}

			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// read fields count
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2001: {
					chargevalue = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		// Copy

		public xbean.ChargeBean copy() {
			return new Data(this);
		}

		public xbean.ChargeBean toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.ChargeBean toData() {
			return new Data(this);
		}

		public xbean.ChargeBean toBean() {
			// Always builds a fresh parentless bean; toBeanIf below does the same since a Data is
			// never a bean.
			return new ChargeBean(this, null, null);
		}

		public xbean.ChargeBean toDataIf() {
			return this;
		}

		public xbean.ChargeBean toBeanIf() {
			return new ChargeBean(this, null, null);
		}

		// Const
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

		// variables

		protected int chargevalue;

		// getter, setter...

		public int getChargevalue() {
			return chargevalue;
		}

		public void setChargevalue(int _v_) {
			chargevalue = _v_;
		}

		// equals, hashCode, toString...

		public final boolean equals(Object _o1_) {
			// Accepts another Data, or a PoolData as a subclass, with the same value; a bean or a
			// Const view never compares equal.
			if (!(_o1_ instanceof Data))
				return false;
			final Data _o_ = (Data)_o1_;
			if (chargevalue != _o_.chargevalue)
				return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += chargevalue;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(chargevalue);
			_sb_.append(")");
			return _sb_.toString();
		}

		
	}

	public static final class PoolData extends Data {
		public static BeanPool<xbean.ChargeBean> dataPool = new BeanPool<xbean.ChargeBean>() {
			@Override
			protected xbean.ChargeBean newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ChargeBean bean) {
			// Filled by the same runtime-type dispatch as the constructors; null raises
			// NullPointerException and other implementations UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ChargeBean)
				data.assign((ChargeBean)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the instance is also handed to Procedure.paddData; outside one
			// it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Gives this instance to the pool's _reset_unsafe_add_, while _reset_unsafe_ below
			// does nothing.
			PoolData.dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(ChargeBean _o_) {
			chargevalue = _o_.chargevalue;
		}

		private void assign(Data _o_) {
			chargevalue = _o_.chargevalue;
		}

		public xbean.ChargeBean copy() {
			// Copying a pooled instance yields another pooled instance rather than a plain Data.
			return newData(this);
		}
	}
}

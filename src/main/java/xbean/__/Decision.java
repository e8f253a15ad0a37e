/*
 * Keeps six values, four ints and two booleans, as a transactional bean, alongside three
 * companions: Const, a read-only view over the bean; Data, a plain detached copy; and PoolData, a
 * Data taken from a reusable pool. Each bean setter registers a rollback log that holds the
 * field's old value and then writes the new one, so rolling back a transaction restores the old
 * value. marshal writes a field count of 6 followed by a tag and value per field, and unmarshal
 * dispatches on those tags, so the bean and Data read each other's output. Copies between the
 * shapes go field by field through the assign overloads.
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

public final class Decision extends XBean implements xbean.Decision {
	/**
	 * These six fields are the whole state; the ints start at zero and both booleans start false.
	 */
	protected int operatetype;
	protected int operator;
	protected int aim;
	protected int operateid;
	protected boolean isauto;
	protected boolean ispetshanxian;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is never read; it only keeps this overload apart from the copying
	 * constructor, which has the same last two parameters.
	 */
	Decision(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		isauto = false;
		ispetshanxian = false;
	}

	public Decision() {
		this(0, null, null);
	}

	public Decision(Decision _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies all six fields from a bean, a Data or a Const view, the last unwrapped to its bean;
	 * any other implementation gets UnsupportedOperationException.
	 */
	Decision(xbean.Decision _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Decision) assign((Decision)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is checked before its fields are read.
	 */
	private void assign(Decision _o_) {
		_o_._xdb_verify_unsafe_();
		operatetype = _o_.operatetype;
		operator = _o_.operator;
		aim = _o_.aim;
		operateid = _o_.operateid;
		isauto = _o_.isauto;
		ispetshanxian = _o_.ispetshanxian;
	}

	private void assign(Data _o_) {
		operatetype = _o_.operatetype;
		operator = _o_.operator;
		aim = _o_.aim;
		operateid = _o_.operateid;
		isauto = _o_.isauto;
		ispetshanxian = _o_.ispetshanxian;
	}

	/**
	 * Each field is written as a short tag followed by its value, and the leading count of 6 tells
	 * the reader how many tag-value pairs follow. A new field needs a higher count, a write here
	 * and a case in unmarshal, in both the bean and Data.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(operatetype);
		_os_.marshal((short)8194);
		_os_.marshal(operator);
		_os_.marshal((short)8195);
		_os_.marshal(aim);
		_os_.marshal((short)8196);
		_os_.marshal(operateid);
		_os_.marshal((short)2053);
		_os_.marshal(isauto);
		_os_.marshal((short)2054);
		_os_.marshal(ispetshanxian);
		return _os_;
	}

	/**
	 * Fields may arrive in any order and any may be absent; an absent field keeps its current
	 * value. Unknown tags go to XBean.skipUnknownField, so input carrying extra fields still
	 * loads. Example: a count of 2 with tags 8195 and 2053 sets only aim and isauto.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				operatetype = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				operator = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				aim = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				operateid = _os_.unmarshal_int();
				break;
			}
			case 2053: {
				isauto = _os_.unmarshal_boolean();
				break;
			}
			case 2054: {
				ispetshanxian = _os_.unmarshal_boolean();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new detached bean with no parent and no variable name.
	 */
	@Override
	public xbean.Decision copy() {
		_xdb_verify_unsafe_();
		return new Decision(this);
	}

	@Override
	public xbean.Decision toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Decision toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Decision toBean() {
		_xdb_verify_unsafe_();
		return new Decision(this);
	}

	/**
	 * A bean is never a Data, so this always builds a new Data.
	 */
	@Override
	public xbean.Decision toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy.
	 */
	@Override
	public xbean.Decision toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view over this bean; the view sees later changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getOperatetype() {
		_xdb_verify_unsafe_();
		return operatetype;
	}

	@Override
	public int getOperator() {
		_xdb_verify_unsafe_();
		return operator;
	}

	@Override
	public int getAim() {
		_xdb_verify_unsafe_();
		return aim;
	}

	@Override
	public int getOperateid() {
		_xdb_verify_unsafe_();
		return operateid;
	}

	@Override
	public boolean getIsauto() {
		_xdb_verify_unsafe_();
		return isauto;
	}

	@Override
	public boolean getIspetshanxian() {
		_xdb_verify_unsafe_();
		return ispetshanxian;
	}

	/**
	 * The rollback log is registered before the write, so the value it saves is the old one, and
	 * rollback puts that value back. Example: if operatetype is 5, is set to 9 inside a
	 * transaction, and the transaction is rolled back, it ends as 5 again.
	 */
	@Override
	public void setOperatetype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "operatetype") {
			protected Log create() {
				return new LogInt(this, operatetype) {
					public void rollback() { operatetype = _xdb_saved; }
				};
			}
		});
		operatetype = _v_;
	}

	@Override
	public void setOperator(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "operator") {
			protected Log create() {
				return new LogInt(this, operator) {
					public void rollback() { operator = _xdb_saved; }
				};
			}
		});
		operator = _v_;
	}

	@Override
	public void setAim(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "aim") {
			protected Log create() {
				return new LogInt(this, aim) {
					public void rollback() { aim = _xdb_saved; }
				};
			}
		});
		aim = _v_;
	}

	@Override
	public void setOperateid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "operateid") {
			protected Log create() {
				return new LogInt(this, operateid) {
					public void rollback() { operateid = _xdb_saved; }
				};
			}
		});
		operateid = _v_;
	}

	/**
	 * Boolean fields are logged with LogObject holding a Boolean, which is unboxed on rollback,
	 * instead of with LogInt.
	 */
	@Override
	public void setIsauto(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isauto") {
			protected Log create() {
				return new LogObject<Boolean>(this, isauto) {
					public void rollback() { isauto = (Boolean)_xdb_saved; }
				};
			}
		});
		isauto = _v_;
	}

	@Override
	public void setIspetshanxian(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "ispetshanxian") {
			protected Log create() {
				return new LogObject<Boolean>(this, ispetshanxian) {
					public void rollback() { ispetshanxian = (Boolean)_xdb_saved; }
				};
			}
		});
		ispetshanxian = _v_;
	}

	/**
	 * Accepts another bean, or a Const over one, and compares all six fields; a Data never equals
	 * a bean.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Decision _o_ = null;
		if (_o1_ instanceof Decision) _o_ = (Decision)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (operatetype != _o_.operatetype) return false;
		if (operator != _o_.operator) return false;
		if (aim != _o_.aim) return false;
		if (operateid != _o_.operateid) return false;
		if (isauto != _o_.isauto) return false;
		if (ispetshanxian != _o_.ispetshanxian) return false;
		return true;
	}

	/**
	 * Sums the four ints, then adds 1231 for true or 1237 for false per boolean, the same values
	 * Boolean.hashCode uses. Example: all ints zero with both flags false gives 2474. The int
	 * additions wrap on overflow.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += operatetype;
		_h_ += operator;
		_h_ += aim;
		_h_ += operateid;
		_h_ += isauto ? 1231 : 1237;
		_h_ += ispetshanxian ? 1231 : 1237;
		return _h_;
	}

	/**
	 * Lists the six values in field order, for example (1,2,3,4,false,true).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(operatetype).append(",");
		_sb_.append(operator).append(",");
		_sb_.append(aim).append(",");
		_sb_.append(operateid).append(",");
		_sb_.append(isauto).append(",");
		_sb_.append(ispetshanxian);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field, each under that field's name.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("operatetype"));
		lb.add(new ListenableChanged().setVarName("operator"));
		lb.add(new ListenableChanged().setVarName("aim"));
		lb.add(new ListenableChanged().setVarName("operateid"));
		lb.add(new ListenableChanged().setVarName("isauto"));
		lb.add(new ListenableChanged().setVarName("ispetshanxian"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read its fields directly after the bean's
	 * check, conversions are forwarded to it, and every setter, reset and unmarshal throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.Decision {
		Decision nThis() {
			return Decision.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Decision copy() {
			return Decision.this.copy();
		}

		@Override
		public xbean.Decision toPoolData() {
			return Decision.this.toPoolData();
		}

		@Override
		public xbean.Decision toData() {
			return Decision.this.toData();
		}

		@Override
		public xbean.Decision toBean() {
			return Decision.this.toBean();
		}

		@Override
		public xbean.Decision toDataIf() {
			return Decision.this.toDataIf();
		}

		@Override
		public xbean.Decision toBeanIf() {
			return Decision.this.toBeanIf();
		}

		@Override
		public int getOperatetype() {
			Decision.this._xdb_verify_unsafe_();
			return operatetype;
		}

		@Override
		public int getOperator() {
			Decision.this._xdb_verify_unsafe_();
			return operator;
		}

		@Override
		public int getAim() {
			Decision.this._xdb_verify_unsafe_();
			return aim;
		}

		@Override
		public int getOperateid() {
			Decision.this._xdb_verify_unsafe_();
			return operateid;
		}

		@Override
		public boolean getIsauto() {
			Decision.this._xdb_verify_unsafe_();
			return isauto;
		}

		@Override
		public boolean getIspetshanxian() {
			Decision.this._xdb_verify_unsafe_();
			return ispetshanxian;
		}

		@Override
		public void setOperatetype(int _v_) {
			Decision.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOperator(int _v_) {
			Decision.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAim(int _v_) {
			Decision.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOperateid(int _v_) {
			Decision.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsauto(boolean _v_) {
			Decision.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIspetshanxian(boolean _v_) {
			Decision.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			Decision.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Answers true here, while isData is forwarded to the bean.
		 */
		public boolean isConst() {
			Decision.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Decision.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Decision.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Decision.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return Decision.this.xdbParent(); }
		public boolean xdbManaged() { return Decision.this.xdbManaged(); }
		public String xdbVarname() { return Decision.this.xdbVarname(); }
		public Long xdbObjId() { return Decision.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return Decision.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Decision.this.hashCode();
		}

		@Override
		public String toString() {
			return Decision.this.toString();
		}
	}

	/**
	 * Detached plain copy. Setters assign directly with no check and no rollback log, and the xdb*
	 * queries and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.Decision {
		protected int operatetype;
		protected int operator;
		protected int aim;
		protected int operateid;
		protected boolean isauto;
		protected boolean ispetshanxian;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			isauto = false;
			ispetshanxian = false;
		}

		Data(xbean.Decision _o1_) {
			if (_o1_ instanceof Decision) assign((Decision)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Decision _o_) {
			operatetype = _o_.operatetype;
			operator = _o_.operator;
			aim = _o_.aim;
			operateid = _o_.operateid;
			isauto = _o_.isauto;
			ispetshanxian = _o_.ispetshanxian;
		}

		private void assign(Data _o_) {
			operatetype = _o_.operatetype;
			operator = _o_.operator;
			aim = _o_.aim;
			operateid = _o_.operateid;
			isauto = _o_.isauto;
			ispetshanxian = _o_.ispetshanxian;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(operatetype);
			_os_.marshal((short)8194);
			_os_.marshal(operator);
			_os_.marshal((short)8195);
			_os_.marshal(aim);
			_os_.marshal((short)8196);
			_os_.marshal(operateid);
			_os_.marshal((short)2053);
			_os_.marshal(isauto);
			_os_.marshal((short)2054);
			_os_.marshal(ispetshanxian);
			return _os_;
		}

		/**
		 * Same tag handling as the bean's unmarshal, but with no check first.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					operatetype = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					operator = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					aim = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					operateid = _os_.unmarshal_int();
					break;
				}
				case 2053: {
					isauto = _os_.unmarshal_boolean();
					break;
				}
				case 2054: {
					ispetshanxian = _os_.unmarshal_boolean();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Decision copy() {
			return new Data(this);
		}

		@Override
		public xbean.Decision toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Decision toData() {
			return new Data(this);
		}

		@Override
		public xbean.Decision toBean() {
			return new Decision(this, null, null);
		}

		/**
		 * Already a Data, so it is returned as is; toBeanIf, by contrast, always builds a new
		 * bean.
		 */
		@Override
		public xbean.Decision toDataIf() {
			return this;
		}

		@Override
		public xbean.Decision toBeanIf() {
			return new Decision(this, null, null);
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
		public int getOperatetype() {
			return operatetype;
		}

		@Override
		public int getOperator() {
			return operator;
		}

		@Override
		public int getAim() {
			return aim;
		}

		@Override
		public int getOperateid() {
			return operateid;
		}

		@Override
		public boolean getIsauto() {
			return isauto;
		}

		@Override
		public boolean getIspetshanxian() {
			return ispetshanxian;
		}

		/**
		 * Plain assignment; nothing is logged, so no transaction rollback restores these fields.
		 */
		@Override
		public void setOperatetype(int _v_) {
			operatetype = _v_;
		}

		@Override
		public void setOperator(int _v_) {
			operator = _v_;
		}

		@Override
		public void setAim(int _v_) {
			aim = _v_;
		}

		@Override
		public void setOperateid(int _v_) {
			operateid = _v_;
		}

		@Override
		public void setIsauto(boolean _v_) {
			isauto = _v_;
		}

		@Override
		public void setIspetshanxian(boolean _v_) {
			ispetshanxian = _v_;
		}

		/**
		 * Only another Data or PoolData can be equal; a bean or Const never is here, even though
		 * the bean's own equals accepts a Const.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (operatetype != _o_.operatetype) return false;
				if (operator != _o_.operator) return false;
				if (aim != _o_.aim) return false;
				if (operateid != _o_.operateid) return false;
				if (isauto != _o_.isauto) return false;
				if (ispetshanxian != _o_.ispetshanxian) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same formula as the bean's hashCode, so a Data and a bean with equal fields get
		 * the same hash.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += operatetype;
			_h_ += operator;
			_h_ += aim;
			_h_ += operateid;
			_h_ += isauto ? 1231 : 1237;
			_h_ += ispetshanxian ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(operatetype).append(",");
			_sb_.append(operator).append(",");
			_sb_.append(aim).append(",");
			_sb_.append(operateid).append(",");
			_sb_.append(isauto).append(",");
			_sb_.append(ispetshanxian);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are handed out by the static dataPool and overwritten field by field
	 * when reused.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Decision> dataPool = new BeanPool<xbean.Decision>() {
			protected xbean.Decision newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fetches a pooled instance and fills all six fields from a bean, a Data or a Const view.
		 * If a transaction is current, the instance is passed to Procedure.paddData. A null
		 * argument throws NullPointerException after the fetch.
		 */
		public static PoolData newData(xbean.Decision bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Decision) data.assign((Decision)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Gives this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Nothing to clear here, because assign overwrites every field on the next reuse.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Needed because Data's assign overloads are private; newData calls these on the pooled
		 * instance.
		 */
		private void assign(Decision _o_) {
			operatetype = _o_.operatetype;
			operator = _o_.operator;
			aim = _o_.aim;
			operateid = _o_.operateid;
			isauto = _o_.isauto;
			ispetshanxian = _o_.ispetshanxian;
		}

		private void assign(Data _o_) {
			operatetype = _o_.operatetype;
			operator = _o_.operator;
			aim = _o_.aim;
			operateid = _o_.operateid;
			isauto = _o_.isauto;
			ispetshanxian = _o_.ispetshanxian;
		}

		/**
		 * Copies are also taken from the pool rather than built with new Data.
		 */
		@Override
		public xbean.Decision copy() {
			return newData(this);
		}
	}
}

/*
 * Holds a transactional record of two ints, awardednum and chargermb, in several forms behind the
 * xbean.NewSingleCharge interface. The managed bean's setters log each old value so a transaction
 * can roll it back, and the Const view reads the same live fields but refuses writes. Data is a
 * detached copy with plain setters, and PoolData is a Data recycled through a BeanPool. The
 * conversion methods move values between these forms. marshal and unmarshal share one tagged
 * layout: a field count, then a short tag and an int for each field.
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

public final class NewSingleCharge extends XBean implements xbean.NewSingleCharge
{
	/**
	 * Empty reset hooks for the bean; PoolData overrides _reset_unsafe_add_ to hand its instances
	 * back to the pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int parameter only sets this constructor apart from the copy constructor; both
	 * fields start at 0, and the parent and variable name go to XBean.
	 */
	NewSingleCharge(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
	}

	public NewSingleCharge() {
		this(0,null,null);
	}

	/**
	 * The copy gets a null parent and variable name, so it starts out unattached to any other
	 * bean.
	 */
	public NewSingleCharge(NewSingleCharge _o_) {
		this(_o_,null,null);
	}

	/**
	 * Dispatches on the concrete form of the source; a Const is unwrapped to the bean behind it,
	 * and any other implementation of the interface throws UnsupportedOperationException.
	 */
	NewSingleCharge(xbean.NewSingleCharge _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof NewSingleCharge) assign((NewSingleCharge)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read; the Data overload has no such check
	 * because Data has no verify method.
	 */
	private void assign(NewSingleCharge _o_) {
		_o_._xdb_verify_unsafe_();
		awardednum = _o_.awardednum;
		chargermb = _o_.chargermb;
	}

	private void assign(Data _o_) {
		awardednum = _o_.awardednum;
		chargermb = _o_.chargermb;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(awardednum);
		_os_.marshal((short)8194);
		_os_.marshal(chargermb);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag and value pairs in any order. A tag that is missing
		// leaves its field unchanged, and a count of zero or less reads nothing. Unknown tags go
		// to XBean.skipUnknownField instead of failing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 8193:
			{
				awardednum = _os_.unmarshal_int();
				break;
			}
			case 8194:
			{
				chargermb = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.NewSingleCharge copy() {
		_xdb_verify_unsafe_();
		return new NewSingleCharge(this);
	}

	@Override
	public xbean.NewSingleCharge toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.NewSingleCharge toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * toBean always returns a new unattached copy, while toBeanIf returns this bean itself;
	 * toDataIf still copies, because this object is not a Data.
	 */
	@Override
	public xbean.NewSingleCharge toBean() {
		_xdb_verify_unsafe_();
		return new NewSingleCharge(this);
	}

	@Override
	public xbean.NewSingleCharge toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.NewSingleCharge toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new read-only view over this bean's own fields, so later changes made through the
	 * bean show through the view.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

		@Override
		public int getAwardednum() {
			_xdb_verify_unsafe_();
			return awardednum;
		}

		@Override
		public int getChargermb() {
			_xdb_verify_unsafe_();
			return chargermb;
		}

	//----------------------------------------------------------------
	// Variables
	//----------------------------------------------------------------
	protected int awardednum;
	protected int chargermb;

	@Override
	public void setAwardednum(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardednum") {
			protected Log create() {
				return new LogInt(this, NewSingleCharge.this.awardednum) {
					public void rollback() {
						NewSingleCharge.this.awardednum = _xdb_saved;
					}
				};
			}
		});
		awardednum = _v_;
	}

	@Override
	public void setChargermb(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chargermb") {
			protected Log create() {
				return new LogInt(this, NewSingleCharge.this.chargermb) {
					public void rollback() {
						NewSingleCharge.this.chargermb = _xdb_saved;
					}
				};
			}
		});
		chargermb = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		NewSingleCharge _o_ = null;
		if (_o1_ instanceof NewSingleCharge) _o_ = (NewSingleCharge)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (awardednum != _o_.awardednum) return false;
		if (chargermb != _o_.chargermb) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += awardednum;
		_h_ += chargermb;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardednum).append(",");
		_sb_.append(chargermb);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A read-only view bound to the enclosing bean. Its getters read the live fields, its setters,
	 * unmarshal and reset hooks throw, and the other calls delegate to the bean.
	 */
	private class Const implements xbean.NewSingleCharge {
		NewSingleCharge nThis() {
			return NewSingleCharge.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.NewSingleCharge copy() {
			return NewSingleCharge.this.copy();
		}

		@Override
		public xbean.NewSingleCharge toPoolData() {
			return NewSingleCharge.this.toPoolData();
		}

		@Override
		public xbean.NewSingleCharge toData() {
			return NewSingleCharge.this.toData();
		}

		@Override
		public xbean.NewSingleCharge toBean() {
			return NewSingleCharge.this.toBean();
		}

		@Override
		public xbean.NewSingleCharge toDataIf() {
			return NewSingleCharge.this.toDataIf();
		}

		@Override
		public xbean.NewSingleCharge toBeanIf() {
			return NewSingleCharge.this.toBeanIf();
		}

		/**
		 * Returns itself rather than building another view, and isConst reports true only for this
		 * form.
		 */
		public Bean toConst() {
			NewSingleCharge.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			NewSingleCharge.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return NewSingleCharge.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return NewSingleCharge.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			NewSingleCharge.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return NewSingleCharge.this.xdbParent();
		}

		public boolean xdbManaged() {
			return NewSingleCharge.this.xdbManaged();
		}

		public String xdbVarname() {
			return NewSingleCharge.this.xdbVarname();
		}

		public Long xdbObjId() {
			return NewSingleCharge.this.xdbObjId();
		}

		@Override
		public int getAwardednum() {
			NewSingleCharge.this._xdb_verify_unsafe_();
			return NewSingleCharge.this.awardednum;
		}

		@Override
		public int getChargermb() {
			NewSingleCharge.this._xdb_verify_unsafe_();
			return NewSingleCharge.this.chargermb;
		}

		@Override
		public void setAwardednum(int _v_) {
			NewSingleCharge.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChargermb(int _v_) {
			NewSingleCharge.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean equals(Object obj) {
			return NewSingleCharge.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return NewSingleCharge.this.hashCode();
		}

		@Override
		public String toString() {
			return NewSingleCharge.this.toString();
		}

	}

	/**
	 * A detached copy with no parent and no verification; its setters assign without logging, and
	 * the xdb accessors and toConst throw.
	 */
	public static class Data implements xbean.NewSingleCharge {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean's converting constructor, unwrapping a Const to its bean.
		 */
		Data(xbean.NewSingleCharge _o1_) {
			if (_o1_ instanceof NewSingleCharge) assign((NewSingleCharge)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(NewSingleCharge _o_) {
			awardednum = _o_.awardednum;
			chargermb = _o_.chargermb;
		}

		private void assign(Data _o_) {
			awardednum = _o_.awardednum;
			chargermb = _o_.chargermb;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(awardednum);
			_os_.marshal((short)8194);
			_os_.marshal(chargermb);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 8193:
				{
					awardednum = _os_.unmarshal_int();
					break;
				}
				case 8194:
				{
					chargermb = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.NewSingleCharge copy() {
			return new Data(this);
		}

		@Override
		public xbean.NewSingleCharge toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.NewSingleCharge toData() {
			return new Data(this);
		}

		/**
		 * Both toBean and toBeanIf build a new unattached bean, and toDataIf returns this Data
		 * itself.
		 */
		@Override
		public xbean.NewSingleCharge toBean() {
			return new NewSingleCharge(this,null,null);
		}

		@Override
		public xbean.NewSingleCharge toDataIf() {
			return this;
		}

		@Override
		public xbean.NewSingleCharge toBeanIf() {
			return new NewSingleCharge(this,null,null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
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
		public int getAwardednum() {
			return awardednum;
		}

		@Override
		public int getChargermb() {
			return chargermb;
		}

		//----------------------------------------------------------------
		// Variables
		//----------------------------------------------------------------
		protected int awardednum;
		protected int chargermb;

		@Override
		public void setAwardednum(int _v_) {
			awardednum = _v_;
		}

		@Override
		public void setChargermb(int _v_) {
			chargermb = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can compare equal; a bean with the same values
		 * compares false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (awardednum != _o_.awardednum) return false;
				if (chargermb != _o_.chargermb) return false;
				return true;
			}
			return false;
		}

		/**
		 * Uses the same sum as the bean, so both forms hash equal values alike.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += awardednum;
			_h_ += chargermb;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(awardednum).append(",");
			_sb_.append(chargermb);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from dataPool instead of being allocated on every conversion.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean supplies fresh PoolData instances to the pool.
		 */
		public static BeanPool<xbean.NewSingleCharge> dataPool = new BeanPool<xbean.NewSingleCharge>() {
			@Override
			protected xbean.NewSingleCharge newBean() {
				return new PoolData();
			}
			
		};

		/**
		 * Takes an instance from the pool, then copies both fields from the source, unwrapping a
		 * Const. If a transaction is running, it also registers the instance through
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.NewSingleCharge bean) {
			PoolData data = (PoolData)dataPool.get(); 
			if (bean == null) {
				throw new NullPointerException();
			}
			if (bean instanceof NewSingleCharge) data.assign((NewSingleCharge)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(NewSingleCharge _o_) {
			awardednum = _o_.awardednum;
			chargermb = _o_.chargermb;
		}

		private void assign(Data _o_) {
			awardednum = _o_.awardednum;
			chargermb = _o_.chargermb;
		}

		@Override
		public xbean.NewSingleCharge copy() {
			return newData(this);
		}

	}

	/**
	 * Registers one ListenableChanged for each field, using the same names as the LogKey strings
	 * in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("awardednum"));
		lb.add(new ListenableChanged().setVarName("chargermb"));
		return lb;
	}

}

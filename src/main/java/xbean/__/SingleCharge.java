/*
 * Holds two int values, awardednum and chargermb, in three forms that share one interface: a
 * transactional bean whose setters log each change for rollback, a detached Data copy with plain
 * setters, and PoolData, a Data subclass drawn from a shared pool. A Const inner view wraps a bean
 * for reading, forwarding reads and conversions but throwing on setters and unmarshal. Every form
 * writes the same layout (a short field count, then for each field a short tag and its int), so
 * one form can read what another wrote. The conversion methods move values between forms by
 * copying both fields.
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

public final class SingleCharge extends XBean implements xbean.SingleCharge {
	public SingleCharge() {
		// The bean starts with null passed for both _xp_ and _vn_, and both fields hold the int
		// default of zero.
		this(0, null, null);
	}

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	SingleCharge(int __, XBean _xp_, String _vn_) {
		// Forwards _xp_ and _vn_ to the XBean constructor.
		super(_xp_, _vn_);
	}

	public SingleCharge(SingleCharge _o_) {
		this(_o_, null, null);
	}

	SingleCharge(xbean.SingleCharge _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Dispatches on the concrete source type: a Const is unwrapped with nThis so the fields of
		// its outer bean are copied, and any other implementation throws
		// UnsupportedOperationException.
		if (_o1_ instanceof SingleCharge)
			assign((SingleCharge)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(SingleCharge _o_) {
		// Runs _xdb_verify_unsafe_ on the source before reading its fields directly.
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
		// The layout is the count 2, then tag 0x2001 with awardednum, then tag 0x2002 with
		// chargermb; unmarshal in both this class and Data matches these tags, so changing one
		// side alone breaks decoding.
		_os_.marshal((short)2);
		_os_.marshal((short)0x2001);
		_os_.marshal(awardednum);
		_os_.marshal((short)0x2002);
		_os_.marshal(chargermb);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per announced field, and a count of zero or less reads nothing.
		// Unknown tags go to skipUnknownField so extra fields are passed over, and a field absent
		// from the stream keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2001: {
				awardednum = _os_.unmarshal_int();
				break;
			}
			case 0x2002: {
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
	public xbean.SingleCharge copy() {
		_xdb_verify_unsafe_();
		return new SingleCharge(this);
	}

	@Override
	public xbean.SingleCharge toPoolData() {
		// Takes an instance from the shared pool instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SingleCharge toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SingleCharge toBean() {
		_xdb_verify_unsafe_();
		return new SingleCharge(this);
	}

	@Override
	public xbean.SingleCharge toDataIf() {
		// Always returns a new Data copy, even though the name suggests a conditional result.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SingleCharge toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself with no copy, so changes made through the result change this
		// bean.
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Const is an inner class, so the view reads the live fields of this bean, and later
		// setter calls on the bean show through it.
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

	@Override
	public void setAwardednum(int _v_) {
		_xdb_verify_unsafe_();
		// The log is created from the field's current value, so it must be taken before the
		// assignment below; rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "awardednum") {
			@Override
			protected Log create() { return new LogInt(this, awardednum) { @Override public void rollback() { awardednum = _xdb_saved; }}; }});
		awardednum = _v_;
	}

	@Override
	public void setChargermb(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chargermb") {
			@Override
			protected Log create() { return new LogInt(this, chargermb) { @Override public void rollback() { chargermb = _xdb_saved; }}; }});
		chargermb = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SingleCharge _o_ = null;
		// Only a SingleCharge or a Const view can be equal; a Data holding the same values, for
		// example (3,5), returns false here.
		if (_o1_ instanceof SingleCharge) _o_ = (SingleCharge)_o1_;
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
		// The hash is the plain sum of both fields, so (3,5) and (5,3) both give 8, and a large
		// sum wraps around in int arithmetic.
		_h_ += awardednum;
		_h_ += chargermb;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces text such as "(3,5)" for awardednum 3 and chargermb 5.
		_sb_.append("(");
		_sb_.append(awardednum).append(",");
		_sb_.append(chargermb);
		_sb_.append(")");
		return _sb_.toString();
	}


	/**
	 * A read-only view bound to its outer bean; it holds no fields of its own.
	 */
	private class Const implements xbean.SingleCharge {
		SingleCharge nThis() {
			return SingleCharge.this;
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
		public xbean.SingleCharge copy() {
			return SingleCharge.this.copy();
		}

		@Override
		public xbean.SingleCharge toPoolData() {
			return SingleCharge.this.toPoolData();
		}

		@Override
		public xbean.SingleCharge toData() {
			return SingleCharge.this.toData();
		}

		@Override
		public xbean.SingleCharge toBean() {
			return SingleCharge.this.toBean();
		}

		@Override
		public xbean.SingleCharge toDataIf() {
			return SingleCharge.this.toDataIf();
		}

		@Override
		public xbean.SingleCharge toBeanIf() {
			return SingleCharge.this.toBeanIf();
		}

		@Override
		public int getAwardednum() {
			// Reads the outer bean's field, so the value always matches the bean at call time.
			_xdb_verify_unsafe_();
			return awardednum;
		}

		@Override
		public int getChargermb() {
			_xdb_verify_unsafe_();
			return chargermb;
		}

		@Override
		public void setAwardednum(int _v_) {
			// The verify call runs first, and the setter then throws in every case.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChargermb(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SingleCharge.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshals the outer bean, giving the same bytes as the bean itself.
			return SingleCharge.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent() {
			return SingleCharge.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return SingleCharge.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return SingleCharge.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return SingleCharge.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
		    return SingleCharge.this.equals(obj);
		}

		@Override
		public int hashCode() {
		    return SingleCharge.this.hashCode();
		}

		@Override
		public String toString() {
		    return SingleCharge.this.toString();
		}

	}

	protected int awardednum;
	protected int chargermb;

	/**
	 * A detached copy with no parent and no logging: setters write the fields directly, so a
	 * transaction cannot roll them back.
	 */
	public static class Data implements xbean.SingleCharge {
		protected int awardednum;
		protected int chargermb;

		public Data() {
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		Data(xbean.SingleCharge _o1_) {
			// Uses the same dispatch as the bean constructor; a Const source copies its outer
			// bean's fields.
			if (_o1_ instanceof SingleCharge)
				assign((SingleCharge)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(SingleCharge _o_) {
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
			_os_.marshal((short)0x2001);
			_os_.marshal(awardednum);
			_os_.marshal((short)0x2002);
			_os_.marshal(chargermb);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Decodes the same tagged layout as the bean's unmarshal, but without any verify call.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2001: {
					awardednum = _os_.unmarshal_int();
					break;
				}
				case 0x2002: {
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
		public xbean.SingleCharge copy() {
			return new Data(this);
		}

		@Override
		public xbean.SingleCharge toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SingleCharge toData() {
			return new Data(this);
		}

		@Override
		public xbean.SingleCharge toBean() {
			// Builds a new bean with null passed for _xp_ and _vn_.
			return new SingleCharge(this, null, null);
		}

		@Override
		public xbean.SingleCharge toDataIf() {
			// Returns this Data itself, since it is already in data form.
			return this;
		}

		@Override
		public xbean.SingleCharge toBeanIf() {
			return new SingleCharge(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			// This and the next three methods throw, because a Data has no parent, variable name
			// or object id.
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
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

		@Override
		public void setAwardednum(int _v_) {
			awardednum = _v_;
		}

		@Override
		public void setChargermb(int _v_) {
			chargermb = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts any Data, including PoolData, but a SingleCharge bean with equal values
			// compares unequal here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (awardednum != _o_.awardednum) return false;
				if (chargermb != _o_.chargermb) return false;
				return true;
			}
			return false;
		}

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
	 * A Data whose instances come from and return to the static dataPool.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool's newBean supplies PoolData instances, which is what lets newData cast the
		 * result of get to PoolData.
		 */
		public static BeanPool<xbean.SingleCharge> dataPool = new BeanPool<xbean.SingleCharge>() {
			@Override
			protected xbean.SingleCharge newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.SingleCharge bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null bean throws NullPointerException; otherwise both fields are copied from the
			// source, with a Const unwrapped through nThis.
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof SingleCharge)
				data.assign((SingleCharge)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a running transaction the instance is registered with Procedure.paddData;
			// outside one it is returned without registration.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool, while _reset_unsafe_ below leaves the fields
			// as they are until the next assign overwrites both.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(SingleCharge _o_) {
			awardednum = _o_.awardednum;
			chargermb = _o_.chargermb;
		}

		private void assign(Data _o_) {
			awardednum = _o_.awardednum;
			chargermb = _o_.chargermb;
		}

		@Override
		public xbean.SingleCharge copy() {
			// A copy draws another pooled instance through newData instead of allocating a plain
			// Data.
			return newData(this);
		}

	}

	public Listenable newListenable() {
		// Adds one change entry per field, named with the same strings the setters pass to LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("awardednum"));
		lb.add(new ListenableChanged().setVarName("chargermb"));
		return lb;
	}

}

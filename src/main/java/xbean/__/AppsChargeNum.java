/*
 * Holds one int counter, num, in forms that convert into each other: the transactional bean, a
 * read-only Const view over it, a detached Data copy, and PoolData, a Data reused through a
 * BeanPool. Writes to the bean go through setNum, which registers a LogInt whose rollback restores
 * the old value. Data and PoolData write their field directly. Every form uses the same wire
 * layout, a short field count followed by a short tag and the int value, so any form can read what
 * another wrote.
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
 * Every public accessor, conversion and serializer of the bean calls _xdb_verify_unsafe_ before
 * touching num, and the Const view runs the same check on its outer bean.
 */
public final class AppsChargeNum extends XBean implements xbean.AppsChargeNum {
	protected int num;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Passes the parent bean and variable name to XBean and leaves num at 0; the public
	 * no-argument constructor calls it with null for both.
	 */
	AppsChargeNum(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public AppsChargeNum() {
		this(0, null, null);
	}

	public AppsChargeNum(AppsChargeNum _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies num from any of the three forms by runtime type, unwrapping a Const to its outer bean
	 * first. Any other implementation of the interface throws UnsupportedOperationException. The
	 * public copy constructor calls this with no parent or name, so the copy starts detached.
	 */
	AppsChargeNum(xbean.AppsChargeNum _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AppsChargeNum) assign((AppsChargeNum)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source bean's own _xdb_verify_unsafe_ before reading its field, which the Data
	 * overload has no need to do.
	 */
	private void assign(AppsChargeNum _o_) {
		_o_._xdb_verify_unsafe_();
		num = _o_.num;
	}

	private void assign(Data _o_) {
		num = _o_.num;
	}

	/**
	 * Writes a field count of 1, then tag 8193 and num; both unmarshal methods look for exactly
	 * this tag.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(num);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field: tag 8193 sets num, and any other tag goes
		// to XBean.skipUnknownField so later fields stay aligned. A count of 0, or a stream
		// without tag 8193, leaves num unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				num = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.AppsChargeNum copy() {
		_xdb_verify_unsafe_();
		return new AppsChargeNum(this);
	}

	/**
	 * Returns a PoolData taken from the shared pool instead of a fresh Data.
	 */
	@Override
	public xbean.AppsChargeNum toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.AppsChargeNum toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AppsChargeNum toBean() {
		_xdb_verify_unsafe_();
		return new AppsChargeNum(this);
	}

	@Override
	public xbean.AppsChargeNum toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AppsChargeNum toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const, which holds no copy and reads num live.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getNum() {
		_xdb_verify_unsafe_();
		return num;
	}

	@Override
	public void setNum(int _v_) {
		_xdb_verify_unsafe_();
		// The LogInt captures the current num as _xdb_saved and is registered before the
		// assignment below, so a rollback restores the replaced value; for example, setNum(7) on
		// num 3 rolls back to 3.
		Logs.logIf(new LogKey(this, "num") {
			protected Log create() {
				return new LogInt(this, num) {
					public void rollback() { num = _xdb_saved; }
				};
			}
		});
		num = _v_;
	}

	/**
	 * Accepts another bean, or a Const over one, and compares num only. A Data with the same num
	 * is not equal, and Data.equals likewise rejects beans.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AppsChargeNum _o_ = null;
		if (_o1_ instanceof AppsChargeNum) _o_ = (AppsChargeNum)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (num != _o_.num) return false;
		return true;
	}

	/**
	 * The hash is num itself, so it matches Data.hashCode for the same value even though the two
	 * never compare equal.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += num;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(num);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change slot named "num", the same name setNum gives its LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("num"));
		return lb;
	}

	/**
	 * Read-only view bound to the outer bean. Getters read the outer field after its check, and
	 * setters and unmarshal throw UnsupportedOperationException. Conversions, marshal, the
	 * metadata methods, equals, hashCode and toString all delegate to the outer bean.
	 */
	private class Const implements xbean.AppsChargeNum {
		AppsChargeNum nThis() {
			return AppsChargeNum.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AppsChargeNum copy() {
			return AppsChargeNum.this.copy();
		}

		@Override
		public xbean.AppsChargeNum toPoolData() {
			return AppsChargeNum.this.toPoolData();
		}

		@Override
		public xbean.AppsChargeNum toData() {
			return AppsChargeNum.this.toData();
		}

		@Override
		public xbean.AppsChargeNum toBean() {
			return AppsChargeNum.this.toBean();
		}

		@Override
		public xbean.AppsChargeNum toDataIf() {
			return AppsChargeNum.this.toDataIf();
		}

		@Override
		public xbean.AppsChargeNum toBeanIf() {
			return AppsChargeNum.this.toBeanIf();
		}

		@Override
		public int getNum() {
			AppsChargeNum.this._xdb_verify_unsafe_();
			return num;
		}

		@Override
		public void setNum(int _v_) {
			AppsChargeNum.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			AppsChargeNum.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			AppsChargeNum.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AppsChargeNum.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AppsChargeNum.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			AppsChargeNum.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return AppsChargeNum.this.xdbParent(); }
		public boolean xdbManaged() { return AppsChargeNum.this.xdbManaged(); }
		public String xdbVarname() { return AppsChargeNum.this.xdbVarname(); }
		public Long xdbObjId() { return AppsChargeNum.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return AppsChargeNum.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AppsChargeNum.this.hashCode();
		}

		@Override
		public String toString() {
			return AppsChargeNum.this.toString();
		}
	}

	/**
	 * Detached value holder: setNum writes with no log, serialization runs no check, and toConst
	 * and the xdb metadata methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.AppsChargeNum {
		protected int num;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.AppsChargeNum _o1_) {
			if (_o1_ instanceof AppsChargeNum) assign((AppsChargeNum)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AppsChargeNum _o_) {
			num = _o_.num;
		}

		private void assign(Data _o_) {
			num = _o_.num;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(num);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					num = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AppsChargeNum copy() {
			return new Data(this);
		}

		@Override
		public xbean.AppsChargeNum toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AppsChargeNum toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new managed bean from this value, with a null parent
		 * and name.
		 */
		@Override
		public xbean.AppsChargeNum toBean() {
			return new AppsChargeNum(this, null, null);
		}

		@Override
		public xbean.AppsChargeNum toDataIf() {
			return this;
		}

		@Override
		public xbean.AppsChargeNum toBeanIf() {
			return new AppsChargeNum(this, null, null);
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
		public int getNum() {
			return num;
		}

		@Override
		public void setNum(int _v_) {
			num = _v_;
		}

		/**
		 * Matches only Data instances, including PoolData, so a Data never equals a managed bean
		 * or a Const.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (num != _o_.num) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += num;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(num);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data recycled through dataPool: newData fills an instance from a source, and
	 * _reset_unsafe_add_ hands it back to the pool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.AppsChargeNum> dataPool = new BeanPool<xbean.AppsChargeNum>() {
			protected xbean.AppsChargeNum newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies num according to the source's runtime type.
		 * When Transaction.current() is non-null, it also passes the instance to
		 * Procedure.paddData. A null source throws NullPointerException, and an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.AppsChargeNum bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof AppsChargeNum) data.assign((AppsChargeNum)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(AppsChargeNum _o_) {
			num = _o_.num;
		}

		private void assign(Data _o_) {
			num = _o_.num;
		}

		/**
		 * Overrides Data.copy, so copying a pooled value yields another pooled value instead of a
		 * plain Data.
		 */
		@Override
		public xbean.AppsChargeNum copy() {
			return newData(this);
		}
	}
}

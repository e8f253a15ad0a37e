/*
 * A transactional record holding one boolean, temp, in three forms: the managed bean, a read-only
 * Const view over a live bean, and detached Data copies. The bean and Data marshal to the same
 * tagged stream layout, and the constructors and converters copy temp between the forms by
 * checking the concrete class of the source. Writes to the bean go through the transaction log so
 * they can be rolled back. PoolData reuses Data instances from a BeanPool and, inside a
 * transaction, hands each one to Procedure.paddData.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class DivorceInfo extends XBean implements xbean.DivorceInfo {
	/**
	 * Shared by the nested Const view, which reads this field directly rather than holding its own
	 * copy.
	 */
	protected boolean temp;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	DivorceInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public DivorceInfo() {
		this(0, null, null);
	}

	public DivorceInfo(DivorceInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Any other implementation of xbean.DivorceInfo is rejected with
	 * UnsupportedOperationException; a Const source is unwrapped to its backing bean first.
	 */
	DivorceInfo(xbean.DivorceInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof DivorceInfo)
			assign((DivorceInfo)_o1_);
		else if (_o1_ instanceof DivorceInfo.Data)
			assign((DivorceInfo.Data)_o1_);
		else if (_o1_ instanceof DivorceInfo.Const)
			assign(((DivorceInfo.Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Only this overload verifies the source bean before reading it; a Data source has no such
	 * check.
	 */
	private void assign(DivorceInfo _o_) {
		_o_._xdb_verify_unsafe_();
		temp = _o_.temp;
	}

	private void assign(DivorceInfo.Data _o_) {
		temp = _o_.temp;
	}

	/**
	 * Layout is a field count of 1, then tag 2049, then the boolean, so unmarshal sees exactly one
	 * loop pass for a stream written here.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)2049);
		_os_.marshal(temp);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero or less reads nothing and leaves temp unchanged; unknown tags are
		// skipped, so streams carrying extra fields still parse.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 2049: {
				temp = _os_.unmarshal_boolean();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.DivorceInfo copy() {
		_xdb_verify_unsafe_();
		return new DivorceInfo(this);
	}

	public xbean.DivorceInfo toPoolData() {
		return DivorceInfo.PoolData.newData(this);
	}

	public xbean.DivorceInfo toData() {
		_xdb_verify_unsafe_();
		return new DivorceInfo.Data(this);
	}

	public xbean.DivorceInfo toBean() {
		_xdb_verify_unsafe_();
		return new DivorceInfo(this);
	}

	/**
	 * Always builds a fresh Data, whereas Data.toDataIf returns itself; toBeanIf below mirrors
	 * this by returning this bean.
	 */
	public xbean.DivorceInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new DivorceInfo.Data(this);
	}

	public xbean.DivorceInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * A new Const wrapper is made on each call, but all of them read the same live temp.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new DivorceInfo.Const();
	}

	public boolean getTemp() {
		_xdb_verify_unsafe_();
		return temp;
	}

	public void setTemp(boolean _v_) {
		_xdb_verify_unsafe_();
		// The log's create captures the current temp as the saved value and its rollback writes it
		// back, so the log request must come before the assignment for the old value to be the one
		// restored.
		Logs.logIf(new LogKey(this, "temp") {
			protected Log create() {
				return new LogObject<Boolean>(this, temp) {
					public void rollback() { temp = (Boolean)_xdb_saved; }
				};
			}
		});
		temp = _v_;
	}

	/**
	 * A Const argument is compared through its backing bean, but a Data argument with the same
	 * value returns false.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DivorceInfo _o_ = null;
		if (_o1_ instanceof DivorceInfo)
			_o_ = (DivorceInfo)_o1_;
		else if (_o1_ instanceof DivorceInfo.Const)
			_o_ = ((DivorceInfo.Const)_o1_).nThis();
		else
			return false;
		if (temp != _o_.temp)
			return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Uses the same values as Boolean.hashCode: true gives 1231, false gives 1237.
		_h_ += temp ? 1231 : 1237;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(temp);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Registers a change listener keyed by the field name "temp", matching the key used by
     * setTemp's log.
     */
    public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("temp"));
		return lb;
	}

	/**
	 * Reads pass through to the enclosing bean, while setTemp and unmarshal throw, so callers
	 * holding only this view cannot change the data.
	 */
	private class Const implements xbean.DivorceInfo {
		DivorceInfo nThis() {
			return DivorceInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public xbean.DivorceInfo copy() {
			return DivorceInfo.this.copy();
		}

		public xbean.DivorceInfo toPoolData() {
			return DivorceInfo.this.toPoolData();
		}

		public xbean.DivorceInfo toData() {
			return DivorceInfo.this.toData();
		}

		public xbean.DivorceInfo toBean() {
			return DivorceInfo.this.toBean();
		}

		public xbean.DivorceInfo toDataIf() {
			return DivorceInfo.this.toDataIf();
		}

		public xbean.DivorceInfo toBeanIf() {
			return DivorceInfo.this.toBeanIf();
		}

		public boolean getTemp() {
			_xdb_verify_unsafe_();
			return temp;
		}

		public void setTemp(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns itself, so wrapping a Const again does not create another layer.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return DivorceInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return DivorceInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return DivorceInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return DivorceInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return DivorceInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return DivorceInfo.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return DivorceInfo.this.equals(obj);
		}

		public int hashCode() {
			return DivorceInfo.this.hashCode();
		}

		public String toString() {
			return DivorceInfo.this.toString();
		}
	}

	/**
	 * Holds a plain copy outside the transaction machinery: setTemp writes without logging, and
	 * the xdb parent, name, id and toConst methods throw.
	 */
	public static class Data implements xbean.DivorceInfo {
		protected boolean temp;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
		}

		/**
		 * Copies from a bean, a Const view or another Data; any other type throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.DivorceInfo _o1_) {
			if (_o1_ instanceof DivorceInfo)
				assign((DivorceInfo)_o1_);
			else if (_o1_ instanceof DivorceInfo.Data)
				assign((DivorceInfo.Data)_o1_);
			else if (_o1_ instanceof DivorceInfo.Const)
				assign(((DivorceInfo.Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(DivorceInfo _o_) {
			temp = _o_.temp;
		}

		private void assign(DivorceInfo.Data _o_) {
			temp = _o_.temp;
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)2049);
			_os_.marshal(temp);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 2049: {
					temp = _os_.unmarshal_boolean();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.DivorceInfo copy() {
			return new Data(this);
		}

		public xbean.DivorceInfo toPoolData() {
			return DivorceInfo.PoolData.newData(this);
		}

		public xbean.DivorceInfo toData() {
			return new Data(this);
		}

		public xbean.DivorceInfo toBean() {
			// Wraps the value in a new unmanaged bean with no parent or variable name.
			return new DivorceInfo(this, null, null);
		}

		public xbean.DivorceInfo toDataIf() {
			return this;
		}

		public xbean.DivorceInfo toBeanIf() {
			return new DivorceInfo(this, null, null);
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

		public boolean isData() {
			return true;
		}

		public boolean getTemp() {
			return temp;
		}

		public void setTemp(boolean _v_) {
			temp = _v_;
		}

		/**
		 * Only Data instances compare equal, so a Data never equals a bean holding the same value.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof DivorceInfo.Data))
				return false;
			DivorceInfo.Data _o_ = (DivorceInfo.Data)_o1_;
			if (temp != _o_.temp)
				return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += temp ? 1231 : 1237;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(temp);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Subclass whose instances come from a shared pool, so copies made through it are recycled
	 * rather than always newly allocated.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.DivorceInfo> dataPool = new BeanPool<xbean.DivorceInfo>() {
			protected xbean.DivorceInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.DivorceInfo bean) {
			// The instance is taken from the pool before the null check, so a null argument throws
			// NullPointerException after that instance has already been fetched.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof DivorceInfo)
				data.assign((DivorceInfo)bean);
			else if (bean instanceof DivorceInfo.Data)
				data.assign((DivorceInfo.Data)bean);
			else if (bean instanceof DivorceInfo.Const)
				data.assign(((DivorceInfo.Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Outside a transaction the pooled object is only returned, without being passed to
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool through its _reset_unsafe_add_ method, while
		 * _reset_unsafe_ does nothing.
		 */
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		public void _reset_unsafe_() { }

		private void assign(DivorceInfo _o_) {
			temp = _o_.temp;
		}

		private void assign(DivorceInfo.Data _o_) {
			temp = _o_.temp;
		}

		/**
		 * Overrides Data.copy so that copies of pooled data are also drawn from the pool.
		 */
		public xbean.DivorceInfo copy() {
			return newData(this);
		}
	}
}

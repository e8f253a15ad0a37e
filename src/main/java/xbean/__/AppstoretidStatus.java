/*
 * Holds a long chargesn and an int status in four interchangeable forms: the transactional bean, a
 * read-only Const view of it, a detached Data copy, and PoolData, a Data recycled through a
 * BeanPool. Bean setters register a LogLong or LogInt per field, whose rollback restores the old
 * value, while Data setters assign directly. Every form marshals a short count of 2, then tag
 * 10241 with chargesn and tag 8194 with status. Unmarshal accepts these fields in any order and
 * skips tags it does not know.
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

/**
 * Every read, write and conversion on the bean first calls _xdb_verify_unsafe_, and the Const view
 * runs the same check on its outer bean.
 */
public final class AppstoretidStatus extends XBean implements xbean.AppstoretidStatus {
	protected long chargesn;
	protected int status;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Passes the parent and variable name to XBean and leaves both fields at 0; the public
	 * no-argument constructor gives null for both.
	 */
	AppstoretidStatus(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public AppstoretidStatus() {
		this(0, null, null);
	}

	public AppstoretidStatus(AppstoretidStatus _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies both fields from a bean, a Data, or a Const (unwrapped to its outer bean). Any other
	 * implementation throws UnsupportedOperationException. The public copy constructor calls this
	 * with no parent or name, so the copy starts detached.
	 */
	AppstoretidStatus(xbean.AppstoretidStatus _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AppstoretidStatus) assign((AppstoretidStatus)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source bean's own check before reading its fields, which the Data overload skips.
	 */
	private void assign(AppstoretidStatus _o_) {
		_o_._xdb_verify_unsafe_();
		chargesn = _o_.chargesn;
		status = _o_.status;
	}

	private void assign(Data _o_) {
		chargesn = _o_.chargesn;
		status = _o_.status;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count written first must equal the number of tag and value pairs that follow,
		// because readers loop exactly that many times. Readers key on tags, not positions, so the
		// pair order does not matter to them.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(chargesn);
		_os_.marshal((short)8194);
		_os_.marshal(status);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each pass reads a tag and then the value type for that tag: a long for 10241 and an int
		// for 8194. Other tags go to XBean.skipUnknownField. A field absent from the stream keeps
		// its current value; for example, count 1 with only tag 8194 changes status and leaves
		// chargesn alone.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				chargesn = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				status = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.AppstoretidStatus copy() {
		_xdb_verify_unsafe_();
		return new AppstoretidStatus(this);
	}

	/**
	 * Returns a pooled copy from PoolData.newData instead of a fresh Data.
	 */
	@Override
	public xbean.AppstoretidStatus toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.AppstoretidStatus toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AppstoretidStatus toBean() {
		_xdb_verify_unsafe_();
		return new AppstoretidStatus(this);
	}

	/**
	 * Unlike Data.toDataIf, the bean always returns a new Data here, while toBeanIf returns this
	 * bean itself.
	 */
	@Override
	public xbean.AppstoretidStatus toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AppstoretidStatus toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * A new Const per call; it holds no copy, so it sees later changes to both fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getChargesn() {
		_xdb_verify_unsafe_();
		return chargesn;
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public void setChargesn(long _v_) {
		_xdb_verify_unsafe_();
		// The LogLong captures the current chargesn and is registered before the write, so
		// rollback restores the value being replaced.
		Logs.logIf(new LogKey(this, "chargesn") {
			protected Log create() {
				return new LogLong(this, chargesn) {
					public void rollback() { chargesn = _xdb_saved; }
				};
			}
		});
		chargesn = _v_;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		// Status has its own LogKey and LogInt, separate from chargesn's, so each field's log
		// entry saves and restores only that field.
		Logs.logIf(new LogKey(this, "status") {
			protected Log create() {
				return new LogInt(this, status) {
					public void rollback() { status = _xdb_saved; }
				};
			}
		});
		status = _v_;
	}

	/**
	 * Compares both fields against another bean, or a Const over one; a Data holding the same
	 * values is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AppstoretidStatus _o_ = null;
		if (_o1_ instanceof AppstoretidStatus) _o_ = (AppstoretidStatus)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (chargesn != _o_.chargesn) return false;
		if (status != _o_.status) return false;
		return true;
	}

	/**
	 * The compound += casts the sum back to int, which drops the upper 32 bits of chargesn. For
	 * example, chargesn 4294967301 with status 2 gives 5 + 2 = 7, the same hash as chargesn 5 with
	 * status 2.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += chargesn;
		_h_ += status;
		return _h_;
	}

	/**
	 * Writes both values comma-separated in parentheses, e.g. "(123,2)" for chargesn 123 and
	 * status 2.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargesn).append(",");
		_sb_.append(status);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change slot per field, each named like the LogKey in that field's setter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("chargesn"));
		lb.add(new ListenableChanged().setVarName("status"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean. Getters read the outer fields after its check, and both
	 * setters and unmarshal throw UnsupportedOperationException. Conversions, marshal, the
	 * metadata methods, equals, hashCode and toString delegate to the outer bean.
	 */
	private class Const implements xbean.AppstoretidStatus {
		AppstoretidStatus nThis() {
			return AppstoretidStatus.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AppstoretidStatus copy() {
			return AppstoretidStatus.this.copy();
		}

		@Override
		public xbean.AppstoretidStatus toPoolData() {
			return AppstoretidStatus.this.toPoolData();
		}

		@Override
		public xbean.AppstoretidStatus toData() {
			return AppstoretidStatus.this.toData();
		}

		@Override
		public xbean.AppstoretidStatus toBean() {
			return AppstoretidStatus.this.toBean();
		}

		@Override
		public xbean.AppstoretidStatus toDataIf() {
			return AppstoretidStatus.this.toDataIf();
		}

		@Override
		public xbean.AppstoretidStatus toBeanIf() {
			return AppstoretidStatus.this.toBeanIf();
		}

		@Override
		public long getChargesn() {
			AppstoretidStatus.this._xdb_verify_unsafe_();
			return chargesn;
		}

		@Override
		public int getStatus() {
			AppstoretidStatus.this._xdb_verify_unsafe_();
			return status;
		}

		@Override
		public void setChargesn(long _v_) {
			AppstoretidStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStatus(int _v_) {
			AppstoretidStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			AppstoretidStatus.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			AppstoretidStatus.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AppstoretidStatus.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AppstoretidStatus.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			AppstoretidStatus.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return AppstoretidStatus.this.xdbParent(); }
		public boolean xdbManaged() { return AppstoretidStatus.this.xdbManaged(); }
		public String xdbVarname() { return AppstoretidStatus.this.xdbVarname(); }
		public Long xdbObjId() { return AppstoretidStatus.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return AppstoretidStatus.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AppstoretidStatus.this.hashCode();
		}

		@Override
		public String toString() {
			return AppstoretidStatus.this.toString();
		}
	}

	/**
	 * Detached value holder: setters assign with no log, serialization runs no check, and toConst
	 * and the xdb metadata methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.AppstoretidStatus {
		protected long chargesn;
		protected int status;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.AppstoretidStatus _o1_) {
			if (_o1_ instanceof AppstoretidStatus) assign((AppstoretidStatus)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AppstoretidStatus _o_) {
			chargesn = _o_.chargesn;
			status = _o_.status;
		}

		private void assign(Data _o_) {
			chargesn = _o_.chargesn;
			status = _o_.status;
		}

		/**
		 * Uses the same count, tags and order as the bean's marshal, so a Data's bytes can be read
		 * into a bean and the reverse.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(chargesn);
			_os_.marshal((short)8194);
			_os_.marshal(status);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					chargesn = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					status = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AppstoretidStatus copy() {
			return new Data(this);
		}

		@Override
		public xbean.AppstoretidStatus toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AppstoretidStatus toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new managed bean from these values, with a null parent
		 * and name.
		 */
		@Override
		public xbean.AppstoretidStatus toBean() {
			return new AppstoretidStatus(this, null, null);
		}

		@Override
		public xbean.AppstoretidStatus toDataIf() {
			return this;
		}

		@Override
		public xbean.AppstoretidStatus toBeanIf() {
			return new AppstoretidStatus(this, null, null);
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
		public long getChargesn() {
			return chargesn;
		}

		@Override
		public int getStatus() {
			return status;
		}

		@Override
		public void setChargesn(long _v_) {
			chargesn = _v_;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		/**
		 * Accepts only Data, including PoolData, so a Data never equals a bean or a Const even
		 * when both fields match.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (chargesn != _o_.chargesn) return false;
				if (status != _o_.status) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same narrowing sum as the bean's hashCode, so a Data and a bean with equal
		 * fields hash alike.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += chargesn;
			_h_ += status;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(chargesn).append(",");
			_sb_.append(status);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data recycled through dataPool: newData fills an instance from a source, and
	 * _reset_unsafe_add_ returns it to the pool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.AppstoretidStatus> dataPool = new BeanPool<xbean.AppstoretidStatus>() {
			protected xbean.AppstoretidStatus newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies both fields according to the source's runtime
		 * type. When Transaction.current() is non-null, it also passes the instance to
		 * Procedure.paddData. A null source throws NullPointerException, and an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.AppstoretidStatus bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof AppstoretidStatus) data.assign((AppstoretidStatus)bean);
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

		private void assign(AppstoretidStatus _o_) {
			chargesn = _o_.chargesn;
			status = _o_.status;
		}

		private void assign(Data _o_) {
			chargesn = _o_.chargesn;
			status = _o_.status;
		}

		/**
		 * Overrides Data.copy, so copying a pooled value yields another pooled value instead of a
		 * plain Data.
		 */
		@Override
		public xbean.AppstoretidStatus copy() {
			return newData(this);
		}
	}
}

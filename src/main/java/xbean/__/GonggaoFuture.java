/*
 * Holds one ScheduledFuture reference as an xdb bean, in three forms: the transactional bean
 * itself, whose setter records a rollback log entry before changing the field; a private Const
 * view that forwards reads to the enclosing bean and rejects writes; and Data, a plain holder with
 * no logging or parent link. PoolData extends Data and hands out instances from a shared BeanPool,
 * registering them with the running procedure when a transaction is active. Streaming is not
 * supported in any form, and the constructors that build a bean or Data from another instance
 * throw UnsupportedOperationException, so copy, toData, toBean and their Const forwards end in
 * that exception.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.XBean;

public final class GonggaoFuture extends xdb.XBean implements xbean.GonggaoFuture {
	/**
	 * The only state. It is null by default and after _reset_unsafe_, and equals, hashCode and
	 * toString are all derived from it.
	 */
	protected java.util.concurrent.ScheduledFuture<?> strattimefuture;

	/**
	 * Empty on the bean, whereas PoolData overrides it to hand the instance back to dataPool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the field directly, without the rollback log entry that setStrattimefuture records.
	 */
	public void _reset_unsafe_() {
		strattimefuture = null;
	}

	/**
	 * The int argument is ignored and only separates this overload from the one taking a source
	 * bean; the other two arguments go straight to XBean.
	 */
	GonggaoFuture(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		strattimefuture = null;
	}

	/**
	 * Creates a detached bean with no parent and a null future.
	 */
	public GonggaoFuture() {
		this(0, null, null);
	}

	public GonggaoFuture(GonggaoFuture _o_) {
		this(_o_, null, null);
	}

	/**
	 * Reached by copy, toBean, toData and every Data-to-bean conversion, so all of them throw
	 * here.
	 */
	GonggaoFuture(xbean.GonggaoFuture _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.GonggaoFuture copy() {
		// Like the other accessors, this calls _xdb_verify_unsafe_ before reading; toPoolData is
		// the one conversion that skips the call.
		_xdb_verify_unsafe_();
		return new GonggaoFuture(this);
	}

	@Override
	public xbean.GonggaoFuture toPoolData() {
		// Takes a recycled PoolData from the shared pool instead of allocating one; see
		// PoolData.newData for the transaction registration.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GonggaoFuture toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GonggaoFuture toBean() {
		_xdb_verify_unsafe_();
		return new GonggaoFuture(this); // same as copy
	}

	public xbean.GonggaoFuture toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy, because it is already in bean form; toDataIf, by
	 * contrast, always builds a new Data.
	 */
	public xbean.GonggaoFuture toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call allocates a fresh Const view over this same bean, so later writes to the bean are
	 * visible through every view.
	 */
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.concurrent.ScheduledFuture<?> getStrattimefuture() {
		_xdb_verify_unsafe_();
		return strattimefuture;
	}

	@Override
	public void setStrattimefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		// The key names this field, and the LogObject it creates captures the value held at that
		// moment; its rollback writes that saved value back into the enclosing bean, so an aborted
		// transaction restores the old future.
		xdb.Logs
				.logIf(new xdb.LogKey(this, "strattimefuture") {
							protected xdb.Log create() {
								return new xdb.logs.LogObject<java.util.concurrent.ScheduledFuture<?>>(
										this, strattimefuture) {
									public void rollback() {
										GonggaoFuture.this.strattimefuture = (java.util.concurrent.ScheduledFuture<?>) _xdb_saved;
									}
								};
							}
						});
		// The assignment comes after the log is set up so that the saved value is the old future,
		// not _v_.
		strattimefuture = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GonggaoFuture _o_ = null;
		// Accepts another bean or a Const view, which is unwrapped with nThis, but not Data, so a
		// bean and a Data holding the same future are never equal.
		if (_o1_ instanceof GonggaoFuture) {
			_o_ = (GonggaoFuture) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else {
			return false;
		}
		// False when exactly one side is null, or when both are non-null and unequal by the
		// future's own equals; two nulls count as equal.
		if (null == strattimefuture && null != _o_.strattimefuture || null != strattimefuture
				&& null == _o_.strattimefuture || null != strattimefuture && null != _o_.strattimefuture
				&& !strattimefuture.equals(_o_.strattimefuture))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// A null future contributes 0, so an empty bean hashes to 0.
		_h_ += strattimefuture == null ? 0 : strattimefuture.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(strattimefuture);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Exposes the single field to change listeners under the name strattimefuture, the same name
	 * the setter uses for its LogKey.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("strattimefuture"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean: reads and conversions forward to it, the setter,
	 * both resets and unmarshal throw UnsupportedOperationException, and isConst reports true.
	 */
	private class Const implements xbean.GonggaoFuture {
		/**
		 * Lets equals and PoolData.newData reach the wrapped bean's fields.
		 */
		GonggaoFuture nThis() {
			return GonggaoFuture.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GonggaoFuture copy() {
			return GonggaoFuture.this.copy();
		}

		@Override
		public xbean.GonggaoFuture toPoolData() {
			return GonggaoFuture.this.toPoolData();
		}

		@Override
		public xbean.GonggaoFuture toData() {
			return GonggaoFuture.this.toData();
		}

		@Override
		public xbean.GonggaoFuture toBean() {
			return GonggaoFuture.this.toBean(); // same as copy
		}

		@Override
		public xbean.GonggaoFuture toDataIf() {
			return GonggaoFuture.this.toDataIf();
		}

		@Override
		public xbean.GonggaoFuture toBeanIf() {
			return GonggaoFuture.this.toBeanIf();
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getStrattimefuture() {
			_xdb_verify_unsafe_();
			return strattimefuture;
		}

		@Override
		public void setStrattimefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return GonggaoFuture.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GonggaoFuture.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return GonggaoFuture.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GonggaoFuture.this.xdbManaged();
		}

		public String xdbVarname() {
			return GonggaoFuture.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GonggaoFuture.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GonggaoFuture.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GonggaoFuture.this.hashCode();
		}

		@Override
		public String toString() {
			return GonggaoFuture.this.toString();
		}
	}

	/**
	 * Plain holder for the same field: the setter assigns without logging, the parent, name and id
	 * queries throw, and isData is true.
	 */
	public static class Data implements xbean.GonggaoFuture {
		protected java.util.concurrent.ScheduledFuture<?> strattimefuture;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			strattimefuture = null;
		}

		Data(xbean.GonggaoFuture _o1_) {
			throw new UnsupportedOperationException();
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GonggaoFuture copy() {
			return new Data(this);
		}

		@Override
		public xbean.GonggaoFuture toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GonggaoFuture toData() {
			return new Data(this);
		}

		public xbean.GonggaoFuture toBean() {
			return new GonggaoFuture(this, null, null);
		}

		/**
		 * Already in data form, so it returns itself; toBeanIf instead builds a bean.
		 */
		public xbean.GonggaoFuture toDataIf() {
			return this;
		}

		public xbean.GonggaoFuture toBeanIf() {
			return new GonggaoFuture(this, null, null);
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

		public xdb.Bean toConst() {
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
		public java.util.concurrent.ScheduledFuture<?> getStrattimefuture() {
			return strattimefuture;
		}

		@Override
		public void setStrattimefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			strattimefuture = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its subclass PoolData match, so a Data never equals a bean, even when
			// the futures are equal.
			if (_o1_ instanceof Data) {
			} else {
				return false;
			}
			Data _o_ = (Data) _o1_;
			if (null == strattimefuture && null != _o_.strattimefuture || null != strattimefuture
					&& null == _o_.strattimefuture || null != strattimefuture && null != _o_.strattimefuture
					&& !strattimefuture.equals(_o_.strattimefuture))
				return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += strattimefuture == null ? 0 : strattimefuture.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(strattimefuture);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances recycled through dataPool: they are obtained through newData, and
	 * _reset_unsafe_add_ hands the instance back to the pool.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean supplies the objects the pool hands out, and the cast in newData relies on it
		 * returning PoolData.
		 */
		public static xdb.util.BeanPool<xbean.GonggaoFuture> dataPool = new xdb.util.BeanPool<xbean.GonggaoFuture>() {
			protected xbean.GonggaoFuture newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.GonggaoFuture bean) {
			PoolData data = (PoolData) dataPool.get();

			// A null argument throws NullPointerException, and any implementation other than the
			// bean, Data or Const throws UnsupportedOperationException.
			if (bean == null)
				throw new NullPointerException();

			if (bean instanceof GonggaoFuture)
				data.assign((GonggaoFuture) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();

			// Inside a transaction, the data is passed to Procedure.paddData so that it is tied to
			// the running procedure; outside one, the caller simply keeps it.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the field for reuse; unlike the version in Data, this one does not throw.
		 */
		public void _reset_unsafe_() {
			strattimefuture = null;
		}

		private void assign(GonggaoFuture _o_) {
		}

		private void assign(Data _o_) {
		}

		@Override
		public xbean.GonggaoFuture copy() {
			return newData(this);
		}
	}
}

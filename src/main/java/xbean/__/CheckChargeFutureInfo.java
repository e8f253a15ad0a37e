/*
 * Holds one ScheduledFuture reference as a transactional bean. The managed class runs
 * _xdb_verify_unsafe_ before reads and writes, and each set registers a log entry that can restore
 * the earlier future on rollback. The inner Const is a read-only view that forwards reads and
 * identity queries to its enclosing bean and rejects writes and resets. Data is a plain holder
 * with no verification or logging. PoolData takes Data instances from a shared pool, fills them
 * from any of the three kinds, and joins them to the current procedure when a transaction is
 * running.
 */
package xbean.__;

public final class CheckChargeFutureInfo extends xdb.XBean implements xbean.CheckChargeFutureInfo {
	/**
	 * The stored task handle. Null means none is held, which is the state after construction and
	 * after _reset_unsafe_.
	 */
	protected java.util.concurrent.ScheduledFuture<?> checkchargefuture; 

	public void _reset_unsafe_add_() {
	}

	/**
	 * Assigns the field directly instead of going through the setter, so no rollback log entry is
	 * created for this clear.
	 */
	public void _reset_unsafe_() {
		this.checkchargefuture = null;
	}
	
	/**
	 * The int parameter only selects this overload and is otherwise ignored. _xp_ and _vn_ go to
	 * the xdb.XBean constructor.
	 */
	CheckChargeFutureInfo(int __, xdb.XBean _xp_, java.lang.String _vn_) {
		super(_xp_, _vn_);
		checkchargefuture = null;
	}

	/**
	 * Builds a standalone bean with no parent and no variable name, holding a null future.
	 */
	public CheckChargeFutureInfo() {
		this(0, null, null);
	}

	public CheckChargeFutureInfo(CheckChargeFutureInfo _o_) {
		this(_o_, null, null);
	}

	CheckChargeFutureInfo(xbean.CheckChargeFutureInfo _o1_, xdb.XBean _xp_, java.lang.String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.CheckChargeFutureInfo copy() {
		_xdb_verify_unsafe_();
		return new CheckChargeFutureInfo(this);
	}

	@Override
	public xbean.CheckChargeFutureInfo toPoolData() {
		// Goes through PoolData.newData, so the result is a pooled Data instance rather than a
		// fresh allocation.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CheckChargeFutureInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CheckChargeFutureInfo toBean() {
		_xdb_verify_unsafe_();
		return new CheckChargeFutureInfo(this); // same as copy
	}

	@Override
	public xbean.CheckChargeFutureInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CheckChargeFutureInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// This is already a managed bean, so it is returned as is without copying.
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new view backed by this bean, so later changes to this bean show
		// through the view.
		return new Const();
	}

	@Override
	public java.util.concurrent.ScheduledFuture<?> getCheckchargefuture() {
		_xdb_verify_unsafe_();
		return checkchargefuture;
	}

	@Override
	public void setCheckchargefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		// The log must be registered before the assignment below. The LogObject captures the
		// current field value as _xdb_saved, and rollback writes that value back. For example,
		// setting f1 to f2 and then rolling back leaves f1. If the assignment came first, the
		// saved value would already be f2.
		xdb.Logs.logIf(new xdb.LogKey(this, "checkchargefuture") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogObject<java.util.concurrent.ScheduledFuture<?> >(this, checkchargefuture) {
					@Override
					public void rollback() { checkchargefuture = _xdb_saved; }
				};
			}
		});
		checkchargefuture = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CheckChargeFutureInfo _o_ = null;
		// A Const is unwrapped to its enclosing bean, so a bean equals its own view. A Data or
		// PoolData falls to the false branch even when it holds the same future.
		if ( _o1_ instanceof CheckChargeFutureInfo ) _o_ = (CheckChargeFutureInfo)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Two null futures count as equal. A null and a non-null future differ. Two non-null
		// futures are compared with the future's own equals.
		if (null == this.checkchargefuture && null != _o_.checkchargefuture
			|| null != this.checkchargefuture && null == _o_.checkchargefuture
			|| null != this.checkchargefuture && null != _o_.checkchargefuture && !this.checkchargefuture.equals(_o_.checkchargefuture))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// A null future contributes 0, so an empty bean hashes to 0, which matches how equals
		// treats null.
		_h_ += (null == checkchargefuture ? 0 : checkchargefuture.hashCode()); 
		return _h_;
	}

	@Override
	public java.lang.String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// StringBuilder prints a null reference as "null", so an empty bean renders as "(null)".
		_sb_.append(checkchargefuture);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// The listener variable name is the same string used for the LogKey in the setter.
		lb.add(new xdb.logs.ListenableChanged().setVarName("checkchargefuture"));
		return lb;
	}

	/**
	 * A read-only view bound to one enclosing bean instance. It stores no state of its own, so
	 * every read reflects the bean's current field.
	 */
	private class Const implements xbean.CheckChargeFutureInfo {
		CheckChargeFutureInfo nThis() {
			// Gives equals and PoolData.newData access to the enclosing bean behind a view.
			return CheckChargeFutureInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.CheckChargeFutureInfo copy() {
			return CheckChargeFutureInfo.this.copy();
		}

		@Override
		public xbean.CheckChargeFutureInfo toPoolData() {
			return CheckChargeFutureInfo.this.toPoolData();
		}

		@Override
		public xbean.CheckChargeFutureInfo toData() {
			return CheckChargeFutureInfo.this.toData();
		}

		@Override
		public xbean.CheckChargeFutureInfo toBean() {
			return CheckChargeFutureInfo.this.toBean();
		}

		@Override
		public xbean.CheckChargeFutureInfo toDataIf() {
			return CheckChargeFutureInfo.this.toDataIf();
		}

		@Override
		public xbean.CheckChargeFutureInfo toBeanIf() {
			return CheckChargeFutureInfo.this.toBeanIf();
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getCheckchargefuture() {
			CheckChargeFutureInfo.this._xdb_verify_unsafe_();
			// Reads the enclosing bean's field directly, after the same access check the bean
			// itself applies.
			return checkchargefuture;
		}

		@Override
		public void setCheckchargefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			CheckChargeFutureInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean toConst() {
			CheckChargeFutureInfo.this._xdb_verify_unsafe_();
			// A view is already constant, so it returns itself instead of making another view.
			return this;
		}

		public boolean isConst() {
			CheckChargeFutureInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			// Data status comes from the enclosing bean, while isConst above always reports true.
			return CheckChargeFutureInfo.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return CheckChargeFutureInfo.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			CheckChargeFutureInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return CheckChargeFutureInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CheckChargeFutureInfo.this.xdbManaged();
		}

		public java.lang.String xdbVarname() {
			return CheckChargeFutureInfo.this.xdbVarname();
		}

		public java.lang.Long xdbObjId() {
			return CheckChargeFutureInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return CheckChargeFutureInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CheckChargeFutureInfo.this.hashCode();
		}

		@Override
		public java.lang.String toString() {
			return CheckChargeFutureInfo.this.toString();
		}
	}

	/**
	 * An unmanaged holder. Reads and writes skip verification and logging, and the queries about
	 * parent, variable name and object id throw because a Data has no place in a bean tree.
	 */
	public static class Data implements xbean.CheckChargeFutureInfo {
		protected java.util.concurrent.ScheduledFuture<?> checkchargefuture; 

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			checkchargefuture = null;
		}

		Data(xbean.CheckChargeFutureInfo _o1_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CheckChargeFutureInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.CheckChargeFutureInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CheckChargeFutureInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.CheckChargeFutureInfo toBean() {
			return new CheckChargeFutureInfo(this, null, null);
		}

		@Override
		public xbean.CheckChargeFutureInfo toDataIf() {
			// It is already a Data, so no conversion is made.
			return this;
		}

		@Override
		public xbean.CheckChargeFutureInfo toBeanIf() {
			return new CheckChargeFutureInfo(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public java.lang.String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public java.lang.Long xdbObjId() {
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
		public java.util.concurrent.ScheduledFuture<?> getCheckchargefuture() {
			return checkchargefuture;
		}

		@Override
		public void setCheckchargefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			// A plain assignment with no rollback log, unlike the managed setter.
			checkchargefuture = _v_;
		}


		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only Data and its subclass PoolData. A managed bean or a Const view yields
			// false.
			if ( _o1_ instanceof Data ) {} else return false;
			Data _o_ = (Data)_o1_;
			if (null == this.checkchargefuture && null != _o_.checkchargefuture
				|| null != this.checkchargefuture && null == _o_.checkchargefuture
				|| null != this.checkchargefuture && null != _o_.checkchargefuture && !this.checkchargefuture.equals(_o_.checkchargefuture))
				return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Uses the same rule as the managed bean, so equal Data values hash alike.
			_h_ += (null == checkchargefuture ? 0 : checkchargefuture.hashCode()); 
			return _h_;
		}

		@Override
		public java.lang.String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(checkchargefuture);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data {
		/**
		 * A shared static pool. newBean supplies PoolData instances, which newData relies on when
		 * it casts the result of get().
		 */
		public static xdb.util.BeanPool<xbean.CheckChargeFutureInfo> dataPool = new xdb.util.BeanPool<xbean.CheckChargeFutureInfo>() {
			@Override
			protected xbean.CheckChargeFutureInfo newBean() {
				return new PoolData();
			}
			
		};

		/**
		 * Takes an instance from the pool and fills it according to the runtime kind of o. A
		 * managed bean and a Data are taken directly, and a Const is first unwrapped to its bean.
		 * Null raises NullPointerException, and any other implementation raises
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.CheckChargeFutureInfo o) {
			PoolData data = (PoolData)dataPool.get();
			if (o == null)
				throw new NullPointerException();
			else if (o instanceof CheckChargeFutureInfo)
				data.assign((CheckChargeFutureInfo)o);
			else if (o instanceof Data)
				data.assign((Data)o);
			else if (o instanceof Const)
				data.assign(((Const)o).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction, the instance is handed to the current procedure through
			// paddData. Outside one, the caller alone holds it.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool._reset_unsafe_add_ instead of clearing it here.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Drops the future reference so that a reused pooled instance starts out empty.
			this.checkchargefuture = null;
		}
	
		private void assign(CheckChargeFutureInfo _o_) {
		}

		private void assign(Data _o_) {
		}

		@Override
		public xbean.CheckChargeFutureInfo copy() {
			// A copy of a pooled instance is itself drawn from the pool through newData.
			return newData(this);
		}
	}

}

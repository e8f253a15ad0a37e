/*
 * Holds one ScheduledFuture reference as a bean with four views of the same value: the managed
 * bean, whose setter records a rollback log before overwriting the field; a private Const wrapper
 * that reads through to the enclosing bean and rejects every write; a plain Data holder with no
 * logging or parent; and PoolData, a Data subclass handed out from a shared BeanPool. Reads on the
 * bean and Const first call _xdb_verify_unsafe_, while Data reads and writes the field directly.
 * Serialization is refused in every view because marshal and unmarshal always throw
 * UnsupportedOperationException, so this value never travels through an OctetsStream.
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

public final class OnlinerefreshFuture extends XBean implements xbean.OnlinerefreshFuture {
	/**
	 * Starts as null in the package constructor and is set back to null by _reset_unsafe_; equals,
	 * hashCode and toString all accept the null case.
	 */
	protected java.util.concurrent.ScheduledFuture<?> furvec;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the reference is cleared; the scheduled task it pointed to is not touched here.
	 */
	public void _reset_unsafe_() {
		furvec = null;
	}

	/**
	 * The unused int parameter only tells this signature apart from the copy constructor; _xp_ and
	 * _vn_ go to XBean as the parent bean and the variable name.
	 */
	OnlinerefreshFuture(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		furvec = null;
	}

	/**
	 * Builds a detached bean with no parent and no variable name.
	 */
	public OnlinerefreshFuture() {
		this(0, null, null);
	}

	public OnlinerefreshFuture(OnlinerefreshFuture _o_) {
		this(_o_, null, null);
	}

	OnlinerefreshFuture(xbean.OnlinerefreshFuture _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	/**
	 * Always throws, and the Const and PoolData views reach this same behaviour, so no caller can
	 * put this bean into a byte stream.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.OnlinerefreshFuture copy() {
		_xdb_verify_unsafe_();
		return new OnlinerefreshFuture(this);
	}

	/**
	 * Delegates to PoolData.newData, which takes an instance from the shared pool instead of
	 * allocating one.
	 */
	@Override
	public xbean.OnlinerefreshFuture toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.OnlinerefreshFuture toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OnlinerefreshFuture toBean() {
		_xdb_verify_unsafe_();
		return new OnlinerefreshFuture(this);
	}

	@Override
	public xbean.OnlinerefreshFuture toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this same object because it is already a bean; no copy is made.
	 */
	@Override
	public xbean.OnlinerefreshFuture toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call allocates a new Const, so two calls return different wrappers over the same
	 * fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.concurrent.ScheduledFuture<?> getFurvec() {
		_xdb_verify_unsafe_();
		return furvec;
	}

	/**
	 * Nothing about the new value is checked, so null is accepted and stored.
	 */
	@Override
	public void setFurvec(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		// The log key names the field "furvec", the same name newListenable registers. Its
		// create() captures the value held before this call, and rollback() casts that saved value
		// back into the field, so the key must be registered before the assignment below.
		Logs.logIf(new LogKey(this, "furvec") {
			protected Log create() {
				return new LogObject<java.util.concurrent.ScheduledFuture<?>>(this, furvec) {
					public void rollback() { furvec = (java.util.concurrent.ScheduledFuture<?>)_xdb_saved; }
				};
			}
		});
		// Written after logging, so an undo restores the earlier reference rather than this one.
		furvec = _v_;
	}

	/**
	 * A Const is unwrapped to its enclosing bean so that a bean and its read-only view compare
	 * equal, while a Data never equals a bean. Two nulls are equal; otherwise
	 * ScheduledFuture.equals decides.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OnlinerefreshFuture _o_ = null;
		if (_o1_ instanceof OnlinerefreshFuture) _o_ = (OnlinerefreshFuture)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (null == furvec ? null != _o_.furvec : !furvec.equals(_o_.furvec)) return false;
		return true;
	}

	/**
	 * Mirrors equals: 0 for null, otherwise the future's own hash, so equal beans give equal
	 * hashes.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += furvec == null ? 0 : furvec.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(furvec);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One ListenableChanged entry is registered under "furvec", which has to match the LogKey name
	 * used in setFurvec.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("furvec"));
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean: reads go straight to the outer field and
	 * conversion calls are forwarded, while every mutating call throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.OnlinerefreshFuture {
		OnlinerefreshFuture nThis() {
			return OnlinerefreshFuture.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OnlinerefreshFuture copy() {
			return OnlinerefreshFuture.this.copy();
		}

		@Override
		public xbean.OnlinerefreshFuture toPoolData() {
			return OnlinerefreshFuture.this.toPoolData();
		}

		@Override
		public xbean.OnlinerefreshFuture toData() {
			return OnlinerefreshFuture.this.toData();
		}

		@Override
		public xbean.OnlinerefreshFuture toBean() {
			return OnlinerefreshFuture.this.toBean();
		}

		@Override
		public xbean.OnlinerefreshFuture toDataIf() {
			return OnlinerefreshFuture.this.toDataIf();
		}

		@Override
		public xbean.OnlinerefreshFuture toBeanIf() {
			return OnlinerefreshFuture.this.toBeanIf();
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getFurvec() {
			OnlinerefreshFuture.this._xdb_verify_unsafe_();
			return furvec;
		}

		/**
		 * The enclosing bean is verified before the throw, so a failed check is reported ahead of
		 * the refusal to write.
		 */
		@Override
		public void setFurvec(java.util.concurrent.ScheduledFuture<?> _v_) {
			OnlinerefreshFuture.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			OnlinerefreshFuture.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Always true here; the Data view answers false and the managed bean inherits its answer
		 * from XBean.
		 */
		public boolean isConst() {
			OnlinerefreshFuture.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return OnlinerefreshFuture.this.isData();
		}

		/**
		 * Forwards to the outer marshal, which always throws.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return OnlinerefreshFuture.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			OnlinerefreshFuture.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return OnlinerefreshFuture.this.xdbParent(); }
		public boolean xdbManaged() { return OnlinerefreshFuture.this.xdbManaged(); }
		public String xdbVarname() { return OnlinerefreshFuture.this.xdbVarname(); }
		public Long xdbObjId() { return OnlinerefreshFuture.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return OnlinerefreshFuture.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return OnlinerefreshFuture.this.hashCode();
		}

		@Override
		public String toString() {
			return OnlinerefreshFuture.this.toString();
		}
	}

	/**
	 * An unmanaged holder with its own copy of the field: no logging, no parent, and the xdb*
	 * accessors and toConst throw.
	 */
	public static class Data implements xbean.OnlinerefreshFuture {
		protected java.util.concurrent.ScheduledFuture<?> furvec;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			furvec = null;
		}

		Data(xbean.OnlinerefreshFuture _o1_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OnlinerefreshFuture copy() {
			return new Data(this);
		}

		@Override
		public xbean.OnlinerefreshFuture toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.OnlinerefreshFuture toData() {
			return new Data(this);
		}

		@Override
		public xbean.OnlinerefreshFuture toBean() {
			return new OnlinerefreshFuture(this, null, null);
		}

		@Override
		public xbean.OnlinerefreshFuture toDataIf() {
			return this;
		}

		@Override
		public xbean.OnlinerefreshFuture toBeanIf() {
			return new OnlinerefreshFuture(this, null, null);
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
		public java.util.concurrent.ScheduledFuture<?> getFurvec() {
			return furvec;
		}

		/**
		 * A plain assignment with no log, so nothing can roll this change back.
		 */
		@Override
		public void setFurvec(java.util.concurrent.ScheduledFuture<?> _v_) {
			furvec = _v_;
		}

		/**
		 * Only another Data can be equal; a managed bean or a Const is never equal to a Data, even
		 * when it holds the same future.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (null == furvec ? null != _o_.furvec : !furvec.equals(_o_.furvec)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += furvec == null ? 0 : furvec.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(furvec);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data taken from and returned to dataPool so that instances are reused instead of
	 * allocated.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool calls newBean to make a fresh PoolData when it has no spare instance.
		 */
		public static BeanPool<xbean.OnlinerefreshFuture> dataPool = new BeanPool<xbean.OnlinerefreshFuture>() {
			protected xbean.OnlinerefreshFuture newBean() {
				return new PoolData();
			}
		};

		/**
		 * Passing null throws NullPointerException. The source may be a bean, a Data or a Const;
		 * any other implementation of the interface throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.OnlinerefreshFuture bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof OnlinerefreshFuture) data.assign((OnlinerefreshFuture)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The pooled instance goes to Procedure.paddData only while a transaction is current;
			// outside a transaction the caller keeps sole ownership.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool through _reset_unsafe_add_ so a later newData can
		 * reuse it.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the reference so a reused instance does not keep the previous holder's future.
		 */
		@Override
		public void _reset_unsafe_() {
			furvec = null;
		}

		private void assign(OnlinerefreshFuture _o_) {
		}

		private void assign(Data _o_) {
		}

		@Override
		public xbean.OnlinerefreshFuture copy() {
			return newData(this);
		}
	}
}

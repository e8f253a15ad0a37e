/*
 * Holds one in-memory ScheduledFuture as a transactional bean field. setTimefuture logs the old
 * reference through Logs.logIf, so a rolled-back transaction restores it, and getTimefuture
 * returns the current reference after the base-class check. The value never reaches a stream,
 * because marshal and unmarshal always throw. Every path that copies the bean (copy, toBean,
 * toData, the Data copy constructor) ends in a constructor that throws
 * UnsupportedOperationException. Const is a read-only view over the same instance, Data is an
 * unlogged holder, and PoolData hands out reused Data objects from a shared pool.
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

public final class OfflineFuture extends XBean implements xbean.OfflineFuture {
	/**
	 * Starts null and is set back to null by _reset_unsafe_. Inside a transaction it changes only
	 * through setTimefuture, which is what makes the change undoable.
	 */
	protected java.util.concurrent.ScheduledFuture<?> timefuture;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		timefuture = null;
	}

	/**
	 * Base constructor behind the public no-argument one; the int argument only selects this
	 * overload, while parent and variable name go to XBean.
	 */
	OfflineFuture(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		timefuture = null;
	}

	public OfflineFuture() {
		this(0, null, null);
	}

	public OfflineFuture(OfflineFuture _o_) {
		this(_o_, null, null);
	}

	/**
	 * Target of copy(), toBean() and Data.toBean(). It always throws after the super call, so none
	 * of those calls ever returns a bean.
	 */
	OfflineFuture(xbean.OfflineFuture _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws on every call, so this bean cannot be written to an OctetsStream.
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
	public xbean.OfflineFuture copy() {
		_xdb_verify_unsafe_();
		return new OfflineFuture(this);
	}

	@Override
	public xbean.OfflineFuture toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.OfflineFuture toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OfflineFuture toBean() {
		_xdb_verify_unsafe_();
		return new OfflineFuture(this);
	}

	@Override
	public xbean.OfflineFuture toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OfflineFuture toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.concurrent.ScheduledFuture<?> getTimefuture() {
		_xdb_verify_unsafe_();
		return timefuture;
	}

	@Override
	public void setTimefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		// Registers a LogObject keyed by this bean and "timefuture" that saves the current
		// reference, and its rollback writes that reference back. The log is taken before the
		// assignment below so that the saved value is the old one, not the new one.
		Logs.logIf(new LogKey(this, "timefuture") {
			protected Log create() {
				return new LogObject<java.util.concurrent.ScheduledFuture<?>>(this, timefuture) {
					public void rollback() { timefuture = (java.util.concurrent.ScheduledFuture<?>)_xdb_saved; }
				};
			}
		});
		timefuture = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OfflineFuture _o_ = null;
		if (_o1_ instanceof OfflineFuture) _o_ = (OfflineFuture)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Null-safe comparison: two null futures match, and a non-null one is compared with its
		// own equals. Any other argument type, including Data, makes equals return false.
		if (null == timefuture ? null != _o_.timefuture : !timefuture.equals(_o_.timefuture)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Consistent with equals: a null future contributes 0, otherwise the future's own hash is
		// used.
		_h_ += timefuture == null ? 0 : timefuture.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(timefuture);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change-listener entry per field; this bean has only timefuture.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("timefuture"));
		return lb;
	}

	/**
	 * Read-only view bound to the outer bean. Getters read the outer field after its check,
	 * setters and unmarshal throw, and the conversions delegate to the outer instance. nThis lets
	 * equals and PoolData.newData unwrap the view.
	 */
	private class Const implements xbean.OfflineFuture {
		OfflineFuture nThis() {
			return OfflineFuture.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OfflineFuture copy() {
			return OfflineFuture.this.copy();
		}

		@Override
		public xbean.OfflineFuture toPoolData() {
			return OfflineFuture.this.toPoolData();
		}

		@Override
		public xbean.OfflineFuture toData() {
			return OfflineFuture.this.toData();
		}

		@Override
		public xbean.OfflineFuture toBean() {
			return OfflineFuture.this.toBean();
		}

		@Override
		public xbean.OfflineFuture toDataIf() {
			return OfflineFuture.this.toDataIf();
		}

		@Override
		public xbean.OfflineFuture toBeanIf() {
			return OfflineFuture.this.toBeanIf();
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getTimefuture() {
			OfflineFuture.this._xdb_verify_unsafe_();
			return timefuture;
		}

		@Override
		public void setTimefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			OfflineFuture.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			OfflineFuture.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			OfflineFuture.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return OfflineFuture.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return OfflineFuture.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			OfflineFuture.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return OfflineFuture.this.xdbParent(); }
		public boolean xdbManaged() { return OfflineFuture.this.xdbManaged(); }
		public String xdbVarname() { return OfflineFuture.this.xdbVarname(); }
		public Long xdbObjId() { return OfflineFuture.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return OfflineFuture.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return OfflineFuture.this.hashCode();
		}

		@Override
		public String toString() {
			return OfflineFuture.this.toString();
		}
	}

	/**
	 * Unlogged holder with no parent and no base-class check. The xdb* accessors and toConst
	 * always throw, since a Data belongs to no bean tree.
	 */
	public static class Data implements xbean.OfflineFuture {
		protected java.util.concurrent.ScheduledFuture<?> timefuture;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			timefuture = null;
		}

		/**
		 * Always throws, so copy() and toData() on a Data fail as well.
		 */
		Data(xbean.OfflineFuture _o1_) {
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
		public xbean.OfflineFuture copy() {
			return new Data(this);
		}

		@Override
		public xbean.OfflineFuture toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.OfflineFuture toData() {
			return new Data(this);
		}

		@Override
		public xbean.OfflineFuture toBean() {
			return new OfflineFuture(this, null, null);
		}

		@Override
		public xbean.OfflineFuture toDataIf() {
			return this;
		}

		@Override
		public xbean.OfflineFuture toBeanIf() {
			return new OfflineFuture(this, null, null);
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
		public java.util.concurrent.ScheduledFuture<?> getTimefuture() {
			return timefuture;
		}

		@Override
		public void setTimefuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			timefuture = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, or a PoolData, can be equal; a managed OfflineFuture never equals
			// a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (null == timefuture ? null != _o_.timefuture : !timefuture.equals(_o_.timefuture)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += timefuture == null ? 0 : timefuture.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(timefuture);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Shared pool whose factory builds a fresh PoolData when it has none to hand out.
		 */
		public static BeanPool<xbean.OfflineFuture> dataPool = new BeanPool<xbean.OfflineFuture>() {
			protected xbean.OfflineFuture newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies from the source by its concrete type,
		 * unwrapping Const to its outer bean. Null throws NullPointerException and any other
		 * implementation throws UnsupportedOperationException. Inside a transaction the instance
		 * is registered with Procedure.paddData.
		 */
		public static PoolData newData(xbean.OfflineFuture bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof OfflineFuture) data.assign((OfflineFuture)bean);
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
			// Passes this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the field so that a reused instance starts with no future.
		 */
		@Override
		public void _reset_unsafe_() {
			timefuture = null;
		}

		private void assign(OfflineFuture _o_) {
		}

		private void assign(Data _o_) {
		}

		@Override
		public xbean.OfflineFuture copy() {
			return newData(this);
		}
	}
}

/*
 * Holds a single java.util.concurrent.ScheduledFuture as a bean field, so that setting it inside a
 * transaction can be rolled back. The live TimerFuture logs the old reference in setFuture and
 * compares the future by equals in equality checks. Const is a read-only view over it, Data a
 * plain holder and PoolData a pooled Data. Every copy constructor, marshal and unmarshal throws
 * UnsupportedOperationException, so this value is never copied or serialized. Conversions that
 * rely on those constructors throw as well.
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

public final class TimerFuture extends XBean implements xbean.TimerFuture {
	/**
	 * Null until setFuture is called, and set back to null by _reset_unsafe_.
	 */
	protected java.util.concurrent.ScheduledFuture<?> future;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		future = null;
	}

	/**
	 * The only constructor that succeeds: it attaches the bean to a parent and variable name and
	 * starts with no future.
	 */
	TimerFuture(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		future = null;
	}

	public TimerFuture() {
		this(0, null, null);
	}

	public TimerFuture(TimerFuture _o_) {
		this(_o_, null, null);
	}

	TimerFuture(xbean.TimerFuture _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Any attempt to build a bean from another TimerFuture ends here, so copy, toBean and
		// Data.toBean all throw.
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// There is no wire form for a scheduled future; marshal and unmarshal always throw.
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.TimerFuture copy() {
		_xdb_verify_unsafe_();
		// Always throws, because the copy constructor it calls throws.
		return new TimerFuture(this);
	}

	@Override
	public xbean.TimerFuture toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.TimerFuture toData() {
		_xdb_verify_unsafe_();
		// Also throws, through Data's copy constructor.
		return new Data(this);
	}

	@Override
	public xbean.TimerFuture toBean() {
		_xdb_verify_unsafe_();
		return new TimerFuture(this);
	}

	@Override
	public xbean.TimerFuture toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TimerFuture toBeanIf() {
		_xdb_verify_unsafe_();
		// The one conversion that works on a live bean, because it returns this instead of
		// copying.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.concurrent.ScheduledFuture<?> getFuture() {
		_xdb_verify_unsafe_();
		return future;
	}

	@Override
	public void setFuture(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		// The old reference is logged before the new one is stored, so a rollback puts back the
		// earlier future object. It does not cancel or restore any scheduling.
		Logs.logIf(new LogKey(this, "future") {
			protected Log create() {
				return new LogObject<java.util.concurrent.ScheduledFuture<?>>(this, future) {
					// LogObject keeps the saved value untyped, so it is cast back to
					// ScheduledFuture on rollback.
					public void rollback() { future = (java.util.concurrent.ScheduledFuture<?>)_xdb_saved; }
				};
			}
		});
		future = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TimerFuture _o_ = null;
		if (_o1_ instanceof TimerFuture) _o_ = (TimerFuture)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Two null futures are equal; otherwise the comparison uses the future's own equals.
		if (null == future ? null != _o_.future : !future.equals(_o_.future)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// A null future contributes 0, so a fresh bean hashes to 0.
		_h_ += future == null ? 0 : future.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// StringBuilder prints a null future as "null", giving "(null)".
		_sb_.append(future);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The listener name "future" must match the LogKey name used in setFuture.
		lb.add(new ListenableChanged().setVarName("future"));
		return lb;
	}

	/**
	 * Read-only view: getFuture reads the outer bean's field, and setFuture, unmarshal and the
	 * reset methods throw.
	 */
	private class Const implements xbean.TimerFuture {
		TimerFuture nThis() {
			return TimerFuture.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TimerFuture copy() {
			// Passes the call to the outer bean's copy, so it throws just as that one does.
			return TimerFuture.this.copy();
		}

		@Override
		public xbean.TimerFuture toPoolData() {
			return TimerFuture.this.toPoolData();
		}

		@Override
		public xbean.TimerFuture toData() {
			return TimerFuture.this.toData();
		}

		@Override
		public xbean.TimerFuture toBean() {
			return TimerFuture.this.toBean();
		}

		@Override
		public xbean.TimerFuture toDataIf() {
			return TimerFuture.this.toDataIf();
		}

		@Override
		public xbean.TimerFuture toBeanIf() {
			return TimerFuture.this.toBeanIf();
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getFuture() {
			TimerFuture.this._xdb_verify_unsafe_();
			return future;
		}

		@Override
		public void setFuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			TimerFuture.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TimerFuture.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TimerFuture.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TimerFuture.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TimerFuture.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TimerFuture.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return TimerFuture.this.xdbParent(); }
		public boolean xdbManaged() { return TimerFuture.this.xdbManaged(); }
		public String xdbVarname() { return TimerFuture.this.xdbVarname(); }
		public Long xdbObjId() { return TimerFuture.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return TimerFuture.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TimerFuture.this.hashCode();
		}

		@Override
		public String toString() {
			return TimerFuture.this.toString();
		}
	}

	/**
	 * A detached holder that sets the future without logging; it cannot be built from another
	 * instance, since that constructor throws.
	 */
	public static class Data implements xbean.TimerFuture {
		protected java.util.concurrent.ScheduledFuture<?> future;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			future = null;
		}

		Data(xbean.TimerFuture _o1_) {
			// Always throws, so copy, toData and Data-to-Data conversions fail.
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
		public xbean.TimerFuture copy() {
			return new Data(this);
		}

		@Override
		public xbean.TimerFuture toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TimerFuture toData() {
			return new Data(this);
		}

		@Override
		public xbean.TimerFuture toBean() {
			return new TimerFuture(this, null, null);
		}

		@Override
		public xbean.TimerFuture toDataIf() {
			// Returns itself, which avoids the throwing copy constructor.
			return this;
		}

		@Override
		public xbean.TimerFuture toBeanIf() {
			// Throws through the bean's copy constructor.
			return new TimerFuture(this, null, null);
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
		public java.util.concurrent.ScheduledFuture<?> getFuture() {
			return future;
		}

		@Override
		public void setFuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			future = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				// Uses the same null-safe comparison as the bean, but only against other Data
				// instances.
				if (null == future ? null != _o_.future : !future.equals(_o_.future)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += future == null ? 0 : future.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(future);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data for timer futures, taken from dataPool and given back by _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TimerFuture> dataPool = new BeanPool<xbean.TimerFuture>() {
			protected xbean.TimerFuture newBean() {
				return new PoolData();
			}
		};

		/**
		 * A null bean throws NullPointerException, and the result is registered with the Procedure
		 * when a transaction is active.
		 */
		public static PoolData newData(xbean.TimerFuture bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof TimerFuture) data.assign((TimerFuture)bean);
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
			// Puts this instance back into dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Drops the reference to the scheduled future so that a reused instance holds none.
			future = null;
		}

		private void assign(TimerFuture _o_) {
		}

		private void assign(Data _o_) {
		}

		@Override
		public xbean.TimerFuture copy() {
			return newData(this);
		}
	}
}

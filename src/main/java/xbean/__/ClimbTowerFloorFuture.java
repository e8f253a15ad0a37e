/*
 * Holds one ScheduledFuture reference in an xdb bean and offers three views of it: the
 * transactional bean itself, a read-only Const view, and a detached Data holder with a pooled
 * PoolData subclass. Writes through the bean go through setBoxfuture, which registers an undo log
 * with the current xdb log machinery before replacing the field. Const forwards reads, equality
 * and metadata to its enclosing bean and rejects every write. newListenable exposes the single
 * field under the same name that the undo log key uses.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.concurrent.ScheduledFuture;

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

public final class ClimbTowerFloorFuture extends XBean implements xbean.ClimbTowerFloorFuture {
	public void _reset_unsafe_add_() {
	}
	/**
	 * Clears the field directly without creating a log entry, so this change cannot be undone by a
	 * rollback.
	 */
	public void _reset_unsafe_() {
		boxfuture = null;
	}

	/**
	 * The int argument is not read. The parent bean and variable name go to XBean, and the future
	 * starts as null.
	 */
	ClimbTowerFloorFuture(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		boxfuture = null;
	}

	public ClimbTowerFloorFuture() {
		this(0, null, null);
	}

	public ClimbTowerFloorFuture(ClimbTowerFloorFuture _o_) {
		this(_o_, null, null);
	}

	ClimbTowerFloorFuture(xbean.ClimbTowerFloorFuture _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		throw new UnsupportedOperationException();
	}

	public xbean.ClimbTowerFloorFuture copy() {
		_xdb_verify_unsafe_();
		return new ClimbTowerFloorFuture(this);
	}

	public xbean.ClimbTowerFloorFuture toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.ClimbTowerFloorFuture toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.ClimbTowerFloorFuture toBean() {
		_xdb_verify_unsafe_();
		return new ClimbTowerFloorFuture(this);
	}

	public xbean.ClimbTowerFloorFuture toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself rather than a new object, unlike toBean. Callers therefore share
	 * state with the original.
	 */
	public xbean.ClimbTowerFloorFuture toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public ScheduledFuture<?> getBoxfuture() {
		_xdb_verify_unsafe_();
		return boxfuture;
	}

	/**
	 * logIf is called before the assignment so that a LogObject built by create() saves the value
	 * that is about to be overwritten. rollback() writes that saved value back into boxfuture.
	 */
	public void setBoxfuture(ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		// The key name "boxfuture" matches the variable name registered in newListenable, which
		// links this change to its listeners.
		Logs.logIf(new LogKey(this, "boxfuture") {
			protected Log create() {
				return new LogObject<ScheduledFuture<?>>(this, boxfuture) {
					public void rollback() {
						boxfuture = _xdb_saved;
					}
				};
			}
		});
		boxfuture = _v_;
	}

	/**
	 * Accepts either another bean or a Const view, which it unwraps to its enclosing bean. A Data
	 * instance is never equal to a bean. Two null futures compare equal. Two non-null futures are
	 * compared with their own equals.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ClimbTowerFloorFuture _o_ = null;
		if (_o1_ instanceof ClimbTowerFloorFuture) {
			_o_ = (ClimbTowerFloorFuture)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else return false;
		if (null == boxfuture && null != _o_.boxfuture
				|| null != boxfuture && null == _o_.boxfuture
				|| null != boxfuture && null != _o_.boxfuture
				&& !boxfuture.equals(_o_.boxfuture))
			return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// A null future contributes 0, so a bean with no future hashes to 0.
		_h_ += (null == boxfuture ? 0 : boxfuture.hashCode());
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// StringBuilder.append prints a null reference as "null", so an empty bean renders as
		// "(null)".
		_sb_.append(boxfuture);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view over the enclosing bean. Getters, conversions, metadata, equals and hashCode
	 * all delegate to the outer instance, so a view equals its own bean. The setter, both resets
	 * and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ClimbTowerFloorFuture {
		ClimbTowerFloorFuture nThis() {
			return ClimbTowerFloorFuture.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.ClimbTowerFloorFuture copy() {
			return ClimbTowerFloorFuture.this.copy();
		}

		public xbean.ClimbTowerFloorFuture toPoolData() {
			return ClimbTowerFloorFuture.this.toPoolData();
		}

		public xbean.ClimbTowerFloorFuture toData() {
			return ClimbTowerFloorFuture.this.toData();
		}

		public xbean.ClimbTowerFloorFuture toBean() {
			return ClimbTowerFloorFuture.this.toBean();
		}

		public xbean.ClimbTowerFloorFuture toDataIf() {
			return ClimbTowerFloorFuture.this.toDataIf();
		}

		public xbean.ClimbTowerFloorFuture toBeanIf() {
			return ClimbTowerFloorFuture.this.toBeanIf();
		}

		public ScheduledFuture<?> getBoxfuture() {
			_xdb_verify_unsafe_();
			return boxfuture;
		}

		public void setBoxfuture(ScheduledFuture<?> _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		/**
		 * This answer is fixed at true. isData, by contrast, is taken from the enclosing bean.
		 */
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ClimbTowerFloorFuture.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return ClimbTowerFloorFuture.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent(){
		    return ClimbTowerFloorFuture.this.xdbParent();
		}

		@Override
		public boolean xdbManaged(){
		    return ClimbTowerFloorFuture.this.xdbManaged();
		}

		@Override
		public String xdbVarname(){
		    return ClimbTowerFloorFuture.this.xdbVarname();
		}

		@Override
		public Long xdbObjId(){
		    return ClimbTowerFloorFuture.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return ClimbTowerFloorFuture.this.equals(obj);
		}

		public int hashCode() {
			return ClimbTowerFloorFuture.this.hashCode();
		}

		public String toString() {
			return ClimbTowerFloorFuture.this.toString();
		}

	}

	/**
	 * Plain holder that keeps its own boxfuture field and has no undo logging. Its setter assigns
	 * directly. The xdb metadata methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.ClimbTowerFloorFuture {
		protected ScheduledFuture<?> boxfuture;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			boxfuture = null;
		}

		Data(xbean.ClimbTowerFloorFuture _o1_) {
			throw new UnsupportedOperationException();
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			throw new UnsupportedOperationException();
		}

		public xbean.ClimbTowerFloorFuture copy() {
			return new Data(this);
		}

		public xbean.ClimbTowerFloorFuture toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.ClimbTowerFloorFuture toData() {
			return new Data(this);
		}

		public xbean.ClimbTowerFloorFuture toBean() {
			return new ClimbTowerFloorFuture(this, null, null);
		}

		public xbean.ClimbTowerFloorFuture toDataIf() {
			// Returns this object itself; no new Data is built.
			return this;
		}

		public xbean.ClimbTowerFloorFuture toBeanIf() {
			return new ClimbTowerFloorFuture(this, null, null);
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

		public ScheduledFuture<?> getBoxfuture() {
			return boxfuture;
		}

		public void setBoxfuture(ScheduledFuture<?> _v_) {
			boxfuture = _v_;
		}

		/**
		 * Only other Data instances can be equal, so a Data and a bean holding the same future are
		 * unequal in both directions.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data))
				return false;
			Data _o_ = (Data)_o1_;
			if (null == boxfuture && null != _o_.boxfuture
					|| null != boxfuture && null == _o_.boxfuture
					|| null != boxfuture && null != _o_.boxfuture
					&& !boxfuture.equals(_o_.boxfuture))
				return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += (null == boxfuture ? 0 : boxfuture.hashCode());
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(boxfuture);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data subclass whose instances are handed out by dataPool rather than constructed by callers.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.ClimbTowerFloorFuture> dataPool = new BeanPool<xbean.ClimbTowerFloorFuture>() {
			protected xbean.ClimbTowerFloorFuture newBean() {
				return new PoolData();
			}
		};

		/**
		 * The type is tested in order: bean, then Data, then Const, which is unwrapped to its
		 * enclosing bean. A null argument throws NullPointerException, and any other
		 * implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ClimbTowerFloorFuture bean) {
			// A pooled instance is taken first, before the argument is checked.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) 
				throw new NullPointerException();
			else if (bean instanceof ClimbTowerFloorFuture)
				data.assign((ClimbTowerFloorFuture)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Outside a transaction the data object is returned without being registered with the
			// procedure.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool. _reset_unsafe_ below only nulls the field.
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_() {
			boxfuture = null;
		}

		private void assign(ClimbTowerFloorFuture _o_) {
		}

		private void assign(Data _o_) {
		}

		public xbean.ClimbTowerFloorFuture copy() {
			return newData(this);
		}

	}

	/**
	 * Field of the outer bean, distinct from Data's field of the same name. Const reads this field
	 * through its enclosing instance.
	 */
	protected ScheduledFuture<?> boxfuture;

    /**
     * Registers one change listener keyed by "boxfuture", the same name setBoxfuture uses for its
     * LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("boxfuture"));
        return lb;
    }

}

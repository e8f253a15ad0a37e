/*
 * Pairs an int fighterid with an xdb.Procedure reference as a transactional xdb bean, using the
 * same managed, read-only Const, detached Data and pooled PoolData forms as the other beans in
 * this package. Setters log the prior value through Logs.logIf before assigning, so a rollback
 * restores it; the procedure field uses LogObject. Serialisation is not supported: marshal and
 * unmarshal throw UnsupportedOperationException in every form, and Const.marshal delegates to the
 * bean and so throws too. equals, hashCode and toString all accept a null procedure.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class BattleEndProcedure extends XBean implements xbean.BattleEndProcedure {
	protected int fighterid;
	/**
	 * Held as a reference; equals, hashCode and toString go through the Procedure's own methods,
	 * each with a null branch.
	 */
	protected xdb.Procedure endprocedure;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Only the reference field is cleared; fighterid keeps whatever value it had.
		endprocedure = null;
	}

	/**
	 * Base constructor for a bean owned by parent _xp_ under name _vn_; fighterid starts at the
	 * Java default 0 and the procedure at null.
	 */
	BattleEndProcedure(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		endprocedure = null;
	}

	public BattleEndProcedure() {
		this(0, null, null);
	}

	public BattleEndProcedure(BattleEndProcedure _o_) {
		this(_o_, null, null);
	}

	BattleEndProcedure(xbean.BattleEndProcedure _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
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
	public xbean.BattleEndProcedure copy() {
		_xdb_verify_unsafe_();
		return new BattleEndProcedure(this);
	}

	@Override
	public xbean.BattleEndProcedure toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BattleEndProcedure toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleEndProcedure toBean() {
		_xdb_verify_unsafe_();
		return new BattleEndProcedure(this);
	}

	@Override
	public xbean.BattleEndProcedure toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleEndProcedure toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getFighterid() {
		_xdb_verify_unsafe_();
		return fighterid;
	}

	@Override
	public xdb.Procedure getEndprocedure() {
		_xdb_verify_unsafe_();
		return endprocedure;
	}

	@Override
	public void setFighterid(int _v_) {
		_xdb_verify_unsafe_();
		// LogInt is built before the assignment so it saves the old fighterid; its rollback writes
		// that value back.
		Logs.logIf(new LogKey(this, "fighterid") {
			protected Log create() {
				return new LogInt(this, fighterid) {
					public void rollback() { fighterid = _xdb_saved; }
				};
			}
		});
		fighterid = _v_;
	}

	@Override
	public void setEndprocedure(xdb.Procedure _v_) {
		_xdb_verify_unsafe_();
		// LogObject saves the reference held before this call, and its rollback casts the saved
		// value back to Procedure and restores it. A null old value is saved and restored like any
		// other.
		Logs.logIf(new LogKey(this, "endprocedure") {
			protected Log create() {
				return new LogObject<xdb.Procedure>(this, endprocedure) {
					public void rollback() { endprocedure = (xdb.Procedure)_xdb_saved; }
				};
			}
		});
		endprocedure = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleEndProcedure _o_ = null;
		// Accepts a bean or a Const (unwrapped with nThis) but not a Data. The procedures are
		// compared with equals: two nulls match, and one null against a non-null does not.
		if (_o1_ instanceof BattleEndProcedure) _o_ = (BattleEndProcedure)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (fighterid != _o_.fighterid) return false;
		if (null == endprocedure ? null != _o_.endprocedure : !endprocedure.equals(_o_.endprocedure)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums fighterid and the procedure's hash with int wraparound, null adding 0; for example
		// fighterid 4 with no procedure hashes to 4.
		_h_ += fighterid;
		_h_ += endprocedure == null ? 0 : endprocedure.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fighterid).append(",");
		_sb_.append(endprocedure);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("fighterid"));
		lb.add(new ListenableChanged().setVarName("endprocedure"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters return its live values, conversions and xdb
	 * accessors delegate to it, and setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.BattleEndProcedure {
		BattleEndProcedure nThis() {
			return BattleEndProcedure.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BattleEndProcedure copy() {
			return BattleEndProcedure.this.copy();
		}

		@Override
		public xbean.BattleEndProcedure toPoolData() {
			return BattleEndProcedure.this.toPoolData();
		}

		@Override
		public xbean.BattleEndProcedure toData() {
			return BattleEndProcedure.this.toData();
		}

		@Override
		public xbean.BattleEndProcedure toBean() {
			return BattleEndProcedure.this.toBean();
		}

		@Override
		public xbean.BattleEndProcedure toDataIf() {
			return BattleEndProcedure.this.toDataIf();
		}

		@Override
		public xbean.BattleEndProcedure toBeanIf() {
			return BattleEndProcedure.this.toBeanIf();
		}

		@Override
		public int getFighterid() {
			BattleEndProcedure.this._xdb_verify_unsafe_();
			return fighterid;
		}

		@Override
		public xdb.Procedure getEndprocedure() {
			BattleEndProcedure.this._xdb_verify_unsafe_();
			return endprocedure;
		}

		@Override
		public void setFighterid(int _v_) {
			BattleEndProcedure.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEndprocedure(xdb.Procedure _v_) {
			BattleEndProcedure.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BattleEndProcedure.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BattleEndProcedure.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BattleEndProcedure.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleEndProcedure.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BattleEndProcedure.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BattleEndProcedure.this.xdbParent(); }
		public boolean xdbManaged() { return BattleEndProcedure.this.xdbManaged(); }
		public String xdbVarname() { return BattleEndProcedure.this.xdbVarname(); }
		public Long xdbObjId() { return BattleEndProcedure.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BattleEndProcedure.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleEndProcedure.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleEndProcedure.this.toString();
		}
	}

	/**
	 * Detached form with plain, unlogged setters. The procedure is stored as given, so the Data
	 * and the caller refer to the same Procedure object.
	 */
	public static class Data implements xbean.BattleEndProcedure {
		protected int fighterid;
		protected xdb.Procedure endprocedure;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			endprocedure = null;
		}

		Data(xbean.BattleEndProcedure _o1_) {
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
		public xbean.BattleEndProcedure copy() {
			return new Data(this);
		}

		@Override
		public xbean.BattleEndProcedure toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleEndProcedure toData() {
			return new Data(this);
		}

		@Override
		public xbean.BattleEndProcedure toBean() {
			return new BattleEndProcedure(this, null, null);
		}

		@Override
		public xbean.BattleEndProcedure toDataIf() {
			// Returns this rather than a copy, so writes through the result change this Data.
			return this;
		}

		@Override
		public xbean.BattleEndProcedure toBeanIf() {
			return new BattleEndProcedure(this, null, null);
		}

		/**
		 * The xdb ownership accessors and toConst throw, because a Data has no parent or variable
		 * name.
		 */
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
		public int getFighterid() {
			return fighterid;
		}

		@Override
		public xdb.Procedure getEndprocedure() {
			return endprocedure;
		}

		@Override
		public void setFighterid(int _v_) {
			fighterid = _v_;
		}

		@Override
		public void setEndprocedure(xdb.Procedure _v_) {
			endprocedure = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (fighterid != _o_.fighterid) return false;
				// Accepts only another Data, with the same null handling for the procedure as the
				// bean's equals.
				if (null == endprocedure ? null != _o_.endprocedure : !endprocedure.equals(_o_.endprocedure)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += fighterid;
			_h_ += endprocedure == null ? 0 : endprocedure.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(fighterid).append(",");
			_sb_.append(endprocedure);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subtype recycled through dataPool; newBean supplies a fresh instance when the pool has
	 * none to give.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BattleEndProcedure> dataPool = new BeanPool<xbean.BattleEndProcedure>() {
			protected xbean.BattleEndProcedure newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it through PoolData's own assign overloads.
		 * Inside a current transaction it then passes the instance to Procedure.paddData. A null
		 * source throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.BattleEndProcedure bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BattleEndProcedure) data.assign((BattleEndProcedure)bean);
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
			// Hands this instance to dataPool._reset_unsafe_add_; _reset_unsafe_ below is the hook
			// that drops the procedure reference.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			endprocedure = null;
		}

		private void assign(BattleEndProcedure _o_) {
			fighterid = _o_.fighterid;
		}

		private void assign(Data _o_) {
			fighterid = _o_.fighterid;
		}

		@Override
		public xbean.BattleEndProcedure copy() {
			return newData(this);
		}
	}
}

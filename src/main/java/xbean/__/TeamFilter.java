/*
 * Holds one ares.logic.team.TeamFilter reference as a transactional xdb bean and offers it through
 * three views of the same interface. The bean's setter logs the prior reference so a rollback can
 * restore it. The inner Const reads the bean live and refuses writes. Data and PoolData are
 * detached holders with a plain field and no logging. The held object has no wire form, so
 * marshal, unmarshal and the copying constructors throw UnsupportedOperationException, and copy,
 * toBean, toData and toDataIf fail the same way. Equality and hashing rest only on the filter's
 * own equals and hashCode.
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

public final class TeamFilter extends XBean implements xbean.TeamFilter {
	/**
	 * The only state. It is null in a new bean and after _reset_unsafe_, and it is compared with
	 * equals, so a null filter matches only another null filter.
	 */
	protected ares.logic.team.TeamFilter filter;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Drops the reference so the bean holds no filter afterwards.
	 */
	public void _reset_unsafe_() {
		filter = null;
	}

	/**
	 * The int parameter is unused. It only makes (0, null, null) pick this overload instead of the
	 * copying one below, and it builds an empty bean with parent _xp_ and variable name _vn_.
	 */
	TeamFilter(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		filter = null;
	}

	public TeamFilter() {
		this(0, null, null);
	}

	public TeamFilter(TeamFilter _o_) {
		this(_o_, null, null);
	}

	/**
	 * Every copy of this bean ends here and throws, so copy and toBean on the bean, and toBean and
	 * toBeanIf on a Data, raise UnsupportedOperationException.
	 */
	TeamFilter(xbean.TeamFilter _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	/**
	 * The held object has no wire format, so this bean can be neither written out nor read back;
	 * unmarshal below throws as well.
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
	public xbean.TeamFilter copy() {
		_xdb_verify_unsafe_();
		return new TeamFilter(this);
	}

	/**
	 * Draws an instance from PoolData's shared pool instead of allocating with new.
	 */
	@Override
	public xbean.TeamFilter toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Goes through Data's copying constructor, which throws, so this call fails in the same way as
	 * copy.
	 */
	@Override
	public xbean.TeamFilter toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TeamFilter toBean() {
		_xdb_verify_unsafe_();
		return new TeamFilter(this);
	}

	@Override
	public xbean.TeamFilter toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * A bean is already a bean, so it returns itself and not a copy; a change made through the
	 * result is a change to this object.
	 */
	@Override
	public xbean.TeamFilter toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new read-only view that keeps reading this bean's field live.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public ares.logic.team.TeamFilter getFilter() {
		_xdb_verify_unsafe_();
		return filter;
	}

	/**
	 * The log is registered under the key "filter" before the assignment. Its create() captures
	 * the current reference, and rollback writes that saved reference back. Only the reference is
	 * restored, so changes made inside the filter object itself are not undone by this log.
	 */
	@Override
	public void setFilter(ares.logic.team.TeamFilter _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "filter") {
			protected Log create() {
				return new LogObject<ares.logic.team.TeamFilter>(this, filter) {
					public void rollback() { filter = (ares.logic.team.TeamFilter)_xdb_saved; }
				};
			}
		});
		filter = _v_;
	}

	/**
	 * Accepts another bean, or a Const view that nThis unwraps to its bean. A Data never compares
	 * equal to a bean, even when both hold the same filter.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TeamFilter _o_ = null;
		if (_o1_ instanceof TeamFilter) _o_ = (TeamFilter)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (null == filter ? null != _o_.filter : !filter.equals(_o_.filter)) return false;
		return true;
	}

	/**
	 * Returns 0 for a null filter and otherwise the filter's own hash, which keeps it consistent
	 * with equals.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += filter == null ? 0 : filter.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// A null filter prints as "(null)", because StringBuilder appends null objects as that
		// word.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(filter);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change slot named "filter", the same name the setter's LogKey uses.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("filter"));
		return lb;
	}

	/**
	 * A read-only view bound to the enclosing bean. Reads and conversions forward to that bean,
	 * while setFilter, unmarshal and both reset methods throw.
	 */
	private class Const implements xbean.TeamFilter {
		TeamFilter nThis() {
			return TeamFilter.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TeamFilter copy() {
			return TeamFilter.this.copy();
		}

		@Override
		public xbean.TeamFilter toPoolData() {
			return TeamFilter.this.toPoolData();
		}

		@Override
		public xbean.TeamFilter toData() {
			return TeamFilter.this.toData();
		}

		@Override
		public xbean.TeamFilter toBean() {
			return TeamFilter.this.toBean();
		}

		@Override
		public xbean.TeamFilter toDataIf() {
			return TeamFilter.this.toDataIf();
		}

		@Override
		public xbean.TeamFilter toBeanIf() {
			return TeamFilter.this.toBeanIf();
		}

		/**
		 * Returns the live reference, so the filter object can still be changed through it. Only
		 * reassigning the field through this view is refused.
		 */
		@Override
		public ares.logic.team.TeamFilter getFilter() {
			TeamFilter.this._xdb_verify_unsafe_();
			return filter;
		}

		@Override
		public void setFilter(ares.logic.team.TeamFilter _v_) {
			TeamFilter.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TeamFilter.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TeamFilter.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TeamFilter.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TeamFilter.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TeamFilter.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return TeamFilter.this.xdbParent(); }
		public boolean xdbManaged() { return TeamFilter.this.xdbManaged(); }
		public String xdbVarname() { return TeamFilter.this.xdbVarname(); }
		public Long xdbObjId() { return TeamFilter.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return TeamFilter.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TeamFilter.this.hashCode();
		}

		@Override
		public String toString() {
			return TeamFilter.this.toString();
		}
	}

	/**
	 * A detached holder with a plain field and no logging. Its copying constructor throws, so copy
	 * and toData on a Data fail.
	 */
	public static class Data implements xbean.TeamFilter {
		protected ares.logic.team.TeamFilter filter;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			filter = null;
		}

		Data(xbean.TeamFilter _o1_) {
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
		public xbean.TeamFilter copy() {
			return new Data(this);
		}

		@Override
		public xbean.TeamFilter toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TeamFilter toData() {
			return new Data(this);
		}

		/**
		 * Reaches the bean's copying constructor, which throws.
		 */
		@Override
		public xbean.TeamFilter toBean() {
			return new TeamFilter(this, null, null);
		}

		@Override
		public xbean.TeamFilter toDataIf() {
			return this;
		}

		@Override
		public xbean.TeamFilter toBeanIf() {
			return new TeamFilter(this, null, null);
		}

		/**
		 * A Data has no parent, owner, variable name or id, so these queries throw instead of
		 * answering.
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
		public ares.logic.team.TeamFilter getFilter() {
			return filter;
		}

		@Override
		public void setFilter(ares.logic.team.TeamFilter _v_) {
			filter = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; beans and Const views always
		 * compare unequal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (null == filter ? null != _o_.filter : !filter.equals(_o_.filter)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += filter == null ? 0 : filter.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(filter);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data kept in a shared pool for reuse. The pool creates a new PoolData whenever it has none
	 * to hand out.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TeamFilter> dataPool = new BeanPool<xbean.TeamFilter>() {
			protected xbean.TeamFilter newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and rejects a null source with NullPointerException.
		 * When a transaction is current, it hands the result to Procedure.paddData.
		 */
		public static PoolData newData(xbean.TeamFilter bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof TeamFilter) data.assign((TeamFilter)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool so that a later newData can hand it out again.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the filter so that a reused instance starts out empty.
		 */
		@Override
		public void _reset_unsafe_() {
			filter = null;
		}

		private void assign(TeamFilter _o_) {
		}

		private void assign(Data _o_) {
		}

		/**
		 * Copies through the pool, so the copy is itself a PoolData.
		 */
		@Override
		public xbean.TeamFilter copy() {
			return newData(this);
		}
	}
}

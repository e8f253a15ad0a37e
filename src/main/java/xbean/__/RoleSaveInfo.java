/*
 * Holds two int fields, status and score, as a transactional xdb bean with two detached forms and
 * a read-only view. The managed RoleSaveInfo checks access with _xdb_verify_unsafe_ and records
 * each setter's old value through Logs.logIf, so a rollback restores it. Data is a plain mutable
 * copy with no logging, and PoolData reuses Data instances taken from a BeanPool. Const wraps a
 * managed bean, forwarding reads and refusing writes and unmarshal. All forms share one wire
 * format: a short field count, then a short tag before each int value.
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
import xdb.util.BeanPool;

public final class RoleSaveInfo extends XBean implements xbean.RoleSaveInfo {
	protected int status;
	protected int score;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int argument only tells this constructor apart from the copy constructor with the
	 * same parent and name parameters; both fields start at zero.
	 */
	RoleSaveInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		status = 0;
		score = 0;
	}

	public RoleSaveInfo() {
		this(0,null,null);
	}

	public RoleSaveInfo(RoleSaveInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped to its outer bean and copied from
	 * there. Any other implementation of the interface throws UnsupportedOperationException.
	 */
	RoleSaveInfo(xbean.RoleSaveInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof RoleSaveInfo) assign((RoleSaveInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(RoleSaveInfo _o_) {
		// A managed source is verified before its fields are read; the Data overload below reads
		// without a check.
		_o_._xdb_verify_unsafe_();
		status = _o_.status;
		score = _o_.score;
	}

	private void assign(Data _o_) {
		status = _o_.status;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 2, then a tag before each value. For status 5 and score 7 the
		// stream gets short 2, short 8193, int 5, short 8194, int 7.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(status);
		_os_.marshal((short)8194);
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag per field, so field order on the wire does not matter. A
		// field whose tag is absent keeps its current value, an unknown tag is skipped by
		// skipUnknownField, and a count of zero or less reads nothing more.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 8193: { status = _os_.unmarshal_int(); break; }
			case 8194: { score = _os_.unmarshal_int(); break; }
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleSaveInfo copy() {
		_xdb_verify_unsafe_();
		return new RoleSaveInfo(this);
	}

	@Override
	public xbean.RoleSaveInfo toPoolData() {
		// Unlike toData, this takes a pooled instance instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleSaveInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleSaveInfo toBean() {
		_xdb_verify_unsafe_();
		return new RoleSaveInfo(this);
	}

	@Override
	public xbean.RoleSaveInfo toDataIf() {
		// For the managed bean, toDataIf always builds a new Data, while toBeanIf returns this
		// same instance.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleSaveInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const is a live view rather than a snapshot: its getters read this bean's fields as
		// they are at call time.
		return new Const();
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setStatus(final int _v_) {
		_xdb_verify_unsafe_();
		// The LogInt captures the current status before the assignment below, so rollback writes
		// back the value from before this call. If the assignment came first, the saved value
		// would be the new one.
		Logs.logIf(new LogKey(this, "status") {
			protected Log create() {
				return new LogInt(this, status) {
					public void rollback() { status = _xdb_saved; }
				};
			}
		});
		status = _v_;
	}

	@Override
	public void setScore(final int _v_) {
		_xdb_verify_unsafe_();
		// Same logging pattern as setStatus: the old score is saved before it is overwritten.
		Logs.logIf(new LogKey(this, "score") {
			protected Log create() {
				return new LogInt(this, score) {
					public void rollback() { score = _xdb_saved; }
				};
			}
		});
		score = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleSaveInfo _o_ = null;
		// Only a managed bean or a Const matches. A Data with equal fields returns false, because
		// Data is not a subclass of RoleSaveInfo.
		if (_o1_ instanceof RoleSaveInfo) _o_ = (RoleSaveInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (status != _o_.status) return false;
		if (score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is the plain sum of the fields, so (5,7) and (7,5) both give 12, and large
		// values wrap on int overflow. Equal fields always give equal hashes, which keeps it
		// consistent with equals.
		int _h_ = 0;
		_h_ += status;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces a form such as "(5,7)", status first.
		_sb_.append("(");
		_sb_.append(status).append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one change listener per field, under the same names used as LogKey names in
		// the setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("status"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * Read-only view bound to one outer bean: getters verify the outer bean and read its fields,
	 * and conversions delegate to it.
	 */
	private class Const implements xbean.RoleSaveInfo {
		RoleSaveInfo nThis() {
			return RoleSaveInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleSaveInfo copy() {
			return RoleSaveInfo.this.copy();
		}

		@Override
		public xbean.RoleSaveInfo toPoolData() {
			return RoleSaveInfo.this.toPoolData();
		}

		@Override
		public xbean.RoleSaveInfo toData() {
			return RoleSaveInfo.this.toData();
		}

		@Override
		public xbean.RoleSaveInfo toBean() {
			return RoleSaveInfo.this.toBean();
		}

		@Override
		public xbean.RoleSaveInfo toDataIf() {
			return RoleSaveInfo.this.toDataIf();
		}

		@Override
		public xbean.RoleSaveInfo toBeanIf() {
			return RoleSaveInfo.this.toBeanIf();
		}

		@Override
		public int getStatus() {
			RoleSaveInfo.this._xdb_verify_unsafe_();
			return status;
		}

		@Override
		public int getScore() {
			RoleSaveInfo.this._xdb_verify_unsafe_();
			return score;
		}

		@Override
		public void setStatus(int _v_) {
			RoleSaveInfo.this._xdb_verify_unsafe_();
			// The access check runs before the rejection, so an unverified caller gets that
			// failure rather than UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_) {
			RoleSaveInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			RoleSaveInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleSaveInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RoleSaveInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshal delegates to the outer bean, but unmarshal below is refused, because it
			// would write fields.
			return RoleSaveInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleSaveInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RoleSaveInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RoleSaveInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return RoleSaveInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RoleSaveInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegating equals makes the view equal to its own bean and to any managed bean with
			// the same fields.
			return RoleSaveInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleSaveInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleSaveInfo.this.toString();
		}
	}

	/**
	 * Detached value copy: no access checks, no logs and no parent, so setters just overwrite the
	 * fields.
	 */
	public static class Data implements xbean.RoleSaveInfo {
		protected int status;
		protected int score;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			status = 0;
			score = 0;
		}

		Data(xbean.RoleSaveInfo _o1_) {
			if (_o1_ instanceof RoleSaveInfo) assign((RoleSaveInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the managed bean's fields directly, without calling _xdb_verify_unsafe_ as the
		 * outer class does.
		 */
		private void assign(RoleSaveInfo _o_) {
			status = _o_.status;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			status = _o_.status;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(status);
			_os_.marshal((short)8194);
			_os_.marshal(score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 8193: { status = _os_.unmarshal_int(); break; }
				case 8194: { score = _os_.unmarshal_int(); break; }
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleSaveInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleSaveInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleSaveInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleSaveInfo toBean() {
			// Builds a new bean with a null parent and a null variable name, from a copy of this
			// Data.
			return new RoleSaveInfo(this,null,null);
		}

		@Override
		public xbean.RoleSaveInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.RoleSaveInfo toBeanIf() {
			return new RoleSaveInfo(this,null,null);
		}

		/**
		 * A Data has no xdb parent, variable name or object id, so these queries throw.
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
		public int getStatus() {
			return status;
		}

		@Override
		public int getScore() {
			return score;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only other Data instances, PoolData included as a subclass, never a managed
			// bean.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (status != _o_.status) return false;
			if (score != _o_.score) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += status;
			_h_ += score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(status).append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances come from the shared static dataPool through newData.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleSaveInfo> dataPool = new BeanPool<xbean.RoleSaveInfo>() {
			@Override
			protected xbean.RoleSaveInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.RoleSaveInfo bean) {
			// The pooled instance is taken before the null check, so a null argument throws only
			// after the get.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof RoleSaveInfo) data.assign((RoleSaveInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// pooled data taken inside a transaction is registered with the procedure
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Fields are not cleared here. newData assigns both fields on each call that returns, so
		 * earlier values do not show through.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(RoleSaveInfo _o_) {
			status = _o_.status;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			status = _o_.status;
			score = _o_.score;
		}

		@Override
		public xbean.RoleSaveInfo copy() {
			// Copying a PoolData yields another pooled instance, registered with the current
			// procedure when a transaction is active.
			return newData(this);
		}
	}
}

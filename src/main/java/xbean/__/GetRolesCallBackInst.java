/*
 * Holds one IGetRolesCallBack reference in a transactional bean, with the same Const, Data and
 * PoolData forms as the other beans in this package. The reference lives only in memory: marshal
 * and unmarshal throw UnsupportedOperationException in every form, and every constructor that
 * copies from another instance throws too. The setter logs the old reference through Logs.logIf so
 * a rollback restores it. The Const view reads the live field, and the pooled form never receives
 * the reference from its source.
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

public final class GetRolesCallBackInst extends XBean implements xbean.GetRolesCallBackInst {
	/**
	 * The only state. Comparison and hashing use the callback's own equals and hashCode, and
	 * _reset_unsafe_ sets it back to null.
	 */
	protected ares.maplogic.IGetRolesCallBack callback;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Unlike the all-primitive beans here, reset has something to clear: it drops the callback
	 * reference.
	 */
	public void _reset_unsafe_() {
		callback = null;
	}

	/**
	 * Starts with no callback; the int only separates this constructor from the copying one.
	 */
	GetRolesCallBackInst(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		callback = null;
	}

	public GetRolesCallBackInst() {
		this(0, null, null);
	}

	/**
	 * Delegates to the copying constructor below, which always throws.
	 */
	public GetRolesCallBackInst(GetRolesCallBackInst _o_) {
		this(_o_, null, null);
	}

	GetRolesCallBackInst(xbean.GetRolesCallBackInst _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Throws for any source after XBean's constructor has run. copy and toBean reach it
		// directly, and toData and toDataIf reach Data's copying constructor, which throws as
		// well.
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// The callback has no stream form, so this bean can be neither written nor read.
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.GetRolesCallBackInst copy() {
		_xdb_verify_unsafe_();
		return new GetRolesCallBackInst(this);
	}

	@Override
	public xbean.GetRolesCallBackInst toPoolData() {
		// Unlike the other conversions, this does not throw. PoolData.newData's assign overloads
		// copy nothing from the source, so the callback is not carried over.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GetRolesCallBackInst toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GetRolesCallBackInst toBean() {
		_xdb_verify_unsafe_();
		return new GetRolesCallBackInst(this);
	}

	@Override
	public xbean.GetRolesCallBackInst toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GetRolesCallBackInst toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so it is returned uncopied; this is the one conversion that builds no
		// new object.
		return this;
	}

	/**
	 * The Const view shares this bean's field, so it sees later setCallback changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public ares.maplogic.IGetRolesCallBack getCallback() {
		_xdb_verify_unsafe_();
		return callback;
	}

	@Override
	public void setCallback(ares.maplogic.IGetRolesCallBack _v_) {
		_xdb_verify_unsafe_();
		// Logs the current reference before replacing it; rollback casts the saved object back to
		// the callback type and restores it. Only the reference is saved, not the callback's own
		// state.
		Logs.logIf(new LogKey(this, "callback") {
			protected Log create() {
				return new LogObject<ares.maplogic.IGetRolesCallBack>(this, callback) {
					public void rollback() { callback = (ares.maplogic.IGetRolesCallBack)_xdb_saved; }
				};
			}
		});
		callback = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GetRolesCallBackInst _o_ = null;
		if (_o1_ instanceof GetRolesCallBackInst) _o_ = (GetRolesCallBackInst)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Null-safe comparison: two null callbacks are equal, null and non-null are not, and
		// otherwise the callback's equals decides.
		if (null == callback ? null != _o_.callback : !callback.equals(_o_.callback)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// A null callback hashes to 0, consistent with equals treating two nulls as equal.
		_h_ += callback == null ? 0 : callback.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// StringBuilder prints a null reference as null, giving (null).
		_sb_.append(callback);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("callback"));
		return lb;
	}

	/**
	 * Read-only view: getCallback reads the enclosing bean's field live; setCallback, unmarshal
	 * and both resets throw; everything else delegates to the enclosing bean.
	 */
	private class Const implements xbean.GetRolesCallBackInst {
		GetRolesCallBackInst nThis() {
			return GetRolesCallBackInst.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GetRolesCallBackInst copy() {
			return GetRolesCallBackInst.this.copy();
		}

		@Override
		public xbean.GetRolesCallBackInst toPoolData() {
			return GetRolesCallBackInst.this.toPoolData();
		}

		@Override
		public xbean.GetRolesCallBackInst toData() {
			return GetRolesCallBackInst.this.toData();
		}

		@Override
		public xbean.GetRolesCallBackInst toBean() {
			return GetRolesCallBackInst.this.toBean();
		}

		@Override
		public xbean.GetRolesCallBackInst toDataIf() {
			return GetRolesCallBackInst.this.toDataIf();
		}

		@Override
		public xbean.GetRolesCallBackInst toBeanIf() {
			return GetRolesCallBackInst.this.toBeanIf();
		}

		@Override
		public ares.maplogic.IGetRolesCallBack getCallback() {
			GetRolesCallBackInst.this._xdb_verify_unsafe_();
			return callback;
		}

		@Override
		public void setCallback(ares.maplogic.IGetRolesCallBack _v_) {
			GetRolesCallBackInst.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			GetRolesCallBackInst.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			GetRolesCallBackInst.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return GetRolesCallBackInst.this.isData();
		}

		/**
		 * Delegates, so it throws the same UnsupportedOperationException as the bean.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GetRolesCallBackInst.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GetRolesCallBackInst.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return GetRolesCallBackInst.this.xdbParent(); }
		public boolean xdbManaged() { return GetRolesCallBackInst.this.xdbManaged(); }
		public String xdbVarname() { return GetRolesCallBackInst.this.xdbVarname(); }
		public Long xdbObjId() { return GetRolesCallBackInst.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return GetRolesCallBackInst.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GetRolesCallBackInst.this.hashCode();
		}

		@Override
		public String toString() {
			return GetRolesCallBackInst.this.toString();
		}
	}

	/**
	 * Detached form with a directly settable callback. Its public no-argument constructor is the
	 * only way to obtain one, since the copying constructor throws.
	 */
	public static class Data implements xbean.GetRolesCallBackInst {
		protected ares.maplogic.IGetRolesCallBack callback;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			callback = null;
		}

		Data(xbean.GetRolesCallBackInst _o1_) {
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

		/**
		 * Goes through the throwing copying constructor, as do toData here and the bean
		 * constructor called by toBean and toBeanIf.
		 */
		@Override
		public xbean.GetRolesCallBackInst copy() {
			return new Data(this);
		}

		@Override
		public xbean.GetRolesCallBackInst toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GetRolesCallBackInst toData() {
			return new Data(this);
		}

		@Override
		public xbean.GetRolesCallBackInst toBean() {
			return new GetRolesCallBackInst(this, null, null);
		}

		/**
		 * Returns itself, so this, the getter, the setter, equals, hashCode and toString are the
		 * operations on a Data that complete.
		 */
		@Override
		public xbean.GetRolesCallBackInst toDataIf() {
			return this;
		}

		@Override
		public xbean.GetRolesCallBackInst toBeanIf() {
			return new GetRolesCallBackInst(this, null, null);
		}

		/**
		 * Not attached to any parent, so the attachment queries throw.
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
		public ares.maplogic.IGetRolesCallBack getCallback() {
			return callback;
		}

		@Override
		public void setCallback(ares.maplogic.IGetRolesCallBack _v_) {
			callback = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data compares equal, using the same null-safe rule as the bean.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (null == callback ? null != _o_.callback : !callback.equals(_o_.callback)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += callback == null ? 0 : callback.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(callback);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data; its _reset_unsafe_ sets the callback to null, so a recycled instance does not
	 * keep the previous reference.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.GetRolesCallBackInst> dataPool = new BeanPool<xbean.GetRolesCallBackInst>() {
			protected xbean.GetRolesCallBackInst newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and runs the empty assign for the source's kind, so only
		 * the null check and the type dispatch take effect. While a transaction is current, the
		 * instance also goes to Procedure.paddData.
		 */
		public static PoolData newData(xbean.GetRolesCallBackInst bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof GetRolesCallBackInst) data.assign((GetRolesCallBackInst)bean);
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
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			callback = null;
		}

		private void assign(GetRolesCallBackInst _o_) {
		}

		private void assign(Data _o_) {
		}

		/**
		 * Produces another pooled instance, which does not carry this instance's callback.
		 */
		@Override
		public xbean.GetRolesCallBackInst copy() {
			return newData(this);
		}
	}
}

/*
 * Holds one reference to an ares.maplogic.GMCreateNpcExec as a managed bean, with a read-only
 * Const view, a detached Data form and a pooled PoolData form. On the bean the reference can be
 * read freely, and each replacement records a log whose rollback restores the earlier reference.
 * No binary form exists: marshal and unmarshal throw UnsupportedOperationException in the bean and
 * Data, as do the constructors that build one instance from another. As a result copy, toData,
 * toBean and toDataIf on the bean throw, and so do copy, toData, toBean and toBeanIf on Data.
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

public final class CreateNpcExecType extends XBean implements xbean.CreateNpcExecType {
	/**
	 * Stored as given; it starts null and no code here copies the object it points to.
	 */
	protected ares.maplogic.GMCreateNpcExec execinstance;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Back to null, the state a new bean starts in.
		execinstance = null;
	}

	/**
	 * The int only tells this constructor apart from the copy constructor; the field starts null.
	 */
	CreateNpcExecType(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		execinstance = null;
	}

	public CreateNpcExecType() {
		this(0, null, null);
	}

	public CreateNpcExecType(CreateNpcExecType _o_) {
		this(_o_, null, null);
	}

	/**
	 * Always throws after the XBean constructor runs, so every path that copies a bean or Data
	 * into a new bean ends in UnsupportedOperationException.
	 */
	CreateNpcExecType(xbean.CreateNpcExecType _o1_, XBean _xp_, String _vn_) {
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
	public xbean.CreateNpcExecType copy() {
		_xdb_verify_unsafe_();
		return new CreateNpcExecType(this);
	}

	@Override
	public xbean.CreateNpcExecType toPoolData() {
		// Goes through PoolData.newData rather than a copy constructor, and runs no access check.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CreateNpcExecType toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CreateNpcExecType toBean() {
		_xdb_verify_unsafe_();
		return new CreateNpcExecType(this);
	}

	@Override
	public xbean.CreateNpcExecType toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CreateNpcExecType toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public ares.maplogic.GMCreateNpcExec getExecinstance() {
		_xdb_verify_unsafe_();
		return execinstance;
	}

	@Override
	public void setExecinstance(ares.maplogic.GMCreateNpcExec _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "execinstance") {
			protected Log create() {
				return new LogObject<ares.maplogic.GMCreateNpcExec>(this, execinstance) {
					public void rollback() { execinstance = (ares.maplogic.GMCreateNpcExec)_xdb_saved; }
				};
			}
		});
		execinstance = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CreateNpcExecType _o_ = null;
		if (_o1_ instanceof CreateNpcExecType) _o_ = (CreateNpcExecType)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (null == execinstance ? null != _o_.execinstance : !execinstance.equals(_o_.execinstance)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// A null reference adds 0, so a new bean hashes to 0.
		_h_ += execinstance == null ? 0 : execinstance.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(execinstance);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Reports the field as a changed value under the name used by the LogKey in setExecinstance.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("execinstance"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: the getter passes through after the access check, and
	 * the setter and unmarshal throw after it.
	 */
	private class Const implements xbean.CreateNpcExecType {
		CreateNpcExecType nThis() {
			return CreateNpcExecType.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CreateNpcExecType copy() {
			return CreateNpcExecType.this.copy();
		}

		@Override
		public xbean.CreateNpcExecType toPoolData() {
			return CreateNpcExecType.this.toPoolData();
		}

		@Override
		public xbean.CreateNpcExecType toData() {
			return CreateNpcExecType.this.toData();
		}

		@Override
		public xbean.CreateNpcExecType toBean() {
			return CreateNpcExecType.this.toBean();
		}

		@Override
		public xbean.CreateNpcExecType toDataIf() {
			return CreateNpcExecType.this.toDataIf();
		}

		@Override
		public xbean.CreateNpcExecType toBeanIf() {
			return CreateNpcExecType.this.toBeanIf();
		}

		@Override
		public ares.maplogic.GMCreateNpcExec getExecinstance() {
			CreateNpcExecType.this._xdb_verify_unsafe_();
			// Returns the same reference the bean holds; only replacing it is blocked through this
			// view.
			return execinstance;
		}

		@Override
		public void setExecinstance(ares.maplogic.GMCreateNpcExec _v_) {
			CreateNpcExecType.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			CreateNpcExecType.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			CreateNpcExecType.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CreateNpcExecType.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CreateNpcExecType.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CreateNpcExecType.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return CreateNpcExecType.this.xdbParent(); }
		public boolean xdbManaged() { return CreateNpcExecType.this.xdbManaged(); }
		public String xdbVarname() { return CreateNpcExecType.this.xdbVarname(); }
		public Long xdbObjId() { return CreateNpcExecType.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return CreateNpcExecType.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CreateNpcExecType.this.hashCode();
		}

		@Override
		public String toString() {
			return CreateNpcExecType.this.toString();
		}
	}

	/**
	 * Detached holder with a plain getter and setter and no logging or access checks;
	 * serialization and building from another instance throw as on the bean.
	 */
	public static class Data implements xbean.CreateNpcExecType {
		protected ares.maplogic.GMCreateNpcExec execinstance;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			execinstance = null;
		}

		/**
		 * Always throws, so Data.copy and toData fail here and the bean's copy paths that build a
		 * Data fail too.
		 */
		Data(xbean.CreateNpcExecType _o1_) {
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
		public xbean.CreateNpcExecType copy() {
			return new Data(this);
		}

		@Override
		public xbean.CreateNpcExecType toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CreateNpcExecType toData() {
			return new Data(this);
		}

		@Override
		public xbean.CreateNpcExecType toBean() {
			return new CreateNpcExecType(this, null, null);
		}

		@Override
		public xbean.CreateNpcExecType toDataIf() {
			// Already detached, so returns itself without copying.
			return this;
		}

		@Override
		public xbean.CreateNpcExecType toBeanIf() {
			return new CreateNpcExecType(this, null, null);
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
		public ares.maplogic.GMCreateNpcExec getExecinstance() {
			return execinstance;
		}

		@Override
		public void setExecinstance(ares.maplogic.GMCreateNpcExec _v_) {
			// Plain assignment with no rollback record.
			execinstance = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only another Data, PoolData included, with an equal or equally null
			// reference.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (null == execinstance ? null != _o_.execinstance : !execinstance.equals(_o_.execinstance)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += execinstance == null ? 0 : execinstance.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(execinstance);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data recycled through the static dataPool: newData hands one out and _reset_unsafe_add_
	 * hands it back.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CreateNpcExecType> dataPool = new BeanPool<xbean.CreateNpcExecType>() {
			protected xbean.CreateNpcExecType newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool; when a transaction is running it is passed to
		 * Procedure.paddData. A null bean throws NullPointerException and an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.CreateNpcExecType bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof CreateNpcExecType) data.assign((CreateNpcExecType)bean);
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
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Drops the reference so a pooled instance holds nothing from its earlier use.
			execinstance = null;
		}

		private void assign(CreateNpcExecType _o_) {
		}

		private void assign(Data _o_) {
		}

		@Override
		public xbean.CreateNpcExecType copy() {
			// Copies come from the pool through newData.
			return newData(this);
		}
	}
}

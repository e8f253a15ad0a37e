/*
 * Holds a role count and a creation time as a transactional record, in three views of the same two
 * values. The managed bean's setters record an undo entry before each write. A read-only Const
 * wrapper forwards reads and refuses writes. Data is a detached copy with plain fields. The
 * conversion methods move values between these forms through overloaded assign methods chosen by
 * runtime type. All forms write the same tagged layout, so a stream written by one can be read by
 * another, and PoolData recycles Data instances through a shared pool.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class ServerRoles extends XBean implements xbean.ServerRoles {
	/**
	 * Setters change these fields so each change is logged. Data and PoolData read them directly
	 * in their assign methods, skipping the getters.
	 */
	protected int rolenum;
	protected long createtime;

	/**
	 * Both reset hooks are empty on the bean. Only PoolData gives _reset_unsafe_add_ a body, which
	 * returns it to the pool. Data and Const throw.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int argument only tells this no-copy constructor apart from the copying one with
	 * the same trailing parameters, so both fields start at zero.
	 */
	ServerRoles(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public ServerRoles() {
		this(0, null, null);
	}

	public ServerRoles(ServerRoles _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped with nThis so the outer bean's fields
	 * are read. Any other implementation of the interface gets UnsupportedOperationException.
	 */
	ServerRoles(xbean.ServerRoles _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ServerRoles) assign((ServerRoles)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ServerRoles _o_) {
		// The source bean is verified first because its fields are read directly rather than
		// through its getters.
		_o_._xdb_verify_unsafe_();
		rolenum = _o_.rolenum;
		createtime = _o_.createtime;
	}

	private void assign(Data _o_) {
		rolenum = _o_.rolenum;
		createtime = _o_.createtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: a short field count, then for each field a short tag followed by its value. The
		// count must equal the number of tag/value pairs written, and every tag must have a
		// matching case in unmarshal or readers will skip that field.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(rolenum);
		_os_.marshal((short)10242);
		_os_.marshal(createtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count says, in any order, assigning fields
		// directly, so no undo entry is recorded. An absent tag leaves its field unchanged: count
		// 1 carrying only the createtime tag keeps rolenum as it was. An unknown tag goes to
		// skipUnknownField, so streams with extra fields still load.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				rolenum = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				createtime = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ServerRoles copy() {
		_xdb_verify_unsafe_();
		// The copy has a null parent and null variable name, so it is not attached to this bean's
		// owner.
		return new ServerRoles(this);
	}

	@Override
	public xbean.ServerRoles toPoolData() {
		// Goes through PoolData.newData, so the result comes from the shared pool and is
		// registered when a transaction is running.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ServerRoles toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ServerRoles toBean() {
		_xdb_verify_unsafe_();
		return new ServerRoles(this);
	}

	@Override
	public xbean.ServerRoles toDataIf() {
		_xdb_verify_unsafe_();
		// A bean is never a Data, so this always builds a fresh detached copy. Data's own toDataIf
		// returns itself instead.
		return new Data(this);
	}

	@Override
	public xbean.ServerRoles toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made. Writes through the result change this record.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call wraps this bean in a new read-only view that holds no copy, so later setter
		// changes show through it.
		return new Const();
	}

	@Override
	public int getRolenum() {
		_xdb_verify_unsafe_();
		return rolenum;
	}

	@Override
	public long getCreatetime() {
		_xdb_verify_unsafe_();
		return createtime;
	}

	@Override
	public void setRolenum(int _v_) {
		_xdb_verify_unsafe_();
		// The key's create method builds a LogInt holding the value as it is now, and its rollback
		// writes that saved value back. That is why the log is registered before the assignment
		// below overwrites the field.
		Logs.logIf(new LogKey(this, "rolenum") {
			protected Log create() {
				return new LogInt(this, rolenum) {
					public void rollback() { rolenum = _xdb_saved; }
				};
			}
		});
		rolenum = _v_;
	}

	@Override
	public void setCreatetime(long _v_) {
		_xdb_verify_unsafe_();
		// Same undo pattern as setRolenum, using a LogLong under its own key so the two fields
		// roll back independently.
		Logs.logIf(new LogKey(this, "createtime") {
			protected Log create() {
				return new LogLong(this, createtime) {
					public void rollback() { createtime = _xdb_saved; }
				};
			}
		});
		createtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ServerRoles _o_ = null;
		// Accepts another bean, or a Const compared through its outer bean. A Data holding equal
		// values falls to the last branch and compares unequal.
		if (_o1_ instanceof ServerRoles) _o_ = (ServerRoles)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (rolenum != _o_.rolenum) return false;
		if (createtime != _o_.createtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rolenum;
		// The compound assignment narrows the long sum to int. For example, rolenum 3 plus
		// createtime 4294967301 is 4294967304, which becomes 8.
		_h_ += createtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces the values in field order, for example "(3,4294967301)".
		_sb_.append("(");
		_sb_.append(rolenum).append(",");
		_sb_.append(createtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Adds one change watcher per field, named with the same strings the setters pass to
		// LogKey.
		lb.add(new ListenableChanged().setVarName("rolenum"));
		lb.add(new ListenableChanged().setVarName("createtime"));
		return lb;
	}

	/**
	 * Read-only view tied to the outer bean. Getters, conversions, marshal, equals and the xdb
	 * accessors forward to it. Setters, unmarshal and both reset hooks throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.ServerRoles {
		/**
		 * Lets the outer class's copy constructors, the Data and PoolData assign dispatch, and
		 * equals reach the wrapped bean.
		 */
		ServerRoles nThis() {
			return ServerRoles.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ServerRoles copy() {
			return ServerRoles.this.copy();
		}

		@Override
		public xbean.ServerRoles toPoolData() {
			return ServerRoles.this.toPoolData();
		}

		@Override
		public xbean.ServerRoles toData() {
			return ServerRoles.this.toData();
		}

		@Override
		public xbean.ServerRoles toBean() {
			return ServerRoles.this.toBean();
		}

		@Override
		public xbean.ServerRoles toDataIf() {
			return ServerRoles.this.toDataIf();
		}

		@Override
		public xbean.ServerRoles toBeanIf() {
			return ServerRoles.this.toBeanIf();
		}

		@Override
		public int getRolenum() {
			ServerRoles.this._xdb_verify_unsafe_();
			return rolenum;
		}

		@Override
		public long getCreatetime() {
			ServerRoles.this._xdb_verify_unsafe_();
			return createtime;
		}

		@Override
		public void setRolenum(int _v_) {
			ServerRoles.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCreatetime(long _v_) {
			ServerRoles.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ServerRoles.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ServerRoles.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ServerRoles.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ServerRoles.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ServerRoles.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return ServerRoles.this.xdbParent(); }
		public boolean xdbManaged() { return ServerRoles.this.xdbManaged(); }
		public String xdbVarname() { return ServerRoles.this.xdbVarname(); }
		public Long xdbObjId() { return ServerRoles.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return ServerRoles.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ServerRoles.this.hashCode();
		}

		@Override
		public String toString() {
			return ServerRoles.this.toString();
		}
	}

	/**
	 * Detached holder with the same fields and wire layout but no parent, undo log or
	 * verification. Setters write directly, while toConst, the reset hooks and the xdb ownership
	 * accessors throw.
	 */
	public static class Data implements xbean.ServerRoles {
		protected int rolenum;
		protected long createtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same type dispatch as the bean's copying constructor. A Const source is read through its
		 * outer bean.
		 */
		Data(xbean.ServerRoles _o1_) {
			if (_o1_ instanceof ServerRoles) assign((ServerRoles)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ServerRoles _o_) {
			rolenum = _o_.rolenum;
			createtime = _o_.createtime;
		}

		private void assign(Data _o_) {
			rolenum = _o_.rolenum;
			createtime = _o_.createtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(rolenum);
			_os_.marshal((short)10242);
			_os_.marshal(createtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					rolenum = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					createtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ServerRoles copy() {
			// Plain Data copies stay plain. PoolData overrides this so copies of pooled objects
			// also come from the pool.
			return new Data(this);
		}

		@Override
		public xbean.ServerRoles toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ServerRoles toData() {
			return new Data(this);
		}

		@Override
		public xbean.ServerRoles toBean() {
			// Builds a new unparented bean from these values. toBeanIf does the same because a
			// Data is never already a bean.
			return new ServerRoles(this, null, null);
		}

		@Override
		public xbean.ServerRoles toDataIf() {
			// Already detached, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.ServerRoles toBeanIf() {
			return new ServerRoles(this, null, null);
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
		public int getRolenum() {
			return rolenum;
		}

		@Override
		public long getCreatetime() {
			return createtime;
		}

		@Override
		public void setRolenum(int _v_) {
			rolenum = _v_;
		}

		@Override
		public void setCreatetime(long _v_) {
			createtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches any Data, PoolData included. A bean or Const with the same values compares
			// unequal here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (rolenum != _o_.rolenum) return false;
				if (createtime != _o_.createtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Same summing and int narrowing as the bean's hashCode, so equal values hash alike in
			// every form.
			int _h_ = 0;
			_h_ += rolenum;
			_h_ += createtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rolenum).append(",");
			_sb_.append(createtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances are taken from and handed back to one static pool per class.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean is the factory the pool uses to create PoolData instances, which is why newData
		 * can cast what get returns.
		 */
		public static BeanPool<xbean.ServerRoles> dataPool = new BeanPool<xbean.ServerRoles>() {
			protected xbean.ServerRoles newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ServerRoles bean) {
			// A reused instance may still hold old values, since _reset_unsafe_ clears nothing.
			// Every field is overwritten by one of the assign branches below before it is
			// returned.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ServerRoles) data.assign((ServerRoles)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the object is passed to Procedure.paddData. Outside one
			// it is returned unregistered.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the pool through the pool's own hook. The Data version
			// of this method throws instead.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Leaves fields as they are. newData overwrites all of them whenever the instance is
		 * reused.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(ServerRoles _o_) {
			rolenum = _o_.rolenum;
			createtime = _o_.createtime;
		}

		private void assign(Data _o_) {
			rolenum = _o_.rolenum;
			createtime = _o_.createtime;
		}

		@Override
		public xbean.ServerRoles copy() {
			// Copies of pooled data are pooled too, and registered with the current transaction
			// like any newData result.
			return newData(this);
		}
	}
}

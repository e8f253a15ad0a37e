/*
 * Holds two int values, npcbaseid and status, in a transactional bean with the package's usual
 * companion forms. The managed bean logs each old value before a setter overwrites it so a
 * rollback can restore it, and marshal writes a field count followed by tagged values. Const is a
 * live read-only view of one bean, Data is a detached copy with plain setters, and PoolData is a
 * Data reused through a static BeanPool that newData refills and _reset_unsafe_add_ returns to.
 * All copies run through assign overloads chosen by the source's runtime class.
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

public final class InstanceNpc extends XBean implements xbean.InstanceNpc {
	/**
	 * Mirrored in Data and in every assign, marshal/unmarshal pair, equals, hashCode and toString;
	 * adding a field means touching each of them.
	 */
	protected int npcbaseid;
	protected int status;

	/**
	 * Nothing to reset because both fields are primitives; only PoolData gives _reset_unsafe_add_
	 * a body.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Leaves both fields zero and passes the parent and variable name to XBean.
	 */
	InstanceNpc(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public InstanceNpc() {
		this(0, null, null);
	}

	/**
	 * The copy is detached, with null parent and name.
	 */
	public InstanceNpc(InstanceNpc _o_) {
		this(_o_, null, null);
	}

	InstanceNpc(xbean.InstanceNpc _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Dispatch on the source's kind: a bean is verified and then read, a Data is read
		// directly, and a Const is unwrapped to its bean. Any other implementation throws.
		if (_o1_ instanceof InstanceNpc) assign((InstanceNpc)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(InstanceNpc _o_) {
		_o_._xdb_verify_unsafe_();
		npcbaseid = _o_.npcbaseid;
		status = _o_.status;
	}

	private void assign(Data _o_) {
		npcbaseid = _o_.npcbaseid;
		status = _o_.status;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 2 must match the number of tag/value pairs that follow, and Data.marshal
		// writes the same layout.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(npcbaseid);
		_os_.marshal((short)8194);
		_os_.marshal(status);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops on the count read first, and each tag picks a field. For example, count 1 followed
		// only by the status tag sets status and leaves npcbaseid unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				npcbaseid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				status = _os_.unmarshal_int();
				break;
			}
			default:
				// Unknown tags are skipped together with their value, so the following pairs stay
				// aligned.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.InstanceNpc copy() {
		_xdb_verify_unsafe_();
		return new InstanceNpc(this);
	}

	@Override
	public xbean.InstanceNpc toPoolData() {
		// Returns a pooled copy; while a transaction is current it is also handed to
		// Procedure.paddData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.InstanceNpc toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceNpc toBean() {
		_xdb_verify_unsafe_();
		return new InstanceNpc(this);
	}

	@Override
	public xbean.InstanceNpc toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean uncopied, whereas toDataIf above still has to build a Data.
	 */
	@Override
	public xbean.InstanceNpc toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getNpcbaseid() {
		_xdb_verify_unsafe_();
		return npcbaseid;
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public void setNpcbaseid(int _v_) {
		_xdb_verify_unsafe_();
		// Logging comes before the assignment, so the LogInt starts from the npcbaseid being
		// replaced, and rollback restores exactly that value.
		Logs.logIf(new LogKey(this, "npcbaseid") {
			protected Log create() {
				return new LogInt(this, npcbaseid) {
					public void rollback() { npcbaseid = _xdb_saved; }
				};
			}
		});
		npcbaseid = _v_;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		// Same log-then-assign order for status.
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
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		InstanceNpc _o_ = null;
		// Only a bean or a Const over one can match; a Data is never equal to a bean.
		if (_o1_ instanceof InstanceNpc) _o_ = (InstanceNpc)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (npcbaseid != _o_.npcbaseid) return false;
		if (status != _o_.status) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Plain int sum that wraps on overflow: npcbaseid 2147483647 with status 1 gives
		// -2147483648. Equal beans hash alike, but swapped values such as (1,2) and (2,1) collide.
		_h_ += npcbaseid;
		_h_ += status;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Output looks like (3001,1), without field names.
		_sb_.append("(");
		_sb_.append(npcbaseid).append(",");
		_sb_.append(status);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Listener names match the LogKey strings used in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("npcbaseid"));
		lb.add(new ListenableChanged().setVarName("status"));
		return lb;
	}

	/**
	 * View bound to the enclosing bean: reads are live, while writes, unmarshal and resets throw.
	 */
	private class Const implements xbean.InstanceNpc {
		InstanceNpc nThis() {
			return InstanceNpc.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.InstanceNpc copy() {
			return InstanceNpc.this.copy();
		}

		@Override
		public xbean.InstanceNpc toPoolData() {
			return InstanceNpc.this.toPoolData();
		}

		@Override
		public xbean.InstanceNpc toData() {
			return InstanceNpc.this.toData();
		}

		@Override
		public xbean.InstanceNpc toBean() {
			return InstanceNpc.this.toBean();
		}

		@Override
		public xbean.InstanceNpc toDataIf() {
			return InstanceNpc.this.toDataIf();
		}

		@Override
		public xbean.InstanceNpc toBeanIf() {
			return InstanceNpc.this.toBeanIf();
		}

		@Override
		public int getNpcbaseid() {
			// The check and the read both go through the enclosing bean, since the view holds no
			// fields.
			InstanceNpc.this._xdb_verify_unsafe_();
			return npcbaseid;
		}

		@Override
		public int getStatus() {
			InstanceNpc.this._xdb_verify_unsafe_();
			return status;
		}

		@Override
		public void setNpcbaseid(int _v_) {
			InstanceNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStatus(int _v_) {
			InstanceNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			InstanceNpc.this._xdb_verify_unsafe_();
			// Returns itself rather than creating a new view.
			return this;
		}

		public boolean isConst() {
			InstanceNpc.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return InstanceNpc.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return InstanceNpc.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reading into the view is rejected, while marshal above is allowed because writing
			// out leaves the bean unchanged.
			InstanceNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Attachment details are those of the enclosing bean.
		 */
		public Bean xdbParent() { return InstanceNpc.this.xdbParent(); }
		public boolean xdbManaged() { return InstanceNpc.this.xdbManaged(); }
		public String xdbVarname() { return InstanceNpc.this.xdbVarname(); }
		public Long xdbObjId() { return InstanceNpc.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return InstanceNpc.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return InstanceNpc.this.hashCode();
		}

		@Override
		public String toString() {
			return InstanceNpc.this.toString();
		}
	}

	/**
	 * Detached copy with no parent, no logging and no verification; setters assign directly and
	 * cannot be rolled back.
	 */
	public static class Data implements xbean.InstanceNpc {
		protected int npcbaseid;
		protected int status;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean's copying constructor.
		 */
		Data(xbean.InstanceNpc _o1_) {
			if (_o1_ instanceof InstanceNpc) assign((InstanceNpc)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(InstanceNpc _o_) {
			npcbaseid = _o_.npcbaseid;
			status = _o_.status;
		}

		private void assign(Data _o_) {
			npcbaseid = _o_.npcbaseid;
			status = _o_.status;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as InstanceNpc.marshal, so either form can read what the other wrote.
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(npcbaseid);
			_os_.marshal((short)8194);
			_os_.marshal(status);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// The same tag loop as the bean, without verification.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					npcbaseid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					status = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.InstanceNpc copy() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceNpc toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.InstanceNpc toData() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceNpc toBean() {
			// A new detached bean with null parent and name.
			return new InstanceNpc(this, null, null);
		}

		@Override
		public xbean.InstanceNpc toDataIf() {
			// Returned as is, with no copy.
			return this;
		}

		@Override
		public xbean.InstanceNpc toBeanIf() {
			return new InstanceNpc(this, null, null);
		}

		/**
		 * A Data has no parent, so these attachment queries throw.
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
		public int getNpcbaseid() {
			return npcbaseid;
		}

		@Override
		public int getStatus() {
			return status;
		}

		@Override
		public void setNpcbaseid(int _v_) {
			npcbaseid = _v_;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only a Data or PoolData.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (npcbaseid != _o_.npcbaseid) return false;
				if (status != _o_.status) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Same wrapping sum as the bean, so a Data and a bean with equal fields share a hash
			// while never being equal.
			_h_ += npcbaseid;
			_h_ += status;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(npcbaseid).append(",");
			_sb_.append(status);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data backed by a shared pool; instances are overwritten on each reuse.
	 */
	public static final class PoolData extends Data {
		/**
		 * Static and shared; newBean supplies the PoolData instances the pool hands out.
		 */
		public static BeanPool<xbean.InstanceNpc> dataPool = new BeanPool<xbean.InstanceNpc>() {
			protected xbean.InstanceNpc newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes from the pool first. It then throws NullPointerException for a null source or
		 * UnsupportedOperationException for an unknown kind, and otherwise overwrites both fields.
		 */
		public static PoolData newData(xbean.InstanceNpc bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof InstanceNpc) data.assign((InstanceNpc)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Handed to Procedure.paddData only while a transaction is current.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool, where a later newData may hand it out and
			// overwrite it.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empty because newData overwrites both fields on reuse.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(InstanceNpc _o_) {
			npcbaseid = _o_.npcbaseid;
			status = _o_.status;
		}

		private void assign(Data _o_) {
			npcbaseid = _o_.npcbaseid;
			status = _o_.status;
		}

		/**
		 * A copy of pooled data is taken from the pool as well.
		 */
		@Override
		public xbean.InstanceNpc copy() {
			return newData(this);
		}
	}
}

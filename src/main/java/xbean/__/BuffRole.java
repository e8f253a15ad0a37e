/*
 * Holds one role's buff state, a long roleid plus a nested BuffAgent, as a transactional bean with
 * three companion forms. The outer bean records each roleid change through Logs.logIf with a
 * rollback that restores the earlier value, and it owns its BuffAgent as a child registered under
 * the name "buffagent". Const wraps the same instance as a read-only view, Data is a detached copy
 * with plain setters and no logging, and PoolData is a Data taken from a shared BeanPool. The bean
 * and Data write the same field count and tags, so either one can read what the other marshals.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class BuffRole extends XBean implements xbean.BuffRole {
	protected long roleid;
	/**
	 * Set on every constructor path to a BuffAgent parented to this bean; _reset_unsafe_ is the
	 * only code here that clears it.
	 */
	protected xbean.BuffAgent buffagent;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		buffagent = null;
	}

	/**
	 * The int argument only separates this overload from the copy constructor; the new bean starts
	 * with roleid 0 and an empty BuffAgent whose parent is this bean and whose name is
	 * "buffagent".
	 */
	BuffRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		buffagent = new BuffAgent(0, this, "buffagent");
	}

	public BuffRole() {
		this(0, null, null);
	}

	public BuffRole(BuffRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped to its outer bean first, a PoolData
	 * takes the Data branch because it is a subclass, and any other implementation of the
	 * interface throws UnsupportedOperationException.
	 */
	BuffRole(xbean.BuffRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BuffRole) assign((BuffRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(BuffRole _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		// A new BuffAgent is built with this bean as its parent, so the copy gets its own agent
		// object rather than the source's instance.
		buffagent = new BuffAgent(_o_.buffagent, this, "buffagent");
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		buffagent = new BuffAgent(_o_.buffagent, this, "buffagent");
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The stream starts with a short field count and then holds a short tag and a value for
		// each field; the count 2 must equal the number of tagged fields written below, and each
		// tag must match a case in unmarshal.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)24578);
		{
			// The agent is marshaled into a scratch stream, and that whole stream is appended as
			// one Octets value; unmarshal reads it back with unmarshal_Octets.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			buffagent.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count gives, in any order. A field missing
		// from the input keeps its current value, a count of zero or less reads nothing, and an
		// unknown tag is passed to XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 24578: {
				// The agent decodes from its own wrapped block, and _os_ is then restored so the
				// loop goes on reading the outer stream after that block.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				buffagent.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BuffRole copy() {
		_xdb_verify_unsafe_();
		return new BuffRole(this);
	}

	@Override
	public xbean.BuffRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BuffRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BuffRole toBean() {
		_xdb_verify_unsafe_();
		return new BuffRole(this);
	}

	/**
	 * Unlike Data.toDataIf, the bean always allocates a new Data here, the same as toData.
	 */
	@Override
	public xbean.BuffRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy, so writes through the result go through this bean's
	 * logged setters.
	 */
	@Override
	public xbean.BuffRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const over this same instance, so the view shows later changes to the
	 * bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public xbean.BuffAgent getBuffagent() {
		_xdb_verify_unsafe_();
		return buffagent;
	}

	/**
	 * Returns a Data form of the agent built by toData, not the live child that getBuffagent
	 * returns.
	 */
	@Override
	public xbean.BuffAgent getBuffagentAsData() {
		return buffagent.toData();
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is registered before the field is overwritten; its rollback writes
		// _xdb_saved back into roleid.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, roleid) {
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BuffRole _o_ = null;
		// A Const is compared through its outer bean, but a Data with equal values is never equal
		// to a bean.
		if (_o1_ instanceof BuffRole) _o_ = (BuffRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!buffagent.equals(_o_.buffagent)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound add narrows the long sum to int and keeps only the low 32 bits, so a roleid
		// of 4294967297 adds 1 to the hash.
		_h_ += roleid;
		_h_ += buffagent.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(buffagent);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named with the same strings that the setters use as LogKey
	 * names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("buffagent"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters read its fields, copy and conversion calls
	 * go to it, and every mutator, unmarshal and reset throws UnsupportedOperationException.
	 */
	private class Const implements xbean.BuffRole {
		BuffRole nThis() {
			return BuffRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BuffRole copy() {
			return BuffRole.this.copy();
		}

		@Override
		public xbean.BuffRole toPoolData() {
			return BuffRole.this.toPoolData();
		}

		@Override
		public xbean.BuffRole toData() {
			return BuffRole.this.toData();
		}

		@Override
		public xbean.BuffRole toBean() {
			return BuffRole.this.toBean();
		}

		@Override
		public xbean.BuffRole toDataIf() {
			return BuffRole.this.toDataIf();
		}

		@Override
		public xbean.BuffRole toBeanIf() {
			return BuffRole.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			BuffRole.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public xbean.BuffAgent getBuffagent() {
			BuffRole.this._xdb_verify_unsafe_();
			// The agent is passed through Consts.toConst instead of being returned as the live
			// child that the bean's getter hands out.
			return (xbean.BuffAgent)Consts.toConst(buffagent);
		}

		@Override
		public xbean.BuffAgent getBuffagentAsData() {
			return buffagent.toData();
		}

		@Override
		public void setRoleid(long _v_) {
			BuffRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BuffRole.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BuffRole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BuffRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BuffRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BuffRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return BuffRole.this.xdbParent(); }
		public boolean xdbManaged() { return BuffRole.this.xdbManaged(); }
		public String xdbVarname() { return BuffRole.this.xdbVarname(); }
		public Long xdbObjId() { return BuffRole.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return BuffRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BuffRole.this.hashCode();
		}

		@Override
		public String toString() {
			return BuffRole.this.toString();
		}
	}

	/**
	 * Detached copy with no parent and no change logging; its setters assign the field directly.
	 */
	public static class Data implements xbean.BuffRole {
		protected long roleid;
		protected xbean.BuffAgent buffagent;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			// Starts with roleid 0 and an empty BuffAgent.Data, so buffagent is not null for
			// equals, hashCode or marshal.
			buffagent = new BuffAgent.Data();
		}

		Data(xbean.BuffRole _o1_) {
			if (_o1_ instanceof BuffRole) assign((BuffRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BuffRole _o_) {
			roleid = _o_.roleid;
			buffagent = new BuffAgent.Data(_o_.buffagent);
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			buffagent = new BuffAgent.Data(_o_.buffagent);
		}

		/**
		 * Writes the same field count and tags as the bean's marshal.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)24578);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				buffagent.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 24578: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					buffagent.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BuffRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.BuffRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BuffRole toData() {
			return new Data(this);
		}

		@Override
		public xbean.BuffRole toBean() {
			return new BuffRole(this, null, null);
		}

		@Override
		public xbean.BuffRole toDataIf() {
			// Already a Data, so it returns itself without copying; changes through the result
			// change this object.
			return this;
		}

		@Override
		public xbean.BuffRole toBeanIf() {
			return new BuffRole(this, null, null);
		}

		/**
		 * A detached copy has no parent, variable name or object id, so these queries throw.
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
		public long getRoleid() {
			return roleid;
		}

		@Override
		public xbean.BuffAgent getBuffagent() {
			return buffagent;
		}

		@Override
		public xbean.BuffAgent getBuffagentAsData() {
			return buffagent.toData();
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or its Const view with
			// the same values gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (!buffagent.equals(_o_.buffagent)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			_h_ += buffagent.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(buffagent);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from the static dataPool, with a nested agent that is pooled as
	 * well.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BuffRole> dataPool = new BeanPool<xbean.BuffRole>() {
			protected xbean.BuffRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool (newBean makes a fresh PoolData when the pool creates
		 * one), then fills it from the given form with the same three-way dispatch as the
		 * constructors.
		 */
		public static PoolData newData(xbean.BuffRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof BuffRole) data.assign((BuffRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the pooled copy is passed to Procedure.paddData;
			// outside one it is only returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only the agent reference; roleid stays as it is until the next assign
			// overwrites it.
			buffagent = null;
		}

		/**
		 * These private assigns are the ones newData calls, and they take the agent from
		 * BuffAgent.PoolData.newData, so the nested copy comes from a pool too.
		 */
		private void assign(BuffRole _o_) {
			roleid = _o_.roleid;
			buffagent = BuffAgent.PoolData.newData(_o_.buffagent);
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			buffagent = BuffAgent.PoolData.newData(_o_.buffagent);
		}

		@Override
		public xbean.BuffRole copy() {
			// Copies into another pooled instance, where Data.copy makes a plain new Data.
			return newData(this);
		}
	}
}

/*
 * Holds one team invitation as three long fields and converts it between a transaction-aware bean,
 * a read-only view and detached copies. TeamInvite is the live form: it checks itself with
 * _xdb_verify_unsafe_ before every access, and each setter logs the old value so it can be rolled
 * back. Const wraps a live bean and passes every read to it, while every write throws. Data is a
 * plain copy with no logging. PoolData is a Data drawn from a shared pool and, inside a
 * transaction, registered with the current Procedure. All forms use the same wire layout: a field
 * count followed by tag/value pairs.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * The live bean; copies made through the conversion methods below are independent of it, except
 * toBeanIf and toConst, which hand out this object or a view of it.
 */
public final class TeamInvite extends XBean implements xbean.TeamInvite {
	/**
	 * Every field starts at 0 and is written and read in the order teamid, roleid, invitetime by
	 * marshal, equals, hashCode and toString.
	 */
	protected long teamid;
	protected long roleid;
	protected long invitetime;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int parameter only sets this constructor apart from the copy constructor below;
	 * it gives an empty bean (all fields 0) attached to the given parent and variable name.
	 */
	TeamInvite(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public TeamInvite() {
		this(0, null, null);
	}

	public TeamInvite(TeamInvite _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms by checking the runtime type: a Const is unwrapped to the
	 * bean it views, and any other implementation of xbean.TeamInvite is rejected with
	 * UnsupportedOperationException.
	 */
	TeamInvite(xbean.TeamInvite _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TeamInvite) assign((TeamInvite)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(TeamInvite _o_) {
		// The source bean is checked as well as this one, because its fields are read directly
		// rather than through its getters.
		_o_._xdb_verify_unsafe_();
		teamid = _o_.teamid;
		roleid = _o_.roleid;
		invitetime = _o_.invitetime;
	}

	private void assign(Data _o_) {
		teamid = _o_.teamid;
		roleid = _o_.roleid;
		invitetime = _o_.invitetime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// The layout is a short count of 3, then a short tag before each long value; unmarshal
		// relies on these same tags, so a field's tag must not change once data has been stored.
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)10241);
		_os_.marshal(teamid);
		_os_.marshal((short)10242);
		_os_.marshal(roleid);
		_os_.marshal((short)10243);
		_os_.marshal(invitetime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count says; a count of zero or less reads
		// nothing and leaves every field as it was. Fields missing from the stream also keep their
		// current values.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				teamid = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 10243: {
				invitetime = _os_.unmarshal_long();
				break;
			}
			// An unrecognised tag is handed to XBean.skipUnknownField so the rest of the stream
			// can still be read, for example when it was written with more fields than this class
			// has.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TeamInvite copy() {
		_xdb_verify_unsafe_();
		return new TeamInvite(this);
	}

	@Override
	public xbean.TeamInvite toPoolData() {
		// Unlike the other conversions, this one does not call _xdb_verify_unsafe_ itself before
		// copying.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TeamInvite toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TeamInvite toBean() {
		_xdb_verify_unsafe_();
		return new TeamInvite(this);
	}

	@Override
	public xbean.TeamInvite toDataIf() {
		// A live bean is never a Data, so the "if" form still has to build a new detached copy.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TeamInvite toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this object itself, not a copy, so changes made through the result are logged
		// against this bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Builds a new read-only wrapper on every call; the wrapper reads this bean's fields as
		// they are at the time of each call, not as they were when it was created.
		return new Const();
	}

	@Override
	public long getTeamid() {
		_xdb_verify_unsafe_();
		return teamid;
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public long getInvitetime() {
		_xdb_verify_unsafe_();
		return invitetime;
	}

	@Override
	public void setTeamid(long _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment, so the LogLong saves the old value; if the
		// two steps were swapped, a rollback would restore the new value instead.
		Logs.logIf(new LogKey(this, "teamid") {
			protected Log create() {
				return new LogLong(this, teamid) {
					// On rollback the field gets back the value that was captured when this log
					// entry was created.
					public void rollback() { teamid = _xdb_saved; }
				};
			}
		});
		teamid = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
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
	public void setInvitetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "invitetime") {
			protected Log create() {
				return new LogLong(this, invitetime) {
					public void rollback() { invitetime = _xdb_saved; }
				};
			}
		});
		invitetime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TeamInvite _o_ = null;
		// A Const is compared through the bean it views. Any other type, including Data and
		// PoolData, is never equal to a live bean, even when all three fields match.
		if (_o1_ instanceof TeamInvite) _o_ = (TeamInvite)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (teamid != _o_.teamid) return false;
		if (roleid != _o_.roleid) return false;
		if (invitetime != _o_.invitetime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Each long is added and then narrowed back to int; for example, teamid 1, roleid 2 and
		// invitetime 3 give a hash of 6.
		_h_ += teamid;
		_h_ += roleid;
		_h_ += invitetime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Gives the fields in order, for example "(5,7,100)".
		_sb_.append("(");
		_sb_.append(teamid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(invitetime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Gives one change listener per field; each variable name must match the name the setter
	 * passes to its LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("teamid"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("invitetime"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean: reads and conversions pass through to it, while setters,
	 * unmarshal and the reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.TeamInvite {
		TeamInvite nThis() {
			return TeamInvite.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TeamInvite copy() {
			return TeamInvite.this.copy();
		}

		@Override
		public xbean.TeamInvite toPoolData() {
			return TeamInvite.this.toPoolData();
		}

		@Override
		public xbean.TeamInvite toData() {
			return TeamInvite.this.toData();
		}

		@Override
		public xbean.TeamInvite toBean() {
			return TeamInvite.this.toBean();
		}

		@Override
		public xbean.TeamInvite toDataIf() {
			return TeamInvite.this.toDataIf();
		}

		@Override
		public xbean.TeamInvite toBeanIf() {
			return TeamInvite.this.toBeanIf();
		}

		@Override
		public long getTeamid() {
			TeamInvite.this._xdb_verify_unsafe_();
			return teamid;
		}

		@Override
		public long getRoleid() {
			TeamInvite.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public long getInvitetime() {
			TeamInvite.this._xdb_verify_unsafe_();
			return invitetime;
		}

		@Override
		public void setTeamid(long _v_) {
			// The outer bean is checked before the exception is thrown, so a failed check is
			// reported ahead of the write refusal.
			TeamInvite.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleid(long _v_) {
			TeamInvite.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setInvitetime(long _v_) {
			TeamInvite.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TeamInvite.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TeamInvite.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TeamInvite.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TeamInvite.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TeamInvite.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return TeamInvite.this.xdbParent(); }
		public boolean xdbManaged() { return TeamInvite.this.xdbManaged(); }
		public String xdbVarname() { return TeamInvite.this.xdbVarname(); }
		public Long xdbObjId() { return TeamInvite.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return TeamInvite.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TeamInvite.this.hashCode();
		}

		@Override
		public String toString() {
			return TeamInvite.this.toString();
		}
	}

	/**
	 * A detached copy with no parent, no logging and no verification; its setters just assign, and
	 * the xdb ownership methods and toConst throw.
	 */
	public static class Data implements xbean.TeamInvite {
		protected long teamid;
		protected long roleid;
		protected long invitetime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same type dispatch as the bean's copy constructor, but reads a live source's
		 * fields without verifying that source first.
		 */
		Data(xbean.TeamInvite _o1_) {
			if (_o1_ instanceof TeamInvite) assign((TeamInvite)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TeamInvite _o_) {
			teamid = _o_.teamid;
			roleid = _o_.roleid;
			invitetime = _o_.invitetime;
		}

		private void assign(Data _o_) {
			teamid = _o_.teamid;
			roleid = _o_.roleid;
			invitetime = _o_.invitetime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)10241);
			_os_.marshal(teamid);
			_os_.marshal((short)10242);
			_os_.marshal(roleid);
			_os_.marshal((short)10243);
			_os_.marshal(invitetime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					teamid = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					invitetime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TeamInvite copy() {
			return new Data(this);
		}

		@Override
		public xbean.TeamInvite toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TeamInvite toData() {
			return new Data(this);
		}

		@Override
		public xbean.TeamInvite toBean() {
			// The new bean has no parent and no variable name, so it is not attached to the one
			// this data came from.
			return new TeamInvite(this, null, null);
		}

		@Override
		public xbean.TeamInvite toDataIf() {
			// Already detached, so it returns itself, and changes through the result also change
			// this object.
			return this;
		}

		@Override
		public xbean.TeamInvite toBeanIf() {
			return new TeamInvite(this, null, null);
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
		public long getTeamid() {
			return teamid;
		}

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public long getInvitetime() {
			return invitetime;
		}

		@Override
		public void setTeamid(long _v_) {
			teamid = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setInvitetime(long _v_) {
			invitetime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data (or its subclass PoolData) can be equal, so a Data compared with a live
			// bean holding the same values returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (teamid != _o_.teamid) return false;
				if (roleid != _o_.roleid) return false;
				if (invitetime != _o_.invitetime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += teamid;
			_h_ += roleid;
			_h_ += invitetime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(teamid).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append(invitetime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from the shared dataPool and can be handed back to it.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TeamInvite> dataPool = new BeanPool<xbean.TeamInvite>() {
			protected xbean.TeamInvite newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies the source's fields into it; a null source
		 * throws NullPointerException, and a type other than the three forms throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.TeamInvite bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof TeamInvite) data.assign((TeamInvite)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the pooled copy is registered with Procedure.paddData; outside
			// one it is just returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool, so the caller must not keep using it
			// afterwards.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(TeamInvite _o_) {
			teamid = _o_.teamid;
			roleid = _o_.roleid;
			invitetime = _o_.invitetime;
		}

		private void assign(Data _o_) {
			teamid = _o_.teamid;
			roleid = _o_.roleid;
			invitetime = _o_.invitetime;
		}

		@Override
		public xbean.TeamInvite copy() {
			// Copies into a pooled instance rather than a plain Data, so the copy is registered
			// too if a transaction is running.
			return newData(this);
		}
	}
}

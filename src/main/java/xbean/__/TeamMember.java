/*
 * Holds one team member record, a long roleid and an int state, in four forms that share one wire
 * layout. TeamMember is the live form: it verifies itself on every access and logs old values in
 * its setters so that a transaction can undo them. Const is a read-only view that passes reads to
 * a live bean and refuses writes. Data is a plain detached copy. PoolData draws Data instances
 * from a shared pool and registers them with the current Procedure when a transaction is active.
 * Conversions between the forms go through copy constructors that dispatch on the source's runtime
 * type.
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

/**
 * The live form; toBeanIf returns it directly and toConst wraps it, while the other conversions
 * copy its fields.
 */
public final class TeamMember extends XBean implements xbean.TeamMember {
	/**
	 * Both fields start at zero; roleid is written before state everywhere the fields are handled
	 * together.
	 */
	protected long roleid;
	protected int state;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The dummy int keeps this constructor apart from the copy constructor; it leaves both fields
	 * at zero and records only the parent and the variable name.
	 */
	TeamMember(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public TeamMember() {
		this(0, null, null);
	}

	public TeamMember(TeamMember _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const source is unwrapped to its outer bean before copying; a foreign implementation of
	 * xbean.TeamMember throws UnsupportedOperationException.
	 */
	TeamMember(xbean.TeamMember _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TeamMember) assign((TeamMember)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(TeamMember _o_) {
		// Verifies the source too, since its fields are read directly below.
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		state = _o_.state;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		state = _o_.state;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a count of 2, then each field after its own short tag; the long and the int use
		// different tags, and unmarshal matches on them to choose unmarshal_long or unmarshal_int.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)8194);
		_os_.marshal(state);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading count controls how many pairs are read; a zero count reads nothing and
		// leaves roleid and state as they were.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				state = _os_.unmarshal_int();
				break;
			}
			// An unknown tag is skipped through XBean.skipUnknownField, and known fields that are
			// absent from the stream keep their current values.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TeamMember copy() {
		_xdb_verify_unsafe_();
		return new TeamMember(this);
	}

	@Override
	public xbean.TeamMember toPoolData() {
		// Returns a pooled copy without verifying this bean first, unlike toData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TeamMember toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TeamMember toBean() {
		_xdb_verify_unsafe_();
		return new TeamMember(this);
	}

	@Override
	public xbean.TeamMember toDataIf() {
		_xdb_verify_unsafe_();
		// Always returns a new Data, because a live bean cannot hand itself out as detached data.
		return new Data(this);
	}

	@Override
	public xbean.TeamMember toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean unchanged; writes through the result go through the logging setters.
		return this;
	}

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
	public int getState() {
		_xdb_verify_unsafe_();
		return state;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// Logging comes before the assignment so the saved value is the old one that a rollback
		// needs.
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
	public void setState(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "state") {
			protected Log create() {
				// State is an int, so it uses LogInt; roleid uses LogLong.
				return new LogInt(this, state) {
					public void rollback() { state = _xdb_saved; }
				};
			}
		});
		state = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TeamMember _o_ = null;
		// A Const is compared through the bean it wraps; Data and PoolData always compare unequal
		// to a live bean.
		if (_o1_ instanceof TeamMember) _o_ = (TeamMember)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (state != _o_.state) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The long roleid is added to an int and narrowed; for example, roleid 10 and state 2 give
		// 12.
		_h_ += roleid;
		_h_ += state;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// For example, roleid 10 and state 2 print as "(10,2)".
		_sb_.append(roleid).append(",");
		_sb_.append(state);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// The listener names must match the keys used in setRoleid and setState.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("state"));
		return lb;
	}

	/**
	 * Read-only wrapper: getters read the outer bean's current values after verifying it, and
	 * every mutator throws.
	 */
	private class Const implements xbean.TeamMember {
		TeamMember nThis() {
			return TeamMember.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TeamMember copy() {
			return TeamMember.this.copy();
		}

		@Override
		public xbean.TeamMember toPoolData() {
			return TeamMember.this.toPoolData();
		}

		@Override
		public xbean.TeamMember toData() {
			return TeamMember.this.toData();
		}

		@Override
		public xbean.TeamMember toBean() {
			return TeamMember.this.toBean();
		}

		@Override
		public xbean.TeamMember toDataIf() {
			return TeamMember.this.toDataIf();
		}

		@Override
		public xbean.TeamMember toBeanIf() {
			return TeamMember.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			TeamMember.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getState() {
			TeamMember.this._xdb_verify_unsafe_();
			return state;
		}

		@Override
		public void setRoleid(long _v_) {
			// Verifies the outer bean and then always refuses the write.
			TeamMember.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setState(int _v_) {
			TeamMember.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TeamMember.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TeamMember.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TeamMember.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TeamMember.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Unmarshal would overwrite fields, so the view refuses it; marshal, which only reads,
			// is passed to the outer bean.
			TeamMember.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return TeamMember.this.xdbParent(); }
		public boolean xdbManaged() { return TeamMember.this.xdbManaged(); }
		public String xdbVarname() { return TeamMember.this.xdbVarname(); }
		public Long xdbObjId() { return TeamMember.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return TeamMember.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TeamMember.this.hashCode();
		}

		@Override
		public String toString() {
			return TeamMember.this.toString();
		}
	}

	/**
	 * Plain value holder: no verification and no logging, and the ownership methods throw because
	 * it has no parent.
	 */
	public static class Data implements xbean.TeamMember {
		protected long roleid;
		protected int state;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * A live or Const source is read without being verified; other implementations are
		 * rejected.
		 */
		Data(xbean.TeamMember _o1_) {
			if (_o1_ instanceof TeamMember) assign((TeamMember)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TeamMember _o_) {
			roleid = _o_.roleid;
			state = _o_.state;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			state = _o_.state;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)8194);
			_os_.marshal(state);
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
				case 8194: {
					state = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TeamMember copy() {
			return new Data(this);
		}

		@Override
		public xbean.TeamMember toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TeamMember toData() {
			return new Data(this);
		}

		@Override
		public xbean.TeamMember toBean() {
			// Produces a bean with no parent or variable name, filled from this data.
			return new TeamMember(this, null, null);
		}

		@Override
		public xbean.TeamMember toDataIf() {
			// Returns itself; only toData and copy make a new object.
			return this;
		}

		@Override
		public xbean.TeamMember toBeanIf() {
			return new TeamMember(this, null, null);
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
		public long getRoleid() {
			return roleid;
		}

		@Override
		public int getState() {
			return state;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setState(int _v_) {
			state = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Equality holds only against another Data or PoolData with the same roleid and state.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (state != _o_.state) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			_h_ += state;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(state);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled variant of Data; instances are taken from dataPool by newData and given back by
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TeamMember> dataPool = new BeanPool<xbean.TeamMember>() {
			protected xbean.TeamMember newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the three forms; a null source throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.TeamMember bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof TeamMember) data.assign((TeamMember)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registration with Procedure.paddData happens only while Transaction.current() is
			// non-null.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Puts this instance back into dataPool; any reference kept afterwards may see the
			// fields change when the instance is handed out again.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(TeamMember _o_) {
			roleid = _o_.roleid;
			state = _o_.state;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			state = _o_.state;
		}

		@Override
		public xbean.TeamMember copy() {
			// Copying keeps the pooled kind, so the result follows the same transaction
			// registration.
			return newData(this);
		}
	}
}

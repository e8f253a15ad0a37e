/*
 * Holds three values (a long role id, an int roll state and a short roll score) in several forms
 * that convert into one another. The main bean runs its getters and setters through
 * _xdb_verify_unsafe_, and each setter logs the old value so a transaction can roll it back. Const
 * is a read-only view of its enclosing bean, Data is a detached copy with no logging, and PoolData
 * is a Data drawn from a shared BeanPool. The bean and Data share one wire format: a short field
 * count, then for each field a short tag followed by its value.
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
import xdb.logs.LogShort;
import xdb.util.BeanPool;

public final class RollItemRoleBean extends XBean implements xbean.RollItemRoleBean {

	@Override
	public void _reset_unsafe_add_() {
	}
	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is never read; this constructor only passes the parent bean and variable
	 * name to XBean, leaving all three fields at zero.
	 */
	RollItemRoleBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	public RollItemRoleBean() {
		this(0, null, null);
	}
	public RollItemRoleBean(RollItemRoleBean _o_) {
		this(_o_, null, null);
	}
	/**
	 * Copies values from any of the three forms, unwrapping a Const to its enclosing bean first;
	 * any other implementation of the interface throws UnsupportedOperationException. The new bean
	 * is attached to _xp_ under _vn_, and the copy constructor above passes null for both.
	 */
	RollItemRoleBean(xbean.RollItemRoleBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RollItemRoleBean) assign((RollItemRoleBean)_o1_);
		else if (_o1_ instanceof RollItemRoleBean.Data) assign((RollItemRoleBean.Data)_o1_);
		else if (_o1_ instanceof RollItemRoleBean.Const) assign(((RollItemRoleBean.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is checked with _xdb_verify_unsafe_ before its fields are read, while the
	 * Data overload below reads without a check because Data has no such method.
	 */
	private void assign(RollItemRoleBean _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		rollstate = _o_.rollstate;
		rollscore = _o_.rollscore;
	}

	private void assign(RollItemRoleBean.Data _o_) {
		roleid = _o_.roleid;
		rollstate = _o_.rollstate;
		rollscore = _o_.rollscore;
	}

	/**
	 * Writes the count 3 and then each field behind its tag, so roleid goes out as tag 0x2800|1 =
	 * 0x2801 followed by the long. The tags and their order must stay the same as the cases in
	 * both unmarshal methods, or streams written here will not read back.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)(0x2800 | 1));
		_os_.marshal(roleid);
		_os_.marshal((short)(0x2000 | 2));
		_os_.marshal(rollstate);
		_os_.marshal((short)(0x1800 | 3));
		_os_.marshal(rollscore);
		return _os_;
	}

	/**
	 * Fields are matched by tag, not by position, so they may arrive in any order. A field whose
	 * tag never appears keeps its current value, and an unknown tag is passed to
	 * XBean.skipUnknownField so that reading can continue past it.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count is read as a short, so a count of zero or a negative count reads no fields at
		// all.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2800 | 1: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 0x2000 | 2: {
				rollstate = _os_.unmarshal_int();
				break;
			}
			case 0x1800 | 3: {
				rollscore = _os_.unmarshal_short();
				break;
			}
			default: {
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.RollItemRoleBean copy() {
		_xdb_verify_unsafe_();
		// Both copy and toBean build a new bean through the copy constructor, so the result has a
		// null parent and variable name.
		return new RollItemRoleBean(this);
	}

	@Override
	public xbean.RollItemRoleBean toPoolData() {
		return RollItemRoleBean.PoolData.newData(this);
	}

	@Override
	public xbean.RollItemRoleBean toData() {
		_xdb_verify_unsafe_();
		return new RollItemRoleBean.Data(this);
	}

	@Override
	public xbean.RollItemRoleBean toBean() {
		_xdb_verify_unsafe_();
		return new RollItemRoleBean(this);
	}

	@Override
	public xbean.RollItemRoleBean toDataIf() {
		_xdb_verify_unsafe_();
		return new RollItemRoleBean.Data(this);
	}

	@Override
	public xbean.RollItemRoleBean toBeanIf() {
		_xdb_verify_unsafe_();
		// toBeanIf hands back this instance itself, while toDataIf always allocates a new Data.
		return this;
	}

	@SuppressWarnings("deprecation")
	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const wrapper around this same bean, so reads through it also see
		// changes made later.
		return new Const();
	}

	protected long roleid; // 角色Id

	protected int rollstate; // 摇色子状态
	protected short rollscore; // 摇到的色子点数

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public int getRollstate() {
		_xdb_verify_unsafe_();
		return rollstate;
	}

	@Override
	public short getRollscore() {
		_xdb_verify_unsafe_();
		return rollscore;
	}

	/**
	 * The log entry is registered before the assignment, so LogLong captures the old value. If
	 * roleid is 5 and is set to 9, a rollback restores 5. The key is this bean together with the
	 * field name.
	 */
	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			@Override
			protected Log create() {
				return new LogLong(this, roleid) {
					@Override
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setRollstate(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rollstate") {
			@Override
			protected Log create() {
				return new LogInt(this, rollstate) {
					@Override
					public void rollback() { rollstate = _xdb_saved; }
				};
			}
		});
		rollstate = _v_;
	}

	@Override
	public void setRollscore(short _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rollscore") {
			@Override
			protected Log create() {
				return new LogShort(this, rollscore) {
					@Override
					public void rollback() { rollscore = _xdb_saved; }
				};
			}
		});
		rollscore = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RollItemRoleBean _o_ = null;
		// Only a bean or a Const is compared. A Data holding the same three values is not equal to
		// this bean.
		if (_o1_ instanceof RollItemRoleBean) _o_ = (RollItemRoleBean)_o1_;
		else if (_o1_ instanceof RollItemRoleBean.Const) _o_ = ((RollItemRoleBean.Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (rollstate != _o_.rollstate) return false;
		if (rollscore != _o_.rollscore) return false;
		return true;
	}

	/**
	 * The sum is built in an int, so `_h_ += roleid` narrows the long. A roleid of 4294967297 adds
	 * only 1, and swapping the state and score values gives the same hash.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += roleid;
		_h_ += rollstate;
		_h_ += rollscore;
		return _h_;
	}

	@Override
	public String toString() {
		// The text has the form "(roleid,rollstate,rollscore)", for example "(7,1,6)".
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(rollstate).append(",");
		_sb_.append(rollscore);
		_sb_.append(")");
		return _sb_.toString();
	}

	@SuppressWarnings("deprecation")
	@Override
	public Listenable newListenable() {
		// One change listener is registered per field, under the same names the setters pass to
		// LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rollstate"));
		lb.add(new ListenableChanged().setVarName("rollscore"));
		return lb;
	}


	/**
	 * Reads and conversions go to the enclosing bean, and its getters read the outer fields
	 * directly rather than a copy. Its setters, unmarshal and reset methods all throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.RollItemRoleBean {
		RollItemRoleBean nThis() {
			return RollItemRoleBean.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RollItemRoleBean copy() {
			return RollItemRoleBean.this.copy();
		}

		@Override
		public xbean.RollItemRoleBean toPoolData() {
			return RollItemRoleBean.this.toPoolData();
		}

		@Override
		public xbean.RollItemRoleBean toData() {
			return RollItemRoleBean.this.toData();
		}

		@Override
		public xbean.RollItemRoleBean toBean() {
			return RollItemRoleBean.this.toBean();
		}

		@Override
		public xbean.RollItemRoleBean toDataIf() {
			return RollItemRoleBean.this.toDataIf();
		}

		@Override
		public xbean.RollItemRoleBean toBeanIf() {
			return RollItemRoleBean.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getRollstate() {
			_xdb_verify_unsafe_();
			return rollstate;
		}

		@Override
		public short getRollscore() {
			_xdb_verify_unsafe_();
			return rollscore;
		}

		@Override
		public void setRoleid(long _v_) {
			// The verification runs first, so any error it raises comes before the
			// UnsupportedOperationException.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRollstate(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRollscore(short _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			// A Const is already read-only, so it returns itself instead of wrapping itself again.
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RollItemRoleBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RollItemRoleBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return RollItemRoleBean.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return RollItemRoleBean.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return RollItemRoleBean.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return RollItemRoleBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RollItemRoleBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RollItemRoleBean.this.hashCode();
		}

		@Override
		public String toString() {
			return RollItemRoleBean.this.toString();
		}

	}

	/**
	 * A plain value holder with no parent, no verification and no undo logging. Its setters assign
	 * directly, and its xdb parent, name, id and toConst methods throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.RollItemRoleBean {
		protected long roleid; // 角色Id

		protected int rollstate; // 摇色子状态
		protected short rollscore; // 摇到的色子点数

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * This uses the same dispatch as the bean constructor, so a Data can be built from a bean,
		 * a Const or another Data.
		 */
		Data(xbean.RollItemRoleBean _o1_) {
			if (_o1_ instanceof RollItemRoleBean) assign((RollItemRoleBean)_o1_);
			else if (_o1_ instanceof RollItemRoleBean.Data) assign((RollItemRoleBean.Data)_o1_);
			else if (_o1_ instanceof RollItemRoleBean.Const) assign(((RollItemRoleBean.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RollItemRoleBean _o_) {
			roleid = _o_.roleid;
			rollstate = _o_.rollstate;
			rollscore = _o_.rollscore;
		}

		private void assign(RollItemRoleBean.Data _o_) {
			roleid = _o_.roleid;
			rollstate = _o_.rollstate;
			rollscore = _o_.rollscore;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same tags and order as the bean's marshal, so either form can read what
			// the other wrote.
			_os_.marshal((short)3);
			_os_.marshal((short)(0x2800 | 1));
			_os_.marshal(roleid);
			_os_.marshal((short)(0x2000 | 2));
			_os_.marshal(rollstate);
			_os_.marshal((short)(0x1800 | 3));
			_os_.marshal(rollscore);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2800 | 1: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 0x2000 | 2: {
					rollstate = _os_.unmarshal_int();
					break;
				}
				case 0x1800 | 3: {
					rollscore = _os_.unmarshal_short();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.RollItemRoleBean copy() {
			return new RollItemRoleBean.Data(this);
		}

		@Override
		public xbean.RollItemRoleBean toPoolData() {
			return RollItemRoleBean.PoolData.newData(this);
		}

		@Override
		public xbean.RollItemRoleBean toData() {
			return new RollItemRoleBean.Data(this);
		}

		@Override
		public xbean.RollItemRoleBean toBean() {
			// The bean made here has no parent and variable name. toBeanIf does the same, because
			// a Data is never itself a bean.
			return new RollItemRoleBean(this, null, null);
		}

		@Override
		public xbean.RollItemRoleBean toDataIf() {
			return this;
		}

		@Override
		public xbean.RollItemRoleBean toBeanIf() {
			return new RollItemRoleBean(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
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
		public int getRollstate() {
			return rollstate;
		}

		@Override
		public short getRollscore() {
			return rollscore;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setRollstate(int _v_) {
			rollstate = _v_;
		}

		@Override
		public void setRollscore(short _v_) {
			rollscore = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// PoolData passes this instanceof test because it extends Data, but a bean or a Const
			// with equal values does not.
			if (_o1_ instanceof RollItemRoleBean.Data) {
				RollItemRoleBean.Data _o_ = (RollItemRoleBean.Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (rollstate != _o_.rollstate) return false;
				if (rollscore != _o_.rollscore) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Data computes the same sum as the bean, with the same narrowing of roleid.
			int _h_ = 0;
			_h_ += roleid;
			_h_ += rollstate;
			_h_ += rollscore;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(rollstate).append(",");
			_sb_.append(rollscore);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances are taken from a shared static pool.
	 */
	public static final class PoolData extends RollItemRoleBean.Data {
		/**
		 * The pool calls newBean to create fresh PoolData instances, and newData casts what the
		 * pool returns, relying on this factory type.
		 */
		public static BeanPool<xbean.RollItemRoleBean> dataPool = new BeanPool<xbean.RollItemRoleBean>() {
			@Override
			protected xbean.RollItemRoleBean newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies the fields from any of the three forms. A
		 * null argument throws NullPointerException, and any other implementation throws
		 * UnsupportedOperationException. When a transaction is current, the instance is also
		 * handed to Procedure.paddData.
		 */
		public static RollItemRoleBean.PoolData newData(xbean.RollItemRoleBean copy) {
			RollItemRoleBean.PoolData data = (RollItemRoleBean.PoolData)dataPool.get();
			if (copy == null)
				throw new NullPointerException();
			if (copy instanceof RollItemRoleBean) data.assign((RollItemRoleBean)copy);
			else if (copy instanceof RollItemRoleBean.Data) data.assign((RollItemRoleBean.Data)copy);
			else if (copy instanceof RollItemRoleBean.Const) data.assign(((RollItemRoleBean.Const)copy).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool through the pool's own method, while
			// _reset_unsafe_ leaves the fields as they are.
			dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * These copies of the assign methods are needed because Data's versions are private and
		 * PoolData cannot call them.
		 */
		private void assign(RollItemRoleBean _o_) {
			roleid = _o_.roleid;
			rollstate = _o_.rollstate;
			rollscore = _o_.rollscore;
		}

		private void assign(RollItemRoleBean.Data _o_) {
			roleid = _o_.roleid;
			rollstate = _o_.rollstate;
			rollscore = _o_.rollscore;
		}

		@Override
		public xbean.RollItemRoleBean copy() {
			// Copying a PoolData takes another pooled instance rather than creating a plain Data.
			return newData(this);
		}

	}

}

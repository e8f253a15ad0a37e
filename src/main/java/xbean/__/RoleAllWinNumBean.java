/*
 * Holds a role id (long) and an spvp score (int) as a transactional record that can be serialized,
 * copied and viewed in several forms. The outer class is the live bean: its setters register a
 * rollback log through Logs.logIf before changing a field, and most of its methods first call
 * _xdb_verify_unsafe_. Const is a read-only view of the same instance whose setters and unmarshal
 * throw, Data is a detached copy with no checks or logging, and PoolData is a Data drawn from a
 * shared BeanPool. Conversions between forms copy both fields through assign overloads that accept
 * the bean, Data or Const and throw UnsupportedOperationException for any other implementation.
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

public final class RoleAllWinNumBean extends XBean implements xbean.RoleAllWinNumBean {
	protected long roleid;
	protected int spvpscore;

	/**
	 * Both reset hooks do nothing for the live bean; PoolData overrides _reset_unsafe_add_ to
	 * return itself to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter is not read; it only gives this constructor a distinct signature. Parent
	 * and variable name come from the arguments, and the public no-argument constructor passes
	 * null for both.
	 */
	RoleAllWinNumBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public RoleAllWinNumBean() {
		this(0, null, null);
	}

	public RoleAllWinNumBean(RoleAllWinNumBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is first unwrapped to its enclosing bean, so copying from a view reads the live
	 * fields.
	 */
	RoleAllWinNumBean(xbean.RoleAllWinNumBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleAllWinNumBean) assign((RoleAllWinNumBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the check on the source bean before reading it; the Data overload below has no such
	 * check.
	 */
	private void assign(RoleAllWinNumBean _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		spvpscore = _o_.spvpscore;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		spvpscore = _o_.spvpscore;
	}

	/**
	 * Layout is a short field count of 2, then for each field a short tag followed by its value:
	 * tag 10241 with the long roleid, then tag 8194 with the int spvpscore. Data.marshal writes
	 * the same bytes, so either form can read the other's output.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)8194);
		_os_.marshal(spvpscore);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading count drives the loop, so tags may come in any order, a repeated tag
		// overwrites the earlier value, and unknown tags are passed to skipUnknownField. Fields
		// absent from the stream keep their current values: a count of 1 with tag 8194 and value 5
		// sets spvpscore to 5 and leaves roleid unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				spvpscore = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleAllWinNumBean copy() {
		_xdb_verify_unsafe_();
		return new RoleAllWinNumBean(this);
	}

	@Override
	public xbean.RoleAllWinNumBean toPoolData() {
		// PoolData.newData copies this bean's fields into a pooled instance.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleAllWinNumBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleAllWinNumBean toBean() {
		_xdb_verify_unsafe_();
		return new RoleAllWinNumBean(this);
	}

	@Override
	public xbean.RoleAllWinNumBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself rather than a copy, unlike toBean.
	 */
	@Override
	public xbean.RoleAllWinNumBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The view reads this bean's fields directly, so it sees later changes made through the bean.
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
	public int getSpvpscore() {
		_xdb_verify_unsafe_();
		return spvpscore;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log must be set up before the assignment below, because LogLong is constructed from
		// the current field value, which rollback writes back.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, RoleAllWinNumBean.this.roleid) {
					public void rollback() { RoleAllWinNumBean.this.roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setSpvpscore(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setRoleid: the pre-change int is captured by LogInt so rollback can
		// restore it.
		Logs.logIf(new LogKey(this, "spvpscore") {
			protected Log create() {
				return new LogInt(this, RoleAllWinNumBean.this.spvpscore) {
					public void rollback() { RoleAllWinNumBean.this.spvpscore = _xdb_saved; }
				};
			}
		});
		spvpscore = _v_;
	}

	/**
	 * A Const is unwrapped to its bean, so a bean and its own view compare equal. A Data with the
	 * same values returns false here, because only the bean and Const are accepted.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleAllWinNumBean _o_ = null;
		if (_o1_ instanceof RoleAllWinNumBean) _o_ = (RoleAllWinNumBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (spvpscore != _o_.spvpscore) return false;
		return true;
	}

	/**
	 * The long roleid is added and then cast to int, keeping only its low 32 bits, and spvpscore
	 * is added with int wraparound. For roleid 5 and spvpscore 3 the result is 8.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ = (int)(_h_ + roleid);
		_h_ += spvpscore;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(spvpscore);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The variable names match the LogKey names used in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("spvpscore"));
		return lb;
	}

	/**
	 * Reads and conversions delegate to the enclosing bean. Setters, unmarshal and both reset
	 * hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.RoleAllWinNumBean {
		RoleAllWinNumBean nThis() {
			return RoleAllWinNumBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleAllWinNumBean copy() {
			return RoleAllWinNumBean.this.copy();
		}

		@Override
		public xbean.RoleAllWinNumBean toPoolData() {
			return RoleAllWinNumBean.this.toPoolData();
		}

		@Override
		public xbean.RoleAllWinNumBean toData() {
			return RoleAllWinNumBean.this.toData();
		}

		@Override
		public xbean.RoleAllWinNumBean toBean() {
			return RoleAllWinNumBean.this.toBean();
		}

		@Override
		public xbean.RoleAllWinNumBean toDataIf() {
			return RoleAllWinNumBean.this.toDataIf();
		}

		@Override
		public xbean.RoleAllWinNumBean toBeanIf() {
			return RoleAllWinNumBean.this.toBeanIf();
		}

		/**
		 * Returns this view itself, so calling toConst on a view does not wrap it again.
		 */
		public Bean toConst() {
			RoleAllWinNumBean.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleAllWinNumBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RoleAllWinNumBean.this.isData();
		}

		@Override
		public long getRoleid() {
			RoleAllWinNumBean.this._xdb_verify_unsafe_();
			return RoleAllWinNumBean.this.roleid;
		}

		@Override
		public int getSpvpscore() {
			RoleAllWinNumBean.this._xdb_verify_unsafe_();
			return RoleAllWinNumBean.this.spvpscore;
		}

		@Override
		public void setRoleid(long _v_) {
			RoleAllWinNumBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSpvpscore(int _v_) {
			RoleAllWinNumBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleAllWinNumBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleAllWinNumBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RoleAllWinNumBean.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RoleAllWinNumBean.this.xdbManaged();
		}

		public String xdbVarname() {
			return RoleAllWinNumBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RoleAllWinNumBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RoleAllWinNumBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleAllWinNumBean.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleAllWinNumBean.this.toString();
		}
	}

	/**
	 * Detached value holder: no transaction checks, no logs, and the xdb accessors and toConst
	 * throw. Setters assign directly.
	 */
	public static class Data implements xbean.RoleAllWinNumBean {

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected long roleid;
		protected int spvpscore;

		public Data() {
		}

		/**
		 * Same dispatch as the bean's copying constructor, but it does not run _xdb_verify_unsafe_
		 * on a bean source.
		 */
		Data(xbean.RoleAllWinNumBean _o1_) {
			if (_o1_ instanceof RoleAllWinNumBean) assign((RoleAllWinNumBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoleAllWinNumBean _o_) {
			roleid = _o_.roleid;
			spvpscore = _o_.spvpscore;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			spvpscore = _o_.spvpscore;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)8194);
			_os_.marshal(spvpscore);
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
					spvpscore = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleAllWinNumBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleAllWinNumBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleAllWinNumBean toData() {
			return new Data(this);
		}

		/**
		 * Builds a fresh bean with null parent and variable name from this Data's values.
		 */
		@Override
		public xbean.RoleAllWinNumBean toBean() {
			return new RoleAllWinNumBean(this, null, null);
		}

		/**
		 * Returns this instance without copying, so changes through the result also change this
		 * Data.
		 */
		@Override
		public xbean.RoleAllWinNumBean toDataIf() {
			return this;
		}

		@Override
		public xbean.RoleAllWinNumBean toBeanIf() {
			return new RoleAllWinNumBean(this, null, null);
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
		public int getSpvpscore() {
			return spvpscore;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setSpvpscore(int _v_) {
			spvpscore = _v_;
		}

		/**
		 * Only Data instances, including PoolData, can be equal. A live bean with the same values
		 * gives false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (spvpscore != _o_.spvpscore) return false;
				return true;
			}
			return false;
		}

		/**
		 * Same formula as the bean's hashCode, so equal values give equal hashes across both
		 * forms.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ = (int)(_h_ + roleid);
			_h_ += spvpscore;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(spvpscore);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * The static pool's newBean factory creates PoolData instances, which the cast in newData
	 * relies on.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleAllWinNumBean> dataPool = new BeanPool<xbean.RoleAllWinNumBean>() {
			@Override
			protected xbean.RoleAllWinNumBean newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites both fields from the source. A Const
		 * source is read through its enclosing bean. When a transaction is current, the instance
		 * is passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.RoleAllWinNumBean bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof RoleAllWinNumBean) data.assign((RoleAllWinNumBean)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool. _reset_unsafe_ clears nothing, so a reused
		 * instance keeps its old values until assign overwrites both fields.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Overwrites both fields, which replaces any values left from earlier use of a pooled
		 * instance.
		 */
		private void assign(RoleAllWinNumBean _o_) {
			roleid = _o_.roleid;
			spvpscore = _o_.spvpscore;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			spvpscore = _o_.spvpscore;
		}

		/**
		 * A copy of pooled data is itself drawn from the pool, unlike Data.copy, which allocates a
		 * plain Data.
		 */
		@Override
		public xbean.RoleAllWinNumBean copy() {
			return newData(this);
		}
	}

}

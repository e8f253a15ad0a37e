/*
 * Holds three int values (stonetype, stoneid, washid) as a transactional bean, and converts them
 * to an unmanaged Data copy, a pooled PoolData copy or a read-only Const view. Bean setters record
 * the old value in a LogInt before writing, so a rollback of that log puts it back; Data and
 * PoolData setters write directly. Every variant uses the same wire format: a field count followed
 * by tag/value pairs, which unmarshal reads back while skipping tags it does not know. Copy
 * constructors and newData branch on the source's runtime type and unwrap a Const to the bean that
 * owns it.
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

public final class BloodStoneInfo extends XBean implements xbean.BloodStoneInfo {
	protected int stonetype;
	protected int stoneid;
	protected int washid;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	BloodStoneInfo(int _xdb_verify_unsafe_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public BloodStoneInfo() {
		this(0, null, null);
	}

	public BloodStoneInfo(BloodStoneInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three local implementations; a Const is unwrapped via nThis so the
	 * fields come from its owning bean. PoolData takes the Data branch because it extends Data.
	 * Any other implementation of the interface throws UnsupportedOperationException.
	 */
	BloodStoneInfo(xbean.BloodStoneInfo _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof BloodStoneInfo) assign((BloodStoneInfo)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Calls the source bean's _xdb_verify_unsafe_ before reading its fields; the Data overload
	 * below makes no such call.
	 */
	private void assign(BloodStoneInfo _o_) {
		_o_._xdb_verify_unsafe_();
		stonetype = _o_.stonetype;
		stoneid = _o_.stoneid;
		washid = _o_.washid;
	}

	private void assign(Data _o_) {
		stonetype = _o_.stonetype;
		stoneid = _o_.stoneid;
		washid = _o_.washid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(stonetype);
		_os_.marshal((short)8194);
		_os_.marshal(stoneid);
		_os_.marshal((short)8195);
		_os_.marshal(washid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193:
				stonetype = _os_.unmarshal_int();
				break;
			case 8194:
				stoneid = _os_.unmarshal_int();
				break;
			case 8195:
				washid = _os_.unmarshal_int();
				break;
			default:
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BloodStoneInfo copy() {
		_xdb_verify_unsafe_();
		return new BloodStoneInfo(this);
	}

	@Override
	public xbean.BloodStoneInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BloodStoneInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BloodStoneInfo toBean() {
		_xdb_verify_unsafe_();
		return new BloodStoneInfo(this); // same as copy
	}

	@Override
	public xbean.BloodStoneInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BloodStoneInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const view over this bean; the view reads live fields, so it shows
	 * later changes made through the bean's setters.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getStonetype() {
		_xdb_verify_unsafe_();
		return stonetype;
	}

	@Override
	public int getStoneid() {
		_xdb_verify_unsafe_();
		return stoneid;
	}

	@Override
	public int getWashid() {
		_xdb_verify_unsafe_();
		return washid;
	}

	@Override
	public void setStonetype(int _v_) {
		_xdb_verify_unsafe_();
		// Registers a LogKey for "stonetype" whose LogInt captures the value before the write; its
		// rollback copies that saved value back into the field. The log is created before the
		// assignment below, so it holds the old value.
		Logs.logIf(new LogKey(this, "stonetype") {
			protected Log create() {
				return new LogInt(this, stonetype) {
					public void rollback() { stonetype = _xdb_saved; }
				};
			}});
		stonetype = _v_;
	}

	@Override
	public void setStoneid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "stoneid") {
			protected Log create() {
				return new LogInt(this, stoneid) {
					public void rollback() { stoneid = _xdb_saved; }
				};
			}});
		stoneid = _v_;
	}

	@Override
	public void setWashid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "washid") {
			protected Log create() {
				return new LogInt(this, washid) {
					public void rollback() { washid = _xdb_saved; }
				};
			}});
		washid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BloodStoneInfo _o_ = null;
		if (_o1_ instanceof BloodStoneInfo) _o_ = (BloodStoneInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (stonetype != _o_.stonetype) return false;
		if (stoneid != _o_.stoneid) return false;
		if (washid != _o_.washid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += stonetype;
		_h_ += stoneid;
		_h_ += washid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(stonetype).append(",");
		_sb_.append(stoneid).append(",");
		_sb_.append(washid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, using the same variable names as the LogKey in each
	 * setter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("stonetype"));
		lb.add(new ListenableChanged().setVarName("stoneid"));
		lb.add(new ListenableChanged().setVarName("washid"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters read its live fields, setters, unmarshal and
	 * the reset methods throw, and all other calls are forwarded to the bean. Copies taken from it
	 * are copies of the bean.
	 */
	private class Const implements xbean.BloodStoneInfo {
		BloodStoneInfo nThis() {
			return BloodStoneInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BloodStoneInfo copy() {
			return BloodStoneInfo.this.copy();
		}

		@Override
		public xbean.BloodStoneInfo toPoolData() {
			return BloodStoneInfo.this.toPoolData();
		}

		@Override
		public xbean.BloodStoneInfo toData() {
			return BloodStoneInfo.this.toData();
		}

		@Override
		public xbean.BloodStoneInfo toBean() {
			return BloodStoneInfo.this.toBean();
		}

		@Override
		public xbean.BloodStoneInfo toDataIf() {
			return BloodStoneInfo.this.toDataIf();
		}

		@Override
		public xbean.BloodStoneInfo toBeanIf() {
			return BloodStoneInfo.this.toBeanIf();
		}

		@Override
		public int getStonetype() {
			_xdb_verify_unsafe_();
			return stonetype;
		}

		@Override
		public int getStoneid() {
			_xdb_verify_unsafe_();
			return stoneid;
		}

		@Override
		public int getWashid() {
			_xdb_verify_unsafe_();
			return washid;
		}

		@Override
		public void setStonetype(int value) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStoneid(int value) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWashid(int value) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BloodStoneInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BloodStoneInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return BloodStoneInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return BloodStoneInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return BloodStoneInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return BloodStoneInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return BloodStoneInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return BloodStoneInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return BloodStoneInfo.this.toString();
		}
	}

	/**
	 * Plain holder for the same three values with no parent, no logging and no verification calls;
	 * its setters write directly. The xdb parent, name and id queries throw, as does toConst.
	 */
	public static class Data implements xbean.BloodStoneInfo {
		protected int stonetype;
		protected int stoneid;
		protected int washid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean's copy constructor; it reads a bean's fields without calling
		 * that bean's _xdb_verify_unsafe_.
		 */
		Data(xbean.BloodStoneInfo _o_) {
			if (_o_ instanceof BloodStoneInfo) assign((BloodStoneInfo)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(BloodStoneInfo _o_) {
			stonetype = _o_.stonetype;
			stoneid = _o_.stoneid;
			washid = _o_.washid;
		}

		private void assign(Data _o_) {
			stonetype = _o_.stonetype;
			stoneid = _o_.stoneid;
			washid = _o_.washid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(stonetype);
			_os_.marshal((short)8194);
			_os_.marshal(stoneid);
			_os_.marshal((short)8195);
			_os_.marshal(washid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193:
					stonetype = _os_.unmarshal_int();
					break;
				case 8194:
					stoneid = _os_.unmarshal_int();
					break;
				case 8195:
					washid = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BloodStoneInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.BloodStoneInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BloodStoneInfo toData() {
			return new Data(this); // same as copy
		}

		/**
		 * Builds a new bean with no parent or variable name from this Data's values; toBeanIf
		 * below does the same.
		 */
		@Override
		public xbean.BloodStoneInfo toBean() {
			return new BloodStoneInfo(this, null, null);
		}

		@Override
		public xbean.BloodStoneInfo toDataIf() {
			// Returns this Data itself, so the caller shares it instead of getting a copy.
			return this;
		}

		@Override
		public xbean.BloodStoneInfo toBeanIf() {
			return new BloodStoneInfo(this, null, null);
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
		public int getStonetype() {
			return stonetype;
		}

		@Override
		public int getStoneid() {
			return stoneid;
		}

		@Override
		public int getWashid() {
			return washid;
		}

		@Override
		public void setStonetype(int _v_) {
			stonetype = _v_;
		}

		@Override
		public void setStoneid(int _v_) {
			stoneid = _v_;
		}

		@Override
		public void setWashid(int _v_) {
			washid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data (including a PoolData) can be equal; a bean or Const with the same
			// values compares false here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (stonetype != _o_.stonetype) return false;
				if (stoneid != _o_.stoneid) return false;
				if (washid != _o_.washid) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += stonetype;
			_h_ += stoneid;
			_h_ += washid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(stonetype).append(",");
			_sb_.append(stoneid).append(",");
			_sb_.append(washid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances come from the static dataPool, whose newBean supplies a fresh
	 * PoolData.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BloodStoneInfo> dataPool = new BeanPool<xbean.BloodStoneInfo>() {
			protected xbean.BloodStoneInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool before checking the source, then copies the source's
		 * fields into it by the same type dispatch as the constructors. A null source throws
		 * NullPointerException; an unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.BloodStoneInfo _o_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (null == _o_) {
				throw new NullPointerException();
			} else if (_o_ instanceof BloodStoneInfo) {
				_d_.assign((BloodStoneInfo)_o_);
			} else if (_o_ instanceof Data) {
				_d_.assign((Data)_o_);
			} else if (_o_ instanceof Const) {
				_d_.assign(((Const)_o_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Only when a transaction is current is the instance handed to Procedure.paddData;
			// outside a transaction it is returned without that registration.
			if (Transaction.current() != null) {
				Procedure.paddData(_d_);
			}
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(BloodStoneInfo _o_) {
			stonetype = _o_.stonetype;
			stoneid = _o_.stoneid;
			washid = _o_.washid;
		}

		private void assign(Data _o_) {
			stonetype = _o_.stonetype;
			stoneid = _o_.stoneid;
			washid = _o_.washid;
		}

		@Override
		public xbean.BloodStoneInfo copy() {
			return newData(this);
		}
	}
}

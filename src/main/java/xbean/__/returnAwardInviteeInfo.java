/*
 * Holds one long field, roleid, in three forms: a managed bean whose setter records undo logs, a
 * plain Data copy with no logging, and a pooled PoolData copy taken from and returned to a shared
 * BeanPool. A Const inner view wraps a bean for reading only and sends its reads back to the bean.
 * All three forms write the same tagged binary layout, so any one can be read into another.
 * Conversions between forms always go through the assign overloads, which pick the source by its
 * runtime type.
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
 * Managed bean form; its reads and writes first call _xdb_verify_unsafe_, and writes go through
 * setRoleid so they can be rolled back.
 */
public final class returnAwardInviteeInfo extends XBean implements xbean.returnAwardInviteeInfo {
	protected long roleid;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int parameter only sets this constructor's signature apart from the copying one
	 * below; the public no-argument constructor uses it to make a bean with no parent and no
	 * variable name.
	 */
	returnAwardInviteeInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public returnAwardInviteeInfo() {
		this(0, null, null);
	}

	public returnAwardInviteeInfo(returnAwardInviteeInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any form by its runtime type. A null or unknown implementation matches no
	 * instanceof test and throws UnsupportedOperationException.
	 */
	returnAwardInviteeInfo(xbean.returnAwardInviteeInfo _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof returnAwardInviteeInfo) assign((returnAwardInviteeInfo)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(returnAwardInviteeInfo _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is a short field count (1), then for each field a short tag (0x2801) followed by
		// its value, here an 8-byte long.
		_os_.marshal((short)1);
		_os_.marshal((short)0x2801);
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count says; with a count of 0 the loop
		// never runs and roleid keeps its old value.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 0x2801:
				roleid = _os_.unmarshal_long();
				break;
			default:
				// Tags other than 0x2801 are handed to skipUnknownField, so streams with extra
				// fields can still be read.
				skipUnknownField(_t_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.returnAwardInviteeInfo copy() {
		_xdb_verify_unsafe_();
		return new returnAwardInviteeInfo(this);
	}

	@Override
	public xbean.returnAwardInviteeInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.returnAwardInviteeInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.returnAwardInviteeInfo toBean() {
		_xdb_verify_unsafe_();
		return new returnAwardInviteeInfo(this);
	}

	@Override
	public xbean.returnAwardInviteeInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so this returns itself rather than a copy, unlike toBean.
	 */
	@Override
	public xbean.returnAwardInviteeInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only Const view over this same bean, so later writes to the
	 * bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is built before the assignment below, so LogLong saves the old value;
		// rollback then writes that saved value back into this bean.
		Logs.logIf(new LogKey(this, "roleid") {
			

			protected Log create() {
				return new LogLong(this, returnAwardInviteeInfo.this.roleid) {
					

					public void rollback() {
						returnAwardInviteeInfo.this.roleid = _xdb_saved;
					}

					
				};
			}

			
		});
		roleid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		returnAwardInviteeInfo _o_ = null;
		// A Const is unwrapped to the bean it wraps, so a bean equals its own read-only view. A
		// Data never matches here and yields false.
		if (_o1_ instanceof returnAwardInviteeInfo) _o_ = (returnAwardInviteeInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so roleid 0x100000005 hashes to 5, the same as
		// roleid 5.
		_h_ += (int)roleid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers roleid as the single variable whose changes listeners can watch.
		lb.add(new ListenableChanged().setVarName("roleid"));
		return lb;
	}

	/**
	 * Read-only view: getters, marshal and the identity queries pass through to the outer bean,
	 * while setRoleid, unmarshal and the reset methods throw.
	 */
	private class Const implements xbean.returnAwardInviteeInfo {
		returnAwardInviteeInfo nThis() {
			return returnAwardInviteeInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.returnAwardInviteeInfo copy() {
			return returnAwardInviteeInfo.this.copy();
		}

		@Override
		public xbean.returnAwardInviteeInfo toPoolData() {
			return returnAwardInviteeInfo.this.toPoolData();
		}

		@Override
		public xbean.returnAwardInviteeInfo toData() {
			return returnAwardInviteeInfo.this.toData();
		}

		@Override
		public xbean.returnAwardInviteeInfo toBean() {
			return returnAwardInviteeInfo.this.toBean();
		}

		@Override
		public xbean.returnAwardInviteeInfo toDataIf() {
			return returnAwardInviteeInfo.this.toDataIf();
		}

		@Override
		public xbean.returnAwardInviteeInfo toBeanIf() {
			return returnAwardInviteeInfo.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public void setRoleid(long v) {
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
			return returnAwardInviteeInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return returnAwardInviteeInfo.this.marshal(os);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return returnAwardInviteeInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return returnAwardInviteeInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return returnAwardInviteeInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return returnAwardInviteeInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return returnAwardInviteeInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return returnAwardInviteeInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return returnAwardInviteeInfo.this.toString();
		}

	}

	/**
	 * Unmanaged form: no verify calls, no logs, and a setter that writes the field directly; the
	 * xdb identity queries and toConst throw.
	 */
	public static class Data implements xbean.returnAwardInviteeInfo {
		protected long roleid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Dispatches by runtime type as the bean constructor does; a null argument throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.returnAwardInviteeInfo _o_) {
			if (_o_ instanceof returnAwardInviteeInfo) assign((returnAwardInviteeInfo)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(returnAwardInviteeInfo _o_) {
			roleid = _o_.roleid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)0x2801);
			_os_.marshal(roleid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same layout and skipping rules as the bean's unmarshal, so bytes written by either
			// form read back into the other.
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 0x2801:
					roleid = _os_.unmarshal_long();
					break;
				default:
					skipUnknownField(_t_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.returnAwardInviteeInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.returnAwardInviteeInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.returnAwardInviteeInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.returnAwardInviteeInfo toBean() {
			return new returnAwardInviteeInfo(this, null, null);
		}

		@Override
		public xbean.returnAwardInviteeInfo toDataIf() {
			// Already a Data, so this returns itself; toBeanIf and toBean both build a new bean
			// with no parent.
			return this;
		}

		@Override
		public xbean.returnAwardInviteeInfo toBeanIf() {
			return new returnAwardInviteeInfo(this, null, null);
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
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data (or a PoolData) can be equal; a bean or Const with the same roleid
			// still gives false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (roleid != _o_.roleid) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)roleid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data {
		/**
		 * Shared pool that makes a fresh PoolData whenever it has none to hand out.
		 */
		public static BeanPool<xbean.returnAwardInviteeInfo> dataPool = new BeanPool<xbean.returnAwardInviteeInfo>() {
			@Override
			protected xbean.returnAwardInviteeInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool before checking bean for null, then fills it by the
		 * source's runtime type.
		 */
		public static PoolData newData(xbean.returnAwardInviteeInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof returnAwardInviteeInfo) data.assign((returnAwardInviteeInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the copy is also passed to Procedure.paddData; outside
			// one it is only returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Left empty, so roleid keeps its last value until the next newData assigns over it.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(returnAwardInviteeInfo _o_) {
			roleid = _o_.roleid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
		}

		@Override
		public xbean.returnAwardInviteeInfo copy() {
			// Copies through newData, so the copy is also a pooled instance.
			return newData(this);
		}

	}

}

/*
 * A three-field record (int chestcfgid, int status, long roleid) for the xdb storage layer, in
 * several forms. The managed bean checks access through _xdb_verify_unsafe_ and records an undo
 * log before each field write. Const is a read-only view of that bean. Data is a detached copy
 * with no checks or logs, and PoolData reuses Data instances from a BeanPool. Every form marshals
 * the same tagged layout: a short field count, then a short tag and the value for each field. The
 * assign overloads and conversion methods let any form be copied into another.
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
 * The managed form: each getter, setter, marshal, unmarshal and conversion first calls
 * _xdb_verify_unsafe_, and each setter stores the old value in a log whose rollback restores it.
 */
public final class InstanceChest extends XBean implements xbean.InstanceChest
{
	/**
	 * Both reset hooks do nothing on the managed bean; Data throws from them, and PoolData uses
	 * _reset_unsafe_add_ to return itself to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * chestcfgid is not set in the constructor, so like status and roleid it starts at 0.
	 */
	protected int chestcfgid;
	protected int status;
	protected long roleid;

	/**
	 * The first int argument is not read; the XBean parent and variable name come from the other
	 * two arguments.
	 */
	InstanceChest(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		status = 0;
		roleid = 0;
	}

	public InstanceChest() {
		this(0, null, null);
	}

	public InstanceChest(InstanceChest _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Accepts the bean, Data or Const forms, and a Const is unwrapped to its backing bean. Any
	 * other implementation, or null (every instanceof test fails), throws
	 * UnsupportedOperationException.
	 */
	InstanceChest(xbean.InstanceChest _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof InstanceChest) assign((InstanceChest)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(InstanceChest _o_) {
		// The source bean is verified before its fields are read; the Data overload below reads
		// without a check.
		_o_._xdb_verify_unsafe_();
		chestcfgid = _o_.chestcfgid;
		status = _o_.status;
		roleid = _o_.roleid;
	}

	private void assign(Data _o_) {
		chestcfgid = _o_.chestcfgid;
		status = _o_.status;
		roleid = _o_.roleid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 3 must equal the number of tag/value pairs that follow, and each tag must
		// match a case in unmarshal, or reading will misalign.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(this.chestcfgid);
		_os_.marshal((short)8194);
		_os_.marshal(this.status);
		_os_.marshal((short)10243);
		_os_.marshal(this.roleid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs. A field whose tag is absent keeps its
		// current value, a repeated tag leaves the last value read, and an unrecognised tag goes
		// to skipUnknownField so the remaining pairs can still be read.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193: {
				this.chestcfgid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				this.status = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				this.roleid = _os_.unmarshal_long();
				break;
			}
			default:
				skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both return a new bean with no parent or variable name; toData and toDataIf
	 * both return a new Data, while toBeanIf returns this object.
	 */
	public xbean.InstanceChest copy() {
		_xdb_verify_unsafe_();
		return new InstanceChest(this);
	}

	/**
	 * Draws a reused instance from PoolData's shared pool instead of allocating a Data.
	 */
	public xbean.InstanceChest toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.InstanceChest toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.InstanceChest toBean() {
		_xdb_verify_unsafe_();
		return new InstanceChest(this);
	}

	public xbean.InstanceChest toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.InstanceChest toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Reads, marshal, equals, hashCode, toString and the xdb identity calls are forwarded to the
	 * outer bean. Setters and unmarshal run the access check and then throw, so a Const compares
	 * equal to its own bean.
	 */
	private class Const implements xbean.InstanceChest {
		InstanceChest nThis() {
			return InstanceChest.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.InstanceChest copy() {
			return InstanceChest.this.copy();
		}

		public xbean.InstanceChest toPoolData() {
			return InstanceChest.this.toPoolData();
		}

		public xbean.InstanceChest toData() {
			return InstanceChest.this.toData();
		}

		public xbean.InstanceChest toBean() {
			return InstanceChest.this.toBean();
		}

		public xbean.InstanceChest toDataIf() {
			return InstanceChest.this.toDataIf();
		}

		public xbean.InstanceChest toBeanIf() {
			return InstanceChest.this.toBeanIf();
		}

		public int getChestcfgid() {
			InstanceChest.this._xdb_verify_unsafe_();
			return chestcfgid;
		}

		public int getStatus() {
			InstanceChest.this._xdb_verify_unsafe_();
			return status;
		}

		public long getRoleid() {
			InstanceChest.this._xdb_verify_unsafe_();
			return roleid;
		}

		public void setChestcfgid(int _v_) {
			InstanceChest.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setStatus(int _v_) {
			InstanceChest.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRoleid(long _v_) {
			InstanceChest.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			InstanceChest.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			InstanceChest.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return InstanceChest.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return InstanceChest.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			InstanceChest.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return InstanceChest.this.xdbParent();
		}

		public boolean xdbManaged() {
			return InstanceChest.this.xdbManaged();
		}

		public String xdbVarname() {
			return InstanceChest.this.xdbVarname();
		}

		public Long xdbObjId() {
			return InstanceChest.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return InstanceChest.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return InstanceChest.this.hashCode();
		}

		@Override
		public String toString() {
			return InstanceChest.this.toString();
		}
	}

	public int getChestcfgid() {
		_xdb_verify_unsafe_();
		return chestcfgid;
	}

	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	public void setChestcfgid(int _v_) {
		_xdb_verify_unsafe_();
		// LogInt captures chestcfgid before the assignment below, so its rollback can put back the
		// previous value. The write must stay after this call; otherwise the log would save the
		// new value.
		Logs.logIf(new LogKey(this, "chestcfgid") {
			protected Log create() {
				return new LogInt(this, chestcfgid) { 
					public void rollback() { chestcfgid = _xdb_saved; } };
			}});
		chestcfgid = _v_;
	}

	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "status") {
			protected Log create() {
				return new LogInt(this, status) { 
					public void rollback() { status = _xdb_saved; } };
			}});
		status = _v_;
	}

	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, roleid) { 
					public void rollback() { roleid = _xdb_saved; } };
			}});
		roleid = _v_;
	}

	/**
	 * Accepts a bean or a Const and compares the three fields. A Data with the same values is not
	 * equal, and Data.equals rejects beans, so mixed comparisons are false both ways.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		InstanceChest _o_ = null;
		if (_o1_ instanceof InstanceChest) _o_ = (InstanceChest)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.chestcfgid != _o_.chestcfgid) return false;
		if (this.status != _o_.status) return false;
		if (this.roleid != _o_.roleid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The compound += casts each sum back to int, so the high bits of roleid wrap away.
		// Example: chestcfgid 1, status 0, roleid 2^32+5 gives (int)(1+4294967301) = 6.
		int _h_ = 0;
		_h_ += this.chestcfgid;
		_h_ += this.status;
		_h_ += this.roleid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chestcfgid).append(",");
		_sb_.append(status).append(",");
		_sb_.append(roleid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, named like the LogKey strings used in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("chestcfgid"));
		lb.add(new ListenableChanged().setVarName("status"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		return lb;
	}

	/**
	 * A plain value holder: no access checks and no logs, and its setters assign directly.
	 * xdbManaged, xdbParent, xdbVarname, xdbObjId and toConst throw because it has no place in a
	 * bean tree.
	 */
	public static class Data implements xbean.InstanceChest {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int chestcfgid;
		protected int status;
		protected long roleid;

		public Data() {
			status = 0;
			roleid = 0;
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor but never calls
		 * _xdb_verify_unsafe_ on a source bean. A null or unknown source throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.InstanceChest _o1_) {
			if (_o1_ instanceof InstanceChest) assign((InstanceChest)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(InstanceChest _o_) {
			chestcfgid = _o_.chestcfgid;
			status = _o_.status;
			roleid = _o_.roleid;
		}

		private void assign(Data _o_) {
			chestcfgid = _o_.chestcfgid;
			status = _o_.status;
			roleid = _o_.roleid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(this.chestcfgid);
			_os_.marshal((short)8194);
			_os_.marshal(this.status);
			_os_.marshal((short)10243);
			_os_.marshal(this.roleid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193: {
					this.chestcfgid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					this.status = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					this.roleid = _os_.unmarshal_long();
					break;
				}
				default:
					skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		public xbean.InstanceChest copy() {
			return new Data(this);
		}

		public xbean.InstanceChest toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.InstanceChest toData() {
			return new Data(this);
		}

		public xbean.InstanceChest toBean() {
			// toBean and toBeanIf both wrap the values in a new bean with no parent; toDataIf
			// returns this object without copying.
			return new InstanceChest(this, null, null);
		}

		public xbean.InstanceChest toDataIf() {
			return this;
		}

		public xbean.InstanceChest toBeanIf() {
			return new InstanceChest(this, null, null);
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

		public boolean isData() {
			return true;
		}

		public int getChestcfgid() {
			return chestcfgid;
		}

		public int getStatus() {
			return status;
		}

		public long getRoleid() {
			return roleid;
		}

		public void setChestcfgid(int _v_) {
			chestcfgid = _v_;
		}

		public void setStatus(int _v_) {
			status = _v_;
		}

		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		/**
		 * Equal only to another Data, PoolData included, with the same three values; beans and
		 * Const views are never equal to it.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.chestcfgid != _o_.chestcfgid) return false;
				if (this.status != _o_.status) return false;
				if (this.roleid != _o_.roleid) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Uses the same int-wrapping sum as the bean, so a Data and a bean with equal fields
			// hash alike even though they are not equal.
			int _h_ = 0;
			_h_ += this.chestcfgid;
			_h_ += this.status;
			_h_ += this.roleid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(chestcfgid).append(",");
			_sb_.append(status).append(",");
			_sb_.append(roleid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from and go back to the static dataPool; the pool creates a new
	 * PoolData whenever it must supply one.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.InstanceChest> dataPool = new BeanPool<xbean.InstanceChest>() {
			@Override
			protected xbean.InstanceChest newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from the bean, Data or Const forms. When a transaction is
		 * current, the instance is passed to Procedure.paddData before it is returned.
		 */
		public static PoolData newData(xbean.InstanceChest _o1_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			else if (_o1_ instanceof InstanceChest) _d_.assign((InstanceChest)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool. _reset_unsafe_ can stay empty because
			// newData's assign overwrites all three fields on the next reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * These overloads write every field, so no value from an earlier use of a pooled instance
		 * remains.
		 */
		private void assign(InstanceChest _o_) {
			chestcfgid = _o_.chestcfgid;
			status = _o_.status;
			roleid = _o_.roleid;
		}

		private void assign(Data _o_) {
			chestcfgid = _o_.chestcfgid;
			status = _o_.status;
			roleid = _o_.roleid;
		}

		@Override
		public xbean.InstanceChest copy() {
			// A copy of a pooled instance is drawn from the pool too, rather than being a plain
			// Data as Data.copy gives.
			return newData(this);
		}

	}

}

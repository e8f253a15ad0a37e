/*
 * Defines a transactional record of two int counters (awardtimes, opentimes) and one long
 * (lastcleartime), in three forms that can be converted into each other. The outer bean checks
 * access with _xdb_verify_unsafe_ and logs every setter through Logs.logIf so a rollback restores
 * the old values. Const is a read-only view of that same bean. Data is a plain detached copy, and
 * PoolData is a reusable Data taken from a BeanPool. All forms use the same tagged marshal format,
 * so any of them can read what another wrote.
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

public final class FactionRobberRole extends XBean implements xbean.FactionRobberRole {

	public void _reset_unsafe_add_() {}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored and only separates this constructor's signature; the parent bean
	 * and variable name go to XBean and may be null for a bean that has no parent yet.
	 */
	FactionRobberRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public FactionRobberRole() {
		this(0, null, null);
	}

	public FactionRobberRole(FactionRobberRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies values from any of the three forms; a Const is unwrapped to the bean it views. Any
	 * other implementation of the interface is rejected with UnsupportedOperationException.
	 */
	FactionRobberRole(xbean.FactionRobberRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionRobberRole) assign((FactionRobberRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read, so copying from a bean follows the
	 * same access rule as calling its getters.
	 */
	private void assign(FactionRobberRole _o_) {
		_o_._xdb_verify_unsafe_();
		awardtimes = _o_.awardtimes;
		opentimes = _o_.opentimes;
		lastcleartime = _o_.lastcleartime;
	}

	private void assign(Data _o_) {
		awardtimes = _o_.awardtimes;
		opentimes = _o_.opentimes;
		lastcleartime = _o_.lastcleartime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(awardtimes);
		_os_.marshal((short)8194);
		_os_.marshal(opentimes);
		_os_.marshal((short)10244);
		_os_.marshal(lastcleartime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count says. A field whose tag is absent
		// keeps its current value; for example, a stream with count 2 and tags 8193 and 8194
		// leaves lastcleartime unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				awardtimes = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				opentimes = _os_.unmarshal_int();
				break;
			}
			case 10244: {
				lastcleartime = _os_.unmarshal_long();
				break;
			}
			default: {
				// Unknown tags are skipped instead of failing, so a stream that carries extra
				// fields still loads.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionRobberRole copy() {
		_xdb_verify_unsafe_();
		return new FactionRobberRole(this);
	}

	@Override
	public xbean.FactionRobberRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionRobberRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionRobberRole toBean() {
		_xdb_verify_unsafe_();
		return new FactionRobberRole(this);
	}

	@Override
	public xbean.FactionRobberRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionRobberRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new read-only view on each call. It shares this bean's fields and does not copy
	 * them.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getAwardtimes() {
		_xdb_verify_unsafe_();
		return awardtimes;
	}

	@Override
	public int getOpentimes() {
		_xdb_verify_unsafe_();
		return opentimes;
	}

	@Override
	public long getLastcleartime() {
		_xdb_verify_unsafe_();
		return lastcleartime;
	}

	@Override
	public void setAwardtimes(int _v_) {
		_xdb_verify_unsafe_();
		// The log captures the field's current value before the assignment below. The order
		// matters: if the assignment came first, rollback would restore the new value instead of
		// the old one.
		Logs.logIf(new LogKey(this, "awardtimes") {
			@Override
			protected Log create() {
				return new LogInt(this, FactionRobberRole.this.awardtimes) {
					@Override
					public void rollback() {
						FactionRobberRole.this.awardtimes = _xdb_saved;
					}
				};
			}});
		awardtimes = _v_;
	}

	@Override
	public void setOpentimes(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "opentimes") {
			@Override
			protected Log create() {
				return new LogInt(this, FactionRobberRole.this.opentimes) {
					@Override
					public void rollback() {
						FactionRobberRole.this.opentimes = _xdb_saved;
					}
				};
			}});
		opentimes = _v_;
	}

	@Override
	public void setLastcleartime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastcleartime") {
			@Override
			protected Log create() {
				return new LogLong(this, FactionRobberRole.this.lastcleartime) {
					@Override
					public void rollback() {
						FactionRobberRole.this.lastcleartime = _xdb_saved;
					}
				};
			}});
		lastcleartime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionRobberRole _o_ = null;
		if (_o1_ instanceof FactionRobberRole) _o_ = (FactionRobberRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (awardtimes != _o_.awardtimes) return false;
		if (opentimes != _o_.opentimes) return false;
		if (lastcleartime != _o_.lastcleartime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += awardtimes;
		_h_ += opentimes;
		_h_ += (int)lastcleartime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardtimes).append(",");
		_sb_.append(opentimes).append(",");
		_sb_.append(lastcleartime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Fields are protected and are read directly by Const, Data and the assign methods, bypassing
	 * the getters and their checks.
	 */
	protected int awardtimes;
	protected int opentimes;
	protected long lastcleartime;

	/**
	 * Registers one change listener entry per field, named exactly as the strings used in the
	 * setters' LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("awardtimes"));
		lb.add(new ListenableChanged().setVarName("opentimes"));
		lb.add(new ListenableChanged().setVarName("lastcleartime"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters verify the outer bean and read its fields
	 * live, while setters and unmarshal always throw after the check. Copying, conversion and
	 * marshalling are handed to the outer bean.
	 */
	private class Const implements xbean.FactionRobberRole {
		FactionRobberRole nThis() {
			return FactionRobberRole.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.FactionRobberRole copy() {
			return FactionRobberRole.this.copy();
		}

		@Override
		public xbean.FactionRobberRole toPoolData() {
			return FactionRobberRole.this.toPoolData();
		}

		@Override
		public xbean.FactionRobberRole toData() {
			return FactionRobberRole.this.toData();
		}

		@Override
		public xbean.FactionRobberRole toBean() {
			return FactionRobberRole.this.toBean();
		}

		@Override
		public xbean.FactionRobberRole toDataIf() {
			return FactionRobberRole.this.toDataIf();
		}

		@Override
		public xbean.FactionRobberRole toBeanIf() {
			return FactionRobberRole.this.toBeanIf();
		}

		@Override
		public int getAwardtimes() {
			FactionRobberRole.this._xdb_verify_unsafe_();
			return awardtimes;
		}

		@Override
		public int getOpentimes() {
			FactionRobberRole.this._xdb_verify_unsafe_();
			return opentimes;
		}

		@Override
		public long getLastcleartime() {
			FactionRobberRole.this._xdb_verify_unsafe_();
			return lastcleartime;
		}

		@Override
		public void setAwardtimes(int _v_) {
			FactionRobberRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOpentimes(int _v_) {
			FactionRobberRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastcleartime(long _v_) {
			FactionRobberRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			FactionRobberRole.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			FactionRobberRole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionRobberRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionRobberRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionRobberRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return FactionRobberRole.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return FactionRobberRole.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return FactionRobberRole.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return FactionRobberRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionRobberRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionRobberRole.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionRobberRole.this.toString();
		}
	}

	/**
	 * Detached value holder with no access checks and no logging. Its setters write the fields
	 * directly, and the bean-tree queries (parent, name, id, managed) throw because it belongs to
	 * no tree.
	 */
	public static class Data implements xbean.FactionRobberRole {
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		public Data() {
		}

		/**
		 * Same dispatch as the bean's copy constructor, but the source bean is not verified before
		 * its fields are read.
		 */
		Data(xbean.FactionRobberRole _o1_) {
			if (_o1_ instanceof FactionRobberRole) assign((FactionRobberRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionRobberRole _o_) {
			awardtimes = _o_.awardtimes;
			opentimes = _o_.opentimes;
			lastcleartime = _o_.lastcleartime;
		}

		private void assign(Data _o_) {
			awardtimes = _o_.awardtimes;
			opentimes = _o_.opentimes;
			lastcleartime = _o_.lastcleartime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(awardtimes);
			_os_.marshal((short)8194);
			_os_.marshal(opentimes);
			_os_.marshal((short)10244);
			_os_.marshal(lastcleartime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					awardtimes = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					opentimes = _os_.unmarshal_int();
					break;
				}
				case 10244: {
					lastcleartime = _os_.unmarshal_long();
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
		public xbean.FactionRobberRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionRobberRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionRobberRole toData() {
			return new Data(this);
		}

		/**
		 * Both bean conversions create a new parentless bean; toDataIf, by contrast, returns this
		 * object without copying.
		 */
		@Override
		public xbean.FactionRobberRole toBean() {
			return new FactionRobberRole(this, null, null);
		}

		@Override
		public xbean.FactionRobberRole toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionRobberRole toBeanIf() {
			return new FactionRobberRole(this, null, null);
		}

		@Override
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		@Override
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		@Override
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		@Override
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		@Override
		public Bean toConst() { throw new UnsupportedOperationException(); }

		@Override
		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public int getAwardtimes() {
			return awardtimes;
		}

		@Override
		public int getOpentimes() {
			return opentimes;
		}

		@Override
		public long getLastcleartime() {
			return lastcleartime;
		}

		@Override
		public void setAwardtimes(int _v_) {
			awardtimes = _v_;
		}

		@Override
		public void setOpentimes(int _v_) {
			opentimes = _v_;
		}

		@Override
		public void setLastcleartime(long _v_) {
			lastcleartime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (awardtimes != _o_.awardtimes) return false;
				if (opentimes != _o_.opentimes) return false;
				if (lastcleartime != _o_.lastcleartime) return false;
			} else return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += awardtimes;
			_h_ += opentimes;
			_h_ += (int)lastcleartime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(awardtimes).append(",");
			_sb_.append(opentimes).append(",");
			_sb_.append(lastcleartime);
			_sb_.append(")");
			return _sb_.toString();
		}

		protected int awardtimes;
		protected int opentimes;
		protected long lastcleartime;

	}

	/**
	 * Data instance drawn from a shared pool so it can be reused instead of allocated each time.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FactionRobberRole> dataPool = new BeanPool<xbean.FactionRobberRole>() {
			@Override protected xbean.FactionRobberRole newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool, then overwrites all three fields from the source. A
		 * Const source is unwrapped to its bean first.
		 */
		public static PoolData newData(xbean.FactionRobberRole bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof FactionRobberRole) data.assign((FactionRobberRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Hands the data to Procedure.paddData only while a transaction is active; outside one
			// the caller just receives the pooled object.
			if(Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(FactionRobberRole _o_) {
			awardtimes = _o_.awardtimes;
			opentimes = _o_.opentimes;
			lastcleartime = _o_.lastcleartime;
		}

		private void assign(Data _o_) {
			awardtimes = _o_.awardtimes;
			opentimes = _o_.opentimes;
			lastcleartime = _o_.lastcleartime;
		}

		@Override
		public xbean.FactionRobberRole copy() {
			return newData(this);
		}
	}
}

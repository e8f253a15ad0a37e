/*
 * Keeps one int and one long as a transactional record for the xdb storage framework, in three
 * forms sharing one wire layout. The managed bean checks access with _xdb_verify_unsafe_ and, in
 * each setter, logs the old value so a rollback can restore it. Const is a read-only view over the
 * enclosing bean's own fields, and Data is a plain holder with no checks or logging, with PoolData
 * drawing Data instances from a shared BeanPool. The copy, toData, toBean and their If variants
 * convert between forms by copying both fields.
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

public final class BattleStatusInfo extends XBean implements xbean.BattleStatusInfo {
	protected int battlestatus;
	protected long lastfrushbattletime;
	/**
	 * Read-only view that reads the enclosing bean's fields directly rather than a copy, so later
	 * changes to the bean show through it; writes and unmarshal run the access check and then
	 * throw UnsupportedOperationException.
	 */
	private class Const implements xbean.BattleStatusInfo {
		BattleStatusInfo nThis() {
			return BattleStatusInfo.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public xbean.BattleStatusInfo copy() {
			return BattleStatusInfo.this.copy();
		}
		@Override
		public xbean.BattleStatusInfo toPoolData() {
			return BattleStatusInfo.this.toPoolData();
		}
		public xbean.BattleStatusInfo toData() {
			return BattleStatusInfo.this.toData();
		}
		@Override
		public xbean.BattleStatusInfo toBean() {
			return BattleStatusInfo.this.toBean();
		}
		@Override
		public xbean.BattleStatusInfo toDataIf() {
			return BattleStatusInfo.this.toDataIf();
		}
		@Override
		public xbean.BattleStatusInfo toBeanIf() {
			return BattleStatusInfo.this.toBeanIf();
		}
		@Override
		public int getBattlestatus() {
			_xdb_verify_unsafe_();
			return battlestatus;
		}
		@Override
		public long getLastfrushbattletime() {
			_xdb_verify_unsafe_();
			return lastfrushbattletime;
		}
		@Override
		public void setBattlestatus(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		@Override
		public void setLastfrushbattletime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		/**
		 * Returns this view itself, unlike the outer toConst, which builds a new Const on each
		 * call.
		 */
		public Bean toConst() {
			BattleStatusInfo.this._xdb_verify_unsafe_();
			return this;
		}
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		@Override
		public boolean isData() {
			return BattleStatusInfo.this.isData();
		}
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleStatusInfo.this.marshal(_os_);
		}
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean xdbParent() {
			return BattleStatusInfo.this.xdbParent();
		}
		public boolean xdbManaged() {
			return BattleStatusInfo.this.xdbManaged();
		}
		public String xdbVarname() {
			return BattleStatusInfo.this.xdbVarname();
		}
		public Long xdbObjId() {
			return BattleStatusInfo.this.xdbObjId();
		}
		@Override
		public boolean equals(Object obj) {
			return BattleStatusInfo.this.equals(obj);
		}
		@Override
		public int hashCode() {
			return BattleStatusInfo.this.hashCode();
		}
		@Override
		public String toString() {
			return BattleStatusInfo.this.toString();
		}
	}
	public void _reset_unsafe_add_() {
	}
	public void _reset_unsafe_() {
	}
	/**
	 * The int argument only selects this overload; both fields stay at zero.
	 */
	BattleStatusInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	public BattleStatusInfo() {
		super(null, null);
	}
	public BattleStatusInfo(BattleStatusInfo _o_) {
		this(_o_, null, null);
	}
	/**
	 * Accepts any of the three forms: a Const is unwrapped to its enclosing bean through nThis,
	 * and any other implementation of the interface is rejected with
	 * UnsupportedOperationException.
	 */
	BattleStatusInfo(xbean.BattleStatusInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BattleStatusInfo)
			assign((BattleStatusInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}
	/**
	 * The source bean's access is checked before its fields are read; the Data overload below
	 * reads with no check, since Data keeps no such state.
	 */
	private void assign(BattleStatusInfo _o_) {
		_o_._xdb_verify_unsafe_();
		battlestatus = _o_.battlestatus;
		lastfrushbattletime = _o_.lastfrushbattletime;
	}
	private void assign(Data _o_) {
		battlestatus = _o_.battlestatus;
		lastfrushbattletime = _o_.lastfrushbattletime;
	}
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(battlestatus);
		_os_.marshal((short)10242);
		_os_.marshal(lastfrushbattletime);
		return _os_;
	}
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the count says; a tag not listed is passed to
		// XBean.skipUnknownField, and a field whose tag never appears keeps its current value
		// rather than being reset.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				battlestatus = _os_.unmarshal_int();
				break;
			case 10242:
				lastfrushbattletime = _os_.unmarshal_long();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	@Override
	public xbean.BattleStatusInfo copy() {
		_xdb_verify_unsafe_();
		return new BattleStatusInfo(this);
	}
	@Override
	public xbean.BattleStatusInfo toPoolData() {
		// Unlike toData, this path runs no access check before PoolData.newData copies the fields.
		return PoolData.newData(this);
	}
	@Override
	public xbean.BattleStatusInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.BattleStatusInfo toBean() {
		_xdb_verify_unsafe_();
		return new BattleStatusInfo(this);
	}
	@Override
	public xbean.BattleStatusInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.BattleStatusInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	@Override
	public int getBattlestatus() {
		_xdb_verify_unsafe_();
		return battlestatus;
	}
	@Override
	public long getLastfrushbattletime() {
		_xdb_verify_unsafe_();
		return lastfrushbattletime;
	}
	@Override
	public void setBattlestatus(final int _v_) {
		// Logs.logIf is called before the assignment so that create captures the value still in
		// the field; rollback then writes that saved value back, and moving the assignment first
		// would make rollback restore the new value.
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battlestatus") {
			@Override
			protected Log create() {
				return new LogInt(this, battlestatus) {
					@Override
					public void rollback() {
						battlestatus = _xdb_saved;
					}
				};
			}
		});
		battlestatus = _v_;
	}
	@Override
	public void setLastfrushbattletime(final long _v_) {
		// Same logging pattern as setBattlestatus, with a LogLong saving the long field.
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastfrushbattletime") {
			@Override
			protected Log create() {
				return new LogLong(this, lastfrushbattletime) {
					@Override
					public void rollback() {
						lastfrushbattletime = _xdb_saved;
					}
				};
			}
		});
		lastfrushbattletime = _v_;
	}
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleStatusInfo _o_ = null;
		// Only a bean or a Const view can match; a Data holding the same two values compares
		// unequal, so equality does not cross forms.
		if (_o1_ instanceof BattleStatusInfo)
			_o_ = (BattleStatusInfo)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else return false;
		if (battlestatus != _o_.battlestatus) return false;
		if (lastfrushbattletime != _o_.lastfrushbattletime) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the int field and the low 32 bits of the long, e.g. battlestatus 3 and
		// lastfrushbattletime (5L << 32) + 7 give 3 + 7 = 10; the sum wraps on int overflow, and
		// Data.hashCode gives the same number for the same values.
		int _h_ = 0;
		_h_ += battlestatus;
		_h_ += (int)(lastfrushbattletime);
		return _h_;
	}
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battlestatus).append(",");
		_sb_.append(lastfrushbattletime);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Data subclass whose instances come from dataPool instead of new, through newData, copy and
	 * toPoolData.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BattleStatusInfo> dataPool = new BeanPool<xbean.BattleStatusInfo>() {
			protected xbean.BattleStatusInfo newBean() {return new PoolData();}
		};
		public static PoolData newData(xbean.BattleStatusInfo bean) {
			// An instance is taken from the pool before the null check, so a null argument throws
			// NullPointerException after that take.
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof BattleStatusInfo)
				data.assign((BattleStatusInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a running transaction the new data is passed to Procedure.paddData; outside
			// one the caller gets it back without that step.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		@Override
		public void _reset_unsafe_add_() {
			this.dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_() {
		}
		private void assign(BattleStatusInfo _o_) {
			battlestatus = _o_.battlestatus;
			lastfrushbattletime = _o_.lastfrushbattletime;
		}
		private void assign(Data _o_) {
			battlestatus = _o_.battlestatus;
			lastfrushbattletime = _o_.lastfrushbattletime;
		}
		@Override
		public xbean.BattleStatusInfo copy() {
			return newData(this);
		}
	}
	/**
	 * Detached value holder: getters and setters touch the fields directly with no access check
	 * and no undo log, so a change here is not rolled back with a transaction.
	 */
	public static class Data implements xbean.BattleStatusInfo {
		protected int battlestatus;
		protected long lastfrushbattletime;
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
		}
		Data(xbean.BattleStatusInfo _o1_) {
			if (_o1_ instanceof BattleStatusInfo)
				assign((BattleStatusInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}
		private void assign(BattleStatusInfo _o_) {
			battlestatus = _o_.battlestatus;
			lastfrushbattletime = _o_.lastfrushbattletime;
		}
		private void assign(Data _o_) {
			battlestatus = _o_.battlestatus;
			lastfrushbattletime = _o_.lastfrushbattletime;
		}
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(battlestatus);
			_os_.marshal((short)10242);
			_os_.marshal(lastfrushbattletime);
			return _os_;
		}
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					battlestatus = _os_.unmarshal_int();
					break;
				case 10242:
					lastfrushbattletime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		@Override
		public xbean.BattleStatusInfo copy() {
			return new Data(this);
		}
		@Override
		public xbean.BattleStatusInfo toPoolData() {
			return PoolData.newData(this);
		}
		@Override
		public xbean.BattleStatusInfo toData() {
			return new Data(this);
		}
		@Override
		public xbean.BattleStatusInfo toBean() {
			// Builds a bean with no parent or variable name, the same result as toBeanIf below.
			return new BattleStatusInfo(this, null, null);
		}
		@Override
		public xbean.BattleStatusInfo toDataIf() {
			return this;
		}
		@Override
		public xbean.BattleStatusInfo toBeanIf() {
			return new BattleStatusInfo(this, null, null);
		}
		/**
		 * Data is never attached to a record tree, so the framework's parent, name and id queries
		 * throw UnsupportedOperationException.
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
		public int getBattlestatus() {
			return battlestatus;
		}
		@Override
		public long getLastfrushbattletime() {
			return lastfrushbattletime;
		}
		@Override
		public void setBattlestatus(int _v_) {
			battlestatus = _v_;
		}
		@Override
		public void setLastfrushbattletime(long _v_) {
			lastfrushbattletime = _v_;
		}
		@Override
		public final boolean equals(Object _o1_) {
			// Matches any Data, including PoolData since it is a subclass, but never a bean or
			// Const with the same values.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (battlestatus != _o_.battlestatus) return false;
				if (lastfrushbattletime != _o_.lastfrushbattletime) return false;
				return true;
			}
			return false;
		}
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += battlestatus;
			_h_ += (int)(lastfrushbattletime);
			return _h_;
		}
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(battlestatus).append(",");
			_sb_.append(lastfrushbattletime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Registers one change listener per field, named "battlestatus" and "lastfrushbattletime", the
	 * same strings the setters pass to LogKey; a renamed field must change both places.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("battlestatus"));
		lb.add(new ListenableChanged().setVarName("lastfrushbattletime"));
		return lb;
	}
}

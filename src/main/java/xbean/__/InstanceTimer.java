/*
 * Holds four numeric values (status, starttime, endtime, futurekey) behind the xbean.InstanceTimer
 * interface, in three forms that can be converted into one another. The outer class is the managed
 * bean: every access first runs _xdb_verify_unsafe_, and its setters record rollback logs through
 * Logs.logIf. Const is a read-only view over one bean that forwards reads and refuses writes. Data
 * is a detached copy with plain fields and no logging, and PoolData is a Data drawn from a shared
 * BeanPool. All forms write the same tagged binary layout, so a stream written by one form can be
 * read by any other.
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

public final class InstanceTimer extends XBean implements xbean.InstanceTimer {
	/**
	 * Data and PoolData read these fields directly when copying from a bean. All other access goes
	 * through the getters and setters, so the check and the logging apply.
	 */
	protected int status;
	protected long starttime;
	protected long endtime;
	protected long futurekey;

	/**
	 * Both reset hooks do nothing on the managed bean. Only PoolData gives _reset_unsafe_add_ a
	 * body, which hands the instance back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Base constructor that takes the parent bean and the variable name it sits under. The int
	 * argument is ignored and only keeps this overload apart from the copy constructor. All four
	 * fields keep their Java default of zero.
	 */
	InstanceTimer(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public InstanceTimer() {
		this(0, null, null);
	}

	public InstanceTimer(InstanceTimer _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copy constructor that accepts any of the three forms. A Const is first unwrapped to its
	 * owning bean. Any other implementation of the interface throws UnsupportedOperationException.
	 */
	InstanceTimer(xbean.InstanceTimer _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof InstanceTimer) assign((InstanceTimer)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies from another managed bean after running that bean's check. The Data overload below
	 * has no such call because Data has no check.
	 */
	private void assign(InstanceTimer _o_) {
		_o_._xdb_verify_unsafe_();
		status = _o_.status;
		starttime = _o_.starttime;
		endtime = _o_.endtime;
		futurekey = _o_.futurekey;
	}

	private void assign(Data _o_) {
		status = _o_.status;
		starttime = _o_.starttime;
		endtime = _o_.endtime;
		futurekey = _o_.futurekey;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(status);
		_os_.marshal((short)10242);
		_os_.marshal(starttime);
		_os_.marshal((short)10243);
		_os_.marshal(endtime);
		_os_.marshal((short)10244);
		_os_.marshal(futurekey);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				status = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				starttime = _os_.unmarshal_long();
				break;
			}
			case 10243: {
				endtime = _os_.unmarshal_long();
				break;
			}
			case 10244: {
				futurekey = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.InstanceTimer copy() {
		_xdb_verify_unsafe_();
		return new InstanceTimer(this);
	}

	@Override
	public xbean.InstanceTimer toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.InstanceTimer toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceTimer toBean() {
		_xdb_verify_unsafe_();
		return new InstanceTimer(this);
	}

	@Override
	public xbean.InstanceTimer toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceTimer toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const. Every view reads through to this same bean, so none of them
	 * holds a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public long getStarttime() {
		_xdb_verify_unsafe_();
		return starttime;
	}

	@Override
	public long getEndtime() {
		_xdb_verify_unsafe_();
		return endtime;
	}

	@Override
	public long getFuturekey() {
		_xdb_verify_unsafe_();
		return futurekey;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "status") {
			protected Log create() {
				return new LogInt(this, status) {
					public void rollback() { status = _xdb_saved; }
				};
			}
		});
		status = _v_;
	}

	@Override
	public void setStarttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "starttime") {
			protected Log create() {
				return new LogLong(this, starttime) {
					public void rollback() { starttime = _xdb_saved; }
				};
			}
		});
		starttime = _v_;
	}

	@Override
	public void setEndtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "endtime") {
			protected Log create() {
				return new LogLong(this, endtime) {
					public void rollback() { endtime = _xdb_saved; }
				};
			}
		});
		endtime = _v_;
	}

	@Override
	public void setFuturekey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "futurekey") {
			protected Log create() {
				return new LogLong(this, futurekey) {
					public void rollback() { futurekey = _xdb_saved; }
				};
			}
		});
		futurekey = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		InstanceTimer _o_ = null;
		if (_o1_ instanceof InstanceTimer) _o_ = (InstanceTimer)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (status != _o_.status) return false;
		if (starttime != _o_.starttime) return false;
		if (endtime != _o_.endtime) return false;
		if (futurekey != _o_.futurekey) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += status;
		_h_ += starttime;
		_h_ += endtime;
		_h_ += futurekey;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(futurekey);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Declares one change slot per field, using the same names as the LogKey strings in the
	 * setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("status"));
		lb.add(new ListenableChanged().setVarName("starttime"));
		lb.add(new ListenableChanged().setVarName("endtime"));
		lb.add(new ListenableChanged().setVarName("futurekey"));
		return lb;
	}

	/**
	 * Read-only view bound to its enclosing bean. Getters and marshal read the live fields.
	 * Setters, unmarshal and both reset hooks throw UnsupportedOperationException. Conversions,
	 * equality, hashing and the xdb accessors forward to the bean, so a Const compares equal to
	 * its own bean.
	 */
	private class Const implements xbean.InstanceTimer {
		/**
		 * Exposes the owning bean so the copy constructors, newData and equals can unwrap a Const.
		 */
		InstanceTimer nThis() {
			return InstanceTimer.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.InstanceTimer copy() {
			return InstanceTimer.this.copy();
		}

		@Override
		public xbean.InstanceTimer toPoolData() {
			return InstanceTimer.this.toPoolData();
		}

		@Override
		public xbean.InstanceTimer toData() {
			return InstanceTimer.this.toData();
		}

		@Override
		public xbean.InstanceTimer toBean() {
			return InstanceTimer.this.toBean();
		}

		@Override
		public xbean.InstanceTimer toDataIf() {
			return InstanceTimer.this.toDataIf();
		}

		@Override
		public xbean.InstanceTimer toBeanIf() {
			return InstanceTimer.this.toBeanIf();
		}

		@Override
		public int getStatus() {
			InstanceTimer.this._xdb_verify_unsafe_();
			return status;
		}

		@Override
		public long getStarttime() {
			InstanceTimer.this._xdb_verify_unsafe_();
			return starttime;
		}

		@Override
		public long getEndtime() {
			InstanceTimer.this._xdb_verify_unsafe_();
			return endtime;
		}

		@Override
		public long getFuturekey() {
			InstanceTimer.this._xdb_verify_unsafe_();
			return futurekey;
		}

		@Override
		public void setStatus(int _v_) {
			InstanceTimer.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStarttime(long _v_) {
			InstanceTimer.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEndtime(long _v_) {
			InstanceTimer.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFuturekey(long _v_) {
			InstanceTimer.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			InstanceTimer.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			InstanceTimer.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return InstanceTimer.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return InstanceTimer.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			InstanceTimer.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return InstanceTimer.this.xdbParent(); }
		public boolean xdbManaged() { return InstanceTimer.this.xdbManaged(); }
		public String xdbVarname() { return InstanceTimer.this.xdbVarname(); }
		public Long xdbObjId() { return InstanceTimer.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return InstanceTimer.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return InstanceTimer.this.hashCode();
		}

		@Override
		public String toString() {
			return InstanceTimer.this.toString();
		}
	}

	/**
	 * Detached value holder with the same fields and wire layout as the bean, but with no parent,
	 * no check and no logging; setters assign directly. Methods that need a place in the xdb tree,
	 * and toConst, throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.InstanceTimer {
		protected int status;
		protected long starttime;
		protected long endtime;
		protected long futurekey;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Copies from any form, unwrapping a Const to its owning bean. No check is run on the
		 * source.
		 */
		Data(xbean.InstanceTimer _o1_) {
			if (_o1_ instanceof InstanceTimer) assign((InstanceTimer)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(InstanceTimer _o_) {
			status = _o_.status;
			starttime = _o_.starttime;
			endtime = _o_.endtime;
			futurekey = _o_.futurekey;
		}

		private void assign(Data _o_) {
			status = _o_.status;
			starttime = _o_.starttime;
			endtime = _o_.endtime;
			futurekey = _o_.futurekey;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(status);
			_os_.marshal((short)10242);
			_os_.marshal(starttime);
			_os_.marshal((short)10243);
			_os_.marshal(endtime);
			_os_.marshal((short)10244);
			_os_.marshal(futurekey);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					status = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					starttime = _os_.unmarshal_long();
					break;
				}
				case 10243: {
					endtime = _os_.unmarshal_long();
					break;
				}
				case 10244: {
					futurekey = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.InstanceTimer copy() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceTimer toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.InstanceTimer toData() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceTimer toBean() {
			return new InstanceTimer(this, null, null);
		}

		@Override
		public xbean.InstanceTimer toDataIf() {
			return this;
		}

		@Override
		public xbean.InstanceTimer toBeanIf() {
			return new InstanceTimer(this, null, null);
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
		public int getStatus() {
			return status;
		}

		@Override
		public long getStarttime() {
			return starttime;
		}

		@Override
		public long getEndtime() {
			return endtime;
		}

		@Override
		public long getFuturekey() {
			return futurekey;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public void setStarttime(long _v_) {
			starttime = _v_;
		}

		@Override
		public void setEndtime(long _v_) {
			endtime = _v_;
		}

		@Override
		public void setFuturekey(long _v_) {
			futurekey = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (status != _o_.status) return false;
				if (starttime != _o_.starttime) return false;
				if (endtime != _o_.endtime) return false;
				if (futurekey != _o_.futurekey) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += status;
			_h_ += starttime;
			_h_ += endtime;
			_h_ += futurekey;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(status).append(",");
			_sb_.append(starttime).append(",");
			_sb_.append(endtime).append(",");
			_sb_.append(futurekey);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data taken from a process-wide BeanPool, whose newBean supplies fresh PoolData instances.
	 * copy goes through newData, so copies come from the pool as well.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.InstanceTimer> dataPool = new BeanPool<xbean.InstanceTimer>() {
			protected xbean.InstanceTimer newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, throws NullPointerException for a null source, and
		 * copies the four values from any form. When a transaction is current, the instance is
		 * passed to Procedure.paddData. Outside a transaction it is returned without that step.
		 */
		public static PoolData newData(xbean.InstanceTimer bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof InstanceTimer) data.assign((InstanceTimer)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * These copies repeat Data's because Data.assign is private and cannot be reached from
		 * this subclass.
		 */
		private void assign(InstanceTimer _o_) {
			status = _o_.status;
			starttime = _o_.starttime;
			endtime = _o_.endtime;
			futurekey = _o_.futurekey;
		}

		private void assign(Data _o_) {
			status = _o_.status;
			starttime = _o_.starttime;
			endtime = _o_.endtime;
			futurekey = _o_.futurekey;
		}

		@Override
		public xbean.InstanceTimer copy() {
			return newData(this);
		}
	}
}

/*
 * Holds two long fields, receiveawardtime and sendmsgtime, in the same three forms as its
 * container: a managed bean whose setters record rollback logs, a read-only Const view, and
 * detached Data copies, with PoolData drawing Data from a reusable pool. Bean and Data share one
 * tagged stream layout, a field count of 2 followed by each field's tag and long value.
 * Conversions copy both longs, and the constructors and assign methods dispatch on the runtime
 * type of the source, throwing UnsupportedOperationException for any other implementation.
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

public final class CompensationInfo extends XBean implements xbean.CompensationInfo {
	protected long receiveawardtime;
	protected long sendmsgtime;

	/**
	 * Neither reset method touches the two longs, so they keep their values.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored; it only separates this constructor's signature from the copying
	 * one.
	 */
	CompensationInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public CompensationInfo() {
		this(0, null, null);
	}

	public CompensationInfo(CompensationInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const source is unwrapped to the bean it views, and both longs are copied by value.
	 */
	CompensationInfo(xbean.CompensationInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CompensationInfo) assign((CompensationInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(CompensationInfo _o_) {
		_o_._xdb_verify_unsafe_();
		receiveawardtime = _o_.receiveawardtime;
		sendmsgtime = _o_.sendmsgtime;
	}

	private void assign(Data _o_) {
		receiveawardtime = _o_.receiveawardtime;
		sendmsgtime = _o_.sendmsgtime;
	}

	/**
	 * Writes field count 2, then each tag followed by its long; the reader matches on tags, not on
	 * position.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(receiveawardtime);
		_os_.marshal((short)10242);
		_os_.marshal(sendmsgtime);
		return _os_;
	}

	/**
	 * Reads as many tagged fields as the count says, in any order; unknown tags go to
	 * XBean.skipUnknownField, and a field absent from the stream keeps its current value.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				receiveawardtime = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				sendmsgtime = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CompensationInfo copy() {
		_xdb_verify_unsafe_();
		return new CompensationInfo(this);
	}

	@Override
	public xbean.CompensationInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.CompensationInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CompensationInfo toBean() {
		_xdb_verify_unsafe_();
		return new CompensationInfo(this);
	}

	@Override
	public xbean.CompensationInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CompensationInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getReceiveawardtime() {
		_xdb_verify_unsafe_();
		return receiveawardtime;
	}

	@Override
	public long getSendmsgtime() {
		_xdb_verify_unsafe_();
		return sendmsgtime;
	}

	/**
	 * LogLong is built from the field's current value and its rollback writes that saved value
	 * back; the log is requested before the assignment so the value saved is the old one.
	 */
	@Override
	public void setReceiveawardtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "receiveawardtime") {
			protected Log create() {
				return new LogLong(this, receiveawardtime) {
					public void rollback() { receiveawardtime = _xdb_saved; }
				};
			}
		});
		receiveawardtime = _v_;
	}

	/**
	 * Same pattern as setReceiveawardtime, applied to sendmsgtime under its own LogKey name.
	 */
	@Override
	public void setSendmsgtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sendmsgtime") {
			protected Log create() {
				return new LogLong(this, sendmsgtime) {
					public void rollback() { sendmsgtime = _xdb_saved; }
				};
			}
		});
		sendmsgtime = _v_;
	}

	/**
	 * Compares both longs with a bean or an unwrapped Const view; a Data always compares false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CompensationInfo _o_ = null;
		if (_o1_ instanceof CompensationInfo) _o_ = (CompensationInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (receiveawardtime != _o_.receiveawardtime) return false;
		if (sendmsgtime != _o_.sendmsgtime) return false;
		return true;
	}

	/**
	 * Compound assignment narrows each int-plus-long sum to int, keeping the low 32 bits; for
	 * example a receiveawardtime of 4294967297 adds 1.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += receiveawardtime;
		_h_ += sendmsgtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(receiveawardtime).append(",");
		_sb_.append(sendmsgtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The listener names match the LogKey names used by the two setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("receiveawardtime"));
		lb.add(new ListenableChanged().setVarName("sendmsgtime"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: getters read its fields, conversions and equality
	 * delegate to it, and setters, reset methods and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.CompensationInfo {
		CompensationInfo nThis() {
			return CompensationInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CompensationInfo copy() {
			return CompensationInfo.this.copy();
		}

		@Override
		public xbean.CompensationInfo toPoolData() {
			return CompensationInfo.this.toPoolData();
		}

		@Override
		public xbean.CompensationInfo toData() {
			return CompensationInfo.this.toData();
		}

		@Override
		public xbean.CompensationInfo toBean() {
			return CompensationInfo.this.toBean();
		}

		@Override
		public xbean.CompensationInfo toDataIf() {
			return CompensationInfo.this.toDataIf();
		}

		@Override
		public xbean.CompensationInfo toBeanIf() {
			return CompensationInfo.this.toBeanIf();
		}

		@Override
		public long getReceiveawardtime() {
			CompensationInfo.this._xdb_verify_unsafe_();
			return receiveawardtime;
		}

		@Override
		public long getSendmsgtime() {
			CompensationInfo.this._xdb_verify_unsafe_();
			return sendmsgtime;
		}

		@Override
		public void setReceiveawardtime(long _v_) {
			CompensationInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSendmsgtime(long _v_) {
			CompensationInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			CompensationInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			CompensationInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CompensationInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CompensationInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CompensationInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return CompensationInfo.this.xdbParent(); }
		public boolean xdbManaged() { return CompensationInfo.this.xdbManaged(); }
		public String xdbVarname() { return CompensationInfo.this.xdbVarname(); }
		public Long xdbObjId() { return CompensationInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return CompensationInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CompensationInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return CompensationInfo.this.toString();
		}
	}

	/**
	 * Detached pair of longs with plain getters and setters and no logging; the parent and name
	 * queries, toConst and the reset methods throw.
	 */
	public static class Data implements xbean.CompensationInfo {
		protected long receiveawardtime;
		protected long sendmsgtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.CompensationInfo _o1_) {
			if (_o1_ instanceof CompensationInfo) assign((CompensationInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CompensationInfo _o_) {
			receiveawardtime = _o_.receiveawardtime;
			sendmsgtime = _o_.sendmsgtime;
		}

		private void assign(Data _o_) {
			receiveawardtime = _o_.receiveawardtime;
			sendmsgtime = _o_.sendmsgtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(receiveawardtime);
			_os_.marshal((short)10242);
			_os_.marshal(sendmsgtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					receiveawardtime = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					sendmsgtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData give a plain Data, not a pooled one.
		 */
		@Override
		public xbean.CompensationInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.CompensationInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CompensationInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.CompensationInfo toBean() {
			return new CompensationInfo(this, null, null);
		}

		/**
		 * Returns this instance rather than a copy.
		 */
		@Override
		public xbean.CompensationInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.CompensationInfo toBeanIf() {
			return new CompensationInfo(this, null, null);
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
		public long getReceiveawardtime() {
			return receiveawardtime;
		}

		@Override
		public long getSendmsgtime() {
			return sendmsgtime;
		}

		/**
		 * Plain assignment: no log is recorded, so nothing can be rolled back.
		 */
		@Override
		public void setReceiveawardtime(long _v_) {
			receiveawardtime = _v_;
		}

		@Override
		public void setSendmsgtime(long _v_) {
			sendmsgtime = _v_;
		}

		/**
		 * Equal only to another Data, PoolData included, with both longs equal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (receiveawardtime != _o_.receiveawardtime) return false;
				if (sendmsgtime != _o_.sendmsgtime) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same narrowing sum as the bean's hashCode, so a bean and a Data with equal fields hash
		 * alike though they never compare equal.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += receiveawardtime;
			_h_ += sendmsgtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(receiveawardtime).append(",");
			_sb_.append(sendmsgtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data: newData fills each instance and, within a transaction, registers it, and
	 * _reset_unsafe_add_ returns it to dataPool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CompensationInfo> dataPool = new BeanPool<xbean.CompensationInfo>() {
			protected xbean.CompensationInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Throws NullPointerException for a null source; otherwise overwrites both longs and, if a
		 * transaction is current, hands the instance to Procedure.paddData.
		 */
		public static PoolData newData(xbean.CompensationInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof CompensationInfo) data.assign((CompensationInfo)bean);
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

		/**
		 * Leaves both longs as they are; newData overwrites them on the next use.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * No clearing is needed here because assignment replaces both fields.
		 */
		private void assign(CompensationInfo _o_) {
			receiveawardtime = _o_.receiveawardtime;
			sendmsgtime = _o_.sendmsgtime;
		}

		private void assign(Data _o_) {
			receiveawardtime = _o_.receiveawardtime;
			sendmsgtime = _o_.sendmsgtime;
		}

		/**
		 * copy draws another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.CompensationInfo copy() {
			return newData(this);
		}
	}
}

/*
 * Holds a purchase count and a start time as a transactional record in three forms. The live bean
 * checks access and logs each write so it can be rolled back. A read-only Const view reads the
 * bean's fields live. A detached Data value has a pooled PoolData subtype. The type-dispatching
 * constructors and assign methods convert between forms by copying both fields. Every form writes
 * the same layout: a field count, then a short tag before each value; reading matches tags, so
 * unknown tags are skipped and absent fields keep their current values.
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

public final class LevelLimitBuyInfo extends XBean implements xbean.LevelLimitBuyInfo
{
	protected int buynum; // 购买次数
	protected long opentime; // 开始时间

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Base constructor: the int argument is ignored and only the parent bean and variable name are
	 * passed on, so both fields start at zero.
	 */
	LevelLimitBuyInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public LevelLimitBuyInfo() {
		this(0, null, null);
	}

	public LevelLimitBuyInfo(LevelLimitBuyInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any form: a bean, or a Const unwrapped to its bean, is checked with
	 * _xdb_verify_unsafe_ before reading; a Data is read directly; any other implementation throws
	 * UnsupportedOperationException.
	 */
	LevelLimitBuyInfo(xbean.LevelLimitBuyInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LevelLimitBuyInfo) assign((LevelLimitBuyInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(LevelLimitBuyInfo _o_) {
		_o_._xdb_verify_unsafe_();
		buynum = _o_.buynum;
		opentime = _o_.opentime;
	}

	private void assign(Data _o_) {
		buynum = _o_.buynum;
		opentime = _o_.opentime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count first, then each tag followed by its value; a tag that does not
		// match a case in unmarshal would have its value skipped on reading.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(buynum);
		_os_.marshal((short)10242);
		_os_.marshal(opentime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the count says; a count of zero or less reads nothing,
		// and a field missing from the stream keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: { // buynum
				buynum = _os_.unmarshal_int();
				break;
			}
			case 10242: { // opentime
				opentime = _os_.unmarshal_long();
				break;
			}
			default:
				// Tags this bean does not know go to skipUnknownField instead of failing the read.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LevelLimitBuyInfo copy() {
		_xdb_verify_unsafe_();
		return new LevelLimitBuyInfo(this);
	}

	/**
	 * Runs no access check itself and goes through PoolData.newData, which draws an instance from
	 * the shared pool.
	 */
	@Override
	public xbean.LevelLimitBuyInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LevelLimitBuyInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LevelLimitBuyInfo toBean() {
		_xdb_verify_unsafe_();
		return new LevelLimitBuyInfo(this); // same as copy()
	}

	/**
	 * Always builds a new Data, while toBeanIf below returns this bean itself, so changes made
	 * through that result change this bean.
	 */
	@Override
	public xbean.LevelLimitBuyInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LevelLimitBuyInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view; it reads this bean's fields at the time of each call
	 * rather than keeping a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getBuynum() {
		_xdb_verify_unsafe_();
		return buynum;
	}

	@Override
	public long getOpentime() {
		_xdb_verify_unsafe_();
		return opentime;
	}

	@Override
	public void setBuynum(int _v_) {
		_xdb_verify_unsafe_();
		// The undo log is created from the value still in the field, so it is registered before
		// the assignment; rollback then writes that saved value back.
		Logs.logIf(new LogKey(this, "buynum") {
			@Override
			protected Log create() { return new LogInt(this, buynum) {
					public void rollback() { buynum = _xdb_saved; }
				}; }
		});
		buynum = _v_;
	}

	@Override
	public void setOpentime(long _v_) {
		_xdb_verify_unsafe_();
		// Same order as setBuynum: the old start time is captured for rollback before it is
		// overwritten.
		Logs.logIf(new LogKey(this, "opentime") {
			@Override
			protected Log create() { return new LogLong(this, opentime) {
					public void rollback() { opentime = _xdb_saved; }
				}; }
		});
		opentime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LevelLimitBuyInfo _o_ = null;
		// Accepts a bean or a Const, which is unwrapped to its bean, so a Data holding the same
		// values is never equal to a bean.
		if (_o1_ instanceof LevelLimitBuyInfo) _o_ = (LevelLimitBuyInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (buynum != _o_.buynum) return false;
		if (opentime != _o_.opentime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += buynum;
		// The compound assignment narrows the long sum back to int, keeping only its low 32 bits;
		// for example, a buynum of 3 and an opentime of 10 give 13.
		_h_ += opentime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(buynum).append(",");
		_sb_.append(opentime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, using the same names as the LogKey entries in the
	 * setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("buynum"));
		lb.add(new ListenableChanged().setVarName("opentime"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: getters read its fields live, setters, unmarshal and
	 * both resets throw, and conversions, marshal, equality and parent queries are delegated to
	 * the bean.
	 */
	private class Const implements xbean.LevelLimitBuyInfo {
		LevelLimitBuyInfo nThis() {
			return LevelLimitBuyInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.LevelLimitBuyInfo copy() {
			return LevelLimitBuyInfo.this.copy();
		}

		@Override
		public xbean.LevelLimitBuyInfo toPoolData() {
			return LevelLimitBuyInfo.this.toPoolData();
		}

		@Override
		public xbean.LevelLimitBuyInfo toData() {
			return LevelLimitBuyInfo.this.toData();
		}

		@Override
		public xbean.LevelLimitBuyInfo toBean() {
			return LevelLimitBuyInfo.this.toBean();
		}

		@Override
		public xbean.LevelLimitBuyInfo toDataIf() {
			return LevelLimitBuyInfo.this.toDataIf();
		}

		@Override
		public xbean.LevelLimitBuyInfo toBeanIf() {
			return LevelLimitBuyInfo.this.toBeanIf();
		}

		@Override
		public int getBuynum() {
			_xdb_verify_unsafe_();
			return buynum;
		}

		@Override
		public long getOpentime() {
			_xdb_verify_unsafe_();
			return opentime;
		}


		@Override
		public void setBuynum(int _v_) {
			_xdb_verify_unsafe_();
			// The access check still runs before the write is refused.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOpentime(long _v_) {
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
			return LevelLimitBuyInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LevelLimitBuyInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LevelLimitBuyInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LevelLimitBuyInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return LevelLimitBuyInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LevelLimitBuyInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return LevelLimitBuyInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LevelLimitBuyInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return LevelLimitBuyInfo.this.toString();
		}

	}

	/**
	 * Detached copy with no parent: it has no access checks and no undo logging, and the parent
	 * queries and toConst throw.
	 */
	public static class Data implements xbean.LevelLimitBuyInfo {
		protected int buynum; // 购买次数
		protected long opentime; // 开始时间

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
		}

		Data(xbean.LevelLimitBuyInfo _o1_) {
			if (_o1_ instanceof LevelLimitBuyInfo) assign((LevelLimitBuyInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LevelLimitBuyInfo _o_) {
			buynum = _o_.buynum;
			opentime = _o_.opentime;
		}

		private void assign(Data _o_) {
			buynum = _o_.buynum;
			opentime = _o_.opentime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so either form can read the other's output.
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(buynum);
			_os_.marshal((short)10242);
			_os_.marshal(opentime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: { // buynum
					buynum = _os_.unmarshal_int();
					break;
				}
				case 10242: { // opentime
					opentime = _os_.unmarshal_long();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LevelLimitBuyInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.LevelLimitBuyInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LevelLimitBuyInfo toData() {
			return new Data(this);
		}

		/**
		 * Both toBean and toBeanIf build a new bean with no parent and no variable name.
		 */
		@Override
		public xbean.LevelLimitBuyInfo toBean() {
			return new LevelLimitBuyInfo(this, null, null);
		}

		@Override
		public xbean.LevelLimitBuyInfo toDataIf() {
			// Returns this object, not a copy.
			return this;
		}

		@Override
		public xbean.LevelLimitBuyInfo toBeanIf() {
			return new LevelLimitBuyInfo(this, null, null);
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
		public int getBuynum() {
			return buynum;
		}

		@Override
		public long getOpentime() {
			return opentime;
		}


		@Override
		public void setBuynum(int _v_) {
			buynum = _v_;
		}

		@Override
		public void setOpentime(long _v_) {
			opentime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including a PoolData, can be equal; a bean with the same values gives
			// false here, just as the bean's equals rejects a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (buynum != _o_.buynum) return false;
				if (opentime != _o_.opentime) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += buynum;
			_h_ += opentime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(buynum).append(",");
			_sb_.append(opentime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * Data instances recycled through the shared dataPool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LevelLimitBuyInfo> dataPool = new BeanPool<xbean.LevelLimitBuyInfo>() { @Override
		protected xbean.LevelLimitBuyInfo newBean() { return new PoolData(); } };
		public static PoolData newData(xbean.LevelLimitBuyInfo bean) {
			// Takes an instance from the pool before the argument is checked, then overwrites both
			// fields from the source.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof LevelLimitBuyInfo) data.assign((LevelLimitBuyInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the new data is handed to Procedure.paddData; outside one it is
			// only returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		/**
		 * Clears nothing; newData overwrites both fields on reuse, so values from an earlier use
		 * are not exposed.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(LevelLimitBuyInfo _o_) {
			buynum = _o_.buynum;
			opentime = _o_.opentime;
		}

		private void assign(Data _o_) {
			buynum = _o_.buynum;
			opentime = _o_.opentime;
		}

		@Override
		public xbean.LevelLimitBuyInfo copy() {
			// A copy of pooled data is itself taken from the pool through newData, not built as a
			// plain Data.
			return newData(this);
		}

	};

}

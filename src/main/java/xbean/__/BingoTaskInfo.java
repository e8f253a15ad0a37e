/*
 * Holds one record of an int field and a long field in four forms that share one wire format. The
 * main XBean form logs each setter change so a transaction can roll it back. Const is a read-only
 * view over a live bean. Data is a detached plain copy, and PoolData is a Data drawn from a
 * reusable pool. Every copy path dispatches on the runtime type and unwraps a Const to its outer
 * bean, so these types can convert freely into one another.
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

public final class BingoTaskInfo extends XBean implements xbean.BingoTaskInfo {
	/**
	 * Setters write this field only after logging the old value. The assign methods and unmarshal
	 * write it directly, without logging.
	 */
	protected int donenum;
	/**
	 * Both reset hooks do nothing on the managed bean; only PoolData gives _reset_unsafe_add_ a
	 * body.
	 */
	public void _reset_unsafe_add_() {
		
	}

	protected long lasttime;
	public void _reset_unsafe_() {
		
	}

	/**
	 * The int argument is ignored; only the parent and variable name reach XBean.
	 */
	BingoTaskInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public BingoTaskInfo() {
		this(0, null, null);
	}

	/**
	 * The copy has a null parent and variable name, so it starts detached from any owner.
	 */
	public BingoTaskInfo(BingoTaskInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is copied from its outer bean. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	BingoTaskInfo(xbean.BingoTaskInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BingoTaskInfo)
			assign((BingoTaskInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(BingoTaskInfo _o_) {
		// The source is verified because its fields are read directly here, not through its
		// getters.
		_o_._xdb_verify_unsafe_();
		donenum = _o_.donenum;
		lasttime = _o_.lasttime;
	}

	private void assign(Data _o_) {
		donenum = _o_.donenum;
		lasttime = _o_.lasttime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is a field count of 2, then each tag followed by its value. unmarshal and
		// Data must use the same tags, or the field is skipped as unknown.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(donenum);
		_os_.marshal((short)10242);
		_os_.marshal(lasttime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A tag absent from the stream leaves that field at its current value. A count of zero or
		// less reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				donenum = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				lasttime = _os_.unmarshal_long();
				break;
			}
			default:
				// Skipping unknown tags lets a stream carrying extra fields still load the two
				// known ones.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.BingoTaskInfo copy() {
		_xdb_verify_unsafe_();
		return new BingoTaskInfo(this);
	}

	@Override
	public xbean.BingoTaskInfo toPoolData()
	{
		// Takes an instance from the shared pool rather than allocating; see PoolData.newData.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.BingoTaskInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BingoTaskInfo toBean() {
		_xdb_verify_unsafe_();
		return new BingoTaskInfo(this);
	}

	@Override
	public xbean.BingoTaskInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BingoTaskInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * Each call wraps this same bean, so reads through the Const see later changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getDonenum() {
		_xdb_verify_unsafe_();
		return donenum;
	}

	@Override
	public long getLasttime() {
		_xdb_verify_unsafe_();
		return lasttime;
	}

	@Override
	public void setDonenum(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment, so it captures the old value and rollback
		// restores that value.
		Logs.logIf(new LogKey(this, "donenum") { protected Log create() { return new LogInt(this, donenum) { public void rollback() { donenum = _xdb_saved; }};}});
		donenum = _v_;

	}

	@Override
	public void setLasttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lasttime") { protected Log create() { return new LogLong(this, lasttime) { public void rollback() { lasttime = _xdb_saved; }};}});
		lasttime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BingoTaskInfo _o_ = null;
		if (_o1_ instanceof BingoTaskInfo) {
			_o_ = (BingoTaskInfo)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else {
			return false;
		}
		if (donenum != _o_.donenum) {
			return false;
		}
		if (lasttime != _o_.lasttime) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += donenum;
		// Only the low 32 bits of the long count: with donenum 3 and lasttime 4294967301, the hash
		// is 3 + 5 = 8.
		_h_ += (int)lasttime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(donenum).append(",");
		_sb_.append(lasttime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, keyed by the same names the setters log under.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("donenum"));
		lb.add(new ListenableChanged().setVarName("lasttime"));
		return lb;
	}

	/**
	 * Getters, marshal and the conversion methods delegate to the outer bean. Setters, unmarshal
	 * and the reset hooks throw.
	 */
	private class Const implements xbean.BingoTaskInfo {

		BingoTaskInfo nThis() {
			return BingoTaskInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BingoTaskInfo copy() {
			return BingoTaskInfo.this.copy();
		}

		@Override
		public xbean.BingoTaskInfo toPoolData() {
			return BingoTaskInfo.this.toPoolData();
		}
		
		@Override
		public xbean.BingoTaskInfo toData() {
			return BingoTaskInfo.this.toData();
		}

		@Override
		public xbean.BingoTaskInfo toBean() {
			return BingoTaskInfo.this.toBean();
		}

		@Override
		public xbean.BingoTaskInfo toDataIf() {
			return BingoTaskInfo.this.toDataIf();
		}

		@Override
		public xbean.BingoTaskInfo toBeanIf() {
			return BingoTaskInfo.this.toBeanIf();
		}

		@Override
		public int getDonenum() {
			BingoTaskInfo.this._xdb_verify_unsafe_();
			return donenum;
		}

		@Override
		public long getLasttime() {
			BingoTaskInfo.this._xdb_verify_unsafe_();
			return lasttime;
		}

		@Override
		public void setDonenum(int _v_) {
			BingoTaskInfo.this._xdb_verify_unsafe_();
			// Verification runs first, so the verify check can fail before the
			// unsupported-operation error is thrown.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLasttime(long _v_) {
			BingoTaskInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			BingoTaskInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			BingoTaskInfo.this._xdb_verify_unsafe_();
			return true;
		}
		@Override
		public boolean isData() {
			return BingoTaskInfo.this.isData();
		}
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BingoTaskInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BingoTaskInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return BingoTaskInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return BingoTaskInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return BingoTaskInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return BingoTaskInfo.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object obj) {
			return BingoTaskInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BingoTaskInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return BingoTaskInfo.this.toString();
		}
	}

	/**
	 * A plain holder with no verification or logging. Its setters change fields at once and cannot
	 * be rolled back.
	 */
	public static class Data implements xbean.BingoTaskInfo {
		protected int donenum;
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		protected long lasttime;
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean constructor. A Const is read through its outer bean's fields
		 * without verification.
		 */
		Data(xbean.BingoTaskInfo _o1_) {
			if (_o1_ instanceof BingoTaskInfo)
				assign((BingoTaskInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(BingoTaskInfo _o_) {
			donenum = _o_.donenum;
			lasttime = _o_.lasttime;
		}

		private void assign(Data _o_) {
			donenum = _o_.donenum;
			lasttime = _o_.lasttime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(donenum);
			_os_.marshal((short)10242);
			_os_.marshal(lasttime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					donenum = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					lasttime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.BingoTaskInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.BingoTaskInfo toPoolData()
		{
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.BingoTaskInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.BingoTaskInfo toBean() {
			// The new bean has a null parent and variable name.
			return new BingoTaskInfo(this, null, null);
		}

		@Override
		public xbean.BingoTaskInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.BingoTaskInfo toBeanIf() {
			return new BingoTaskInfo(this, null, null);
		}

		/**
		 * A Data has no owner, so every ownership query throws.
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
		public int getDonenum() {
			return donenum;
		}

		@Override
		public long getLasttime() {
			return lasttime;
		}

		@Override
		public void setDonenum(int _v_) {
			donenum = _v_;

		}

		@Override
		public void setLasttime(long _v_) {
			lasttime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data matches, so a Data never equals a bean or a Const.
			if (!(_o1_ instanceof Data)) {
				return false;
			}
			Data _o_ = (Data)_o1_;
			if (donenum != _o_.donenum) {
				return false;
			}
			if (lasttime != _o_.lasttime) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Same sum as the bean's hashCode, so equal values in either form hash the same.
			int _h_ = 0;
			_h_ += donenum;
			_h_ += (int)lasttime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(donenum).append(",");
			_sb_.append(lasttime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * 对象池
	 *
	 */
	public static final class PoolData extends Data
	{
		/**
		 * Shared by every caller of newData; newBean supplies a fresh PoolData when the pool has
		 * none to hand out.
		 */
		public static BeanPool<xbean.BingoTaskInfo> dataPool = new BeanPool<xbean.BingoTaskInfo>()
		{
			
			@Override
			protected xbean.BingoTaskInfo newBean()
			{
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.BingoTaskInfo bean)
		{			
			// The instance is taken from the pool before the null check runs.
			PoolData data = (PoolData)dataPool.get();
			
			if(bean == null)
			{
				throw new NullPointerException();
			}		
			
			// The fields are overwritten from the source, so values left in a reused instance do
			// not carry over.
			if (bean instanceof BingoTaskInfo)
				data.assign((BingoTaskInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			
			// When a transaction is running, the instance is passed to Procedure.paddData; outside
			// a transaction it is only returned.
			if( Transaction.current() != null )
			{
				Procedure.paddData(data);
			}			
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);		
		
		}
		
		@Override
		public void _reset_unsafe_()
		{
		}
		
		/**
		 * Data's assign methods are private and cannot be reached from here, so PoolData declares
		 * its own copies for newData to call.
		 */
		private void assign(BingoTaskInfo _o_) {
			donenum = _o_.donenum;
			lasttime = _o_.lasttime;
		}
		private void assign(Data _o_) {
			donenum = _o_.donenum;
			lasttime = _o_.lasttime;
		}
		
		@Override
		public xbean.BingoTaskInfo copy() {
			return newData(this);
		}
		
	}
}

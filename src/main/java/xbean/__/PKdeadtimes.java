/*
 * Holds an int counter and a long start time in three forms: a managed bean whose setters log the
 * old value before assigning, so a rollback restores it; a read-only Const view over that same
 * bean; and plain Data copies, plus a pooled subtype, that skip verification and logging.
 * Conversions between forms copy the two fields. marshal writes a field count followed by
 * tag-value pairs, and unmarshal reads tags in any order and skips tags it does not know.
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

public final class PKdeadtimes extends XBean implements xbean.PKdeadtimes
{
	/**
	 * Stored under tag 8193 in the marshalled form, and starttime under 10242.
	 */
	protected int times;
	protected long starttime;

	@Override
	public void _reset_unsafe_add_()
	{
		{
		}
	}

	@Override
	public void _reset_unsafe_()
	{
	}

	PKdeadtimes(int __, XBean _xp_, String _vn_)
	{
		// Binds the new bean to parent _xp_ under variable name _vn_; both fields start at zero.
		super(_xp_, _vn_);
	}

	public PKdeadtimes()
	{
		this(0, null, null);
	}

	public PKdeadtimes(PKdeadtimes _o_)
	{
		this(_o_, null, null);
	}

	PKdeadtimes(xbean.PKdeadtimes _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// Accepts any of the three forms; a Const is unwrapped to its backing bean so its fields
		// can be read directly, and any other implementation throws UnsupportedOperationException.
		if (_o1_ instanceof PKdeadtimes) assign((PKdeadtimes)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(PKdeadtimes _o_)
	{
		// Direct field reads bypass the source's getters, so the source is verified here instead.
		_o_._xdb_verify_unsafe_();
		times = _o_.times;
		starttime = _o_.starttime;
	}

	private void assign(Data _o_)
	{
		times = _o_.times;
		starttime = _o_.starttime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Layout is a short field count of 2, then for each field a short tag followed by its
		// value: tag 8193 with the int times, tag 10242 with the long starttime.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(times);
		_os_.marshal((short)10242);
		_os_.marshal(starttime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// The leading count drives the loop, so a count of zero reads nothing and leaves both
		// fields as they were; a field missing from the stream likewise keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193: {
				times = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				starttime = _os_.unmarshal_long();
				break;
			}
			default:
				// Unknown tags are skipped rather than rejected, so streams carrying extra fields
				// still load.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.PKdeadtimes copy()
	{
		_xdb_verify_unsafe_();
		// The copy is built with no parent or variable name, detached from this bean's position.
		return new PKdeadtimes(this);
	}

	@Override
	public xbean.PKdeadtimes toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.PKdeadtimes toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PKdeadtimes toBean()
	{
		_xdb_verify_unsafe_();
		return new PKdeadtimes(this);
	}

	@Override
	public xbean.PKdeadtimes toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PKdeadtimes toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, returns this same instance rather than a new bean.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// The Const reads this bean's fields live, so later changes to this bean show through it.
		return new Const();
	}

	@Override
	public int getTimes()
	{
		_xdb_verify_unsafe_();
		return times;
	}

	@Override
	public long getStarttime()
	{
		_xdb_verify_unsafe_();
		return starttime;
	}

	@Override
	public void setTimes(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry captures the current times before the assignment below, and its rollback
		// writes that saved value back.
		Logs.logIf(new LogKey(this, "times") {
			@Override
			protected Log create()
			{
				return new LogInt(this, times)
				{
					@Override
					public void rollback()
					{
						times = _xdb_saved;
					}
				};
			}});
		// Must follow the logging call; assigning first would make the saved value equal the new
		// one, and rollback would restore nothing.
		times = _v_;
	}

	@Override
	public void setStarttime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "starttime") {
			@Override
			protected Log create()
			{
				return new LogLong(this, starttime)
				{
					@Override
					public void rollback()
					{
						starttime = _xdb_saved;
					}
				};
			}});
		starttime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		PKdeadtimes _o_ = null;
		// A Const is unwrapped and compared by its bean's fields, but a Data never compares equal
		// to a bean, even with the same values.
		if (_o1_ instanceof PKdeadtimes) _o_ = (PKdeadtimes)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (times != _o_.times) return false;
		if (starttime != _o_.starttime) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The long is added through compound int assignment, so only the low 32 bits of the sum
		// remain: times 1 and starttime 4294967300 give 5.
		_h_ += times;
		_h_ += starttime;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces "(times,starttime)", for example "(3,1700)" for times 3 and starttime 1700.
		_sb_.append("(");
		_sb_.append(times).append(",");
		_sb_.append(starttime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		// One change listener per field, named the same as the LogKey names used by the setters.
		lb.add(new ListenableChanged().setVarName("times"));
		lb.add(new ListenableChanged().setVarName("starttime"));
		return lb;
	}

	private class Const implements xbean.PKdeadtimes
	{
		/**
		 * Gives the constructors, assign and equals the backing bean, so a Const is treated just
		 * like that bean.
		 */
		PKdeadtimes nThis()
		{
			return PKdeadtimes.this;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PKdeadtimes copy()
		{
			return PKdeadtimes.this.copy();
		}

		@Override
		public xbean.PKdeadtimes toPoolData()
		{
			return PKdeadtimes.this.toPoolData();
		}

		@Override
		public xbean.PKdeadtimes toData()
		{
			return PKdeadtimes.this.toData();
		}

		public xbean.PKdeadtimes toBean()
		{
			return PKdeadtimes.this.toBean();
		}

		public xbean.PKdeadtimes toDataIf()
		{
			return PKdeadtimes.this.toDataIf();
		}

		public xbean.PKdeadtimes toBeanIf()
		{
			return PKdeadtimes.this.toBeanIf();
		}

		@Override
		public int getTimes()
		{
			PKdeadtimes.this._xdb_verify_unsafe_();
			// Reads go straight to the outer bean's fields after verifying that bean, so they
			// always show its current values.
			return times;
		}

		@Override
		public long getStarttime()
		{
			PKdeadtimes.this._xdb_verify_unsafe_();
			return starttime;
		}

		@Override
		public void setTimes(int _v_)
		{
			PKdeadtimes.this._xdb_verify_unsafe_();
			// The verification runs before the exception, so the setters of a Const always end in
			// an exception and never write a field.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStarttime(long _v_)
		{
			PKdeadtimes.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			PKdeadtimes.this._xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of building a new view.
			return this;
		}

		@Override
		public boolean isConst() {
			PKdeadtimes.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return PKdeadtimes.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return PKdeadtimes.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			PKdeadtimes.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return PKdeadtimes.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return PKdeadtimes.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return PKdeadtimes.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return PKdeadtimes.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return PKdeadtimes.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return PKdeadtimes.this.hashCode();
		}

		@Override
		public String toString()
		{
			return PKdeadtimes.this.toString();
		}
	}

	/**
	 * Detached value copy: getters and setters touch the fields directly, with no verification and
	 * no rollback logging.
	 */
	public static class Data implements xbean.PKdeadtimes
	{
		protected int times;
		protected long starttime;

		@Override
		public void _reset_unsafe_add_()
		{
			// Plain Data cannot be reset; only PoolData gives these methods a body.
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
		}

		Data(xbean.PKdeadtimes _o1_)
		{
			if (_o1_ instanceof PKdeadtimes) assign((PKdeadtimes)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PKdeadtimes _o_)
		{
			times = _o_.times;
			starttime = _o_.starttime;
		}

		private void assign(Data _o_)
		{
			times = _o_.times;
			starttime = _o_.starttime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(times);
			_os_.marshal((short)10242);
			_os_.marshal(starttime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193: {
					times = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					starttime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PKdeadtimes copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.PKdeadtimes toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.PKdeadtimes toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.PKdeadtimes toBean()
		{
			// Both toBean and toBeanIf build a new bean with no parent, copied from this Data.
			return new PKdeadtimes(this, null, null);
		}

		@Override
		public xbean.PKdeadtimes toDataIf()
		{
			// Already a Data, so it returns this instance without copying.
			return this;
		}

		@Override
		public xbean.PKdeadtimes toBeanIf()
		{
			return new PKdeadtimes(this, null, null);
		}

		@Override
		public boolean xdbManaged()
		{
			// Data has no parent or variable name, so these lookups throw.
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst()
		{
			return false;
		}

		public boolean isData()
		{
			return true;
		}

		@Override
		public int getTimes()
		{
			return times;
		}

		@Override
		public long getStarttime()
		{
			return starttime;
		}

		@Override
		public void setTimes(int _v_)
		{
			times = _v_;
		}

		@Override
		public void setStarttime(long _v_)
		{
			starttime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can compare equal; a bean or Const with the
			// same values gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (times != _o_.times) return false;
				if (starttime != _o_.starttime) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += times;
			_h_ += starttime;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(times).append(",");
			_sb_.append(starttime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public final static class PoolData extends Data {
		/**
		 * Shared by every caller; newBean supplies PoolData instances to the pool.
		 */
		public static BeanPool<xbean.PKdeadtimes> dataPool =
				new BeanPool<xbean.PKdeadtimes>() {
					@Override
					protected xbean.PKdeadtimes newBean() {
						return new PoolData();
					}
				};

		public static PoolData newData(xbean.PKdeadtimes bean)
		{
			// The cast holds because newBean here only creates PoolData; a null bean still draws
			// an instance before the NullPointerException is thrown.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof PKdeadtimes) data.assign((PKdeadtimes)bean);
			else if (bean instanceof Data) data.assign((Data) bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the new data is passed to Procedure.paddData; outside one it is
			// simply returned to the caller.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_()
		{
		}

		private void assign(PKdeadtimes _o_)
		{
			times = _o_.times;
			starttime = _o_.starttime;
		}

		private void assign(Data _o_)
		{
			times = _o_.times;
			starttime = _o_.starttime;
		}

		@Override
		public xbean.PKdeadtimes copy()
		{
			// Unlike Data.copy, the copy is drawn from the pool and goes through the same
			// transaction check in newData.
			return newData(this);
		}
	}
}

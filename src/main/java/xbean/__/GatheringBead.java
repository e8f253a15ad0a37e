/*
 * Holds four numbers (warspirit, exp, level, totalexp) in four forms behind the
 * xbean.GatheringBead interface. The outer class is the managed form: its getters and setters call
 * _xdb_verify_unsafe_ first, and each setter logs the old value so that a rollback can restore it.
 * Data is a detached plain copy with no logging. Const is a read-only view over a live outer bean,
 * and PoolData is a Data reused through a shared BeanPool. Conversions between the forms copy all
 * four fields, and the outer bean and Data write the same tagged format and read it back.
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
 * Managed form: it takes an optional parent bean and variable name for XBean, and its setters
 * write through the transaction log.
 */
public final class GatheringBead extends XBean implements xbean.GatheringBead
{
	protected int warspirit;
	protected int exp; // 当前经验值
	protected int level;
	protected long totalexp; // 总经验值

	/**
	 * Does nothing in the managed form; in Data and Const both reset methods throw, and PoolData
	 * uses the add variant to return itself to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	GatheringBead(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// A new bean starts at level 1, not 0; Data() uses the same default, so both fresh forms
		// agree.
		level = 1;
	}

	public GatheringBead()
	{
		this(0, null, null);
	}

	public GatheringBead(GatheringBead _o_)
	{
		this(_o_, null, null);
	}

	GatheringBead(xbean.GatheringBead _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// Copies from whichever concrete form is passed in; a Const is first unwrapped to its
		// outer bean, and any other implementation of the interface is rejected with
		// UnsupportedOperationException.
		if (_o1_ instanceof GatheringBead) assign((GatheringBead)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(GatheringBead _o_)
	{
		// Checks the source bean before its fields are read directly; the Data overload has no
		// such check because Data is not managed.
		_o_._xdb_verify_unsafe_();
		warspirit = _o_.warspirit;
		exp = _o_.exp;
		level = _o_.level;
		totalexp = _o_.totalexp;
	}

	private void assign(Data _o_)
	{
		warspirit = _o_.warspirit;
		exp = _o_.exp;
		level = _o_.level;
		totalexp = _o_.totalexp;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Writes a field count of 4, then each field as a short tag followed by its value; the
		// tags must match the cases in unmarshal, and totalexp goes through the long overload.
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(warspirit);
		_os_.marshal((short)8194);
		_os_.marshal(exp);
		_os_.marshal((short)8195);
		_os_.marshal(level);
		_os_.marshal((short)10244);
		_os_.marshal(totalexp);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and value per field. Tags with no case are skipped with
		// XBean.skipUnknownField, and fields absent from the stream keep their current values, so
		// a stream holding only the level tag changes level alone. These writes bypass the
		// setters, so no rollback log is recorded.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				{
					warspirit = _os_.unmarshal_int();
					break;
				}
			case 8194:
				{
					exp = _os_.unmarshal_int();
					break;
				}
			case 8195:
				{
					level = _os_.unmarshal_int();
					break;
				}
			case 10244:
				{
					totalexp = _os_.unmarshal_long();
					break;
				}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.GatheringBead copy()
	{
		_xdb_verify_unsafe_();
		// copy and toBean both build a new bean with a null parent and name that holds the same
		// four values.
		return new GatheringBead(this);
	}

	@Override
	public xbean.GatheringBead toPoolData()
	{
		// Takes a reused PoolData from the shared pool; unlike the other conversions, it runs no
		// access check here (see PoolData.newData).
		return PoolData.newData(this);
	}

	@Override
	public xbean.GatheringBead toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GatheringBead toBean()
	{
		_xdb_verify_unsafe_();
		return new GatheringBead(this); // same as copy();
	}

	@Override
	public xbean.GatheringBead toDataIf()
	{
		_xdb_verify_unsafe_();
		// Unlike Data.toDataIf, the managed form always makes a new Data snapshot rather than
		// returning itself.
		return new Data(this);
	}

	@Override
	public xbean.GatheringBead toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already a bean, so it returns itself with no copy; a caller that mutates the result
		// changes this bean.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Returns a new read-only view on each call; the view reads this bean's live fields, not a
		// snapshot.
		return new Const();
	}

	@Override
	public int getWarspirit()
	{
		_xdb_verify_unsafe_();
		return warspirit;
	}

	@Override
	public int getExp()
	{
		_xdb_verify_unsafe_();
		return exp;
	}

	@Override
	public int getLevel()
	{
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public long getTotalexp()
	{
		_xdb_verify_unsafe_();
		return totalexp;
	}

	@Override
	public void setWarspirit(int _v_)
	{
		_xdb_verify_unsafe_();
		// Before assigning, registers a log keyed by this bean and the field name that saves the
		// old value; its rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "warspirit") { protected Log create() { return new LogInt(this, GatheringBead.this.warspirit) { public void rollback() { GatheringBead.this.warspirit = _xdb_saved; } }; } });
		warspirit = _v_;
	}

	@Override
	public void setExp(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "exp") { protected Log create() { return new LogInt(this, GatheringBead.this.exp) { public void rollback() { GatheringBead.this.exp = _xdb_saved; } }; } });
		exp = _v_;
	}

	@Override
	public void setLevel(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") { protected Log create() { return new LogInt(this, GatheringBead.this.level) { public void rollback() { GatheringBead.this.level = _xdb_saved; } }; } });
		level = _v_;
	}

	@Override
	public void setTotalexp(long _v_)
	{
		_xdb_verify_unsafe_();
		// Same logging pattern as the other setters, with LogLong because totalexp is a long.
		Logs.logIf(new LogKey(this, "totalexp") { protected Log create() { return new LogLong(this, GatheringBead.this.totalexp) { public void rollback() { GatheringBead.this.totalexp = _xdb_saved; } }; } });
		totalexp = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		GatheringBead _o_ = null;
		// Accepts another managed bean or a Const view, which is compared through its outer bean.
		// A Data with the same values is not equal, and Data.equals likewise rejects managed
		// beans.
		if (_o1_ instanceof GatheringBead) _o_ = (GatheringBead)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (warspirit != _o_.warspirit) return false;
		if (exp != _o_.exp) return false;
		if (level != _o_.level) return false;
		if (totalexp != _o_.totalexp) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums the fields; the compound += on the long totalexp truncates the sum to int, so
		// warspirit 2, exp 3, level 1 and totalexp 10 give 16.
		int _h_ = 0;
		_h_ += warspirit;
		_h_ += exp;
		_h_ += level;
		_h_ += totalexp;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Lists the values in declaration order, for example (2,3,1,10).
		_sb_.append("(");
		_sb_.append(warspirit).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(level).append(",");
		_sb_.append(totalexp);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() 
	{
		// Adds one change listener per field, using the same variable names the setters pass to
		// LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("warspirit")); 
		lb.add(new ListenableChanged().setVarName("exp")); 
		lb.add(new ListenableChanged().setVarName("level")); 
		lb.add(new ListenableChanged().setVarName("totalexp")); 
		return lb;
	}

	/**
	 * Detached copy with plain fields: no parent, no access check and no logging; its setters
	 * change only this object.
	 */
	public static class Data implements xbean.GatheringBead
	{
		protected int warspirit;
		protected int exp; // 当前经验值
		protected int level;
		protected long totalexp; // 总经验值

		public void _reset_unsafe_add_()
		{
			// Data has no pool or transaction state to reset, so both reset methods throw;
			// PoolData overrides them.
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			level = 1;
		}

		Data(xbean.GatheringBead _o1_)
		{
			if (_o1_ instanceof GatheringBead) assign((GatheringBead)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GatheringBead _o_)
		{
			warspirit = _o_.warspirit;
			exp = _o_.exp;
			level = _o_.level;
			totalexp = _o_.totalexp;
		}

		private void assign(Data _o_)
		{
			warspirit = _o_.warspirit;
			exp = _o_.exp;
			level = _o_.level;
			totalexp = _o_.totalexp;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(warspirit);
			_os_.marshal((short)8194);
			_os_.marshal(exp);
			_os_.marshal((short)8195);
			_os_.marshal(level);
			_os_.marshal((short)10244);
			_os_.marshal(totalexp);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193:
					{
						warspirit = _os_.unmarshal_int();
						break;
					}
				case 8194:
					{
						exp = _os_.unmarshal_int();
						break;
					}
				case 8195:
					{
						level = _os_.unmarshal_int();
						break;
					}
				case 10244:
					{
						totalexp = _os_.unmarshal_long();
						break;
					}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.GatheringBead copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.GatheringBead toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.GatheringBead toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.GatheringBead toBean()
		{
			// Builds a fresh managed bean with no parent or variable name from these values.
			return new GatheringBead(this, null, null);
		}

		@Override
		public xbean.GatheringBead toDataIf()
		{
			// Returns itself, so the caller shares this object rather than getting a snapshot.
			return this;
		}

		@Override
		public xbean.GatheringBead toBeanIf()
		{
			return new GatheringBead(this, null, null);
		}

		public boolean xdbManaged()
		{
			// A Data is never attached to a parent, so every xdb metadata query here throws.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public int getWarspirit()
		{
			return warspirit;
		}

		@Override
		public int getExp()
		{
			return exp;
		}

		@Override
		public int getLevel()
		{
			return level;
		}

		@Override
		public long getTotalexp()
		{
			return totalexp;
		}

		@Override
		public void setWarspirit(int _v_)
		{
			warspirit = _v_;
		}

		@Override
		public void setExp(int _v_)
		{
			exp = _v_;
		}

		@Override
		public void setLevel(int _v_)
		{
			level = _v_;
		}

		@Override
		public void setTotalexp(long _v_)
		{
			totalexp = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can be equal; hashCode uses the same
			// truncated sum as the managed form.
			if (_o1_ instanceof Data) {}
			else return false;
			Data _o_ = (Data)_o1_;
			if (warspirit != _o_.warspirit) return false;
			if (exp != _o_.exp) return false;
			if (level != _o_.level) return false;
			if (totalexp != _o_.totalexp) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += warspirit;
			_h_ += exp;
			_h_ += level;
			_h_ += totalexp;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(warspirit).append(",");
			_sb_.append(exp).append(",");
			_sb_.append(level).append(",");
			_sb_.append(totalexp);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Read-only view bound to one outer bean: it reads the outer fields live, checks access before
	 * each read and throws on every mutation.
	 */
	private class Const implements xbean.GatheringBead
	{
		GatheringBead nThis()
		{
			// Lets the conversion code reach the wrapped bean, so a Const can be copied like the
			// bean itself.
			return GatheringBead.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GatheringBead copy()
		{
			return GatheringBead.this.copy();
		}

		@Override
		public xbean.GatheringBead toPoolData()
		{
			return GatheringBead.this.toPoolData();
		}

		@Override
		public xbean.GatheringBead toData()
		{
			return GatheringBead.this.toData();
		}

		@Override
		public xbean.GatheringBead toBean()
		{
			return GatheringBead.this.toBean();
		}

		@Override
		public xbean.GatheringBead toDataIf()
		{
			return GatheringBead.this.toDataIf();
		}

		@Override
		public xbean.GatheringBead toBeanIf()
		{
			return GatheringBead.this.toBeanIf();
		}

		@Override
		public int getWarspirit()
		{
			GatheringBead.this._xdb_verify_unsafe_();
			return warspirit;
		}

		@Override
		public int getExp()
		{
			GatheringBead.this._xdb_verify_unsafe_();
			return exp;
		}

		@Override
		public int getLevel()
		{
			GatheringBead.this._xdb_verify_unsafe_();
			return level;
		}

		@Override
		public long getTotalexp()
		{
			GatheringBead.this._xdb_verify_unsafe_();
			return totalexp;
		}

		@Override
		public void setWarspirit(int _v_)
		{
			GatheringBead.this._xdb_verify_unsafe_();
			// The access check runs before the refusal, so anything _xdb_verify_unsafe_ throws
			// takes precedence over UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExp(int _v_)
		{
			GatheringBead.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_)
		{
			GatheringBead.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTotalexp(long _v_)
		{
			GatheringBead.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			GatheringBead.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			GatheringBead.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return GatheringBead.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Writes the outer bean's current values; reading into a view is refused by unmarshal
			// below.
			return GatheringBead.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			GatheringBead.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return GatheringBead.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return GatheringBead.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return GatheringBead.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return GatheringBead.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Delegates to the outer bean, so a view equals its own bean and any managed bean with
			// the same values.
			return GatheringBead.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return GatheringBead.this.hashCode();
		}

		@Override
		public String toString()
		{
			return GatheringBead.this.toString();
		}

	}

	/**
	 * Data subclass that is taken from and returned to dataPool rather than allocated for each
	 * use.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * One pool shared by every caller of newData for this type; newBean tells the pool how to
		 * create a fresh PoolData.
		 */
		static public BeanPool<xbean.GatheringBead> dataPool = new BeanPool<xbean.GatheringBead>()
		  {
		    @Override
		    protected xbean.GatheringBead newBean()
		    {
		      return new PoolData();
		    }
		  };

		static public PoolData newData(xbean.GatheringBead bean)
		{
			// Overwrites all four fields from the source, so values left from an earlier use of
			// the pooled object do not carry over; a null source raises NullPointerException.
			PoolData data = (PoolData)dataPool.get();
		    if (null == bean) throw new NullPointerException();
			if (bean instanceof GatheringBead) data.assign((GatheringBead)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the data is handed to Procedure.paddData before it is returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Returns this object to dataPool for reuse; _reset_unsafe_ below does nothing because
			// assign rewrites every field on the next use.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}

		private void assign(GatheringBead _o_)
		{
			warspirit = _o_.warspirit;
			exp = _o_.exp;
			level = _o_.level;
			totalexp = _o_.totalexp;
		}

		private void assign(Data _o_)
		{
			warspirit = _o_.warspirit;
			exp = _o_.exp;
			level = _o_.level;
			totalexp = _o_.totalexp;
		}

		@Override
		public xbean.GatheringBead copy()
		{
			// Copies also come from the pool, so they too are handed to Procedure.paddData when a
			// transaction is current.
			return newData(this);
		}

	}

}

/*
 * Holds a chest-claim record of one long and two int values as a transactional bean, with two
 * companion forms. Const is a read-only view whose getters read the enclosing bean's live fields.
 * Data is a detached holder with plain setters, and its subclass PoolData draws instances from a
 * shared BeanPool. The bean's setters register a rollback log before writing a field, and its
 * conversion methods (copy, toData, toBean, toConst, toPoolData and the If forms) move values
 * between forms by copying all three fields. The bean and Data write and read one tagged wire
 * format.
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
 * Every public accessor on the bean first calls _xdb_verify_unsafe_, and the nested classes below
 * read and write these three fields directly.
 */
public final class ReceiveChestInfo extends XBean implements xbean.ReceiveChestInfo
{
	protected long lasttime; // 上次领取时间
	protected int chest; // 上次领取的宝箱
	protected int activity; // 活动id

	/**
	 * Both reset hooks do nothing on the bean. Const and Data throw from them, and only PoolData
	 * gives _reset_unsafe_add_ a body.
	 */
	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	/**
	 * The int argument is never read. Parent and variable name go to XBean, and the fields keep
	 * their zero defaults.
	 */
	ReceiveChestInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public ReceiveChestInfo()
	{
		// No parent and no variable name: a free-standing bean with all fields zero.
		this(0, null, null);
	}

	public ReceiveChestInfo(ReceiveChestInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three implementations shown here, unwrapping a Const to the bean it
	 * views. Any other implementation of the interface throws UnsupportedOperationException.
	 */
	ReceiveChestInfo(xbean.ReceiveChestInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof ReceiveChestInfo) assign((ReceiveChestInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ReceiveChestInfo _o_)
	{
		// The source bean runs its own check before its fields are read; the Data overload below
		// copies without a check.
		_o_._xdb_verify_unsafe_();
		lasttime = _o_.lasttime;
		chest = _o_.chest;
		activity = _o_.activity;
	}

	private void assign(Data _o_)
	{
		lasttime = _o_.lasttime;
		chest = _o_.chest;
		activity = _o_.activity;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Layout is a short field count of 3, then for each field a short tag followed by its
		// value, written as long, int, int.
		_os_.marshal((short)3);
		_os_.marshal((short)10241);
		_os_.marshal(lasttime);
		_os_.marshal((short)8194);
		_os_.marshal(chest);
		_os_.marshal((short)8195);
		_os_.marshal(activity);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and value per pass, so tags may arrive in any order and
		// each known tag overwrites its field. A count of zero or less skips the loop and leaves
		// every field as it was, and a field whose tag never appears keeps its old value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8194:
				{
				chest = _os_.unmarshal_int();
				break;
				}
			case 8195:
				{
				activity = _os_.unmarshal_int();
				break;
				}
			case 10241:
				{
				lasttime = _os_.unmarshal_long();
				break;
				}
			default:
				{
				// Any other tag is passed to skipUnknownField together with the stream before the
				// next pass.
				skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.ReceiveChestInfo copy()
	{
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name.
		return new ReceiveChestInfo(this);
	}

	@Override
	public xbean.ReceiveChestInfo toPoolData()
	{
		// The result is taken from PoolData's shared pool rather than newly built as a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ReceiveChestInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ReceiveChestInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new ReceiveChestInfo(this);
	}

	@Override
	public xbean.ReceiveChestInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		// A bean is never Data, so this behaves like toData and always makes a copy.
		return new Data(this);
	}

	@Override
	public xbean.ReceiveChestInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made: the caller gets this instance and sees its later
		// changes.
		return this;
	}

    public Bean toConst()
    {
        _xdb_verify_unsafe_();
        // Each call makes a new wrapper. Its getters read this bean's fields at call time, so it
        // is a view, not a snapshot.
        return new Const();
    }

	@Override
	public long getLasttime()
	{
		_xdb_verify_unsafe_();
		return lasttime;
	}

	@Override
	public int getChest()
	{
		_xdb_verify_unsafe_();
		return chest;
	}

	@Override
	public int getActivity()
	{
		_xdb_verify_unsafe_();
		return activity;
	}

	@Override
	public void setLasttime(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log key name matches the field name used in newListenable.
		Logs.logIf(new LogKey(this, "lasttime")
		{
			@Override
			protected Log create()
			{
				// The log holds the value read when create runs, and its rollback writes that
				// value back into the field.
				return new LogLong(this, lasttime)
				{
					@Override
					public void rollback() { lasttime = _xdb_saved; }
				};
			}
		});
		// The field is written only after logIf, so a log created during that call holds the
		// previous value.
		lasttime = _v_;
	}

	@Override
	public void setChest(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same logging pattern as setLasttime, using an int log.
		Logs.logIf(new LogKey(this, "chest")
		{
			@Override
			protected Log create()
			{
				return new LogInt(this, chest)
				{
					@Override
					public void rollback() { chest = _xdb_saved; }
				};
			}
		});
		chest = _v_;
	}

	@Override
	public void setActivity(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same logging pattern as setLasttime, using an int log.
		Logs.logIf(new LogKey(this, "activity")
		{
			@Override
			protected Log create()
			{
				return new LogInt(this, activity)
				{
					@Override
					public void rollback() { activity = _xdb_saved; }
				};
			}
		});
		activity = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		// A Const is compared through the bean it wraps. A Data or PoolData holding the same
		// values falls to the false branch.
		_xdb_verify_unsafe_();
		ReceiveChestInfo _o_ = null;
		if (_o1_ instanceof ReceiveChestInfo) _o_ = (ReceiveChestInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (lasttime != _o_.lasttime) return false;
		if (chest != _o_.chest) return false;
		if (activity != _o_.activity) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Each compound assignment narrows the sum to int, so only the low 32 bits of lasttime
		// count. For example, lasttime 4294967301 (2^32+5), chest 1 and activity 2 give 5, then 6,
		// then 8.
		_h_ += lasttime;
		_h_ += chest;
		_h_ += activity;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Output has the form (lasttime,chest,activity), for example (0,0,0) for a new bean.
		_sb_.append("(");
		_sb_.append(lasttime).append(",");
		_sb_.append(chest).append(",");
		_sb_.append(activity);
		_sb_.append(")");
		return _sb_.toString();
	}

    public Listenable newListenable()
    {
    	// One change listener per field, named exactly as the LogKey names used in the setters.
    	ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("lasttime"));
        lb.add(new ListenableChanged().setVarName("chest"));
        lb.add(new ListenableChanged().setVarName("activity"));
        return lb;
    }


	/**
	 * Read-only view of the enclosing bean. Getters and conversions go to that bean, while the
	 * setters, unmarshal and reset hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ReceiveChestInfo
	{
		ReceiveChestInfo nThis()
		{
			// Used by the constructors, equals and newData to unwrap a view into the bean it
			// shows.
			return ReceiveChestInfo.this;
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
		public xbean.ReceiveChestInfo copy()
		{
			return ReceiveChestInfo.this.copy();
		}

		@Override
		public xbean.ReceiveChestInfo toPoolData()
		{
			return ReceiveChestInfo.this.toPoolData();
		}

		@Override
		public xbean.ReceiveChestInfo toData()
		{
			return ReceiveChestInfo.this.toData();
		}

		@Override
		public xbean.ReceiveChestInfo toBean()
		{
			return ReceiveChestInfo.this.toBean();
		}

		@Override
		public xbean.ReceiveChestInfo toDataIf()
		{
			return ReceiveChestInfo.this.toDataIf();
		}

		@Override
		public xbean.ReceiveChestInfo toBeanIf()
		{
			return ReceiveChestInfo.this.toBeanIf();
		}

		@Override
		public long getLasttime()
		{
			_xdb_verify_unsafe_();
			return lasttime;
		}

		@Override
		public int getChest()
		{
			_xdb_verify_unsafe_();
			return chest;
		}

		@Override
		public int getActivity()
		{
			_xdb_verify_unsafe_();
			return activity;
		}

		@Override
		public void setLasttime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChest(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setActivity(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			// Already a view, so it returns itself instead of building another wrapper.
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return ReceiveChestInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Writes the enclosing bean's fields in the bean's format.
			return ReceiveChestInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return ReceiveChestInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return ReceiveChestInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return ReceiveChestInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return ReceiveChestInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Both equals and hashCode come from the bean, so a view equals its bean and also
			// equals a view of an equal bean.
			return ReceiveChestInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return ReceiveChestInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return ReceiveChestInfo.this.toString();
		}
	}

	/**
	 * Detached value holder with no logging and no checks, whose setters write straight to the
	 * fields. The xdb* methods and toConst throw UnsupportedOperationException, and so do the
	 * reset hooks unless PoolData overrides them.
	 */
	public static class Data implements xbean.ReceiveChestInfo
	{
		protected long lasttime; // 上次领取时间
		protected int chest; // 上次领取的宝箱
		protected int activity; // 活动id

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * All fields start at zero.
		 */
		public Data()
		{
		}

		Data(xbean.ReceiveChestInfo _o1_)
		{
			if (_o1_ instanceof ReceiveChestInfo) assign((ReceiveChestInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ReceiveChestInfo _o_)
		{
			lasttime = _o_.lasttime;
			chest = _o_.chest;
			activity = _o_.activity;
		}

		private void assign(Data _o_)
		{
			lasttime = _o_.lasttime;
			chest = _o_.chest;
			activity = _o_.activity;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Uses the same tags and value types as the bean's marshal, so either form's output
			// can be read by the other's unmarshal.
			_os_.marshal((short)3);
			_os_.marshal((short)10241);
			_os_.marshal(lasttime);
			_os_.marshal((short)8194);
			_os_.marshal(chest);
			_os_.marshal((short)8195);
			_os_.marshal(activity);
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
				case 8194:
					{
					chest = _os_.unmarshal_int();
					break;
					}
				case 8195:
					{
					activity = _os_.unmarshal_int();
					break;
					}
				case 10241:
					{
					lasttime = _os_.unmarshal_long();
					break;
					}
				default:
					{
					skipUnknownField(_tid_, _os_);
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.ReceiveChestInfo copy()
		{
			// Returns a new plain Data, never this instance; PoolData overrides copy to draw from
			// the pool instead.
			return new Data(this);
		}

		@Override
		public xbean.ReceiveChestInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.ReceiveChestInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.ReceiveChestInfo toBean()
		{
			// The bean built here has no parent and no variable name.
			return new ReceiveChestInfo(this, null, null);
		}

		@Override
		public xbean.ReceiveChestInfo toDataIf()
		{
			// Already data, so this same instance is returned, not a copy.
			return this;
		}

		@Override
		public xbean.ReceiveChestInfo toBeanIf()
		{
			return new ReceiveChestInfo(this, null, null);
		}

	    public boolean xdbManaged()
	    {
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
		public long getLasttime()
		{
			return lasttime;
		}

		@Override
		public int getChest()
		{
			return chest;
		}

		@Override
		public int getActivity()
		{
			return activity;
		}

		@Override
		public void setLasttime(long _v_)
		{
			lasttime = _v_;
		}

		@Override
		public void setChest(int _v_)
		{
			chest = _v_;
		}

		@Override
		public void setActivity(int _v_)
		{
			activity = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only Data, including PoolData, can compare equal here. A bean or Const with the same
			// values is unequal even though its hashCode matches.
			if (_o1_ instanceof Data) {}
			else return false;
			Data _o_ = (Data)_o1_;
			if (lasttime != _o_.lasttime) return false;
			if (chest != _o_.chest) return false;
			if (activity != _o_.activity) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			// Uses the same narrowing sum as the bean's hashCode, so a bean and a Data holding
			// equal values hash alike.
			_h_ += lasttime;
			_h_ += chest;
			_h_ += activity;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lasttime).append(",");
			_sb_.append(chest).append(",");
			_sb_.append(activity);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from the static dataPool through newData. Its _reset_unsafe_add_
	 * passes the instance to that pool.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * One pool serves the whole class, and newBean builds a fresh PoolData whenever the pool
		 * asks for one.
		 */
		public static BeanPool<xbean.ReceiveChestInfo> dataPool = new BeanPool<xbean.ReceiveChestInfo>()
		{
			@Override
			protected xbean.ReceiveChestInfo newBean()
			{
				return new PoolData();
			}
		};

		// Takes a pooled instance, copies the bean into it and registers it with the running transaction, if any
		public static PoolData newData(xbean.ReceiveChestInfo bean)
		{
			// Every branch that returns also copies all three fields, so values left in a reused
			// instance never reach the caller.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// A Const is unwrapped to its bean, and any other implementation throws
			// UnsupportedOperationException.
			if (bean instanceof ReceiveChestInfo) data.assign((ReceiveChestInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Fields are not cleared here; the next newData overwrites all three.
		 */
		@Override
		public void _reset_unsafe_()
		{
		}

		/**
		 * Copies without calling the source bean's check, unlike the bean's own assign.
		 */
		private void assign(ReceiveChestInfo _o_)
		{
			lasttime = _o_.lasttime;
			chest = _o_.chest;
			activity = _o_.activity;
		}

		private void assign(Data _o_)
		{
			lasttime = _o_.lasttime;
			chest = _o_.chest;
			activity = _o_.activity;
		}

		@Override
		public xbean.ReceiveChestInfo copy()
		{
			// A copy of pooled data is itself pooled, and inside a transaction it is registered
			// through paddData.
			return newData(this);
		}
	}
}

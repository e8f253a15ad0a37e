/*
 * Holds one record of three values (a receiver role id, an int amount and a receive time) as a
 * transactional bean, and also in detached forms. The outer class is the live form. Its setters
 * log the previous value so a rollback can restore it, and it marshals the fields as a count
 * followed by tag/value pairs. Const wraps a live instance as a read-only view that delegates
 * reads and rejects writes. Data is a plain detached copy with the same wire format, and PoolData
 * is a Data taken from a shared BeanPool and, inside a transaction, passed to Procedure.paddData.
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

public final class RandomHongbaoInfo extends XBean implements xbean.RandomHongbaoInfo
{
	/**
	 * The assign methods and unmarshal write these fields directly, bypassing the setters'
	 * logging.
	 */
	protected long receivedroleid; // 领取者id
	protected int randommoney; // 红包金额
	protected long receivedtime; // 领取时间

	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	RandomHongbaoInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	/**
	 * Builds an instance with no parent or variable name; all three fields start at zero.
	 */
	public RandomHongbaoInfo()
	{
		this(0, null, null);
	}

	/**
	 * The copy has no parent or variable name, so it is detached from wherever the source lives.
	 */
	public RandomHongbaoInfo(RandomHongbaoInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts each of the three forms defined here, unwrapping a Const to its live instance first;
	 * any other implementation throws UnsupportedOperationException.
	 */
	RandomHongbaoInfo(xbean.RandomHongbaoInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof RandomHongbaoInfo)
			assign((RandomHongbaoInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(RandomHongbaoInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		receivedroleid = _o_.receivedroleid;
		randommoney = _o_.randommoney;
		receivedtime = _o_.receivedtime;
	}

	private void assign(Data _o_)
	{
		receivedroleid = _o_.receivedroleid;
		randommoney = _o_.randommoney;
		receivedtime = _o_.receivedtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The field count goes first; unmarshal loops exactly this many times, so it must equal
		// the number of tag/value pairs written below.
		_os_.marshal((short)3);
		// Each value is preceded by its short tag, and the same constant must appear in
		// unmarshal's switch, or the field is skipped on read.
		_os_.marshal((short)10241);
		_os_.marshal(receivedroleid);
		_os_.marshal((short)8194);
		_os_.marshal(randommoney);
		_os_.marshal((short)10243);
		_os_.marshal(receivedtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads a count, then a tag and value per field. Fields absent from the stream keep their
		// current values, a repeated tag keeps the last value read, and a count of zero or less
		// reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 10241:
			{
				receivedroleid = _os_.unmarshal_long();
				break;
			}
			case 8194:
			{
				randommoney = _os_.unmarshal_int();
				break;
			}
			case 10243:
			{
				receivedtime = _os_.unmarshal_long();
				break;
			}
			default:
				// An unrecognised tag is handed to skipUnknownField with the stream, so the fields
				// after it can still be read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RandomHongbaoInfo copy()
	{
		_xdb_verify_unsafe_();
		// Both copy and toBean return a new detached live bean holding the same values.
		return new RandomHongbaoInfo(this);
	}

	@Override
	public xbean.RandomHongbaoInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.RandomHongbaoInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RandomHongbaoInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new RandomHongbaoInfo(this);
	}

	/**
	 * On the live bean this always builds a new Data, whereas Data.toDataIf returns itself;
	 * toBeanIf mirrors this.
	 */
	@Override
	public xbean.RandomHongbaoInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RandomHongbaoInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new view over this same instance, so later writes to the bean show through
	 * the view.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view whose getters read the outer bean's fields live; setters, unmarshal and the
	 * reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.RandomHongbaoInfo
	{

		/**
		 * Lets equals, the assign paths and PoolData.newData reach the wrapped live bean.
		 */
		RandomHongbaoInfo nThis()
		{
			return RandomHongbaoInfo.this;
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
		public xbean.RandomHongbaoInfo copy()
		{
			return RandomHongbaoInfo.this.copy();
		}

		@Override
		public xbean.RandomHongbaoInfo toPoolData()
		{
			return RandomHongbaoInfo.this.toPoolData();
		}

		@Override
		public xbean.RandomHongbaoInfo toData()
		{
			return RandomHongbaoInfo.this.toData();
		}

		@Override
		public xbean.RandomHongbaoInfo toBean()
		{
			return RandomHongbaoInfo.this.toBean();
		}

		@Override
		public xbean.RandomHongbaoInfo toDataIf()
		{
			return RandomHongbaoInfo.this.toDataIf();
		}

		@Override
		public xbean.RandomHongbaoInfo toBeanIf()
		{
			return RandomHongbaoInfo.this.toBeanIf();
		}

		@Override
		public long getReceivedroleid()
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			return receivedroleid;
		}

		@Override
		public int getRandommoney()
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			return randommoney;
		}

		@Override
		public long getReceivedtime()
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			return receivedtime;
		}

		@Override
		public void setReceivedroleid(long _v_)
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRandommoney(int _v_)
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReceivedtime(long _v_)
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Only a view reports true here; the live bean is reached through the outer class and Data
		 * returns false.
		 */
		public boolean isConst()
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return RandomHongbaoInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return RandomHongbaoInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			RandomHongbaoInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return RandomHongbaoInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return RandomHongbaoInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return RandomHongbaoInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return RandomHongbaoInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return RandomHongbaoInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return RandomHongbaoInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return RandomHongbaoInfo.this.toString();
		}

	}

	@Override
	public long getReceivedroleid()
	{
		_xdb_verify_unsafe_();
		return receivedroleid;
	}

	@Override
	public int getRandommoney()
	{
		_xdb_verify_unsafe_();
		return randommoney;
	}

	@Override
	public long getReceivedtime()
	{
		_xdb_verify_unsafe_();
		return receivedtime;
	}

	@Override
	public void setReceivedroleid(long _v_)
	{
		_xdb_verify_unsafe_();
		// create() passes the field's current value to LogLong, so this call must stay before the
		// assignment. The log's rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "receivedroleid")
		{
			@Override
			protected Log create()
			{
				return new LogLong(this, receivedroleid)
				{
					@Override
					public void rollback()
					{
						receivedroleid = _xdb_saved;
					}

				};
			}

		});
		;
		receivedroleid = _v_;
	}

	@Override
	public void setRandommoney(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same logging pattern as setReceivedroleid, keyed by "randommoney" and saving the old int
		// value.
		Logs.logIf(new LogKey(this, "randommoney")
		{
			@Override
			protected Log create()
			{
				return new LogInt(this, randommoney)
				{
					@Override
					public void rollback()
					{
						randommoney = _xdb_saved;
					}

				};
			}

		});
		;
		randommoney = _v_;
	}

	@Override
	public void setReceivedtime(long _v_)
	{
		_xdb_verify_unsafe_();
		// Same logging pattern, keyed by "receivedtime" and saving the old long value.
		Logs.logIf(new LogKey(this, "receivedtime")
		{
			@Override
			protected Log create()
			{
				return new LogLong(this, receivedtime)
				{
					@Override
					public void rollback()
					{
						receivedtime = _xdb_saved;
					}

				};
			}

		});
		;
		receivedtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		RandomHongbaoInfo _o_ = null;
		// A live bean and a Const view compare by their three values; a Data with the same values
		// is not equal here, because it is neither type.
		if (_o1_ instanceof RandomHongbaoInfo) _o_ = (RandomHongbaoInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (receivedroleid != _o_.receivedroleid) return false;
		if (randommoney != _o_.randommoney) return false;
		if (receivedtime != _o_.receivedtime) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums the fields, with the longs truncated to their low 32 bits and wrapping on overflow.
		// For example, role id 4294967297 truncates to 1, plus amount 5 and time 0, gives 6.
		int _h_ = 0;
		_h_ += (int)receivedroleid;
		_h_ += randommoney;
		_h_ += (int)receivedtime;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces "(roleid,amount,time)", for example (7,5,0).
		_sb_.append("(");
		_sb_.append(receivedroleid).append(",");
		_sb_.append(randommoney).append(",");
		_sb_.append(receivedtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, named with the same strings the setters pass to
	 * LogKey.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("receivedroleid"));
		lb.add(new ListenableChanged().setVarName("randommoney"));
		lb.add(new ListenableChanged().setVarName("receivedtime"));
		return lb;
	}

	/**
	 * Detached copy with no logging or verification: setters write the fields straight, while the
	 * reset, parent, variable-name, object-id and toConst methods throw.
	 */
	public static class Data implements xbean.RandomHongbaoInfo
	{
		protected long receivedroleid; // 领取者id
		protected int randommoney; // 红包金额
		protected long receivedtime; // 领取时间

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
		}

		/**
		 * Same dispatch as the bean's converting constructor, but it reads a live bean's fields
		 * without calling _xdb_verify_unsafe_ on it.
		 */
		Data(xbean.RandomHongbaoInfo _o1_)
		{
			if (_o1_ instanceof RandomHongbaoInfo)
				assign((RandomHongbaoInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(RandomHongbaoInfo _o_)
		{
			receivedroleid = _o_.receivedroleid;
			randommoney = _o_.randommoney;
			receivedtime = _o_.receivedtime;
		}

		private void assign(Data _o_)
		{
			receivedroleid = _o_.receivedroleid;
			randommoney = _o_.randommoney;
			receivedtime = _o_.receivedtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Uses the same layout and tags as the live bean's marshal, so either form can read
			// what the other wrote.
			_os_.marshal((short)3);
			_os_.marshal((short)10241);
			_os_.marshal(receivedroleid);
			_os_.marshal((short)8194);
			_os_.marshal(randommoney);
			_os_.marshal((short)10243);
			_os_.marshal(receivedtime);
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
				case 10241:
				{
					receivedroleid = _os_.unmarshal_long();
					break;
				}
				case 8194:
				{
					randommoney = _os_.unmarshal_int();
					break;
				}
				case 10243:
				{
					receivedtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RandomHongbaoInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.RandomHongbaoInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.RandomHongbaoInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.RandomHongbaoInfo toBean()
		{
			// Both toBean and toBeanIf build a new live bean with no parent or variable name.
			return new RandomHongbaoInfo(this, null, null);
		}

		@Override
		public xbean.RandomHongbaoInfo toDataIf()
		{
			return this;
		}

		@Override
		public xbean.RandomHongbaoInfo toBeanIf()
		{
			return new RandomHongbaoInfo(this, null, null);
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

		@Override
		public boolean isData()
		{
			return true;
		}

		public boolean isConst()
		{
			return false;
		}

		@Override
		public long getReceivedroleid()
		{
			return receivedroleid;
		}

		@Override
		public int getRandommoney()
		{
			return randommoney;
		}

		@Override
		public long getReceivedtime()
		{
			return receivedtime;
		}

		@Override
		public void setReceivedroleid(long _v_)
		{
			receivedroleid = _v_;
		}

		@Override
		public void setRandommoney(int _v_)
		{
			randommoney = _v_;
		}

		@Override
		public void setReceivedtime(long _v_)
		{
			receivedtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data (including PoolData) can compare equal; a live bean or Const with
			// the same values does not.
			if (_o1_ instanceof Data) {  } else return false;
			Data _o_ = (Data)_o1_;
			if (receivedroleid != _o_.receivedroleid) return false;
			if (randommoney != _o_.randommoney) return false;
			if (receivedtime != _o_.receivedtime) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += (int)receivedroleid;
			_h_ += randommoney;
			_h_ += (int)receivedtime;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(receivedroleid).append(",");
			_sb_.append(randommoney).append(",");
			_sb_.append(receivedtime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	public static final class PoolData extends Data
	{
		/**
		 * Shared by every PoolData; newBean is how the pool creates a fresh PoolData instance.
		 */
		public static BeanPool<xbean.RandomHongbaoInfo> dataPool = new BeanPool<xbean.RandomHongbaoInfo>() {

			@Override
			protected xbean.RandomHongbaoInfo newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Copies any of the three forms into an instance from dataPool. A null argument throws
		 * NullPointerException and any other implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.RandomHongbaoInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof RandomHongbaoInfo)
				data.assign((RandomHongbaoInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the new data is registered through Procedure.paddData; outside
			// one it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance to dataPool's _reset_unsafe_add_, where Data's version throws
		 * instead.
		 */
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
		 * Copies the three fields for newData; the Data overload follows below.
		 */
		private void assign(RandomHongbaoInfo _o_)
		{
			receivedroleid = _o_.receivedroleid;
			randommoney = _o_.randommoney;
			receivedtime = _o_.receivedtime;
		}

		private void assign(Data _o_)
		{
			receivedroleid = _o_.receivedroleid;
			randommoney = _o_.randommoney;
			receivedtime = _o_.receivedtime;
		}

		/**
		 * Copying pooled data yields another pooled instance, registered with the current
		 * transaction if one exists.
		 */
		@Override
		public xbean.RandomHongbaoInfo copy()
		{
			return newData(this);
		}

	}

}

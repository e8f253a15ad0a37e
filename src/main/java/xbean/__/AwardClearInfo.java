/*
 * Holds an int awardtimes and a long cleartime in three forms: a managed bean whose setters record
 * rollback logs, a read-only Const view of a bean, and a plain Data copy with a pooled PoolData
 * subtype. Each form can be built from any of the others through the same instanceof dispatch, and
 * anything else is rejected with UnsupportedOperationException. The forms convert into one another
 * through copy, toData, toBean, toPoolData and the If variants, and marshal writes the same tagged
 * format in each form.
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

public final class AwardClearInfo extends XBean implements xbean.AwardClearInfo
{
	protected int awardtimes;
	protected long cleartime;

	public void _reset_unsafe_add_()
	{

	}

	public void _reset_unsafe_()
	{

	}

	/**
	 * The int parameter is unused and only keeps this signature apart from the copying
	 * constructor; the parent bean and variable name go to XBean.
	 */
	AwardClearInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public AwardClearInfo()
	{
		this(0, null, null);
	}

	public AwardClearInfo(AwardClearInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to its outer bean so its fields are read directly, which means a Const
	 * copies the bean's current values rather than a snapshot taken earlier.
	 */
	AwardClearInfo(xbean.AwardClearInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof AwardClearInfo)
		{
			assign((AwardClearInfo)_o1_);
		}
		else if (_o1_ instanceof Data)
		{
			assign((Data)_o1_);
		}
		else if (_o1_ instanceof Const)
		{
			assign(((Const)_o1_).nThis());
		}
		else
		{
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * The source bean is checked with _xdb_verify_unsafe_ before its fields are read; the Data
	 * overload has no such check because Data has no owner.
	 */
	private void assign(AwardClearInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		awardtimes = _o_.awardtimes;
		cleartime = _o_.cleartime;
	}

	private void assign(Data _o_)
	{
		awardtimes = _o_.awardtimes;
		cleartime = _o_.cleartime;
	}

	/**
	 * Writes a field count of 2, then each field as a short tag followed by its value: tag 8193
	 * with the int awardtimes, then tag 10242 with the long cleartime.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(this.awardtimes);
		_os_.marshal((short)10242);
		_os_.marshal(this.cleartime);
		return _os_;
	}

	/**
	 * Reads the count, then one tag per field, so fields may arrive in any order. A field missing
	 * from the stream keeps its current value, and an unknown tag is handed to
	 * XBean.skipUnknownField so the rest of the stream can still be read.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_)
		{
			short _type_ = _os_.unmarshal_short();
			switch (_type_)
			{
			case 8193:
				this.awardtimes = _os_.unmarshal_int();
				break;
			case 10242:
				this.cleartime = _os_.unmarshal_long();
				break;
			default:
				XBean.skipUnknownField(_type_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.AwardClearInfo copy()
	{
		_xdb_verify_unsafe_();
		return new AwardClearInfo(this);
	}

	/**
	 * Unlike the other conversions this does not call _xdb_verify_unsafe_ here, though the
	 * PoolData.newData call still reads the bean's fields.
	 */
	@Override
	public xbean.AwardClearInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.AwardClearInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AwardClearInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new AwardClearInfo(this);
	}

	@Override
	public xbean.AwardClearInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself, while toBean always builds a new copy.
	 */
	@Override
	public xbean.AwardClearInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const, whose reads see the bean's current field values.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getAwardtimes()
	{
		_xdb_verify_unsafe_();
		return this.awardtimes;
	}

	@Override
	public long getCleartime()
	{
		_xdb_verify_unsafe_();
		return this.cleartime;
	}

	/**
	 * The rollback log is created from the value still in the field, so the assignment must stay
	 * after Logs.logIf. For example, if awardtimes is 4 and the new value is 9, the log saves 4
	 * and rollback writes 4 back.
	 */
	@Override
	public void setAwardtimes(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardtimes")
		{
			protected Log create()
			{
				return new LogInt(this, AwardClearInfo.this.awardtimes)
				{
					public void rollback()
					{
						AwardClearInfo.this.awardtimes = _xdb_saved;
					}
				};
			}
		});
		this.awardtimes = _v_;
	}

	/**
	 * Works like setAwardtimes, with a LogLong that saves the old cleartime for rollback.
	 */
	@Override
	public void setCleartime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "cleartime")
		{
			protected Log create()
			{
				return new LogLong(this, AwardClearInfo.this.cleartime)
				{
					public void rollback()
					{
						AwardClearInfo.this.cleartime = _xdb_saved;
					}
				};
			}
		});
		this.cleartime = _v_;
	}

	/**
	 * A Const counts as its outer bean, so a bean and a Const view of it are equal. A Data with
	 * the same values is not equal, because Data is neither type.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		AwardClearInfo _o_ = null;
		if (_o1_ instanceof AwardClearInfo)
		{
			_o_ = (AwardClearInfo)_o1_;
		}
		else if (_o1_ instanceof Const)
		{
			_o_ = ((Const)_o1_).nThis();
		}
		else
		{
			return false;
		}
		if (this.awardtimes != _o_.awardtimes) return false;
		if (this.cleartime != _o_.cleartime) return false;
		return true;
	}

	/**
	 * Adds awardtimes to the low 32 bits of cleartime. For example, awardtimes 3 and cleartime 5
	 * give 8, and a cleartime of 4294967297 truncates to 1, so it adds 1.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.awardtimes;
		_h_ += (int)this.cleartime;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.awardtimes).append(",");
		_sb_.append(this.cleartime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field name; the names must match the LogKey names used in
	 * the setters.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();

		lb.add(new ListenableChanged().setVarName("awardtimes"));
		lb.add(new ListenableChanged().setVarName("cleartime"));
		return lb;
	}

	/**
	 * A read-only view: getters read the outer bean's live fields, setters and unmarshal throw,
	 * and the other methods delegate to the outer bean.
	 */
	private class Const implements xbean.AwardClearInfo
	{
		AwardClearInfo nThis()
		{
			return AwardClearInfo.this;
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
		public xbean.AwardClearInfo copy()
		{
			return AwardClearInfo.this.copy();
		}

		@Override
		public xbean.AwardClearInfo toPoolData()
		{
			return AwardClearInfo.this.toPoolData();
		}

		@Override
		public xbean.AwardClearInfo toData()
		{
			return AwardClearInfo.this.toData();
		}

		@Override
		public xbean.AwardClearInfo toBean()
		{
			return AwardClearInfo.this.toBean();
		}

		@Override
		public xbean.AwardClearInfo toDataIf()
		{
			return AwardClearInfo.this.toDataIf();
		}

		@Override
		public xbean.AwardClearInfo toBeanIf()
		{
			return AwardClearInfo.this.toBeanIf();
		}

		@Override
		public int getAwardtimes()
		{
			AwardClearInfo.this._xdb_verify_unsafe_();
			return AwardClearInfo.this.awardtimes;
		}

		@Override
		public long getCleartime()
		{
			AwardClearInfo.this._xdb_verify_unsafe_();
			return AwardClearInfo.this.cleartime;
		}

		/**
		 * The verify call runs before the throw, so its own failure, if any, is what the caller
		 * sees first.
		 */
		@Override
		public void setAwardtimes(int _v_)
		{
			AwardClearInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCleartime(long _v_)
		{
			AwardClearInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			AwardClearInfo.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Returns true, and Data returns false; the bean form does not override this here.
		 */
		public boolean isConst()
		{
			AwardClearInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return AwardClearInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return AwardClearInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			AwardClearInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return AwardClearInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return AwardClearInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return AwardClearInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return AwardClearInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return AwardClearInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return AwardClearInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return AwardClearInfo.this.toString();
		}

	}

	/**
	 * A detached value holder with no parent or logging. Its setters assign directly, and the xdb
	 * ownership methods throw because it belongs to no table.
	 */
	public static class Data implements xbean.AwardClearInfo
	{
		protected int awardtimes;
		protected long cleartime;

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
		 * Accepts the same three source kinds as the bean constructor. It reads a bean's fields
		 * without a verify call.
		 */
		Data(xbean.AwardClearInfo _o1_)
		{
			if (_o1_ instanceof AwardClearInfo)
			{
				assign((AwardClearInfo)_o1_);
			}
			else if (_o1_ instanceof Data)
			{
				assign((Data)_o1_);
			}
			else if (_o1_ instanceof Const)
			{
				assign(((Const)_o1_).nThis());
			}
			else
			{
				throw new UnsupportedOperationException();
			}
		}

		private void assign(AwardClearInfo _o_)
		{
			awardtimes = _o_.awardtimes;
			cleartime = _o_.cleartime;
		}

		private void assign(Data _o_)
		{
			awardtimes = _o_.awardtimes;
			cleartime = _o_.cleartime;
		}

		/**
		 * Must stay identical to the bean's marshal so data written in one form can be read into
		 * the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(this.awardtimes);
			_os_.marshal((short)10242);
			_os_.marshal(this.cleartime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_)
			{
				short _type_ = _os_.unmarshal_short();
				switch (_type_)
				{
				case 8193:
					this.awardtimes = _os_.unmarshal_int();
					break;
				case 10242:
					this.cleartime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_type_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.AwardClearInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.AwardClearInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.AwardClearInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.AwardClearInfo toBean()
		{
			return new AwardClearInfo(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself, while toData always copies.
		 */
		@Override
		public xbean.AwardClearInfo toDataIf()
		{
			return this;
		}

		/**
		 * Each call creates a new, unparented bean.
		 */
		@Override
		public xbean.AwardClearInfo toBeanIf()
		{
			return new AwardClearInfo(this, null, null);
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
		public int getAwardtimes()
		{
			return this.awardtimes;
		}

		@Override
		public long getCleartime()
		{
			return this.cleartime;
		}

		@Override
		public void setAwardtimes(int _v_)
		{
			this.awardtimes = _v_;
		}

		@Override
		public void setCleartime(long _v_)
		{
			this.cleartime = _v_;
		}

		/**
		 * Only another Data, including a PoolData, compares equal, so data.equals(bean) is false
		 * even when bean.equals is given a Const with the same values.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data)
			{
				Data _o_ = (Data)_o1_;
				if (this.awardtimes != _o_.awardtimes) return false;
				if (this.cleartime != _o_.cleartime) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += this.awardtimes;
			_h_ += (int)this.cleartime;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.awardtimes).append(",");
			_sb_.append(this.cleartime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from a shared BeanPool instead of being allocated for each copy.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.AwardClearInfo> dataPool = new BeanPool<xbean.AwardClearInfo>() {
			@Override
			protected xbean.AwardClearInfo newBean()
			{
				return new PoolData();
			}};

		/**
		 * Takes an instance from dataPool and fills it from any of the three source kinds,
		 * throwing NullPointerException for a null bean. When a transaction is current, the
		 * instance is passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.AwardClearInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof AwardClearInfo)
			{
				data.assign((AwardClearInfo)bean);
			}
			else if (bean instanceof Data)
			{
				data.assign((Data)bean);
			}
			else if (bean instanceof Const)
			{
				data.assign(((Const)bean).nThis());
			}
			else
			{
				throw new UnsupportedOperationException();
			}
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Returns this instance to dataPool, so it must not be used afterwards.
		 */
		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Does nothing, so a reused pool instance keeps its old values until newData overwrites
		 * both fields.
		 */
		@Override
		public void _reset_unsafe_()
		{

		}

		private void assign(AwardClearInfo _o_)
		{
			awardtimes = _o_.awardtimes;
			cleartime = _o_.cleartime;
		}

		private void assign(Data _o_)
		{
			awardtimes = _o_.awardtimes;
			cleartime = _o_.cleartime;
		}

		/**
		 * Copying a pooled instance yields another pooled instance, not a plain Data.
		 */
		@Override
		public xbean.AwardClearInfo copy()
		{
			return newData(this);
		}

	}

}

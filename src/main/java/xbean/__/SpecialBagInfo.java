/*
 * Stores one int counter, num, as an xdb bean in three forms: the managed SpecialBagInfo, whose
 * setter records an undo entry, a read-only Const view, and a detached Data value with a pooled
 * PoolData subclass. Conversions between forms copy num through the assign overloads. The bean and
 * Data share one wire layout: a field count of 1, tag 8193, then the int. Accessors on the managed
 * bean call _xdb_verify_unsafe_ first, while Data and PoolData do no checks and no logging.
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
import xdb.util.BeanPool;

public final class SpecialBagInfo extends XBean implements xbean.SpecialBagInfo
{
	/**
	 * Both reset hooks are empty, so num keeps its current value after either is called.
	 */
	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public void _reset_unsafe_()
	{
	}

	protected int num;

	/**
	 * Base constructor that sets num to 0; the unused int only keeps its signature apart from the
	 * copy constructor, which takes the same last two parameter types.
	 */
	SpecialBagInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		num = 0;
	}

	public SpecialBagInfo()
	{
		this(0, null, null);
	}

	public SpecialBagInfo(SpecialBagInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies num from a bean, a Data (PoolData included) or a Const view; any other
	 * implementation, and null as well, falls through to UnsupportedOperationException. The copy
	 * starts with a null parent and a null variable name.
	 */
	SpecialBagInfo(xbean.SpecialBagInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof SpecialBagInfo) assign((SpecialBagInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source bean's own access check before reading its field, as its getters would.
	 */
	private void assign(SpecialBagInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		num = _o_.num;
	}

	private void assign(Data _o_)
	{
		num = _o_.num;
	}

	/**
	 * Writes the field count 1, then tag 8193 for num, then num itself; Data.marshal writes the
	 * same bytes, so either form can read the other's output.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(this.num);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag and value pairs. Tag 8193 sets num, and any other
		// tag is passed to skipUnknownField, so input with extra fields still loads. Example:
		// count 2 with tags 8193 and 8194 sets num and skips the second field; count 0 leaves num
		// unchanged.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_)
		{
			short _t_ = _os_.unmarshal_short();
			// The labelled block lets each case leave the switch and move on to the next field.
			_m_:
			{
				switch(_t_)
				{
				case 8193:
					this.num = _os_.unmarshal_int();
					break _m_;
				default:
					XBean.skipUnknownField(_t_, _os_);
					break _m_;
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.SpecialBagInfo copy()
	{
		_xdb_verify_unsafe_();
		return new SpecialBagInfo(this);
	}

	@Override
	public xbean.SpecialBagInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.SpecialBagInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SpecialBagInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new SpecialBagInfo(this); // same as copy
	}

	@Override
	public xbean.SpecialBagInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so returns this with no copy.
	 */
	@Override
	public xbean.SpecialBagInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getNum()
	{
		_xdb_verify_unsafe_();
		return this.num;
	}

	/**
	 * The LogInt is created with the current num, so logging has to run before the assignment or
	 * the saved value would be the new one; its rollback writes the saved value back into num.
	 */
	@Override
	public void setNum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "num") {
				@Override
				protected Log create() {
					return new LogInt(this, num) { public void rollback() { num = _xdb_saved; } };
				}
			});
		this.num = _v_;
	}

	/**
	 * Compares num with another bean or an unwrapped Const view; a Data with the same num never
	 * equals a bean.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		SpecialBagInfo _o_ = null;
		if (_o1_ instanceof SpecialBagInfo) _o_ = (SpecialBagInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.num != _o_.num) return false;
		return true;
	}

	/**
	 * Hash is num itself, for example num 7 hashes to 7; Data uses the same formula.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.num;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(num);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Reports num to listeners as a single changed-value variable named "num", the same name as
	 * the log key in setNum.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("num"));
		return lb;
	}

	/**
	 * Read-only view of the owning bean: getNum reads the owner's field after verification,
	 * setNum, the reset hooks and unmarshal throw, and the other methods forward to the owner.
	 */
	private class Const implements xbean.SpecialBagInfo
	{
		SpecialBagInfo nThis()
		{
			return SpecialBagInfo.this;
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
		public xbean.SpecialBagInfo copy()
		{
			return SpecialBagInfo.this.copy();
		}

		@Override
		public xbean.SpecialBagInfo toPoolData()
		{
			return SpecialBagInfo.this.toPoolData();
		}

		@Override
		public xbean.SpecialBagInfo toData()
		{
			return SpecialBagInfo.this.toData();
		}

		@Override
		public xbean.SpecialBagInfo toBean()
		{
			return SpecialBagInfo.this.toBean();
		}

		@Override
		public xbean.SpecialBagInfo toDataIf()
		{
			return SpecialBagInfo.this.toDataIf();
		}

		@Override
		public xbean.SpecialBagInfo toBeanIf()
		{
			return SpecialBagInfo.this.toBeanIf();
		}

		@Override
		public int getNum()
		{
			SpecialBagInfo.this._xdb_verify_unsafe_();
			return num;
		}

		@Override
		public void setNum(int _v_)
		{
			SpecialBagInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			SpecialBagInfo.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst()
		{
			SpecialBagInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return SpecialBagInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return SpecialBagInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			SpecialBagInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return SpecialBagInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return SpecialBagInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return SpecialBagInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return SpecialBagInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return SpecialBagInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return SpecialBagInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return SpecialBagInfo.this.toString();
		}
	}

	/**
	 * Plain detached value: getNum and setNum touch num directly with no verification or logging,
	 * and the xdb identity methods and toConst throw.
	 */
	public static class Data implements xbean.SpecialBagInfo
	{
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

		protected int num;

		public Data()
		{
			this.num = 0;
		}

		/**
		 * Same source dispatch as the bean's copy constructor, but reading a bean source here
		 * skips that bean's verify check.
		 */
		Data(xbean.SpecialBagInfo _o1_)
		{
			if (_o1_ instanceof SpecialBagInfo) assign((SpecialBagInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SpecialBagInfo _o_)
		{
			this.num = _o_.num;
		}

		private void assign(Data _o_)
		{
			this.num = _o_.num;
		}

		/**
		 * Writes the same bytes as the managed bean's marshal, without the verify check.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(this.num);
			return _os_;
		}

		/**
		 * Same tag loop as the bean's unmarshal: tag 8193 sets num, other tags are skipped, and a
		 * count of 0 leaves num as it was.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_)
			{
				short _t_ = _os_.unmarshal_short();
				_m_:
				{
					switch(_t_)
					{
					case 8193:
						this.num = _os_.unmarshal_int();
						break _m_;
					default:
						XBean.skipUnknownField(_t_, _os_);
						break _m_;
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.SpecialBagInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.SpecialBagInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.SpecialBagInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.SpecialBagInfo toBean()
		{
			return new SpecialBagInfo(this, null, null); 
		}

		@Override
		public xbean.SpecialBagInfo toDataIf()
		{
			return this;
		}

		@Override
		public xbean.SpecialBagInfo toBeanIf()
		{
			return new SpecialBagInfo(this, null, null); 
		}

		@Override
		public boolean xdbManaged()
		{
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

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public int getNum()
		{
			return this.num;
		}

		/**
		 * Plain assignment with no undo entry, so no rollback restores the old value.
		 */
		@Override
		public void setNum(int _v_)
		{
			this.num = _v_;
		}

		/**
		 * Equal only to another Data or PoolData with the same num; a managed bean or Const view
		 * never matches.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.num != _o_.num) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += this.num;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.num);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Reusable Data from dataPool: newData sets num from any form, _reset_unsafe_add_ returns the
	 * instance to dataPool, and _reset_unsafe_ leaves num as it is, so a reused instance keeps its
	 * old value until newData assigns it.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.SpecialBagInfo> dataPool = new BeanPool<xbean.SpecialBagInfo>() {
			@Override
			protected xbean.SpecialBagInfo newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Borrows a pooled instance before checking the argument; null throws NullPointerException
		 * and an unknown implementation throws UnsupportedOperationException. A PoolData source
		 * matches the Data branch. Inside a current transaction the result is passed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.SpecialBagInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof SpecialBagInfo)
				data.assign((SpecialBagInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();

			if (Transaction.current() != null)
				Procedure.paddData(data);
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

		private void assign(SpecialBagInfo _o_)
		{
			this.num = _o_.num;
		}

		private void assign(Data _o_)
		{
			this.num = _o_.num;
		}

		/**
		 * Copies into another pooled instance via newData instead of a plain Data.
		 */
		@Override
		public xbean.SpecialBagInfo copy()
		{
			return newData(this);
		}
	}
}

/*
 * Stores one long value as a transactional xdb bean, along with two companions. Const is a
 * read-only view over the same instance, Data is a detached holder with no change logging, and
 * PoolData is a Data drawn from a shared pool. The three kinds convert into each other through
 * copy, toData, toBean and the If variants, and each assign overload copies the value from a
 * source chosen by runtime type. The bean logs every setter change so that a rollback restores the
 * earlier value. marshal writes a field count, a tag and the value, and unmarshal reads that same
 * layout while skipping tags it does not know.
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

public final class ForbidRoleInfo extends XBean implements xbean.ForbidRoleInfo
{
	protected long forbidtime; // 解除禁言时间

	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	
	/**
	 * The int argument is ignored; the public no-argument constructor uses this one to build a
	 * bean with a null parent and a null variable name.
	 */
	ForbidRoleInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}
	
	public ForbidRoleInfo()
	{
		this(0, null, null);
	}

	public ForbidRoleInfo(ForbidRoleInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * The source is dispatched by runtime type: a Const is unwrapped to the bean it views, and any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	ForbidRoleInfo(xbean.ForbidRoleInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof ForbidRoleInfo) assign((ForbidRoleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Only a bean source is passed through _xdb_verify_unsafe_ here; the Data overload below
	 * copies the value without that call.
	 */
	private void assign(ForbidRoleInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		forbidtime = _o_.forbidtime;
	}

	private void assign(Data _o_)
	{
		forbidtime = _o_.forbidtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();

		// The field count goes first, then each field as a tag followed by its value; unmarshal
		// relies on exactly this order.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(forbidtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();

		// The count comes from marshal's first short; a count of zero or less reads nothing and
		// leaves forbidtime unchanged. Any tag other than the one matched is handed to
		// skipUnknownField, which keeps the loop reading the fields that follow.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 10241: { forbidtime = _os_.unmarshal_long(); break; }
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ForbidRoleInfo copy()
	{
		_xdb_verify_unsafe_();
		// copy and toBean both return a new separate bean, whereas toBeanIf returns this same
		// instance.
		return new ForbidRoleInfo(this);
	}

	@Override
	public xbean.ForbidRoleInfo toPoolData()
	{
		// Draws an instance from the shared pool rather than allocating a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ForbidRoleInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ForbidRoleInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new ForbidRoleInfo(this);
	}

	@Override
	public xbean.ForbidRoleInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ForbidRoleInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// No copy is made, so changes made through the result also change this bean.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// The view shares this bean's state, so later setter calls on the bean show through it.
		return new Const();
	}

	@Override
	public long getForbidtime()
	{
		_xdb_verify_unsafe_();
		return forbidtime;
	}

	@Override
	public void setForbidtime(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry is built before the assignment, so LogLong captures the old value and
		// rollback writes it back; for example, setting 100 to 200 and then rolling back leaves
		// 100.
		Logs.logIf(new LogKey(this, "forbidtime") {
			@Override
			protected Log create() { return new LogLong(this, forbidtime) {
				@Override public void rollback() { forbidtime = _xdb_saved; }}; }});
		forbidtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		ForbidRoleInfo _o_ = null;
		// A bean equals another bean or a Const view, compared through the bean it wraps, but it
		// never equals a Data, even one holding the same value.
		if (_o1_ instanceof ForbidRoleInfo) _o_ = (ForbidRoleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (forbidtime != _o_.forbidtime) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so 4294967301 (2^32 + 5) and 5 get the same hash.
		_h_ += (int)forbidtime;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(forbidtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Reads and conversions are forwarded to the enclosing bean, while setForbidtime, unmarshal
	 * and both reset methods throw.
	 */
	private class Const implements xbean.ForbidRoleInfo
	{
		ForbidRoleInfo nThis()
		{
			return ForbidRoleInfo.this;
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
		public xbean.ForbidRoleInfo copy()
		{
			return ForbidRoleInfo.this.copy();
		}

		@Override
		public xbean.ForbidRoleInfo toPoolData()
		{
			return ForbidRoleInfo.this.toPoolData();
		}

		@Override
		public xbean.ForbidRoleInfo toData()
		{
			return ForbidRoleInfo.this.toData();
		}

		@Override
		public xbean.ForbidRoleInfo toBean()
		{
			return ForbidRoleInfo.this.toBean();
		}

		@Override
		public xbean.ForbidRoleInfo toDataIf()
		{
			return ForbidRoleInfo.this.toDataIf();
		}

		@Override
		public xbean.ForbidRoleInfo toBeanIf()
		{
			return ForbidRoleInfo.this.toBeanIf();
		}

		@Override
		public long getForbidtime()
		{
			_xdb_verify_unsafe_();
			return forbidtime;
		}

		@Override
		public void setForbidtime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

	/**
	 * Returns the view itself instead of wrapping it a second time.
	 */
	public Bean toConst() { _xdb_verify_unsafe_(); return this; } public boolean isConst() { _xdb_verify_unsafe_(); return true; }
		@Override public boolean isData() { return ForbidRoleInfo.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return ForbidRoleInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return ForbidRoleInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return ForbidRoleInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return ForbidRoleInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return ForbidRoleInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return ForbidRoleInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return ForbidRoleInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return ForbidRoleInfo.this.toString();
		}
	}
	
	/**
	 * The setter assigns directly with no log entry, so there is nothing to roll back, and the xdb
	 * parent, name, id and managed accessors throw.
	 */
	public static class Data implements xbean.ForbidRoleInfo
	{
		protected long forbidtime; // 解除禁言时间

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
		 * Uses the same runtime-type dispatch as the bean constructor; a Const source copies the
		 * value of its enclosing bean.
		 */
		Data(xbean.ForbidRoleInfo _o1_)
		{
			if (_o1_ instanceof ForbidRoleInfo) assign((ForbidRoleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ForbidRoleInfo _o_)
		{
			forbidtime = _o_.forbidtime;
		}

		private void assign(Data _o_)
		{
			forbidtime = _o_.forbidtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(forbidtime);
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
				case 10241: { forbidtime = _os_.unmarshal_long(); break; }
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ForbidRoleInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.ForbidRoleInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.ForbidRoleInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.ForbidRoleInfo toBean()
		{
			// toBean and toBeanIf both build a fresh bean with a null parent and a null variable
			// name.
			return new ForbidRoleInfo(this, null, null);
		}

		@Override
		public xbean.ForbidRoleInfo toDataIf()
		{
			// Returns this instance itself without copying.
			return this;
		}

		@Override
		public xbean.ForbidRoleInfo toBeanIf()
		{
			return new ForbidRoleInfo(this, null, null);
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

	public Bean toConst() { throw new UnsupportedOperationException(); } public boolean isConst() { return false; }
		@Override public boolean isData() { return true; }

		@Override
		public long getForbidtime()
		{
			return forbidtime;
		}

		@Override
		public void setForbidtime(long _v_)
		{
			forbidtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// A Data equals only another Data, which includes PoolData since it extends Data, and
			// never a bean or a Const.
			if (_o1_ instanceof Data) {} else return false;
			Data _o_ = (Data)_o1_;
			if (forbidtime != _o_.forbidtime) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += (int)forbidtime;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(forbidtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.ForbidRoleInfo> dataPool = new BeanPool<xbean.ForbidRoleInfo>()
		{
			@Override
			protected xbean.ForbidRoleInfo newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool and copies the value from a source of any of the three
		 * kinds. The instance is passed to Procedure.paddData only when a transaction is current,
		 * and a null source throws NullPointerException after the pool get.
		 */
		public static PoolData newData(xbean.ForbidRoleInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof ForbidRoleInfo) data.assign((ForbidRoleInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance to the pool's reset method, whereas the Data version throws.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}

		private void assign(ForbidRoleInfo _o_)
		{
			forbidtime = _o_.forbidtime;
		}

		private void assign(Data _o_)
		{
			forbidtime = _o_.forbidtime;
		}

		@Override
		public xbean.ForbidRoleInfo copy()
		{
			// A copy of a PoolData is another pooled instance, not a plain Data.
			return newData(this);
		}
	}

	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		// Uses the same variable name as the LogKey in setForbidtime.
		lb.add(new ListenableChanged().setVarName("forbidtime"));
		return lb;
	}
}

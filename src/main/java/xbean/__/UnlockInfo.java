/*
 * Holds one int field, state, as a bean managed by the xdb transaction layer. The managed form
 * records a rollback log before each write. It can also hand out three other forms: a detached
 * Data copy, a pooled PoolData copy, or a read-only Const view that reads the same state. marshal
 * writes a field count, a tag and the value. unmarshal reads count-prefixed tagged fields, so the
 * Data form and the managed form share one stream format.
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

public final class UnlockInfo extends XBean implements xbean.UnlockInfo
{
	/**
	 * Does nothing on the managed bean; Data throws here, and PoolData returns itself to its pool
	 * instead.
	 */
	public void _reset_unsafe_add_() {}

	public void _reset_unsafe_() {}
	UnlockInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public UnlockInfo()
	{
		// Starts with no parent and no variable name; state starts at the Java default of 0.
		this(0, null, null);
	}

	public UnlockInfo(UnlockInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three shown forms; PoolData takes the Data branch, and a Const is
	 * unwrapped to the bean it views. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	UnlockInfo(xbean.UnlockInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof UnlockInfo) assign((UnlockInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(UnlockInfo _o_)
	{
		// The source bean is verified before its state is read; copying from Data skips this
		// because Data has no such check.
		_o_._xdb_verify_unsafe_();
		this.state = _o_.state;
	}

	private void assign(Data _o_)
	{
		this.state = _o_.state;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The layout is the count 1 as a short, the tag 8193 as a short, then state as an int; for
		// example, state 5 writes 1, 8193, 5.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(this.state);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says; a count of zero or less reads
		// nothing and leaves state unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				this.state = _os_.unmarshal_int();
				break;
			default:
				// Unknown tags go to XBean.skipUnknownField instead of failing the whole read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.UnlockInfo copy()
	{
		_xdb_verify_unsafe_();
		// copy and toBean both return a new managed bean with no parent or name, detached from
		// this one.
		return new UnlockInfo(this);
	}

	@Override
	public xbean.UnlockInfo toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.UnlockInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.UnlockInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new UnlockInfo(this);
	}

	@Override
	public xbean.UnlockInfo toDataIf() { _xdb_verify_unsafe_();  return new Data(this); }

	/**
	 * Returns this object itself, whereas toDataIf always builds a new Data.
	 */
	@Override
	public xbean.UnlockInfo toBeanIf() { _xdb_verify_unsafe_();  return this; }

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@SuppressWarnings("hiding")
	private class Const implements xbean.UnlockInfo
	{
		UnlockInfo nThis()
		{
			return UnlockInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.UnlockInfo copy() { return UnlockInfo.this.copy(); }

		@Override
		public xbean.UnlockInfo toPoolData() { return UnlockInfo.this.toPoolData(); }

		@Override
		public xbean.UnlockInfo toData() { return UnlockInfo.this.toData(); }

		@Override
		public xbean.UnlockInfo toBean() { return UnlockInfo.this.toBean(); }

		@Override
		public xbean.UnlockInfo toDataIf() { return UnlockInfo.this.toDataIf(); }

		@Override
		public xbean.UnlockInfo toBeanIf() { return UnlockInfo.this.toBeanIf(); }



		@Override
		public int getState()
		{
			UnlockInfo.this._xdb_verify_unsafe_();

			return UnlockInfo.this.state;
		}

		@Override
		public void setState(int _v_)
		{
			UnlockInfo.this._xdb_verify_unsafe_();

			throw new UnsupportedOperationException();
		}

		public Bean toConst() { UnlockInfo.this._xdb_verify_unsafe_(); return this; }

		public boolean isConst() { UnlockInfo.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return UnlockInfo.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return UnlockInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			UnlockInfo.this._xdb_verify_unsafe_();

			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return UnlockInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return UnlockInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return UnlockInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return UnlockInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return UnlockInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return UnlockInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return UnlockInfo.this.toString();
		}
	}

	/**
	 * A plain holder with no logging or verify calls; the xdb parent, name and id accessors throw
	 * because a Data is never attached.
	 */
	public static class Data implements xbean.UnlockInfo
	{
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {}
		Data(xbean.UnlockInfo _o1_)
		{
			if (_o1_ instanceof UnlockInfo) assign((UnlockInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		private void assign(UnlockInfo _o_)
		{
			this.state = _o_.state;
		}

		private void assign(Data _o_)
		{
			this.state = _o_.state;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(this.state);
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
					this.state = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.UnlockInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.UnlockInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.UnlockInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.UnlockInfo toBean()
		{
			// Wraps a copy of this value in a new, unattached managed bean.
			return new UnlockInfo(this, null, null);
		}

		@Override
		public xbean.UnlockInfo toDataIf() { return this; }

		@Override
		public xbean.UnlockInfo toBeanIf() { return new UnlockInfo(this, null, null); }

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }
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

		@Override
		public int getState()
		{
			return this.state;
		}

		@Override
		public void setState(int _v_)
		{
			this.state = _v_;
		}

	    @Override
		public final boolean equals(Object _o1_)
		{
			// Matches only Data, including PoolData; a managed bean with the same state is not
			// equal, so Data(3) compared with UnlockInfo(3) is false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (state != _o_.state) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode()
		{
			// The hash is just the state value, so state 7 hashes to 7.
			int _h_ = 0;
			_h_ += state;
    		return _h_;
		}

	    @Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(state);
			_sb_.append(")");
			return _sb_.toString();
		}

		protected int state;

	}

	/**
	 * A Data variant drawn from and returned to a shared BeanPool.
	 */
	public static final class PoolData extends Data
	{
		@SuppressWarnings("ClassEscapesDefinedScope")
		public static BeanPool<xbean.UnlockInfo> dataPool = new BeanPool<xbean.UnlockInfo>()
		{
			@Override
			protected xbean.UnlockInfo newBean()
			{
				return new PoolData();
			}
		};
		public static PoolData newData(@SuppressWarnings("ClassEscapesDefinedScope") xbean.UnlockInfo bean)
		{
			// Takes an instance from the pool, then fills it from the source, checking the forms
			// in order and unwrapping a Const to its bean.
			@SuppressWarnings("LocalVariableHidesMemberVariable") PoolData data = (PoolData)UnlockInfo.PoolData.dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof UnlockInfo) data.assign((UnlockInfo)bean);
			else if (bean instanceof UnlockInfo.Data) data.assign((UnlockInfo.Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();

			// Registered with Procedure.paddData only while a transaction is current; outside one,
			// the caller holds the instance.
			if (Transaction.current() != null)
				Procedure.paddData(data);

			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool.
			UnlockInfo.PoolData.dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() { }
		private void assign(UnlockInfo _o_)
		{
			this.state = _o_.state;
		}

		private void assign(UnlockInfo.Data _o_)
		{
			this.state = _o_.state;
		}

		@Override
		public xbean.UnlockInfo copy()
		{
			// Unlike Data.copy, copying a PoolData yields another pooled instance.
			return newData(this);
		}
	}

	@Override
	public int getState()
	{
		this._xdb_verify_unsafe_();
		return state;
	}

	@Override
	public void setState(final int _v_)
	{
		this._xdb_verify_unsafe_();
		Logs.logIf(new LogKey(UnlockInfo.this, "state") {
			@Override
			protected Log create()
			{
				return new LogInt(this, state) {
					@Override
					public void rollback() { state = _xdb_saved; }
				};
			}
		});
		this.state = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		UnlockInfo _o_ = null;
		// A Const view counts as equal to its own bean, since only the state values are compared.
		if (_o1_ instanceof UnlockInfo) _o_ = (UnlockInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.state != _o_.state) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.state;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.state);
		_sb_.append(")");
		return _sb_.toString();
	}

	protected int state;

	/**
	 * Reports changes under the variable name "state", the same name used as the log key in
	 * setState.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("state"));
		return lb;
	}
}

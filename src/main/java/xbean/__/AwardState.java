/*
 * Holds two int fields, firststate and twicestate, in interchangeable forms behind the
 * xbean.AwardState interface. The XBean itself registers a rollback log through xdb.Logs in each
 * setter. Data is a plain copy with bare fields, and PoolData is a Data drawn from a static
 * BeanPool. Const is a read-only view over the enclosing bean: it forwards reads and conversions
 * and throws on writes. The bean and Data encode fields with the same wire layout: a short field
 * count of 2, then each field as a short tag (8193 for firststate, 8194 for twicestate) followed
 * by its int.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.XBean;
import xdb.util.BeanPool;

public final class AwardState extends XBean implements xbean.AwardState
{
	/**
	 * Both start at 0 from the no-argument constructor; Data, PoolData and Const read them
	 * directly rather than through the getters.
	 */
	protected int firststate;
	protected int twicestate;

	
	/**
	 * Empty for the bean itself; PoolData overrides this hook to hand itself to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	
	public void _reset_unsafe_()
	{
	}

	
	/*package*/ AwardState(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public AwardState()
	{
		this(0, null, null);
	}

	public AwardState(AwardState _o_)
	{
		this(_o_, null, null);
	}

	
	/*package*/ AwardState(xbean.AwardState _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// Dispatches on the runtime type of the source: a Const is unwrapped through nThis to the
		// bean it wraps, and any other implementation of the interface, or null, throws
		// UnsupportedOperationException.
		if (_o1_ instanceof AwardState) assign((AwardState)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(AwardState _o_)
	{
		// Only the bean-to-bean path runs _xdb_verify_unsafe_ on the source; the Data overload has
		// no such call because Data is not an XBean.
		_o_._xdb_verify_unsafe_();
		firststate = _o_.firststate;
		twicestate = _o_.twicestate;
	}

	private void assign(Data _o_)
	{
		firststate = _o_.firststate;
		twicestate = _o_.twicestate;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The count goes first so unmarshal knows how many tag/value pairs follow; with firststate
		// 3 and twicestate 0 the stream receives 2, 8193, 3, 8194, 0.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(this.firststate);
		_os_.marshal((short)8194);
		_os_.marshal(this.twicestate);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs in any order; an unrecognised tag is
		// passed to XBean.skipUnknownField, a count of zero or less reads nothing more, and a
		// field whose tag never appears keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				this.firststate = _os_.unmarshal_int();
				break;
			case 8194:
				this.twicestate = _os_.unmarshal_int();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.AwardState copy()
	{
		// Builds a fresh bean with no parent or variable name through the public copy constructor,
		// exactly as toBean does.
		_xdb_verify_unsafe_();
		return new AwardState(this);
	}

	public xbean.AwardState toPoolData()
	{
		// Unlike toData, takes an instance from the shared PoolData pool instead of allocating;
		// see PoolData.newData.
		return PoolData.newData(this);
	}

	public xbean.AwardState toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.AwardState toBean()
	{
		_xdb_verify_unsafe_();
		return new AwardState(this);
	}

	public xbean.AwardState toDataIf()
	{
		// Always makes a new Data from the bean, whereas Data.toDataIf returns itself; toBeanIf
		// below returns this bean unchanged.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.AwardState toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		// Each call allocates a new Const view; the views are not cached, but their equals and
		// hashCode defer to this bean.
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getFirststate()
	{
		_xdb_verify_unsafe_();
		return firststate;
	}

	public int getTwicestate()
	{
		_xdb_verify_unsafe_();
		return twicestate;
	}

	public void setFirststate(int _v_)
	{
		_xdb_verify_unsafe_();
		// Registers a rollback log keyed by this bean and "firststate" before the field is
		// overwritten. The LogInt is built from the value still in the field, and its rollback
		// writes _xdb_saved back, so logIf must come before the assignment.
		xdb.Logs.logIf(new xdb.LogKey(this, "firststate")
		{
			protected xdb.Log create()
			{
				return new xdb.logs.LogInt(this, firststate)
				{
					public void rollback()
					{
						firststate = _xdb_saved;
					}
				};
			}
		});
		firststate = _v_;
	}

	public void setTwicestate(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same log-then-assign order as setFirststate, keyed by "twicestate".
		xdb.Logs.logIf(new xdb.LogKey(this, "twicestate")
		{
			protected xdb.Log create()
			{
				return new xdb.logs.LogInt(this, twicestate)
				{
					public void rollback()
					{
						twicestate = _xdb_saved;
					}
				};
			}
		});
		twicestate = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		AwardState _o_ = null;
		// Accepts another bean or a Const view, which is unwrapped with nThis; a Data holding
		// equal values compares unequal, as does any other object.
		if (_o1_ instanceof AwardState) _o_ = (AwardState)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (firststate != _o_.firststate) return false;
		if (twicestate != _o_.twicestate) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums the two ints, so (1,2) and (2,1) both hash to 3; the addition wraps on int
		// overflow.
		int _h_ = 0;
		_h_ += firststate;
		_h_ += twicestate;
		return _h_;
	}

	@Override
	public String toString()
	{
		// Formats as "(firststate,twicestate)", for example "(3,0)".
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(firststate);
		_sb_.append(",");
		_sb_.append(twicestate);
		_sb_.append(")");
		return _sb_.toString();
	}

    public xdb.logs.Listenable newListenable()
    {
        // Registers one ListenableChanged per field, using the same names the setters pass to
        // xdb.LogKey.
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("firststate"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("twicestate"));
        return lb;
    }


	/**
	 * A read-only view bound to the enclosing bean. Reads and conversions go straight to that
	 * bean, so later changes to it show through. Setters, unmarshal and both reset hooks throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.AwardState
	{
		/**
		 * Lets the copy constructors, equals and PoolData.newData get from a view back to the bean
		 * it wraps.
		 */
		AwardState nThis()
		{
			return AwardState.this;
		}

		
		public void _reset_unsafe_add_()
		{
            throw new UnsupportedOperationException();
		}

		
		public void _reset_unsafe_()
		{
            throw new UnsupportedOperationException();
		}

		public xbean.AwardState copy()
		{
			return AwardState.this.copy();
		}

		public xbean.AwardState toPoolData()
		{
			return AwardState.this.toPoolData();
		}

		public xbean.AwardState toData()
		{
			return AwardState.this.toData();
		}

		public xbean.AwardState toBean()
		{
			return AwardState.this.toBean();
		}

		public xbean.AwardState toDataIf()
		{
			return AwardState.this.toDataIf();
		}

		public xbean.AwardState toBeanIf()
		{
			return AwardState.this.toBeanIf();
		}

		public int getFirststate()
		{
			_xdb_verify_unsafe_();
			return firststate;
		}

		public int getTwicestate()
		{
			_xdb_verify_unsafe_();
			return twicestate;
		}

		public void setFirststate(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTwicestate(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			// Already a view, so returns itself instead of wrapping again.
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return AwardState.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return AwardState.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return AwardState.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return AwardState.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return AwardState.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return AwardState.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return AwardState.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return AwardState.this.hashCode();
		}

		@Override
		public String toString()
		{
			return AwardState.this.toString();
		}
	}

	/**
	 * A detached copy with plain fields and no verification, logging or parent; the xdb parent,
	 * name and id queries and toConst throw.
	 */
	public static class Data implements xbean.AwardState
	{
		protected int firststate;
		protected int twicestate;

		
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

		
		/*package*/ Data(xbean.AwardState _o1_)
		{
			// Same type dispatch as the bean's copying constructor; a null or unrecognised source
			// throws UnsupportedOperationException.
			if (_o1_ instanceof AwardState) assign((AwardState)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AwardState _o_)
		{
			firststate = _o_.firststate;
			twicestate = _o_.twicestate;
		}

		private void assign(Data _o_)
		{
			firststate = _o_.firststate;
			twicestate = _o_.twicestate;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Same layout as the bean's marshal, so bytes written by either form can be decoded by
			// either.
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(this.firststate);
			_os_.marshal((short)8194);
			_os_.marshal(this.twicestate);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Same decode loop as the bean's, without the verification call.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193:
					this.firststate = _os_.unmarshal_int();
					break;
				case 8194:
					this.twicestate = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.AwardState copy()
		{
			return new Data(this);
		}

		public xbean.AwardState toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.AwardState toData()
		{
			return new Data(this);
		}

		public xbean.AwardState toBean()
		{
			// Builds a new bean with no parent from these values; toBeanIf does the same, since a
			// Data is never a bean itself.
			return new AwardState(this, null, null);
		}

		public xbean.AwardState toDataIf()
		{
			return this;
		}

		public xbean.AwardState toBeanIf()
		{
			return new AwardState(this, null, null);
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

		public boolean isData()
		{
			return true;
		}

		public int getFirststate()
		{
			return firststate;
		}

		public int getTwicestate()
		{
			return twicestate;
		}

		public void setFirststate(int _v_)
		{
			firststate = _v_;
		}

		public void setTwicestate(int _v_)
		{
			twicestate = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Matches Data and its subclass PoolData only; a bean or Const with the same values
			// compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (firststate != _o_.firststate) return false;
				if (twicestate != _o_.twicestate) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += firststate;
			_h_ += twicestate;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(firststate);
			_sb_.append(",");
			_sb_.append(twicestate);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data recycled through a static BeanPool. The pool's newBean override creates PoolData
	 * instances, which is why newData can cast the result of get.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.AwardState> dataPool = new BeanPool<xbean.AwardState>()
        {
			@Override
			protected xbean.AwardState newBean()
			{
				return new PoolData();
			}
        };

		public static PoolData newData(xbean.AwardState bean)
		{
			 // Draws an instance, then fills it with the same type dispatch as the constructors; a
			 // null source throws NullPointerException.
			 PoolData data = (PoolData)dataPool.get();
        	if (bean == null)
        		throw new NullPointerException();
            if (bean instanceof AwardState) data.assign((AwardState)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a current transaction the instance is passed to xdb.Procedure.paddData;
            // outside one it is returned without that step.
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(data);
            return data;
	    }

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance to dataPool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		
		/**
		 * Nothing to clear, because the next assign overwrites both int fields.
		 */
		@Override
		public void _reset_unsafe_()
		{
		}
		
		private void assign(AwardState _o_)
		{
			firststate = _o_.firststate;
			twicestate = _o_.twicestate;
		}

		private void assign(Data _o_)
		{
			firststate = _o_.firststate;
			twicestate = _o_.twicestate;
		}

		public xbean.AwardState copy()
		{
			// Copies into another pooled instance rather than into a plain Data.
			return newData(this);
		}
	}
}

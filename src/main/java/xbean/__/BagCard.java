/*
 * Holds an int cardid and a list of xio.Protocol objects, tosend, as an XBean, a plain Data and a
 * pooled PoolData. The bean's cardid setter logs a rollback, and its list getter goes through
 * xdb.Logs. Const is a read-only view that returns tosend wrapped by Consts.constList. Marshal and
 * unmarshal throw UnsupportedOperationException in the bean and in Data, and so do their copying
 * constructors. PoolData.newData is the path that copies values, filling a pooled instance field
 * by field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.XBean;
import xdb.util.BeanPool;

public final class BagCard extends XBean implements xbean.BagCard
{
	protected int cardid;
	/**
	 * Has no setter; callers change it through the list that getTosend returns.
	 */
	protected java.util.ArrayList<xio.Protocol> tosend;

	
	public void _reset_unsafe_add_()
	{
	}

	
	public void _reset_unsafe_()
	{
		// Empties the list and leaves cardid as it is.
		tosend.clear();
	}

	
	/*package*/ BagCard(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// Each bean starts with an empty list, so equals, hashCode and toString can use it without
		// a null check.
		tosend = new java.util.ArrayList<xio.Protocol>();
	}

	public BagCard()
	{
		this(0, null, null);
	}

	public BagCard(BagCard _o_)
	{
		this(_o_, null, null);
	}

	
	/*package*/ BagCard(xbean.BagCard _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// Throws after the super call for every source, so BagCard(BagCard), copy and toBean all
		// end in UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		throw new UnsupportedOperationException();
	}

	public xbean.BagCard copy()
	{
		_xdb_verify_unsafe_();
		return new BagCard(this);
	}

	public xbean.BagCard toPoolData()
	{
		// The path that copies values: PoolData.newData copies cardid and the list entries without
		// using the throwing constructors.
		return PoolData.newData(this);
	}

	public xbean.BagCard toData()
	{
		_xdb_verify_unsafe_();
		// Data's copying constructor throws for every source, so this and toDataIf throw as well.
		return new Data(this);
	}

	public xbean.BagCard toBean()
	{
		_xdb_verify_unsafe_();
		return new BagCard(this);
	}

	public xbean.BagCard toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.BagCard toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getCardid()
	{
		_xdb_verify_unsafe_();
		return cardid;
	}

	public List<xio.Protocol> getTosend()
	{
		_xdb_verify_unsafe_();
		// Returns the list wrapped by xdb.Logs.logList under the key "tosend" rather than the
		// field itself; the Const view wraps it with Consts.constList instead.
		return xdb.Logs.logList(new xdb.LogKey(this, "tosend"), tosend);
	}

	public void setCardid(int _v_)
	{
		_xdb_verify_unsafe_();
		// Logs the old cardid before the assignment, so the LogInt rollback can write _xdb_saved
		// back.
		xdb.Logs.logIf(new xdb.LogKey(this, "cardid")
		{
			protected xdb.Log create()
			{
				return new xdb.logs.LogInt(this, cardid)
				{
					public void rollback()
					{
						cardid = _xdb_saved;
					}
				};
			}
		});
		cardid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		BagCard _o_ = null;
		if (_o1_ instanceof BagCard) _o_ = (BagCard)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (cardid != _o_.cardid) return false;
		// After the cardid check, compares the lists with ArrayList.equals, element by element and
		// in order.
		if (!tosend.equals(_o_.tosend)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Adds cardid to the list's hashCode; cardid 5 with an empty list gives 5 + 1 = 6, since
		// an empty list hashes to 1.
		_h_ += cardid;
		_h_ += tosend.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(cardid);
		_sb_.append(",");
		// Appends the list's own toString, so cardid 5 with no entries prints "(5,[])".
		_sb_.append(tosend);
		_sb_.append(")");
		return _sb_.toString();
	}

    public xdb.logs.Listenable newListenable()
    {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("cardid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("tosend"));
        return lb;
    }


	/**
	 * A read-only view over the enclosing bean. getTosend wraps the live list through
	 * Consts.constList, while setCardid, unmarshal and both reset hooks throw.
	 */
	private class Const implements xbean.BagCard
	{
		BagCard nThis()
		{
			return BagCard.this;
		}

		
		public void _reset_unsafe_add_()
		{
            throw new UnsupportedOperationException();
		}

		
		public void _reset_unsafe_()
		{
            throw new UnsupportedOperationException();
		}

		public xbean.BagCard copy()
		{
			return BagCard.this.copy();
		}

		public xbean.BagCard toPoolData()
		{
			return BagCard.this.toPoolData();
		}

		public xbean.BagCard toData()
		{
			return BagCard.this.toData();
		}

		public xbean.BagCard toBean()
		{
			return BagCard.this.toBean();
		}

		public xbean.BagCard toDataIf()
		{
			return BagCard.this.toDataIf();
		}

		public xbean.BagCard toBeanIf()
		{
			return BagCard.this.toBeanIf();
		}

		public int getCardid()
		{
			_xdb_verify_unsafe_();
			return cardid;
		}

		public List<xio.Protocol> getTosend()
		{
			_xdb_verify_unsafe_();
			return Consts.constList(tosend);
		}

		public void setCardid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return BagCard.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return BagCard.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return BagCard.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return BagCard.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return BagCard.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return BagCard.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return BagCard.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return BagCard.this.hashCode();
		}

		@Override
		public String toString()
		{
			return BagCard.this.toString();
		}
	}

	/**
	 * A detached form whose list is created empty in its constructor; getTosend hands out the
	 * field itself, so edits go straight into this Data.
	 */
	public static class Data implements xbean.BagCard
	{
		protected int cardid;
		protected java.util.ArrayList<xio.Protocol> tosend;

		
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
			tosend = new java.util.ArrayList<xio.Protocol>();
		}

		
		/*package*/ Data(xbean.BagCard _o1_)
		{
			// Throws for every source, so copy, toData and any BagCard.toData call that reaches
			// here throw too.
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			throw new UnsupportedOperationException();
		}

		public xbean.BagCard copy()
		{
			return new Data(this);
		}

		public xbean.BagCard toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.BagCard toData()
		{
			return new Data(this);
		}

		public xbean.BagCard toBean()
		{
			// The bean's copying constructor throws, so toBean and toBeanIf throw as well.
			return new BagCard(this, null, null);
		}

		public xbean.BagCard toDataIf()
		{
			return this;
		}

		public xbean.BagCard toBeanIf()
		{
			return new BagCard(this, null, null);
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

		public int getCardid()
		{
			return cardid;
		}

		public List<xio.Protocol> getTosend()
		{
			return tosend;
		}

		public void setCardid(int _v_)
		{
			cardid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Matches Data and PoolData only; a bean or Const with the same values compares
			// unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (cardid != _o_.cardid) return false;
				if (!tosend.equals(_o_.tosend)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += cardid;
			_h_ += tosend.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(cardid);
			_sb_.append(",");
			_sb_.append(tosend);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data recycled through a static BeanPool whose newBean override creates PoolData, which
	 * lets newData cast what get returns.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.BagCard> dataPool = new BeanPool<xbean.BagCard>()
        {
			@Override
			protected xbean.BagCard newBean()
			{
				return new PoolData();
			}
        };

		public static PoolData newData(xbean.BagCard bean)
		{
			 // Draws an instance, then copies from the source with the same type dispatch as the
			 // bean; a null source throws NullPointerException.
			 PoolData data = (PoolData)dataPool.get();
        	if (bean == null)
        		throw new NullPointerException();
            if (bean instanceof BagCard) data.assign((BagCard)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a current transaction the instance is passed to xdb.Procedure.paddData before
            // being returned.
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
		
		@Override
		public void _reset_unsafe_()
		{
			// Empties the list so a recycled instance carries no entries into its next use.
			tosend.clear();
		}
		
		private void assign(BagCard _o_)
		{
			cardid = _o_.cardid;
			// Clearing first drops entries left from an earlier use. addAll then copies
			// references, so the Protocol objects are shared with the source, not cloned.
			tosend.clear();
			tosend.addAll(_o_.tosend);
		}

		private void assign(Data _o_)
		{
			cardid = _o_.cardid;
			tosend.clear();
			tosend.addAll(_o_.tosend);
		}

		public xbean.BagCard copy()
		{
			// Copies into another pooled instance instead of going through Data's throwing
			// constructor.
			return newData(this);
		}
	}
}

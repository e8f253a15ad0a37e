/*
 * Holds two sets of long ids, tangroles and suiroles, in three forms. The managed bean's getters
 * hand out logged set views. Const is a read-only wrapper that keeps no state and reads the outer
 * bean live. Data is a detached copy backed by plain HashSets. PoolData recycles Data instances
 * from a BeanPool and passes them to Procedure.paddData when a transaction is current. Every form
 * converts through assign overloads that copy the sets element by element and shares one tagged
 * wire format in marshal and unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableSet;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class CampBattleRoles extends XBean implements xbean.CampBattleRoles
{
	/**
	 * Callers reach these sets through getTangroles and getSuiroles, which wrap them in logged
	 * views. Code that touches the fields directly, such as assign, _reset_unsafe_ and unmarshal,
	 * bypasses that logging.
	 */
	protected SetX<Long> tangroles;
	protected SetX<Long> suiroles;

	/**
	 * Does nothing on the bean. PoolData overrides it to return the instance to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties both sets in place, so every set object handed out earlier still refers to the
	 * now-empty contents.
	 */
	public void _reset_unsafe_()
	{
		tangroles.clear();
		suiroles.clear();
	}

	/**
	 * The int argument is never read; calling with (0, null, null) selects this overload rather
	 * than the copy constructor. Both sets start empty.
	 */
	CampBattleRoles(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		tangroles=new SetX<Long>();
		suiroles=new SetX<Long>();
	}

	public CampBattleRoles()
	{
		this(0,null,null);
	}

	public CampBattleRoles(CampBattleRoles _o_)
	{
		this(_o_,null,null);
	}

	/**
	 * Chooses the copy by the source's runtime form: a bean, a Data, or a Const unwrapped to its
	 * outer bean. Any other implementation throws UnsupportedOperationException.
	 */
	CampBattleRoles(xbean.CampBattleRoles _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof CampBattleRoles) assign((CampBattleRoles)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies access to the source, then builds fresh sets, so the new bean shares no set object
	 * with the source.
	 */
	private void assign(CampBattleRoles _o_)
	{
		_o_._xdb_verify_unsafe_();
		tangroles=new SetX<Long>();
		tangroles.addAll(_o_.tangroles);
		suiroles=new SetX<Long>();
		suiroles.addAll(_o_.suiroles);
	}

	private void assign(Data _o_)
	{
		tangroles=new SetX<Long>();
		tangroles.addAll(_o_.tangroles);
		suiroles=new SetX<Long>();
		suiroles.addAll(_o_.suiroles);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		// Writes the field count 2, then for each field a short tag (20481 or 20482) and one
		// octets block. For tangroles {5, 9} the block holds compact size 2, then longs 5 and 9 in
		// the set's iteration order.
		_xdb_verify_unsafe_();
		// write bean size
		_os_.marshal((short)2);

		_os_.marshal((short)20481);
		{
			// The collection is written into its own stream so the outer stream can store it as a
			// single octets value, which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tangroles.size());
			for (Long _v_ : tangroles)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)20482);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(suiroles.size());
			for (Long _v_ : suiroles)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads the field count, then one tag per field. Tags 20481 and 20482 fill the matching
		// set; any other tag goes to skipUnknownField so the remaining fields can still be read.
		// Values are added to whatever the sets already hold, nothing is cleared first, and a
		// repeated id is stored once.
		_xdb_verify_unsafe_();
		// read bean size
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					// Element reads run on a stream wrapped around just this block, so the size
					// loop stays inside it. The outer stream is put back afterward.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size=_os_.uncompact_uint32(); size > 0; size--)
					{
						long _v_=0L;
						_v_ = _os_.unmarshal_long();
						tangroles.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
			case 20482:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size=_os_.uncompact_uint32(); size > 0; size--)
					{
						long _v_=0L;
						_v_ = _os_.unmarshal_long();
						suiroles.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CampBattleRoles copy()
	{
		_xdb_verify_unsafe_();
		return new CampBattleRoles(this);
	}

	/**
	 * Returns a recycled PoolData holding copies of both sets; see PoolData.newData.
	 */
	@Override
	public xbean.CampBattleRoles toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.CampBattleRoles toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CampBattleRoles toBean()
	{
		_xdb_verify_unsafe_();
		return new CampBattleRoles(this);
	}

	@Override
	public xbean.CampBattleRoles toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, this returns the bean itself without copying.
	 */
	@Override
	public xbean.CampBattleRoles toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const; it copies nothing and keeps reflecting later changes to this
	 * bean.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only face of the outer bean. Every read delegates to the outer instance, while the
	 * reset methods and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.CampBattleRoles
	{
		CampBattleRoles nThis()
		{
			return CampBattleRoles.this;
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
		public xbean.CampBattleRoles copy()
		{
			return CampBattleRoles.this.copy();
		}

		@Override
		public xbean.CampBattleRoles toPoolData()
		{
			return CampBattleRoles.this.toPoolData();
		}

		@Override
		public xbean.CampBattleRoles toData()
		{
			return CampBattleRoles.this.toData();
		}

		public xbean.CampBattleRoles toBean()
		{
			return CampBattleRoles.this.toBean();
		}

		public xbean.CampBattleRoles toDataIf()
		{
			return CampBattleRoles.this.toDataIf();
		}

		public xbean.CampBattleRoles toBeanIf()
		{
			return CampBattleRoles.this.toBeanIf();
		}

		/**
		 * Returns the live set passed through Consts.constSet, not the logged view that the bean's
		 * own getter returns.
		 */
		public Set<Long> getTangroles()
		{
			CampBattleRoles.this._xdb_verify_unsafe_();
			return Consts.constSet(CampBattleRoles.this.tangroles);
		}

		/**
		 * Returns a fresh SetX copy, so the caller can change it without affecting the bean.
		 */
		public Set<Long> getTangrolesAsData()
		{
			CampBattleRoles.this._xdb_verify_unsafe_();

			CampBattleRoles _o_ = CampBattleRoles.this;
			Set<Long> tangroles = new SetX<Long>();
			tangroles.addAll(_o_.tangroles);
			return tangroles;

		}

		public Set<Long> getSuiroles()
		{
			CampBattleRoles.this._xdb_verify_unsafe_();
			return Consts.constSet(CampBattleRoles.this.suiroles);
		}

		public Set<Long> getSuirolesAsData()
		{
			CampBattleRoles.this._xdb_verify_unsafe_();

			CampBattleRoles _o_ = CampBattleRoles.this;
			Set<Long> suiroles = new SetX<Long>();
			suiroles.addAll(_o_.suiroles);
			return suiroles;

		}

		public Bean toConst()
		{
			CampBattleRoles.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			CampBattleRoles.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return CampBattleRoles.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return CampBattleRoles.this.marshal(_os_);
		}

		/**
		 * Always throws after the access check, so a Const can never be filled from a stream.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			CampBattleRoles.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return CampBattleRoles.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return CampBattleRoles.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return CampBattleRoles.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return CampBattleRoles.this.xdbObjId();
		}

		/**
		 * Delegates to the outer bean, whose equals also accepts a Const, so a bean and its Const
		 * compare equal in either direction.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return CampBattleRoles.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return CampBattleRoles.this.hashCode();
		}

		@Override
		public String toString()
		{
			return CampBattleRoles.this.toString();
		}
	}
	/**
	 * The LogKey pairs this bean with the name "tangroles"; that name must match the one used in
	 * newListenable.
	 */
	public Set<Long> getTangroles()
	{
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "tangroles"), tangroles);
	}

	public Set<Long> getTangrolesAsData()
	{
		_xdb_verify_unsafe_();

		CampBattleRoles _o_ = this;
		Set<Long> tangroles = new SetX<Long>();
		tangroles.addAll(_o_.tangroles);
		return tangroles;

	}

	public Set<Long> getSuiroles()
	{
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "suiroles"), suiroles);
	}

	public Set<Long> getSuirolesAsData()
	{
		_xdb_verify_unsafe_();

		CampBattleRoles _o_ = this;
		Set<Long> suiroles = new SetX<Long>();
		suiroles.addAll(_o_.suiroles);
		return suiroles;

	}

	/**
	 * Accepts a bean or a Const and compares both sets. A Data with the same contents is never
	 * equal to a bean, because the check returns false for Data.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		CampBattleRoles _o_ = null;
		if (_o1_ instanceof CampBattleRoles) _o_ = (CampBattleRoles)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!tangroles.equals(_o_.tangroles)) return false;
		if (!suiroles.equals(_o_.suiroles)) return false;
		return true;
	}

	/**
	 * Adds the two set hashes. Equal beans always hash alike, but swapping the contents of the two
	 * sets keeps the same hash while equals returns false.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += tangroles.hashCode();
		_h_ += suiroles.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tangroles);
		_sb_.append(",");
		_sb_.append(suiroles);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one ListenableSet per field, under the same names the getters pass to LogKey.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableSet().setVarName("tangroles"));
		lb.add(new ListenableSet().setVarName("suiroles"));
		return lb;
	}

	/**
	 * Detached copy with no parent. The xdb* methods and toConst throw, and changes are not
	 * logged.
	 */
	public static class Data implements xbean.CampBattleRoles
	{
		protected HashSet<Long> tangroles;
		protected HashSet<Long> suiroles;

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
			tangroles = new HashSet<Long>();
			suiroles = new HashSet<Long>();
		}

		/**
		 * Uses the same source dispatch as the bean's copying constructor, filling HashSets
		 * instead of SetX.
		 */
		Data(xbean.CampBattleRoles _o1_)
		{
			if (_o1_ instanceof CampBattleRoles) assign((CampBattleRoles)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CampBattleRoles _o_)
		{
			tangroles = new HashSet<Long>();
			tangroles.addAll(_o_.tangroles);
			suiroles = new HashSet<Long>();
			suiroles.addAll(_o_.suiroles);
		}

		private void assign(Data _o_)
		{
			tangroles = new HashSet<Long>();
			tangroles.addAll(_o_.tangroles);
			suiroles = new HashSet<Long>();
			suiroles.addAll(_o_.suiroles);
		}

		/**
		 * Produces the same bytes layout as the bean's marshal but skips the access check, so
		 * either form can read what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// write bean size
			_os_.marshal((short)2);

			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(tangroles.size());
				for (Long _v_ : tangroles)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(suiroles.size());
				for (Long _v_ : suiroles)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Same parsing as the bean's unmarshal, and it also adds to the existing contents without
		 * clearing them.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// read bean size
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size=_os_.uncompact_uint32(); size > 0; size--)
						{
							long _v_=0L;
							_v_ = _os_.unmarshal_long();
							tangroles.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
				case 20482:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size=_os_.uncompact_uint32(); size > 0; size--)
						{
							long _v_=0L;
							_v_ = _os_.unmarshal_long();
							suiroles.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CampBattleRoles copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.CampBattleRoles toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.CampBattleRoles toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or variable name.
		 */
		@Override
		public xbean.CampBattleRoles toBean()
		{
			return new CampBattleRoles(this, null, null);
		}

		@Override
		public xbean.CampBattleRoles toDataIf()
		{
			// Returns this rather than a copy, unlike toData.
			return this;
		}

		@Override
		public xbean.CampBattleRoles toBeanIf()
		{
			return new CampBattleRoles(this, null, null);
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

		/**
		 * Hands out the backing HashSet itself, so changes made through it alter this Data
		 * directly.
		 */
		public Set<Long> getTangroles()
		{
			return tangroles;
		}

		public Set<Long> getTangrolesAsData()
		{

			Data _o_ = this;
			Set<Long> tangroles = new HashSet<Long>();
			tangroles.addAll(_o_.tangroles);
			return tangroles;

		}

		public Set<Long> getSuiroles()
		{
			return suiroles;
		}

		public Set<Long> getSuirolesAsData()
		{

			Data _o_ = this;
			Set<Long> suiroles = new HashSet<Long>();
			suiroles.addAll(_o_.suiroles);
			return suiroles;

		}

		/**
		 * Only other Data instances, PoolData included, can compare equal.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data)
			{
				Data _o_ = (Data)_o1_;
				if (!tangroles.equals(_o_.tangroles)) return false;
				if (!suiroles.equals(_o_.suiroles)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += tangroles.hashCode();
			_h_ += suiroles.hashCode();
			return _h_;
		}

		/**
		 * With tangroles {5} and suiroles empty this gives "([5],[])".
		 */
		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tangroles);
			_sb_.append(",");
			_sb_.append(suiroles);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

    /**
     * Data whose instances are reused: newData takes one from dataPool and refills its existing
     * sets, and _reset_unsafe_add_ hands it back.
     */
    public static final class PoolData extends Data
    {
        /**
         * newBean supplies a fresh PoolData for the pool to hand out.
         */
        public static BeanPool<xbean.CampBattleRoles> dataPool = new BeanPool<xbean.CampBattleRoles>()
            {
                @Override
                protected xbean.CampBattleRoles newBean()
                {
                    return new PoolData();
                }
            };

        /**
         * A null source throws NullPointerException and an unknown implementation throws
         * UnsupportedOperationException. When a transaction is current, the filled instance is
         * passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.CampBattleRoles bean)
        {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();

            if (bean instanceof CampBattleRoles) data.assign((CampBattleRoles)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Returns this instance to dataPool through the pool's _reset_unsafe_add_.
         */
        @Override
        public void _reset_unsafe_add_()
        {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Unlike Data, this clears the sets in place so the same HashSet objects are kept for
         * reuse.
         */
        @Override
        public void _reset_unsafe_()
        {
            tangroles.clear();
            suiroles.clear();
        }

        /**
         * Clears and refills the existing HashSets instead of allocating new ones, because a
         * pooled instance may still hold contents from earlier use.
         */
        private void assign(CampBattleRoles _o_)
        {
            tangroles.clear();
            tangroles.addAll(_o_.tangroles);
            suiroles.clear();
            suiroles.addAll(_o_.suiroles);
        }

        private void assign(Data _o_)
        {
            tangroles.clear();
            tangroles.addAll(_o_.tangroles);
            suiroles.clear();
            suiroles.addAll(_o_.suiroles);
        }

        /**
         * Copies through newData, so the copy also comes from the pool rather than being a plain
         * Data.
         */
        @Override
        public xbean.CampBattleRoles copy()
        {
            return newData(this);
        }

    }
}

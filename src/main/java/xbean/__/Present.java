/*
 * Holds a map from long keys to PresentInfo values in three forms that share one wire layout. The
 * managed bean calls _xdb_verify_unsafe_ in most methods and parents its values to itself. The
 * inner Const view delegates to that bean but refuses to change it. The detached Data copy has a
 * PoolData subclass that reuses instances from a pool. Conversions such as copy, toData, toBean,
 * the If variants and toPoolData rebuild each PresentInfo in the target form. marshal and
 * unmarshal write and read a field count, a field tag and the map as a nested octets block, and
 * unknown tags are skipped on read.
 */
package xbean.__;

import java.util.HashMap;

public final class Present extends xdb.XBean implements xbean.Present
{
	/**
	 * Each value is a PresentInfo created with this object as parent and "presentrole" as its
	 * variable name, as in assign and unmarshal.
	 */
	protected HashMap<java.lang.Long, xbean.PresentInfo> presentrole;

	@SuppressWarnings("deprecation")
	public void _reset_unsafe_()
	{
		// Empties the map in place, so the same map instance stays in use.
		presentrole.clear();
	}

	/**
	 * Package-private base constructor that starts with an empty map under the given parent and
	 * variable name; the int argument is unused and only selects this overload.
	 */
	Present(int __, xdb.XBean _xp_, java.lang.String _vn_)
	{
		super(_xp_, _vn_);
		presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
	}

	public Present()
	{
		// Top-level bean with no parent and no variable name.
		this(0, null, null);
	}

	public Present(Present _o_)
	{
		// Makes a parentless copy through the type-dispatching constructor below.
		this(_o_, null, null);
	}

	Present(xbean.Present _o1_, xdb.XBean _xp_, java.lang.String _vn_)
	{
		super(_xp_, _vn_);
		// Dispatches on the source's runtime type, unwrapping a Const to its owning bean; any
		// other xbean.Present implementation throws UnsupportedOperationException.
		if (_o1_ instanceof Present) assign((Present)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new java.lang.UnsupportedOperationException();
	}

	private void assign(Present _o_)
	{
		// Verifies the source bean before its map is read; the Data overload below has no such
		// check.
		_o_._xdb_verify_unsafe_();
		presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
		for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
			presentrole.put(_e_.getKey(), new PresentInfo(_e_.getValue(), this, "presentrole"));
	}

	private void assign(Data _o_)
	{
		presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
		for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
			presentrole.put(_e_.getKey(), new PresentInfo(_e_.getValue(), this, "presentrole"));
	}

	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The layout starts with a short field count, 1 here because there is one field, and then
		// the short tag 22529 that unmarshal matches in its switch.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);

		// the map is written into a nested stream, then appended as one octets block
		com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();

		// The nested stream holds the entry count in compact form, then each key as a long
		// followed by its value's own marshal output.
		_os_.compact_uint32(presentrole.size());
		for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : presentrole.entrySet())
		{
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		// Appends the nested stream to the outer one as a single octets value, which unmarshal
		// reads back with unmarshal_Octets, then restores the outer stream to be returned.
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;

		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads a field count and then a short tag per field, so tags can arrive in any order and
		// the map tag can appear more than once.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 22529:
				{
					com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
					// Reads the octets block written by marshal and parses the map from a stream
					// wrapping it; the outer stream is put back after the loop.
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// For 12 or more entries the map is replaced with one presized to twice the
					// count, so 20 entries give capacity 40. Below 12, entries are put into the
					// current map and earlier entries stay unless a key repeats.
					if (size >= 12)
						presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>(size * 2);
					for (; size > 0; --size)
					{
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Each value starts empty with this bean as parent and is then filled from
						// the stream; for a repeated key, the last value read wins.
						xbean.PresentInfo _v_ = new PresentInfo(0, this, "presentrole");
						_v_.unmarshal(_os_);
						presentrole.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			default:
				// Hands unknown tags to skipUnknownField, so data carrying fields this class does
				// not handle can still be read past.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Present copy()
	{
		_xdb_verify_unsafe_();
		// Gives the same result as toBean: a new parentless Present built from this one.
		return new Present(this);
	}

	@Override
	public xbean.Present toPoolData()
	{
		// Takes a pooled detached copy; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.Present toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Present toBean()
	{
		_xdb_verify_unsafe_();
		return new Present(this);
	}

	@Override
	public xbean.Present toDataIf()
	{
		// Always returns a new Data because this object is a bean, while toBeanIf below returns
		// this unchanged.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Present toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public xdb.Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Returns a read-only view backed by this bean; it reads the same field, so it sees later
		// changes to the map.
		return new Const();
	}

	@Override
	public java.util.Map<java.lang.Long, xbean.PresentInfo> getPresentrole()
	{
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by xdb.Logs.logMap under a LogKey of this bean and the
		// field name, not the raw field.
		return xdb.Logs.logMap(new xdb.LogKey(this, "presentrole"), presentrole);
	}

	@Override
	public java.util.Map<java.lang.Long, xbean.PresentInfo> getPresentroleAsData()
	{
		_xdb_verify_unsafe_();
		Present _o_ = this;
		// Builds a separate HashMap whose values are PresentInfo.Data copies; the returned map is
		// not the field itself.
		java.util.Map<java.lang.Long, xbean.PresentInfo> presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
		for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
			presentrole.put(_e_.getKey(), new PresentInfo.Data(_e_.getValue()));
		return presentrole;
	}

	@Override
	public final boolean equals(java.lang.Object _o1_)
	{
		_xdb_verify_unsafe_();
		Present _o_ = null;
		// Accepts another Present, or a Const compared through its owning bean. A Data never
		// equals a Present, even with identical entries.
		if (_o1_ instanceof Present) _o_ = (Present)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!presentrole.equals(_o_.presentrole)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Depends only on the map, which matches equals.
		_h_ += presentrole.hashCode();
		return _h_;
	}

	@Override
	public java.lang.String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(presentrole);
		_sb_.append(")");
		return _sb_.toString();
	}

    public xdb.logs.Listenable newListenable()
    {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // Registers one listenable map under presentrole, the same name used for the LogKey and
        // for parenting values.
        lb.add(new xdb.logs.ListenableMap().setVarName("presentrole"));
        return lb;
    }

	/**
	 * Read-only view of the enclosing bean: reads and conversions delegate to it, while the two
	 * reset methods and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.Present
	{
		Present nThis()
		{
			return Present.this;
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
		public xbean.Present copy()
		{
			return Present.this.copy();
		}

		@Override
		public xbean.Present toPoolData()
		{
			return Present.this.toPoolData();
		}

		@Override
		public xbean.Present toData()
		{
			return Present.this.toData();
		}

		@Override
		public xbean.Present toBean()
		{
			return Present.this.toBean();
		}

		@Override
		public xbean.Present toDataIf()
		{
			return Present.this.toDataIf();
		}

		@Override
		public xbean.Present toBeanIf()
		{
			return Present.this.toBeanIf();
		}

		@Override
		public java.util.Map<java.lang.Long, xbean.PresentInfo> getPresentrole()
		{
			_xdb_verify_unsafe_();
			// Returns the enclosing bean's map wrapped by xdb.Consts.constMap, instead of the
			// logged map the bean returns.
			return xdb.Consts.constMap(presentrole);
		}

		@Override
		public java.util.Map<java.lang.Long, xbean.PresentInfo> getPresentroleAsData()
		{
			_xdb_verify_unsafe_();
			Present _o_ = Present.this;
			java.util.Map<java.lang.Long, xbean.PresentInfo> presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
			for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
				presentrole.put(_e_.getKey(), new PresentInfo.Data(_e_.getValue()));
			return presentrole;
		}

		@Override
		public xdb.Bean toConst()
		{
			_xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of creating another view.
			return this;
		}

		@Override
		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return Present.this.isData();
		}

		@Override
		public boolean xdbManaged()
		{
			return Present.this.xdbManaged();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
		{
			return Present.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
		{
			_xdb_verify_unsafe_();
			// Verifies the bean and then refuses, so a Const is never filled from a stream.
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent()
		{
			return Present.this.xdbParent();
		}

		@Override
		public java.lang.String xdbVarname()
		{
			return Present.this.xdbVarname();
		}

		@Override
		public java.lang.Long xdbObjId()
		{
			return Present.this.xdbObjId();
		}

		@Override
		public boolean equals(java.lang.Object obj)
		{
			return Present.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return Present.this.hashCode();
		}

		@Override
		public java.lang.String toString()
		{
			return Present.this.toString();
		}
	}

	/**
	 * Detached form with no parent and no verification calls; toConst and the xdb identity methods
	 * throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.Present
	{
		protected HashMap<java.lang.Long, xbean.PresentInfo> presentrole;

		@Override
		public void _reset_unsafe_add_()
		{
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new java.lang.UnsupportedOperationException();
		}

		public Data()
		{
			presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
		}

		Data(xbean.Present _o1_)
		{
			// Uses the same runtime-type dispatch as the bean constructor, but each value becomes
			// a PresentInfo.Data copy instead of a parented bean.
			if (_o1_ instanceof Present) assign((Present)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new java.lang.UnsupportedOperationException();
		}

		private void assign(Present _o_)
		{
			presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
			for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
				presentrole.put(_e_.getKey(), new PresentInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
			for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
				presentrole.put(_e_.getKey(), new PresentInfo.Data(_e_.getValue()));
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)22529);

			// the map is written into a nested stream, then appended as one octets block
			com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();

			_os_.compact_uint32(presentrole.size());
			for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : presentrole.entrySet())
			{
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;

			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 22529:
					{
						com.goldhuman.Common.Marshal.OctetsStream _temp_map_ = _os_;
						_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>(size * 2);
						for (; size > 0; --size)
						{
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							// Creates values through xbean.Pod.newPresentInfoData rather than as
							// parented beans, which keeps the map detached.
							xbean.PresentInfo _v_ = xbean.Pod.newPresentInfoData();
							_v_.unmarshal(_os_);
							presentrole.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Present copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.Present toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.Present toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.Present toBean()
		{
			return new Present(this, null, null);
		}

		@Override
		public xbean.Present toDataIf()
		{
			// Already detached, so it returns itself, while toData returns a fresh copy.
			return this;
		}

		@Override
		public xbean.Present toBeanIf()
		{
			return new Present(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean xdbParent()
		{
			throw new java.lang.UnsupportedOperationException();
		}

		public java.lang.String xdbVarname()
		{
			throw new java.lang.UnsupportedOperationException();
		}

		public java.lang.Long xdbObjId()
		{
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean toConst()
		{
			throw new java.lang.UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		public boolean isData()
		{
			return true;
		}

		@Override
		public java.util.Map<java.lang.Long, xbean.PresentInfo> getPresentrole()
		{
			// Returns the field itself, so callers who edit it change this Data directly.
			return presentrole;
		}

		@Override
		public java.util.Map<java.lang.Long, xbean.PresentInfo> getPresentroleAsData()
		{
			Data _o_ = this;
			java.util.Map<java.lang.Long, xbean.PresentInfo> presentrole = new HashMap<java.lang.Long, xbean.PresentInfo>();
			for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
				presentrole.put(_e_.getKey(), new PresentInfo.Data(_e_.getValue()));
			return presentrole;
		}

		@Override
		public final boolean equals(java.lang.Object _o1_)
		{
			// Only another Data can be equal, and that includes PoolData because it extends Data.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!presentrole.equals(_o_.presentrole)) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += presentrole.hashCode();
			return _h_;
		}

		@Override
		public java.lang.String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(presentrole);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from dataPool and go back to it, keeping their map across uses
	 * instead of allocating a new one.
	 */
	public static final class PoolData extends Data
	{
		public static xdb.util.BeanPool<xbean.Present> dataPool = new xdb.util.BeanPool<xbean.Present>() {
			protected xbean.Present newBean() {
				return new PoolData();
			}
		};

		@SuppressWarnings("unchecked")
		public static PoolData newData(xbean.Present bean)
		{
			// Takes an instance from the pool before checking the argument, then refills it
			// according to the source's type.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new java.lang.NullPointerException();
			else if (bean instanceof Present) data.assign((Present)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else
				throw new java.lang.UnsupportedOperationException();
			// Inside a current transaction, the filled instance is also passed to
			// xdb.Procedure.paddData.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_()
		{
			// Gives this instance back to dataPool; _reset_unsafe_ below clears its map.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_()
		{
			presentrole.clear();
		}

		private void assign(Present _o_)
		{
			// Clears the reused map first so entries from an earlier use do not remain, then fills
			// it with pooled PresentInfo copies.
			presentrole.clear();
			for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
				presentrole.put(_e_.getKey(), PresentInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			presentrole.clear();
			for (java.util.Map.Entry<java.lang.Long, xbean.PresentInfo> _e_ : _o_.presentrole.entrySet())
				presentrole.put(_e_.getKey(), PresentInfo.PoolData.newData(_e_.getValue()));
		}

		public xbean.Present copy()
		{
			// Copies also come from the pool rather than as plain Data.
			return newData(this);
		}
	}

}

/*
 * Keeps a pair of ints, attrid and attrvalue, in four forms behind the xbean.AdditionAttr
 * interface: a live bean attached to a parent, a read-only Const view of that bean, a detached
 * Data copy, and a PoolData copy reused from a pool. The live bean checks itself with
 * _xdb_verify_unsafe_ before each access. Each setter records an undo log so a rollback can
 * restore the old value. All forms share one wire format: a field count, then a short tag and an
 * int for each field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

public
final
class AdditionAttr extends xdb.XBean implements xbean.AdditionAttr
{
	protected int attrid;
	protected int attrvalue;

	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	/**
	 * The int parameter is ignored; both fields stay 0 until set or unmarshalled.
	 */
	AdditionAttr(int __, XBean _xdb_parent_, String _xdb_parent_varname_)
	{
		super(_xdb_parent_, _xdb_parent_varname_);
	}

	public AdditionAttr()
	{
		this(0, null, null);
	}

	public AdditionAttr(AdditionAttr _o1_)
	{
		this(_o1_, null, null);
	}

	/**
	 * Accepts a live bean, a Data (including PoolData) or a Const, whose backing bean is read
	 * through nThis. Any other implementation, and also null, reaches the final else and throws
	 * UnsupportedOperationException.
	 */
	AdditionAttr(xbean.AdditionAttr _o_, XBean _xdb_parent_, String _xdb_parent_varname_)
	{
		super(_xdb_parent_, _xdb_parent_varname_);
		if (_o_ instanceof AdditionAttr) assign((AdditionAttr)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading from it; the Data overload below skips this because
	 * a detached copy has nothing to verify.
	 */
	private void assign(AdditionAttr _o_)
	{
		_o_._xdb_verify_unsafe_();
		attrid = _o_.attrid;
		attrvalue = _o_.attrvalue;
	}

	private void assign(Data _o_)
	{
		attrid = _o_.attrid;
		attrvalue = _o_.attrvalue;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// field count, then each field as (tag, value)
		_os_.marshal((short)2);
		// Tags 8193 and 8194 must match the case labels in unmarshal. For attrid=3 and attrvalue=5
		// the stream gets: count 2, tag 8193, int 3, tag 8194, int 5.
		_os_.marshal((short) 8193);
		_os_.marshal(attrid);
		_os_.marshal((short) 8194);
		_os_.marshal(attrvalue);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says. A field missing from the stream
		// keeps its current value, and an unknown tag is passed to skipUnknownField so the
		// remaining fields can still be read.
		for (int _cur_size_ = _os_.unmarshal_short(); _cur_size_ > 0; --_cur_size_)
		{
			short _type_ = _os_.unmarshal_short();
			switch(_type_)
			{
				case 8193:
					attrid = _os_.unmarshal_int();
					break;
				case 8194:
					attrvalue = _os_.unmarshal_int();
					break;
				default:
					skipUnknownField(_type_, _os_);
					break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.AdditionAttr copy()
	{
		_xdb_verify_unsafe_();
		return new AdditionAttr(this);
	}

	@Override
	public xbean.AdditionAttr toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.AdditionAttr toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AdditionAttr toBean()
	{
		_xdb_verify_unsafe_();
		return new AdditionAttr(this);
	}

	@Override
	public xbean.AdditionAttr toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, returns this bean itself rather than a copy.
	 */
	@Override
	public xbean.AdditionAttr toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view over the enclosing bean: getters read its fields at call time, so later
	 * changes to the bean show through. Setters, unmarshal and the reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.AdditionAttr
	{
		/**
		 * Lets the outer class and Data reach the backing bean when copying or comparing a Const.
		 */
		AdditionAttr nThis()
		{
			return AdditionAttr.this;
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
		public xbean.AdditionAttr copy()
		{
			return AdditionAttr.this.copy();
		}

		@Override
		public xbean.AdditionAttr toPoolData()
		{
			return AdditionAttr.this.toPoolData();
		}

		@Override
		public xbean.AdditionAttr toData()
		{
			return AdditionAttr.this.toData();
		}

		@Override
		public xbean.AdditionAttr toBean()
		{
			return AdditionAttr.this.toBean();
		}

		@Override
		public xbean.AdditionAttr toDataIf()
		{
			return AdditionAttr.this.toDataIf();
		}

		@Override
		public xbean.AdditionAttr toBeanIf()
		{
			return AdditionAttr.this.toBeanIf();
		}


		@Override
		public int getAttrid()
		{
			AdditionAttr.this._xdb_verify_unsafe_();
			return attrid;
		}

		@Override
		public int getAttrvalue()
		{
			AdditionAttr.this._xdb_verify_unsafe_();
			return attrvalue;
		}

		@Override
		public void setAttrid(int _v_)
		{
			AdditionAttr.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAttrvalue(int _v_)
		{
			AdditionAttr.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			AdditionAttr.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			AdditionAttr.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return AdditionAttr.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return AdditionAttr.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			AdditionAttr.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return AdditionAttr.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return AdditionAttr.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return AdditionAttr.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return AdditionAttr.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_)
		{
			return AdditionAttr.this.equals(_o1_);
		}

		@Override
		public int hashCode()
		{
			return AdditionAttr.this.hashCode();
		}

		@Override
		public String toString()
		{
			return AdditionAttr.this.toString();
		}

	}

	@Override
	public int getAttrid()
	{
		_xdb_verify_unsafe_();
		return attrid;
	}

	@Override
	public int getAttrvalue()
	{
		_xdb_verify_unsafe_();
		return attrvalue;
	}

	@Override
	public void setAttrid(final int _v_)
	{
		_xdb_verify_unsafe_();
		// The log is built from the value before the assignment below, so a rollback writes that
		// old value back. The key name "attrid" matches the listener name in newListenable.
		xdb.Logs.logIf(new xdb.LogKey(this, "attrid")
		{
			@Override
			protected xdb.Log create()
			{
				return new xdb.logs.LogInt(this, attrid)
				{
					@Override
					public void rollback()
					{
						attrid = _xdb_saved;
					}
				};
			}
		});
		attrid = _v_;
	}

	@Override
	public void setAttrvalue(final int _v_)
	{
		_xdb_verify_unsafe_();
		// Same undo pattern as setAttrid, this time for attrvalue.
		xdb.Logs.logIf(new xdb.LogKey(this, "attrvalue")
		{
			@Override
			protected xdb.Log create()
			{
				return new xdb.logs.LogInt(this, attrvalue)
				{
					@Override
					public void rollback()
					{
						attrvalue = _xdb_saved;
					}
				};
			}
		});
		attrvalue = _v_;
	}

	@Override
	public final boolean equals(Object _o_)
	{
		_xdb_verify_unsafe_();
		AdditionAttr _o1_ = null;
		// A Const is compared through its backing bean, so a bean and its own Const view are
		// equal. A Data with the same values is not equal, because it is neither type.
		if (_o_ instanceof AdditionAttr) _o1_ = (AdditionAttr)_o_;
		else if (_o_ instanceof Const) _o1_ = ((Const)_o_).nThis();
		else return false;
		if (attrid != _o1_.attrid) return false;
		if (attrvalue != _o1_.attrvalue) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Plain sum that may overflow and wrap: (3,5) and (5,3) both hash to 8, which equals still
		// tells apart.
		_h_ += attrid;
		_h_ += attrvalue;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints attrid=3, attrvalue=5 as "(3,5)".
		_sb_.append("(");
		_sb_.append(attrid).append(",");
		_sb_.append(attrvalue);
		return _sb_.append(")").toString();
	}

	public xdb.logs.Listenable newListenable()
	{
		// Adds one change listener per field, named to match the keys the setters log under.
		xdb.logs.ListenableBean _b_ = new xdb.logs.ListenableBean();
		_b_.add(new xdb.logs.ListenableChanged().setVarName("attrid"));
		_b_.add(new xdb.logs.ListenableChanged().setVarName("attrvalue"));
		return _b_;
	}

	/**
	 * Detached copy with no parent, logging or verify checks. Setters just assign, and the xdb
	 * parent and identity methods throw because there is nothing attached to report.
	 */
	public static class Data implements xbean.AdditionAttr
	{
		protected int attrid;

		protected int attrvalue;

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
		 * Copies from any of the three forms, reading a Const through its bean. Unlike the bean's
		 * assign, it reads the bean's fields without calling its verify check.
		 */
		Data(xbean.AdditionAttr _o1_)
		{
			if (_o1_ instanceof AdditionAttr) assign((AdditionAttr)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AdditionAttr _o_)
		{
			attrid = _o_.attrid;
			attrvalue = _o_.attrvalue;
		}

		private void assign(Data _o_)
		{
			attrid = _o_.attrid;
			attrvalue = _o_.attrvalue;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short) 8193);
			_os_.marshal(attrid);
			_os_.marshal((short) 8194);
			_os_.marshal(attrvalue);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _cur_size_ = _os_.unmarshal_short(); _cur_size_ > 0; --_cur_size_)
			{
				short _type_ = _os_.unmarshal_short();
				switch(_type_)
				{
					case 8193:
						attrid = _os_.unmarshal_int();
						break;
					case 8194:
						attrvalue = _os_.unmarshal_int();
						break;
					default:
						skipUnknownField(_type_, _os_);
						break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.AdditionAttr copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.AdditionAttr toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.AdditionAttr toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.AdditionAttr toBean()
		{
			// Wraps the values in a new unattached bean, with null parent and varname.
			return new AdditionAttr(this, null, null);
		}

		@Override
		public xbean.AdditionAttr toDataIf()
		{
			// Already detached, so returns itself rather than a new copy.
			return this;
		}

		@Override
		public xbean.AdditionAttr toBeanIf()
		{
			return new AdditionAttr(this, null, null);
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
		public int getAttrid()
		{
			return attrid;
		}

		@Override
		public int getAttrvalue()
		{
			return attrvalue;
		}

		@Override
		public void setAttrid(int _v_)
		{
			attrid = _v_;
		}

		@Override
		public void setAttrvalue(int _v_)
		{
			attrvalue = _v_;
		}

		@Override
		public final boolean equals(Object _o_)
		{
			// Only another Data (or PoolData) can be equal. A live bean holding the same values
			// compares false here, even though the bean's own equals also rejects a Data.
			if (!(_o_ instanceof Data)) return false;
			Data _o1_ = (Data)_o_;
			if (attrid != _o1_.attrid) return false;
			if (attrvalue != _o1_.attrvalue) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += attrid;
			_h_ += attrvalue;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(attrid).append(",");
			_sb_.append(attrvalue);
			return _sb_.append(")").toString();
		}

	}

	/**
	 * Data that comes from dataPool instead of being built fresh. Instances are only cast back to
	 * PoolData in newData, which works because the pool's newBean always creates PoolData.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.AdditionAttr> dataPool = new BeanPool<xbean.AdditionAttr>()
		{
			@Override
			protected xbean.AdditionAttr newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes a recycled instance from the pool, overwrites both fields from the source, and,
		 * inside a transaction, hands it to Procedure.paddData.
		 */
		public static PoolData newData(xbean.AdditionAttr _bean_)
		{
			PoolData _data_ = (PoolData)dataPool.get();
			if (_bean_ == null) throw new NullPointerException();
			if (_bean_ instanceof AdditionAttr) _data_.assign((AdditionAttr)_bean_);
			else if (_bean_ instanceof Data) _data_.assign((Data)_bean_);
			else if (_bean_ instanceof Const) _data_.assign(((Const)_bean_).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the pooled copy is returned without being registered.
			if (Transaction.current() != null) Procedure.paddData(_data_);
			return _data_;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Returns this instance to dataPool for reuse, so the caller must not keep using it
			// afterwards.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}

		/**
		 * Data's assign methods are private and cannot be called from here, so PoolData declares
		 * its own copies.
		 */
		private void assign(AdditionAttr _o_)
		{
			attrid = _o_.attrid;
			attrvalue = _o_.attrvalue;
		}

		private void assign(Data _o_)
		{
			attrid = _o_.attrid;
			attrvalue = _o_.attrvalue;
		}

		@Override
		public xbean.AdditionAttr copy()
		{
			// Copies into another pooled instance, not a plain Data.
			return newData(this);
		}
	}

}

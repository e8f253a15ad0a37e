/*
 * Holds one string field, warehousename, in four forms that share the xbean.Warehouse interface.
 * The main bean logs each change through the setter so it can be rolled back. Const is a read-only
 * view that holds no state of its own: it reads through to its enclosing bean and throws on any
 * write. Data is a detached copy with no logging, and PoolData is a Data drawn from a shared pool.
 * Conversions copy the field through overloaded assign methods chosen by runtime type. Marshal and
 * unmarshal use a tagged layout of a field count, then a short tag and a value for each field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class Warehouse extends XBean implements xbean.Warehouse
{
	/**
	 * Constructors set this to the empty string and the setter rejects null; equals and hashCode
	 * dereference it without a null check.
	 */
	protected String warehousename;

	/**
	 * Does nothing on the bean; PoolData overrides it to hand the instance back to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
		warehousename = "";
	}

	/**
	 * The unused int parameter only keeps this signature apart from the copying constructor below.
	 */
	Warehouse(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		warehousename="";
	}

	public Warehouse()
	{
		this(0, null, null);
	}

	public Warehouse(Warehouse _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to the bean it views; null or any other implementation matches no
	 * branch and throws UnsupportedOperationException.
	 */
	Warehouse(xbean.Warehouse _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof Warehouse) assign((Warehouse)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(Warehouse _o_)
	{
		// The source is verified before its field is read; the Data overload does no such check.
		_o_._xdb_verify_unsafe_();
		warehousename = _o_.warehousename;
	}

	private void assign(Data _o_)
	{
		warehousename = _o_.warehousename;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Writes a field count of 1, then the field's tag, then the name encoded as UTF-16LE;
		// unmarshal reads the same layout.
		_os_.marshal((short)1);
		_os_.marshal((short)0x4801);
		_os_.marshal(warehousename, "UTF-16LE");
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields to read; zero or a negative count reads
		// nothing and keeps the current name.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 0x4801:
				{
					warehousename = _os_.unmarshal_String("UTF-16LE");
				}
				break;
			default:
			{
				// A tag other than the name's is skipped, so a stream holding extra fields still
				// loads, and the name keeps its prior value if its tag is absent.
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.Warehouse copy()
	{
		_xdb_verify_unsafe_();
		return new Warehouse(this);
	}

	@Override
	public xbean.Warehouse toPoolData()
	{
		// Unlike toData, this takes a pooled instance instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.Warehouse toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Warehouse toBean()
	{
		_xdb_verify_unsafe_();
		return new Warehouse(this); // same as copy()
	}

	@Override
	public xbean.Warehouse toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Warehouse toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Returns this bean itself, whereas toDataIf always makes a new copy.
		return (xbean.Warehouse)this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call makes a new view; every view reads this bean's live field, so later changes
		// show through.
		return new Const();
	}

	@Override
	public String getWarehousename()
	{
		_xdb_verify_unsafe_();
		return warehousename;
	}

	@Override
	public Octets getWarehousenameOctets()
	{
		_xdb_verify_unsafe_();
		// Uses UTF-16LE, the same encoding marshal writes.
		return Octets.wrap(getWarehousename(), "UTF-16LE");
	}

	@Override
	public void setWarehousename(String _v_)
	{
		_xdb_verify_unsafe_();
		// Null is rejected before any log is registered, so a failed call leaves no log entry
		// behind.
		if (null == _v_)
			throw new NullPointerException();
		// The log is registered before the assignment, so a LogString created here captures the
		// old value, and its rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "warehousename") {
			@Override
			protected Log create() { return new LogString(this, Warehouse.this.warehousename) { @Override public void rollback() { Warehouse.this.warehousename = _xdb_saved; }}; }});
		warehousename = _v_;
	}

	@Override
	public void setWarehousenameOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Goes through setWarehousename so the null check and the logging still apply after
		// decoding.
		setWarehousename(_v_.getString("UTF-16LE"));
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		Warehouse _o_ = null;
		// Another bean or a Const view can compare equal, but a Data never does, even one holding
		// the same name.
		if (_o1_ instanceof Warehouse) _o_ = (Warehouse)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!warehousename.equals(_o_.warehousename)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is just the name's hash, matching equals, which compares only the name.
		_h_ += warehousename.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A name of A renders as ('A').
		_sb_.append("'").append(warehousename).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		// Registers one change entry under the same variable name the setter's LogKey uses.
		lb.add(new ListenableChanged().setVarName("warehousename"));
		return lb;
	}

	/**
	 * Read-only view: the setters, both resets and unmarshal throw UnsupportedOperationException,
	 * while reads, conversions, equality and the xdb accessors forward to the enclosing bean.
	 */
	private class Const implements xbean.Warehouse
	{
		Warehouse nThis()
		{
			return Warehouse.this;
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
		public xbean.Warehouse copy()
		{
			return Warehouse.this.copy();
		}

		@Override
		public xbean.Warehouse toPoolData()
		{
			return Warehouse.this.toPoolData();
		}

		@Override
		public xbean.Warehouse toData()
		{
			return Warehouse.this.toData();
		}

		@Override
		public xbean.Warehouse toBean()
		{
			return Warehouse.this.toBean();
		}

		@Override
		public xbean.Warehouse toDataIf()
		{
			return Warehouse.this.toDataIf();
		}

		@Override
		public xbean.Warehouse toBeanIf()
		{
			return Warehouse.this.toBeanIf();
		}

		@Override
		public String getWarehousename()
		{
			_xdb_verify_unsafe_();
			// Reads the enclosing bean's field directly, so the value is never stale.
			return Warehouse.this.warehousename;
		}

		@Override
		public Octets getWarehousenameOctets()
		{
			_xdb_verify_unsafe_();
			return Warehouse.this.getWarehousenameOctets();
		}

		@Override
		public void setWarehousename(String _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWarehousenameOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A view is already constant, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() { _xdb_verify_unsafe_(); return this; }
		public boolean isConst() { _xdb_verify_unsafe_(); return true; }
		@Override
		public boolean isData()
		{
			return Warehouse.this.isData();
		}
		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return Warehouse.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return Warehouse.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return Warehouse.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return Warehouse.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return Warehouse.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return Warehouse.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return Warehouse.this.hashCode();
		}

		@Override
		public String toString()
		{
			return Warehouse.this.toString();
		}
	}

	/**
	 * Detached copy with no parent and no change log; the xdb accessors, toConst and both resets
	 * throw.
	 */
	public static class Data implements xbean.Warehouse
	{
		protected String warehousename;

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
			warehousename = "";
		}

		/**
		 * Takes the same dispatch as the bean's copying constructor, but reads the source field
		 * without verifying it.
		 */
		Data(xbean.Warehouse _o1_)
		{
			if (_o1_ instanceof Warehouse) assign((Warehouse)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Warehouse _o_)
		{
			warehousename = _o_.warehousename;
		}

		private void assign(Data _o_)
		{
			warehousename = _o_.warehousename;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)0x4801);
			_os_.marshal(warehousename, "UTF-16LE");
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
				case 0x4801:
					{
						warehousename = _os_.unmarshal_String("UTF-16LE");
					}
					break;
				default:
				{
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.Warehouse copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.Warehouse toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.Warehouse toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.Warehouse toBean()
		{
			// Data is never a bean, so both toBean and toBeanIf build a new parentless bean.
			return new Warehouse(this, null, null);
		}

		@Override
		public xbean.Warehouse toDataIf()
		{
			// Already a Data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.Warehouse toBeanIf()
		{
			return new Warehouse(this, null, null);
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

		public Bean toConst() { throw new UnsupportedOperationException(); } // 不支持，使用copy或者Pool
		public boolean isConst() { return false; }
		@Override
		public boolean isData()
		{
			return true;
		}
		@Override
		public String getWarehousename()
		{
			return warehousename;
		}

		@Override
		public Octets getWarehousenameOctets()
		{
			return Octets.wrap(getWarehousename(), "UTF-16LE");
		}

		@Override
		public void setWarehousename(String _v_)
		{
			if (null == _v_)
				throw new NullPointerException();
			warehousename = _v_;
		}

		@Override
		public void setWarehousenameOctets(Octets _v_)
		{
			setWarehousename(_v_.getString("UTF-16LE"));
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only a Data, including a PoolData, can compare equal here.
			if (_o1_ instanceof Data) {} else return false;
			Data _o_ = (Data)_o1_;
			if (!warehousename.equals(_o_.warehousename)) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += warehousename.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append("'").append(warehousename).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reusable Data taken from the shared dataPool; the pool's newBean supplies a fresh PoolData
	 * when one is needed.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.Warehouse> dataPool = new BeanPool<xbean.Warehouse>() { @Override protected xbean.Warehouse newBean() {	return new PoolData(); } };

		public static PoolData newData(xbean.Warehouse bean)
		{
			// The pooled instance is cast to PoolData, which holds because the pool only ever
			// creates PoolData objects.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof Warehouse) data.assign((Warehouse)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is passed to Procedure.paddData; outside one, it
			// is returned without that step.
			if (Transaction.current() != null)
			    Procedure.paddData(data);
			return data;
		}
		@Override
		public void _reset_unsafe_add_()
		{
		    // Hands this instance back to dataPool.
		    dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears the name to empty, unlike Data, whose reset throws.
			warehousename = "";
		}

		private void assign(Warehouse _o_)
		{
			warehousename = _o_.warehousename;
		}

		private void assign(Data _o_)
		{
			warehousename = _o_.warehousename;
		}

		@Override
		public xbean.Warehouse copy()
		{
			// Draws another pooled instance instead of allocating a plain Data.
			return newData(this);
		}
	}

}

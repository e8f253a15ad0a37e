/*
 * Keeps two int counters, tangnumber and suinumber, as a database record in three forms. The
 * managed bean logs each field's old value before a setter changes it, so a rollback restores it.
 * Const is a read-only view over the same bean, and Data is a detached copy with plain fields.
 * PoolData takes Data instances from a shared pool and registers them with the running procedure
 * when a transaction is active. Both CampInfo and Data marshal the same tagged layout: a field
 * count, then a short tag and an int value for each field.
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

public final class CampInfo extends XBean implements xbean.CampInfo
{
	protected int tangnumber; // record of tang camp num
	protected int suinumber; // record of sui camp num


	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	/**
	 * The int parameter is ignored and only tells this constructor apart from the others. The
	 * public no-arg constructor comes through here, giving a bean whose counters are both zero,
	 * with no parent and no variable name.
	 */
	CampInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public CampInfo()
	{
		this(0, null, null);
	}

	public CampInfo(CampInfo _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean behind it, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	CampInfo(xbean.CampInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof CampInfo) assign((CampInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs _xdb_verify_unsafe_ on the source bean before reading its fields directly. The Data
	 * overload below copies without that call.
	 */
	private void assign(CampInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		tangnumber = _o_.tangnumber;
		suinumber = _o_.suinumber;
	}

	private void assign(Data _o_)
	{
		tangnumber = _o_.tangnumber;
		suinumber = _o_.suinumber;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The count 2 comes first because unmarshal loops that many times. Tags 8193 and 8194 mark
		// tangnumber and suinumber, so changing either tag stops already-written bytes from
		// loading into the right field.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(tangnumber);
		_os_.marshal((short)8194);
		_os_.marshal(suinumber);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count gives. A count of zero or less reads
		// nothing and leaves both fields as they were, and a field absent from the stream keeps
		// its current value. An unknown tag goes to skipUnknownField, so the loop moves on to the
		// next pair.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193: // tangnumber
				{
					tangnumber = _os_.unmarshal_int();
				}
				break;
			case 8194: // suinumber
				{
					suinumber = _os_.unmarshal_int();
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CampInfo copy()
	{
		_xdb_verify_unsafe_();
		return new CampInfo(this);
	}

	/**
	 * Does not call _xdb_verify_unsafe_ itself. The copy comes from PoolData.newData.
	 */
	@Override
	public xbean.CampInfo toPoolData()
	{
		return PoolData.newData((xbean.CampInfo)this);
	}

	@Override
	public xbean.CampInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CampInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new CampInfo(this); // same as copy
	}

	@Override
	public xbean.CampInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this very object, so changes made through the result reach the record. toDataIf, by
	 * contrast, always builds a new Data.
	 */
	@Override
	public xbean.CampInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The Const view reads this bean's fields live, so it sees later changes. Its setters and
	 * unmarshal throw.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getTangnumber()
	{
		_xdb_verify_unsafe_();
		return tangnumber;
	}

	@Override
	public int getSuinumber()
	{
		_xdb_verify_unsafe_();
		return suinumber;
	}

	/**
	 * The log is registered before the assignment so that LogInt can capture the old value. For
	 * example, if tangnumber is 5 and is set to 9, a rollback writes 5 back into the field.
	 */
	@Override
	public void setTangnumber(int _v_)
 	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "tangnumber") {
			protected Log create() {
				return new LogInt(this, tangnumber) {
					public void rollback() {
						tangnumber = _xdb_saved;					}
				};
			}
		});
		tangnumber = _v_;	}

	/**
	 * Follows the same logging order as setTangnumber, keyed by the name "suinumber".
	 */
	@Override
	public void setSuinumber(int _v_)
 	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "suinumber") {
			protected Log create() {
				return new LogInt(this, suinumber) {
					public void rollback() {
						suinumber = _xdb_saved;					}
				};
			}
		});
		suinumber = _v_;	}

	/**
	 * Compares only the two counters, not the parent or the name. A Const is unwrapped first, but
	 * a Data holding equal numbers returns false because it is neither type.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		CampInfo _o_ = null;
		if (_o1_ instanceof CampInfo) _o_ = (CampInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (tangnumber != _o_.tangnumber) return false;
		if (suinumber != _o_.suinumber) return false;
		return true;
	}

	/**
	 * The hash is the sum of the two counters, so (3,4) and (4,3) both hash to 7 without being
	 * equal. The sum wraps on int overflow.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += tangnumber;
		_h_ += suinumber;
		return _h_;
	}

	/**
	 * Produces "(tang,sui)", for example "(3,4)".
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tangnumber).append(",");
		_sb_.append(suinumber);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change listener per field, using the same names as the LogKey entries in the
	 * setters.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("tangnumber"));
		lb.add(new ListenableChanged().setVarName("suinumber"));
		return lb;
	}

	/**
	 * Const is bound to its outer bean and stores no fields of its own. Conversions such as copy
	 * delegate to the outer bean, so they return writable objects.
	 */
	private class Const implements xbean.CampInfo
	{
		CampInfo nThis()
		{
			return CampInfo.this;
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
		public xbean.CampInfo copy()
		{
			return CampInfo.this.copy();
		}

		@Override
		public xbean.CampInfo toPoolData()
		{
			return CampInfo.this.toPoolData();
		}

		@Override
		public xbean.CampInfo toData()
		{
			return CampInfo.this.toData();
		}

		@Override
		public xbean.CampInfo toBean()
		{
			return CampInfo.this.toBean();
		}

		@Override
		public xbean.CampInfo toDataIf()
		{
			return CampInfo.this.toDataIf();
		}

		@Override
		public xbean.CampInfo toBeanIf()
		{
			return CampInfo.this.toBeanIf();
		}

		@Override
		public int getTangnumber()
		{
			_xdb_verify_unsafe_();
			return tangnumber;
		}

		@Override
		public int getSuinumber()
		{
			_xdb_verify_unsafe_();
			return suinumber;
		}

		@Override
		public void setTangnumber(int _v_)
 		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSuinumber(int _v_)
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

		@Override
		public boolean isData()
		{
			return CampInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return CampInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_)
		 throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return CampInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return CampInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return CampInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return CampInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return CampInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return CampInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return CampInfo.this.toString();
		}
	}

	/**
	 * Data stands apart from the record tree. It has no logging and no verify calls, its setters
	 * assign directly, and the xdb accessors and toConst throw.
	 */
	public static class Data implements xbean.CampInfo
	{
		protected int tangnumber; // record of tang camp num
		protected int suinumber; // record of sui camp num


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
		 * Uses the same dispatch on the source's form as the managed constructor: a Const is
		 * unwrapped, and an unknown implementation throws.
		 */
		Data(xbean.CampInfo _o1_)
		{
			if (_o1_ instanceof CampInfo) assign((CampInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

	private void assign(CampInfo _o_)
		{
			tangnumber = _o_.tangnumber;
			suinumber = _o_.suinumber;
		}

		private void assign(Data _o_)
		{
			tangnumber = _o_.tangnumber;
			suinumber = _o_.suinumber;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(tangnumber);
			_os_.marshal((short)8194);
			_os_.marshal(suinumber);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_)
		 throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193: // tangnumber
					{
						tangnumber = _os_.unmarshal_int();
					}
					break;
				case 8194: // suinumber
					{
						suinumber = _os_.unmarshal_int();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CampInfo copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.CampInfo toPoolData()
		{
			return PoolData.newData((xbean.CampInfo)this);
		}

		@Override
		public xbean.CampInfo toData()
		{
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new managed bean with no parent and no variable name.
		 */
		@Override
		public xbean.CampInfo toBean()
		{
			return new CampInfo(this, null, null);
		}

		@Override
		public xbean.CampInfo toDataIf()
		{
			return this;
		}

		@Override
		public xbean.CampInfo toBeanIf()
		{
			return new CampInfo(this, null, null);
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
		public int getTangnumber()
		{
			return tangnumber;
		}

		@Override
		public int getSuinumber()
		{
			return suinumber;
		}

		@Override
		public void setTangnumber(int _v_)
 		{
			tangnumber = _v_;		}

		@Override
		public void setSuinumber(int _v_)
 		{
			suinumber = _v_;		}

		/**
		 * Only another Data, including a PoolData, can compare equal. A managed CampInfo with the
		 * same numbers gives false.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {} else return false;
			Data _o_ = (Data)_o1_;
			if (tangnumber != _o_.tangnumber) return false;
			if (suinumber != _o_.suinumber) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += tangnumber;
			_h_ += suinumber;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tangnumber).append(",");
			_sb_.append(suinumber);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Instances come from the static dataPool, whose newBean supplies a fresh PoolData for it.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.CampInfo> dataPool = new BeanPool<xbean.CampInfo>(){
			protected xbean.CampInfo newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the three forms. A null bean throws
		 * NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException. Inside a transaction the instance is handed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.CampInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof CampInfo) data.assign((CampInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		/**
		 * Gives this instance back to dataPool through the pool's _reset_unsafe_add_.
		 * _reset_unsafe_ below does nothing.
		 */
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_()
		{
		}

		/**
		 * Copies both counters. newData calls these on the pooled instance.
		 */
		private void assign(CampInfo _o_)
		{
			tangnumber = _o_.tangnumber;
			suinumber = _o_.suinumber;
		}

		private void assign(Data _o_)
		{
			tangnumber = _o_.tangnumber;
			suinumber = _o_.suinumber;
		}

		/**
		 * Takes another pooled instance rather than building a plain Data, so a copy is
		 * pool-backed as well.
		 */
		@Override
		public xbean.CampInfo copy()
		{
			return newData((xbean.CampInfo)this);
		}
	}
}

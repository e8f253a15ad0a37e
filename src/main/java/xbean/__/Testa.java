/*
 * Holds one record of an int, a string and a long in three forms: Testa, a transaction-aware bean
 * whose setters log the old value so it can be rolled back; Const, a read-only view over a Testa;
 * and Data, a plain copy with no logging, with PoolData as a Data taken from a shared pool.
 * Constructors and the copy, toData and toBean methods move between forms by copying the three
 * fields. Every form writes the same stream layout: a field count, then a short tag and a value
 * for each field, with strings in UTF-16LE. Most Testa and Const accessors first run
 * _xdb_verify_unsafe_ on the underlying bean.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class Testa extends XBean implements xbean.Testa
{
	protected int intv; // 整数
	protected String stringv; // 字符串
	protected long longv; // 长整数

	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
		// Only the string is restored here; the two numeric fields keep whatever they held.
		stringv = "";
	}

	Testa(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// stringv starts as an empty string rather than null, and setStringv rejects null, so
		// equals, hashCode and marshal can call methods on it without a null check.
		stringv = "";
	}

	public Testa()
	{
		this(0, null, null);
	}

	public Testa(Testa _o_)
	{
		this(_o_, null, null);
	}

	Testa(xbean.Testa _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// Picks the copy source by its concrete type; a Const is unwrapped to the bean it views,
		// and any other implementation of xbean.Testa throws UnsupportedOperationException.
		if (_o1_ instanceof Testa) assign((Testa)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(Testa _o_)
	{
		// Runs the source bean's own check before its fields are read; the Data overload below has
		// no such check because Data carries none.
		_o_._xdb_verify_unsafe_();
		intv = _o_.intv;
		stringv = _o_.stringv;
		longv = _o_.longv;
	}

	private void assign(Data _o_)
	{
		intv = _o_.intv;
		stringv = _o_.stringv;
		longv = _o_.longv;
	}

	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The leading 3 is the field count that unmarshal reads to decide how many tag-and-value
		// pairs follow; it must change whenever a field is added or removed.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(intv);
		_os_.marshal((short)18434);
		_os_.marshal(stringv, "UTF-16LE");
		_os_.marshal((short)10243);
		_os_.marshal(longv);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many pairs as the count says, in any order; a field whose tag never appears
		// keeps its current value, so a stream holding only the long leaves intv and stringv
		// untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case (short)10243:
				{
					longv = _os_.unmarshal_long();
				}
				break;
			case (short)18434:
				{
					stringv = _os_.unmarshal_String("UTF-16LE");
				}
				break;
			case (short)8193:
				{
					intv = _os_.unmarshal_int();
				}
				break;
			default:
				// Tags this class does not know are passed on to be skipped, so streams carrying
				// extra fields still load the three known ones.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.Testa copy()
	{
		_xdb_verify_unsafe_();
		return new Testa(this);
	}

	public xbean.Testa toPoolData()
	{
		// Unlike toData, this takes a reused instance from PoolData's pool instead of allocating.
		return PoolData.newData(this);
	}

	public xbean.Testa toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.Testa toBean()
	{
		_xdb_verify_unsafe_();
		return new Testa(this);
	}

	public xbean.Testa toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.Testa toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made and callers share this instance.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Returns a view bound to this bean: later changes through the setters show through the
		// Const.
		return new Const();
	}

	public int getIntv()
	{
		_xdb_verify_unsafe_();
		return intv;
	}

	public String getStringv()
	{
		_xdb_verify_unsafe_();
		return stringv;
	}

	public Octets getStringvOctets()
	{
		_xdb_verify_unsafe_();
		// Uses UTF-16LE, the same charset marshal writes, so these bytes match the string's
		// serialized form.
		return Octets.wrap(getStringv(), "UTF-16LE");
	}

	public long getLongv()
	{
		_xdb_verify_unsafe_();
		return longv;
	}

	public void setIntv(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry is set up before the field is overwritten, so the value it saves is the
		// old one; its rollback writes that saved value back into intv.
		Logs.logIf(new LogKey(this, "intv")
		{
			protected Log create()
			{
				return new LogInt(this, intv)
				{
					public void rollback()
					{
						intv = _xdb_saved;
					}
				};
			}
		});
		intv = _v_;
	}

	public void setStringv(String _v_)
	{
		_xdb_verify_unsafe_();
		// Rejecting null keeps the non-null invariant on stringv that equals and hashCode rely on.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "stringv")
		{
			protected Log create()
			{
				return new LogString(this, stringv)
				{
					public void rollback()
					{
						stringv = _xdb_saved;
					}
				};
			}
		});
		stringv = _v_;
	}

	public void setStringvOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Decodes from UTF-16LE and goes through setStringv, so the null check and rollback
		// logging still apply.
		setStringv(_v_.getString("UTF-16LE"));
	}

	public void setLongv(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "longv")
		{
			protected Log create()
			{
				return new LogLong(this, longv)
				{
					public void rollback()
					{
						longv = _xdb_saved;
					}
				};
			}
		});
		longv = _v_;
	}

	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		Testa _o_ = null;
		// A Const compares as its underlying bean; a Data is never equal to a Testa, even with the
		// same three values.
		if (_o1_ instanceof Testa) _o_ = (Testa)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (intv != _o_.intv) return false;
		if (!stringv.equals(_o_.stringv)) return false;
		if (longv != _o_.longv) return false;
		return true;
	}

	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// A plain sum of the parts. The compound += on a long narrows the result back to int, so
		// for longv 4294967297 only 1 is added.
		_h_ += intv;
		_h_ += stringv.hashCode();
		_h_ += longv;
		return _h_;
	}

	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Gives a tuple such as (5,'x',7) for intv 5, stringv x and longv 7.
		_sb_.append("(");
		_sb_.append(intv).append(",");
		_sb_.append("'").append(stringv).append("'").append(",");
		_sb_.append(longv);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		// These names match the keys given to LogKey in the setters, one entry per field.
		lb.add(new ListenableChanged().setVarName("intv"));
		lb.add(new ListenableChanged().setVarName("stringv"));
		lb.add(new ListenableChanged().setVarName("longv"));
		return lb;
	}

	/**
	 * Read-only facade: getters and conversions delegate to the enclosing bean, while setters,
	 * resets and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.Testa
	{
		Testa nThis()
		{
			// Used by the conversion code to reach the real bean behind a view.
			return Testa.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public xbean.Testa copy()
		{
			return Testa.this.copy();
		}

		public xbean.Testa toPoolData()
		{
			return Testa.this.toPoolData();
		}

		public xbean.Testa toData()
		{
			return Testa.this.toData();
		}

		public xbean.Testa toBean()
		{
			return Testa.this.toBean();
		}

		public xbean.Testa toDataIf()
		{
			return Testa.this.toDataIf();
		}

		public xbean.Testa toBeanIf()
		{
			return Testa.this.toBeanIf();
		}

		public int getIntv()
		{
			_xdb_verify_unsafe_();
			return intv;
		}

		public String getStringv()
		{
			_xdb_verify_unsafe_();
			return stringv;
		}

		public Octets getStringvOctets()
		{
			_xdb_verify_unsafe_();
			return Testa.this.getStringvOctets();
		}

		public long getLongv()
		{
			_xdb_verify_unsafe_();
			return longv;
		}

		public void setIntv(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setStringv(String _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setStringvOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLongv(long _v_)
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
			return Testa.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return Testa.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return Testa.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return Testa.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return Testa.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return Testa.this.xdbObjId();
		}

		public boolean equals(Object obj)
		{
			return Testa.this.equals(obj);
		}

		public int hashCode()
		{
			return Testa.this.hashCode();
		}

		public String toString()
		{
			return Testa.this.toString();
		}
	}

	/**
	 * Detached value holder: no verification and no logging, and the xdb parent, name, id and
	 * toConst calls throw because it belongs to no table.
	 */
	public static class Data implements xbean.Testa
	{
		protected int intv; // 整数
		protected String stringv; // 字符串
		protected long longv; // 长整数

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
			stringv = "";
		}

		Data(xbean.Testa _o1_)
		{
			// Same dispatch as the bean constructor; a Const is copied from its underlying bean.
			if (_o1_ instanceof Testa) assign((Testa)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Testa _o_)
		{
			intv = _o_.intv;
			stringv = _o_.stringv;
			longv = _o_.longv;
		}

		private void assign(Data _o_)
		{
			intv = _o_.intv;
			stringv = _o_.stringv;
			longv = _o_.longv;
		}

		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(intv);
			_os_.marshal((short)18434);
			_os_.marshal(stringv, "UTF-16LE");
			_os_.marshal((short)10243);
			_os_.marshal(longv);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case (short)10243:
					{
						longv = _os_.unmarshal_long();
					}
					break;
				case (short)18434:
					{
						stringv = _os_.unmarshal_String("UTF-16LE");
					}
					break;
				case (short)8193:
					{
						intv = _os_.unmarshal_int();
					}
					break;
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.Testa copy()
		{
			return new Data(this);
		}

		public xbean.Testa toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.Testa toData()
		{
			return new Data(this);
		}

		public xbean.Testa toBean()
		{
			// Builds a new bean with no parent and no variable name from these values.
			return new Testa(this, null, null);
		}

		public xbean.Testa toDataIf()
		{
			return this;
		}

		public xbean.Testa toBeanIf()
		{
			return new Testa(this, null, null);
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

		public int getIntv()
		{
			return intv;
		}

		public String getStringv()
		{
			return stringv;
		}

		public Octets getStringvOctets()
		{
			return Octets.wrap(getStringv(), "UTF-16LE");
		}

		public long getLongv()
		{
			return longv;
		}

		public void setIntv(int _v_)
		{
			intv = _v_;
		}

		public void setStringv(String _v_)
		{
			if (null == _v_)
				throw new NullPointerException();
			stringv = _v_;
		}

		public void setStringvOctets(Octets _v_)
		{
			setStringv(_v_.getString("UTF-16LE"));
		}

		public void setLongv(long _v_)
		{
			longv = _v_;
		}

		public final boolean equals(Object _o1_)
		{
			// Only another Data (or PoolData) can be equal; a Testa with the same values is not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (intv != _o_.intv) return false;
			if (!stringv.equals(_o_.stringv)) return false;
			if (longv != _o_.longv) return false;
			return true;
		}

		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += intv;
			_h_ += stringv.hashCode();
			_h_ += longv;
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(intv).append(",");
			_sb_.append("'").append(stringv).append("'").append(",");
			_sb_.append(longv);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data handed out by newData from a shared pool; _reset_unsafe_add_ gives the instance back
	 * to that pool.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * When the pool has no instance ready, it asks this method for a fresh PoolData.
		 */
		public static BeanPool<xbean.Testa> dataPool = new BeanPool<xbean.Testa>()
		{
			@Override
			protected xbean.Testa newBean()
			{
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.Testa bean)
		{
			// The pooled instance is fetched before the argument is checked, then all three fields
			// are overwritten from the source, so the values it held before are replaced.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof Testa) data.assign((Testa)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the new data is passed to Procedure.paddData; outside
			// one it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Passes this instance to the pool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Only the string is cleared; intv and longv need no reset because newData assigns all
			// three on reuse.
			stringv = "";
		}

		private void assign(Testa _o_)
		{
			intv = _o_.intv;
			stringv = _o_.stringv;
			longv = _o_.longv;
		}

		private void assign(Data _o_)
		{
			intv = _o_.intv;
			stringv = _o_.stringv;
			longv = _o_.longv;
		}

		@Override
		public xbean.Testa copy()
		{
		    // Copies go through the pool too, so a copy of a PoolData is again a PoolData.
		    return newData(this);
		}
	}

}

/*
 * Holds one int, level, in four related forms: a managed bean, a read-only Const view over that
 * bean, a detached Data copy, and a pooled Data subclass. Every form serializes the same way: a
 * short field count, then for each field a short tag and its int. Unmarshal reads tagged fields in
 * a loop and skips any tag it does not know. Conversions copy level between the forms through
 * overloaded assign methods chosen by runtime type. Bean writes go through setLevel, which
 * registers a log entry before the write so the prior value can be restored on rollback.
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

public final class PetElement extends XBean implements xbean.PetElement {
	/**
	 * The only state in the bean. Data keeps its own separate copy, so a change made on a Data
	 * never reaches the bean it came from.
	 */
	protected int level;

	public void _reset_unsafe_add_() { }

	public void _reset_unsafe_() { }

	/**
	 * The int parameter is never read; it only gives the no-argument constructor a distinct
	 * signature to delegate to, with a null parent and name.
	 */
	PetElement(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public PetElement()
	{
		this(0, null, null);
	}

	public PetElement(PetElement _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any form: a Const is first unwrapped to its enclosing bean, and any other
	 * implementation of the interface throws.
	 */
	PetElement(xbean.PetElement _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof PetElement) assign((PetElement)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(PetElement _o_)
	{
		// Only a bean source goes through this check before its field is read; the Data overload
		// below reads without it.
		_o_._xdb_verify_unsafe_();
		level = _o_.level;
	}

	private void assign(Data _o_)
	{
		level = _o_.level;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Writes a count of 1, then the tag, then the value. Because unmarshal loops over the
		// count, it can also read streams that carry extra fields.
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(level);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Example: a count of 2, then tag 8193 with int 5, then an unknown tag. Level becomes 5
		// and the second field is skipped. With a count of 0, or with the tag absent, level keeps
		// its previous value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				level = _os_.unmarshal_int();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.PetElement copy()
	{
		_xdb_verify_unsafe_();
		return new PetElement(this);
	}

	@Override
	public xbean.PetElement toPoolData()
	{
		// Takes a pooled Data; newData reads level directly, without the check that toData makes
		// first.
		return PoolData.newData(this);
	}

	@Override
	public xbean.PetElement toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PetElement toBean()
	{
		_xdb_verify_unsafe_();
		return new PetElement(this);
	}

	@Override
	public xbean.PetElement toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, this returns the live bean itself rather than a copy.
	 */
	@Override
	public xbean.PetElement toBeanIf()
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
	 * Read-only view: setLevel and unmarshal throw after the check runs. Reads and conversions
	 * delegate to the enclosing bean, so the view reflects later changes to it.
	 */
	private class Const implements xbean.PetElement
	{
		PetElement nThis()
		{
			return PetElement.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.PetElement copy()
		{
			return PetElement.this.copy();
		}

		@Override
		public xbean.PetElement toPoolData()
		{
			return PetElement.this.toPoolData();
		}

		@Override
		public xbean.PetElement toData()
		{
			return PetElement.this.toData();
		}

		@Override
		public xbean.PetElement toBean()
		{
			return PetElement.this.toBean();
		}

		@Override
		public xbean.PetElement toDataIf()
		{
			return PetElement.this.toDataIf();
		}

		@Override
		public xbean.PetElement toBeanIf()
		{
			return PetElement.this.toBeanIf();
		}

		@Override
		public int getLevel()
		{
			PetElement.this._xdb_verify_unsafe_();
			return PetElement.this.level;
		}

		@Override
		public void setLevel(int _v_)
		{
			PetElement.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			// Calls the enclosing bean's check, since the inner class has none of its own.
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
			return PetElement.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return PetElement.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			PetElement.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return PetElement.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return PetElement.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return PetElement.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return PetElement.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Delegates to the bean's equals, so a Const equals its own bean and any bean or Const
			// with the same level.
			return PetElement.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return PetElement.this.hashCode();
		}

		@Override
		public java.lang.String toString()
		{
			return PetElement.this.toString();
		}
	}

	/**
	 * Detached plain copy with no checks and no logging. The xdb accessors and toConst throw
	 * because it has no place in a bean tree.
	 */
	public static class Data implements xbean.PetElement
	{
		protected int level;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data()
		{
		}

		Data(xbean.PetElement _o1_)
		{
			if (_o1_ instanceof PetElement) assign((PetElement)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PetElement _o_)
		{
			level = _o_.level;
		}

		private void assign(Data _o_)
		{
			level = _o_.level;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(level);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193:
					level = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PetElement copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.PetElement toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.PetElement toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.PetElement toBean()
		{
			// Both toBean and toBeanIf build a new bean with no parent and no name.
			return new PetElement(this, null, null);
		}

		@Override
		public xbean.PetElement toDataIf()
		{
			// Returns itself with no copy, unlike toData.
			return this;
		}

		@Override
		public xbean.PetElement toBeanIf()
		{
			return new PetElement(this, null, null);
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
		public int getLevel()
		{
			return this.level;
		}

		@Override
		public void setLevel(int _v_)
		{
			this.level = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only a Data, including a PoolData, can compare equal here; a bean holding the same
			// level returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (level != _o_.level) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			// The hash is the level itself, for example 7 hashes to 7, the same result the bean's
			// hashCode gives.
			int _h_ = 0;
			_h_ += level;
			return _h_;
		}

		@Override
		public java.lang.String toString()
		{
			java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
			_sb_.append("(");
			_sb_.append(level);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	@Override
	public int getLevel()
	{
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public void setLevel(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry is registered before the assignment. The LogInt is created with the
		// current level, and its rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "level") {
			@Override
			protected Log create() {
				return new LogInt(this, level) {
					public void rollback() { level = _xdb_saved; }
				};
			}
		});
		level = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		PetElement _o_ = null;
		// Accepts a bean or a Const; a Data, or any other object, returns false.
		if (_o1_ instanceof PetElement) _o_ = (PetElement)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (level != _o_.level) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += level;
		return _h_;
	}

	@Override
	public java.lang.String toString()
	{
		_xdb_verify_unsafe_();
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		_sb_.append("(");
		_sb_.append(level);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		// One change listener, named "level", the same name setLevel uses for its LogKey.
		lb.add(new ListenableChanged().setVarName("level"));
		return lb;
	}

	public static final class PoolData extends Data
	{
		/**
		 * Shared static pool; its newBean supplies PoolData instances, which is why newData can
		 * cast what get returns.
		 */
		public static BeanPool<xbean.PetElement> dataPool = new BeanPool<xbean.PetElement>(){ @Override protected xbean.PetElement newBean() { return new PoolData(); } };

		public static PoolData newData(xbean.PetElement bean)
		{
			PoolData data = (PoolData)dataPool.get();
			// The null check comes after an instance has already been taken from the pool.
			if (bean == null) throw new NullPointerException();
			if (bean instanceof PetElement) data.assign((PetElement)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the copy is handed to Procedure.paddData; outside one, only the
			// caller holds it.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_() { }

		private void assign(PetElement _o_)
		{
			level = _o_.level;
		}

		private void assign(Data _o_)
		{
			level = _o_.level;
		}

		@Override
		public xbean.PetElement copy() { return newData(this); }
	}
}

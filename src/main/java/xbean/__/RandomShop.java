/*
 * Holds a list of integer items and a long reset time in three forms that share one interface. The
 * RandomShop bean calls _xdb_verify_unsafe_ on access and routes changes through xdb logs. A Const
 * view over a bean forwards reads and rejects writes. Detached Data copies carry the same fields,
 * and PoolData reuses Data instances from a BeanPool. The copy and to* methods convert between
 * forms, each copy taking its own item list, and all forms marshal to and unmarshal from the same
 * tagged binary layout.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.XBean;
import xdb.util.BeanPool;

public final class RandomShop extends XBean implements xbean.RandomShop
{
	/**
	 * Item ids in insertion order; every constructor path creates a list (or throws), so the field
	 * is not null after construction.
	 */
	protected LinkedList<Integer> items;
	protected long resettime;
	
	@Override
	public void _reset_unsafe_add_()
	{
	}
	@Override
	public void _reset_unsafe_()
	{
		// Only the list is cleared; resettime keeps its value.
		items.clear();
	}
	
	/**
	 * Records the parent bean and variable name with XBean and starts with an empty item list and
	 * a resettime of 0.
	 */
	RandomShop(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		this.items = new LinkedList<Integer>();
	}
	
	public RandomShop()
	{
		this(0, null, null);
	}
	
	public RandomShop(RandomShop _o_)
	{
		this(_o_, null, null);
	}
	
	/**
	 * Copies from any of the three forms by checking the runtime type, unwrapping a Const to the
	 * bean it views; any other implementation throws UnsupportedOperationException.
	 */
	RandomShop(xbean.RandomShop _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof RandomShop) assign((RandomShop)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof RandomShop.Const) assign(((RandomShop.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	private void assign(RandomShop _o_)
	{
		// The source bean is verified before its fields are read; the copy gets a fresh list, so
		// later edits to either side do not reach the other.
		_o_._xdb_verify_unsafe_();
		this.items = new LinkedList<Integer>();
		this.items.addAll(_o_.items);
		this.resettime = _o_.resettime;
	}
	
	/**
	 * Data does not extend XBean, so there is no verify call on the source here.
	 */
	private void assign(Data _o_)
	{
		this.items = new LinkedList<Integer>();
		this.items.addAll(_o_.items);
		this.resettime = _o_.resettime;
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Layout is a short field count of 2, then each field as a short tag and its value. With
		// items [5, 7] and resettime 100 this writes 2, 20481, an octets block holding compact
		// size 2 then ints 5 and 7, then 10242 and the long 100.
		_os_.marshal((short)2);
		_os_.marshal((short)20481);
		{
			// The list is built in a separate stream and written into the outer one as a single
			// octets value, which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(items.size());
			for (Integer _v_ : items)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)10242);
		_os_.marshal(resettime);
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// The leading short says how many tagged fields follow; they may come in any order, and
		// tags not handled here go to XBean.skipUnknownField. A count of 0 leaves the bean
		// unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					// The nested block is parsed in its own stream, then the outer stream is
					// restored so the next tag is read after the block. Decoded ints are appended
					// to the current items without clearing them first.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--)
					{
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						items.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 10242:
				resettime = _os_.unmarshal_long();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.RandomShop copy()
	{
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name.
		return new RandomShop(this);
	}
	@Override
	public xbean.RandomShop toPoolData()
	{
		// Returns a pooled Data instance filled from this bean; see PoolData.newData.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.RandomShop toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.RandomShop toBean()
	{
		_xdb_verify_unsafe_();
		return new RandomShop(this);
	}
	
	@Override
	public xbean.RandomShop toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.RandomShop toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Already a bean, so this returns itself, whereas toBean makes a new one.
		return (xbean.RandomShop)this;
	}
	
	@Override
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call creates a new read-only view bound to this bean; it shares the bean's state
		// rather than copying it.
		return new Const();
	}
	
	/**
	 * Read-only view of the enclosing bean: getters verify the bean and read its fields,
	 * conversions and marshal delegate to it, and the mutators, including unmarshal, throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.RandomShop
	{
		
		RandomShop nThis()
		{
			return RandomShop.this;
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
		public xbean.RandomShop copy()
		{
			return RandomShop.this.copy();
		}
		
		@Override
		public xbean.RandomShop toPoolData()
		{
			return RandomShop.this.toPoolData();
		}
		
		@Override
		public xbean.RandomShop toData()
		{
			return RandomShop.this.toData();
		}
		
		@Override
		public xbean.RandomShop toBean()
		{
			return RandomShop.this.toBean();
		}
		
		@Override
		public xbean.RandomShop toDataIf()
		{
			return RandomShop.this.toDataIf();
		}
		
		@Override
		public xbean.RandomShop toBeanIf()
		{
			return RandomShop.this.toBeanIf();
		}
		
		@Override
		public List<Integer> getItems()
		{
			RandomShop.this._xdb_verify_unsafe_();
			// Returns the bean's live list wrapped by xdb.Consts.constList rather than a copy;
			// getItemsAsData gives an independent copy.
			return xdb.Consts.constList(RandomShop.this.items);
		}
		
		@Override
		public List<Integer> getItemsAsData()
		{
			RandomShop.this._xdb_verify_unsafe_();
			RandomShop _o_ = RandomShop.this;
			List<Integer> items = new LinkedList<Integer>();
			items.addAll(_o_.items);
			return items;
		}
		
		@Override
		public long getResettime()
		{
			RandomShop.this._xdb_verify_unsafe_();
			return RandomShop.this.resettime;
		}
		
		@Override
		public void setResettime(long _v_)
		{
			RandomShop.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean toConst()
		{
			RandomShop.this._xdb_verify_unsafe_();
			return this;
		}
		
		@Override
		public boolean isConst()
		{
			RandomShop.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData()
		{
			return RandomShop.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return RandomShop.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			RandomShop.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public Bean xdbParent() { return RandomShop.this.xdbParent(); }
		
		@Override
		public boolean xdbManaged() { return RandomShop.this.xdbManaged(); }
		
		@Override
		public String xdbVarname() { return RandomShop.this.xdbVarname(); }
		
		@Override
		public Long xdbObjId() { return RandomShop.this.xdbObjId(); }
		
		/**
		 * Equality, hashing and text defer to the bean, so a view equals the bean it wraps and has
		 * the same hash.
		 */
		@Override
		public boolean equals(Object obj) { return RandomShop.this.equals(obj); }
		
		@Override
		public int hashCode() { return RandomShop.this.hashCode(); }
		
		@Override
		public String toString() { return RandomShop.this.toString(); }
	}
	
	/**
	 * Detached copy with no xdb verification or logging. Getters and setResettime act directly on
	 * its fields, while xdbParent, xdbManaged, xdbVarname, xdbObjId and toConst throw.
	 */
	public static class Data implements xbean.RandomShop
	{
		protected LinkedList<Integer> items;
		protected long resettime;
		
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
		
		public Data()
		{
			this.items = new LinkedList<Integer>();
		}
		
		/**
		 * Same runtime-type dispatch as the bean's copying constructor; the public no-argument
		 * constructor gives an empty Data.
		 */
		Data(xbean.RandomShop _o1_)
		{
			if (_o1_ instanceof RandomShop) assign((RandomShop)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof RandomShop.Const) assign(((RandomShop.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(RandomShop _o_)
		{
			this.items = new LinkedList<Integer>();
			this.items.addAll(_o_.items);
			this.resettime = _o_.resettime;
		}
		
		private void assign(Data _o_)
		{
			this.items = new LinkedList<Integer>();
			this.items.addAll(_o_.items);
			this.resettime = _o_.resettime;
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)2);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(items.size());
				for (Integer _v_ : items)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)10242);
			_os_.marshal(resettime);
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Same layout and tag handling as the bean's unmarshal, without verification; items
			// are appended to the existing list.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; size--)
						{
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							items.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 10242:
					resettime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.RandomShop copy()
		{
			return new Data(this);
		}
		@Override
		public xbean.RandomShop toPoolData()
		{
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.RandomShop toData()
		{
			return new Data(this);
		}
		
		@Override
		public xbean.RandomShop toBean()
		{
			// The new bean has no parent or variable name.
			return new RandomShop(this, null, null);
		}
		
		@Override
		public xbean.RandomShop toDataIf()
		{
			// Returns itself, not a copy; toData makes a new Data.
			return this;
		}
		
		@Override
		public xbean.RandomShop toBeanIf()
		{
			return new RandomShop(this, null, null);
		}
		
		@Override
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		
		@Override
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		
		@Override
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		
		@Override
		public Long xdbObjId() { throw new UnsupportedOperationException(); }
		
		@Override
		public Bean toConst() { throw new UnsupportedOperationException(); }
		
		@Override
		public boolean isConst() { return false; }
		
		@Override
		public boolean isData() { return true; }
		
		@Override
		public List<Integer> getItems()
		{
			// Returns the backing list itself, so changes through it change this Data.
			return items;
		}
		
		@Override
		public List<Integer> getItemsAsData()
		{
			Data _o_ = this;
			List<Integer> items = new LinkedList<Integer>();
			items.addAll(_o_.items);
			return items;
		}
		
		@Override
		public long getResettime()
		{
			return resettime;
		}
		
		@Override
		public void setResettime(long _v_)
		{
			resettime = _v_;
		}
		
		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including PoolData, can be equal; a RandomShop bean with the same
			// contents is not.
			if (_o1_ instanceof Data)
			{
				Data _o_ = (Data)_o1_;
				if (!items.equals(_o_.items)) return false;
				if (resettime != _o_.resettime) return false;
				return true;
			}
			return false;
		}
		
		@Override
		public final int hashCode()
		{
			// The compound += narrows the long sum to int, so only the low 32 bits of resettime
			// count. With no items (empty list hash 1) and resettime 10, the result is 11.
			int _h_ = 0;
			_h_ += items.hashCode();
			_h_ += resettime;
			return _h_;
		}
		
		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(items);
			_sb_.append(",");
			_sb_.append(resettime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * Data subclass whose instances come from dataPool and keep their list object between uses,
	 * clearing it instead of allocating a new one.
	 */
	public static final class PoolData extends Data
	{
		public static BeanPool<xbean.RandomShop> dataPool = new BeanPool<xbean.RandomShop>()
		{
			@Override
			protected xbean.RandomShop newBean()
			{
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.RandomShop bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof RandomShop) data.assign((RandomShop)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof RandomShop.Const) data.assign(((RandomShop.Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the filled instance is registered with
			// xdb.Procedure.paddData; outside one it is just returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance to the pool's _reset_unsafe_add_, while _reset_unsafe_ below
			// only clears the items.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_()
		{
			items.clear();
		}
		
		private void assign(RandomShop _o_)
		{
			// Reuses the pooled list after clearing it, and resettime is overwritten, so neither
			// field keeps values from an earlier use.
			this.items.clear();
			this.items.addAll(_o_.items);
			this.resettime = _o_.resettime;
		}
		
		private void assign(Data _o_)
		{
			this.items.clear();
			this.items.addAll(_o_.items);
			this.resettime = _o_.resettime;
		}
		
		@Override
		public xbean.RandomShop copy()
		{
			// Copies are drawn from the pool too, unlike Data.copy, which allocates.
			return newData(this);
		}
	}
	
	@Override
	public List<Integer> getItems()
	{
		_xdb_verify_unsafe_();
		// Returns the bean's own list wrapped by xdb.Logs.logList with a LogKey built from this
		// bean and "items".
		return xdb.Logs.logList(new xdb.LogKey(this, "items"), this.items);
	}
	
	@Override
	public List<Integer> getItemsAsData()
	{
		// A plain LinkedList copy that is not tied to any log key.
		_xdb_verify_unsafe_();
		RandomShop _o_ = this;
		List<Integer> items = new LinkedList<Integer>();
		items.addAll(_o_.items);
		return items;
	}
	
	@Override
	public long getResettime()
	{
		_xdb_verify_unsafe_();
		return resettime;
	}
	
	@Override
	public void setResettime(long _v_)
	{
		_xdb_verify_unsafe_();
		// Before assigning, logIf gets a key for "resettime" whose create() builds a LogLong from
		// the current value. Its rollback writes that saved value back, so the log step must come
		// before the assignment.
		xdb.Logs.logIf(new xdb.LogKey(this, "resettime") {
			@Override
			protected xdb.Log create() { return new xdb.logs.LogLong(this, RandomShop.this.resettime) {
				@Override
				public void rollback() { RandomShop.this.resettime = _xdb_saved; }
			}; }});
		resettime = _v_;
	}
	
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		RandomShop _o_ = null;
		// Accepts a bean or a Const view, which is compared through the bean it wraps; a Data with
		// equal contents returns false.
		if (_o1_ instanceof RandomShop) _o_ = (RandomShop)_o1_;
		else if (_o1_ instanceof RandomShop.Const) _o_ = ((RandomShop.Const)_o1_).nThis();
		else return false;
		if (!items.equals(_o_.items)) return false;
		if (resettime != _o_.resettime) return false;
		return true;
	}
	
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += items.hashCode();
		_h_ += resettime;
		return _h_;
	}
	
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(items);
		_sb_.append(",");
		_sb_.append(resettime);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	@Override
	public xdb.logs.Listenable newListenable()
	{
		// Adds one change entry for each of the two fields, using the same names as the log keys
		// in getItems and setResettime.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("items"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("resettime"));
		return lb;
	}
}

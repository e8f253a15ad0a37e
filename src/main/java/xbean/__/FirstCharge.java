/*
 * Holds a long timestamp and a map from int keys to ChargeGood values, in four forms. The managed
 * bean logs writes so a transaction can roll them back. Const is a read-only view over a bean.
 * Data is a detached plain copy, and PoolData is a Data reused from a BeanPool. Conversion methods
 * such as copy, toData, toBean and toPoolData build one form from another and wrap every map value
 * in a new ChargeGood of the matching form. Bean and Data share one tagged wire layout: a field
 * count, then a short tag and payload per field, with the map nested as a length-prefixed octets
 * block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class FirstCharge extends XBean implements xbean.FirstCharge
{

	public void _reset_unsafe_add_()
	{

	}

	/**
	 * Only the map is cleared; firstchargetime keeps its value.
	 */
	public void _reset_unsafe_()
	{
		firstchargegood.clear();
	}
	protected long firstchargetime;
	protected HashMap<Integer, xbean.ChargeGood> firstchargegood;

	/**
	 * The int argument is not read. _xp_ and _vn_ go to XBean, the map starts empty and
	 * firstchargetime starts at 0.
	 */
	FirstCharge(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
	}

	public FirstCharge()
	{
		this(0, null, null);
	}


	/**
	 * Copies through the four-argument constructor with null _xp_ and _vn_.
	 */
	public FirstCharge(FirstCharge _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete form of the source. A Const is unwrapped to the bean it views,
	 * and any other implementation throws UnsupportedOperationException.
	 */
	FirstCharge(xbean.FirstCharge _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof FirstCharge) assign((FirstCharge)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a new map and wraps every source value in a new ChargeGood that gets this bean and
	 * the name "firstchargegood", so the copies belong to this bean.
	 */
	private void assign(FirstCharge _o_)
	{
		_o_._xdb_verify_unsafe_();
		firstchargetime = _o_.firstchargetime;
		firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
		for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
			firstchargegood.put(_e_.getKey(), new ChargeGood(_e_.getValue(), this, "firstchargegood"));
	}

	/**
	 * Same as the bean overload, without a verify call, because Data has none.
	 */
	private void assign(Data _o_)
	{
		firstchargetime = _o_.firstchargetime;
		firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
		for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
			firstchargegood.put(_e_.getKey(), new ChargeGood(_e_.getValue(), this, "firstchargegood"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The count must equal the number of tagged fields written below, since unmarshal reads
		// exactly that many tag and payload pairs.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(firstchargetime);
		// The map is written into a separate stream and then added to the outer one as a single
		// octets block. For two entries the block holds compact count 2, then key, ChargeGood
		// bytes, key, ChargeGood bytes.
		_os_.marshal((short)22530);
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(firstchargegood.size());
		for (Map.Entry<Integer, xbean.ChargeGood> _e_ : firstchargegood.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		// Restoring _os_ makes the method return the caller's stream, not the temporary one.
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Fields may arrive in any order. A field absent from the stream keeps its current value,
		// and unknown tags are passed to XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 10241:
				{
				firstchargetime = _os_.unmarshal_long();
				break;
				}
			case 22530:
				{
				OctetsStream _temp_map_ = _os_;
				// Reads the octets block that marshal wrote and parses it from its own wrapped
				// stream.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Sizes of 12 or more replace the map with one of capacity size*2, so size 20
				// gives capacity 40. Smaller sizes, such as 5, put entries into the map already
				// held.
				if (size >= 12)
				{
					firstchargegood = new HashMap<Integer, xbean.ChargeGood>(size * 2);
				}
				for (; size > 0; --size)
				{
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each decoded value is a new ChargeGood owned by this bean under the map's
					// name.
					xbean.ChargeGood _v_ = new ChargeGood(0, this, "firstchargegood");
					_v_.unmarshal(_os_);
					firstchargegood.put(_k_, _v_);
				}
				// Switches back to the outer stream so that reading continues after the map block.
				_os_ = _temp_map_;
				break;
				}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FirstCharge copy()
	{
		_xdb_verify_unsafe_();
		return new FirstCharge(this);
	}

	@Override
	public xbean.FirstCharge toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.FirstCharge toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FirstCharge toBean()
	{
		_xdb_verify_unsafe_();
		return new FirstCharge(this);
	}

	@Override
	public xbean.FirstCharge toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself with no copy, while toDataIf always builds a new Data.
	 */
	@Override
	public xbean.FirstCharge toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const that reads this bean's live fields.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getFirstchargetime()
	{
		_xdb_verify_unsafe_();
		return firstchargetime;
	}

	@Override
	public Map<Integer, xbean.ChargeGood> getFirstchargegood()
	{
		_xdb_verify_unsafe_();
		// Returns the field wrapped by Logs.logMap under a LogKey for this bean and name, not the
		// raw HashMap.
		return Logs.logMap(new LogKey(this, "firstchargegood"), firstchargegood);
	}

	@Override
	public Map<Integer, xbean.ChargeGood> getFirstchargegoodAsData()
	{
		_xdb_verify_unsafe_();
		// The result is detached: every value is a new ChargeGood.Data, so editing it leaves the
		// bean unchanged.
		FirstCharge _o_ = this;
		Map<Integer, xbean.ChargeGood> firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
		for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
			firstchargegood.put(_e_.getKey(), new ChargeGood.Data(_e_.getValue()));
		return firstchargegood;
	}

	@Override
	public void setFirstchargetime(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log is set up before the assignment, so the LogLong captures the old value and its
		// rollback writes that value back into firstchargetime.
		Logs.logIf(new LogKey(this, "firstchargetime")
		{
			protected Log create()
			{
				return new LogLong(this, firstchargetime)
				{
					public void rollback()
					{
						firstchargetime = _xdb_saved;
					}
				};
			}
		});
		firstchargetime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		FirstCharge _o_ = null;
		// Only a bean or a Const counts as a match. A Data with the same contents is not equal.
		if (_o1_ instanceof FirstCharge) _o_ = (FirstCharge)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (firstchargetime != _o_.firstchargetime) return false;
		if (!firstchargegood.equals(_o_.firstchargegood)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Adds the low 32 bits of the time to the map's hash. For time 5 and an empty map the
		// result is 5 + 0 = 5.
		_h_ += (int)firstchargetime;
		_h_ += firstchargegood.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Gives the form "(time,map)", for example "(0,{})".
		_sb_.append("(");
		_sb_.append(firstchargetime).append(",");
		_sb_.append(firstchargegood);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Uses the same field names as the LogKey strings in the getter and the setter.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("firstchargetime"));
		lb.add(new ListenableMap().setVarName("firstchargegood"));
		return lb;
	}

	/**
	 * A read-only view: getters read the outer bean's fields directly, the map comes through
	 * Consts.constMap, and reset, set and unmarshal throw.
	 */
	private class Const implements xbean.FirstCharge
	{
		FirstCharge nThis()
		{
			return FirstCharge.this;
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
		public xbean.FirstCharge copy()
		{
			return FirstCharge.this.copy();
		}

		@Override
		public xbean.FirstCharge toPoolData()
		{
			return FirstCharge.this.toPoolData();
		}

		@Override
		public xbean.FirstCharge toData()
		{
			return FirstCharge.this.toData();
		}

		@Override
		public xbean.FirstCharge toBean()
		{
			return FirstCharge.this.toBean();
		}

		@Override
		public xbean.FirstCharge toDataIf()
		{
			return FirstCharge.this.toDataIf();
		}

		@Override
		public xbean.FirstCharge toBeanIf()
		{
			return FirstCharge.this.toBeanIf();
		}

		@Override
		public long getFirstchargetime()
		{
			_xdb_verify_unsafe_();
			return FirstCharge.this.firstchargetime;
		}

		@Override
		public Map<Integer, xbean.ChargeGood> getFirstchargegood()
		{
			_xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap rather than copying it.
			return Consts.constMap(FirstCharge.this.firstchargegood);
		}

		@Override
		public Map<Integer, xbean.ChargeGood> getFirstchargegoodAsData()
		{
			_xdb_verify_unsafe_();
			FirstCharge _o_ = FirstCharge.this;
			Map<Integer, xbean.ChargeGood> firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
			for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
				firstchargegood.put(_e_.getKey(), new ChargeGood.Data(_e_.getValue()));
			return firstchargegood;
		}

		@Override
		public void setFirstchargetime(long _v_)
		{
			_xdb_verify_unsafe_();
			// Always throws after the verify check.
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
			return FirstCharge.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return FirstCharge.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return FirstCharge.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return FirstCharge.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return FirstCharge.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return FirstCharge.this.xdbObjId();
		}

		/**
		 * Delegates to the outer equals, which accepts FirstCharge, so a Const equals its own
		 * bean.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return FirstCharge.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return FirstCharge.this.hashCode();
		}

		@Override
		public String toString()
		{
			return FirstCharge.this.toString();
		}

	}
	/**
	 * A Data taken from a shared BeanPool and filled in place, rather than allocated for each
	 * conversion.
	 */
	@SuppressWarnings("serial")
	public final static class PoolData extends Data
	{
		/**
		 * newBean makes a fresh PoolData whenever the pool asks for one.
		 */
		public static BeanPool<xbean.FirstCharge> dataPool = new BeanPool<xbean.FirstCharge>()
		{
			protected xbean.FirstCharge newBean()
			{
				return new PoolData();
			}

		};

		@SuppressWarnings("unchecked")
		public static PoolData newData(xbean.FirstCharge bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FirstCharge) data.assign((FirstCharge)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the data is registered with Procedure.paddData. Outside
			// one, nothing is registered.
			if (Transaction.current() != null) Procedure.paddData(data);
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
			// Clears only the map; firstchargetime is overwritten by the next assign.
			firstchargegood.clear();
		}

		/**
		 * Reuses the existing map by clearing it instead of allocating a new one, and the values
		 * become pooled ChargeGood data.
		 */
		private void assign(FirstCharge _o_)
		{
			firstchargetime = _o_.firstchargetime;
			firstchargegood.clear();
			for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
				firstchargegood.put(_e_.getKey(), ChargeGood.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			firstchargetime = _o_.firstchargetime;
			firstchargegood.clear();
			for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
				firstchargegood.put(_e_.getKey(), ChargeGood.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.FirstCharge copy()
		{
			// Takes another instance from the pool rather than allocating one.
			return newData(this);
		}

	}

	/**
	 * A plain value with no change logging and no verify calls. Methods about xdb management and
	 * toConst throw.
	 */
	public static class Data implements xbean.FirstCharge
	{

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
		protected long firstchargetime;
		protected HashMap<Integer, xbean.ChargeGood> firstchargegood;

		/**
		 * Starts with time 0 and an empty map.
		 */
		public Data()
		{
			firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
		}


		Data(xbean.FirstCharge _o1_)
		{
			if (_o1_ instanceof FirstCharge) assign((FirstCharge)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FirstCharge _o_)
		{
			firstchargetime = _o_.firstchargetime;
			firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
			for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
				firstchargegood.put(_e_.getKey(), new ChargeGood.Data(_e_.getValue()));
		}

		private void assign(Data _o_)
		{
			firstchargetime = _o_.firstchargetime;
			firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
			for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
				firstchargegood.put(_e_.getKey(), new ChargeGood.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Uses the same tags and layout as the bean's marshal, so each form can read the
			// other's bytes.
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(firstchargetime);
			_os_.marshal((short)22530);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(firstchargegood.size());
			for (Map.Entry<Integer, xbean.ChargeGood> _e_ : firstchargegood.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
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
				case 10241:
					{
					firstchargetime = _os_.unmarshal_long();
					break;
					}
				case 22530:
					{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
					{
						firstchargegood = new HashMap<Integer, xbean.ChargeGood>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newChargeGoodData instead of being owned by a bean.
						xbean.ChargeGood _v_ = Pod.newChargeGoodData();
						_v_.unmarshal(_os_);
						firstchargegood.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
					}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FirstCharge copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.FirstCharge toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.FirstCharge toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.FirstCharge toBean()
		{
			// Builds a bean with null _xp_ and _vn_ from this data.
			return new FirstCharge(this, null, null);
		}

		@Override
		public xbean.FirstCharge toDataIf()
		{
			// Returns this itself, with no copy.
			return this;
		}

		@Override
		public xbean.FirstCharge toBeanIf()
		{
			return new FirstCharge(this, null, null);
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
		public long getFirstchargetime()
		{
			return firstchargetime;
		}

		@Override
		public Map<Integer, xbean.ChargeGood> getFirstchargegood()
		{
			// Returns the raw map, so edits change this Data directly.
			return firstchargegood;
		}

		@Override
		public Map<Integer, xbean.ChargeGood> getFirstchargegoodAsData()
		{
			Data _o_ = this;
			Map<Integer, xbean.ChargeGood> firstchargegood = new HashMap<Integer, xbean.ChargeGood>();
			for (Map.Entry<Integer, xbean.ChargeGood> _e_ : _o_.firstchargegood.entrySet())
				firstchargegood.put(_e_.getKey(), new ChargeGood.Data(_e_.getValue()));
			return firstchargegood;
		}

		@Override
		public void setFirstchargetime(long _v_)
		{
			firstchargetime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			Data _o_ = null;
			// Only Data instances, PoolData included, can be equal. A bean with the same values is
			// not.
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (firstchargetime != _o_.firstchargetime) return false;
			if (!firstchargegood.equals(_o_.firstchargegood)) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			// Same formula as the bean's hashCode, so a bean and a Data with equal values hash
			// alike even though equals tells them apart.
			_h_ += (int)firstchargetime;
			_h_ += firstchargegood.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(firstchargetime).append(",");
			_sb_.append(firstchargegood);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

}

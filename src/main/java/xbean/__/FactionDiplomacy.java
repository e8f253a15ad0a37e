/*
 * Holds a faction's diplomatic state in four interchangeable forms: two maps from long ids to
 * FactionRelation values, plus one set of long ids. The managed bean keeps a parent and a variable
 * name, and it rebuilds nested relations on copy so each copy owns its children. Const is a
 * read-only view over that bean, Data is a detached copy built on plain collections, and PoolData
 * is a Data reused from a BeanPool. Every form's marshal writes the same layout: a field count,
 * then for each field a short tag and a nested block. Unmarshal reads that layout back tag by tag.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.logs.ListenableSet;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * Managed form. Its getters pass the live collections to Logs.logMap or Logs.logSet with a LogKey
 * naming this bean and the field, while the AsData getters return detached copies.
 */
public final class FactionDiplomacy extends XBean implements xbean.FactionDiplomacy
{
	protected HashMap<Long,xbean.FactionRelation > leagues; // 同盟
	protected HashMap<Long,xbean.FactionRelation > antagonizes; // 敌对
	/**
	 * Holds only long ids, so copying it needs no nested bean rebuilding, unlike the two maps.
	 */
	protected SetX<Long > antagonizeds; // 被敌对

	/**
	 * Does nothing in the managed form, while Const and Data throw here and PoolData hands itself
	 * to its pool.
	 */
	public void _reset_unsafe_add_()
	{
		
	}

	/**
	 * Clears the existing collection instances rather than replacing them with new ones.
	 */
	public void _reset_unsafe_()
	{
		leagues.clear();
		antagonizes.clear();
		antagonizeds.clear();
	}

	/**
	 * Base constructor whose int argument only selects this overload; each collection starts empty
	 * so every field begins non-null.
	 */
	FactionDiplomacy(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		leagues = new HashMap<Long,xbean.FactionRelation >();
		antagonizes = new HashMap<Long,xbean.FactionRelation >();
		antagonizeds = new SetX<Long >();
	}

	public FactionDiplomacy()
	{
		this(0, null, null);
	}

	/**
	 * Copy constructor that produces a bean with no parent and no variable name.
	 */
	public FactionDiplomacy(FactionDiplomacy _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean it views, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	FactionDiplomacy(xbean.FactionDiplomacy _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionDiplomacy) assign((FactionDiplomacy)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each FactionRelation is rebuilt with this bean as parent under its field name, so
	 * the copy shares no nested beans with the source; ids in antagonizeds are copied as they are.
	 */
	private void assign(FactionDiplomacy _o_)
	{
		_o_._xdb_verify_unsafe_();
		leagues = new HashMap<Long,xbean.FactionRelation >();
		for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
			leagues.put(_e_.getKey(), new FactionRelation(_e_.getValue(), this, "leagues"));
		antagonizes = new HashMap<Long,xbean.FactionRelation >();
		for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
			antagonizes.put(_e_.getKey(), new FactionRelation(_e_.getValue(), this, "antagonizes"));
		antagonizeds = new SetX<Long >();
		antagonizeds.addAll(_o_.antagonizeds);
	}

	/**
	 * Same as the bean copy but from a Data, with no verify call on the source; nested values are
	 * still turned into FactionRelation beans owned by this one.
	 */
	private void assign(Data _o_)
	{
		leagues = new HashMap<Long,xbean.FactionRelation >();
		for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
			leagues.put(_e_.getKey(), new FactionRelation(_e_.getValue(), this, "leagues"));
		antagonizes = new HashMap<Long,xbean.FactionRelation >();
		for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
			antagonizes.put(_e_.getKey(), new FactionRelation(_e_.getValue(), this, "antagonizes"));
		antagonizeds = new SetX<Long >();
		antagonizeds.addAll(_o_.antagonizeds);
	}

	/**
	 * Writes 3 as the field count, then for each field its tag and a nested block; unmarshal
	 * routes each block by its tag, not by its position.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)22529);
		{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(leagues.size());
		for (Map.Entry<Long,xbean.FactionRelation> _e_ : leagues.entrySet())
		{
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_); _os_ = _temp_map_; }
		_os_.marshal((short)22530);
		{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(antagonizes.size());
		for (Map.Entry<Long,xbean.FactionRelation> _e_ : antagonizes.entrySet())
		{
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_); _os_ = _temp_map_; }
		_os_.marshal((short)20483);
		{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(antagonizeds.size());
		for (Long _v_ : antagonizeds)
		{
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_); _os_ = _temp_col_; }
		return _os_;
	}

	/**
	 * Reads the field count, then loops that many times, reading a tag and dispatching on it;
	 * fields that do not appear in the stream keep their current contents.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 22529:
				{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries the map is replaced with one presized to twice the count,
				// so 20 entries gives an initial capacity of 40; for fewer, entries go into the
				// map already held.
				if (size >= 12)
					leagues = new HashMap<Long,xbean.FactionRelation >(size * 2);
				for (; size > 0; --size)
				{
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is created with this bean as parent and the field name before
					// being filled from the stream, matching what assign produces.
					xbean.FactionRelation _v_ = new FactionRelation(0, this, "leagues");
					_v_.unmarshal(_os_);
					leagues.put(_k_, _v_);
				}
				_os_ = _temp_map_; }
				break;
			case 22530:
				{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12)
					antagonizes = new HashMap<Long,xbean.FactionRelation >(size * 2);
				for (; size > 0; --size)
				{
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					xbean.FactionRelation _v_ = new FactionRelation(0, this, "antagonizes");
					_v_.unmarshal(_os_);
					antagonizes.put(_k_, _v_);
				}
				_os_ = _temp_map_; }
				break;
			case 20483:
				{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size)
				{
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					antagonizeds.add(_v_);
				}
				_os_ = _temp_col_; }
				break;
			// Any tag not handled above goes to XBean.skipUnknownField instead of raising an
			// error.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Deep copy through the copy constructor; toBean below does the same.
	 */
	@Override
	public xbean.FactionDiplomacy copy()
	{
		_xdb_verify_unsafe_();
		return new FactionDiplomacy(this);
	}

	/**
	 * Returns a pooled Data filled from this bean; see PoolData.newData.
	 */
	@Override
	public xbean.FactionDiplomacy toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionDiplomacy toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionDiplomacy toBean()
	{
		_xdb_verify_unsafe_();
		return new FactionDiplomacy(this); // same as copy
	}

	/**
	 * Unlike the Data form, which returns itself here, the bean always builds a new Data.
	 */
	@Override
	public xbean.FactionDiplomacy toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so no copy is made.
	 */
	@Override
	public xbean.FactionDiplomacy toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only Const view over this same bean, not a snapshot of its
	 * contents.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the live field passed through Logs.logMap under the name "leagues", which matches
	 * the var name given in newListenable.
	 */
	@Override
	public Map<Long,xbean.FactionRelation > getLeagues()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "leagues"), leagues);
	}

	/**
	 * Detached copy in which every relation becomes a FactionRelation.Data, so edits to the result
	 * do not reach this bean.
	 */
	@Override
	public Map<Long,xbean.FactionRelation > getLeaguesAsData()
	{
		_xdb_verify_unsafe_();
		FactionDiplomacy _o_ = this;
		Map<Long,xbean.FactionRelation > leagues = new HashMap<Long,xbean.FactionRelation >();
		for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
			leagues.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
		return leagues;
	}

	@Override
	public Map<Long,xbean.FactionRelation > getAntagonizes()
	{
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "antagonizes"), antagonizes);
	}

	@Override
	public Map<Long,xbean.FactionRelation > getAntagonizesAsData()
	{
		_xdb_verify_unsafe_();
		FactionDiplomacy _o_ = this;
		Map<Long,xbean.FactionRelation > antagonizes = new HashMap<Long,xbean.FactionRelation >();
		for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
			antagonizes.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
		return antagonizes;
	}

	@Override
	public Set<Long> getAntagonizeds()
	{
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "antagonizeds"), antagonizeds);
	}

	/**
	 * Copies the ids into a new SetX that the caller may change without affecting this bean.
	 */
	@Override
	public Set<Long> getAntagonizedsAsData()
	{
		_xdb_verify_unsafe_();
		FactionDiplomacy _o_ = this;
		Set<Long> antagonizeds = new SetX<Long >();
		antagonizeds.addAll(_o_.antagonizeds);
		return antagonizeds;
	}

	/**
	 * Accepts the bean or its Const view and compares the three collections; a Data with equal
	 * contents is not equal to a bean.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		FactionDiplomacy _o_ = null;
		if (_o1_ instanceof FactionDiplomacy) _o_ = (FactionDiplomacy)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!leagues.equals(_o_.leagues)) return false;
		if (!antagonizes.equals(_o_.antagonizes)) return false;
		if (!antagonizeds.equals(_o_.antagonizeds)) return false;
		return true;
	}

	/**
	 * Sum of the three collection hashes; because equals compares exactly these collections, equal
	 * beans hash alike.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += leagues.hashCode();
		_h_ += antagonizes.hashCode();
		_h_ += antagonizeds.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leagues);
		_sb_.append(",");
		_sb_.append(antagonizes);
		_sb_.append(",");
		_sb_.append(antagonizeds);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one listener per field, with names matching the LogKey names used by the getters.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("leagues"));
		lb.add(new ListenableMap().setVarName("antagonizes"));
		lb.add(new ListenableSet().setVarName("antagonizeds"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Reads and conversions delegate to it, the getters
	 * wrap the live collections with Consts, and reset and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionDiplomacy
	{
		/**
		 * Used by the outer class, Data and PoolData to reach the bean behind a Const.
		 */
		FactionDiplomacy nThis() { return FactionDiplomacy.this; }

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.FactionDiplomacy copy()
		{
			return FactionDiplomacy.this.copy();
		}

		@Override
		public xbean.FactionDiplomacy toPoolData()
		{
			return FactionDiplomacy.this.toPoolData();
		}

		@Override
		public xbean.FactionDiplomacy toData()
		{
			return FactionDiplomacy.this.toData();
		}

		@Override
		public xbean.FactionDiplomacy toBean()
		{
			return FactionDiplomacy.this.toBean();
		}

		@Override
		public xbean.FactionDiplomacy toDataIf()
		{
			return FactionDiplomacy.this.toDataIf();
		}

		@Override
		public xbean.FactionDiplomacy toBeanIf()
		{
			return FactionDiplomacy.this.toBeanIf();
		}

		/**
		 * No copy is made; the view follows the live map of the enclosing bean.
		 */
		@Override
		public Map<Long,xbean.FactionRelation > getLeagues()
		{
			FactionDiplomacy.this._xdb_verify_unsafe_();
			return Consts.constMap(leagues);
		}

		@Override
		public Map<Long,xbean.FactionRelation > getLeaguesAsData()
		{
			FactionDiplomacy.this._xdb_verify_unsafe_();
			FactionDiplomacy _o_ = FactionDiplomacy.this;
			Map<Long,xbean.FactionRelation > leagues = new HashMap<Long,xbean.FactionRelation >();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
				leagues.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
			return leagues;
		}

		@Override
		public Map<Long,xbean.FactionRelation > getAntagonizes()
		{
			FactionDiplomacy.this._xdb_verify_unsafe_();
			return Consts.constMap(antagonizes);
		}

		@Override
		public Map<Long,xbean.FactionRelation > getAntagonizesAsData()
		{
			FactionDiplomacy.this._xdb_verify_unsafe_();
			FactionDiplomacy _o_ = FactionDiplomacy.this;
			Map<Long,xbean.FactionRelation > antagonizes = new HashMap<Long,xbean.FactionRelation >();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
				antagonizes.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
			return antagonizes;
		}

		@Override
		public Set<Long> getAntagonizeds()
		{
			FactionDiplomacy.this._xdb_verify_unsafe_();
			return Consts.constSet(antagonizeds);
		}

		@Override
		public Set<Long> getAntagonizedsAsData()
		{
			FactionDiplomacy.this._xdb_verify_unsafe_();
			FactionDiplomacy _o_ = FactionDiplomacy.this;
			Set<Long> antagonizeds = new SetX<Long >();
			antagonizeds.addAll(_o_.antagonizeds);
			return antagonizeds;
		}

		public Bean toConst() { FactionDiplomacy.this._xdb_verify_unsafe_(); return this; }

		public boolean isConst() { FactionDiplomacy.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return FactionDiplomacy.this.isData(); }

		/**
		 * Marshalling is allowed on the read-only view because it only reads the bean; unmarshal
		 * below is refused.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) { return FactionDiplomacy.this.marshal(_os_); }

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { FactionDiplomacy.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean xdbParent() { return FactionDiplomacy.this.xdbParent(); }

		public boolean xdbManaged() { return FactionDiplomacy.this.xdbManaged(); }

		public String xdbVarname() { return FactionDiplomacy.this.xdbVarname(); }

		public Long xdbObjId() { return FactionDiplomacy.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) { return FactionDiplomacy.this.equals(obj); }

		@Override
		public int hashCode() { return FactionDiplomacy.this.hashCode(); }

		@Override
		public String toString() { return FactionDiplomacy.this.toString(); }

	}

	/**
	 * Detached form built on plain HashMap and HashSet with no parent. Its getters return the raw
	 * fields, and the xdb ownership methods and toConst throw.
	 */
	public static class Data implements xbean.FactionDiplomacy
	{
		protected HashMap<Long,xbean.FactionRelation > leagues; // 同盟
		protected HashMap<Long,xbean.FactionRelation > antagonizes; // 敌对
		protected HashSet<Long > antagonizeds; // 被敌对

		@SuppressWarnings("deprecation")
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@SuppressWarnings("deprecation")
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		/**
		 * Public no-arg constructor that leaves all collections empty, which is also the state a
		 * new PoolData starts from.
		 */
		public Data()
		{
			leagues = new HashMap<Long,xbean.FactionRelation >();
			antagonizes = new HashMap<Long,xbean.FactionRelation >();
			antagonizeds = new HashSet<Long >();
		}

		/**
		 * Copies from any form, turning nested relations into FactionRelation.Data so nothing is
		 * shared with the source.
		 */
		Data(xbean.FactionDiplomacy _o1_)
		{
			if (_o1_ instanceof FactionDiplomacy) assign((FactionDiplomacy)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionDiplomacy _o_)
		{
			leagues = new HashMap<Long,xbean.FactionRelation >();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
				leagues.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
			antagonizes = new HashMap<Long,xbean.FactionRelation >();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
				antagonizes.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
			antagonizeds = new HashSet<Long >();
			antagonizeds.addAll(_o_.antagonizeds);
		}

		private void assign(Data _o_)
		{
			leagues = new HashMap<Long,xbean.FactionRelation >();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
				leagues.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
			antagonizes = new HashMap<Long,xbean.FactionRelation >();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
				antagonizes.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
			antagonizeds = new HashSet<Long >();
			antagonizeds.addAll(_o_.antagonizeds);
		}

		/**
		 * Same byte layout as the bean's marshal, so a stream written by one form can be read by
		 * the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);
			_os_.marshal((short)22529);
			{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(leagues.size());
			for (Map.Entry<Long,xbean.FactionRelation> _e_ : leagues.entrySet())
			{
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_; }
			_os_.marshal((short)22530);
			{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(antagonizes.size());
			for (Map.Entry<Long,xbean.FactionRelation> _e_ : antagonizes.entrySet())
			{
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_; }
			_os_.marshal((short)20483);
			{ OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(antagonizeds.size());
			for (Long _v_ : antagonizeds)
			{
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_; }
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
				case 22529:
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						leagues = new HashMap<Long,xbean.FactionRelation >(size * 2);
					for (; size > 0; --size)
					{
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values come from Pod.newFactionRelationData instead of the parented
						// FactionRelation that the bean form creates.
						xbean.FactionRelation _v_ = Pod.newFactionRelationData();
						_v_.unmarshal(_os_);
						leagues.put(_k_, _v_);
					}
					_os_ = _temp_map_; }
					break;
				case 22530:
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						antagonizes = new HashMap<Long,xbean.FactionRelation >(size * 2);
					for (; size > 0; --size)
					{
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						xbean.FactionRelation _v_ = Pod.newFactionRelationData();
						_v_.unmarshal(_os_);
						antagonizes.put(_k_, _v_);
					}
					_os_ = _temp_map_; }
					break;
				case 20483:
					{ OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						antagonizeds.add(_v_);
					}
					_os_ = _temp_col_; }
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionDiplomacy copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.FactionDiplomacy toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionDiplomacy toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a fresh managed bean with no parent; toBeanIf does the same, since a Data is
		 * never a bean.
		 */
		@Override
		public xbean.FactionDiplomacy toBean()
		{
			return new FactionDiplomacy(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself without copying.
		 */
		@Override
		public xbean.FactionDiplomacy toDataIf()
		{
			return this; 
		}

		@Override
		public xbean.FactionDiplomacy toBeanIf()
		{
			return new FactionDiplomacy(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		/**
		 * Returns the field itself, so changes made through it alter this Data directly.
		 */
		@Override
		public Map<Long,xbean.FactionRelation > getLeagues()
		{
			return leagues;
		}

		@Override
		public Map<Long,xbean.FactionRelation > getLeaguesAsData()
		{
			Data _o_ = this;
			Map<Long,xbean.FactionRelation > leagues = new HashMap<Long,xbean.FactionRelation >();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
				leagues.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
			return leagues;
		}

		@Override
		public Map<Long,xbean.FactionRelation > getAntagonizes()
		{
			return antagonizes;
		}

		@Override
		public Map<Long,xbean.FactionRelation > getAntagonizesAsData()
		{
			Data _o_ = this;
			Map<Long,xbean.FactionRelation > antagonizes = new HashMap<Long,xbean.FactionRelation >();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
				antagonizes.put(_e_.getKey(), new FactionRelation.Data(_e_.getValue()));
			return antagonizes;
		}

		@Override
		public Set<Long> getAntagonizeds()
		{
			return antagonizeds;
		}

		@Override
		public Set<Long> getAntagonizedsAsData()
		{
			Data _o_ = this;
			Set<Long> antagonizeds = new HashSet<Long >();
			antagonizeds.addAll(_o_.antagonizeds);
			return antagonizeds;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a bean or Const with the same
		 * contents compares false.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (!leagues.equals(_o_.leagues)) return false;
			if (!antagonizes.equals(_o_.antagonizes)) return false;
			if (!antagonizeds.equals(_o_.antagonizeds)) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += leagues.hashCode();
			_h_ += antagonizes.hashCode();
			_h_ += antagonizeds.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(leagues);
			_sb_.append(",");
			_sb_.append(antagonizes);
			_sb_.append(",");
			_sb_.append(antagonizeds);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances come from dataPool. Because newData refills a pooled object, assign
	 * must clear each collection first.
	 */
	public static final class PoolData extends xbean.__.FactionDiplomacy.Data
	{
		/**
		 * Supplies new PoolData objects to the pool, which is why newData can cast what get
		 * returns.
		 */
		public static BeanPool<xbean.FactionDiplomacy> dataPool = new BeanPool<xbean.FactionDiplomacy>() {
			@Override
			protected xbean.FactionDiplomacy newBean() { return new PoolData(); }
		};

		/**
		 * Takes an object from dataPool and fills it from any of the three forms. The filled
		 * object is registered with Procedure.paddData only when Transaction.current() is
		 * non-null.
		 */
		public static PoolData newData(xbean.FactionDiplomacy bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new java.lang.NullPointerException();
			if (bean instanceof FactionDiplomacy) data.assign((FactionDiplomacy)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data; 
		}

		/**
		 * Gives this object to dataPool._reset_unsafe_add_ instead of acting on it directly.
		 */
		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the three collections in place so assign can fill the same instance again.
		 */
		@Override
		public void _reset_unsafe_()
		{
			leagues.clear();
			antagonizes.clear();
			antagonizeds.clear();
		}

		/**
		 * Clears each collection before refilling, because a pooled object may still hold entries
		 * from its last use; nested relations are also taken from
		 * FactionRelation.PoolData.newData.
		 */
		private void assign(FactionDiplomacy _o_)
		{
			leagues.clear();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
				leagues.put(_e_.getKey(), FactionRelation.PoolData.newData(_e_.getValue()));
			antagonizes.clear();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
				antagonizes.put(_e_.getKey(), FactionRelation.PoolData.newData(_e_.getValue()));
			antagonizeds.clear();
			antagonizeds.addAll(_o_.antagonizeds);
		}

		private void assign(Data _o_)
		{
			leagues.clear();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.leagues.entrySet())
				leagues.put(_e_.getKey(), FactionRelation.PoolData.newData(_e_.getValue()));
			antagonizes.clear();
			for (Map.Entry<Long,xbean.FactionRelation > _e_ : _o_.antagonizes.entrySet())
				antagonizes.put(_e_.getKey(), FactionRelation.PoolData.newData(_e_.getValue()));
			antagonizeds.clear();
			antagonizeds.addAll(_o_.antagonizeds);
		}

		/**
		 * Returns another pooled object rather than a plain Data.
		 */
		@Override
		public xbean.FactionDiplomacy copy()
		{
			return newData(this);
		}

	}

}

/*
 * Holds one record of two sides' scores, their ordered GoldTeamInfo lists, a buff value and two
 * sets of role ids, as an xdb bean. The bean itself routes field writes through Logs so that
 * setters and collection edits can be rolled back, and it checks access with _xdb_verify_unsafe_
 * on almost every call. Const is a read-only view over the same bean, Data is a detached plain
 * copy, and PoolData is a Data drawn from a shared BeanPool. All variants share one tagged binary
 * layout in marshal/unmarshal, and they convert into each other through copy, toData, toBean and
 * their If variants.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class CampBattle extends XBean implements xbean.CampBattle
{
	/**
	 * Scalar fields are read and written directly only inside this class; outside callers go
	 * through the getters and the logging setters.
	 */
	protected int tangscore;
	protected int suiscore;
	/**
	 * Ordered lists whose GoldTeamInfo elements are built with this bean as parent and the field
	 * name as varname, in assign and unmarshal.
	 */
	protected LinkedList<xbean.GoldTeamInfo> tanggoldteam;
	protected LinkedList<xbean.GoldTeamInfo> suigoldteam;
	protected int buff;
	/**
	 * Role id sets; the two sides are kept in separate sets, so nothing here stops one id from
	 * appearing in both.
	 */
	protected SetX<Long> tangroles;
	protected SetX<Long> suiroles;


	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties the four collections but leaves tangscore, suiscore and buff unchanged.
	 */
	public void _reset_unsafe_()
	{
		tanggoldteam.clear();
		suigoldteam.clear();
		tangroles.clear();
		suiroles.clear();
	}

	/**
	 * Base constructor: creates empty collections and leaves the scalars at 0. Its int argument is
	 * not read. The parent and varname go to XBean and may be null for a standalone bean.
	 */
	CampBattle(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
		suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
		tangroles = new SetX<Long>();
		suiroles = new SetX<Long>();
	}

	public CampBattle()
	{
		this(0, null, null);
	}

	/**
	 * Public copy constructor with no parent or varname; it delegates to the converting
	 * constructor below.
	 */
	public CampBattle(CampBattle _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Accepts the three concrete forms of xbean.CampBattle. A Const is unwrapped to its owning
	 * bean before copying. Any other implementation raises UnsupportedOperationException.
	 */
	CampBattle(xbean.CampBattle _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof CampBattle) assign((CampBattle)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy from another bean. The source is verified first. Each GoldTeamInfo is rebuilt with
	 * this bean as parent, so the copy shares no element objects with the source. The Long role
	 * ids are copied by reference into fresh SetX instances.
	 */
	private void assign(CampBattle _o_)
	{
		_o_._xdb_verify_unsafe_();
		tangscore = _o_.tangscore;
		suiscore = _o_.suiscore;
		tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
		for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
			tanggoldteam.add(new GoldTeamInfo(_v_, this, "tanggoldteam"));
		suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
		for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
			suigoldteam.add(new GoldTeamInfo(_v_, this, "suigoldteam"));
		buff = _o_.buff;
		tangroles = new SetX<Long>();
		tangroles.addAll(_o_.tangroles);
		suiroles = new SetX<Long>();
		suiroles.addAll(_o_.suiroles);
	}

	/**
	 * Same deep copy as above, taking its values from a detached Data. No verify step is done,
	 * because Data has no xdb owner.
	 */
	private void assign(Data _o_)
	{
		tangscore = _o_.tangscore;
		suiscore = _o_.suiscore;
		tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
		for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
			tanggoldteam.add(new GoldTeamInfo(_v_, this, "tanggoldteam"));
		suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
		for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
			suigoldteam.add(new GoldTeamInfo(_v_, this, "suigoldteam"));
		buff = _o_.buff;
		tangroles = new SetX<Long>();
		tangroles.addAll(_o_.tangroles);
		suiroles = new SetX<Long>();
		suiroles.addAll(_o_.suiroles);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();

		// The first value is the field count, 7, which unmarshal uses as its loop bound. It must
		// change whenever a tagged field is added or removed.
		_os_.marshal((short)7);

		// 8193
		_os_.marshal((short)8193);
		_os_.marshal(tangscore);

		// 8194
		_os_.marshal((short)8194);
		_os_.marshal(suiscore);

		// 20483
		_os_.marshal((short)20483);
		{
			// Each collection is written into a separate stream, as a compact size followed by its
			// elements. That stream is then appended to the outer one as a single octets value.
			// Unmarshal reads it back with unmarshal_Octets and wraps it, so each collection stays
			// one self-contained block.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tanggoldteam.size());
			for (xbean.GoldTeamInfo _v_ : tanggoldteam)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}

		// 20484
		_os_.marshal((short)20484);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(suigoldteam.size());
			for (xbean.GoldTeamInfo _v_ : suigoldteam)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}

		// 8197
		_os_.marshal((short)8197);
		_os_.marshal(buff);

		// 20486
		_os_.marshal((short)20486);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tangroles.size());
			for (Long _v_ : tangroles)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}

		// 20487
		_os_.marshal((short)20487);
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
		_xdb_verify_unsafe_();

		// Reads the field count, then one tag per field. The switch lets fields arrive in any
		// order, and fields absent from the stream keep their current values. For example, a
		// stream holding count 1, tag 8197 and the int 4 sets only buff to 4.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
				case 8193:
				{
					tangscore = _os_.unmarshal_int();
					break;
				}
				case 8194:
				{
					suiscore = _os_.unmarshal_int();
					break;
				}
				case 20483:
				{
					OctetsStream _temp_col_ = _os_;
					// Switches _os_ to a wrapped copy of this collection's octets block and
					// restores the outer stream afterwards, so the element loop can only consume
					// bytes from inside the block.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						// Each element is created with this bean as parent and the list's field
						// name, matching how assign builds elements.
						xbean.GoldTeamInfo _v_ = new GoldTeamInfo(0, this, "tanggoldteam");
						_v_.unmarshal(_os_);
						tanggoldteam.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20484:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						xbean.GoldTeamInfo _v_ = new GoldTeamInfo(0, this, "suigoldteam");
						_v_.unmarshal(_os_);
						suigoldteam.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8197:
				{
					buff = _os_.unmarshal_int();
					break;
				}
				case 20486:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						// Long values are boxed into the set here; a repeated id in the stream
						// leaves only one entry if the set drops duplicates.
						tangroles.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20487:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						suiroles.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					// Tags not listed above are passed to skipUnknownField, so a stream carrying
					// extra fields still decodes the known ones.
					skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CampBattle copy()
	{
		_xdb_verify_unsafe_();
		// copy and toBean both build a new standalone bean with no parent, deep-copied through
		// assign.
		return new CampBattle(this);
	}

	@Override
	public xbean.CampBattle toPoolData()
	{
		// Returns a PoolData taken from the shared pool rather than a freshly allocated Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CampBattle toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CampBattle toBean()
	{
		_xdb_verify_unsafe_();
		return new CampBattle(this); // same as copy
	}

	/**
	 * For a bean the If variant still allocates a Data. Only Data.toDataIf returns the same
	 * object.
	 */
	@Override
	public xbean.CampBattle toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, this returns the bean itself without copying, so later changes to the result
	 * affect this record.
	 */
	@Override
	public xbean.CampBattle toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call allocates a new Const view over this same bean, so the view reflects later changes
	 * to the bean.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getTangscore()
	{
		_xdb_verify_unsafe_();
		return tangscore;
	}

	@Override
	public int getSuiscore()
	{
		_xdb_verify_unsafe_();
		return suiscore;
	}

	@Override
	public List<xbean.GoldTeamInfo> getTanggoldteam()
	{
		_xdb_verify_unsafe_();
		// Returns the list wrapped by Logs.logList with a key of this bean and "tanggoldteam",
		// rather than the raw LinkedList. Callers should edit through this wrapper so the bean's
		// change logging sees the edits.
		return Logs.logList(new LogKey(this, "tanggoldteam"), tanggoldteam);
	}

	/**
	 * Builds a new detached LinkedList of GoldTeamInfo.Data copies. Editing it does not touch this
	 * bean.
	 */
	@Override
	public List<xbean.GoldTeamInfo> getTanggoldteamAsData()
	{
		_xdb_verify_unsafe_();
		CampBattle _o_ = this;
		List<xbean.GoldTeamInfo> tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
		for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
			tanggoldteam.add(new GoldTeamInfo.Data(_v_));
		return tanggoldteam;
	}

	@Override
	public List<xbean.GoldTeamInfo> getSuigoldteam()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "suigoldteam"), suigoldteam);
	}

	@Override
	public List<xbean.GoldTeamInfo> getSuigoldteamAsData()
	{
		_xdb_verify_unsafe_();
		CampBattle _o_ = this;
		List<xbean.GoldTeamInfo> suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
		for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
			suigoldteam.add(new GoldTeamInfo.Data(_v_));
		return suigoldteam;
	}

	@Override
	public int getBuff()
	{
		_xdb_verify_unsafe_();
		return buff;
	}

	@Override
	public Set<Long> getTangroles()
	{
		_xdb_verify_unsafe_();
		// Same pattern as the lists: a Logs.logSet wrapper keyed by "tangroles" over the live set.
		return Logs.logSet(new LogKey(this, "tangroles"), tangroles);
	}

	@Override
	public Set<Long> getTangrolesAsData()
	{
		_xdb_verify_unsafe_();
		CampBattle _o_ = this;
		// The AsData copy is a new SetX holding the same Long ids.
		Set<Long> tangroles = new SetX<Long>();
		tangroles.addAll(_o_.tangroles);
		return tangroles;
	}

	@Override
	public Set<Long> getSuiroles()
	{
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "suiroles"), suiroles);
	}

	@Override
	public Set<Long> getSuirolesAsData()
	{
		_xdb_verify_unsafe_();
		CampBattle _o_ = this;
		Set<Long> suiroles = new SetX<Long>();
		suiroles.addAll(_o_.suiroles);
		return suiroles;
	}

	@Override
	public void setTangscore(int _v_)
	{
		_xdb_verify_unsafe_();
		// Before the field changes, registers a LogInt created with the current value. Its
		// rollback writes _xdb_saved back into this bean's field. The log must be registered
		// before the assignment below, or it would capture the new value instead.
		Logs.logIf(new LogKey(this, "tangscore")
		{
			protected Log create()
			{
				return new LogInt(this, CampBattle.this.tangscore)
				{
					public void rollback()
					{
						CampBattle.this.tangscore = _xdb_saved;
					}
				};
			}
		});
		// The assignment happens after logging, so a rollback restores the value held before this
		// call.
		tangscore = _v_;
	}

	@Override
	public void setSuiscore(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "suiscore")
		{
			protected Log create()
			{
				return new LogInt(this, CampBattle.this.suiscore)
				{
					public void rollback()
					{
						CampBattle.this.suiscore = _xdb_saved;
					}
				};
			}
		});
		suiscore = _v_;
	}

	@Override
	public void setBuff(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "buff")
		{
			protected Log create()
			{
				return new LogInt(this, CampBattle.this.buff)
				{
					public void rollback()
					{
						CampBattle.this.buff = _xdb_saved;
					}
				};
			}
		});
		buff = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		CampBattle _o_ = null;
		// Accepts another bean or a Const view, which is unwrapped to its bean. A Data with
		// identical values compares as not equal, because it falls to the false branch.
		if (_o1_ instanceof CampBattle) _o_ = (CampBattle)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (tangscore != _o_.tangscore) return false;
		if (suiscore != _o_.suiscore) return false;
		// List comparison is element by element in order, so the same teams in a different order
		// are not equal.
		if (!tanggoldteam.equals(_o_.tanggoldteam)) return false;
		if (!suigoldteam.equals(_o_.suigoldteam)) return false;
		if (buff != _o_.buff) return false;
		if (!tangroles.equals(_o_.tangroles)) return false;
		if (!suiroles.equals(_o_.suiroles)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums the three ints and the collection hashes with int overflow wrapping. Equal beans
		// therefore always hash alike, and fields with swapped values, such as tangscore 3 and
		// suiscore 5 against 5 and 3, give the same hash.
		int _h_ = 0;
		_h_ += tangscore;
		_h_ += suiscore;
		_h_ += tanggoldteam.hashCode();
		_h_ += suigoldteam.hashCode();
		_h_ += buff;
		_h_ += tangroles.hashCode();
		_h_ += suiroles.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints the seven fields in declaration order inside parentheses, separated by commas,
		// relying on the collections' own toString.
		_sb_.append("(");
		_sb_.append(tangscore).append(",");
		_sb_.append(suiscore).append(",");
		_sb_.append(tanggoldteam).append(",");
		_sb_.append(suigoldteam).append(",");
		_sb_.append(buff).append(",");
		_sb_.append(tangroles).append(",");
		_sb_.append(suiroles);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A view with no fields of its own. Unqualified field names inside it resolve to the enclosing
	 * CampBattle, so it always reads the bean's current state.
	 */
	private class Const implements xbean.CampBattle
	{
		CampBattle nThis()
		{
			return CampBattle.this;
		}

		/**
		 * Reset and every setter on this view throw UnsupportedOperationException; the setters
		 * first run the owning bean's access check.
		 */
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CampBattle copy()
		{
			return CampBattle.this.copy();
		}

		@Override
		public xbean.CampBattle toPoolData()
		{
			return CampBattle.this.toPoolData();
		}

		@Override
		public xbean.CampBattle toData()
		{
			return CampBattle.this.toData();
		}

		@Override
		public xbean.CampBattle toBean()
		{
			return CampBattle.this.toBean();
		}

		@Override
		public xbean.CampBattle toDataIf()
		{
			return CampBattle.this.toDataIf();
		}

		@Override
		public xbean.CampBattle toBeanIf()
		{
			return CampBattle.this.toBeanIf();
		}

		/**
		 * Reads the enclosing bean's field after verifying access on that bean.
		 */
		@Override
		public int getTangscore()
		{
			CampBattle.this._xdb_verify_unsafe_();
			return tangscore;
		}

		@Override
		public int getSuiscore()
		{
			CampBattle.this._xdb_verify_unsafe_();
			return suiscore;
		}

		@Override
		public List<xbean.GoldTeamInfo> getTanggoldteam()
		{
			CampBattle.this._xdb_verify_unsafe_();
			// Wraps the live list with Consts.constList instead of the logging wrapper that the
			// bean's getter uses.
			return Consts.constList(tanggoldteam);
		}

		@Override
		public List<xbean.GoldTeamInfo> getTanggoldteamAsData()
		{
			CampBattle.this._xdb_verify_unsafe_();
			CampBattle _o_ = CampBattle.this;
			List<xbean.GoldTeamInfo> tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
			for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
				tanggoldteam.add(new GoldTeamInfo.Data(_v_));
			return tanggoldteam;
		}

		@Override
		public List<xbean.GoldTeamInfo> getSuigoldteam()
		{
			CampBattle.this._xdb_verify_unsafe_();
			return Consts.constList(suigoldteam);
		}

		@Override
		public List<xbean.GoldTeamInfo> getSuigoldteamAsData()
		{
			CampBattle.this._xdb_verify_unsafe_();
			CampBattle _o_ = CampBattle.this;
			List<xbean.GoldTeamInfo> suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
			for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
				suigoldteam.add(new GoldTeamInfo.Data(_v_));
			return suigoldteam;
		}

		@Override
		public int getBuff()
		{
			CampBattle.this._xdb_verify_unsafe_();
			return buff;
		}

		@Override
		public Set<Long> getTangroles()
		{
			CampBattle.this._xdb_verify_unsafe_();
			return Consts.constSet(tangroles);
		}

		@Override
		public Set<Long> getTangrolesAsData()
		{
			CampBattle.this._xdb_verify_unsafe_();
			CampBattle _o_ = CampBattle.this;
			Set<Long> tangroles = new SetX<Long>();
			tangroles.addAll(_o_.tangroles);
			return tangroles;
		}

		@Override
		public Set<Long> getSuiroles()
		{
			CampBattle.this._xdb_verify_unsafe_();
			return Consts.constSet(suiroles);
		}

		@Override
		public Set<Long> getSuirolesAsData()
		{
			CampBattle.this._xdb_verify_unsafe_();
			CampBattle _o_ = CampBattle.this;
			Set<Long> suiroles = new SetX<Long>();
			suiroles.addAll(_o_.suiroles);
			return suiroles;
		}

		@Override
		public void setTangscore(int _v_)
		{
			CampBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSuiscore(int _v_)
		{
			CampBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBuff(int _v_)
		{
			CampBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			CampBattle.this._xdb_verify_unsafe_();
			// Returns this view itself, so asking a Const for its Const does not allocate.
			return this;
		}

		public boolean isConst()
		{
			CampBattle.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return CampBattle.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			// Marshalling is delegated to the bean, so a Const writes exactly the bytes of its
			// bean.
			return CampBattle.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			CampBattle.this._xdb_verify_unsafe_();
			// Decoding into a read-only view is rejected after the access check.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return CampBattle.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return CampBattle.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return CampBattle.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return CampBattle.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			// Equality, hashing and text are those of the bean; for example, a Const equals its
			// own bean.
			return CampBattle.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return CampBattle.this.hashCode();
		}

		@Override
		public String toString()
		{
			return CampBattle.this.toString();
		}
	}

	/**
	 * A detached copy with no parent, logging or access checks. Its getters return the live
	 * collections directly, and its setters assign plainly.
	 */
	public static class Data implements xbean.CampBattle
	{
		protected int tangscore;
		protected int suiscore;
		protected LinkedList<xbean.GoldTeamInfo> tanggoldteam;
		protected LinkedList<xbean.GoldTeamInfo> suigoldteam;
		protected int buff;
		/**
		 * Role sets here are HashSet, so the order of ids when iterating or marshalling follows
		 * hashing, and duplicate ids collapse to one entry.
		 */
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
			tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
			suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
			tangroles = new HashSet<Long>();
			suiroles = new HashSet<Long>();
		}

		/**
		 * Builds a Data from any of the three forms, deep-copying GoldTeamInfo elements as
		 * GoldTeamInfo.Data. Like the bean constructor, it rejects other implementations.
		 */
		@SuppressWarnings("CopyConstructorMissesField")
		Data(xbean.CampBattle _o1_)
		{
			if (_o1_ instanceof CampBattle) assign((CampBattle)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without calling its access check, unlike the bean-to-bean
		 * assign.
		 */
		private void assign(CampBattle _o_)
		{
			tangscore = _o_.tangscore;
			suiscore = _o_.suiscore;
			tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
			for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
				tanggoldteam.add(new GoldTeamInfo.Data(_v_));
			suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
			for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
				suigoldteam.add(new GoldTeamInfo.Data(_v_));
			buff = _o_.buff;
			tangroles = new HashSet<Long>();
			tangroles.addAll(_o_.tangroles);
			suiroles = new HashSet<Long>();
			suiroles.addAll(_o_.suiroles);
		}

		private void assign(Data _o_)
		{
			tangscore = _o_.tangscore;
			suiscore = _o_.suiscore;
			tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
			for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
				tanggoldteam.add(new GoldTeamInfo.Data(_v_));
			suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
			for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
				suigoldteam.add(new GoldTeamInfo.Data(_v_));
			buff = _o_.buff;
			tangroles = new HashSet<Long>();
			tangroles.addAll(_o_.tangroles);
			suiroles = new HashSet<Long>();
			suiroles.addAll(_o_.suiroles);
		}

		/**
		 * Writes the same count, tags and nested collection blocks as the bean's marshal, so bytes
		 * from either form can be read by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)7);

			// 8193
			_os_.marshal((short)8193);
			_os_.marshal(tangscore);

			// 8194
			_os_.marshal((short)8194);
			_os_.marshal(suiscore);

			// 20483
			_os_.marshal((short)20483);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(tanggoldteam.size());
				for (xbean.GoldTeamInfo _v_ : tanggoldteam)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}

			// 20484
			_os_.marshal((short)20484);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(suigoldteam.size());
				for (xbean.GoldTeamInfo _v_ : suigoldteam)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}

			// 8197
			_os_.marshal((short)8197);
			_os_.marshal(buff);

			// 20486
			_os_.marshal((short)20486);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(tangroles.size());
				for (Long _v_ : tangroles)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}

			// 20487
			_os_.marshal((short)20487);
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
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
					case 8193:
					{
						tangscore = _os_.unmarshal_int();
						break;
					}
					case 8194:
					{
						suiscore = _os_.unmarshal_int();
						break;
					}
					case 20483:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							// Elements decoded into Data come from Pod.newGoldTeamInfoData rather
							// than bean constructors, so they have no parent.
							xbean.GoldTeamInfo _v_ = Pod.newGoldTeamInfoData();
							_v_.unmarshal(_os_);
							tanggoldteam.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 20484:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							xbean.GoldTeamInfo _v_ = Pod.newGoldTeamInfoData();
							_v_.unmarshal(_os_);
							suigoldteam.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 8197:
					{
						buff = _os_.unmarshal_int();
						break;
					}
					case 20486:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							tangroles.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 20487:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							suiroles.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					default:
						// Uses the static skipUnknownField from XBean, since Data does not extend
						// XBean.
						XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CampBattle copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.CampBattle toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.CampBattle toData()
		{
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both allocate a standalone bean deep-copied from this Data.
		 */
		@Override
		public xbean.CampBattle toBean()
		{
			return new CampBattle(this, null, null);
		}

		@Override
		public xbean.CampBattle toDataIf()
		{
			// Returns this object without copying; callers share its live collections.
			return this;
		}

		@Override
		public xbean.CampBattle toBeanIf()
		{
			return new CampBattle(this, null, null);
		}

		/**
		 * Data has no xdb owner, so these owner queries and toConst throw
		 * UnsupportedOperationException.
		 */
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
		public int getTangscore()
		{
			return tangscore;
		}

		@Override
		public int getSuiscore()
		{
			return suiscore;
		}

		@Override
		public List<xbean.GoldTeamInfo> getTanggoldteam()
		{
			// Returns the raw list; changes through it go straight into this Data with no logging.
			return tanggoldteam;
		}

		@Override
		public List<xbean.GoldTeamInfo> getTanggoldteamAsData()
		{
			Data _o_ = this;
			List<xbean.GoldTeamInfo> tanggoldteam = new LinkedList<xbean.GoldTeamInfo>();
			for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
				tanggoldteam.add(new GoldTeamInfo.Data(_v_));
			return tanggoldteam;
		}

		@Override
		public List<xbean.GoldTeamInfo> getSuigoldteam()
		{
			return suigoldteam;
		}

		@Override
		public List<xbean.GoldTeamInfo> getSuigoldteamAsData()
		{
			Data _o_ = this;
			List<xbean.GoldTeamInfo> suigoldteam = new LinkedList<xbean.GoldTeamInfo>();
			for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
				suigoldteam.add(new GoldTeamInfo.Data(_v_));
			return suigoldteam;
		}

		@Override
		public int getBuff()
		{
			return buff;
		}

		@Override
		public Set<Long> getTangroles()
		{
			return tangroles;
		}

		@Override
		public Set<Long> getTangrolesAsData()
		{
			Data _o_ = this;
			// The copy is a fresh HashSet with the same Long ids.
			Set<Long> tangroles = new HashSet<Long>();
			tangroles.addAll(_o_.tangroles);
			return tangroles;
		}

		@Override
		public Set<Long> getSuiroles()
		{
			return suiroles;
		}

		@Override
		public Set<Long> getSuirolesAsData()
		{
			Data _o_ = this;
			Set<Long> suiroles = new HashSet<Long>();
			suiroles.addAll(_o_.suiroles);
			return suiroles;
		}

		@Override
		public void setTangscore(int _v_)
		{
			tangscore = _v_;
		}

		@Override
		public void setSuiscore(int _v_)
		{
			suiscore = _v_;
		}

		@Override
		public void setBuff(int _v_)
		{
			buff = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, or a PoolData, can be equal; a bean or Const with the same values
			// gives false.
			if (_o1_ instanceof Data)
			{
				Data _o_ = (Data)_o1_;
				if (tangscore != _o_.tangscore) return false;
				if (suiscore != _o_.suiscore) return false;
				if (!tanggoldteam.equals(_o_.tanggoldteam)) return false;
				if (!suigoldteam.equals(_o_.suigoldteam)) return false;
				if (buff != _o_.buff) return false;
				if (!tangroles.equals(_o_.tangroles)) return false;
				if (!suiroles.equals(_o_.suiroles)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			// Same sum as the bean's hashCode. For example, with tangscore 3, suiscore 5, buff 2,
			// empty lists (hash 1 each) and empty HashSets (hash 0 each), the result is 3+5+1+1+2
			// = 12.
			int _h_ = 0;
			_h_ += tangscore;
			_h_ += suiscore;
			_h_ += tanggoldteam.hashCode();
			_h_ += suigoldteam.hashCode();
			_h_ += buff;
			_h_ += tangroles.hashCode();
			_h_ += suiroles.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tangscore).append(",");
			_sb_.append(suiscore).append(",");
			_sb_.append(tanggoldteam).append(",");
			_sb_.append(suigoldteam).append(",");
			_sb_.append(buff).append(",");
			_sb_.append(tangroles).append(",");
			_sb_.append(suiroles);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are reused through dataPool. Its collections are cleared and refilled
	 * in place instead of being reallocated.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * Shared pool for this type. When it needs a new instance, it makes a PoolData, whose Data
		 * constructor allocates the empty collections that assign later reuses.
		 */
		public static BeanPool<xbean.CampBattle> dataPool = new BeanPool<xbean.CampBattle>(){
		@Override
		protected xbean.CampBattle newBean(){return new PoolData();}
		};

		public static PoolData newData(xbean.CampBattle bean)
		{
			// The instance is taken from the pool before bean is checked for null, and the
			// branches below then overwrite all seven fields from the source.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// These calls reach PoolData's private assign methods, which hide Data's, so the
			// pooled instance's collections are cleared and refilled rather than replaced.
			if (bean instanceof CampBattle) data.assign((CampBattle)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the pooled data is handed to Procedure.paddData.
			// Outside a transaction, it is only returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Passes this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears the four collections for reuse; tangscore, suiscore and buff keep their last
			// values until the next assign overwrites them.
			tanggoldteam.clear();
			suigoldteam.clear();
			tangroles.clear();
			suiroles.clear();
		}

		private void assign(CampBattle _o_)
		{
			tangscore = _o_.tangscore;
			suiscore = _o_.suiscore;
			// Collections are cleared rather than replaced so a reused instance keeps its
			// allocated containers. Each GoldTeamInfo is copied through GoldTeamInfo's own pool.
			tanggoldteam.clear();
			for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
				tanggoldteam.add(GoldTeamInfo.PoolData.newData(_v_));
			suigoldteam.clear();
			for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
				suigoldteam.add(GoldTeamInfo.PoolData.newData(_v_));
			buff = _o_.buff;
			tangroles.clear();
			tangroles.addAll(_o_.tangroles);
			suiroles.clear();
			suiroles.addAll(_o_.suiroles);
		}

		private void assign(Data _o_)
		{
			tangscore = _o_.tangscore;
			suiscore = _o_.suiscore;
			tanggoldteam.clear();
			for (xbean.GoldTeamInfo _v_ : _o_.tanggoldteam)
				tanggoldteam.add(GoldTeamInfo.PoolData.newData(_v_));
			suigoldteam.clear();
			for (xbean.GoldTeamInfo _v_ : _o_.suigoldteam)
				suigoldteam.add(GoldTeamInfo.PoolData.newData(_v_));
			buff = _o_.buff;
			tangroles.clear();
			tangroles.addAll(_o_.tangroles);
			suiroles.clear();
			suiroles.addAll(_o_.suiroles);
		}

		@Override
		public xbean.CampBattle copy()
		{
			// Copying a PoolData yields another pooled instance, registered with the current
			// transaction under the same rule as newData.
			return newData(this);
		}
	}

	/**
	 * Builds one listener per field. The scalar and list fields use ListenableChanged, and the two
	 * role sets use ListenableSet. The var names are the same field-name strings used in the
	 * LogKeys above, so renaming a field means changing both.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("tangscore"));
		lb.add(new ListenableChanged().setVarName("suiscore"));
		lb.add(new ListenableChanged().setVarName("tanggoldteam"));
		lb.add(new ListenableChanged().setVarName("suigoldteam"));
		lb.add(new ListenableChanged().setVarName("buff"));
		lb.add(new ListenableSet().setVarName("tangroles"));
		lb.add(new ListenableSet().setVarName("suiroles"));
		return lb;
	}

}

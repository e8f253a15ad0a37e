/*
 * Holds seven int counters and two long-keyed maps of GuardsBattleNpc values, in three forms that
 * share one tagged wire layout. The outer bean calls _xdb_verify_unsafe_ in its accessors, records
 * each int change through Logs.logIf with a rollback that restores the prior value, and hands its
 * maps out wrapped by Logs.logMap. Const is a read-only inner view over that same bean, and Data
 * is a detached holder with plain setters. PoolData reuses Data objects from a BeanPool and
 * refills their maps in place. Conversions among the forms go through assign overloads that
 * dispatch on the runtime type, and a Const is unwrapped to its outer bean first.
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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class GuardsBattle extends XBean implements xbean.GuardsBattle {
	/**
	 * Each of the seven int fields starts at 0 and has its own short tag in marshal, 8193 through
	 * 8199 in declaration order. Unmarshal must map each tag back to the same field, or values
	 * land in the wrong field.
	 */
	protected int gathernum;
	protected int killnum;
	protected int mosterlevel;
	/**
	 * Does nothing in the bean form; PoolData overrides it to hand the object back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both maps but leaves the seven int fields at their current values.
	 */
	public void _reset_unsafe_() {
		mosters.clear();
		gathers.clear();
	}

	protected int bufflevel;
	protected int perkillnum;
	protected int pergathernum;
	protected int awardstage;
	/**
	 * Keyed by long and marshalled as one nested octets block under tag 22536. Values read back
	 * are built with this bean as parent and "mosters" as the name.
	 */
	protected HashMap<Long, xbean.GuardsBattleNpc> mosters;


	/**
	 * Same layout as mosters, but under tag 22537 and the name "gathers".
	 */
	protected HashMap<Long, xbean.GuardsBattleNpc> gathers;


	/**
	 * Base constructor that allocates both empty maps and passes parent and name to XBean. The int
	 * parameter is unused and keeps this signature distinct from the copying constructor with the
	 * same trailing arguments.
	 */
	GuardsBattle(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
		gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
	}

	/**
	 * Creates a bean with no parent or name, all ints zero and both maps empty.
	 */
	public GuardsBattle() {
		this(0, null, null);
	}

	/**
	 * Copies another bean into a new one with no parent, through the dispatching constructor
	 * below.
	 */
	public GuardsBattle(GuardsBattle _o_) {
		this(_o_, null, null);

	}

	/**
	 * Dispatches on the runtime type of the source. A bean or a Data is copied directly, and a
	 * Const is first unwrapped to its outer bean. Anything else, including null, throws
	 * UnsupportedOperationException. The maps are allocated inside assign, not before it.
	 */
	GuardsBattle(xbean.GuardsBattle _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GuardsBattle)
			assign((GuardsBattle)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Calls _xdb_verify_unsafe_ on the source, copies the ints, and rebuilds both maps as new
	 * HashMaps. Their values come from the GuardsBattleNpc constructor with this object as parent,
	 * so the source's map objects are not shared.
	 */
	private void assign(GuardsBattle _o_) {
		_o_._xdb_verify_unsafe_();
		gathernum = _o_.gathernum;
		killnum = _o_.killnum;
		mosterlevel = _o_.mosterlevel;
		bufflevel = _o_.bufflevel;
		perkillnum = _o_.perkillnum;
		pergathernum = _o_.pergathernum;
		awardstage = _o_.awardstage;
		mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
		for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
			mosters.put(_e_.getKey(), new GuardsBattleNpc(_e_.getValue(), this, "mosters"));
		gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
		for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
			gathers.put(_e_.getKey(), new GuardsBattleNpc(_e_.getValue(), this, "gathers"));
	}

	/**
	 * Same as the bean overload but reads a Data source, with no verify call on it.
	 */
	private void assign(Data _o_) {
		gathernum = _o_.gathernum;
		killnum = _o_.killnum;
		mosterlevel = _o_.mosterlevel;
		bufflevel = _o_.bufflevel;
		perkillnum = _o_.perkillnum;
		pergathernum = _o_.pergathernum;
		awardstage = _o_.awardstage;
		mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
		for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
			mosters.put(_e_.getKey(), new GuardsBattleNpc(_e_.getValue(), this, "mosters"));
		gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
		for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
			gathers.put(_e_.getKey(), new GuardsBattleNpc(_e_.getValue(), this, "gathers"));
	}

	/**
	 * Writes the count 9, then each field as a short tag followed by its value. The count must
	 * equal the number of tagged fields written, because unmarshal loops exactly that many times.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)9);
		_os_.marshal((short)8193);
		_os_.marshal(gathernum);
		_os_.marshal((short)8194);
		_os_.marshal(killnum);
		_os_.marshal((short)8195);
		_os_.marshal(mosterlevel);
		_os_.marshal((short)8196);
		_os_.marshal(bufflevel);
		_os_.marshal((short)8197);
		_os_.marshal(perkillnum);
		_os_.marshal((short)8198);
		_os_.marshal(pergathernum);
		_os_.marshal((short)8199);
		_os_.marshal(awardstage);
		_os_.marshal((short)22536);
		{
		// The map is encoded into a scratch OctetsStream as a compact size followed by key and
		// value pairs. That stream is then written into the outer one as a single value, which
		// unmarshal reads back with unmarshal_Octets and wraps.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(mosters.size());
		for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : mosters.entrySet()) {
			_os_.marshal((long)_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restores the outer stream so the next tag and the returned stream refer to it, not the
		// scratch one.
		_os_ = _temp_map_;
		}
		_os_.marshal((short)22537);
		{
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(gathers.size());
		for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : gathers.entrySet()) {
			_os_.marshal((long)_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		}
		return _os_;
	}

	/**
	 * Reads a short field count, then that many tag and value pairs in any order. A count of zero
	 * or less reads nothing. Any field absent from the input keeps its current value.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				gathernum = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				killnum = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				mosterlevel = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				bufflevel = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				perkillnum = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				pergathernum = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				awardstage = _os_.unmarshal_int();
				break;
			}
			case 22536: {
				{
				OctetsStream _temp_map_ = _os_;
				// The whole map block is taken from the outer stream at once, and entries are
				// decoded from a stream wrapped around it.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// A declared size of 12 or more replaces the map with one of capacity size times
				// two; for example, 20 entries gives 40. Smaller sizes put entries into the
				// existing map, so keys already present but absent from the input remain.
				if (size >= 12) {
					mosters = new HashMap<Long, xbean.GuardsBattleNpc>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is a new GuardsBattleNpc parented to this bean under "mosters",
					// filled by its own unmarshal before it is stored. A repeated key overwrites
					// the earlier entry.
					xbean.GuardsBattleNpc _v_ = new GuardsBattleNpc(0, this, "mosters");
					_v_.unmarshal(_os_);
					mosters.put(_k_, _v_);
				}
				// Switches back to the outer stream, which has already moved past the whole nested
				// block.
				_os_ = _temp_map_;
				}
				break;
			}
			case 22537: {
				{
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) {
					gathers = new HashMap<Long, xbean.GuardsBattleNpc>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					xbean.GuardsBattleNpc _v_ = new GuardsBattleNpc(0, this, "gathers");
					_v_.unmarshal(_os_);
					gathers.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				}
				break;
			}
			// Tags this switch does not handle go to skipUnknownField instead of raising an error
			// here.
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build a new bean with no parent through the dispatching constructor.
	 */
	@Override
	public xbean.GuardsBattle copy() {
		_xdb_verify_unsafe_();
		return new GuardsBattle(this);
	}

	@Override
	public xbean.GuardsBattle toPoolData() {
		// Takes a filled PoolData from PoolData.newData instead of allocating a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GuardsBattle toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GuardsBattle toBean() {
		_xdb_verify_unsafe_();
		return new GuardsBattle(this);
	}

	/**
	 * Builds a new Data here, whereas Data.toDataIf returns the Data itself.
	 */
	@Override
	public xbean.GuardsBattle toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * A bean is already in bean form, so this returns the bean itself rather than a copy.
	 */
	@Override
	public xbean.GuardsBattle toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

    /**
     * Returns a new Const on each call, and that view reads this bean's fields live rather than a
     * snapshot.
     */
    public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
    }

	@Override
	public int getGathernum() {
		_xdb_verify_unsafe_();
		return gathernum;
	}

	@Override
	public int getKillnum() {
		_xdb_verify_unsafe_();
		return killnum;
	}

	@Override
	public int getMosterlevel() {
		_xdb_verify_unsafe_();
		return mosterlevel;
	}

	@Override
	public int getBufflevel() {
		_xdb_verify_unsafe_();
		return bufflevel;
	}

	@Override
	public int getPerkillnum() {
		_xdb_verify_unsafe_();
		return perkillnum;
	}

	@Override
	public int getPergathernum() {
		_xdb_verify_unsafe_();
		return pergathernum;
	}

	@Override
	public int getAwardstage() {
		_xdb_verify_unsafe_();
		return awardstage;
	}

	@Override
	public Map<Long, xbean.GuardsBattleNpc> getMosters() {
		_xdb_verify_unsafe_();
		// Returns the field map passed through Logs.logMap, keyed by this bean and "mosters". This
		// is the same name the ListenableMap uses in newListenable.
		return Logs.logMap(new LogKey(this, "mosters"), mosters);
	}

	/**
	 * Builds a new HashMap on each call, with every value converted to GuardsBattleNpc.Data.
	 * Adding or removing entries in the result therefore leaves this bean's map unchanged.
	 */
	@Override
	public Map<Long, xbean.GuardsBattleNpc> getMostersAsData() {
		_xdb_verify_unsafe_();
		GuardsBattle _o_ = this;
		Map<Long, xbean.GuardsBattleNpc> mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
		for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
			mosters.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
		return mosters;
	}

	@Override
	public Map<Long, xbean.GuardsBattleNpc> getGathers() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "gathers"), gathers);
	}

	@Override
	public Map<Long, xbean.GuardsBattleNpc> getGathersAsData() {
		_xdb_verify_unsafe_();
		GuardsBattle _o_ = this;
		Map<Long, xbean.GuardsBattleNpc> gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
		for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
			gathers.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
		return gathers;
	}

	@Override
	public void setGathernum(int _v_) {
		_xdb_verify_unsafe_();
		// Logs.logIf is called before the field changes, so a LogInt made by create captures the
		// old value. Its rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "gathernum") {
			@Override
			protected Log create() {
				return new LogInt(this, gathernum) {
					@Override
					public void rollback() { gathernum = _xdb_saved; }
				};
			}
		});
		gathernum = _v_;
	}

	/**
	 * Each of the remaining setters follows the same logIf and rollback pattern, using its own
	 * field name in the LogKey.
	 */
	@Override
	public void setKillnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "killnum") {
			@Override
			protected Log create() {
				return new LogInt(this, killnum) {
					@Override
					public void rollback() { killnum = _xdb_saved; }
				};
			}
		});
		killnum = _v_;
	}

	@Override
	public void setMosterlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "mosterlevel") {
			@Override
			protected Log create() {
				return new LogInt(this, mosterlevel) {
					@Override
					public void rollback() { mosterlevel = _xdb_saved; }
				};
			}
		});
		mosterlevel = _v_;
	}

	@Override
	public void setBufflevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bufflevel") {
			@Override
			protected Log create() {
				return new LogInt(this, bufflevel) {
					@Override
					public void rollback() { bufflevel = _xdb_saved; }
				};
			}
		});
		bufflevel = _v_;
	}

	@Override
	public void setPerkillnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "perkillnum") {
			@Override
			protected Log create() {
				return new LogInt(this, perkillnum) {
					@Override
					public void rollback() { perkillnum = _xdb_saved; }
				};
			}
		});
		perkillnum = _v_;
	}

	@Override
	public void setPergathernum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "pergathernum") {
			@Override
			protected Log create() {
				return new LogInt(this, pergathernum) {
					@Override
					public void rollback() { pergathernum = _xdb_saved; }
				};
			}
		});
		pergathernum = _v_;
	}

	@Override
	public void setAwardstage(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardstage") {
			@Override
			protected Log create() {
				return new LogInt(this, awardstage) {
					@Override
					public void rollback() { awardstage = _xdb_saved; }
				};
			}
		});
		awardstage = _v_;
	}

	/**
	 * Accepts a bean, or a Const unwrapped to its outer bean. Any other argument returns false,
	 * including null and a Data with equal values. Compares the seven ints first, then both maps
	 * with HashMap.equals.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GuardsBattle _o_ = null;
		if (_o1_ instanceof GuardsBattle) _o_ = (GuardsBattle)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (gathernum != _o_.gathernum) return false;
		if (killnum != _o_.killnum) return false;
		if (mosterlevel != _o_.mosterlevel) return false;
		if (bufflevel != _o_.bufflevel) return false;
		if (perkillnum != _o_.perkillnum) return false;
		if (pergathernum != _o_.pergathernum) return false;
		if (awardstage != _o_.awardstage) return false;
		if (!mosters.equals(_o_.mosters)) return false;
		if (!gathers.equals(_o_.gathers)) return false;
		return true;
	}

	/**
	 * Sums the seven ints and both map hash codes, with int overflow wrapping around. For example,
	 * gathernum 3, killnum 5, every other int 0 and both maps empty gives 8. Because it is a plain
	 * sum, swapping two int values gives the same hash.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += gathernum;
		_h_ += killnum;
		_h_ += mosterlevel;
		_h_ += bufflevel;
		_h_ += perkillnum;
		_h_ += pergathernum;
		_h_ += awardstage;
		_h_ += mosters.hashCode();
		_h_ += gathers.hashCode();
		return _h_;
	}

	/**
	 * Prints the nine fields in declaration order, comma separated inside parentheses. With all
	 * ints zero and empty maps the result is (0,0,0,0,0,0,0,{},{}).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(gathernum);
		_sb_.append(",");
		_sb_.append(killnum);
		_sb_.append(",");
		_sb_.append(mosterlevel);
		_sb_.append(",");
		_sb_.append(bufflevel);
		_sb_.append(",");
		_sb_.append(perkillnum);
		_sb_.append(",");
		_sb_.append(pergathernum);
		_sb_.append(",");
		_sb_.append(awardstage);
		_sb_.append(",");
		_sb_.append(mosters);
		_sb_.append(",");
		_sb_.append(gathers);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one ListenableChanged per int field and one ListenableMap per map. The names are the
	 * same strings used in the LogKeys of the setters and map getters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("gathernum"));
		lb.add(new ListenableChanged().setVarName("killnum"));
		lb.add(new ListenableChanged().setVarName("mosterlevel"));
		lb.add(new ListenableChanged().setVarName("bufflevel"));
		lb.add(new ListenableChanged().setVarName("perkillnum"));
		lb.add(new ListenableChanged().setVarName("pergathernum"));
		lb.add(new ListenableChanged().setVarName("awardstage"));
		lb.add(new ListenableMap().setVarName("mosters"));
		lb.add(new ListenableMap().setVarName("gathers"));
		return lb;
	}

	/**
	 * Read-only view bound to its outer bean. Getters read the outer fields live and maps come
	 * back through Consts.constMap. Each setter, unmarshal and both resets throw
	 * UnsupportedOperationException. Conversions, marshal, equality, hashing and the xdb queries
	 * delegate to the outer bean.
	 */
	private class Const implements xbean.GuardsBattle {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Exposes the outer bean so the assign and equals dispatch can unwrap a Const.
		 */
		GuardsBattle nThis() {
			return GuardsBattle.this;
		}

		@Override
		public xbean.GuardsBattle copy() {
			return GuardsBattle.this.copy();
		}

		@Override
		public xbean.GuardsBattle toPoolData() {
			return GuardsBattle.this.toPoolData();
		}

		@Override
		public xbean.GuardsBattle toData() {
			return GuardsBattle.this.toData();
		}

		@Override
		public xbean.GuardsBattle toBean() {
			return GuardsBattle.this.toBean();
		}

		@Override
		public xbean.GuardsBattle toDataIf() {
			return GuardsBattle.this.toDataIf();
		}

		@Override
		public xbean.GuardsBattle toBeanIf() {
			// Delegating means this yields the outer bean itself, not a copy.
			return GuardsBattle.this.toBeanIf();
		}

		@Override
		public int getGathernum() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return gathernum;
		}

		@Override
		public int getKillnum() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return killnum;
		}

		@Override
		public int getMosterlevel() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return mosterlevel;
		}

		@Override
		public int getBufflevel() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return bufflevel;
		}

		@Override
		public int getPerkillnum() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return perkillnum;
		}

		@Override
		public int getPergathernum() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return pergathernum;
		}

		@Override
		public int getAwardstage() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return awardstage;
		}

		@Override
		public Map<Long, xbean.GuardsBattleNpc> getMosters() {
			GuardsBattle.this._xdb_verify_unsafe_();
			// Wraps the live outer map with Consts.constMap rather than copying it.
			return Consts.constMap(mosters);
		}

		/**
		 * Unlike getMosters, builds a new map of GuardsBattleNpc.Data values.
		 */
		@Override
		public Map<Long, xbean.GuardsBattleNpc> getMostersAsData() {
			GuardsBattle.this._xdb_verify_unsafe_();
			GuardsBattle _o_ = GuardsBattle.this;
			Map<Long, xbean.GuardsBattleNpc> mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
				mosters.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
			return mosters;
		}

		@Override
		public Map<Long, xbean.GuardsBattleNpc> getGathers() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return Consts.constMap(gathers);
		}

		@Override
		public Map<Long, xbean.GuardsBattleNpc> getGathersAsData() {
			GuardsBattle.this._xdb_verify_unsafe_();
			GuardsBattle _o_ = GuardsBattle.this;
			Map<Long, xbean.GuardsBattleNpc> gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
				gathers.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
			return gathers;
		}

		@Override
		public void setGathernum(int _v_) {
			// Still calls the outer verify before refusing the write.
			GuardsBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setKillnum(int _v_) {
			GuardsBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMosterlevel(int _v_) {
			GuardsBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBufflevel(int _v_) {
			GuardsBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPerkillnum(int _v_) {
			GuardsBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPergathernum(int _v_) {
			GuardsBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwardstage(int _v_) {
			GuardsBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

	    /**
	     * Returns this view itself rather than another Const.
	     */
	    public Bean toConst() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return this;
	    }

		public boolean isConst() {
			GuardsBattle.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Reports whatever the outer bean reports, not a fixed value.
		 */
		@Override
		public boolean isData() {
			return GuardsBattle.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GuardsBattle.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GuardsBattle.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

    	public Bean xdbParent() {
			return GuardsBattle.this.xdbParent();
    	}

    	public boolean xdbManaged() {
			return GuardsBattle.this.xdbManaged();
    	}

    	public String xdbVarname() {
			return GuardsBattle.this.xdbVarname();
    	}

    	public Long xdbObjId() {
			return GuardsBattle.this.xdbObjId();
    	}

		/**
		 * Delegates to the outer equals, so a Const and its own bean compare equal in either
		 * direction.
		 */
		@Override
		public boolean equals(Object obj) {
			return GuardsBattle.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GuardsBattle.this.hashCode();
		}

		@Override
		public String toString() {
			return GuardsBattle.this.toString();
		}

	}

	/**
	 * Holder with the same fields and tag layout as the bean but no verify calls, logging or
	 * parent. Setters assign directly, and getMosters and getGathers return the live maps. The xdb
	 * parent queries and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.GuardsBattle {
		protected int gathernum;
		protected int killnum;
		protected int mosterlevel;
		/**
		 * Both resets throw on a plain Data; PoolData overrides them.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int bufflevel;
		protected int perkillnum;
		protected int pergathernum;
		protected int awardstage;
		protected HashMap<Long, xbean.GuardsBattleNpc> mosters;


		protected HashMap<Long, xbean.GuardsBattleNpc> gathers;


		public Data() {
			mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
			gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
		}

		/**
		 * Same type dispatch as the bean constructor, so null or an unknown type throws
		 * UnsupportedOperationException. The maps are created inside assign.
		 */
		Data(xbean.GuardsBattle _o1_) {
			if (_o1_ instanceof GuardsBattle)
				assign((GuardsBattle)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Copies the ints and fills new maps whose values are new GuardsBattleNpc.Data objects
		 * rather than the source's entries.
		 */
		private void assign(GuardsBattle _o_) {
			gathernum = _o_.gathernum;
			killnum = _o_.killnum;
			mosterlevel = _o_.mosterlevel;
			bufflevel = _o_.bufflevel;
			perkillnum = _o_.perkillnum;
			pergathernum = _o_.pergathernum;
			awardstage = _o_.awardstage;
			mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
				mosters.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
			gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
				gathers.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			gathernum = _o_.gathernum;
			killnum = _o_.killnum;
			mosterlevel = _o_.mosterlevel;
			bufflevel = _o_.bufflevel;
			perkillnum = _o_.perkillnum;
			pergathernum = _o_.pergathernum;
			awardstage = _o_.awardstage;
			mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
				mosters.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
			gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
				gathers.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
		}

		/**
		 * Tags, order and count match the bean's marshal, with no verify call first.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)9);
			_os_.marshal((short)8193);
			_os_.marshal(gathernum);
			_os_.marshal((short)8194);
			_os_.marshal(killnum);
			_os_.marshal((short)8195);
			_os_.marshal(mosterlevel);
			_os_.marshal((short)8196);
			_os_.marshal(bufflevel);
			_os_.marshal((short)8197);
			_os_.marshal(perkillnum);
			_os_.marshal((short)8198);
			_os_.marshal(pergathernum);
			_os_.marshal((short)8199);
			_os_.marshal(awardstage);
			_os_.marshal((short)22536);
			{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(mosters.size());
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : mosters.entrySet()) {
				_os_.marshal((long)_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			}
			_os_.marshal((short)22537);
			{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(gathers.size());
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : gathers.entrySet()) {
				_os_.marshal((long)_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					gathernum = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					killnum = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					mosterlevel = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					bufflevel = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					perkillnum = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					pergathernum = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					awardstage = _os_.unmarshal_int();
					break;
				}
				case 22536: {
					{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same threshold as the bean: 12 or more replaces the map, and smaller sizes
					// add to the existing one.
					if (size >= 12) {
						mosters = new HashMap<Long, xbean.GuardsBattleNpc>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values come from Pod.newGuardsBattleNpcData instead of the parented bean
						// constructor the outer unmarshal uses.
						xbean.GuardsBattleNpc _v_ = Pod.newGuardsBattleNpcData();
						_v_.unmarshal(_os_);
						mosters.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					}
					break;
				}
				case 22537: {
					{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						gathers = new HashMap<Long, xbean.GuardsBattleNpc>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						xbean.GuardsBattleNpc _v_ = Pod.newGuardsBattleNpcData();
						_v_.unmarshal(_os_);
						gathers.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					}
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.GuardsBattle copy() {
			return new Data(this);
		}

		@Override
		public xbean.GuardsBattle toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GuardsBattle toData() {
			return new Data(this);
		}

		@Override
		public xbean.GuardsBattle toBean() {
			// Builds a fresh bean with no parent from this Data.
			return new GuardsBattle(this, null, null);
		}

		@Override
		public xbean.GuardsBattle toDataIf() {
			// Already a Data, so this returns itself, while copy and toData make new ones.
			return this;
		}

		@Override
		public xbean.GuardsBattle toBeanIf() {
			return new GuardsBattle(this, null, null);
		}

    	public boolean xdbManaged() {
			throw new UnsupportedOperationException();
    	}

    	public Bean xdbParent() {
			throw new UnsupportedOperationException();
    	}

    	public String xdbVarname() {
			throw new UnsupportedOperationException();
    	}

    	public Long xdbObjId() {
			throw new UnsupportedOperationException();
    	}

	    public Bean toConst() {
			throw new UnsupportedOperationException();
	    }

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getGathernum() {
			return gathernum;
		}

		@Override
		public int getKillnum() {
			return killnum;
		}

		@Override
		public int getMosterlevel() {
			return mosterlevel;
		}

		@Override
		public int getBufflevel() {
			return bufflevel;
		}

		@Override
		public int getPerkillnum() {
			return perkillnum;
		}

		@Override
		public int getPergathernum() {
			return pergathernum;
		}

		@Override
		public int getAwardstage() {
			return awardstage;
		}

		@Override
		public Map<Long, xbean.GuardsBattleNpc> getMosters() {
			// Returns the field itself, so callers change this Data's map directly.
			return mosters;
		}

		@Override
		public Map<Long, xbean.GuardsBattleNpc> getMostersAsData() {
			Data _o_ = this;
			Map<Long, xbean.GuardsBattleNpc> mosters = new HashMap<Long, xbean.GuardsBattleNpc>();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
				mosters.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
			return mosters;
		}

		@Override
		public Map<Long, xbean.GuardsBattleNpc> getGathers() {
			return gathers;
		}

		@Override
		public Map<Long, xbean.GuardsBattleNpc> getGathersAsData() {
			Data _o_ = this;
			Map<Long, xbean.GuardsBattleNpc> gathers = new HashMap<Long, xbean.GuardsBattleNpc>();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
				gathers.put(_e_.getKey(), new GuardsBattleNpc.Data(_e_.getValue()));
			return gathers;
		}

		@Override
		public void setGathernum(int _v_) {
			// Plain assignment with no verify call or log entry, unlike the bean's setter.
			gathernum = _v_;
		}

		@Override
		public void setKillnum(int _v_) {
			killnum = _v_;
		}

		@Override
		public void setMosterlevel(int _v_) {
			mosterlevel = _v_;
		}

		@Override
		public void setBufflevel(int _v_) {
			bufflevel = _v_;
		}

		@Override
		public void setPerkillnum(int _v_) {
			perkillnum = _v_;
		}

		@Override
		public void setPergathernum(int _v_) {
			pergathernum = _v_;
		}

		@Override
		public void setAwardstage(int _v_) {
			awardstage = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData subclass, can be equal. A bean or Const
			// holding the same values compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (gathernum != _o_.gathernum) return false;
				if (killnum != _o_.killnum) return false;
				if (mosterlevel != _o_.mosterlevel) return false;
				if (bufflevel != _o_.bufflevel) return false;
				if (perkillnum != _o_.perkillnum) return false;
				if (pergathernum != _o_.pergathernum) return false;
				if (awardstage != _o_.awardstage) return false;
				if (!mosters.equals(_o_.mosters)) return false;
				if (!gathers.equals(_o_.gathers)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Same summing rule and overflow behaviour as the bean's hashCode.
			int _h_ = 0;
			_h_ += gathernum;
			_h_ += killnum;
			_h_ += mosterlevel;
			_h_ += bufflevel;
			_h_ += perkillnum;
			_h_ += pergathernum;
			_h_ += awardstage;
			_h_ += mosters.hashCode();
			_h_ += gathers.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(gathernum);
			_sb_.append(",");
			_sb_.append(killnum);
			_sb_.append(",");
			_sb_.append(mosterlevel);
			_sb_.append(",");
			_sb_.append(bufflevel);
			_sb_.append(",");
			_sb_.append(perkillnum);
			_sb_.append(",");
			_sb_.append(pergathernum);
			_sb_.append(",");
			_sb_.append(awardstage);
			_sb_.append(",");
			_sb_.append(mosters);
			_sb_.append(",");
			_sb_.append(gathers);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * Data subclass recycled through a BeanPool. newData fills a pooled instance, and the
	 * overridden resets clear it or return it to the pool.
	 */
	public static final class PoolData extends Data {
		/**
		 * Pool factory whose newBean creates a PoolData, which starts with two empty maps through
		 * the Data constructor.
		 */
		public static BeanPool<xbean.GuardsBattle> dataPool = new BeanPool<xbean.GuardsBattle>() {
			@Override
			protected xbean.GuardsBattle newBean() {
				return new PoolData();
			}
		};

		/**
		 * A null argument throws NullPointerException, and an unknown type throws
		 * UnsupportedOperationException. Const sources are unwrapped to the bean. The assign calls
		 * bind to PoolData's own private methods because data has static type PoolData.
		 */
		public static PoolData newData(xbean.GuardsBattle bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof GuardsBattle)
				data.assign((GuardsBattle)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the filled object is passed to Procedure.paddData; outside one
			// that call is skipped.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to dataPool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the maps but keeps the ints; assign overwrites all seven ints when the
			// object is reused.
			mosters.clear();
			gathers.clear();
		}

		/**
		 * Clears and refills the existing maps instead of allocating new ones. Every value comes
		 * from GuardsBattleNpc.PoolData.newData.
		 */
		private void assign(GuardsBattle _o_) {
			gathernum = _o_.gathernum;
			killnum = _o_.killnum;
			mosterlevel = _o_.mosterlevel;
			bufflevel = _o_.bufflevel;
			perkillnum = _o_.perkillnum;
			pergathernum = _o_.pergathernum;
			awardstage = _o_.awardstage;
			mosters.clear();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
				mosters.put(_e_.getKey(), GuardsBattleNpc.PoolData.newData(_e_.getValue()));
			gathers.clear();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
				gathers.put(_e_.getKey(), GuardsBattleNpc.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Same refill from a Data source, with no verify call on it.
		 */
		private void assign(Data _o_) {
			gathernum = _o_.gathernum;
			killnum = _o_.killnum;
			mosterlevel = _o_.mosterlevel;
			bufflevel = _o_.bufflevel;
			perkillnum = _o_.perkillnum;
			pergathernum = _o_.pergathernum;
			awardstage = _o_.awardstage;
			mosters.clear();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.mosters.entrySet())
				mosters.put(_e_.getKey(), GuardsBattleNpc.PoolData.newData(_e_.getValue()));
			gathers.clear();
			for (Map.Entry<Long, xbean.GuardsBattleNpc> _e_ : _o_.gathers.entrySet())
				gathers.put(_e_.getKey(), GuardsBattleNpc.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copying yields another pooled instance through newData rather than a plain Data.
		 */
		@Override
		public xbean.GuardsBattle copy() {
			return newData(this);
		}

	}
}

/*
 * Keeps one sealed scene's record: its scene id, creation time, kill count and a map of NPC
 * entries keyed by npc id. The record comes in several forms behind one interface. The managed
 * bean logs every write so a transaction can roll it back. Const is a read-only view of that bean.
 * Data is a detached plain copy, and PoolData is a Data that is recycled through a BeanPool. All
 * forms share one tagged binary layout, so any of them can marshal what another unmarshals, and
 * each form converts to the others by deep copy.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * 用于记录封印地图里面的NPC信息
 */
public final class SealNpcMonsterMap extends XBean implements xbean.SealNpcMonsterMap {
	/**
	 * In the managed bean, every read goes through _xdb_verify_unsafe_ first, and every setter
	 * records the old value before assigning so that rollback can restore it.
	 */
	protected int mapid;
	protected long cratetime;
	protected int kills;
	/**
	 * Each value in npcmap is a SealNpcMonster child bean whose parent is this object and whose
	 * variable name is "npcmap".
	 */
	protected HashMap<Long, xbean.SealNpcMonster> npcmap;

	@Override
	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the map is emptied here; mapid, cratetime and kills keep their values.
	 */
	@Override
	public void _reset_unsafe_() {
		npcmap.clear();
	}

	/**
	 * Starts with an empty map and zeroed scalars; _xp_ and _vn_ set the parent bean and the
	 * variable name this bean holds in it.
	 */
	SealNpcMonsterMap(int _xdb_arg_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		npcmap = new HashMap<Long, xbean.SealNpcMonster>();
	}

	public SealNpcMonsterMap() {
		this(0, null, null);
	}

	public SealNpcMonsterMap(SealNpcMonsterMap _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a managed bean, a Data or a Const; a Const is unwrapped to its outer bean so its
	 * fields can be read directly, and any other implementation throws
	 * UnsupportedOperationException.
	 */
	SealNpcMonsterMap(xbean.SealNpcMonsterMap _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SealNpcMonsterMap) assign((SealNpcMonsterMap)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each NPC is rebuilt as a managed child of this bean, so later edits to the copy
	 * never reach the source's entries.
	 */
	private void assign(SealNpcMonsterMap _o_) {
		_o_._xdb_verify_unsafe_();
		mapid = _o_.mapid;
		cratetime = _o_.cratetime;
		kills = _o_.kills;
		npcmap = new HashMap<Long, xbean.SealNpcMonster>();
		for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
			npcmap.put(_e_.getKey(), new SealNpcMonster(_e_.getValue(), this, "npcmap"));
	}

	/**
	 * A Data source is detached, so no verification is made before its fields are read.
	 */
	private void assign(Data _o_) {
		mapid = _o_.mapid;
		cratetime = _o_.cratetime;
		kills = _o_.kills;
		npcmap = new HashMap<Long, xbean.SealNpcMonster>();
		for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
			npcmap.put(_e_.getKey(), new SealNpcMonster(_e_.getValue(), this, "npcmap"));
	}

	/**
	 * Layout: a short field count of 4, then for each field a short tag followed by its value;
	 * these tags must match the cases in unmarshal, or fields are skipped on read.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// variables count
		_os_.marshal((short)4);
		// 封印场景ID
		_os_.marshal((short)8193);
		_os_.marshal(mapid);
		// 场景建立时间
		_os_.marshal((short)10242);
		_os_.marshal(cratetime);
		// 同屏杀怪的数量
		_os_.marshal((short)8195);
		_os_.marshal(kills);
		// 场景中所有NPC的信息，key是npcid
		_os_.marshal((short)22532);
		// The map entries are written into a fresh stream, each as an 8-byte key followed by the
		// value's own marshal, after a compact entry count.
		OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(npcmap.size());
		for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : npcmap.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		// The whole entry stream is appended as one octets block, and the outer stream is restored
		// so the caller's stream is returned.
		_temp_map_.marshal(_os_); _os_ = _temp_map_;
		return _os_;
	}

	/**
	 * Fields arrive in any order. A tag that is absent leaves the current value as it is, and an
	 * unknown tag is passed to skipUnknownField, so a stream holding extra fields still reads.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// variables count
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _var_id_ = _os_.unmarshal_short();
			switch (_var_id_) {
			case 8193: { // 封印场景ID
				mapid = _os_.unmarshal_int();
				break;
			}
			case 10242: { // 场景建立时间
				cratetime = _os_.unmarshal_long();
				break;
			}
			case 8195: { // 同屏杀怪的数量
				kills = _os_.unmarshal_int();
				break;
			}
			case 22532: { // 场景中所有NPC的信息，key是npcid
				// The map is read from its own wrapped octets block, so entry reads consume only
				// that block while the outer stream moves past it in one step.
				OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries a new map is allocated with twice that capacity, for
				// example 20 entries gives capacity 40. Below 12 the existing map is kept and the
				// read entries are put into it, replacing values whose keys are equal.
				if (size >= 12) {
					npcmap = new HashMap<Long, xbean.SealNpcMonster>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					xbean.SealNpcMonster _v_;
					// Each value is created as a managed child of this bean under "npcmap" before
					// its own fields are read into it.
					_v_ = new SealNpcMonster(0, this, "npcmap");
					_v_.unmarshal(_os_);
					npcmap.put(_k_, _v_);
				}
				// Restores the outer stream so that reading goes on after the map block.
				_os_ = _temp_map_;
				break;
			}
			default:
				XBean.skipUnknownField(_var_id_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.SealNpcMonsterMap copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name, so it is not attached to any enclosing
		// bean.
		return new SealNpcMonsterMap(this);
	}

	@Override
	public xbean.SealNpcMonsterMap toPoolData() {
		// Fills a recycled PoolData from this bean; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SealNpcMonsterMap toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SealNpcMonsterMap toBean() {
		_xdb_verify_unsafe_();
		return new SealNpcMonsterMap(this); // same as copy
	}

	@Override
	public xbean.SealNpcMonsterMap toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, this returns this same object without copying.
	 */
	@Override
	public xbean.SealNpcMonsterMap toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view that reads this bean's live fields rather than a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getMapid() {
		_xdb_verify_unsafe_();
		return mapid;
	}

	@Override
	public long getCratetime() {
		_xdb_verify_unsafe_();
		return cratetime;
	}

	@Override
	public int getKills() {
		_xdb_verify_unsafe_();
		return kills;
	}

	@Override
	public Map<Long, xbean.SealNpcMonster> getNpcmap() {
		_xdb_verify_unsafe_();
		// The returned map is wrapped by Logs.logMap under the key (this, "npcmap"), so changes
		// made through it are logged; writes to the field itself are not.
		return Logs.logMap(new LogKey(this, "npcmap"), npcmap);
	}

	@Override
	public Map<Long, xbean.SealNpcMonster> getNpcmapAsData() {
		_xdb_verify_unsafe_();
		SealNpcMonsterMap _o_ = this;
		Map<Long, xbean.SealNpcMonster> npcmap = new HashMap<Long, xbean.SealNpcMonster>();
		for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
			npcmap.put(_e_.getKey(), new SealNpcMonster.Data(_e_.getValue()));
		return npcmap;
	}

	@Override
	public void setMapid(int _v_) {
		_xdb_verify_unsafe_();
		// The key's create() builds a LogInt holding the current mapid before the assignment
		// below, and rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "mapid") {
		 	@Override
		 	protected Log create() {
				return new LogInt(this, mapid) {
					@Override public void rollback() { mapid = _xdb_saved; }
				};
			}
		 });
		 mapid = _v_;
	}

	@Override
	public void setCratetime(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setMapid, with a LogLong saving the previous cratetime.
		Logs.logIf(new LogKey(this, "cratetime") {
		 	@Override
		 	protected Log create() {
				return new LogLong(this, cratetime) {
					@Override public void rollback() { cratetime = _xdb_saved; }
				};
			}
		 });
		 cratetime = _v_;
	}

	@Override
	public void setKills(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setMapid, saving the previous kills.
		Logs.logIf(new LogKey(this, "kills") {
		 	@Override
		 	protected Log create() {
				return new LogInt(this, kills) {
					@Override public void rollback() { kills = _xdb_saved; }
				};
			}
		 });
		 kills = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SealNpcMonsterMap _o_ = null;
		if (_o1_ instanceof SealNpcMonsterMap) _o_ = (SealNpcMonsterMap)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// A Const compares as its outer bean. npcmap is compared with HashMap.equals, which calls
		// each SealNpcMonster's equals.
		if (mapid != _o_.mapid) return false;
		if (cratetime != _o_.cratetime) return false;
		if (kills != _o_.kills) return false;
		if (!npcmap.equals(_o_.npcmap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += mapid;
		// The fields are summed with int wraparound. The cast keeps only the low 32 bits of
		// cratetime, so 4294967301 (2^32 + 5) adds 5.
		_h_ += (int)cratetime;
		_h_ += kills;
		_h_ += npcmap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Gives output such as "(7,100,2,{})" for a bean with an empty map.
		_sb_.append(mapid).append(",");
		_sb_.append(cratetime).append(",");
		_sb_.append(kills).append(",");
		_sb_.append(npcmap);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per scalar and a map listener for npcmap, under the same names
	 * that the setters' and getNpcmap's LogKeys use.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("mapid"));
		lb.add(new ListenableChanged().setVarName("cratetime"));
		lb.add(new ListenableChanged().setVarName("kills"));
		lb.add(new ListenableMap().setVarName("npcmap"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean. Getters verify the outer bean and return its live
	 * fields, while setters, unmarshal and the resets throw UnsupportedOperationException after
	 * verifying. Copies and conversions are delegated to the outer bean.
	 */
	private class Const implements xbean.SealNpcMonsterMap {
		SealNpcMonsterMap nThis() {
			return SealNpcMonsterMap.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SealNpcMonsterMap copy() {
			return SealNpcMonsterMap.this.copy();
		}

		@Override
		public xbean.SealNpcMonsterMap toPoolData() {
			return SealNpcMonsterMap.this.toPoolData();
		}

		@Override
		public xbean.SealNpcMonsterMap toData() {
			return SealNpcMonsterMap.this.toData();
		}

		@Override
		public xbean.SealNpcMonsterMap toBean() {
			return SealNpcMonsterMap.this.toBean();
		}

		@Override
		public xbean.SealNpcMonsterMap toDataIf() {
			return SealNpcMonsterMap.this.toDataIf();
		}

		@Override
		public xbean.SealNpcMonsterMap toBeanIf() {
			return SealNpcMonsterMap.this.toBeanIf();
		}

		@Override
		public int getMapid() {
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			return mapid;
		}

		@Override
		public long getCratetime() {
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			return cratetime;
		}

		@Override
		public int getKills() {
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			return kills;
		}

		@Override
		public Map<Long, xbean.SealNpcMonster> getNpcmap() {
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			// The map is wrapped by Consts.constMap rather than logged, so it is not changed
			// through this view.
			return Consts.constMap(npcmap);
		}

		@Override
		public Map<Long, xbean.SealNpcMonster> getNpcmapAsData() {
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			SealNpcMonsterMap _o_ = SealNpcMonsterMap.this;
			Map<Long, xbean.SealNpcMonster> npcmap = new HashMap<Long, xbean.SealNpcMonster>();
			for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
				npcmap.put(_e_.getKey(), new SealNpcMonster.Data(_e_.getValue()));
			return npcmap;
		}

		@Override
		public void setMapid(int _v_) { 
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			// The verification runs first, so a failed check is reported before the
			// unsupported-operation error.
			throw new UnsupportedOperationException(); 
		}

		@Override
		public void setCratetime(long _v_) { 
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); 
		}

		@Override
		public void setKills(int _v_) { 
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); 
		}

		@Override
		public Bean toConst() {
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SealNpcMonsterMap.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SealNpcMonsterMap.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			SealNpcMonsterMap.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); 
		}

		@Override
		public Bean xdbParent() {
			return SealNpcMonsterMap.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return SealNpcMonsterMap.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return SealNpcMonsterMap.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return SealNpcMonsterMap.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return SealNpcMonsterMap.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SealNpcMonsterMap.this.hashCode();
		}

		@Override
		public String toString() {
			return SealNpcMonsterMap.this.toString();
		}
	}

	/**
	 * Detached plain form with no parent, no logging and no verification. Setters assign directly,
	 * and getNpcmap returns the backing map itself, so edits through it change this Data.
	 */
	public static class Data implements xbean.SealNpcMonsterMap {
		protected int mapid;
		protected long cratetime;
		protected int kills;
		protected HashMap<Long, xbean.SealNpcMonster> npcmap;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			npcmap = new HashMap<Long, xbean.SealNpcMonster>();
		}

		/**
		 * Accepts the same three source forms as the managed copy constructor, and any other
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.SealNpcMonsterMap _o1_) {
			if (_o1_ instanceof SealNpcMonsterMap) assign((SealNpcMonsterMap)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * NPC values are copied as SealNpcMonster.Data, so the result shares no child objects with
		 * the managed source.
		 */
		private void assign(SealNpcMonsterMap _o_) {
			mapid = _o_.mapid;
			cratetime = _o_.cratetime;
			kills = _o_.kills;
			npcmap = new HashMap<Long, xbean.SealNpcMonster>();
			for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
				npcmap.put(_e_.getKey(), new SealNpcMonster.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			mapid = _o_.mapid;
			cratetime = _o_.cratetime;
			kills = _o_.kills;
			npcmap = new HashMap<Long, xbean.SealNpcMonster>();
			for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
				npcmap.put(_e_.getKey(), new SealNpcMonster.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// variables count
			_os_.marshal((short)4);
			// 封印场景ID
			_os_.marshal((short)8193);
			_os_.marshal(mapid);
			// 场景建立时间
			_os_.marshal((short)10242);
			_os_.marshal(cratetime);
			// 同屏杀怪的数量
			_os_.marshal((short)8195);
			_os_.marshal(kills);
			// 场景中所有NPC的信息，key是npcid
			_os_.marshal((short)22532);
			OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(npcmap.size());
			for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : npcmap.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_); _os_ = _temp_map_;
			return _os_;
		}

		/**
		 * Reads the same tagged layout as the managed unmarshal, with the same rule for 12 or more
		 * entries.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// variables count
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _var_id_ = _os_.unmarshal_short();
				switch (_var_id_) {
				case 8193: { // 封印场景ID
					mapid = _os_.unmarshal_int();
					break;
				}
				case 10242: { // 场景建立时间
					cratetime = _os_.unmarshal_long();
					break;
				}
				case 8195: { // 同屏杀怪的数量
					kills = _os_.unmarshal_int();
					break;
				}
				case 22532: { // 场景中所有NPC的信息，key是npcid
					OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						npcmap = new HashMap<Long, xbean.SealNpcMonster>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						xbean.SealNpcMonster _v_;
						// Values are created through Pod.newSealNpcMonsterData, not as managed
						// children, since this Data has no place in a bean tree.
						_v_ = Pod.newSealNpcMonsterData();
						_v_.unmarshal(_os_);
						npcmap.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_var_id_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.SealNpcMonsterMap copy() {
			return new Data(this);
		}

		@Override
		public xbean.SealNpcMonsterMap toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SealNpcMonsterMap toData() {
			return new Data(this);
		}

		@Override
		public xbean.SealNpcMonsterMap toBean() {
			// Builds a new managed bean with no parent from this Data's fields.
			return new SealNpcMonsterMap(this, null, null);
		}

		@Override
		public xbean.SealNpcMonsterMap toDataIf() { 
			// Unlike toData, this returns this same object without copying.
			return this;
		}

		@Override
		public xbean.SealNpcMonsterMap toBeanIf() { 
			return new SealNpcMonsterMap(this, null, null);
		}

		/**
		 * The xdb tree accessors below all throw, because a Data has no parent, variable name or
		 * object id.
		 */
		@Override
		public boolean xdbManaged() { 
			throw new UnsupportedOperationException(); 
		}

		@Override
		public Bean xdbParent() { 
			throw new UnsupportedOperationException(); 
		}

		@Override
		public String xdbVarname() { 
			throw new UnsupportedOperationException(); 
		}

		@Override
		public Long xdbObjId() { 
			throw new UnsupportedOperationException(); 
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getMapid() {
			return mapid;
		}

		@Override
		public long getCratetime() {
			return cratetime;
		}

		@Override
		public int getKills() {
			return kills;
		}

		@Override
		public Map<Long, xbean.SealNpcMonster> getNpcmap() {
			return npcmap;
		}

		@Override
		public Map<Long, xbean.SealNpcMonster> getNpcmapAsData() {
			Data _o_ = this;
			Map<Long, xbean.SealNpcMonster> npcmap = new HashMap<Long, xbean.SealNpcMonster>();
			for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
				npcmap.put(_e_.getKey(), new SealNpcMonster.Data(_e_.getValue()));
			return npcmap;
		}

		@Override
		public void setMapid(int _v_) {
			mapid = _v_;
		}

		@Override
		public void setCratetime(long _v_) {
			cratetime = _v_;
		}

		@Override
		public void setKills(int _v_) {
			kills = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, including PoolData, compare equal; a managed bean or Const with
			// the same fields gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (mapid != _o_.mapid) return false;
				if (cratetime != _o_.cratetime) return false;
				if (kills != _o_.kills) return false;
				if (!npcmap.equals(_o_.npcmap)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += mapid;
			_h_ += (int)cratetime;
			_h_ += kills;
			_h_ += npcmap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(mapid).append(",");
			_sb_.append(cratetime).append(",");
			_sb_.append(kills).append(",");
			_sb_.append(npcmap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from and return to dataPool. newData takes one, overwrites every
	 * field from the source, and registers it with the running procedure when a transaction is
	 * active.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool calls newBean whenever it needs a fresh PoolData.
		 */
		public static BeanPool<xbean.SealNpcMonsterMap> dataPool = new BeanPool<xbean.SealNpcMonsterMap>() {
			@Override
			protected xbean.SealNpcMonsterMap newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.SealNpcMonsterMap bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof SealNpcMonsterMap) data.assign((SealNpcMonsterMap)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only inside an active transaction is the instance passed to Procedure.paddData;
			// outside one it simply goes back to the caller.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only the map is emptied; the scalars are overwritten by the next assign.
			npcmap.clear();
		}

		/**
		 * The existing map is cleared and refilled rather than replaced, and each child comes from
		 * SealNpcMonster.PoolData.newData, so the children are pooled as well.
		 */
		private void assign(SealNpcMonsterMap _o_) {
			mapid = _o_.mapid;
			cratetime = _o_.cratetime;
			kills = _o_.kills;
			npcmap.clear();
			for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
				npcmap.put(_e_.getKey(), SealNpcMonster.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			mapid = _o_.mapid;
			cratetime = _o_.cratetime;
			kills = _o_.kills;
			npcmap.clear();
			for (Map.Entry<Long, xbean.SealNpcMonster> _e_ : _o_.npcmap.entrySet())
				npcmap.put(_e_.getKey(), SealNpcMonster.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.SealNpcMonsterMap copy() {
			// Unlike Data.copy, this gives a pooled copy drawn through newData.
			return newData(this);
		}

	}
}

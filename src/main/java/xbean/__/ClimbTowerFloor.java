/*
 * Holds one climbing-tower floor as an xdb record: a map id, monsters keyed by long id, two sets
 * of long ids, and two int counters. The managed bean records every change it makes through Logs,
 * so that a transaction can undo it, and its own accessors call _xdb_verify_unsafe_ before they
 * touch state. Const is a read-only view of a live bean, Data is a detached copy with no logging,
 * and PoolData is a Data reused through a BeanPool. Every form writes the same tagged stream in
 * marshal and reads it back in unmarshal, so any form can be rebuilt from another's bytes.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class ClimbTowerFloor extends XBean implements xbean.ClimbTowerFloor {
	/**
	 * Has nothing to do for the managed bean; PoolData overrides it to return the instance to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the three collections; mapid, killnum and findnpcnum keep their values.
	 */
	public void _reset_unsafe_() {
		monsters.clear();
		boxes.clear();
		transfernpcs.clear();
	}

	protected int mapid; // 地图ID
	protected HashMap<Long, xbean.ClimbTowerMonster> monsters; // 怪物列表
	protected SetX<Long> boxes; // 宝箱列表
	protected SetX<Long> transfernpcs; // 传送点列表
	protected int killnum; // 击杀怪物数量
	protected int findnpcnum; // 发现NPC数量

	/**
	 * The int argument is never read. Every collection starts empty and every scalar starts at 0.
	 */
	ClimbTowerFloor(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
		boxes = new SetX<Long>();
		transfernpcs = new SetX<Long>();
	}

	public ClimbTowerFloor() {
		this(0, null, null);
	}

	public ClimbTowerFloor(ClimbTowerFloor _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy source by its concrete type. A Const is unwrapped to the bean it views, and
	 * any other implementation throws UnsupportedOperationException.
	 */
	ClimbTowerFloor(xbean.ClimbTowerFloor _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ClimbTowerFloor) assign((ClimbTowerFloor)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ClimbTowerFloor _o_) {
		// Checks the source bean before its fields are read, as every accessor on the managed bean
		// does.
		_o_._xdb_verify_unsafe_();
		mapid = _o_.mapid;
		monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
		// Deep copy: each monster becomes a new ClimbTowerMonster parented to this bean under the
		// name "monsters", so the copy never shares monster objects with the source.
		for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
			this.monsters.put(_e_.getKey(), new ClimbTowerMonster(_e_.getValue(), this, "monsters"));
		boxes = new SetX<Long>();
		// The elements are immutable Long values, so copying the references is enough to keep the
		// two sets independent.
		boxes.addAll(_o_.boxes);
		transfernpcs = new SetX<Long>();
		transfernpcs.addAll(_o_.transfernpcs);
		killnum = _o_.killnum;
		findnpcnum = _o_.findnpcnum;
	}

	/**
	 * A Data source is not a managed bean, so it is read with no verify call.
	 */
	private void assign(Data _o_) {
		mapid = _o_.mapid;
		monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
		for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
			this.monsters.put(_e_.getKey(), new ClimbTowerMonster(_e_.getValue(), this, "monsters"));
		boxes = new SetX<Long>();
		boxes.addAll(_o_.boxes);
		transfernpcs = new SetX<Long>();
		transfernpcs.addAll(_o_.transfernpcs);
		killnum = _o_.killnum;
		findnpcnum = _o_.findnpcnum;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow, and unmarshal loops that
		// many times. It must stay equal to the six fields written below.
		_os_.marshal((short)6);
		_os_.marshal((short)0x2001);
		_os_.marshal(mapid);
		_os_.marshal((short)0x5802); {
			// The map is first written into a scratch stream: its size as a compact uint32, then
			// each key and value in turn. The finished buffer is then written into the outer
			// stream as one octets block.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(monsters.size());
			for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : monsters.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			// Puts the scratch buffer into the outer stream and points _os_ back at it, so the
			// later fields land after the block.
			_temp_map_.marshal(_os_); _os_ = _temp_map_; }
		_os_.marshal((short)0x5003); { 
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(boxes.size());
			for (Long _v_ : boxes) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_; }
		_os_.marshal((short)0x5004); { 
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(transfernpcs.size());
			for (Long _v_ : transfernpcs) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_; }
		_os_.marshal((short)0x2005);
		_os_.marshal(killnum);
		_os_.marshal((short)0x2006);
		_os_.marshal(findnpcnum);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field. A field missing from the stream keeps its
		// current value, so a partial stream only overwrites the fields it carries.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2001: {
				mapid = _os_.unmarshal_int();
				break;
			}
			case 0x5802: {
				// Takes the whole octets block out of the outer stream and reads the entries from
				// a wrapped view of it. The outer position then sits just past the block, whatever
				// the entries consumed.
				OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries the map is replaced by one presized to twice the count
				// (20 entries give capacity 40). Below 12, the entries are put into the existing
				// map.
				if (size >= 12) {
					monsters = new HashMap<Long, xbean.ClimbTowerMonster>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is built as a bean parented to this one before its own fields are
					// unmarshalled into it.
					xbean.ClimbTowerMonster _v_ = new ClimbTowerMonster(0, this, "monsters");
					_v_.unmarshal(_os_);
					monsters.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 0x5003: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// The ids are added to whatever the set already holds.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					boxes.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 0x5004: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					transfernpcs.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 0x2005: {
				killnum = _os_.unmarshal_int();
				break;
			}
			case 0x2006: {
				findnpcnum = _os_.unmarshal_int();
				break;
			}
			default:
				// Tags that are not in this switch go to XBean.skipUnknownField, so a stream may
				// carry more fields than this class knows about.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ClimbTowerFloor copy() {
		_xdb_verify_unsafe_();
		// Returns a new, unparented managed bean that holds a deep copy.
		return new ClimbTowerFloor(this);
	}

	@Override
	public xbean.ClimbTowerFloor toPoolData() {
		// Returns a pooled copy that comes from PoolData.dataPool instead of a fresh allocation.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ClimbTowerFloor toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ClimbTowerFloor toBean() {
		_xdb_verify_unsafe_();
		return new ClimbTowerFloor(this);
	}

	@Override
	public xbean.ClimbTowerFloor toDataIf() {
		_xdb_verify_unsafe_();
		// A managed bean is never a Data, so this always copies.
		return new Data(this);
	}

	@Override
	public xbean.ClimbTowerFloor toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so it returns itself and makes no copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const view that reads this bean's live fields.
		return new Const();
	}

	@Override
	public int getMapid() {
		_xdb_verify_unsafe_();
		return mapid;
	}

	@Override
	public java.util.Map<Long, xbean.ClimbTowerMonster> getMonsters() {
		_xdb_verify_unsafe_();
		// Returns a wrapper keyed by (this, "monsters"), so changes made through it are logged for
		// rollback. Changes made to the field directly are not logged.
		return Logs.logMap(new LogKey(this, "monsters"), monsters);
	}

	@Override
	public java.util.Map<Long, xbean.ClimbTowerMonster> getMonstersAsData() {
		_xdb_verify_unsafe_();
		ClimbTowerFloor _o_ = this;
		// Builds a detached map of ClimbTowerMonster.Data copies; editing it or its values never
		// reaches this bean.
		java.util.Map<Long, xbean.ClimbTowerMonster> monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
		for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
			monsters.put(_e_.getKey(), new ClimbTowerMonster.Data(_e_.getValue()));
		return monsters;
	}

	@Override
	public java.util.Set<Long> getBoxes() {
		_xdb_verify_unsafe_();
		// Like getMonsters, a logging wrapper over the live set under the key "boxes".
		return Logs.logSet(new LogKey(this, "boxes"), boxes);
	}

	@Override
	public java.util.Set<Long> getBoxesAsData() {
		_xdb_verify_unsafe_();
		ClimbTowerFloor _o_ = this;
		java.util.Set<Long> boxes = new SetX<Long>();
		boxes.addAll(_o_.boxes);
		return boxes;
	}

	@Override
	public java.util.Set<Long> getTransfernpcs() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "transfernpcs"), transfernpcs);
	}

	@Override
	public java.util.Set<Long> getTransfernpcsAsData() {
		_xdb_verify_unsafe_();
		ClimbTowerFloor _o_ = this;
		java.util.Set<Long> transfernpcs = new SetX<Long>();
		transfernpcs.addAll(_o_.transfernpcs);
		return transfernpcs;
	}

	@Override
	public int getKillnum() {
		_xdb_verify_unsafe_();
		return killnum;
	}

	@Override
	public int getFindnpcnum() {
		_xdb_verify_unsafe_();
		return findnpcnum;
	}

	@Override
	public void setMapid(int _v_) {
		_xdb_verify_unsafe_();
		// The log captures the old mapid before the assignment, and its rollback writes that saved
		// value back. Logging after the assignment would save the new value instead.
		Logs.logIf(new LogKey(this, "mapid") { @Override protected Log create() { return new LogInt(this, mapid) { @Override public void rollback() { mapid = _xdb_saved; }}; }});
		mapid = _v_;
	}

	@Override
	public void setKillnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "killnum") { @Override protected Log create() { return new LogInt(this, killnum) { @Override public void rollback() { killnum = _xdb_saved; }}; }});
		killnum = _v_;
	}

	@Override
	public void setFindnpcnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "findnpcnum") { @Override protected Log create() { return new LogInt(this, findnpcnum) { @Override public void rollback() { findnpcnum = _xdb_saved; }}; }});
		findnpcnum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ClimbTowerFloor _o_ = null;
		// Accepts another bean or a Const, which is unwrapped to its bean. A Data holding the same
		// values compares unequal here.
		if (_o1_ instanceof ClimbTowerFloor) _o_ = (ClimbTowerFloor)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.mapid != _o_.mapid) return false;
		if (!this.monsters.equals(_o_.monsters)) return false;
		if (!this.boxes.equals(_o_.boxes)) return false;
		if (!this.transfernpcs.equals(_o_.transfernpcs)) return false;
		if (this.killnum != _o_.killnum) return false;
		if (this.findnpcnum != _o_.findnpcnum) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Adds the six field hashes together; an int sum that overflows wraps around.
		_h_ += mapid;
		_h_ += monsters.hashCode();
		_h_ += boxes.hashCode();
		_h_ += transfernpcs.hashCode();
		_h_ += killnum;
		_h_ += findnpcnum;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Writes the six fields in declaration order, separated by commas, inside parentheses.
		_sb_.append(mapid).append(",");
		_sb_.append(monsters).append(",");
		_sb_.append(boxes).append(",");
		_sb_.append(transfernpcs).append(",");
		_sb_.append(killnum).append(",");
		_sb_.append(findnpcnum);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listenable per field: a changed-listener for each scalar, a map listener for
	 * monsters and a set listener for each set. Each var name matches the LogKey name that the
	 * getters and setters use.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("mapid"));
		lb.add(new xdb.logs.ListenableMap().setVarName("monsters"));
		lb.add(new xdb.logs.ListenableSet().setVarName("boxes"));
		lb.add(new xdb.logs.ListenableSet().setVarName("transfernpcs"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("killnum"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("findnpcnum"));
		return lb;
	}

	/**
	 * A read-only view of the enclosing bean. Reads go to the live fields, writes throw, and the
	 * conversion methods delegate, so copy or toData on a Const gives the same result as on the
	 * bean.
	 */
	private class Const implements xbean.ClimbTowerFloor {
		ClimbTowerFloor nThis() {
			return ClimbTowerFloor.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ClimbTowerFloor copy() {
			return ClimbTowerFloor.this.copy();
		}

		@Override
		public xbean.ClimbTowerFloor toPoolData() {
			return ClimbTowerFloor.this.toPoolData();
		}

		@Override
		public xbean.ClimbTowerFloor toData() {
			return ClimbTowerFloor.this.toData();
		}

		@Override
		public xbean.ClimbTowerFloor toBean() {
			return ClimbTowerFloor.this.toBean();
		}

		@Override
		public xbean.ClimbTowerFloor toDataIf() {
			return ClimbTowerFloor.this.toDataIf();
		}

		@Override
		public xbean.ClimbTowerFloor toBeanIf() {
			return ClimbTowerFloor.this.toBeanIf();
		}

		@Override
		public int getMapid() {
			_xdb_verify_unsafe_();
			return mapid;
		}

		@Override
		public java.util.Map<Long, xbean.ClimbTowerMonster> getMonsters() {
			_xdb_verify_unsafe_();
			// Wraps the live collection with Consts.constMap; the set getters below use constSet
			// the same way.
			return Consts.constMap(monsters);
		}

		@Override
		public java.util.Map<Long, xbean.ClimbTowerMonster> getMonstersAsData() {
			_xdb_verify_unsafe_();
			ClimbTowerFloor _o_ = ClimbTowerFloor.this;
			java.util.Map<Long, xbean.ClimbTowerMonster> monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
			for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new ClimbTowerMonster.Data(_e_.getValue()));
			return monsters;
		}

		@Override
		public java.util.Set<Long> getBoxes() {
			_xdb_verify_unsafe_();
			return Consts.constSet(boxes);
		}

		@Override
		public java.util.Set<Long> getBoxesAsData() {
			_xdb_verify_unsafe_();
			ClimbTowerFloor _o_ = ClimbTowerFloor.this;
			java.util.Set<Long> boxes = new SetX<Long>();
			boxes.addAll(_o_.boxes);
			return boxes;
		}

		@Override
		public java.util.Set<Long> getTransfernpcs() {
			_xdb_verify_unsafe_();
			return Consts.constSet(transfernpcs);
		}

		@Override
		public java.util.Set<Long> getTransfernpcsAsData() {
			_xdb_verify_unsafe_();
			ClimbTowerFloor _o_ = ClimbTowerFloor.this;
			java.util.Set<Long> transfernpcs = new SetX<Long>();
			transfernpcs.addAll(_o_.transfernpcs);
			return transfernpcs;
		}

		@Override
		public int getKillnum() {
			_xdb_verify_unsafe_();
			return killnum;
		}

		@Override
		public int getFindnpcnum() {
			_xdb_verify_unsafe_();
			return findnpcnum;
		}

		@Override
		public void setMapid(int _v_) {
			_xdb_verify_unsafe_();
			// The view cannot change anything; the setters, unmarshal and both reset methods all
			// throw UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setKillnum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFindnpcnum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a Const, so it returns itself.
			return this;
		}

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return ClimbTowerFloor.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshals the enclosing bean, so the bytes match the bean's own.
			return ClimbTowerFloor.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ClimbTowerFloor.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ClimbTowerFloor.this.xdbManaged();
		}

		public String xdbVarname() {
			return ClimbTowerFloor.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ClimbTowerFloor.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ClimbTowerFloor.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ClimbTowerFloor.this.hashCode();
		}

		@Override
		public String toString() {
			return ClimbTowerFloor.this.toString();
		}
	}

	/**
	 * A detached copy held in plain HashMap and HashSet. It does no logging and no verify calls,
	 * and its getters hand out the live collections.
	 */
	public static class Data implements xbean.ClimbTowerFloor {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int mapid; // 地图ID
		protected HashMap<Long, xbean.ClimbTowerMonster> monsters; // 怪物列表
		protected HashSet<Long> boxes; // 宝箱列表
		protected HashSet<Long> transfernpcs; // 传送点列表
		protected int killnum; // 击杀怪物数量
		protected int findnpcnum; // 发现NPC数量

		public Data() {
			monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
			boxes = new HashSet<Long>();
			transfernpcs = new HashSet<Long>();
		}

		/**
		 * Picks the source by type in the same way as the bean's copy constructor; a Const is
		 * copied from the bean it views.
		 */
		Data(xbean.ClimbTowerFloor _o1_) {
			if (_o1_ instanceof ClimbTowerFloor) assign((ClimbTowerFloor)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ClimbTowerFloor _o_) {
			mapid = _o_.mapid;
			monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
			for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
				this.monsters.put(_e_.getKey(), new ClimbTowerMonster.Data(_e_.getValue()));
			boxes = new HashSet<Long>();
			boxes.addAll(_o_.boxes);
			transfernpcs = new HashSet<Long>();
			transfernpcs.addAll(_o_.transfernpcs);
			killnum = _o_.killnum;
			findnpcnum = _o_.findnpcnum;
		}

		private void assign(Data _o_) {
			mapid = _o_.mapid;
			monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
			for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
				this.monsters.put(_e_.getKey(), new ClimbTowerMonster.Data(_e_.getValue()));
			boxes = new HashSet<Long>();
			boxes.addAll(_o_.boxes);
			transfernpcs = new HashSet<Long>();
			transfernpcs.addAll(_o_.transfernpcs);
			killnum = _o_.killnum;
			findnpcnum = _o_.findnpcnum;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same tags in the same order as the bean's marshal, so either form can
			// read what the other wrote.
			_os_.marshal((short)6);
			_os_.marshal((short)0x2001);
			_os_.marshal(mapid);
			_os_.marshal((short)0x5802); {
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(monsters.size());
				for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : monsters.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_); _os_ = _temp_map_; }
			_os_.marshal((short)0x5003); { 
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(boxes.size());
				for (Long _v_ : boxes) {
					_os_.marshal(_v_.longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_; }
			_os_.marshal((short)0x5004); { 
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(transfernpcs.size());
				for (Long _v_ : transfernpcs) {
					_os_.marshal(_v_.longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_; }
			_os_.marshal((short)0x2005);
			_os_.marshal(killnum);
			_os_.marshal((short)0x2006);
			_os_.marshal(findnpcnum);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2001: {
					mapid = _os_.unmarshal_int();
					break;
				}
				case 0x5802: {
					OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Uses the same presizing rule as the bean: 12 or more entries replace the
					// map, fewer are added into it.
					if (size >= 12) {
						monsters = new HashMap<Long, xbean.ClimbTowerMonster>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values come from Pod.newClimbTowerMonsterData() rather than from a
						// parented bean.
						xbean.ClimbTowerMonster _v_ = Pod.newClimbTowerMonsterData();
						_v_.unmarshal(_os_);
						monsters.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 0x5003: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						boxes.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 0x5004: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						transfernpcs.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 0x2005: {
					killnum = _os_.unmarshal_int();
					break;
				}
				case 0x2006: {
					findnpcnum = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ClimbTowerFloor copy() {
			// Returns a new Data even when called on a PoolData.
			return new Data(this);
		}

		@Override
		public xbean.ClimbTowerFloor toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ClimbTowerFloor toData() {
			return new Data(this);
		}

		@Override
		public xbean.ClimbTowerFloor toBean() {
			// Returns a new unparented managed bean that holds a deep copy of this data.
			return new ClimbTowerFloor(this, null, null);
		}

		@Override
		public xbean.ClimbTowerFloor toDataIf() {
			// Already Data, so it returns itself and makes no copy.
			return this;
		}

		@Override
		public xbean.ClimbTowerFloor toBeanIf() {
			return new ClimbTowerFloor(this, null, null);
		}

		/**
		 * A detached Data has no place in the xdb tree, so every xdb* accessor and toConst throw.
		 */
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

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public int getMapid() {
			return mapid;
		}

		@Override
		public java.util.Map<Long, xbean.ClimbTowerMonster> getMonsters() {
			// Returns the live map; changes through it are not logged and go straight into this
			// Data.
			return monsters;
		}

		@Override
		public java.util.Map<Long, xbean.ClimbTowerMonster> getMonstersAsData() {
			Data _o_ = this;
			java.util.Map<Long, xbean.ClimbTowerMonster> monsters = new HashMap<Long, xbean.ClimbTowerMonster>();
			for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new ClimbTowerMonster.Data(_e_.getValue()));
			return monsters;
		}

		@Override
		public java.util.Set<Long> getBoxes() {
			return boxes;
		}

		@Override
		public java.util.Set<Long> getBoxesAsData() {
			Data _o_ = this;
			java.util.Set<Long> boxes = new HashSet<Long>();
			boxes.addAll(_o_.boxes);
			return boxes;
		}

		@Override
		public java.util.Set<Long> getTransfernpcs() {
			return transfernpcs;
		}

		@Override
		public java.util.Set<Long> getTransfernpcsAsData() {
			Data _o_ = this;
			java.util.Set<Long> transfernpcs = new HashSet<Long>();
			transfernpcs.addAll(_o_.transfernpcs);
			return transfernpcs;
		}

		@Override
		public int getKillnum() {
			return killnum;
		}

		@Override
		public int getFindnpcnum() {
			return findnpcnum;
		}

		@Override
		public void setMapid(int _v_) {
			mapid = _v_;
		}

		@Override
		public void setKillnum(int _v_) {
			killnum = _v_;
		}

		@Override
		public void setFindnpcnum(int _v_) {
			findnpcnum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only Data instances, PoolData included; a managed bean holding the same
			// values is unequal.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (mapid != _o_.mapid) return false;
			if (!monsters.equals(_o_.monsters)) return false;
			if (!boxes.equals(_o_.boxes)) return false;
			if (!transfernpcs.equals(_o_.transfernpcs)) return false;
			if (killnum != _o_.killnum) return false;
			if (findnpcnum != _o_.findnpcnum) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// For mapid 3, killnum 5, findnpcnum 2 and empty collections the result is 3+0+0+0+5+2
			// = 10, since an empty HashMap and an empty HashSet hash to 0.
			int _h_ = 0;
			_h_ += mapid;
			_h_ += monsters.hashCode();
			_h_ += boxes.hashCode();
			_h_ += transfernpcs.hashCode();
			_h_ += killnum;
			_h_ += findnpcnum;
			return _h_;
		}

		@Override
		public String toString() {
			// With the values in the hashCode example this gives "(3,{},[],[],5,2)".
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(mapid).append(",");
			_sb_.append(monsters).append(",");
			_sb_.append(boxes).append(",");
			_sb_.append(transfernpcs).append(",");
			_sb_.append(killnum).append(",");
			_sb_.append(findnpcnum);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data that is taken from and given back to dataPool, with its collections cleared and
	 * refilled instead of reallocated.
	 */
	public final static class PoolData extends Data {
		/**
		 * Shared across all callers; when the pool has no spare instance, newBean makes a new
		 * PoolData.
		 */
		public static BeanPool<xbean.ClimbTowerFloor> dataPool = new BeanPool<xbean.ClimbTowerFloor>() {
			@Override
			protected xbean.ClimbTowerFloor newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ClimbTowerFloor bean) {
			// Takes an instance from the pool first, then fills it from the source by type. A null
			// source throws NullPointerException, and an unknown type throws
			// UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();

			if (bean == null)
				throw new NullPointerException();

			// These calls go to PoolData's own private assign methods, which reuse the pooled
			// instance's collections.
			if (bean instanceof ClimbTowerFloor) data.assign((ClimbTowerFloor)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();

			// The filled data is handed to Procedure.paddData only when a transaction is current.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool through the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			monsters.clear();
			boxes.clear();
			transfernpcs.clear();
		}

		/**
		 * Clears and refills the existing collections, so nothing left from an earlier use of the
		 * pooled instance remains.
		 */
		private void assign(ClimbTowerFloor _o_) {
			mapid = _o_.mapid;
			monsters.clear();
			for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
				this.monsters.put(_e_.getKey(), ClimbTowerMonster.PoolData.newData(_e_.getValue()));
			boxes.clear();
			boxes.addAll(_o_.boxes);
			transfernpcs.clear();
			transfernpcs.addAll(_o_.transfernpcs);
			killnum = _o_.killnum;
			findnpcnum = _o_.findnpcnum;
		}

		private void assign(Data _o_) {
			mapid = _o_.mapid;
			monsters.clear();
			for (java.util.Map.Entry<Long, xbean.ClimbTowerMonster> _e_ : _o_.monsters.entrySet())
				this.monsters.put(_e_.getKey(), ClimbTowerMonster.PoolData.newData(_e_.getValue()));
			boxes.clear();
			boxes.addAll(_o_.boxes);
			transfernpcs.clear();
			transfernpcs.addAll(_o_.transfernpcs);
			killnum = _o_.killnum;
			findnpcnum = _o_.findnpcnum;
		}

		@Override
		public xbean.ClimbTowerFloor copy() {
			// Copies into another pooled instance instead of a plain Data.
			return PoolData.newData(this);
		}

	}
}

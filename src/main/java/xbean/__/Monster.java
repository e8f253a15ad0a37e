/*
 * Holds one monster's fight state as a transactional bean, with three views that share one
 * interface. The managed Monster logs every setter call and every edit made through its collection
 * getters, so a transaction can undo them. Const is a read-only wrapper over a live Monster. Data
 * is a plain, unlogged copy, and its subclass PoolData draws instances from a shared pool. Copies
 * between views go through the assign overloads, which choose a branch by the source's runtime
 * class and deep-copy nested beans and list elements. marshal and unmarshal move all eighteen
 * fields as tagged entries, so each view can read what the other wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
 * The managed view. It has a parent bean and a variable name, runs the base-class
 * _xdb_verify_unsafe_ check before each read or write, and routes changes through Logs so a
 * transaction can undo them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Monster extends XBean implements xbean.Monster {
	protected int monsterid;
	protected int shape;
	protected int level;
	protected int bodysize;
	protected int hp;
	protected int uplimithp;
	protected int mp;
	// bfp and buffagent are child beans owned by this object. They are created with this object as
	// parent, under var names that match the LogKey names used for them.
	protected xbean.BasicFightProperties bfp;
	// Keys and values are boxed Integer and Float, which are immutable, so copying the entries
	// with putAll gives an independent map.
	protected HashMap<Integer, Float> effects;
	protected HashMap<Integer, Float> finalattrs;
	protected xbean.BuffAgent buffagent;
	// Each element is a child bean parented to this object under the var name ais. Both assign and
	// unmarshal build fresh elements rather than sharing the source's objects.
	protected LinkedList<xbean.BattleAI> ais;
	protected int type;
	protected LinkedList<xbean.MonsterSkill> skills;
	// Plain boxed integers, kept in insertion order, and repeats are allowed because this is a
	// LinkedList.
	protected LinkedList<Integer> immunebuffs;
	protected int prefix;
	protected long monsterroleid;
	protected int xkbreaklv;

	// Does nothing on a managed bean; PoolData overrides it to hand itself back to its pool.
	public void _reset_unsafe_add_() {
	}

	// Empties the collections and drops both child beans, leaving the scalar fields as they are.
	// Afterwards bfp and buffagent are null, so marshal, equals, hashCode and the AsData getters
	// need new child beans in place before they run.
	public void _reset_unsafe_() {
		bfp = null;
		effects.clear();
		finalattrs.clear();
		buffagent = null;
		ais.clear();
		skills.clear();
		immunebuffs.clear();
	}

	// Builds a default bean under the given parent and var name. level and bodysize start at 1,
	// every other scalar at 0, and all collections start empty, matching the Data defaults.
	Monster(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		level = 1;
		bodysize = 1;
		bfp = new BasicFightProperties(0, this, "bfp");
		effects = new HashMap<Integer, Float>();
		finalattrs = new HashMap<Integer, Float>();
		buffagent = new BuffAgent(0, this, "buffagent");
		ais = new LinkedList<xbean.BattleAI>();
		skills = new LinkedList<xbean.MonsterSkill>();
		immunebuffs = new LinkedList<Integer>();
	}

	// A detached bean with no parent and no var name.
	public Monster() {
		this(0, null, null);
	}

	// Deep copy of another managed bean, detached from any parent.
	public Monster(Monster _o_) {
		this(_o_, null, null);
	}

	// Picks the assign overload from the source's runtime class. A Const is unwrapped to the
	// Monster it views, and any other implementation of xbean.Monster throws
	// UnsupportedOperationException.
	Monster(xbean.Monster _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Monster) assign((Monster)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep copy from a managed source, running the source's own access check first. Nested beans
	// and list elements are rebuilt with this object as parent, so later changes to the copy never
	// reach the source.
	private void assign(Monster _o_) {
		_o_._xdb_verify_unsafe_();
		monsterid = _o_.monsterid;
		shape = _o_.shape;
		level = _o_.level;
		bodysize = _o_.bodysize;
		hp = _o_.hp;
		uplimithp = _o_.uplimithp;
		mp = _o_.mp;
		bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
		effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		buffagent = new BuffAgent(_o_.buffagent, this, "buffagent");
		ais = new LinkedList<xbean.BattleAI>();
		// Every element is wrapped in a new BattleAI owned by this bean under the var name ais.
		for (xbean.BattleAI _v_ : _o_.ais)
			ais.add(new BattleAI(_v_, this, "ais"));
		type = _o_.type;
		skills = new LinkedList<xbean.MonsterSkill>();
		for (xbean.MonsterSkill _v_ : _o_.skills)
			skills.add(new MonsterSkill(_v_, this, "skills"));
		immunebuffs = new LinkedList<Integer>();
		immunebuffs.addAll(_o_.immunebuffs);
		prefix = _o_.prefix;
		monsterroleid = _o_.monsterroleid;
		xkbreaklv = _o_.xkbreaklv;
	}

	// Same copy as the overload above, but from a plain Data source, which has no access check of
	// its own.
	private void assign(Data _o_) {
		monsterid = _o_.monsterid;
		shape = _o_.shape;
		level = _o_.level;
		bodysize = _o_.bodysize;
		hp = _o_.hp;
		uplimithp = _o_.uplimithp;
		mp = _o_.mp;
		bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
		effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		buffagent = new BuffAgent(_o_.buffagent, this, "buffagent");
		ais = new LinkedList<xbean.BattleAI>();
		for (xbean.BattleAI _v_ : _o_.ais)
			ais.add(new BattleAI(_v_, this, "ais"));
		type = _o_.type;
		skills = new LinkedList<xbean.MonsterSkill>();
		for (xbean.MonsterSkill _v_ : _o_.skills)
			skills.add(new MonsterSkill(_v_, this, "skills"));
		immunebuffs = new LinkedList<Integer>();
		immunebuffs.addAll(_o_.immunebuffs);
		prefix = _o_.prefix;
		monsterroleid = _o_.monsterroleid;
		xkbreaklv = _o_.xkbreaklv;
	}

	// Writes a field count, then one short tag and one value per field, in declaration order.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// unmarshal reads this leading short as the number of tagged entries to consume. It is 18
		// because 18 tagged fields follow, so adding a field means raising it and handling the new
		// tag on both sides.
		_os_.marshal((short)18);
		_os_.marshal((short)8193);
		_os_.marshal(monsterid);
		_os_.marshal((short)8194);
		_os_.marshal(shape);
		_os_.marshal((short)8195);
		_os_.marshal(level);
		_os_.marshal((short)8196);
		_os_.marshal(bodysize);
		_os_.marshal((short)8197);
		_os_.marshal(hp);
		_os_.marshal((short)8198);
		_os_.marshal(uplimithp);
		_os_.marshal((short)8199);
		_os_.marshal(mp);
		_os_.marshal((short)24584);
		{
			// The child bean is marshalled into a scratch stream, and that stream is then written
			// into the outer one as a single octets value. unmarshal reads it back whole with
			// unmarshal_Octets before parsing it. The outer stream is restored afterward so the
			// next tag lands in it.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			bfp.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)22537);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// Writes the entry count as a compact unsigned int, then the key and value pairs in
			// HashMap iteration order. That order is unspecified, so two equal maps may produce
			// different bytes.
			_os_.compact_uint32(effects.size());
			for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22538);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(finalattrs.size());
			for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)24587);
		{
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			buffagent.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)20492);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// Each element marshals itself after the count, and unmarshal rebuilds the elements in
			// the same order.
			_os_.compact_uint32(ais.size());
			for (xbean.BattleAI _v_ : ais)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8205);
		_os_.marshal(type);
		_os_.marshal((short)20494);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(skills.size());
			for (xbean.MonsterSkill _v_ : skills)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)20495);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(immunebuffs.size());
			for (Integer _v_ : immunebuffs)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8208);
		_os_.marshal(prefix);
		_os_.marshal((short)10257);
		// monsterroleid is the only long among the scalars, so it is written as a long and read
		// back with unmarshal_long.
		_os_.marshal(monsterroleid);
		_os_.marshal((short)8210);
		_os_.marshal(xkbreaklv);
		return _os_;
	}

	// Reads the field count, then, for each entry, a tag that selects which field to fill. Fields
	// whose tags are absent keep their current values, and tags may arrive in any order.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count is a short; zero or a negative value skips the loop and leaves the bean
		// unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				monsterid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				shape = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				level = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				bodysize = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				hp = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				uplimithp = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				mp = _os_.unmarshal_int();
				break;
			}
			case 24584: {
				// Parses the child bean from its own octets block, so the child cannot read past
				// that block. The outer stream is restored afterwards.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				bfp.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 22537: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries, the map is replaced by one presized to twice the count;
				// for example, 20 entries gives an initial capacity of 40. With fewer, entries are
				// put into the map already held, so a repeated key overwrites the earlier value.
				if (size >= 12) effects = new HashMap<Integer, Float>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					float _v_ = 0.0f;
					_v_ = _os_.unmarshal_float();
					effects.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22538: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) finalattrs = new HashMap<Integer, Float>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					float _v_ = 0.0f;
					_v_ = _os_.unmarshal_float();
					finalattrs.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 24587: {
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				buffagent.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 20492: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Elements are appended after whatever the list already holds. Each is built with
				// this bean as parent before it reads its own bytes.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.BattleAI _v_ = new BattleAI(0, this, "ais");
					_v_.unmarshal(_os_);
					ais.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8205: {
				type = _os_.unmarshal_int();
				break;
			}
			case 20494: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.MonsterSkill _v_ = new MonsterSkill(0, this, "skills");
					_v_.unmarshal(_os_);
					skills.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 20495: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					immunebuffs.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8208: {
				prefix = _os_.unmarshal_int();
				break;
			}
			case 10257: {
				monsterroleid = _os_.unmarshal_long();
				break;
			}
			case 8210: {
				xkbreaklv = _os_.unmarshal_int();
				break;
			}
			// Unknown tags are passed to XBean.skipUnknownField, so a stream that carries extra
			// fields can still be read.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// copy and toBean both return a new detached managed bean built by the copy constructor.
	@Override
	public xbean.Monster copy() {
		_xdb_verify_unsafe_();
		return new Monster(this);
	}

	// Takes a reused Data object from PoolData's pool instead of allocating a new one.
	@Override
	public xbean.Monster toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Monster toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Monster toBean() {
		_xdb_verify_unsafe_();
		return new Monster(this);
	}

	// Always builds a new Data snapshot from this bean.
	@Override
	public xbean.Monster toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Already managed, so this returns the same object, not a copy.
	@Override
	public xbean.Monster toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Returns a fresh Const on each call; the wrapper holds no fields and reads through to this
	// bean.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getMonsterid() {
		_xdb_verify_unsafe_();
		return monsterid;
	}

	@Override
	public int getShape() {
		_xdb_verify_unsafe_();
		return shape;
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getBodysize() {
		_xdb_verify_unsafe_();
		return bodysize;
	}

	@Override
	public int getHp() {
		_xdb_verify_unsafe_();
		return hp;
	}

	@Override
	public int getUplimithp() {
		_xdb_verify_unsafe_();
		return uplimithp;
	}

	@Override
	public int getMp() {
		_xdb_verify_unsafe_();
		return mp;
	}

	@Override
	public xbean.BasicFightProperties getBfp() {
		_xdb_verify_unsafe_();
		return bfp;
	}

	// Delegates to the child's own toData, giving a detached snapshot of bfp.
	@Override
	public xbean.BasicFightProperties getBfpAsData() {
		return bfp.toData();
	}

	// Returns the live map wrapped by Logs.logMap under the key effects, so changes made through
	// the wrapper are logged against this bean.
	@Override
	public Map<Integer, Float> getEffects() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "effects"), effects);
	}

	// Returns a detached copy; later changes to it are not logged and do not reach this bean.
	@Override
	public Map<Integer, Float> getEffectsAsData() {
		_xdb_verify_unsafe_();
		Monster _o_ = this;
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		return effects;
	}

	@Override
	public Map<Integer, Float> getFinalattrs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "finalattrs"), finalattrs);
	}

	@Override
	public Map<Integer, Float> getFinalattrsAsData() {
		_xdb_verify_unsafe_();
		Monster _o_ = this;
		Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		return finalattrs;
	}

	@Override
	public xbean.BuffAgent getBuffagent() {
		_xdb_verify_unsafe_();
		return buffagent;
	}

	@Override
	public xbean.BuffAgent getBuffagentAsData() {
		return buffagent.toData();
	}

	// Returns the live list wrapped by Logs.logList under the key ais, so edits made through it
	// are logged just as setter changes are.
	@Override
	public List<xbean.BattleAI> getAis() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "ais"), ais);
	}

	// Copies each element into a BattleAI.Data, giving an unmanaged snapshot of the whole list.
	@Override
	public List<xbean.BattleAI> getAisAsData() {
		_xdb_verify_unsafe_();
		Monster _o_ = this;
		List<xbean.BattleAI> ais = new LinkedList<xbean.BattleAI>();
		for (xbean.BattleAI _v_ : _o_.ais)
			ais.add(new BattleAI.Data(_v_));
		return ais;
	}

	@Override
	public int getType() {
		_xdb_verify_unsafe_();
		return type;
	}

	@Override
	public List<xbean.MonsterSkill> getSkills() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "skills"), skills);
	}

	@Override
	public List<xbean.MonsterSkill> getSkillsAsData() {
		_xdb_verify_unsafe_();
		Monster _o_ = this;
		List<xbean.MonsterSkill> skills = new LinkedList<xbean.MonsterSkill>();
		for (xbean.MonsterSkill _v_ : _o_.skills)
			skills.add(new MonsterSkill.Data(_v_));
		return skills;
	}

	@Override
	public List<Integer> getImmunebuffs() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "immunebuffs"), immunebuffs);
	}

	@Override
	public List<Integer> getImmunebuffsAsData() {
		_xdb_verify_unsafe_();
		Monster _o_ = this;
		List<Integer> immunebuffs = new LinkedList<Integer>();
		immunebuffs.addAll(_o_.immunebuffs);
		return immunebuffs;
	}

	@Override
	public int getPrefix() {
		_xdb_verify_unsafe_();
		return prefix;
	}

	@Override
	public long getMonsterroleid() {
		_xdb_verify_unsafe_();
		return monsterroleid;
	}

	@Override
	public int getXkbreaklv() {
		_xdb_verify_unsafe_();
		return xkbreaklv;
	}

	// Every setter follows one pattern: check access, register a log keyed by this bean and the
	// field name, then assign. create builds a LogInt that saves the field's value at that moment,
	// and rollback writes the saved value back.
	@Override
	public void setMonsterid(int _v_) {
		_xdb_verify_unsafe_();
		// The log call comes before the assignment, so a log created here saves the old value.
		// Swapping these two steps would make rollback restore the new value instead.
		Logs.logIf(new LogKey(this, "monsterid") {
			protected Log create() {
				return new LogInt(this, monsterid) {
					public void rollback() { monsterid = _xdb_saved; }
				};
			}
		});
		monsterid = _v_;
	}

	@Override
	public void setShape(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shape") {
			protected Log create() {
				return new LogInt(this, shape) {
					public void rollback() { shape = _xdb_saved; }
				};
			}
		});
		shape = _v_;
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			protected Log create() {
				return new LogInt(this, level) {
					public void rollback() { level = _xdb_saved; }
				};
			}
		});
		level = _v_;
	}

	@Override
	public void setBodysize(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bodysize") {
			protected Log create() {
				return new LogInt(this, bodysize) {
					public void rollback() { bodysize = _xdb_saved; }
				};
			}
		});
		bodysize = _v_;
	}

	@Override
	public void setHp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hp") {
			protected Log create() {
				return new LogInt(this, hp) {
					public void rollback() { hp = _xdb_saved; }
				};
			}
		});
		hp = _v_;
	}

	@Override
	public void setUplimithp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "uplimithp") {
			protected Log create() {
				return new LogInt(this, uplimithp) {
					public void rollback() { uplimithp = _xdb_saved; }
				};
			}
		});
		uplimithp = _v_;
	}

	@Override
	public void setMp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "mp") {
			protected Log create() {
				return new LogInt(this, mp) {
					public void rollback() { mp = _xdb_saved; }
				};
			}
		});
		mp = _v_;
	}

	@Override
	public void setType(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "type") {
			protected Log create() {
				return new LogInt(this, type) {
					public void rollback() { type = _xdb_saved; }
				};
			}
		});
		type = _v_;
	}

	@Override
	public void setPrefix(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "prefix") {
			protected Log create() {
				return new LogInt(this, prefix) {
					public void rollback() { prefix = _xdb_saved; }
				};
			}
		});
		prefix = _v_;
	}

	// Same pattern, but with LogLong because monsterroleid is a long.
	@Override
	public void setMonsterroleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "monsterroleid") {
			protected Log create() {
				return new LogLong(this, monsterroleid) {
					public void rollback() { monsterroleid = _xdb_saved; }
				};
			}
		});
		monsterroleid = _v_;
	}

	@Override
	public void setXkbreaklv(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "xkbreaklv") {
			protected Log create() {
				return new LogInt(this, xkbreaklv) {
					public void rollback() { xkbreaklv = _xdb_saved; }
				};
			}
		});
		xkbreaklv = _v_;
	}

	// Accepts another managed Monster, or a Const, which is unwrapped first. A Data holding the
	// same values is not equal, because it is neither type. Fields are compared in declaration
	// order, and the first mismatch returns false.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Monster _o_ = null;
		if (_o1_ instanceof Monster) _o_ = (Monster)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (monsterid != _o_.monsterid) return false;
		if (shape != _o_.shape) return false;
		if (level != _o_.level) return false;
		if (bodysize != _o_.bodysize) return false;
		if (hp != _o_.hp) return false;
		if (uplimithp != _o_.uplimithp) return false;
		if (mp != _o_.mp) return false;
		// Child beans, maps and lists compare through their own equals, so order matters for the
		// lists but not for the maps.
		if (!bfp.equals(_o_.bfp)) return false;
		if (!effects.equals(_o_.effects)) return false;
		if (!finalattrs.equals(_o_.finalattrs)) return false;
		if (!buffagent.equals(_o_.buffagent)) return false;
		if (!ais.equals(_o_.ais)) return false;
		if (type != _o_.type) return false;
		if (!skills.equals(_o_.skills)) return false;
		if (!immunebuffs.equals(_o_.immunebuffs)) return false;
		if (prefix != _o_.prefix) return false;
		if (monsterroleid != _o_.monsterroleid) return false;
		if (xkbreaklv != _o_.xkbreaklv) return false;
		return true;
	}

	// Sums every scalar and each child's hashCode, wrapping on int overflow. Addition ignores
	// which field a value came from, so shape 3 with level 4 hashes the same as shape 4 with level
	// 3; equals still tells the two apart.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += monsterid;
		_h_ += shape;
		_h_ += level;
		_h_ += bodysize;
		_h_ += hp;
		_h_ += uplimithp;
		_h_ += mp;
		_h_ += bfp.hashCode();
		_h_ += effects.hashCode();
		_h_ += finalattrs.hashCode();
		_h_ += buffagent.hashCode();
		_h_ += ais.hashCode();
		_h_ += type;
		_h_ += skills.hashCode();
		_h_ += immunebuffs.hashCode();
		_h_ += prefix;
		// The compound += narrows the long sum back to int, so only its low 32 bits are kept.
		_h_ += monsterroleid;
		_h_ += xkbreaklv;
		return _h_;
	}

	// Builds parenthesised, comma-separated values in declaration order, without field names;
	// nested beans and collections print through their own toString.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(monsterid).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(level).append(",");
		_sb_.append(bodysize).append(",");
		_sb_.append(hp).append(",");
		_sb_.append(uplimithp).append(",");
		_sb_.append(mp).append(",");
		_sb_.append(bfp).append(",");
		_sb_.append(effects).append(",");
		_sb_.append(finalattrs).append(",");
		_sb_.append(buffagent).append(",");
		_sb_.append(ais).append(",");
		_sb_.append(type).append(",");
		_sb_.append(skills).append(",");
		_sb_.append(immunebuffs).append(",");
		_sb_.append(prefix).append(",");
		_sb_.append(monsterroleid).append(",");
		_sb_.append(xkbreaklv);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one listener entry per field, named as in the LogKey names above. The two maps get
	// ListenableMap, and every other field, including the lists and child beans, gets
	// ListenableChanged.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("monsterid"));
		lb.add(new ListenableChanged().setVarName("shape"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("bodysize"));
		lb.add(new ListenableChanged().setVarName("hp"));
		lb.add(new ListenableChanged().setVarName("uplimithp"));
		lb.add(new ListenableChanged().setVarName("mp"));
		lb.add(new ListenableChanged().setVarName("bfp"));
		lb.add(new ListenableMap().setVarName("effects"));
		lb.add(new ListenableMap().setVarName("finalattrs"));
		lb.add(new ListenableChanged().setVarName("buffagent"));
		lb.add(new ListenableChanged().setVarName("ais"));
		lb.add(new ListenableChanged().setVarName("type"));
		lb.add(new ListenableChanged().setVarName("skills"));
		lb.add(new ListenableChanged().setVarName("immunebuffs"));
		lb.add(new ListenableChanged().setVarName("prefix"));
		lb.add(new ListenableChanged().setVarName("monsterroleid"));
		lb.add(new ListenableChanged().setVarName("xkbreaklv"));
		return lb;
	}

	// A read-only view over the enclosing bean. Getters read its fields live after its access
	// check, child beans and collections come back through Consts wrappers, and setters and
	// unmarshal throw UnsupportedOperationException.
	private class Const implements xbean.Monster {
		/**
		 * Used by the copy constructors, equals and PoolData to reach the bean behind this view.
		 */
		Monster nThis() {
			return Monster.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Monster copy() {
			return Monster.this.copy();
		}

		@Override
		public xbean.Monster toPoolData() {
			return Monster.this.toPoolData();
		}

		@Override
		public xbean.Monster toData() {
			return Monster.this.toData();
		}

		@Override
		public xbean.Monster toBean() {
			return Monster.this.toBean();
		}

		@Override
		public xbean.Monster toDataIf() {
			return Monster.this.toDataIf();
		}

		@Override
		public xbean.Monster toBeanIf() {
			return Monster.this.toBeanIf();
		}

		@Override
		public int getMonsterid() {
			Monster.this._xdb_verify_unsafe_();
			return monsterid;
		}

		@Override
		public int getShape() {
			Monster.this._xdb_verify_unsafe_();
			return shape;
		}

		@Override
		public int getLevel() {
			Monster.this._xdb_verify_unsafe_();
			return level;
		}

		@Override
		public int getBodysize() {
			Monster.this._xdb_verify_unsafe_();
			return bodysize;
		}

		@Override
		public int getHp() {
			Monster.this._xdb_verify_unsafe_();
			return hp;
		}

		@Override
		public int getUplimithp() {
			Monster.this._xdb_verify_unsafe_();
			return uplimithp;
		}

		@Override
		public int getMp() {
			Monster.this._xdb_verify_unsafe_();
			return mp;
		}

		/**
		 * Returns the child through Consts.toConst, so the read-only wrapping extends to nested
		 * beans.
		 */
		@Override
		public xbean.BasicFightProperties getBfp() {
			Monster.this._xdb_verify_unsafe_();
			return (xbean.BasicFightProperties)Consts.toConst(bfp);
		}

		@Override
		public xbean.BasicFightProperties getBfpAsData() {
			return bfp.toData();
		}

		/**
		 * Returns the map through Consts.constMap rather than as the raw field, keeping the view
		 * read-only.
		 */
		@Override
		public Map<Integer, Float> getEffects() {
			Monster.this._xdb_verify_unsafe_();
			return Consts.constMap(effects);
		}

		@Override
		public Map<Integer, Float> getEffectsAsData() {
			Monster.this._xdb_verify_unsafe_();
			Monster _o_ = Monster.this;
			Map<Integer, Float> effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			return effects;
		}

		@Override
		public Map<Integer, Float> getFinalattrs() {
			Monster.this._xdb_verify_unsafe_();
			return Consts.constMap(finalattrs);
		}

		@Override
		public Map<Integer, Float> getFinalattrsAsData() {
			Monster.this._xdb_verify_unsafe_();
			Monster _o_ = Monster.this;
			Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			return finalattrs;
		}

		@Override
		public xbean.BuffAgent getBuffagent() {
			Monster.this._xdb_verify_unsafe_();
			return (xbean.BuffAgent)Consts.toConst(buffagent);
		}

		@Override
		public xbean.BuffAgent getBuffagentAsData() {
			return buffagent.toData();
		}

		@Override
		public List<xbean.BattleAI> getAis() {
			Monster.this._xdb_verify_unsafe_();
			return Consts.constList(ais);
		}

		@Override
		public List<xbean.BattleAI> getAisAsData() {
			Monster.this._xdb_verify_unsafe_();
			Monster _o_ = Monster.this;
			List<xbean.BattleAI> ais = new LinkedList<xbean.BattleAI>();
			for (xbean.BattleAI _v_ : _o_.ais)
				ais.add(new BattleAI.Data(_v_));
			return ais;
		}

		@Override
		public int getType() {
			Monster.this._xdb_verify_unsafe_();
			return type;
		}

		@Override
		public List<xbean.MonsterSkill> getSkills() {
			Monster.this._xdb_verify_unsafe_();
			return Consts.constList(skills);
		}

		@Override
		public List<xbean.MonsterSkill> getSkillsAsData() {
			Monster.this._xdb_verify_unsafe_();
			Monster _o_ = Monster.this;
			List<xbean.MonsterSkill> skills = new LinkedList<xbean.MonsterSkill>();
			for (xbean.MonsterSkill _v_ : _o_.skills)
				skills.add(new MonsterSkill.Data(_v_));
			return skills;
		}

		@Override
		public List<Integer> getImmunebuffs() {
			Monster.this._xdb_verify_unsafe_();
			return Consts.constList(immunebuffs);
		}

		@Override
		public List<Integer> getImmunebuffsAsData() {
			Monster.this._xdb_verify_unsafe_();
			Monster _o_ = Monster.this;
			List<Integer> immunebuffs = new LinkedList<Integer>();
			immunebuffs.addAll(_o_.immunebuffs);
			return immunebuffs;
		}

		@Override
		public int getPrefix() {
			Monster.this._xdb_verify_unsafe_();
			return prefix;
		}

		@Override
		public long getMonsterroleid() {
			Monster.this._xdb_verify_unsafe_();
			return monsterroleid;
		}

		@Override
		public int getXkbreaklv() {
			Monster.this._xdb_verify_unsafe_();
			return xkbreaklv;
		}

		/**
		 * Every setter on this view refuses the write after the access check.
		 */
		@Override
		public void setMonsterid(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShape(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBodysize(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHp(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUplimithp(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMp(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setType(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPrefix(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMonsterroleid(long _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setXkbreaklv(int _v_) {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already const, so this returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			Monster.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Always true for this view, whereas Data reports false.
		 */
		public boolean isConst() {
			Monster.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Forwards to the bean, so the answer describes the managed object behind the view.
		 */
		@Override
		public boolean isData() {
			return Monster.this.isData();
		}

		/**
		 * Marshalling only reads, so it is allowed here and forwarded to the bean.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Monster.this.marshal(_os_);
		}

		/**
		 * Reading into the bean would change it, so the view refuses.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Monster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * These identity queries report the underlying bean's parent, var name, managed flag and
		 * object id.
		 */
		public Bean xdbParent() { return Monster.this.xdbParent(); }
		public boolean xdbManaged() { return Monster.this.xdbManaged(); }
		public String xdbVarname() { return Monster.this.xdbVarname(); }
		public Long xdbObjId() { return Monster.this.xdbObjId(); }

		/**
		 * Because of this delegation, a Const equals its bean and any view of an equal bean, and
		 * it shares the bean's hash.
		 */
		@Override
		public boolean equals(Object obj) {
			return Monster.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Monster.this.hashCode();
		}

		@Override
		public String toString() {
			return Monster.this.toString();
		}
	}

	// A plain value copy with the same fields and wire format as the managed bean, but with no
	// parent, logging or access check. Getters and setters work on the fields directly, and the
	// xdb identity methods throw.
	public static class Data implements xbean.Monster {
		protected int monsterid;
		protected int shape;
		protected int level;
		protected int bodysize;
		protected int hp;
		protected int uplimithp;
		protected int mp;
		protected xbean.BasicFightProperties bfp;
		protected HashMap<Integer, Float> effects;
		protected HashMap<Integer, Float> finalattrs;
		protected xbean.BuffAgent buffagent;
		protected LinkedList<xbean.BattleAI> ais;
		protected int type;
		protected LinkedList<xbean.MonsterSkill> skills;
		protected LinkedList<Integer> immunebuffs;
		protected int prefix;
		protected long monsterroleid;
		protected int xkbreaklv;

		/**
		 * A plain Data cannot be reset; only PoolData overrides these two methods to take part in
		 * pooling.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Uses the same defaults as the managed constructor: level and bodysize 1, other scalars
		 * 0, and child beans as empty Data objects.
		 */
		public Data() {
			level = 1;
			bodysize = 1;
			bfp = new BasicFightProperties.Data();
			effects = new HashMap<Integer, Float>();
			finalattrs = new HashMap<Integer, Float>();
			buffagent = new BuffAgent.Data();
			ais = new LinkedList<xbean.BattleAI>();
			skills = new LinkedList<xbean.MonsterSkill>();
			immunebuffs = new LinkedList<Integer>();
		}

		/**
		 * Chooses a branch as the managed copy constructor does: Monster, Data, or an unwrapped
		 * Const; anything else throws.
		 */
		Data(xbean.Monster _o1_) {
			if (_o1_ instanceof Monster) assign((Monster)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Nested beans and list elements become Data copies, so the result shares no mutable
		 * object with the source.
		 */
		private void assign(Monster _o_) {
			monsterid = _o_.monsterid;
			shape = _o_.shape;
			level = _o_.level;
			bodysize = _o_.bodysize;
			hp = _o_.hp;
			uplimithp = _o_.uplimithp;
			mp = _o_.mp;
			bfp = new BasicFightProperties.Data(_o_.bfp);
			effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			buffagent = new BuffAgent.Data(_o_.buffagent);
			ais = new LinkedList<xbean.BattleAI>();
			for (xbean.BattleAI _v_ : _o_.ais)
				ais.add(new BattleAI.Data(_v_));
			type = _o_.type;
			skills = new LinkedList<xbean.MonsterSkill>();
			for (xbean.MonsterSkill _v_ : _o_.skills)
				skills.add(new MonsterSkill.Data(_v_));
			immunebuffs = new LinkedList<Integer>();
			immunebuffs.addAll(_o_.immunebuffs);
			prefix = _o_.prefix;
			monsterroleid = _o_.monsterroleid;
			xkbreaklv = _o_.xkbreaklv;
		}

		private void assign(Data _o_) {
			monsterid = _o_.monsterid;
			shape = _o_.shape;
			level = _o_.level;
			bodysize = _o_.bodysize;
			hp = _o_.hp;
			uplimithp = _o_.uplimithp;
			mp = _o_.mp;
			bfp = new BasicFightProperties.Data(_o_.bfp);
			effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			buffagent = new BuffAgent.Data(_o_.buffagent);
			ais = new LinkedList<xbean.BattleAI>();
			for (xbean.BattleAI _v_ : _o_.ais)
				ais.add(new BattleAI.Data(_v_));
			type = _o_.type;
			skills = new LinkedList<xbean.MonsterSkill>();
			for (xbean.MonsterSkill _v_ : _o_.skills)
				skills.add(new MonsterSkill.Data(_v_));
			immunebuffs = new LinkedList<Integer>();
			immunebuffs.addAll(_o_.immunebuffs);
			prefix = _o_.prefix;
			monsterroleid = _o_.monsterroleid;
			xkbreaklv = _o_.xkbreaklv;
		}

		/**
		 * Uses the same byte layout as the managed marshal, so a Data can be read into a Monster
		 * and the reverse.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)18);
			_os_.marshal((short)8193);
			_os_.marshal(monsterid);
			_os_.marshal((short)8194);
			_os_.marshal(shape);
			_os_.marshal((short)8195);
			_os_.marshal(level);
			_os_.marshal((short)8196);
			_os_.marshal(bodysize);
			_os_.marshal((short)8197);
			_os_.marshal(hp);
			_os_.marshal((short)8198);
			_os_.marshal(uplimithp);
			_os_.marshal((short)8199);
			_os_.marshal(mp);
			_os_.marshal((short)24584);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				bfp.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)22537);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(effects.size());
				for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22538);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(finalattrs.size());
				for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)24587);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				buffagent.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)20492);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(ais.size());
				for (xbean.BattleAI _v_ : ais)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8205);
			_os_.marshal(type);
			_os_.marshal((short)20494);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(skills.size());
				for (xbean.MonsterSkill _v_ : skills)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)20495);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(immunebuffs.size());
				for (Integer _v_ : immunebuffs)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8208);
			_os_.marshal(prefix);
			_os_.marshal((short)10257);
			_os_.marshal(monsterroleid);
			_os_.marshal((short)8210);
			_os_.marshal(xkbreaklv);
			return _os_;
		}

		/**
		 * Uses the same tag dispatch as the managed unmarshal; fields absent from the stream keep
		 * their values, and unknown tags are skipped.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					monsterid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					shape = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					level = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					bodysize = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					hp = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					uplimithp = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					mp = _os_.unmarshal_int();
					break;
				}
				case 24584: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					bfp.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 22537: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// As in the managed unmarshal, 12 or more entries replace the map with one
					// presized to twice the count.
					if (size >= 12) effects = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0.0f;
						_v_ = _os_.unmarshal_float();
						effects.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22538: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) finalattrs = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0.0f;
						_v_ = _os_.unmarshal_float();
						finalattrs.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 24587: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					buffagent.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 20492: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// The element object comes from the xbean.Pod factory rather than a
						// constructor that takes a parent.
						xbean.BattleAI _v_ = xbean.Pod.newBattleAIData();
						_v_.unmarshal(_os_);
						ais.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8205: {
					type = _os_.unmarshal_int();
					break;
				}
				case 20494: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.MonsterSkill _v_ = xbean.Pod.newMonsterSkillData();
						_v_.unmarshal(_os_);
						skills.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20495: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						immunebuffs.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8208: {
					prefix = _os_.unmarshal_int();
					break;
				}
				case 10257: {
					monsterroleid = _os_.unmarshal_long();
					break;
				}
				case 8210: {
					xkbreaklv = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Monster copy() {
			return new Data(this);
		}

		@Override
		public xbean.Monster toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Monster toData() {
			return new Data(this);
		}

		/**
		 * Wraps this object into a new detached managed bean through the Data branch of the
		 * package constructor.
		 */
		@Override
		public xbean.Monster toBean() {
			return new Monster(this, null, null);
		}

		/**
		 * Already a Data, so no copy is made and callers get this same mutable object.
		 */
		@Override
		public xbean.Monster toDataIf() {
			return this;
		}

		@Override
		public xbean.Monster toBeanIf() {
			return new Monster(this, null, null);
		}

		/**
		 * A Data has no parent, var name or object id to report, so these queries, and toConst
		 * below, throw UnsupportedOperationException.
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

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getMonsterid() {
			return monsterid;
		}

		@Override
		public int getShape() {
			return shape;
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public int getBodysize() {
			return bodysize;
		}

		@Override
		public int getHp() {
			return hp;
		}

		@Override
		public int getUplimithp() {
			return uplimithp;
		}

		@Override
		public int getMp() {
			return mp;
		}

		@Override
		public xbean.BasicFightProperties getBfp() {
			return bfp;
		}

		@Override
		public xbean.BasicFightProperties getBfpAsData() {
			return bfp.toData();
		}

		/**
		 * Returns the field itself, so changes through it alter this Data directly and are not
		 * logged.
		 */
		@Override
		public Map<Integer, Float> getEffects() {
			return effects;
		}

		@Override
		public Map<Integer, Float> getEffectsAsData() {
			Data _o_ = this;
			Map<Integer, Float> effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			return effects;
		}

		@Override
		public Map<Integer, Float> getFinalattrs() {
			return finalattrs;
		}

		@Override
		public Map<Integer, Float> getFinalattrsAsData() {
			Data _o_ = this;
			Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			return finalattrs;
		}

		@Override
		public xbean.BuffAgent getBuffagent() {
			return buffagent;
		}

		@Override
		public xbean.BuffAgent getBuffagentAsData() {
			return buffagent.toData();
		}

		@Override
		public List<xbean.BattleAI> getAis() {
			return ais;
		}

		@Override
		public List<xbean.BattleAI> getAisAsData() {
			Data _o_ = this;
			List<xbean.BattleAI> ais = new LinkedList<xbean.BattleAI>();
			for (xbean.BattleAI _v_ : _o_.ais)
				ais.add(new BattleAI.Data(_v_));
			return ais;
		}

		@Override
		public int getType() {
			return type;
		}

		@Override
		public List<xbean.MonsterSkill> getSkills() {
			return skills;
		}

		@Override
		public List<xbean.MonsterSkill> getSkillsAsData() {
			Data _o_ = this;
			List<xbean.MonsterSkill> skills = new LinkedList<xbean.MonsterSkill>();
			for (xbean.MonsterSkill _v_ : _o_.skills)
				skills.add(new MonsterSkill.Data(_v_));
			return skills;
		}

		@Override
		public List<Integer> getImmunebuffs() {
			return immunebuffs;
		}

		@Override
		public List<Integer> getImmunebuffsAsData() {
			Data _o_ = this;
			List<Integer> immunebuffs = new LinkedList<Integer>();
			immunebuffs.addAll(_o_.immunebuffs);
			return immunebuffs;
		}

		@Override
		public int getPrefix() {
			return prefix;
		}

		@Override
		public long getMonsterroleid() {
			return monsterroleid;
		}

		@Override
		public int getXkbreaklv() {
			return xkbreaklv;
		}

		@Override
		public void setMonsterid(int _v_) {
			monsterid = _v_;
		}

		@Override
		public void setShape(int _v_) {
			shape = _v_;
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setBodysize(int _v_) {
			bodysize = _v_;
		}

		@Override
		public void setHp(int _v_) {
			hp = _v_;
		}

		@Override
		public void setUplimithp(int _v_) {
			uplimithp = _v_;
		}

		@Override
		public void setMp(int _v_) {
			mp = _v_;
		}

		@Override
		public void setType(int _v_) {
			type = _v_;
		}

		@Override
		public void setPrefix(int _v_) {
			prefix = _v_;
		}

		@Override
		public void setMonsterroleid(long _v_) {
			monsterroleid = _v_;
		}

		@Override
		public void setXkbreaklv(int _v_) {
			xkbreaklv = _v_;
		}

		/**
		 * Only a Data, including a PoolData, can be equal. A managed Monster holding the same
		 * values returns false here, just as the managed equals rejects a Data.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (monsterid != _o_.monsterid) return false;
				if (shape != _o_.shape) return false;
				if (level != _o_.level) return false;
				if (bodysize != _o_.bodysize) return false;
				if (hp != _o_.hp) return false;
				if (uplimithp != _o_.uplimithp) return false;
				if (mp != _o_.mp) return false;
				if (!bfp.equals(_o_.bfp)) return false;
				if (!effects.equals(_o_.effects)) return false;
				if (!finalattrs.equals(_o_.finalattrs)) return false;
				if (!buffagent.equals(_o_.buffagent)) return false;
				if (!ais.equals(_o_.ais)) return false;
				if (type != _o_.type) return false;
				if (!skills.equals(_o_.skills)) return false;
				if (!immunebuffs.equals(_o_.immunebuffs)) return false;
				if (prefix != _o_.prefix) return false;
				if (monsterroleid != _o_.monsterroleid) return false;
				if (xkbreaklv != _o_.xkbreaklv) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Computes the same sum as the managed hashCode, so equal values hash alike in both views.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += monsterid;
			_h_ += shape;
			_h_ += level;
			_h_ += bodysize;
			_h_ += hp;
			_h_ += uplimithp;
			_h_ += mp;
			_h_ += bfp.hashCode();
			_h_ += effects.hashCode();
			_h_ += finalattrs.hashCode();
			_h_ += buffagent.hashCode();
			_h_ += ais.hashCode();
			_h_ += type;
			_h_ += skills.hashCode();
			_h_ += immunebuffs.hashCode();
			_h_ += prefix;
			_h_ += monsterroleid;
			_h_ += xkbreaklv;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(monsterid).append(",");
			_sb_.append(shape).append(",");
			_sb_.append(level).append(",");
			_sb_.append(bodysize).append(",");
			_sb_.append(hp).append(",");
			_sb_.append(uplimithp).append(",");
			_sb_.append(mp).append(",");
			_sb_.append(bfp).append(",");
			_sb_.append(effects).append(",");
			_sb_.append(finalattrs).append(",");
			_sb_.append(buffagent).append(",");
			_sb_.append(ais).append(",");
			_sb_.append(type).append(",");
			_sb_.append(skills).append(",");
			_sb_.append(immunebuffs).append(",");
			_sb_.append(prefix).append(",");
			_sb_.append(monsterroleid).append(",");
			_sb_.append(xkbreaklv);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Data objects recycled through a shared BeanPool. newData fills one from any view, and copy
	// draws another from the pool instead of allocating.
	public static final class PoolData extends Data {
		/**
		 * newBean is the pool's factory for new PoolData instances.
		 */
		public static BeanPool<xbean.Monster> dataPool = new BeanPool<xbean.Monster>() {
			protected xbean.Monster newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and deep-copies the source into it, choosing the assign
		 * overload by runtime class. When a transaction is running, it also registers the instance
		 * with Procedure.paddData.
		 */
		public static PoolData newData(xbean.Monster bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source raises NullPointerException, and an unknown implementation raises
			// UnsupportedOperationException.
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Monster) data.assign((Monster)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction, the object is returned without registration.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this object back through the pool's own _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Same reset as the managed bean: collections emptied and bfp and buffagent nulled.
		 * Scalars are left as they are until the next assign overwrites them.
		 */
		@Override
		public void _reset_unsafe_() {
			bfp = null;
			effects.clear();
			finalattrs.clear();
			buffagent = null;
			ais.clear();
			skills.clear();
			immunebuffs.clear();
		}

		/**
		 * Reuses this object's own map and list instances, clearing them first so nothing from an
		 * earlier use remains. Nested beans and list elements are drawn from their own pools.
		 */
		private void assign(Monster _o_) {
			monsterid = _o_.monsterid;
			shape = _o_.shape;
			level = _o_.level;
			bodysize = _o_.bodysize;
			hp = _o_.hp;
			uplimithp = _o_.uplimithp;
			mp = _o_.mp;
			// bfp may be null after _reset_unsafe_, so assign must replace it with a new pooled
			// child rather than copy into the old one.
			bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
			effects.clear();
			effects.putAll(_o_.effects);
			finalattrs.clear();
			finalattrs.putAll(_o_.finalattrs);
			buffagent = BuffAgent.PoolData.newData(_o_.buffagent);
			ais.clear();
			for (xbean.BattleAI _v_ : _o_.ais)
				ais.add(BattleAI.PoolData.newData(_v_));
			type = _o_.type;
			skills.clear();
			for (xbean.MonsterSkill _v_ : _o_.skills)
				skills.add(MonsterSkill.PoolData.newData(_v_));
			immunebuffs.clear();
			immunebuffs.addAll(_o_.immunebuffs);
			prefix = _o_.prefix;
			monsterroleid = _o_.monsterroleid;
			xkbreaklv = _o_.xkbreaklv;
		}

		/**
		 * Same reuse and pooling as the overload above, from a Data source.
		 */
		private void assign(Data _o_) {
			monsterid = _o_.monsterid;
			shape = _o_.shape;
			level = _o_.level;
			bodysize = _o_.bodysize;
			hp = _o_.hp;
			uplimithp = _o_.uplimithp;
			mp = _o_.mp;
			bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
			effects.clear();
			effects.putAll(_o_.effects);
			finalattrs.clear();
			finalattrs.putAll(_o_.finalattrs);
			buffagent = BuffAgent.PoolData.newData(_o_.buffagent);
			ais.clear();
			for (xbean.BattleAI _v_ : _o_.ais)
				ais.add(BattleAI.PoolData.newData(_v_));
			type = _o_.type;
			skills.clear();
			for (xbean.MonsterSkill _v_ : _o_.skills)
				skills.add(MonsterSkill.PoolData.newData(_v_));
			immunebuffs.clear();
			immunebuffs.addAll(_o_.immunebuffs);
			prefix = _o_.prefix;
			monsterroleid = _o_.monsterroleid;
			xkbreaklv = _o_.xkbreaklv;
		}

		/**
		 * Copies into another pooled instance rather than allocating a plain Data.
		 */
		@Override
		public xbean.Monster copy() {
			return newData(this);
		}
	}
}

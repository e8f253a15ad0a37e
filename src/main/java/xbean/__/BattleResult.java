/*
 * Holds one battle's persisted state as an xdb bean: scalar settings such as ids, phase, round and
 * timing, plus keyed collections of fighters, monsters, watchers, decisions, protectors and
 * per-key numbers. The outer class is the transactional form: its setters and collection getters
 * route changes through Logs so they can be rolled back. Const is a read-only view onto the same
 * instance, Data is a detached copy with plain fields and no logging, and PoolData is a Data whose
 * instances are reused from a BeanPool. All forms write one tagged binary layout in marshal and
 * read it back by tag in unmarshal, so any form can load another's output.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * The transactional bean. Nearly every public method first calls _xdb_verify_unsafe_, the
 * inherited check run before fields are touched. Nested Fighter, Monster, FailedMonster, Decision
 * and Protectors values are always created with this instance as parent and the holding field's
 * name as their variable name, both when copying and when unmarshalling.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BattleResult extends XBean implements xbean.BattleResult {
	// Scalar fields are each written and read under their own short tag. They keep Java's zero
	// default unless the constructor sets another value.
	protected long battleid;
	protected int taskid;
	protected int configid;
	protected int environment;
	protected int phase;
	protected int battletype;
	protected int areatype;
	protected int areaconf;
	protected int hostform;
	protected int guestform;
	protected int monstertype;
	// The plain-valued collections (roleids, skipeddeadfighters, audience, feedbacks, roundresult,
	// roundendaiaction, battleais, battledatas) hold boxed immutable numbers, so copies fill them
	// with putAll or addAll. The collections of Fighter, Monster, FailedMonster, Decision and
	// Protectors hold beans and are copied element by element.
	protected HashMap<Long, Integer> roleids;
	// A TreeMap, like inifighters and watchers, so iteration, marshal output and the navigable
	// getters see keys in ascending order; the HashMap fields give no defined order.
	protected TreeMap<Integer, xbean.Fighter> fighters;
	// SetX in this class, HashSet in Data; both hold the same elements and marshal identically.
	protected SetX<Integer> skipeddeadfighters;
	protected HashMap<Integer, xbean.Monster> monsters;
	protected LinkedList<xbean.FailedMonster> failedmonsters;
	protected TreeMap<Integer, xbean.Fighter> inifighters;
	protected HashMap<Long, Integer> audience;
	protected TreeMap<Integer, xbean.Fighter> watchers;
	// Starts at -1 rather than zero, as set in both constructors.
	protected long monsterid;
	protected int round;
	protected long roundtime;
	protected long scriptplaytime;
	protected HashMap<Integer, xbean.Decision> decisions;
	protected SetX<Long> feedbacks;
	protected int battleresult;
	protected HashMap<Integer, Integer> roundresult;
	// A list, so element order is kept and the same value may appear more than once; unmarshal
	// appends in stream order.
	protected LinkedList<Integer> roundendaiaction;
	protected HashMap<Integer, xbean.Protectors> protectormap;
	protected HashMap<Integer, Integer> battleais;
	protected HashMap<Integer, Float> battledatas;

	// Nothing to return anywhere for the transactional bean; PoolData's override is the one that
	// hands an instance back to its pool.
	public void _reset_unsafe_add_() {
	}

	// Empties every collection in place but leaves all scalars as they are, including monsterid,
	// round, scriptplaytime and battleresult, so the result is not the constructor's default
	// state. The clears go straight to the fields, so none of them is logged.
	public void _reset_unsafe_() {
		roleids.clear();
		fighters.clear();
		skipeddeadfighters.clear();
		monsters.clear();
		failedmonsters.clear();
		inifighters.clear();
		audience.clear();
		watchers.clear();
		decisions.clear();
		feedbacks.clear();
		roundresult.clear();
		roundendaiaction.clear();
		protectormap.clear();
		battleais.clear();
		battledatas.clear();
	}

	// Base constructor that every other construction path reaches. Non-zero defaults are monsterid
	// -1, round 1, scriptplaytime 1000 and battleresult 2. Data's constructor repeats the same
	// values. The two must change together, because unmarshal leaves a field at its default when
	// the stream holds no entry for it.
	BattleResult(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		configid = 0;
		roleids = new HashMap<Long, Integer>();
		fighters = new TreeMap<Integer, xbean.Fighter>();
		skipeddeadfighters = new SetX<Integer>();
		monsters = new HashMap<Integer, xbean.Monster>();
		failedmonsters = new LinkedList<xbean.FailedMonster>();
		inifighters = new TreeMap<Integer, xbean.Fighter>();
		audience = new HashMap<Long, Integer>();
		watchers = new TreeMap<Integer, xbean.Fighter>();
		monsterid = -1;
		round = 1;
		scriptplaytime = 1000;
		decisions = new HashMap<Integer, xbean.Decision>();
		feedbacks = new SetX<Long>();
		battleresult = 2;
		roundresult = new HashMap<Integer, Integer>();
		roundendaiaction = new LinkedList<Integer>();
		protectormap = new HashMap<Integer, xbean.Protectors>();
		battleais = new HashMap<Integer, Integer>();
		battledatas = new HashMap<Integer, Float>();
	}

	// Creates a free-standing bean with no parent and no variable name.
	public BattleResult() {
		this(0, null, null);
	}

	// Deep copy of another bean. The copy has no parent, and it shares no container or nested bean
	// with the source.
	public BattleResult(BattleResult _o_) {
		this(_o_, null, null);
	}

	// Copies from any of the three forms. A Const is unwrapped to the bean it views. Any other
	// implementation of xbean.BattleResult is refused with UnsupportedOperationException.
	BattleResult(xbean.BattleResult _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BattleResult) assign((BattleResult)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Runs the source's own check first, then copies the scalars directly and rebuilds every
	// collection. Value collections get new containers filled by putAll or addAll. Bean
	// collections get a new nested bean per element, parented to this bean under the field's name.
	// Afterwards the two beans share no mutable container, so editing either never shows in the
	// other.
	private void assign(BattleResult _o_) {
		_o_._xdb_verify_unsafe_();
		battleid = _o_.battleid;
		taskid = _o_.taskid;
		configid = _o_.configid;
		environment = _o_.environment;
		phase = _o_.phase;
		battletype = _o_.battletype;
		areatype = _o_.areatype;
		areaconf = _o_.areaconf;
		hostform = _o_.hostform;
		guestform = _o_.guestform;
		monstertype = _o_.monstertype;
		roleids = new HashMap<Long, Integer>();
		roleids.putAll(_o_.roleids);
		fighters = new TreeMap<Integer, xbean.Fighter>();
		// Each Fighter is rebuilt under the same key; the new TreeMap orders keys the same way as
		// the source.
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
			fighters.put(_e_.getKey(), new Fighter(_e_.getValue(), this, "fighters"));
		skipeddeadfighters = new SetX<Integer>();
		skipeddeadfighters.addAll(_o_.skipeddeadfighters);
		monsters = new HashMap<Integer, xbean.Monster>();
		for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
			monsters.put(_e_.getKey(), new Monster(_e_.getValue(), this, "monsters"));
		failedmonsters = new LinkedList<xbean.FailedMonster>();
		// List order and any repeated entries from the source are kept, since each element is
		// appended in turn.
		for (xbean.FailedMonster _v_ : _o_.failedmonsters)
			failedmonsters.add(new FailedMonster(_v_, this, "failedmonsters"));
		inifighters = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
			inifighters.put(_e_.getKey(), new Fighter(_e_.getValue(), this, "inifighters"));
		audience = new HashMap<Long, Integer>();
		audience.putAll(_o_.audience);
		watchers = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
			watchers.put(_e_.getKey(), new Fighter(_e_.getValue(), this, "watchers"));
		monsterid = _o_.monsterid;
		round = _o_.round;
		roundtime = _o_.roundtime;
		scriptplaytime = _o_.scriptplaytime;
		decisions = new HashMap<Integer, xbean.Decision>();
		for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
			decisions.put(_e_.getKey(), new Decision(_e_.getValue(), this, "decisions"));
		feedbacks = new SetX<Long>();
		feedbacks.addAll(_o_.feedbacks);
		battleresult = _o_.battleresult;
		roundresult = new HashMap<Integer, Integer>();
		roundresult.putAll(_o_.roundresult);
		roundendaiaction = new LinkedList<Integer>();
		roundendaiaction.addAll(_o_.roundendaiaction);
		protectormap = new HashMap<Integer, xbean.Protectors>();
		for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
			protectormap.put(_e_.getKey(), new Protectors(_e_.getValue(), this, "protectormap"));
		battleais = new HashMap<Integer, Integer>();
		battleais.putAll(_o_.battleais);
		battledatas = new HashMap<Integer, Float>();
		battledatas.putAll(_o_.battledatas);
	}

	// Same deep copy as from a bean, but without the verify call on the source. Nested Data values
	// become new beans parented here.
	private void assign(Data _o_) {
		battleid = _o_.battleid;
		taskid = _o_.taskid;
		configid = _o_.configid;
		environment = _o_.environment;
		phase = _o_.phase;
		battletype = _o_.battletype;
		areatype = _o_.areatype;
		areaconf = _o_.areaconf;
		hostform = _o_.hostform;
		guestform = _o_.guestform;
		monstertype = _o_.monstertype;
		roleids = new HashMap<Long, Integer>();
		roleids.putAll(_o_.roleids);
		fighters = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
			fighters.put(_e_.getKey(), new Fighter(_e_.getValue(), this, "fighters"));
		skipeddeadfighters = new SetX<Integer>();
		skipeddeadfighters.addAll(_o_.skipeddeadfighters);
		monsters = new HashMap<Integer, xbean.Monster>();
		for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
			monsters.put(_e_.getKey(), new Monster(_e_.getValue(), this, "monsters"));
		failedmonsters = new LinkedList<xbean.FailedMonster>();
		for (xbean.FailedMonster _v_ : _o_.failedmonsters)
			failedmonsters.add(new FailedMonster(_v_, this, "failedmonsters"));
		inifighters = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
			inifighters.put(_e_.getKey(), new Fighter(_e_.getValue(), this, "inifighters"));
		audience = new HashMap<Long, Integer>();
		audience.putAll(_o_.audience);
		watchers = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
			watchers.put(_e_.getKey(), new Fighter(_e_.getValue(), this, "watchers"));
		monsterid = _o_.monsterid;
		round = _o_.round;
		roundtime = _o_.roundtime;
		scriptplaytime = _o_.scriptplaytime;
		decisions = new HashMap<Integer, xbean.Decision>();
		for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
			decisions.put(_e_.getKey(), new Decision(_e_.getValue(), this, "decisions"));
		feedbacks = new SetX<Long>();
		feedbacks.addAll(_o_.feedbacks);
		battleresult = _o_.battleresult;
		roundresult = new HashMap<Integer, Integer>();
		roundresult.putAll(_o_.roundresult);
		roundendaiaction = new LinkedList<Integer>();
		roundendaiaction.addAll(_o_.roundendaiaction);
		protectormap = new HashMap<Integer, xbean.Protectors>();
		for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
			protectormap.put(_e_.getKey(), new Protectors(_e_.getValue(), this, "protectormap"));
		battleais = new HashMap<Integer, Integer>();
		battleais.putAll(_o_.battleais);
		battledatas = new HashMap<Integer, Float>();
		battledatas.putAll(_o_.battledatas);
	}

	// Writes a short field count, then a short tag and a value for each field, in declaration
	// order. Each collection is first written into a scratch OctetsStream as a compact uint32
	// element count followed by its elements. That whole buffer is then marshalled into the outer
	// stream as one octets value, which unmarshal reads back with unmarshal_Octets. Adding or
	// removing a field means changing the count, the tag here, the matching case in unmarshal, and
	// Data's copies of both.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Number of tag-value pairs that follow. It equals the 31 fields written below, and
		// unmarshal loops exactly that many times, so the two must stay equal.
		_os_.marshal((short)31);
		// Every tag written here must match a case label in both unmarshal methods; on read, a tag
		// matching none is passed to XBean.skipUnknownField.
		_os_.marshal((short)10241);
		_os_.marshal(battleid);
		_os_.marshal((short)8194);
		_os_.marshal(taskid);
		_os_.marshal((short)8195);
		_os_.marshal(configid);
		_os_.marshal((short)8196);
		_os_.marshal(environment);
		_os_.marshal((short)8197);
		_os_.marshal(phase);
		_os_.marshal((short)8198);
		_os_.marshal(battletype);
		_os_.marshal((short)8199);
		_os_.marshal(areatype);
		_os_.marshal((short)8200);
		_os_.marshal(areaconf);
		_os_.marshal((short)8201);
		_os_.marshal(hostform);
		_os_.marshal((short)8202);
		_os_.marshal(guestform);
		_os_.marshal((short)8203);
		_os_.marshal(monstertype);
		_os_.marshal((short)22540);
		{
			// Swap in a scratch stream so the collection is built as one block. _temp_col_ keeps
			// the outer stream until the block is appended and the outer stream restored at the
			// end of this brace.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// Element count first; an empty map writes only this count, so every collection tag is
			// always followed by a block.
			_os_.compact_uint32(roleids.size());
			for (Map.Entry<Long, Integer> _e_ : roleids.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			// Append the scratch buffer to the outer stream as a single octets value and switch
			// back, so the next tag lands in the outer stream and not inside the block.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22541);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(fighters.size());
			// TreeMap iteration writes fighters in ascending key order; each Fighter marshals
			// itself into the scratch stream right after its int key.
			for (Map.Entry<Integer, xbean.Fighter> _e_ : fighters.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)20494);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// Elements go out in SetX iteration order; the reader only re-adds them to a set, so
			// the order carries no meaning.
			_os_.compact_uint32(skipeddeadfighters.size());
			for (Integer _v_ : skipeddeadfighters)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22543);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// HashMap order is unspecified, so two equal maps may marshal their entries in
			// different orders; unmarshal rebuilds by key and does not depend on it.
			_os_.compact_uint32(monsters.size());
			for (Map.Entry<Integer, xbean.Monster> _e_ : monsters.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)20496);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// Written in list order with no keys, and appended back in the same order on read, so
			// the list round-trips exactly, duplicates included.
			_os_.compact_uint32(failedmonsters.size());
			for (xbean.FailedMonster _v_ : failedmonsters)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22545);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(inifighters.size());
			for (Map.Entry<Integer, xbean.Fighter> _e_ : inifighters.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22546);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(audience.size());
			for (Map.Entry<Long, Integer> _e_ : audience.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22547);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(watchers.size());
			for (Map.Entry<Integer, xbean.Fighter> _e_ : watchers.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// The scalars after the keyed collections continue the same tag-then-value pattern, with
		// long values for monsterid, roundtime and scriptplaytime.
		_os_.marshal((short)10260);
		_os_.marshal(monsterid);
		_os_.marshal((short)8213);
		_os_.marshal(round);
		_os_.marshal((short)10262);
		_os_.marshal(roundtime);
		_os_.marshal((short)10263);
		_os_.marshal(scriptplaytime);
		_os_.marshal((short)22552);
		{
			// Each Decision writes its own bytes after its int key inside this block.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(decisions.size());
			for (Map.Entry<Integer, xbean.Decision> _e_ : decisions.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)20505);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// Set of long values; order is whatever the SetX yields.
			_os_.compact_uint32(feedbacks.size());
			for (Long _v_ : feedbacks)
				_os_.marshal(_v_.longValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8218);
		_os_.marshal(battleresult);
		// roundresult, battleais and battledatas are plain int-keyed maps whose entries are key
		// then value, with no nested bean.
		_os_.marshal((short)22555);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(roundresult.size());
			for (Map.Entry<Integer, Integer> _e_ : roundresult.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)20508);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(roundendaiaction.size());
			for (Integer _v_ : roundendaiaction)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22557);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(protectormap.size());
			for (Map.Entry<Integer, xbean.Protectors> _e_ : protectormap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22558);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(battleais.size());
			for (Map.Entry<Integer, Integer> _e_ : battleais.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22559);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(battledatas.size());
			// Values are unboxed with floatValue, so a null value stored in battledatas would make
			// marshal throw NullPointerException.
			for (Map.Entry<Integer, Float> _e_ : battledatas.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// Returns the outer stream, which has been restored after every collection block.
		return _os_;
	}

	// Reads the short count, then that many tag-value pairs, dispatching on each tag. Pairs may
	// come in any order, and a field whose tag never appears keeps its current value. Scalars are
	// overwritten. Collections are added to rather than emptied first, except that a map block of
	// 12 or more entries replaces the whole map. Reading into a bean that already holds data
	// therefore merges for lists, sets, TreeMaps and small HashMaps.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count read here bounds the loop; each pass consumes exactly one tag and its value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				battleid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				taskid = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				configid = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				environment = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				phase = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				battletype = _os_.unmarshal_int();
				break;
			}
			case 8199: {
				areatype = _os_.unmarshal_int();
				break;
			}
			case 8200: {
				areaconf = _os_.unmarshal_int();
				break;
			}
			case 8201: {
				hostform = _os_.unmarshal_int();
				break;
			}
			case 8202: {
				guestform = _os_.unmarshal_int();
				break;
			}
			case 8203: {
				monstertype = _os_.unmarshal_int();
				break;
			}
			case 22540: {
				// Read the collection's octets block from the outer stream and parse its elements
				// through a wrapped stream. The outer stream has already moved past the whole
				// block, and it is restored below.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries, a new HashMap with twice that capacity replaces the
				// field, dropping anything it held. Below 12, entries go into the existing map.
				// For example, 20 entries give a fresh map with initial capacity 40, while 5
				// entries merge into whatever roleids already held.
				if (size >= 12) roleids = new HashMap<Long, Integer>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// A key read twice keeps the last value read.
					roleids.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22541: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each Fighter is built with this bean as parent and then reads its own bytes.
					// The fighters TreeMap is never presized or replaced here, so entries always
					// merge into it whatever the count.
					xbean.Fighter _v_ = new Fighter(0, this, "fighters");
					_v_.unmarshal(_os_);
					fighters.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 20494: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Adding to a set drops a repeated id silently.
					skipeddeadfighters.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22543: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Same 12-entry threshold as roleids: a large block replaces monsters, and a small
				// one merges into it.
				if (size >= 12) monsters = new HashMap<Integer, xbean.Monster>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.Monster _v_ = new Monster(0, this, "monsters");
					_v_.unmarshal(_os_);
					monsters.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 20496: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Each FailedMonster is appended. Reading this field into a list that already
					// has entries lengthens it instead of replacing it.
					xbean.FailedMonster _v_ = new FailedMonster(0, this, "failedmonsters");
					_v_.unmarshal(_os_);
					failedmonsters.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22545: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.Fighter _v_ = new Fighter(0, this, "inifighters");
					_v_.unmarshal(_os_);
					// inifighters merges exactly as fighters does, with each Fighter parented
					// under the name "inifighters".
					inifighters.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22546: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Same replace-or-merge rule as roleids, keyed by long.
				if (size >= 12) audience = new HashMap<Long, Integer>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					audience.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22547: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.Fighter _v_ = new Fighter(0, this, "watchers");
					_v_.unmarshal(_os_);
					// watchers merges like the other two Fighter maps.
					watchers.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Scalar cases read the value type their tag was written with: long here, int for
			// round and battleresult.
			case 10260: {
				monsterid = _os_.unmarshal_long();
				break;
			}
			case 8213: {
				round = _os_.unmarshal_int();
				break;
			}
			case 10262: {
				roundtime = _os_.unmarshal_long();
				break;
			}
			case 10263: {
				scriptplaytime = _os_.unmarshal_long();
				break;
			}
			case 22552: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Decisions of 12 or more replace the map; fewer merge into it. A repeated key
				// keeps the last Decision read.
				if (size >= 12) decisions = new HashMap<Integer, xbean.Decision>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.Decision _v_ = new Decision(0, this, "decisions");
					_v_.unmarshal(_os_);
					decisions.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 20505: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// Longs are added to the existing set, so duplicates collapse.
					feedbacks.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8218: {
				battleresult = _os_.unmarshal_int();
				break;
			}
			case 22555: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) roundresult = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					roundresult.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 20508: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Values are appended in stream order after any existing entries.
					roundendaiaction.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22557: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Protectors entries follow the same 12-entry replace-or-merge rule and are
				// parented under "protectormap".
				if (size >= 12) protectormap = new HashMap<Integer, xbean.Protectors>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.Protectors _v_ = new Protectors(0, this, "protectormap");
					_v_.unmarshal(_os_);
					protectormap.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22558: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) battleais = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					battleais.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22559: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Floats are read with unmarshal_float to match the floatValue written by marshal.
				if (size >= 12) battledatas = new HashMap<Integer, Float>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					float _v_ = 0.0f;
					_v_ = _os_.unmarshal_float();
					battledatas.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Unknown tags go to XBean.skipUnknownField together with the stream, so a stream
			// carrying extra fields is still read through; only the tags listed above set a field.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		// Returns the outer stream, restored after every collection case.
		return _os_;
	}

	// Returns a detached deep copy as a new bean with no parent.
	@Override
	public xbean.BattleResult copy() {
		_xdb_verify_unsafe_();
		return new BattleResult(this);
	}

	// Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData for
	// the transaction registration.
	@Override
	public xbean.BattleResult toPoolData() {
		return PoolData.newData(this);
	}

	// Always a new Data: a detached deep copy whose nested values are Data forms too.
	@Override
	public xbean.BattleResult toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleResult toBean() {
		_xdb_verify_unsafe_();
		return new BattleResult(this);
	}

	// On a bean, this does the same as toData and always allocates a new Data.
	@Override
	public xbean.BattleResult toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns this very instance with no copy, so changes through the result are changes to this
	// bean.
	@Override
	public xbean.BattleResult toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Returns a new read-only view over this same instance, not a snapshot; later changes to this
	// bean show through it.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Scalar getters return the field after the check; reads are never logged.
	@Override
	public long getBattleid() {
		_xdb_verify_unsafe_();
		return battleid;
	}

	@Override
	public int getTaskid() {
		_xdb_verify_unsafe_();
		return taskid;
	}

	@Override
	public int getConfigid() {
		_xdb_verify_unsafe_();
		return configid;
	}

	@Override
	public int getEnvironment() {
		_xdb_verify_unsafe_();
		return environment;
	}

	@Override
	public int getPhase() {
		_xdb_verify_unsafe_();
		return phase;
	}

	@Override
	public int getBattletype() {
		_xdb_verify_unsafe_();
		return battletype;
	}

	@Override
	public int getAreatype() {
		_xdb_verify_unsafe_();
		return areatype;
	}

	@Override
	public int getAreaconf() {
		_xdb_verify_unsafe_();
		return areaconf;
	}

	@Override
	public int getHostform() {
		_xdb_verify_unsafe_();
		return hostform;
	}

	@Override
	public int getGuestform() {
		_xdb_verify_unsafe_();
		return guestform;
	}

	@Override
	public int getMonstertype() {
		_xdb_verify_unsafe_();
		return monstertype;
	}

	// Returns the live map wrapped by Logs.logMap under the key of this bean and "roleids". Edits
	// through it act on this bean's own map by way of Logs, not on a copy.
	@Override
	public Map<Long, Integer> getRoleids() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "roleids"), roleids);
	}

	// Returns a fresh HashMap copy; changing it never touches this bean and is never logged.
	@Override
	public Map<Long, Integer> getRoleidsAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Map<Long, Integer> roleids = new HashMap<Long, Integer>();
		roleids.putAll(_o_.roleids);
		return roleids;
	}

	// Uses logNavigableMap so the wrapper keeps the TreeMap's ordered, navigable view over the
	// live fighters.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getFighters() {
		_xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "fighters"), fighters);
	}

	// Copies each Fighter into a Fighter.Data, so the result holds nothing parented to this bean.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getFightersAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		NavigableMap<Integer, xbean.Fighter> fighters = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
			fighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
		return fighters;
	}

	// Live set wrapped by Logs.logSet under "skipeddeadfighters".
	@Override
	public Set<Integer> getSkipeddeadfighters() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "skipeddeadfighters"), skipeddeadfighters);
	}

	@Override
	public Set<Integer> getSkipeddeadfightersAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Set<Integer> skipeddeadfighters = new SetX<Integer>();
		skipeddeadfighters.addAll(_o_.skipeddeadfighters);
		return skipeddeadfighters;
	}

	@Override
	public Map<Integer, xbean.Monster> getMonsters() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "monsters"), monsters);
	}

	@Override
	public Map<Integer, xbean.Monster> getMonstersAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Map<Integer, xbean.Monster> monsters = new HashMap<Integer, xbean.Monster>();
		for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
			monsters.put(_e_.getKey(), new Monster.Data(_e_.getValue()));
		return monsters;
	}

	// Live list wrapped by Logs.logList, so positional edits also go through Logs.
	@Override
	public List<xbean.FailedMonster> getFailedmonsters() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "failedmonsters"), failedmonsters);
	}

	// Each element becomes a FailedMonster.Data in the original order.
	@Override
	public List<xbean.FailedMonster> getFailedmonstersAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		List<xbean.FailedMonster> failedmonsters = new LinkedList<xbean.FailedMonster>();
		for (xbean.FailedMonster _v_ : _o_.failedmonsters)
			failedmonsters.add(new FailedMonster.Data(_v_));
		return failedmonsters;
	}

	@Override
	public NavigableMap<Integer, xbean.Fighter> getInifighters() {
		_xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "inifighters"), inifighters);
	}

	@Override
	public NavigableMap<Integer, xbean.Fighter> getInifightersAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		NavigableMap<Integer, xbean.Fighter> inifighters = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
			inifighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
		return inifighters;
	}

	// Same live, logged wrapping as roleids, under the key "audience".
	@Override
	public Map<Long, Integer> getAudience() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "audience"), audience);
	}

	@Override
	public Map<Long, Integer> getAudienceAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Map<Long, Integer> audience = new HashMap<Long, Integer>();
		audience.putAll(_o_.audience);
		return audience;
	}

	// Ordered live view of watchers under its own LogKey.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getWatchers() {
		_xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "watchers"), watchers);
	}

	@Override
	public NavigableMap<Integer, xbean.Fighter> getWatchersAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		NavigableMap<Integer, xbean.Fighter> watchers = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
			watchers.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
		return watchers;
	}

	@Override
	public long getMonsterid() {
		_xdb_verify_unsafe_();
		return monsterid;
	}

	@Override
	public int getRound() {
		_xdb_verify_unsafe_();
		return round;
	}

	@Override
	public long getRoundtime() {
		_xdb_verify_unsafe_();
		return roundtime;
	}

	@Override
	public long getScriptplaytime() {
		_xdb_verify_unsafe_();
		return scriptplaytime;
	}

	// Live decisions map wrapped by Logs.logMap; Decision values are the parented beans
	// themselves.
	@Override
	public Map<Integer, xbean.Decision> getDecisions() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "decisions"), decisions);
	}

	// Each Decision is copied into a Decision.Data.
	@Override
	public Map<Integer, xbean.Decision> getDecisionsAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Map<Integer, xbean.Decision> decisions = new HashMap<Integer, xbean.Decision>();
		for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
			decisions.put(_e_.getKey(), new Decision.Data(_e_.getValue()));
		return decisions;
	}

	@Override
	public Set<Long> getFeedbacks() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "feedbacks"), feedbacks);
	}

	@Override
	public Set<Long> getFeedbacksAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Set<Long> feedbacks = new SetX<Long>();
		feedbacks.addAll(_o_.feedbacks);
		return feedbacks;
	}

	@Override
	public int getBattleresult() {
		_xdb_verify_unsafe_();
		return battleresult;
	}

	@Override
	public Map<Integer, Integer> getRoundresult() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "roundresult"), roundresult);
	}

	@Override
	public Map<Integer, Integer> getRoundresultAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Map<Integer, Integer> roundresult = new HashMap<Integer, Integer>();
		roundresult.putAll(_o_.roundresult);
		return roundresult;
	}

	// Live list of ints wrapped by Logs.logList.
	@Override
	public List<Integer> getRoundendaiaction() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "roundendaiaction"), roundendaiaction);
	}

	@Override
	public List<Integer> getRoundendaiactionAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		List<Integer> roundendaiaction = new LinkedList<Integer>();
		roundendaiaction.addAll(_o_.roundendaiaction);
		return roundendaiaction;
	}

	// Live protectormap wrapped by Logs.logMap.
	@Override
	public Map<Integer, xbean.Protectors> getProtectormap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "protectormap"), protectormap);
	}

	@Override
	public Map<Integer, xbean.Protectors> getProtectormapAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Map<Integer, xbean.Protectors> protectormap = new HashMap<Integer, xbean.Protectors>();
		for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
			protectormap.put(_e_.getKey(), new Protectors.Data(_e_.getValue()));
		return protectormap;
	}

	@Override
	public Map<Integer, Integer> getBattleais() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "battleais"), battleais);
	}

	@Override
	public Map<Integer, Integer> getBattleaisAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Map<Integer, Integer> battleais = new HashMap<Integer, Integer>();
		battleais.putAll(_o_.battleais);
		return battleais;
	}

	// Live battledatas map wrapped by Logs.logMap; its values are boxed floats.
	@Override
	public Map<Integer, Float> getBattledatas() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "battledatas"), battledatas);
	}

	@Override
	public Map<Integer, Float> getBattledatasAsData() {
		_xdb_verify_unsafe_();
		BattleResult _o_ = this;
		Map<Integer, Float> battledatas = new HashMap<Integer, Float>();
		battledatas.putAll(_o_.battledatas);
		return battledatas;
	}

	// Calls Logs.logIf with a key for this bean and "battleid" before assigning. The LogLong built
	// in create captures battleid as it stands at that moment, and its rollback writes that saved
	// value back. The assignment must stay after the logIf call, or the saved value would already
	// be the new one.
	@Override
	public void setBattleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battleid") {
			protected Log create() {
				// The anonymous LogLong reads battleid when create runs, which is before the new
				// value is stored below.
				return new LogLong(this, battleid) {
					public void rollback() { battleid = _xdb_saved; }
				};
			}
		});
		battleid = _v_;
	}

	// Same log-then-assign pattern with LogInt for int fields; rollback restores taskid from
	// _xdb_saved.
	@Override
	public void setTaskid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "taskid") {
			protected Log create() {
				return new LogInt(this, taskid) {
					public void rollback() { taskid = _xdb_saved; }
				};
			}
		});
		taskid = _v_;
	}

	// Stores any int with no range check, the same as the other int setters.
	@Override
	public void setConfigid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "configid") {
			protected Log create() {
				return new LogInt(this, configid) {
					public void rollback() { configid = _xdb_saved; }
				};
			}
		});
		configid = _v_;
	}

	@Override
	public void setEnvironment(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "environment") {
			protected Log create() {
				return new LogInt(this, environment) {
					public void rollback() { environment = _xdb_saved; }
				};
			}
		});
		environment = _v_;
	}

	@Override
	public void setPhase(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "phase") {
			protected Log create() {
				return new LogInt(this, phase) {
					public void rollback() { phase = _xdb_saved; }
				};
			}
		});
		phase = _v_;
	}

	@Override
	public void setBattletype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battletype") {
			protected Log create() {
				return new LogInt(this, battletype) {
					public void rollback() { battletype = _xdb_saved; }
				};
			}
		});
		battletype = _v_;
	}

	@Override
	public void setAreatype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "areatype") {
			protected Log create() {
				return new LogInt(this, areatype) {
					public void rollback() { areatype = _xdb_saved; }
				};
			}
		});
		areatype = _v_;
	}

	@Override
	public void setAreaconf(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "areaconf") {
			protected Log create() {
				return new LogInt(this, areaconf) {
					public void rollback() { areaconf = _xdb_saved; }
				};
			}
		});
		areaconf = _v_;
	}

	@Override
	public void setHostform(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hostform") {
			protected Log create() {
				return new LogInt(this, hostform) {
					public void rollback() { hostform = _xdb_saved; }
				};
			}
		});
		hostform = _v_;
	}

	@Override
	public void setGuestform(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "guestform") {
			protected Log create() {
				return new LogInt(this, guestform) {
					public void rollback() { guestform = _xdb_saved; }
				};
			}
		});
		guestform = _v_;
	}

	@Override
	public void setMonstertype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "monstertype") {
			protected Log create() {
				return new LogInt(this, monstertype) {
					public void rollback() { monstertype = _xdb_saved; }
				};
			}
		});
		monstertype = _v_;
	}

	// monsterid uses LogLong because the field is a long.
	@Override
	public void setMonsterid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "monsterid") {
			protected Log create() {
				return new LogLong(this, monsterid) {
					public void rollback() { monsterid = _xdb_saved; }
				};
			}
		});
		monsterid = _v_;
	}

	// No range check: zero or a negative round is stored and logged like any other value.
	@Override
	public void setRound(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "round") {
			protected Log create() {
				return new LogInt(this, round) {
					public void rollback() { round = _xdb_saved; }
				};
			}
		});
		round = _v_;
	}

	@Override
	public void setRoundtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roundtime") {
			protected Log create() {
				return new LogLong(this, roundtime) {
					public void rollback() { roundtime = _xdb_saved; }
				};
			}
		});
		roundtime = _v_;
	}

	// Any long is accepted, including zero or negative.
	@Override
	public void setScriptplaytime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "scriptplaytime") {
			protected Log create() {
				return new LogLong(this, scriptplaytime) {
					public void rollback() { scriptplaytime = _xdb_saved; }
				};
			}
		});
		scriptplaytime = _v_;
	}

	// Logged and restorable like the other scalars.
	@Override
	public void setBattleresult(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battleresult") {
			protected Log create() {
				return new LogInt(this, battleresult) {
					public void rollback() { battleresult = _xdb_saved; }
				};
			}
		});
		battleresult = _v_;
	}

	// Accepts another bean, or a Const compared through the bean it views, and compares every
	// field. Scalars use != and collections use their own equals, so nested values compare by
	// their equals. A Data is never equal to a bean here, even with identical values, because it
	// matches neither branch.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleResult _o_ = null;
		if (_o1_ instanceof BattleResult) _o_ = (BattleResult)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Returns at the first differing field, so cheap scalars are compared before the
		// collections.
		if (battleid != _o_.battleid) return false;
		if (taskid != _o_.taskid) return false;
		if (configid != _o_.configid) return false;
		if (environment != _o_.environment) return false;
		if (phase != _o_.phase) return false;
		if (battletype != _o_.battletype) return false;
		if (areatype != _o_.areatype) return false;
		if (areaconf != _o_.areaconf) return false;
		if (hostform != _o_.hostform) return false;
		if (guestform != _o_.guestform) return false;
		if (monstertype != _o_.monstertype) return false;
		if (!roleids.equals(_o_.roleids)) return false;
		if (!fighters.equals(_o_.fighters)) return false;
		if (!skipeddeadfighters.equals(_o_.skipeddeadfighters)) return false;
		if (!monsters.equals(_o_.monsters)) return false;
		if (!failedmonsters.equals(_o_.failedmonsters)) return false;
		if (!inifighters.equals(_o_.inifighters)) return false;
		if (!audience.equals(_o_.audience)) return false;
		if (!watchers.equals(_o_.watchers)) return false;
		if (monsterid != _o_.monsterid) return false;
		if (round != _o_.round) return false;
		if (roundtime != _o_.roundtime) return false;
		if (scriptplaytime != _o_.scriptplaytime) return false;
		if (!decisions.equals(_o_.decisions)) return false;
		if (!feedbacks.equals(_o_.feedbacks)) return false;
		if (battleresult != _o_.battleresult) return false;
		if (!roundresult.equals(_o_.roundresult)) return false;
		if (!roundendaiaction.equals(_o_.roundendaiaction)) return false;
		if (!protectormap.equals(_o_.protectormap)) return false;
		if (!battleais.equals(_o_.battleais)) return false;
		if (!battledatas.equals(_o_.battledatas)) return false;
		return true;
	}

	// Sums all fields into an int. Each long field added with += is narrowed to int after the
	// addition, so only the low 32 bits of the running sum survive. For example, with nothing
	// added yet, a battleid of 4294967297 leaves the sum at 1. Overflow wraps silently, and
	// collections add their own hashCode.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += battleid;
		_h_ += taskid;
		_h_ += configid;
		_h_ += environment;
		_h_ += phase;
		_h_ += battletype;
		_h_ += areatype;
		_h_ += areaconf;
		_h_ += hostform;
		_h_ += guestform;
		_h_ += monstertype;
		_h_ += roleids.hashCode();
		_h_ += fighters.hashCode();
		_h_ += skipeddeadfighters.hashCode();
		_h_ += monsters.hashCode();
		_h_ += failedmonsters.hashCode();
		_h_ += inifighters.hashCode();
		_h_ += audience.hashCode();
		_h_ += watchers.hashCode();
		_h_ += monsterid;
		_h_ += round;
		_h_ += roundtime;
		_h_ += scriptplaytime;
		_h_ += decisions.hashCode();
		_h_ += feedbacks.hashCode();
		_h_ += battleresult;
		_h_ += roundresult.hashCode();
		_h_ += roundendaiaction.hashCode();
		_h_ += protectormap.hashCode();
		_h_ += battleais.hashCode();
		_h_ += battledatas.hashCode();
		return _h_;
	}

	// Field values in declaration order, separated by commas and enclosed in parentheses, with
	// collections rendered by their own toString.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleid).append(",");
		_sb_.append(taskid).append(",");
		_sb_.append(configid).append(",");
		_sb_.append(environment).append(",");
		_sb_.append(phase).append(",");
		_sb_.append(battletype).append(",");
		_sb_.append(areatype).append(",");
		_sb_.append(areaconf).append(",");
		_sb_.append(hostform).append(",");
		_sb_.append(guestform).append(",");
		_sb_.append(monstertype).append(",");
		_sb_.append(roleids).append(",");
		_sb_.append(fighters).append(",");
		_sb_.append(skipeddeadfighters).append(",");
		_sb_.append(monsters).append(",");
		_sb_.append(failedmonsters).append(",");
		_sb_.append(inifighters).append(",");
		_sb_.append(audience).append(",");
		_sb_.append(watchers).append(",");
		_sb_.append(monsterid).append(",");
		_sb_.append(round).append(",");
		_sb_.append(roundtime).append(",");
		_sb_.append(scriptplaytime).append(",");
		_sb_.append(decisions).append(",");
		_sb_.append(feedbacks).append(",");
		_sb_.append(battleresult).append(",");
		_sb_.append(roundresult).append(",");
		_sb_.append(roundendaiaction).append(",");
		_sb_.append(protectormap).append(",");
		_sb_.append(battleais).append(",");
		_sb_.append(battledatas);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Builds one listener entry per field, named exactly as the LogKey strings above, so a renamed
	// or added field needs a matching entry here. Maps use ListenableMap and sets use
	// ListenableSet. Scalars and both list fields use ListenableChanged; no list-specific kind is
	// used.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("battleid"));
		lb.add(new ListenableChanged().setVarName("taskid"));
		lb.add(new ListenableChanged().setVarName("configid"));
		lb.add(new ListenableChanged().setVarName("environment"));
		lb.add(new ListenableChanged().setVarName("phase"));
		lb.add(new ListenableChanged().setVarName("battletype"));
		lb.add(new ListenableChanged().setVarName("areatype"));
		lb.add(new ListenableChanged().setVarName("areaconf"));
		lb.add(new ListenableChanged().setVarName("hostform"));
		lb.add(new ListenableChanged().setVarName("guestform"));
		lb.add(new ListenableChanged().setVarName("monstertype"));
		lb.add(new ListenableMap().setVarName("roleids"));
		lb.add(new ListenableMap().setVarName("fighters"));
		lb.add(new ListenableSet().setVarName("skipeddeadfighters"));
		lb.add(new ListenableMap().setVarName("monsters"));
		lb.add(new ListenableChanged().setVarName("failedmonsters"));
		lb.add(new ListenableMap().setVarName("inifighters"));
		lb.add(new ListenableMap().setVarName("audience"));
		lb.add(new ListenableMap().setVarName("watchers"));
		lb.add(new ListenableChanged().setVarName("monsterid"));
		lb.add(new ListenableChanged().setVarName("round"));
		lb.add(new ListenableChanged().setVarName("roundtime"));
		lb.add(new ListenableChanged().setVarName("scriptplaytime"));
		lb.add(new ListenableMap().setVarName("decisions"));
		lb.add(new ListenableSet().setVarName("feedbacks"));
		lb.add(new ListenableChanged().setVarName("battleresult"));
		lb.add(new ListenableMap().setVarName("roundresult"));
		lb.add(new ListenableChanged().setVarName("roundendaiaction"));
		lb.add(new ListenableMap().setVarName("protectormap"));
		lb.add(new ListenableMap().setVarName("battleais"));
		lb.add(new ListenableMap().setVarName("battledatas"));
		return lb;
	}

	// Read-only view sharing this bean's fields. Getters read them live through Consts wrappers.
	// Setters, unmarshal and both reset methods throw UnsupportedOperationException. Conversions,
	// marshal, equals, hashCode and toString delegate to the outer bean.
	private class Const implements xbean.BattleResult {
		/**
		 * Gives the copying code, PoolData.newData and equals access to the bean behind the view.
		 */
		BattleResult nThis() {
			return BattleResult.this;
		}

		/**
		 * A view cannot be reset or pooled, so both reset calls are refused.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * A copy made through a Const is a writable, unparented bean, not another view.
		 */
		@Override
		public xbean.BattleResult copy() {
			return BattleResult.this.copy();
		}

		@Override
		public xbean.BattleResult toPoolData() {
			return BattleResult.this.toPoolData();
		}

		@Override
		public xbean.BattleResult toData() {
			return BattleResult.this.toData();
		}

		@Override
		public xbean.BattleResult toBean() {
			return BattleResult.this.toBean();
		}

		@Override
		public xbean.BattleResult toDataIf() {
			return BattleResult.this.toDataIf();
		}

		@Override
		public xbean.BattleResult toBeanIf() {
			return BattleResult.this.toBeanIf();
		}

		/**
		 * Scalar reads run the outer bean's check and return its current field value.
		 */
		@Override
		public long getBattleid() {
			BattleResult.this._xdb_verify_unsafe_();
			return battleid;
		}

		@Override
		public int getTaskid() {
			BattleResult.this._xdb_verify_unsafe_();
			return taskid;
		}

		@Override
		public int getConfigid() {
			BattleResult.this._xdb_verify_unsafe_();
			return configid;
		}

		@Override
		public int getEnvironment() {
			BattleResult.this._xdb_verify_unsafe_();
			return environment;
		}

		@Override
		public int getPhase() {
			BattleResult.this._xdb_verify_unsafe_();
			return phase;
		}

		@Override
		public int getBattletype() {
			BattleResult.this._xdb_verify_unsafe_();
			return battletype;
		}

		@Override
		public int getAreatype() {
			BattleResult.this._xdb_verify_unsafe_();
			return areatype;
		}

		@Override
		public int getAreaconf() {
			BattleResult.this._xdb_verify_unsafe_();
			return areaconf;
		}

		@Override
		public int getHostform() {
			BattleResult.this._xdb_verify_unsafe_();
			return hostform;
		}

		@Override
		public int getGuestform() {
			BattleResult.this._xdb_verify_unsafe_();
			return guestform;
		}

		@Override
		public int getMonstertype() {
			BattleResult.this._xdb_verify_unsafe_();
			return monstertype;
		}

		/**
		 * Wraps the live map with Consts.constMap instead of logging it. The AsData variant below
		 * still yields a writable, detached copy.
		 */
		@Override
		public Map<Long, Integer> getRoleids() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constMap(roleids);
		}

		@Override
		public Map<Long, Integer> getRoleidsAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Map<Long, Integer> roleids = new HashMap<Long, Integer>();
			roleids.putAll(_o_.roleids);
			return roleids;
		}

		/**
		 * Read-only navigable wrapper over the live TreeMap.
		 */
		@Override
		public NavigableMap<Integer, xbean.Fighter> getFighters() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constNavigableMap(fighters);
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getFightersAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			NavigableMap<Integer, xbean.Fighter> fighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return fighters;
		}

		/**
		 * Read-only set wrapper; its contents change whenever the bean's set changes.
		 */
		@Override
		public Set<Integer> getSkipeddeadfighters() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constSet(skipeddeadfighters);
		}

		@Override
		public Set<Integer> getSkipeddeadfightersAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Set<Integer> skipeddeadfighters = new SetX<Integer>();
			skipeddeadfighters.addAll(_o_.skipeddeadfighters);
			return skipeddeadfighters;
		}

		@Override
		public Map<Integer, xbean.Monster> getMonsters() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constMap(monsters);
		}

		@Override
		public Map<Integer, xbean.Monster> getMonstersAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Map<Integer, xbean.Monster> monsters = new HashMap<Integer, xbean.Monster>();
			for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new Monster.Data(_e_.getValue()));
			return monsters;
		}

		/**
		 * Read-only wrapper over the live failedmonsters list.
		 */
		@Override
		public List<xbean.FailedMonster> getFailedmonsters() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constList(failedmonsters);
		}

		@Override
		public List<xbean.FailedMonster> getFailedmonstersAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			List<xbean.FailedMonster> failedmonsters = new LinkedList<xbean.FailedMonster>();
			for (xbean.FailedMonster _v_ : _o_.failedmonsters)
				failedmonsters.add(new FailedMonster.Data(_v_));
			return failedmonsters;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getInifighters() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constNavigableMap(inifighters);
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getInifightersAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			NavigableMap<Integer, xbean.Fighter> inifighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
				inifighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return inifighters;
		}

		@Override
		public Map<Long, Integer> getAudience() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constMap(audience);
		}

		@Override
		public Map<Long, Integer> getAudienceAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Map<Long, Integer> audience = new HashMap<Long, Integer>();
			audience.putAll(_o_.audience);
			return audience;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getWatchers() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constNavigableMap(watchers);
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getWatchersAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			NavigableMap<Integer, xbean.Fighter> watchers = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
				watchers.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return watchers;
		}

		@Override
		public long getMonsterid() {
			BattleResult.this._xdb_verify_unsafe_();
			return monsterid;
		}

		@Override
		public int getRound() {
			BattleResult.this._xdb_verify_unsafe_();
			return round;
		}

		@Override
		public long getRoundtime() {
			BattleResult.this._xdb_verify_unsafe_();
			return roundtime;
		}

		@Override
		public long getScriptplaytime() {
			BattleResult.this._xdb_verify_unsafe_();
			return scriptplaytime;
		}

		/**
		 * Read-only wrapper over the live decisions map; each value is the bean's own Decision.
		 */
		@Override
		public Map<Integer, xbean.Decision> getDecisions() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constMap(decisions);
		}

		@Override
		public Map<Integer, xbean.Decision> getDecisionsAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Map<Integer, xbean.Decision> decisions = new HashMap<Integer, xbean.Decision>();
			for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
				decisions.put(_e_.getKey(), new Decision.Data(_e_.getValue()));
			return decisions;
		}

		@Override
		public Set<Long> getFeedbacks() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constSet(feedbacks);
		}

		@Override
		public Set<Long> getFeedbacksAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Set<Long> feedbacks = new SetX<Long>();
			feedbacks.addAll(_o_.feedbacks);
			return feedbacks;
		}

		@Override
		public int getBattleresult() {
			BattleResult.this._xdb_verify_unsafe_();
			return battleresult;
		}

		@Override
		public Map<Integer, Integer> getRoundresult() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constMap(roundresult);
		}

		@Override
		public Map<Integer, Integer> getRoundresultAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Map<Integer, Integer> roundresult = new HashMap<Integer, Integer>();
			roundresult.putAll(_o_.roundresult);
			return roundresult;
		}

		@Override
		public List<Integer> getRoundendaiaction() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constList(roundendaiaction);
		}

		@Override
		public List<Integer> getRoundendaiactionAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			List<Integer> roundendaiaction = new LinkedList<Integer>();
			roundendaiaction.addAll(_o_.roundendaiaction);
			return roundendaiaction;
		}

		@Override
		public Map<Integer, xbean.Protectors> getProtectormap() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constMap(protectormap);
		}

		@Override
		public Map<Integer, xbean.Protectors> getProtectormapAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Map<Integer, xbean.Protectors> protectormap = new HashMap<Integer, xbean.Protectors>();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), new Protectors.Data(_e_.getValue()));
			return protectormap;
		}

		@Override
		public Map<Integer, Integer> getBattleais() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constMap(battleais);
		}

		@Override
		public Map<Integer, Integer> getBattleaisAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Map<Integer, Integer> battleais = new HashMap<Integer, Integer>();
			battleais.putAll(_o_.battleais);
			return battleais;
		}

		@Override
		public Map<Integer, Float> getBattledatas() {
			BattleResult.this._xdb_verify_unsafe_();
			return Consts.constMap(battledatas);
		}

		@Override
		public Map<Integer, Float> getBattledatasAsData() {
			BattleResult.this._xdb_verify_unsafe_();
			BattleResult _o_ = BattleResult.this;
			Map<Integer, Float> battledatas = new HashMap<Integer, Float>();
			battledatas.putAll(_o_.battledatas);
			return battledatas;
		}

		/**
		 * Runs the check, then always refuses; the field is never changed through a Const.
		 */
		@Override
		public void setBattleid(long _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTaskid(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setConfigid(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEnvironment(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPhase(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattletype(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAreatype(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAreaconf(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHostform(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGuestform(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMonstertype(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMonsterid(long _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRound(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoundtime(long _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScriptplaytime(long _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattleresult(int _v_) {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself rather than allocating another.
		 */
		public Bean toConst() {
			BattleResult.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Always true for this view.
		 */
		public boolean isConst() {
			BattleResult.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Delegates, so it reports what the viewed bean reports.
		 */
		@Override
		public boolean isData() {
			return BattleResult.this.isData();
		}

		/**
		 * Writes exactly the bytes the viewed bean would write.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleResult.this.marshal(_os_);
		}

		/**
		 * A read-only view cannot be filled from a stream, so this always throws after the check.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BattleResult.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * xdb metadata comes from the viewed bean, so a view reports the same parent, variable
		 * name and object id.
		 */
		public Bean xdbParent() { return BattleResult.this.xdbParent(); }
		public boolean xdbManaged() { return BattleResult.this.xdbManaged(); }
		public String xdbVarname() { return BattleResult.this.xdbVarname(); }
		public Long xdbObjId() { return BattleResult.this.xdbObjId(); }

		/**
		 * Delegates, so a Const equals its own bean and any bean or Const with the same values.
		 */
		@Override
		public boolean equals(Object obj) {
			return BattleResult.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleResult.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleResult.this.toString();
		}
	}

	// Detached form with plain fields: no checks, no logs, no parent. Collection getters hand out
	// the internal containers themselves, so edits through them change this Data. The AsData
	// getters return copies. Sets here are HashSet rather than SetX.
	public static class Data implements xbean.BattleResult {
		protected long battleid;
		protected int taskid;
		protected int configid;
		protected int environment;
		protected int phase;
		protected int battletype;
		protected int areatype;
		protected int areaconf;
		protected int hostform;
		protected int guestform;
		protected int monstertype;
		protected HashMap<Long, Integer> roleids;
		protected TreeMap<Integer, xbean.Fighter> fighters;
		protected HashSet<Integer> skipeddeadfighters;
		protected HashMap<Integer, xbean.Monster> monsters;
		protected LinkedList<xbean.FailedMonster> failedmonsters;
		protected TreeMap<Integer, xbean.Fighter> inifighters;
		protected HashMap<Long, Integer> audience;
		protected TreeMap<Integer, xbean.Fighter> watchers;
		protected long monsterid;
		protected int round;
		protected long roundtime;
		protected long scriptplaytime;
		protected HashMap<Integer, xbean.Decision> decisions;
		protected HashSet<Long> feedbacks;
		protected int battleresult;
		protected HashMap<Integer, Integer> roundresult;
		protected LinkedList<Integer> roundendaiaction;
		protected HashMap<Integer, xbean.Protectors> protectormap;
		protected HashMap<Integer, Integer> battleais;
		protected HashMap<Integer, Float> battledatas;

		/**
		 * A plain Data cannot be reset; PoolData overrides both reset methods.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Same defaults as the bean's constructor. The two must agree, so that a field missing
		 * from a stream reads the same in either form.
		 */
		public Data() {
			configid = 0;
			roleids = new HashMap<Long, Integer>();
			fighters = new TreeMap<Integer, xbean.Fighter>();
			skipeddeadfighters = new HashSet<Integer>();
			monsters = new HashMap<Integer, xbean.Monster>();
			failedmonsters = new LinkedList<xbean.FailedMonster>();
			inifighters = new TreeMap<Integer, xbean.Fighter>();
			audience = new HashMap<Long, Integer>();
			watchers = new TreeMap<Integer, xbean.Fighter>();
			monsterid = -1;
			round = 1;
			scriptplaytime = 1000;
			decisions = new HashMap<Integer, xbean.Decision>();
			feedbacks = new HashSet<Long>();
			battleresult = 2;
			roundresult = new HashMap<Integer, Integer>();
			roundendaiaction = new LinkedList<Integer>();
			protectormap = new HashMap<Integer, xbean.Protectors>();
			battleais = new HashMap<Integer, Integer>();
			battledatas = new HashMap<Integer, Float>();
		}

		/**
		 * Same dispatch as the bean's copying constructor: Const is unwrapped, and any other
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.BattleResult _o1_) {
			if (_o1_ instanceof BattleResult) assign((BattleResult)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without calling its check. Nested values become
		 * Fighter.Data, Monster.Data and so on rather than beans.
		 */
		private void assign(BattleResult _o_) {
			battleid = _o_.battleid;
			taskid = _o_.taskid;
			configid = _o_.configid;
			environment = _o_.environment;
			phase = _o_.phase;
			battletype = _o_.battletype;
			areatype = _o_.areatype;
			areaconf = _o_.areaconf;
			hostform = _o_.hostform;
			guestform = _o_.guestform;
			monstertype = _o_.monstertype;
			roleids = new HashMap<Long, Integer>();
			roleids.putAll(_o_.roleids);
			fighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			skipeddeadfighters = new HashSet<Integer>();
			skipeddeadfighters.addAll(_o_.skipeddeadfighters);
			monsters = new HashMap<Integer, xbean.Monster>();
			for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new Monster.Data(_e_.getValue()));
			failedmonsters = new LinkedList<xbean.FailedMonster>();
			for (xbean.FailedMonster _v_ : _o_.failedmonsters)
				failedmonsters.add(new FailedMonster.Data(_v_));
			inifighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
				inifighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			audience = new HashMap<Long, Integer>();
			audience.putAll(_o_.audience);
			watchers = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
				watchers.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			monsterid = _o_.monsterid;
			round = _o_.round;
			roundtime = _o_.roundtime;
			scriptplaytime = _o_.scriptplaytime;
			decisions = new HashMap<Integer, xbean.Decision>();
			for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
				decisions.put(_e_.getKey(), new Decision.Data(_e_.getValue()));
			feedbacks = new HashSet<Long>();
			feedbacks.addAll(_o_.feedbacks);
			battleresult = _o_.battleresult;
			roundresult = new HashMap<Integer, Integer>();
			roundresult.putAll(_o_.roundresult);
			roundendaiaction = new LinkedList<Integer>();
			roundendaiaction.addAll(_o_.roundendaiaction);
			protectormap = new HashMap<Integer, xbean.Protectors>();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), new Protectors.Data(_e_.getValue()));
			battleais = new HashMap<Integer, Integer>();
			battleais.putAll(_o_.battleais);
			battledatas = new HashMap<Integer, Float>();
			battledatas.putAll(_o_.battledatas);
		}

		/**
		 * Deep copy between Data instances; nested values are copied again, never shared.
		 */
		private void assign(Data _o_) {
			battleid = _o_.battleid;
			taskid = _o_.taskid;
			configid = _o_.configid;
			environment = _o_.environment;
			phase = _o_.phase;
			battletype = _o_.battletype;
			areatype = _o_.areatype;
			areaconf = _o_.areaconf;
			hostform = _o_.hostform;
			guestform = _o_.guestform;
			monstertype = _o_.monstertype;
			roleids = new HashMap<Long, Integer>();
			roleids.putAll(_o_.roleids);
			fighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			skipeddeadfighters = new HashSet<Integer>();
			skipeddeadfighters.addAll(_o_.skipeddeadfighters);
			monsters = new HashMap<Integer, xbean.Monster>();
			for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new Monster.Data(_e_.getValue()));
			failedmonsters = new LinkedList<xbean.FailedMonster>();
			for (xbean.FailedMonster _v_ : _o_.failedmonsters)
				failedmonsters.add(new FailedMonster.Data(_v_));
			inifighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
				inifighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			audience = new HashMap<Long, Integer>();
			audience.putAll(_o_.audience);
			watchers = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
				watchers.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			monsterid = _o_.monsterid;
			round = _o_.round;
			roundtime = _o_.roundtime;
			scriptplaytime = _o_.scriptplaytime;
			decisions = new HashMap<Integer, xbean.Decision>();
			for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
				decisions.put(_e_.getKey(), new Decision.Data(_e_.getValue()));
			feedbacks = new HashSet<Long>();
			feedbacks.addAll(_o_.feedbacks);
			battleresult = _o_.battleresult;
			roundresult = new HashMap<Integer, Integer>();
			roundresult.putAll(_o_.roundresult);
			roundendaiaction = new LinkedList<Integer>();
			roundendaiaction.addAll(_o_.roundendaiaction);
			protectormap = new HashMap<Integer, xbean.Protectors>();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), new Protectors.Data(_e_.getValue()));
			battleais = new HashMap<Integer, Integer>();
			battleais.putAll(_o_.battleais);
			battledatas = new HashMap<Integer, Float>();
			battledatas.putAll(_o_.battledatas);
		}

		/**
		 * The same layout as the bean's marshal, without the check. Both must change together, and
		 * data written by either form can be read by either unmarshal.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)31);
			_os_.marshal((short)10241);
			_os_.marshal(battleid);
			_os_.marshal((short)8194);
			_os_.marshal(taskid);
			_os_.marshal((short)8195);
			_os_.marshal(configid);
			_os_.marshal((short)8196);
			_os_.marshal(environment);
			_os_.marshal((short)8197);
			_os_.marshal(phase);
			_os_.marshal((short)8198);
			_os_.marshal(battletype);
			_os_.marshal((short)8199);
			_os_.marshal(areatype);
			_os_.marshal((short)8200);
			_os_.marshal(areaconf);
			_os_.marshal((short)8201);
			_os_.marshal(hostform);
			_os_.marshal((short)8202);
			_os_.marshal(guestform);
			_os_.marshal((short)8203);
			_os_.marshal(monstertype);
			_os_.marshal((short)22540);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(roleids.size());
				for (Map.Entry<Long, Integer> _e_ : roleids.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22541);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(fighters.size());
				for (Map.Entry<Integer, xbean.Fighter> _e_ : fighters.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)20494);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(skipeddeadfighters.size());
				for (Integer _v_ : skipeddeadfighters)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22543);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(monsters.size());
				for (Map.Entry<Integer, xbean.Monster> _e_ : monsters.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)20496);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(failedmonsters.size());
				for (xbean.FailedMonster _v_ : failedmonsters)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22545);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(inifighters.size());
				for (Map.Entry<Integer, xbean.Fighter> _e_ : inifighters.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22546);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(audience.size());
				for (Map.Entry<Long, Integer> _e_ : audience.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22547);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(watchers.size());
				for (Map.Entry<Integer, xbean.Fighter> _e_ : watchers.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10260);
			_os_.marshal(monsterid);
			_os_.marshal((short)8213);
			_os_.marshal(round);
			_os_.marshal((short)10262);
			_os_.marshal(roundtime);
			_os_.marshal((short)10263);
			_os_.marshal(scriptplaytime);
			_os_.marshal((short)22552);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(decisions.size());
				for (Map.Entry<Integer, xbean.Decision> _e_ : decisions.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)20505);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(feedbacks.size());
				for (Long _v_ : feedbacks)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8218);
			_os_.marshal(battleresult);
			_os_.marshal((short)22555);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(roundresult.size());
				for (Map.Entry<Integer, Integer> _e_ : roundresult.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)20508);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(roundendaiaction.size());
				for (Integer _v_ : roundendaiaction)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22557);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(protectormap.size());
				for (Map.Entry<Integer, xbean.Protectors> _e_ : protectormap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22558);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(battleais.size());
				for (Map.Entry<Integer, Integer> _e_ : battleais.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22559);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(battledatas.size());
				for (Map.Entry<Integer, Float> _e_ : battledatas.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag-dispatch loop as the bean's unmarshal, with the same merge rules and the
			// same 12-entry replacement threshold for HashMap fields.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					battleid = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					taskid = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					configid = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					environment = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					phase = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					battletype = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					areatype = _os_.unmarshal_int();
					break;
				}
				case 8200: {
					areaconf = _os_.unmarshal_int();
					break;
				}
				case 8201: {
					hostform = _os_.unmarshal_int();
					break;
				}
				case 8202: {
					guestform = _os_.unmarshal_int();
					break;
				}
				case 8203: {
					monstertype = _os_.unmarshal_int();
					break;
				}
				case 22540: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// For 12 or more entries the map is replaced with capacity twice the count;
					// for fewer, entries are added to the current map.
					if (size >= 12) roleids = new HashMap<Long, Integer>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						roleids.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22541: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Nested values come from xbean.Pod factory methods and are stored with no
						// parent, since a Data passes none; they read their own bytes as beans do.
						xbean.Fighter _v_ = xbean.Pod.newFighterData();
						_v_.unmarshal(_os_);
						fighters.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20494: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						skipeddeadfighters.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22543: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) monsters = new HashMap<Integer, xbean.Monster>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.Monster _v_ = xbean.Pod.newMonsterData();
						_v_.unmarshal(_os_);
						monsters.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20496: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Appended after any entries already in the list.
						xbean.FailedMonster _v_ = xbean.Pod.newFailedMonsterData();
						_v_.unmarshal(_os_);
						failedmonsters.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22545: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.Fighter _v_ = xbean.Pod.newFighterData();
						_v_.unmarshal(_os_);
						inifighters.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22546: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) audience = new HashMap<Long, Integer>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						audience.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22547: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.Fighter _v_ = xbean.Pod.newFighterData();
						_v_.unmarshal(_os_);
						watchers.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10260: {
					monsterid = _os_.unmarshal_long();
					break;
				}
				case 8213: {
					round = _os_.unmarshal_int();
					break;
				}
				case 10262: {
					roundtime = _os_.unmarshal_long();
					break;
				}
				case 10263: {
					scriptplaytime = _os_.unmarshal_long();
					break;
				}
				case 22552: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) decisions = new HashMap<Integer, xbean.Decision>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.Decision _v_ = xbean.Pod.newDecisionData();
						_v_.unmarshal(_os_);
						decisions.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20505: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						feedbacks.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8218: {
					battleresult = _os_.unmarshal_int();
					break;
				}
				case 22555: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) roundresult = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						roundresult.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20508: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						roundendaiaction.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22557: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) protectormap = new HashMap<Integer, xbean.Protectors>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.Protectors _v_ = xbean.Pod.newProtectorsData();
						_v_.unmarshal(_os_);
						protectormap.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22558: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) battleais = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						battleais.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22559: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) battledatas = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0.0f;
						_v_ = _os_.unmarshal_float();
						battledatas.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				// Unknown tags are skipped exactly as in the bean, so either form tolerates extra
				// fields.
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * A new Data each time, never this instance.
		 */
		@Override
		public xbean.BattleResult copy() {
			return new Data(this);
		}

		/**
		 * Fills a pooled instance from this Data; see PoolData.newData.
		 */
		@Override
		public xbean.BattleResult toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleResult toData() {
			return new Data(this);
		}

		/**
		 * Builds a new unparented bean from this Data's values.
		 */
		@Override
		public xbean.BattleResult toBean() {
			return new BattleResult(this, null, null);
		}

		/**
		 * Returns this instance itself with no copy.
		 */
		@Override
		public xbean.BattleResult toDataIf() {
			return this;
		}

		/**
		 * Always a new bean, unlike the bean's toBeanIf, which returns the bean itself.
		 */
		@Override
		public xbean.BattleResult toBeanIf() {
			return new BattleResult(this, null, null);
		}

		/**
		 * A Data carries no xdb parent, name or object id, so all four metadata queries throw
		 * instead of returning a value.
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

		/**
		 * A Data has no read-only view, so this always throws.
		 */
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

		/**
		 * Plain field reads with no check and no logging.
		 */
		@Override
		public long getBattleid() {
			return battleid;
		}

		@Override
		public int getTaskid() {
			return taskid;
		}

		@Override
		public int getConfigid() {
			return configid;
		}

		@Override
		public int getEnvironment() {
			return environment;
		}

		@Override
		public int getPhase() {
			return phase;
		}

		@Override
		public int getBattletype() {
			return battletype;
		}

		@Override
		public int getAreatype() {
			return areatype;
		}

		@Override
		public int getAreaconf() {
			return areaconf;
		}

		@Override
		public int getHostform() {
			return hostform;
		}

		@Override
		public int getGuestform() {
			return guestform;
		}

		@Override
		public int getMonstertype() {
			return monstertype;
		}

		/**
		 * Returns the internal map itself; callers that edit it edit this Data.
		 */
		@Override
		public Map<Long, Integer> getRoleids() {
			return roleids;
		}

		@Override
		public Map<Long, Integer> getRoleidsAsData() {
			Data _o_ = this;
			Map<Long, Integer> roleids = new HashMap<Long, Integer>();
			roleids.putAll(_o_.roleids);
			return roleids;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getFighters() {
			return fighters;
		}

		/**
		 * Copies each Fighter into a new Fighter.Data in key order, detached from this Data's own
		 * values.
		 */
		@Override
		public NavigableMap<Integer, xbean.Fighter> getFightersAsData() {
			Data _o_ = this;
			NavigableMap<Integer, xbean.Fighter> fighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return fighters;
		}

		/**
		 * Returns the internal HashSet directly.
		 */
		@Override
		public Set<Integer> getSkipeddeadfighters() {
			return skipeddeadfighters;
		}

		@Override
		public Set<Integer> getSkipeddeadfightersAsData() {
			Data _o_ = this;
			Set<Integer> skipeddeadfighters = new HashSet<Integer>();
			skipeddeadfighters.addAll(_o_.skipeddeadfighters);
			return skipeddeadfighters;
		}

		@Override
		public Map<Integer, xbean.Monster> getMonsters() {
			return monsters;
		}

		@Override
		public Map<Integer, xbean.Monster> getMonstersAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Monster> monsters = new HashMap<Integer, xbean.Monster>();
			for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new Monster.Data(_e_.getValue()));
			return monsters;
		}

		/**
		 * Returns the internal list directly; removals and insertions through it change this Data.
		 */
		@Override
		public List<xbean.FailedMonster> getFailedmonsters() {
			return failedmonsters;
		}

		@Override
		public List<xbean.FailedMonster> getFailedmonstersAsData() {
			Data _o_ = this;
			List<xbean.FailedMonster> failedmonsters = new LinkedList<xbean.FailedMonster>();
			for (xbean.FailedMonster _v_ : _o_.failedmonsters)
				failedmonsters.add(new FailedMonster.Data(_v_));
			return failedmonsters;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getInifighters() {
			return inifighters;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getInifightersAsData() {
			Data _o_ = this;
			NavigableMap<Integer, xbean.Fighter> inifighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
				inifighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return inifighters;
		}

		@Override
		public Map<Long, Integer> getAudience() {
			return audience;
		}

		@Override
		public Map<Long, Integer> getAudienceAsData() {
			Data _o_ = this;
			Map<Long, Integer> audience = new HashMap<Long, Integer>();
			audience.putAll(_o_.audience);
			return audience;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getWatchers() {
			return watchers;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getWatchersAsData() {
			Data _o_ = this;
			NavigableMap<Integer, xbean.Fighter> watchers = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
				watchers.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return watchers;
		}

		@Override
		public long getMonsterid() {
			return monsterid;
		}

		@Override
		public int getRound() {
			return round;
		}

		@Override
		public long getRoundtime() {
			return roundtime;
		}

		@Override
		public long getScriptplaytime() {
			return scriptplaytime;
		}

		/**
		 * Returns the internal decisions map; its Decision values are this Data's own instances.
		 */
		@Override
		public Map<Integer, xbean.Decision> getDecisions() {
			return decisions;
		}

		@Override
		public Map<Integer, xbean.Decision> getDecisionsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Decision> decisions = new HashMap<Integer, xbean.Decision>();
			for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
				decisions.put(_e_.getKey(), new Decision.Data(_e_.getValue()));
			return decisions;
		}

		@Override
		public Set<Long> getFeedbacks() {
			return feedbacks;
		}

		@Override
		public Set<Long> getFeedbacksAsData() {
			Data _o_ = this;
			Set<Long> feedbacks = new HashSet<Long>();
			feedbacks.addAll(_o_.feedbacks);
			return feedbacks;
		}

		@Override
		public int getBattleresult() {
			return battleresult;
		}

		@Override
		public Map<Integer, Integer> getRoundresult() {
			return roundresult;
		}

		@Override
		public Map<Integer, Integer> getRoundresultAsData() {
			Data _o_ = this;
			Map<Integer, Integer> roundresult = new HashMap<Integer, Integer>();
			roundresult.putAll(_o_.roundresult);
			return roundresult;
		}

		@Override
		public List<Integer> getRoundendaiaction() {
			return roundendaiaction;
		}

		@Override
		public List<Integer> getRoundendaiactionAsData() {
			Data _o_ = this;
			List<Integer> roundendaiaction = new LinkedList<Integer>();
			roundendaiaction.addAll(_o_.roundendaiaction);
			return roundendaiaction;
		}

		@Override
		public Map<Integer, xbean.Protectors> getProtectormap() {
			return protectormap;
		}

		@Override
		public Map<Integer, xbean.Protectors> getProtectormapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Protectors> protectormap = new HashMap<Integer, xbean.Protectors>();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), new Protectors.Data(_e_.getValue()));
			return protectormap;
		}

		@Override
		public Map<Integer, Integer> getBattleais() {
			return battleais;
		}

		@Override
		public Map<Integer, Integer> getBattleaisAsData() {
			Data _o_ = this;
			Map<Integer, Integer> battleais = new HashMap<Integer, Integer>();
			battleais.putAll(_o_.battleais);
			return battleais;
		}

		@Override
		public Map<Integer, Float> getBattledatas() {
			return battledatas;
		}

		@Override
		public Map<Integer, Float> getBattledatasAsData() {
			Data _o_ = this;
			Map<Integer, Float> battledatas = new HashMap<Integer, Float>();
			battledatas.putAll(_o_.battledatas);
			return battledatas;
		}

		/**
		 * Plain assignment with no log, so nothing here can be rolled back.
		 */
		@Override
		public void setBattleid(long _v_) {
			battleid = _v_;
		}

		@Override
		public void setTaskid(int _v_) {
			taskid = _v_;
		}

		@Override
		public void setConfigid(int _v_) {
			configid = _v_;
		}

		@Override
		public void setEnvironment(int _v_) {
			environment = _v_;
		}

		@Override
		public void setPhase(int _v_) {
			phase = _v_;
		}

		@Override
		public void setBattletype(int _v_) {
			battletype = _v_;
		}

		@Override
		public void setAreatype(int _v_) {
			areatype = _v_;
		}

		@Override
		public void setAreaconf(int _v_) {
			areaconf = _v_;
		}

		@Override
		public void setHostform(int _v_) {
			hostform = _v_;
		}

		@Override
		public void setGuestform(int _v_) {
			guestform = _v_;
		}

		@Override
		public void setMonstertype(int _v_) {
			monstertype = _v_;
		}

		@Override
		public void setMonsterid(long _v_) {
			monsterid = _v_;
		}

		/**
		 * Any int is stored as given.
		 */
		@Override
		public void setRound(int _v_) {
			round = _v_;
		}

		@Override
		public void setRoundtime(long _v_) {
			roundtime = _v_;
		}

		@Override
		public void setScriptplaytime(long _v_) {
			scriptplaytime = _v_;
		}

		@Override
		public void setBattleresult(int _v_) {
			battleresult = _v_;
		}

		/**
		 * Only another Data can be equal; a bean or Const with identical values compares false
		 * here. A PoolData is a Data, so it compares by value with a plain Data.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (battleid != _o_.battleid) return false;
				if (taskid != _o_.taskid) return false;
				if (configid != _o_.configid) return false;
				if (environment != _o_.environment) return false;
				if (phase != _o_.phase) return false;
				if (battletype != _o_.battletype) return false;
				if (areatype != _o_.areatype) return false;
				if (areaconf != _o_.areaconf) return false;
				if (hostform != _o_.hostform) return false;
				if (guestform != _o_.guestform) return false;
				if (monstertype != _o_.monstertype) return false;
				if (!roleids.equals(_o_.roleids)) return false;
				if (!fighters.equals(_o_.fighters)) return false;
				if (!skipeddeadfighters.equals(_o_.skipeddeadfighters)) return false;
				if (!monsters.equals(_o_.monsters)) return false;
				if (!failedmonsters.equals(_o_.failedmonsters)) return false;
				if (!inifighters.equals(_o_.inifighters)) return false;
				if (!audience.equals(_o_.audience)) return false;
				if (!watchers.equals(_o_.watchers)) return false;
				if (monsterid != _o_.monsterid) return false;
				if (round != _o_.round) return false;
				if (roundtime != _o_.roundtime) return false;
				if (scriptplaytime != _o_.scriptplaytime) return false;
				if (!decisions.equals(_o_.decisions)) return false;
				if (!feedbacks.equals(_o_.feedbacks)) return false;
				if (battleresult != _o_.battleresult) return false;
				if (!roundresult.equals(_o_.roundresult)) return false;
				if (!roundendaiaction.equals(_o_.roundendaiaction)) return false;
				if (!protectormap.equals(_o_.protectormap)) return false;
				if (!battleais.equals(_o_.battleais)) return false;
				if (!battledatas.equals(_o_.battledatas)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same summing formula as the bean's hashCode, with the same narrowing of long fields to
		 * their low 32 bits.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += battleid;
			_h_ += taskid;
			_h_ += configid;
			_h_ += environment;
			_h_ += phase;
			_h_ += battletype;
			_h_ += areatype;
			_h_ += areaconf;
			_h_ += hostform;
			_h_ += guestform;
			_h_ += monstertype;
			_h_ += roleids.hashCode();
			_h_ += fighters.hashCode();
			_h_ += skipeddeadfighters.hashCode();
			_h_ += monsters.hashCode();
			_h_ += failedmonsters.hashCode();
			_h_ += inifighters.hashCode();
			_h_ += audience.hashCode();
			_h_ += watchers.hashCode();
			_h_ += monsterid;
			_h_ += round;
			_h_ += roundtime;
			_h_ += scriptplaytime;
			_h_ += decisions.hashCode();
			_h_ += feedbacks.hashCode();
			_h_ += battleresult;
			_h_ += roundresult.hashCode();
			_h_ += roundendaiaction.hashCode();
			_h_ += protectormap.hashCode();
			_h_ += battleais.hashCode();
			_h_ += battledatas.hashCode();
			return _h_;
		}

		/**
		 * Same output format as the bean's toString.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(battleid).append(",");
			_sb_.append(taskid).append(",");
			_sb_.append(configid).append(",");
			_sb_.append(environment).append(",");
			_sb_.append(phase).append(",");
			_sb_.append(battletype).append(",");
			_sb_.append(areatype).append(",");
			_sb_.append(areaconf).append(",");
			_sb_.append(hostform).append(",");
			_sb_.append(guestform).append(",");
			_sb_.append(monstertype).append(",");
			_sb_.append(roleids).append(",");
			_sb_.append(fighters).append(",");
			_sb_.append(skipeddeadfighters).append(",");
			_sb_.append(monsters).append(",");
			_sb_.append(failedmonsters).append(",");
			_sb_.append(inifighters).append(",");
			_sb_.append(audience).append(",");
			_sb_.append(watchers).append(",");
			_sb_.append(monsterid).append(",");
			_sb_.append(round).append(",");
			_sb_.append(roundtime).append(",");
			_sb_.append(scriptplaytime).append(",");
			_sb_.append(decisions).append(",");
			_sb_.append(feedbacks).append(",");
			_sb_.append(battleresult).append(",");
			_sb_.append(roundresult).append(",");
			_sb_.append(roundendaiaction).append(",");
			_sb_.append(protectormap).append(",");
			_sb_.append(battleais).append(",");
			_sb_.append(battledatas);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data whose instances come from a shared BeanPool and are refilled in place rather than
	// newly allocated.
	public static final class PoolData extends Data {
		/**
		 * Shared static pool of BattleResult data. newBean is the pool's factory for new PoolData
		 * instances.
		 */
		public static BeanPool<xbean.BattleResult> dataPool = new BeanPool<xbean.BattleResult>() {
			protected xbean.BattleResult newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it from a bean, a Data or a Const. A null bean
		 * raises NullPointerException, and any other implementation raises
		 * UnsupportedOperationException. The filled instance is passed to Procedure.paddData when
		 * a transaction is current. Both forms' toPoolData and copy below come through here.
		 */
		public static PoolData newData(xbean.BattleResult bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			// The call resolves to PoolData's own assign, which reuses the pooled containers;
			// Data's private assign is not used on this path.
			if (bean instanceof BattleResult) data.assign((BattleResult)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the instance is returned without that registration.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the collections for reuse but leaves the scalars, since the next assign
		 * overwrites every one of them.
		 */
		@Override
		public void _reset_unsafe_() {
			roleids.clear();
			fighters.clear();
			skipeddeadfighters.clear();
			monsters.clear();
			failedmonsters.clear();
			inifighters.clear();
			audience.clear();
			watchers.clear();
			decisions.clear();
			feedbacks.clear();
			roundresult.clear();
			roundendaiaction.clear();
			protectormap.clear();
			battleais.clear();
			battledatas.clear();
		}

		/**
		 * Clears and refills the pooled instance's own containers instead of allocating new ones,
		 * so a reused instance keeps its container objects. Nested values are drawn from their own
		 * types' PoolData pools.
		 */
		private void assign(BattleResult _o_) {
			battleid = _o_.battleid;
			taskid = _o_.taskid;
			configid = _o_.configid;
			environment = _o_.environment;
			phase = _o_.phase;
			battletype = _o_.battletype;
			areatype = _o_.areatype;
			areaconf = _o_.areaconf;
			hostform = _o_.hostform;
			guestform = _o_.guestform;
			monstertype = _o_.monstertype;
			// Clearing first matters: a reused instance may still hold entries from an earlier
			// use, and putAll alone would merge into them.
			roleids.clear();
			roleids.putAll(_o_.roleids);
			fighters.clear();
			// Each nested Fighter comes from Fighter.PoolData.newData, so nested values are pooled
			// the same way this instance is.
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), Fighter.PoolData.newData(_e_.getValue()));
			skipeddeadfighters.clear();
			skipeddeadfighters.addAll(_o_.skipeddeadfighters);
			monsters.clear();
			for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), Monster.PoolData.newData(_e_.getValue()));
			failedmonsters.clear();
			for (xbean.FailedMonster _v_ : _o_.failedmonsters)
				failedmonsters.add(FailedMonster.PoolData.newData(_v_));
			inifighters.clear();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
				inifighters.put(_e_.getKey(), Fighter.PoolData.newData(_e_.getValue()));
			audience.clear();
			audience.putAll(_o_.audience);
			watchers.clear();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
				watchers.put(_e_.getKey(), Fighter.PoolData.newData(_e_.getValue()));
			monsterid = _o_.monsterid;
			round = _o_.round;
			roundtime = _o_.roundtime;
			scriptplaytime = _o_.scriptplaytime;
			decisions.clear();
			for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
				decisions.put(_e_.getKey(), Decision.PoolData.newData(_e_.getValue()));
			feedbacks.clear();
			feedbacks.addAll(_o_.feedbacks);
			battleresult = _o_.battleresult;
			roundresult.clear();
			roundresult.putAll(_o_.roundresult);
			roundendaiaction.clear();
			roundendaiaction.addAll(_o_.roundendaiaction);
			protectormap.clear();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), Protectors.PoolData.newData(_e_.getValue()));
			battleais.clear();
			battleais.putAll(_o_.battleais);
			battledatas.clear();
			battledatas.putAll(_o_.battledatas);
		}

		/**
		 * Same clear-and-refill copy when the source is a Data, including another PoolData.
		 */
		private void assign(Data _o_) {
			battleid = _o_.battleid;
			taskid = _o_.taskid;
			configid = _o_.configid;
			environment = _o_.environment;
			phase = _o_.phase;
			battletype = _o_.battletype;
			areatype = _o_.areatype;
			areaconf = _o_.areaconf;
			hostform = _o_.hostform;
			guestform = _o_.guestform;
			monstertype = _o_.monstertype;
			roleids.clear();
			roleids.putAll(_o_.roleids);
			fighters.clear();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), Fighter.PoolData.newData(_e_.getValue()));
			skipeddeadfighters.clear();
			skipeddeadfighters.addAll(_o_.skipeddeadfighters);
			monsters.clear();
			for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), Monster.PoolData.newData(_e_.getValue()));
			failedmonsters.clear();
			for (xbean.FailedMonster _v_ : _o_.failedmonsters)
				failedmonsters.add(FailedMonster.PoolData.newData(_v_));
			inifighters.clear();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
				inifighters.put(_e_.getKey(), Fighter.PoolData.newData(_e_.getValue()));
			audience.clear();
			audience.putAll(_o_.audience);
			watchers.clear();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
				watchers.put(_e_.getKey(), Fighter.PoolData.newData(_e_.getValue()));
			monsterid = _o_.monsterid;
			round = _o_.round;
			roundtime = _o_.roundtime;
			scriptplaytime = _o_.scriptplaytime;
			// decisions is cleared before new pooled Decision values are added, so no entry from
			// an earlier use survives.
			decisions.clear();
			for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
				decisions.put(_e_.getKey(), Decision.PoolData.newData(_e_.getValue()));
			feedbacks.clear();
			feedbacks.addAll(_o_.feedbacks);
			battleresult = _o_.battleresult;
			roundresult.clear();
			roundresult.putAll(_o_.roundresult);
			roundendaiaction.clear();
			roundendaiaction.addAll(_o_.roundendaiaction);
			protectormap.clear();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), Protectors.PoolData.newData(_e_.getValue()));
			battleais.clear();
			battleais.putAll(_o_.battleais);
			battledatas.clear();
			battledatas.putAll(_o_.battledatas);
		}

		/**
		 * A copy of a PoolData is another pooled instance obtained through newData, not a plain
		 * Data.
		 */
		@Override
		public xbean.BattleResult copy() {
			return newData(this);
		}
	}
}

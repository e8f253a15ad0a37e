/*
 * Holds the mutable state of one battle as an xdb bean and exposes it in four forms. BattleInfo is
 * the transactional form. Each setter registers a rollback log through Logs.logIf before it
 * writes. Each collection getter returns a Logs wrapper keyed by the field name, so changes made
 * through it pass through the logging layer. Const is a read-only view over the same fields. Data
 * is a plain holder with no logging. PoolData is a Data taken from a static BeanPool and filled
 * field by field by assign. Serialization and construction from another instance throw
 * UnsupportedOperationException, so toPoolData is the only conversion shown here that returns a
 * detached snapshot.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * The field list below is repeated in the constructor, _reset_unsafe_, equals, hashCode, toString,
 * newListenable, Const, Data, the Data constructor and both PoolData.assign methods. A field added
 * here must be added to each of those places, or that path leaves the new field out of comparison,
 * hashing, copying or resetting.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BattleInfo extends XBean implements xbean.BattleInfo {
	// Scalar fields are read by the getters and written by setters that log the previous value
	// first. Assigning them directly from inside this class skips that log, so such a write is not
	// undone when the transaction rolls back.
	protected long battleid;
	protected int configid;
	protected int background;
	protected int bgm;
	protected int environment;
	protected int envchangefrom;
	protected int phase;
	protected int round;
	protected boolean canrunaway;
	protected int autokey;
	protected int battlelevel;
	protected int battletype;
	protected int areatype;
	protected int areaconf;
	protected long monsterid;
	protected int monstertype;
	// The elements are ares.logic.battle objects rather than xbean types. The assign methods copy
	// only the references into a PoolData, never the handler objects themselves.
	protected ArrayList<ares.logic.battle.BattleEndHandler> battleendhandlers;
	protected int hostform;
	protected int guestform;
	protected int hostformlevel;
	protected int guestformlevel;
	// These Integer-to-Float maps are copied by the AsData getters with putAll. Integer and Float
	// are immutable, so such a copy shares nothing that can be changed.
	protected HashMap<Integer, Float> hostdefendattrs;
	protected HashMap<Integer, Float> guestdefendattrs;
	// Long keys map to Integer values. equals compares the maps by content, so two beans whose
	// entries were inserted in a different order are still equal here.
	protected HashMap<Long, Integer> roleids;
	// The TreeMap keeps entries in ascending Integer key order, and getFighters exposes it as a
	// NavigableMap; inifighters and watchers use the same layout. The values are xbean.Fighter
	// beans, so the AsData getters and assign build a new value for each entry instead of sharing
	// the bean's own Fighter.
	protected TreeMap<Integer, xbean.Fighter> fighters;
	// The values are runtime ares.logic.battle.Fighter objects rather than beans. assign copies
	// them by reference, so a PoolData and this bean point at the same Fighter objects.
	protected HashMap<Integer, ares.logic.battle.Fighter> fighterobjects;
	// The bean stores this set as a SetX, while Data stores it as a HashSet. The two kinds are
	// never compared with each other, because BattleInfo.equals and Data.equals each accept only
	// their own kind.
	protected SetX<Integer> skipeddeadfighters;
	protected HashMap<Integer, xbean.Monster> monsters;
	// The LinkedList keeps FailedMonster beans in insertion order. List equality in equals depends
	// on that order, unlike the map and set fields, which compare by content only.
	protected LinkedList<xbean.FailedMonster> failedmonsters;
	protected TreeMap<Integer, xbean.Fighter> inifighters;
	protected HashMap<Long, Integer> audience;
	protected TreeMap<Integer, xbean.Fighter> watchers;
	protected LinkedList<Long> offlineroleids;
	protected long roundtime;
	protected long scriptplaytime;
	// Decision beans keyed by Integer. The AsData getter and assign replace every value with a
	// Decision.Data or a pooled Decision copy.
	protected HashMap<Integer, xbean.Decision> decisions;
	protected SetX<Long> feedbacks;
	protected int battleresult;
	protected HashMap<Integer, Integer> roundresult;
	protected HashMap<Integer, xbean.Protectors> protectormap;
	// These scheduled timer handles exist only in memory. They start null, _reset_unsafe_ sets
	// them back to null, and equals compares them with a null-safe test that treats two nulls as
	// equal.
	protected java.util.concurrent.ScheduledFuture<?> autooptimeout;
	protected java.util.concurrent.ScheduledFuture<?> timeout;
	protected LinkedList<xbean.BattleAI> battleais;
	// The script engine reference starts null. _reset_unsafe_ only sets it to null and makes no
	// call on the engine, so anything the engine needs done before it is dropped must happen
	// before the reset.
	protected ares.script.FightJSEngine engine;
	protected HashMap<Integer, ares.logic.battle.ActionChangedAttrs> fighterchangedattrs;
	protected HashMap<Integer, Float> battledatas;
	// This nullable runtime fighter reference is handled the same way as the timers: hashCode adds
	// 0 for null, and equals passes only when both sides are null or the engine-side objects'
	// equals agrees.
	protected ares.logic.battle.Fighter fieldfighter;
	protected LinkedList<xbean.BattleEndProcedure> endprocedures;
	protected LinkedList<ares.logic.battle.NewResultItem> resultitems;
	protected LinkedList<Integer> itemtimelist;
	protected ArrayList<ares.logic.battle.act.Act> reliveacts;
	// The ArrayList keeps BattleHpChange beans in order with index access. The AsData getter also
	// builds an ArrayList, so the copy keeps that access pattern.
	protected ArrayList<xbean.BattleHpChange> allhpchanges;
	protected LinkedList<Long> deadmonsters;
	protected HashMap<Integer, Integer> waitingpets;
	protected long starttime;
	protected int battlemaxround;
	protected long replyid;
	protected long xunluonpcid;
	protected HashMap<Integer, Integer> battlerelatedata;
	// A set of Long values kept in a SetX, paired with the bossbattlecgtimeout future declared
	// below. Both are cleared by _reset_unsafe_: the set is emptied and the future set to null.
	protected SetX<Long> bossbattlecg;
	protected java.util.concurrent.ScheduledFuture<?> bossbattlecgtimeout;
	protected int hostdefendstarid;
	protected int guestdefendstarid;
	protected long sharebosskey;
	// The sharebosskey long is copied by assign, but this runtime fighter reference is not. A
	// pooled snapshot therefore carries the key without the fighter.
	protected ares.logic.battle.Fighter sharebossfighter;
	protected HashMap<Integer, xbean.RelationBuffs> usedrelationbuff;
	protected LinkedList<Integer> shanxianpetlist;

	// Empty in the bean itself. Only PoolData overrides this method, to pass the instance to its
	// BeanPool.
	public void _reset_unsafe_add_() {
	}

	// Empties every collection and sets every runtime reference to null: both timers, the engine,
	// fieldfighter, bossbattlecgtimeout and sharebossfighter. Scalar fields keep their values; for
	// example, a round of 5 stays 5 and canrunaway is not set back to true. The clears act on the
	// raw fields rather than the Logs wrappers, so this reset writes no rollback log.
	public void _reset_unsafe_() {
		battleendhandlers.clear();
		hostdefendattrs.clear();
		guestdefendattrs.clear();
		roleids.clear();
		fighters.clear();
		fighterobjects.clear();
		skipeddeadfighters.clear();
		monsters.clear();
		failedmonsters.clear();
		inifighters.clear();
		audience.clear();
		watchers.clear();
		offlineroleids.clear();
		decisions.clear();
		feedbacks.clear();
		roundresult.clear();
		protectormap.clear();
		autooptimeout = null;
		timeout = null;
		battleais.clear();
		engine = null;
		fighterchangedattrs.clear();
		battledatas.clear();
		fieldfighter = null;
		endprocedures.clear();
		resultitems.clear();
		itemtimelist.clear();
		reliveacts.clear();
		allhpchanges.clear();
		deadmonsters.clear();
		waitingpets.clear();
		battlerelatedata.clear();
		bossbattlecg.clear();
		bossbattlecgtimeout = null;
		sharebossfighter = null;
		usedrelationbuff.clear();
		shanxianpetlist.clear();
	}

	// The public constructors all route through here. XBean receives the parent bean and the
	// variable name, then the defaults are written and every collection is created empty. Scalars
	// not listed keep Java's zero value.
	BattleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		configid = 0;
		background = 0;
		bgm = 0;
		round = 0;
		// canrunaway defaults to true, and monsterid and monstertype below default to -1.
		// _reset_unsafe_ does not restore these defaults.
		canrunaway = true;
		autokey = 0;
		battlelevel = 0;
		monsterid = -1;
		monstertype = -1;
		battleendhandlers = new ArrayList<ares.logic.battle.BattleEndHandler>();
		hostdefendattrs = new HashMap<Integer, Float>();
		guestdefendattrs = new HashMap<Integer, Float>();
		roleids = new HashMap<Long, Integer>();
		fighters = new TreeMap<Integer, xbean.Fighter>();
		fighterobjects = new HashMap<Integer, ares.logic.battle.Fighter>();
		skipeddeadfighters = new SetX<Integer>();
		monsters = new HashMap<Integer, xbean.Monster>();
		failedmonsters = new LinkedList<xbean.FailedMonster>();
		inifighters = new TreeMap<Integer, xbean.Fighter>();
		audience = new HashMap<Long, Integer>();
		watchers = new TreeMap<Integer, xbean.Fighter>();
		offlineroleids = new LinkedList<Long>();
		// scriptplaytime starts at 1000 and battleresult at 2. These and the two -1 values are the
		// only non-zero numeric defaults.
		scriptplaytime = 1000;
		decisions = new HashMap<Integer, xbean.Decision>();
		feedbacks = new SetX<Long>();
		battleresult = 2;
		roundresult = new HashMap<Integer, Integer>();
		protectormap = new HashMap<Integer, xbean.Protectors>();
		autooptimeout = null;
		timeout = null;
		battleais = new LinkedList<xbean.BattleAI>();
		engine = null;
		fighterchangedattrs = new HashMap<Integer, ares.logic.battle.ActionChangedAttrs>();
		battledatas = new HashMap<Integer, Float>();
		fieldfighter = null;
		endprocedures = new LinkedList<xbean.BattleEndProcedure>();
		resultitems = new LinkedList<ares.logic.battle.NewResultItem>();
		itemtimelist = new LinkedList<Integer>();
		reliveacts = new ArrayList<ares.logic.battle.act.Act>();
		allhpchanges = new ArrayList<xbean.BattleHpChange>();
		deadmonsters = new LinkedList<Long>();
		waitingpets = new HashMap<Integer, Integer>();
		battlerelatedata = new HashMap<Integer, Integer>();
		bossbattlecg = new SetX<Long>();
		bossbattlecgtimeout = null;
		sharebossfighter = null;
		usedrelationbuff = new HashMap<Integer, xbean.RelationBuffs>();
		shanxianpetlist = new LinkedList<Integer>();
	}

	// Builds a root bean with a null parent and a null variable name, using the defaults of the
	// three-argument constructor.
	public BattleInfo() {
		this(0, null, null);
	}

	// Forwards to the constructor that takes an xbean.BattleInfo source, which always throws
	// UnsupportedOperationException. This constructor therefore never returns normally, and
	// neither do copy() and toBean(), which call it.
	public BattleInfo(BattleInfo _o_) {
		this(_o_, null, null);
	}

	// XBean's constructor runs first, then UnsupportedOperationException is thrown before any
	// field of the source is read. Data.toBean and Data.toBeanIf also reach this constructor.
	BattleInfo(xbean.BattleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	// Always throws UnsupportedOperationException, so this bean has no byte-stream form.
	// Const.marshal delegates here and throws the same exception.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		throw new UnsupportedOperationException();
	}

	// Reading this bean from a stream throws in the same way. Const.unmarshal throws after its
	// verify call, and Data.unmarshal throws as well.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}

	// Runs the verify check, then calls the copy constructor, which throws. copy() on a bean
	// therefore ends in UnsupportedOperationException.
	@Override
	public xbean.BattleInfo copy() {
		_xdb_verify_unsafe_();
		return new BattleInfo(this);
	}

	// Of the conversion methods shown here, only this one returns a snapshot. PoolData.newData
	// draws an instance from the pool and copies every field from this bean into it through
	// assign.
	@Override
	public xbean.BattleInfo toPoolData() {
		return PoolData.newData(this);
	}

	// new Data(this) reaches the Data constructor that takes an xbean.BattleInfo, which always
	// throws UnsupportedOperationException.
	@Override
	public xbean.BattleInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Takes the same path as copy(): the verify check, then the throwing copy constructor.
	@Override
	public xbean.BattleInfo toBean() {
		_xdb_verify_unsafe_();
		return new BattleInfo(this);
	}

	// Of the pair toDataIf and toBeanIf, this one has to build a Data, and that Data constructor
	// throws. A bean can therefore not be turned into a Data this way.
	@Override
	public xbean.BattleInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns this live bean itself, not a copy, because it is already in bean form. Changes made
	// through the result go through the logging setters and wrappers like any other change.
	@Override
	public xbean.BattleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call creates a new Const view over this same bean. Views keep no state of their own;
	// every read goes back to the outer bean's fields.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Every scalar getter runs _xdb_verify_unsafe_ before it reads the field. Primitives are
	// returned by value, so a caller cannot change the bean through them.
	@Override
	public long getBattleid() {
		_xdb_verify_unsafe_();
		return battleid;
	}

	@Override
	public int getConfigid() {
		_xdb_verify_unsafe_();
		return configid;
	}

	@Override
	public int getBackground() {
		_xdb_verify_unsafe_();
		return background;
	}

	@Override
	public int getBgm() {
		_xdb_verify_unsafe_();
		return bgm;
	}

	@Override
	public int getEnvironment() {
		_xdb_verify_unsafe_();
		return environment;
	}

	@Override
	public int getEnvchangefrom() {
		_xdb_verify_unsafe_();
		return envchangefrom;
	}

	@Override
	public int getPhase() {
		_xdb_verify_unsafe_();
		return phase;
	}

	// Reads the round counter. The value comes only from setRound or the construction default of
	// 0; _reset_unsafe_ leaves it alone.
	@Override
	public int getRound() {
		_xdb_verify_unsafe_();
		return round;
	}

	// Returns the primitive flag, which defaults to true at construction and is not touched by
	// _reset_unsafe_.
	@Override
	public boolean getCanrunaway() {
		_xdb_verify_unsafe_();
		return canrunaway;
	}

	@Override
	public int getAutokey() {
		_xdb_verify_unsafe_();
		return autokey;
	}

	@Override
	public int getBattlelevel() {
		_xdb_verify_unsafe_();
		return battlelevel;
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
	public long getMonsterid() {
		_xdb_verify_unsafe_();
		return monsterid;
	}

	@Override
	public int getMonstertype() {
		_xdb_verify_unsafe_();
		return monstertype;
	}

	// Returns Logs.logList around the real list under a LogKey named after the field. Additions
	// and removals through the returned list go through that logging layer, and the raw ArrayList
	// itself is never handed out.
	@Override
	public List<ares.logic.battle.BattleEndHandler> getBattleendhandlers() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "battleendhandlers"), battleendhandlers);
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
	public int getHostformlevel() {
		_xdb_verify_unsafe_();
		return hostformlevel;
	}

	@Override
	public int getGuestformlevel() {
		_xdb_verify_unsafe_();
		return guestformlevel;
	}

	// Returns the live map wrapped by Logs.logMap. A put through the result changes
	// hostdefendattrs itself, not a copy.
	@Override
	public Map<Integer, Float> getHostdefendattrs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "hostdefendattrs"), hostdefendattrs);
	}

	// Builds a detached copy: a new HashMap filled with putAll and not logged. For example, if the
	// bean holds {1=0.5} and the copy's key 1 is set to 0.8, the bean still reads 0.5.
	@Override
	public Map<Integer, Float> getHostdefendattrsAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, Float> hostdefendattrs = new HashMap<Integer, Float>();
		hostdefendattrs.putAll(_o_.hostdefendattrs);
		return hostdefendattrs;
	}

	// Works the same way as the host-side getter above, over the guest-side Integer-to-Float map
	// and under its own LogKey.
	@Override
	public Map<Integer, Float> getGuestdefendattrs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "guestdefendattrs"), guestdefendattrs);
	}

	@Override
	public Map<Integer, Float> getGuestdefendattrsAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, Float> guestdefendattrs = new HashMap<Integer, Float>();
		guestdefendattrs.putAll(_o_.guestdefendattrs);
		return guestdefendattrs;
	}

	// Returns a logged view of the Long-to-Integer map. Writes through it are recorded under the
	// key "roleids", the same name newListenable registers.
	@Override
	public Map<Long, Integer> getRoleids() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "roleids"), roleids);
	}

	// Returns an unlogged HashMap copy. Long and Integer values are immutable, so the copy and the
	// bean can change independently.
	@Override
	public Map<Long, Integer> getRoleidsAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Long, Integer> roleids = new HashMap<Long, Integer>();
		roleids.putAll(_o_.roleids);
		return roleids;
	}

	// Wraps the TreeMap with Logs.logNavigableMap, so the caller keeps the NavigableMap methods
	// over fighters ordered by key.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getFighters() {
		_xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "fighters"), fighters);
	}

	// Builds a new TreeMap with the same keys and replaces each value with a new Fighter.Data
	// built from the bean's Fighter. The keys stay sorted, and no value in the result is the
	// bean's own Fighter object.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getFightersAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		NavigableMap<Integer, xbean.Fighter> fighters = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
			fighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
		return fighters;
	}

	// The map itself is logged, but its values are runtime Fighter objects. Calls made on those
	// objects are not recorded under this bean's keys.
	@Override
	public Map<Integer, ares.logic.battle.Fighter> getFighterobjects() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "fighterobjects"), fighterobjects);
	}

	// Returns the SetX wrapped by Logs.logSet. Adding an Integer that is already present leaves
	// the set unchanged, as with any Set.
	@Override
	public Set<Integer> getSkipeddeadfighters() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "skipeddeadfighters"), skipeddeadfighters);
	}

	// Copies the elements into a new SetX with addAll. The elements are Integers, so the copy
	// shares nothing that can be changed.
	@Override
	public Set<Integer> getSkipeddeadfightersAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Set<Integer> skipeddeadfighters = new SetX<Integer>();
		skipeddeadfighters.addAll(_o_.skipeddeadfighters);
		return skipeddeadfighters;
	}

	// Returns a logged view of the Integer-to-Monster map. The Monster values inside are the
	// bean's own, so changes made on them are not made through this wrapper.
	@Override
	public Map<Integer, xbean.Monster> getMonsters() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "monsters"), monsters);
	}

	// Each Monster value is rebuilt as a new Monster.Data, so the returned map and its values are
	// separate from the bean.
	@Override
	public Map<Integer, xbean.Monster> getMonstersAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, xbean.Monster> monsters = new HashMap<Integer, xbean.Monster>();
		for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
			monsters.put(_e_.getKey(), new Monster.Data(_e_.getValue()));
		return monsters;
	}

	// Returns a logged view of the ordered FailedMonster list. Indexes follow insertion order.
	@Override
	public List<xbean.FailedMonster> getFailedmonsters() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "failedmonsters"), failedmonsters);
	}

	// Builds a new LinkedList in the same order, with each element wrapped in a new
	// FailedMonster.Data.
	@Override
	public List<xbean.FailedMonster> getFailedmonstersAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		List<xbean.FailedMonster> failedmonsters = new LinkedList<xbean.FailedMonster>();
		for (xbean.FailedMonster _v_ : _o_.failedmonsters)
			failedmonsters.add(new FailedMonster.Data(_v_));
		return failedmonsters;
	}

	// inifighters has the same layout as fighters, an ordered Integer-to-Fighter TreeMap, and is
	// wrapped the same way with logNavigableMap.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getInifighters() {
		_xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "inifighters"), inifighters);
	}

	// Copies inifighters key by key into a new TreeMap, with each Fighter rebuilt as a
	// Fighter.Data.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getInifightersAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		NavigableMap<Integer, xbean.Fighter> inifighters = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
			inifighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
		return inifighters;
	}

	// Returns the Long-to-Integer audience map through Logs.logMap. Its keys and values are
	// immutable boxes.
	@Override
	public Map<Long, Integer> getAudience() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "audience"), audience);
	}

	@Override
	public Map<Long, Integer> getAudienceAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Long, Integer> audience = new HashMap<Long, Integer>();
		audience.putAll(_o_.audience);
		return audience;
	}

	// watchers is a third Integer-to-Fighter TreeMap, exposed as a logged NavigableMap like
	// fighters and inifighters.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getWatchers() {
		_xdb_verify_unsafe_();
		return Logs.logNavigableMap(new LogKey(this, "watchers"), watchers);
	}

	// Builds a sorted copy with Fighter.Data values, so changing the copy never reaches the bean's
	// watchers.
	@Override
	public NavigableMap<Integer, xbean.Fighter> getWatchersAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		NavigableMap<Integer, xbean.Fighter> watchers = new TreeMap<Integer, xbean.Fighter>();
		for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
			watchers.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
		return watchers;
	}

	// Returns a logged view of the Long list. Duplicates are allowed because it is a List; nothing
	// here checks for repeated ids.
	@Override
	public List<Long> getOfflineroleids() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "offlineroleids"), offlineroleids);
	}

	// Copies the Long list with addAll into a new LinkedList, keeping order and any duplicates.
	@Override
	public List<Long> getOfflineroleidsAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		List<Long> offlineroleids = new LinkedList<Long>();
		offlineroleids.addAll(_o_.offlineroleids);
		return offlineroleids;
	}

	@Override
	public long getRoundtime() {
		_xdb_verify_unsafe_();
		return roundtime;
	}

	// Returns scriptplaytime, which is 1000 after construction until setScriptplaytime changes it.
	@Override
	public long getScriptplaytime() {
		_xdb_verify_unsafe_();
		return scriptplaytime;
	}

	// Returns a logged view of the Integer-to-Decision map.
	@Override
	public Map<Integer, xbean.Decision> getDecisions() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "decisions"), decisions);
	}

	// Rebuilds each Decision as a Decision.Data inside a new HashMap that does not write back to
	// the bean.
	@Override
	public Map<Integer, xbean.Decision> getDecisionsAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, xbean.Decision> decisions = new HashMap<Integer, xbean.Decision>();
		for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
			decisions.put(_e_.getKey(), new Decision.Data(_e_.getValue()));
		return decisions;
	}

	// Returns the feedbacks SetX wrapped by Logs.logSet.
	@Override
	public Set<Long> getFeedbacks() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "feedbacks"), feedbacks);
	}

	// Builds a plain SetX copy of the Long elements, with no logging attached.
	@Override
	public Set<Long> getFeedbacksAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Set<Long> feedbacks = new SetX<Long>();
		feedbacks.addAll(_o_.feedbacks);
		return feedbacks;
	}

	// Returns battleresult, which is 2 after construction; _reset_unsafe_ leaves it unchanged.
	@Override
	public int getBattleresult() {
		_xdb_verify_unsafe_();
		return battleresult;
	}

	// Returns a logged view of the Integer-to-Integer map.
	@Override
	public Map<Integer, Integer> getRoundresult() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "roundresult"), roundresult);
	}

	// Returns an unlogged HashMap copy of the map's entries.
	@Override
	public Map<Integer, Integer> getRoundresultAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, Integer> roundresult = new HashMap<Integer, Integer>();
		roundresult.putAll(_o_.roundresult);
		return roundresult;
	}

	// Returns a logged view of the Integer-to-Protectors map.
	@Override
	public Map<Integer, xbean.Protectors> getProtectormap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "protectormap"), protectormap);
	}

	// Rebuilds each Protectors value as a Protectors.Data in a new map.
	@Override
	public Map<Integer, xbean.Protectors> getProtectormapAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, xbean.Protectors> protectormap = new HashMap<Integer, xbean.Protectors>();
		for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
			protectormap.put(_e_.getKey(), new Protectors.Data(_e_.getValue()));
		return protectormap;
	}

	// Returns the stored future itself. Calling cancel on it, a standard Future method, acts on
	// the scheduled task for every holder of this reference.
	@Override
	public java.util.concurrent.ScheduledFuture<?> getAutooptimeout() {
		_xdb_verify_unsafe_();
		return autooptimeout;
	}

	// Like autooptimeout, this returns the live ScheduledFuture reference, or null when none is
	// set or after _reset_unsafe_.
	@Override
	public java.util.concurrent.ScheduledFuture<?> getTimeout() {
		_xdb_verify_unsafe_();
		return timeout;
	}

	// Returns a logged view of the ordered list of BattleAI beans.
	@Override
	public List<xbean.BattleAI> getBattleais() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "battleais"), battleais);
	}

	// Copies the list in order, wrapping each BattleAI in a new BattleAI.Data.
	@Override
	public List<xbean.BattleAI> getBattleaisAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		List<xbean.BattleAI> battleais = new LinkedList<xbean.BattleAI>();
		for (xbean.BattleAI _v_ : _o_.battleais)
			battleais.add(new BattleAI.Data(_v_));
		return battleais;
	}

	// Returns the shared engine reference, which is null until setEngine stores one.
	@Override
	public ares.script.FightJSEngine getEngine() {
		_xdb_verify_unsafe_();
		return engine;
	}

	// Returns a logged view of the map whose values are ares.logic.battle.ActionChangedAttrs
	// objects. assign copies those values by reference.
	@Override
	public Map<Integer, ares.logic.battle.ActionChangedAttrs> getFighterchangedattrs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "fighterchangedattrs"), fighterchangedattrs);
	}

	// Returns a logged view of the Integer-to-Float map.
	@Override
	public Map<Integer, Float> getBattledatas() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "battledatas"), battledatas);
	}

	// Returns a putAll copy of the Float values, detached from the bean.
	@Override
	public Map<Integer, Float> getBattledatasAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, Float> battledatas = new HashMap<Integer, Float>();
		battledatas.putAll(_o_.battledatas);
		return battledatas;
	}

	// Returns the nullable runtime fighter reference as stored.
	@Override
	public ares.logic.battle.Fighter getFieldfighter() {
		_xdb_verify_unsafe_();
		return fieldfighter;
	}

	// Returns a logged view of the list of BattleEndProcedure beans. assign copies each one
	// through BattleEndProcedure.PoolData.newData.
	@Override
	public List<xbean.BattleEndProcedure> getEndprocedures() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "endprocedures"), endprocedures);
	}

	// Returns a logged view of the list of runtime NewResultItem objects. assign shares the
	// element references.
	@Override
	public List<ares.logic.battle.NewResultItem> getResultitems() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "resultitems"), resultitems);
	}

	// Returns a logged view of the Integer list, in insertion order.
	@Override
	public List<Integer> getItemtimelist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "itemtimelist"), itemtimelist);
	}

	// Copies the Integer list into a new LinkedList with addAll.
	@Override
	public List<Integer> getItemtimelistAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		List<Integer> itemtimelist = new LinkedList<Integer>();
		itemtimelist.addAll(_o_.itemtimelist);
		return itemtimelist;
	}

	// Returns a logged view of the list of runtime Act objects. assign copies the list by
	// reference, not by building new Act objects.
	@Override
	public List<ares.logic.battle.act.Act> getReliveacts() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "reliveacts"), reliveacts);
	}

	// Returns a logged view of the ArrayList of BattleHpChange beans.
	@Override
	public List<xbean.BattleHpChange> getAllhpchanges() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "allhpchanges"), allhpchanges);
	}

	// Builds an ArrayList of new BattleHpChange.Data objects, keeping the original order and index
	// positions.
	@Override
	public List<xbean.BattleHpChange> getAllhpchangesAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		List<xbean.BattleHpChange> allhpchanges = new ArrayList<xbean.BattleHpChange>();
		for (xbean.BattleHpChange _v_ : _o_.allhpchanges)
			allhpchanges.add(new BattleHpChange.Data(_v_));
		return allhpchanges;
	}

	// Returns a logged view of the Long list; repeated values are kept as added.
	@Override
	public List<Long> getDeadmonsters() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "deadmonsters"), deadmonsters);
	}

	// Returns a plain LinkedList copy of the Long values.
	@Override
	public List<Long> getDeadmonstersAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		List<Long> deadmonsters = new LinkedList<Long>();
		deadmonsters.addAll(_o_.deadmonsters);
		return deadmonsters;
	}

	// Returns a logged view of the Integer-to-Integer map.
	@Override
	public Map<Integer, Integer> getWaitingpets() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "waitingpets"), waitingpets);
	}

	// Returns an unlogged HashMap copy of the map.
	@Override
	public Map<Integer, Integer> getWaitingpetsAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, Integer> waitingpets = new HashMap<Integer, Integer>();
		waitingpets.putAll(_o_.waitingpets);
		return waitingpets;
	}

	// Returns the long starttime. It starts at 0, and only setStarttime changes it.
	@Override
	public long getStarttime() {
		_xdb_verify_unsafe_();
		return starttime;
	}

	// Returns battlemaxround, 0 by default. Nothing in this class compares it with round.
	@Override
	public int getBattlemaxround() {
		_xdb_verify_unsafe_();
		return battlemaxround;
	}

	@Override
	public long getReplyid() {
		_xdb_verify_unsafe_();
		return replyid;
	}

	@Override
	public long getXunluonpcid() {
		_xdb_verify_unsafe_();
		return xunluonpcid;
	}

	// Returns a logged view of the Integer-to-Integer map.
	@Override
	public Map<Integer, Integer> getBattlerelatedata() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "battlerelatedata"), battlerelatedata);
	}

	// Returns a HashMap copy that does not feed back into the bean.
	@Override
	public Map<Integer, Integer> getBattlerelatedataAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, Integer> battlerelatedata = new HashMap<Integer, Integer>();
		battlerelatedata.putAll(_o_.battlerelatedata);
		return battlerelatedata;
	}

	// Returns the logged SetX view of the Long elements.
	@Override
	public Set<Long> getBossbattlecg() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "bossbattlecg"), bossbattlecg);
	}

	// Returns a plain SetX copy of those elements.
	@Override
	public Set<Long> getBossbattlecgAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Set<Long> bossbattlecg = new SetX<Long>();
		bossbattlecg.addAll(_o_.bossbattlecg);
		return bossbattlecg;
	}

	// Returns the future paired with bossbattlecg, or null.
	@Override
	public java.util.concurrent.ScheduledFuture<?> getBossbattlecgtimeout() {
		_xdb_verify_unsafe_();
		return bossbattlecgtimeout;
	}

	@Override
	public int getHostdefendstarid() {
		_xdb_verify_unsafe_();
		return hostdefendstarid;
	}

	@Override
	public int getGuestdefendstarid() {
		_xdb_verify_unsafe_();
		return guestdefendstarid;
	}

	// Returns the long key. assign copies it, unlike the sharebossfighter reference.
	@Override
	public long getSharebosskey() {
		_xdb_verify_unsafe_();
		return sharebosskey;
	}

	// Returns the nullable runtime fighter reference. It is not part of any pooled snapshot.
	@Override
	public ares.logic.battle.Fighter getSharebossfighter() {
		_xdb_verify_unsafe_();
		return sharebossfighter;
	}

	// Returns a logged view of the Integer-to-RelationBuffs map.
	@Override
	public Map<Integer, xbean.RelationBuffs> getUsedrelationbuff() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "usedrelationbuff"), usedrelationbuff);
	}

	// Rebuilds each RelationBuffs value as a RelationBuffs.Data in a new map.
	@Override
	public Map<Integer, xbean.RelationBuffs> getUsedrelationbuffAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		Map<Integer, xbean.RelationBuffs> usedrelationbuff = new HashMap<Integer, xbean.RelationBuffs>();
		for (Map.Entry<Integer, xbean.RelationBuffs> _e_ : _o_.usedrelationbuff.entrySet())
			usedrelationbuff.put(_e_.getKey(), new RelationBuffs.Data(_e_.getValue()));
		return usedrelationbuff;
	}

	// Returns a logged view of the Integer list.
	@Override
	public List<Integer> getShanxianpetlist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "shanxianpetlist"), shanxianpetlist);
	}

	// Returns a LinkedList copy with the same order.
	@Override
	public List<Integer> getShanxianpetlistAsData() {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = this;
		List<Integer> shanxianpetlist = new LinkedList<Integer>();
		shanxianpetlist.addAll(_o_.shanxianpetlist);
		return shanxianpetlist;
	}

	// Each setter follows this pattern. After the verify check, Logs.logIf receives a LogKey for
	// the field whose create() builds a LogLong holding the value at that moment, and rollback()
	// writes that saved value back. The assignment comes after logIf, so when create() is called
	// from logIf it captures the value from before this write.
	@Override
	public void setBattleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battleid") {
			protected Log create() {
				return new LogLong(this, battleid) {
					public void rollback() { battleid = _xdb_saved; }
				};
			}
		});
		battleid = _v_;
	}

	// int fields use LogInt in the same pattern. For example, a configid of 7 set to 9 and then
	// rolled back returns to 7.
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

	// Logs the previous background through LogInt before overwriting it.
	@Override
	public void setBackground(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "background") {
			protected Log create() {
				return new LogInt(this, background) {
					public void rollback() { background = _xdb_saved; }
				};
			}
		});
		background = _v_;
	}

	// Same logging pattern as the other int setters, for bgm.
	@Override
	public void setBgm(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bgm") {
			protected Log create() {
				return new LogInt(this, bgm) {
					public void rollback() { bgm = _xdb_saved; }
				};
			}
		});
		bgm = _v_;
	}

	// Records the old environment value before the new one is stored.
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

	// Logs envchangefrom before writing it; rollback restores the saved int.
	@Override
	public void setEnvchangefrom(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "envchangefrom") {
			protected Log create() {
				return new LogInt(this, envchangefrom) {
					public void rollback() { envchangefrom = _xdb_saved; }
				};
			}
		});
		envchangefrom = _v_;
	}

	// Logs phase, then overwrites it.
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

	// Logs round before changing it, so a rolled-back round change leaves the counter where it
	// was.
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

	// A boolean has no dedicated log class here, so LogObject<Boolean> stores the boxed old value
	// and rollback unboxes it with a cast.
	@Override
	public void setCanrunaway(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "canrunaway") {
			protected Log create() {
				return new LogObject<Boolean>(this, canrunaway) {
					public void rollback() { canrunaway = (Boolean)_xdb_saved; }
				};
			}
		});
		canrunaway = _v_;
	}

	// Logs autokey through LogInt, then assigns the new value.
	@Override
	public void setAutokey(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "autokey") {
			protected Log create() {
				return new LogInt(this, autokey) {
					public void rollback() { autokey = _xdb_saved; }
				};
			}
		});
		autokey = _v_;
	}

	@Override
	public void setBattlelevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battlelevel") {
			protected Log create() {
				return new LogInt(this, battlelevel) {
					public void rollback() { battlelevel = _xdb_saved; }
				};
			}
		});
		battlelevel = _v_;
	}

	// Logs battletype first. The new value is stored without any range check.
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

	// monsterid uses LogLong; rolling back a write restores the earlier value, which is -1 when
	// the field still held its construction default.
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

	// Logs hostform; the guest and level setters below follow the same pattern.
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
	public void setHostformlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hostformlevel") {
			protected Log create() {
				return new LogInt(this, hostformlevel) {
					public void rollback() { hostformlevel = _xdb_saved; }
				};
			}
		});
		hostformlevel = _v_;
	}

	@Override
	public void setGuestformlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "guestformlevel") {
			protected Log create() {
				return new LogInt(this, guestformlevel) {
					public void rollback() { guestformlevel = _xdb_saved; }
				};
			}
		});
		guestformlevel = _v_;
	}

	// Logs roundtime through LogLong, then stores the new long.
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

	// Logs scriptplaytime, then stores the new value; nothing here limits its range.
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

	// Logs battleresult, then writes it. Any int is accepted.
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

	// For object fields, LogObject keeps the previous reference and rollback restores that
	// reference only. A task cancelled in the meantime stays cancelled after the rollback.
	@Override
	public void setAutooptimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "autooptimeout") {
			protected Log create() {
				return new LogObject<java.util.concurrent.ScheduledFuture<?>>(this, autooptimeout) {
					public void rollback() { autooptimeout = (java.util.concurrent.ScheduledFuture<?>)_xdb_saved; }
				};
			}
		});
		autooptimeout = _v_;
	}

	// Same reference logging as setAutooptimeout. A null argument is stored as null.
	@Override
	public void setTimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "timeout") {
			protected Log create() {
				return new LogObject<java.util.concurrent.ScheduledFuture<?>>(this, timeout) {
					public void rollback() { timeout = (java.util.concurrent.ScheduledFuture<?>)_xdb_saved; }
				};
			}
		});
		timeout = _v_;
	}

	// Logs the previous engine reference. Rollback puts the old engine back but does not undo
	// anything done on the new one.
	@Override
	public void setEngine(ares.script.FightJSEngine _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "engine") {
			protected Log create() {
				return new LogObject<ares.script.FightJSEngine>(this, engine) {
					public void rollback() { engine = (ares.script.FightJSEngine)_xdb_saved; }
				};
			}
		});
		engine = _v_;
	}

	// Logs the previous fieldfighter reference with LogObject before storing the new one.
	@Override
	public void setFieldfighter(ares.logic.battle.Fighter _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fieldfighter") {
			protected Log create() {
				return new LogObject<ares.logic.battle.Fighter>(this, fieldfighter) {
					public void rollback() { fieldfighter = (ares.logic.battle.Fighter)_xdb_saved; }
				};
			}
		});
		fieldfighter = _v_;
	}

	// Logs starttime through LogLong, then assigns it.
	@Override
	public void setStarttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "starttime") {
			protected Log create() {
				return new LogLong(this, starttime) {
					public void rollback() { starttime = _xdb_saved; }
				};
			}
		});
		starttime = _v_;
	}

	@Override
	public void setBattlemaxround(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battlemaxround") {
			protected Log create() {
				return new LogInt(this, battlemaxround) {
					public void rollback() { battlemaxround = _xdb_saved; }
				};
			}
		});
		battlemaxround = _v_;
	}

	@Override
	public void setReplyid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "replyid") {
			protected Log create() {
				return new LogLong(this, replyid) {
					public void rollback() { replyid = _xdb_saved; }
				};
			}
		});
		replyid = _v_;
	}

	@Override
	public void setXunluonpcid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "xunluonpcid") {
			protected Log create() {
				return new LogLong(this, xunluonpcid) {
					public void rollback() { xunluonpcid = _xdb_saved; }
				};
			}
		});
		xunluonpcid = _v_;
	}

	// Reference logging for the boss timer future, in the same way as the other timers.
	@Override
	public void setBossbattlecgtimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bossbattlecgtimeout") {
			protected Log create() {
				return new LogObject<java.util.concurrent.ScheduledFuture<?>>(this, bossbattlecgtimeout) {
					public void rollback() { bossbattlecgtimeout = (java.util.concurrent.ScheduledFuture<?>)_xdb_saved; }
				};
			}
		});
		bossbattlecgtimeout = _v_;
	}

	@Override
	public void setHostdefendstarid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hostdefendstarid") {
			protected Log create() {
				return new LogInt(this, hostdefendstarid) {
					public void rollback() { hostdefendstarid = _xdb_saved; }
				};
			}
		});
		hostdefendstarid = _v_;
	}

	@Override
	public void setGuestdefendstarid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "guestdefendstarid") {
			protected Log create() {
				return new LogInt(this, guestdefendstarid) {
					public void rollback() { guestdefendstarid = _xdb_saved; }
				};
			}
		});
		guestdefendstarid = _v_;
	}

	@Override
	public void setSharebosskey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sharebosskey") {
			protected Log create() {
				return new LogLong(this, sharebosskey) {
					public void rollback() { sharebosskey = _xdb_saved; }
				};
			}
		});
		sharebosskey = _v_;
	}

	// Logs the previous sharebossfighter reference, then stores the new one.
	@Override
	public void setSharebossfighter(ares.logic.battle.Fighter _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sharebossfighter") {
			protected Log create() {
				return new LogObject<ares.logic.battle.Fighter>(this, sharebossfighter) {
					public void rollback() { sharebossfighter = (ares.logic.battle.Fighter)_xdb_saved; }
				};
			}
		});
		sharebossfighter = _v_;
	}

	// Accepts another BattleInfo or a Const view; anything else returns false, including a Data
	// holding the same values. Fields are compared in declaration order, and the first difference
	// returns false. Collections compare by their own equals, which is order-sensitive for lists
	// and not for maps and sets.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleInfo _o_ = null;
		// A Const is unwrapped to its outer bean through nThis, so a bean is equal to any Const
		// view of itself.
		if (_o1_ instanceof BattleInfo) _o_ = (BattleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (battleid != _o_.battleid) return false;
		if (configid != _o_.configid) return false;
		if (background != _o_.background) return false;
		if (bgm != _o_.bgm) return false;
		if (environment != _o_.environment) return false;
		if (envchangefrom != _o_.envchangefrom) return false;
		if (phase != _o_.phase) return false;
		if (round != _o_.round) return false;
		// Primitive booleans compare with != directly, with no boxing involved.
		if (canrunaway != _o_.canrunaway) return false;
		if (autokey != _o_.autokey) return false;
		if (battlelevel != _o_.battlelevel) return false;
		if (battletype != _o_.battletype) return false;
		if (areatype != _o_.areatype) return false;
		if (areaconf != _o_.areaconf) return false;
		if (monsterid != _o_.monsterid) return false;
		if (monstertype != _o_.monstertype) return false;
		if (!battleendhandlers.equals(_o_.battleendhandlers)) return false;
		if (hostform != _o_.hostform) return false;
		if (guestform != _o_.guestform) return false;
		if (hostformlevel != _o_.hostformlevel) return false;
		if (guestformlevel != _o_.guestformlevel) return false;
		if (!hostdefendattrs.equals(_o_.hostdefendattrs)) return false;
		if (!guestdefendattrs.equals(_o_.guestdefendattrs)) return false;
		if (!roleids.equals(_o_.roleids)) return false;
		if (!fighters.equals(_o_.fighters)) return false;
		if (!fighterobjects.equals(_o_.fighterobjects)) return false;
		if (!skipeddeadfighters.equals(_o_.skipeddeadfighters)) return false;
		if (!monsters.equals(_o_.monsters)) return false;
		if (!failedmonsters.equals(_o_.failedmonsters)) return false;
		if (!inifighters.equals(_o_.inifighters)) return false;
		if (!audience.equals(_o_.audience)) return false;
		if (!watchers.equals(_o_.watchers)) return false;
		if (!offlineroleids.equals(_o_.offlineroleids)) return false;
		if (roundtime != _o_.roundtime) return false;
		if (scriptplaytime != _o_.scriptplaytime) return false;
		if (!decisions.equals(_o_.decisions)) return false;
		if (!feedbacks.equals(_o_.feedbacks)) return false;
		if (battleresult != _o_.battleresult) return false;
		if (!roundresult.equals(_o_.roundresult)) return false;
		if (!protectormap.equals(_o_.protectormap)) return false;
		// Null-safe comparison: when this side is null, the fields match only if the other side is
		// also null; otherwise this side's equals decides.
		if (null == autooptimeout ? null != _o_.autooptimeout : !autooptimeout.equals(_o_.autooptimeout)) return false;
		if (null == timeout ? null != _o_.timeout : !timeout.equals(_o_.timeout)) return false;
		if (!battleais.equals(_o_.battleais)) return false;
		if (null == engine ? null != _o_.engine : !engine.equals(_o_.engine)) return false;
		if (!fighterchangedattrs.equals(_o_.fighterchangedattrs)) return false;
		if (!battledatas.equals(_o_.battledatas)) return false;
		if (null == fieldfighter ? null != _o_.fieldfighter : !fieldfighter.equals(_o_.fieldfighter)) return false;
		if (!endprocedures.equals(_o_.endprocedures)) return false;
		if (!resultitems.equals(_o_.resultitems)) return false;
		if (!itemtimelist.equals(_o_.itemtimelist)) return false;
		if (!reliveacts.equals(_o_.reliveacts)) return false;
		if (!allhpchanges.equals(_o_.allhpchanges)) return false;
		if (!deadmonsters.equals(_o_.deadmonsters)) return false;
		if (!waitingpets.equals(_o_.waitingpets)) return false;
		if (starttime != _o_.starttime) return false;
		if (battlemaxround != _o_.battlemaxround) return false;
		if (replyid != _o_.replyid) return false;
		if (xunluonpcid != _o_.xunluonpcid) return false;
		if (!battlerelatedata.equals(_o_.battlerelatedata)) return false;
		if (!bossbattlecg.equals(_o_.bossbattlecg)) return false;
		if (null == bossbattlecgtimeout ? null != _o_.bossbattlecgtimeout : !bossbattlecgtimeout.equals(_o_.bossbattlecgtimeout)) return false;
		if (hostdefendstarid != _o_.hostdefendstarid) return false;
		if (guestdefendstarid != _o_.guestdefendstarid) return false;
		if (sharebosskey != _o_.sharebosskey) return false;
		if (null == sharebossfighter ? null != _o_.sharebossfighter : !sharebossfighter.equals(_o_.sharebossfighter)) return false;
		if (!usedrelationbuff.equals(_o_.usedrelationbuff)) return false;
		if (!shanxianpetlist.equals(_o_.shanxianpetlist)) return false;
		return true;
	}

	// Adds every field's hash into one int. The compound += narrows each sum back to int, so a
	// long field affects the total only through the low 32 bits. For example, a battleid of
	// 4294967297 (2^32+1) added to 0 contributes 1.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += battleid;
		_h_ += configid;
		_h_ += background;
		_h_ += bgm;
		_h_ += environment;
		_h_ += envchangefrom;
		_h_ += phase;
		_h_ += round;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		_h_ += canrunaway ? 1231 : 1237;
		_h_ += autokey;
		_h_ += battlelevel;
		_h_ += battletype;
		_h_ += areatype;
		_h_ += areaconf;
		_h_ += monsterid;
		_h_ += monstertype;
		_h_ += battleendhandlers.hashCode();
		_h_ += hostform;
		_h_ += guestform;
		_h_ += hostformlevel;
		_h_ += guestformlevel;
		_h_ += hostdefendattrs.hashCode();
		_h_ += guestdefendattrs.hashCode();
		_h_ += roleids.hashCode();
		_h_ += fighters.hashCode();
		_h_ += fighterobjects.hashCode();
		_h_ += skipeddeadfighters.hashCode();
		_h_ += monsters.hashCode();
		_h_ += failedmonsters.hashCode();
		_h_ += inifighters.hashCode();
		_h_ += audience.hashCode();
		_h_ += watchers.hashCode();
		_h_ += offlineroleids.hashCode();
		_h_ += roundtime;
		_h_ += scriptplaytime;
		_h_ += decisions.hashCode();
		_h_ += feedbacks.hashCode();
		_h_ += battleresult;
		_h_ += roundresult.hashCode();
		_h_ += protectormap.hashCode();
		// A null reference adds 0, which matches equals treating two nulls as equal.
		_h_ += autooptimeout == null ? 0 : autooptimeout.hashCode();
		_h_ += timeout == null ? 0 : timeout.hashCode();
		_h_ += battleais.hashCode();
		_h_ += engine == null ? 0 : engine.hashCode();
		_h_ += fighterchangedattrs.hashCode();
		_h_ += battledatas.hashCode();
		_h_ += fieldfighter == null ? 0 : fieldfighter.hashCode();
		_h_ += endprocedures.hashCode();
		_h_ += resultitems.hashCode();
		_h_ += itemtimelist.hashCode();
		_h_ += reliveacts.hashCode();
		_h_ += allhpchanges.hashCode();
		_h_ += deadmonsters.hashCode();
		_h_ += waitingpets.hashCode();
		_h_ += starttime;
		_h_ += battlemaxround;
		_h_ += replyid;
		_h_ += xunluonpcid;
		_h_ += battlerelatedata.hashCode();
		_h_ += bossbattlecg.hashCode();
		_h_ += bossbattlecgtimeout == null ? 0 : bossbattlecgtimeout.hashCode();
		_h_ += hostdefendstarid;
		_h_ += guestdefendstarid;
		_h_ += sharebosskey;
		_h_ += sharebossfighter == null ? 0 : sharebossfighter.hashCode();
		_h_ += usedrelationbuff.hashCode();
		_h_ += shanxianpetlist.hashCode();
		return _h_;
	}

	// Prints every field in declaration order, comma-separated inside parentheses and without
	// field names. Nested collections and objects use their own toString, so the output can be
	// long.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleid).append(",");
		_sb_.append(configid).append(",");
		_sb_.append(background).append(",");
		_sb_.append(bgm).append(",");
		_sb_.append(environment).append(",");
		_sb_.append(envchangefrom).append(",");
		_sb_.append(phase).append(",");
		_sb_.append(round).append(",");
		_sb_.append(canrunaway).append(",");
		_sb_.append(autokey).append(",");
		_sb_.append(battlelevel).append(",");
		_sb_.append(battletype).append(",");
		_sb_.append(areatype).append(",");
		_sb_.append(areaconf).append(",");
		_sb_.append(monsterid).append(",");
		_sb_.append(monstertype).append(",");
		_sb_.append(battleendhandlers).append(",");
		_sb_.append(hostform).append(",");
		_sb_.append(guestform).append(",");
		_sb_.append(hostformlevel).append(",");
		_sb_.append(guestformlevel).append(",");
		_sb_.append(hostdefendattrs).append(",");
		_sb_.append(guestdefendattrs).append(",");
		_sb_.append(roleids).append(",");
		_sb_.append(fighters).append(",");
		_sb_.append(fighterobjects).append(",");
		_sb_.append(skipeddeadfighters).append(",");
		_sb_.append(monsters).append(",");
		_sb_.append(failedmonsters).append(",");
		_sb_.append(inifighters).append(",");
		_sb_.append(audience).append(",");
		_sb_.append(watchers).append(",");
		_sb_.append(offlineroleids).append(",");
		_sb_.append(roundtime).append(",");
		_sb_.append(scriptplaytime).append(",");
		_sb_.append(decisions).append(",");
		_sb_.append(feedbacks).append(",");
		_sb_.append(battleresult).append(",");
		_sb_.append(roundresult).append(",");
		_sb_.append(protectormap).append(",");
		_sb_.append(autooptimeout).append(",");
		_sb_.append(timeout).append(",");
		_sb_.append(battleais).append(",");
		_sb_.append(engine).append(",");
		_sb_.append(fighterchangedattrs).append(",");
		_sb_.append(battledatas).append(",");
		_sb_.append(fieldfighter).append(",");
		_sb_.append(endprocedures).append(",");
		_sb_.append(resultitems).append(",");
		_sb_.append(itemtimelist).append(",");
		_sb_.append(reliveacts).append(",");
		_sb_.append(allhpchanges).append(",");
		_sb_.append(deadmonsters).append(",");
		_sb_.append(waitingpets).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(battlemaxround).append(",");
		_sb_.append(replyid).append(",");
		_sb_.append(xunluonpcid).append(",");
		_sb_.append(battlerelatedata).append(",");
		_sb_.append(bossbattlecg).append(",");
		_sb_.append(bossbattlecgtimeout).append(",");
		_sb_.append(hostdefendstarid).append(",");
		_sb_.append(guestdefendstarid).append(",");
		_sb_.append(sharebosskey).append(",");
		_sb_.append(sharebossfighter).append(",");
		_sb_.append(usedrelationbuff).append(",");
		_sb_.append(shanxianpetlist);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Builds a listener description with one entry per field, named with the same strings the
	// getters and setters use in their LogKeys. Maps register as ListenableMap and sets as
	// ListenableSet. Scalars, references and every list register as ListenableChanged.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("battleid"));
		lb.add(new ListenableChanged().setVarName("configid"));
		lb.add(new ListenableChanged().setVarName("background"));
		lb.add(new ListenableChanged().setVarName("bgm"));
		lb.add(new ListenableChanged().setVarName("environment"));
		lb.add(new ListenableChanged().setVarName("envchangefrom"));
		lb.add(new ListenableChanged().setVarName("phase"));
		lb.add(new ListenableChanged().setVarName("round"));
		lb.add(new ListenableChanged().setVarName("canrunaway"));
		lb.add(new ListenableChanged().setVarName("autokey"));
		lb.add(new ListenableChanged().setVarName("battlelevel"));
		lb.add(new ListenableChanged().setVarName("battletype"));
		lb.add(new ListenableChanged().setVarName("areatype"));
		lb.add(new ListenableChanged().setVarName("areaconf"));
		lb.add(new ListenableChanged().setVarName("monsterid"));
		lb.add(new ListenableChanged().setVarName("monstertype"));
		lb.add(new ListenableChanged().setVarName("battleendhandlers"));
		lb.add(new ListenableChanged().setVarName("hostform"));
		lb.add(new ListenableChanged().setVarName("guestform"));
		lb.add(new ListenableChanged().setVarName("hostformlevel"));
		lb.add(new ListenableChanged().setVarName("guestformlevel"));
		lb.add(new ListenableMap().setVarName("hostdefendattrs"));
		lb.add(new ListenableMap().setVarName("guestdefendattrs"));
		lb.add(new ListenableMap().setVarName("roleids"));
		lb.add(new ListenableMap().setVarName("fighters"));
		lb.add(new ListenableMap().setVarName("fighterobjects"));
		lb.add(new ListenableSet().setVarName("skipeddeadfighters"));
		lb.add(new ListenableMap().setVarName("monsters"));
		// failedmonsters is a list, so it registers as ListenableChanged rather than
		// ListenableMap, like every other list field.
		lb.add(new ListenableChanged().setVarName("failedmonsters"));
		lb.add(new ListenableMap().setVarName("inifighters"));
		lb.add(new ListenableMap().setVarName("audience"));
		lb.add(new ListenableMap().setVarName("watchers"));
		lb.add(new ListenableChanged().setVarName("offlineroleids"));
		lb.add(new ListenableChanged().setVarName("roundtime"));
		lb.add(new ListenableChanged().setVarName("scriptplaytime"));
		lb.add(new ListenableMap().setVarName("decisions"));
		lb.add(new ListenableSet().setVarName("feedbacks"));
		lb.add(new ListenableChanged().setVarName("battleresult"));
		lb.add(new ListenableMap().setVarName("roundresult"));
		lb.add(new ListenableMap().setVarName("protectormap"));
		lb.add(new ListenableChanged().setVarName("autooptimeout"));
		lb.add(new ListenableChanged().setVarName("timeout"));
		lb.add(new ListenableChanged().setVarName("battleais"));
		lb.add(new ListenableChanged().setVarName("engine"));
		lb.add(new ListenableMap().setVarName("fighterchangedattrs"));
		lb.add(new ListenableMap().setVarName("battledatas"));
		lb.add(new ListenableChanged().setVarName("fieldfighter"));
		lb.add(new ListenableChanged().setVarName("endprocedures"));
		lb.add(new ListenableChanged().setVarName("resultitems"));
		lb.add(new ListenableChanged().setVarName("itemtimelist"));
		lb.add(new ListenableChanged().setVarName("reliveacts"));
		lb.add(new ListenableChanged().setVarName("allhpchanges"));
		lb.add(new ListenableChanged().setVarName("deadmonsters"));
		lb.add(new ListenableMap().setVarName("waitingpets"));
		lb.add(new ListenableChanged().setVarName("starttime"));
		lb.add(new ListenableChanged().setVarName("battlemaxround"));
		lb.add(new ListenableChanged().setVarName("replyid"));
		lb.add(new ListenableChanged().setVarName("xunluonpcid"));
		lb.add(new ListenableMap().setVarName("battlerelatedata"));
		lb.add(new ListenableSet().setVarName("bossbattlecg"));
		lb.add(new ListenableChanged().setVarName("bossbattlecgtimeout"));
		lb.add(new ListenableChanged().setVarName("hostdefendstarid"));
		lb.add(new ListenableChanged().setVarName("guestdefendstarid"));
		lb.add(new ListenableChanged().setVarName("sharebosskey"));
		lb.add(new ListenableChanged().setVarName("sharebossfighter"));
		lb.add(new ListenableMap().setVarName("usedrelationbuff"));
		lb.add(new ListenableChanged().setVarName("shanxianpetlist"));
		return lb;
	}

	// A read-only view with no fields of its own. Every read runs the outer bean's verify check
	// and reads the outer fields, collection getters hand the live collections to Consts helpers,
	// and every setter and reset throws.
	private class Const implements xbean.BattleInfo {
		/**
		 * Exposes the outer bean so that equals and PoolData.newData can reach the real fields
		 * behind a view.
		 */
		BattleInfo nThis() {
			return BattleInfo.this;
		}

		/**
		 * A view cannot reset the bean; both reset entry points throw
		 * UnsupportedOperationException.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * The conversions delegate to the outer bean with the same results: copy, toData, toBean
		 * and toDataIf throw, and toPoolData returns a pooled snapshot.
		 */
		@Override
		public xbean.BattleInfo copy() {
			return BattleInfo.this.copy();
		}

		@Override
		public xbean.BattleInfo toPoolData() {
			return BattleInfo.this.toPoolData();
		}

		@Override
		public xbean.BattleInfo toData() {
			return BattleInfo.this.toData();
		}

		@Override
		public xbean.BattleInfo toBean() {
			return BattleInfo.this.toBean();
		}

		@Override
		public xbean.BattleInfo toDataIf() {
			return BattleInfo.this.toDataIf();
		}

		/**
		 * Returns the outer bean, which is mutable, not this read-only view.
		 */
		@Override
		public xbean.BattleInfo toBeanIf() {
			return BattleInfo.this.toBeanIf();
		}

		/**
		 * Scalar reads call the outer _xdb_verify_unsafe_ and then return the outer field.
		 */
		@Override
		public long getBattleid() {
			BattleInfo.this._xdb_verify_unsafe_();
			return battleid;
		}

		@Override
		public int getConfigid() {
			BattleInfo.this._xdb_verify_unsafe_();
			return configid;
		}

		@Override
		public int getBackground() {
			BattleInfo.this._xdb_verify_unsafe_();
			return background;
		}

		@Override
		public int getBgm() {
			BattleInfo.this._xdb_verify_unsafe_();
			return bgm;
		}

		@Override
		public int getEnvironment() {
			BattleInfo.this._xdb_verify_unsafe_();
			return environment;
		}

		@Override
		public int getEnvchangefrom() {
			BattleInfo.this._xdb_verify_unsafe_();
			return envchangefrom;
		}

		@Override
		public int getPhase() {
			BattleInfo.this._xdb_verify_unsafe_();
			return phase;
		}

		@Override
		public int getRound() {
			BattleInfo.this._xdb_verify_unsafe_();
			return round;
		}

		@Override
		public boolean getCanrunaway() {
			BattleInfo.this._xdb_verify_unsafe_();
			return canrunaway;
		}

		@Override
		public int getAutokey() {
			BattleInfo.this._xdb_verify_unsafe_();
			return autokey;
		}

		@Override
		public int getBattlelevel() {
			BattleInfo.this._xdb_verify_unsafe_();
			return battlelevel;
		}

		@Override
		public int getBattletype() {
			BattleInfo.this._xdb_verify_unsafe_();
			return battletype;
		}

		@Override
		public int getAreatype() {
			BattleInfo.this._xdb_verify_unsafe_();
			return areatype;
		}

		@Override
		public int getAreaconf() {
			BattleInfo.this._xdb_verify_unsafe_();
			return areaconf;
		}

		@Override
		public long getMonsterid() {
			BattleInfo.this._xdb_verify_unsafe_();
			return monsterid;
		}

		@Override
		public int getMonstertype() {
			BattleInfo.this._xdb_verify_unsafe_();
			return monstertype;
		}

		/**
		 * Passes the outer bean's live list to Consts.constList, unlike the bean getter, which
		 * uses Logs.logList.
		 */
		@Override
		public List<ares.logic.battle.BattleEndHandler> getBattleendhandlers() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(battleendhandlers);
		}

		@Override
		public int getHostform() {
			BattleInfo.this._xdb_verify_unsafe_();
			return hostform;
		}

		@Override
		public int getGuestform() {
			BattleInfo.this._xdb_verify_unsafe_();
			return guestform;
		}

		@Override
		public int getHostformlevel() {
			BattleInfo.this._xdb_verify_unsafe_();
			return hostformlevel;
		}

		@Override
		public int getGuestformlevel() {
			BattleInfo.this._xdb_verify_unsafe_();
			return guestformlevel;
		}

		@Override
		public Map<Integer, Float> getHostdefendattrs() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(hostdefendattrs);
		}

		/**
		 * AsData in a view builds the same unlogged copies as the bean does, so the caller gets a
		 * modifiable map even through a Const.
		 */
		@Override
		public Map<Integer, Float> getHostdefendattrsAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, Float> hostdefendattrs = new HashMap<Integer, Float>();
			hostdefendattrs.putAll(_o_.hostdefendattrs);
			return hostdefendattrs;
		}

		@Override
		public Map<Integer, Float> getGuestdefendattrs() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(guestdefendattrs);
		}

		@Override
		public Map<Integer, Float> getGuestdefendattrsAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, Float> guestdefendattrs = new HashMap<Integer, Float>();
			guestdefendattrs.putAll(_o_.guestdefendattrs);
			return guestdefendattrs;
		}

		@Override
		public Map<Long, Integer> getRoleids() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(roleids);
		}

		@Override
		public Map<Long, Integer> getRoleidsAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Long, Integer> roleids = new HashMap<Long, Integer>();
			roleids.putAll(_o_.roleids);
			return roleids;
		}

		/**
		 * Passes the outer TreeMap to Consts.constNavigableMap, keeping the NavigableMap return
		 * type.
		 */
		@Override
		public NavigableMap<Integer, xbean.Fighter> getFighters() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constNavigableMap(fighters);
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getFightersAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			NavigableMap<Integer, xbean.Fighter> fighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return fighters;
		}

		@Override
		public Map<Integer, ares.logic.battle.Fighter> getFighterobjects() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(fighterobjects);
		}

		@Override
		public Set<Integer> getSkipeddeadfighters() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constSet(skipeddeadfighters);
		}

		@Override
		public Set<Integer> getSkipeddeadfightersAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Set<Integer> skipeddeadfighters = new SetX<Integer>();
			skipeddeadfighters.addAll(_o_.skipeddeadfighters);
			return skipeddeadfighters;
		}

		@Override
		public Map<Integer, xbean.Monster> getMonsters() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(monsters);
		}

		@Override
		public Map<Integer, xbean.Monster> getMonstersAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, xbean.Monster> monsters = new HashMap<Integer, xbean.Monster>();
			for (Map.Entry<Integer, xbean.Monster> _e_ : _o_.monsters.entrySet())
				monsters.put(_e_.getKey(), new Monster.Data(_e_.getValue()));
			return monsters;
		}

		@Override
		public List<xbean.FailedMonster> getFailedmonsters() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(failedmonsters);
		}

		@Override
		public List<xbean.FailedMonster> getFailedmonstersAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			List<xbean.FailedMonster> failedmonsters = new LinkedList<xbean.FailedMonster>();
			for (xbean.FailedMonster _v_ : _o_.failedmonsters)
				failedmonsters.add(new FailedMonster.Data(_v_));
			return failedmonsters;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getInifighters() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constNavigableMap(inifighters);
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getInifightersAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			NavigableMap<Integer, xbean.Fighter> inifighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.inifighters.entrySet())
				inifighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return inifighters;
		}

		@Override
		public Map<Long, Integer> getAudience() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(audience);
		}

		@Override
		public Map<Long, Integer> getAudienceAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Long, Integer> audience = new HashMap<Long, Integer>();
			audience.putAll(_o_.audience);
			return audience;
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getWatchers() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constNavigableMap(watchers);
		}

		@Override
		public NavigableMap<Integer, xbean.Fighter> getWatchersAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			NavigableMap<Integer, xbean.Fighter> watchers = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.watchers.entrySet())
				watchers.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return watchers;
		}

		@Override
		public List<Long> getOfflineroleids() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(offlineroleids);
		}

		@Override
		public List<Long> getOfflineroleidsAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			List<Long> offlineroleids = new LinkedList<Long>();
			offlineroleids.addAll(_o_.offlineroleids);
			return offlineroleids;
		}

		@Override
		public long getRoundtime() {
			BattleInfo.this._xdb_verify_unsafe_();
			return roundtime;
		}

		@Override
		public long getScriptplaytime() {
			BattleInfo.this._xdb_verify_unsafe_();
			return scriptplaytime;
		}

		@Override
		public Map<Integer, xbean.Decision> getDecisions() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(decisions);
		}

		@Override
		public Map<Integer, xbean.Decision> getDecisionsAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, xbean.Decision> decisions = new HashMap<Integer, xbean.Decision>();
			for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
				decisions.put(_e_.getKey(), new Decision.Data(_e_.getValue()));
			return decisions;
		}

		@Override
		public Set<Long> getFeedbacks() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constSet(feedbacks);
		}

		@Override
		public Set<Long> getFeedbacksAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Set<Long> feedbacks = new SetX<Long>();
			feedbacks.addAll(_o_.feedbacks);
			return feedbacks;
		}

		@Override
		public int getBattleresult() {
			BattleInfo.this._xdb_verify_unsafe_();
			return battleresult;
		}

		@Override
		public Map<Integer, Integer> getRoundresult() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(roundresult);
		}

		@Override
		public Map<Integer, Integer> getRoundresultAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, Integer> roundresult = new HashMap<Integer, Integer>();
			roundresult.putAll(_o_.roundresult);
			return roundresult;
		}

		@Override
		public Map<Integer, xbean.Protectors> getProtectormap() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(protectormap);
		}

		@Override
		public Map<Integer, xbean.Protectors> getProtectormapAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, xbean.Protectors> protectormap = new HashMap<Integer, xbean.Protectors>();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), new Protectors.Data(_e_.getValue()));
			return protectormap;
		}

		/**
		 * Returns the outer future reference itself, so the task can still be cancelled through
		 * this read-only view.
		 */
		@Override
		public java.util.concurrent.ScheduledFuture<?> getAutooptimeout() {
			BattleInfo.this._xdb_verify_unsafe_();
			return autooptimeout;
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getTimeout() {
			BattleInfo.this._xdb_verify_unsafe_();
			return timeout;
		}

		@Override
		public List<xbean.BattleAI> getBattleais() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(battleais);
		}

		@Override
		public List<xbean.BattleAI> getBattleaisAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			List<xbean.BattleAI> battleais = new LinkedList<xbean.BattleAI>();
			for (xbean.BattleAI _v_ : _o_.battleais)
				battleais.add(new BattleAI.Data(_v_));
			return battleais;
		}

		/**
		 * Returns the outer engine reference unchanged; only setters are blocked on a view.
		 */
		@Override
		public ares.script.FightJSEngine getEngine() {
			BattleInfo.this._xdb_verify_unsafe_();
			return engine;
		}

		@Override
		public Map<Integer, ares.logic.battle.ActionChangedAttrs> getFighterchangedattrs() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(fighterchangedattrs);
		}

		@Override
		public Map<Integer, Float> getBattledatas() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(battledatas);
		}

		@Override
		public Map<Integer, Float> getBattledatasAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, Float> battledatas = new HashMap<Integer, Float>();
			battledatas.putAll(_o_.battledatas);
			return battledatas;
		}

		@Override
		public ares.logic.battle.Fighter getFieldfighter() {
			BattleInfo.this._xdb_verify_unsafe_();
			return fieldfighter;
		}

		@Override
		public List<xbean.BattleEndProcedure> getEndprocedures() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(endprocedures);
		}

		@Override
		public List<ares.logic.battle.NewResultItem> getResultitems() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(resultitems);
		}

		@Override
		public List<Integer> getItemtimelist() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(itemtimelist);
		}

		@Override
		public List<Integer> getItemtimelistAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			List<Integer> itemtimelist = new LinkedList<Integer>();
			itemtimelist.addAll(_o_.itemtimelist);
			return itemtimelist;
		}

		@Override
		public List<ares.logic.battle.act.Act> getReliveacts() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(reliveacts);
		}

		@Override
		public List<xbean.BattleHpChange> getAllhpchanges() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(allhpchanges);
		}

		@Override
		public List<xbean.BattleHpChange> getAllhpchangesAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			List<xbean.BattleHpChange> allhpchanges = new ArrayList<xbean.BattleHpChange>();
			for (xbean.BattleHpChange _v_ : _o_.allhpchanges)
				allhpchanges.add(new BattleHpChange.Data(_v_));
			return allhpchanges;
		}

		@Override
		public List<Long> getDeadmonsters() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(deadmonsters);
		}

		@Override
		public List<Long> getDeadmonstersAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			List<Long> deadmonsters = new LinkedList<Long>();
			deadmonsters.addAll(_o_.deadmonsters);
			return deadmonsters;
		}

		@Override
		public Map<Integer, Integer> getWaitingpets() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(waitingpets);
		}

		@Override
		public Map<Integer, Integer> getWaitingpetsAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, Integer> waitingpets = new HashMap<Integer, Integer>();
			waitingpets.putAll(_o_.waitingpets);
			return waitingpets;
		}

		@Override
		public long getStarttime() {
			BattleInfo.this._xdb_verify_unsafe_();
			return starttime;
		}

		@Override
		public int getBattlemaxround() {
			BattleInfo.this._xdb_verify_unsafe_();
			return battlemaxround;
		}

		@Override
		public long getReplyid() {
			BattleInfo.this._xdb_verify_unsafe_();
			return replyid;
		}

		@Override
		public long getXunluonpcid() {
			BattleInfo.this._xdb_verify_unsafe_();
			return xunluonpcid;
		}

		@Override
		public Map<Integer, Integer> getBattlerelatedata() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(battlerelatedata);
		}

		@Override
		public Map<Integer, Integer> getBattlerelatedataAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, Integer> battlerelatedata = new HashMap<Integer, Integer>();
			battlerelatedata.putAll(_o_.battlerelatedata);
			return battlerelatedata;
		}

		@Override
		public Set<Long> getBossbattlecg() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constSet(bossbattlecg);
		}

		@Override
		public Set<Long> getBossbattlecgAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Set<Long> bossbattlecg = new SetX<Long>();
			bossbattlecg.addAll(_o_.bossbattlecg);
			return bossbattlecg;
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getBossbattlecgtimeout() {
			BattleInfo.this._xdb_verify_unsafe_();
			return bossbattlecgtimeout;
		}

		@Override
		public int getHostdefendstarid() {
			BattleInfo.this._xdb_verify_unsafe_();
			return hostdefendstarid;
		}

		@Override
		public int getGuestdefendstarid() {
			BattleInfo.this._xdb_verify_unsafe_();
			return guestdefendstarid;
		}

		@Override
		public long getSharebosskey() {
			BattleInfo.this._xdb_verify_unsafe_();
			return sharebosskey;
		}

		@Override
		public ares.logic.battle.Fighter getSharebossfighter() {
			BattleInfo.this._xdb_verify_unsafe_();
			return sharebossfighter;
		}

		@Override
		public Map<Integer, xbean.RelationBuffs> getUsedrelationbuff() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(usedrelationbuff);
		}

		@Override
		public Map<Integer, xbean.RelationBuffs> getUsedrelationbuffAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			Map<Integer, xbean.RelationBuffs> usedrelationbuff = new HashMap<Integer, xbean.RelationBuffs>();
			for (Map.Entry<Integer, xbean.RelationBuffs> _e_ : _o_.usedrelationbuff.entrySet())
				usedrelationbuff.put(_e_.getKey(), new RelationBuffs.Data(_e_.getValue()));
			return usedrelationbuff;
		}

		@Override
		public List<Integer> getShanxianpetlist() {
			BattleInfo.this._xdb_verify_unsafe_();
			return Consts.constList(shanxianpetlist);
		}

		@Override
		public List<Integer> getShanxianpetlistAsData() {
			BattleInfo.this._xdb_verify_unsafe_();
			BattleInfo _o_ = BattleInfo.this;
			List<Integer> shanxianpetlist = new LinkedList<Integer>();
			shanxianpetlist.addAll(_o_.shanxianpetlist);
			return shanxianpetlist;
		}

		/**
		 * Every setter in the view runs the verify check first, so any error that check raises
		 * comes before the UnsupportedOperationException.
		 */
		@Override
		public void setBattleid(long _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setConfigid(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBackground(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBgm(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEnvironment(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEnvchangefrom(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPhase(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRound(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCanrunaway(boolean _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAutokey(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattlelevel(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattletype(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAreatype(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAreaconf(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMonsterid(long _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMonstertype(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHostform(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGuestform(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHostformlevel(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGuestformlevel(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoundtime(long _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScriptplaytime(long _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattleresult(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAutooptimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEngine(ares.script.FightJSEngine _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFieldfighter(ares.logic.battle.Fighter _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStarttime(long _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattlemaxround(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReplyid(long _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setXunluonpcid(long _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBossbattlecgtimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHostdefendstarid(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGuestdefendstarid(int _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSharebosskey(long _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSharebossfighter(ares.logic.battle.Fighter _v_) {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The view is already constant, so it returns itself instead of creating another Const.
		 */
		public Bean toConst() {
			BattleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Runs the outer verify check, then reports true.
		 */
		public boolean isConst() {
			BattleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Asks the outer bean, which answers as a bean rather than a Data.
		 */
		@Override
		public boolean isData() {
			return BattleInfo.this.isData();
		}

		/**
		 * Delegates to the outer marshal, which throws UnsupportedOperationException.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return BattleInfo.this.marshal(_os_);
		}

		/**
		 * Verifies, then throws; a read-only view never reads from a stream.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			BattleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all come from the outer bean.
		 */
		public Bean xdbParent() { return BattleInfo.this.xdbParent(); }
		public boolean xdbManaged() { return BattleInfo.this.xdbManaged(); }
		public String xdbVarname() { return BattleInfo.this.xdbVarname(); }
		public Long xdbObjId() { return BattleInfo.this.xdbObjId(); }

		/**
		 * Delegates to the outer bean, so a view and its bean compare equal and hash the same.
		 */
		@Override
		public boolean equals(Object obj) {
			return BattleInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return BattleInfo.this.toString();
		}
	}

	// A holder with the same fields but no logging, verification or parent. Getters return the raw
	// collections, so callers change the Data directly, and setters assign without recording
	// anything. Sets are HashSet here, where the bean uses SetX.
	public static class Data implements xbean.BattleInfo {
		protected long battleid;
		protected int configid;
		protected int background;
		protected int bgm;
		protected int environment;
		protected int envchangefrom;
		protected int phase;
		protected int round;
		protected boolean canrunaway;
		protected int autokey;
		protected int battlelevel;
		protected int battletype;
		protected int areatype;
		protected int areaconf;
		protected long monsterid;
		protected int monstertype;
		protected ArrayList<ares.logic.battle.BattleEndHandler> battleendhandlers;
		protected int hostform;
		protected int guestform;
		protected int hostformlevel;
		protected int guestformlevel;
		protected HashMap<Integer, Float> hostdefendattrs;
		protected HashMap<Integer, Float> guestdefendattrs;
		protected HashMap<Long, Integer> roleids;
		protected TreeMap<Integer, xbean.Fighter> fighters;
		protected HashMap<Integer, ares.logic.battle.Fighter> fighterobjects;
		/**
		 * HashSet here instead of SetX, which also changes the set type used by the AsData copies
		 * in this class.
		 */
		protected HashSet<Integer> skipeddeadfighters;
		protected HashMap<Integer, xbean.Monster> monsters;
		protected LinkedList<xbean.FailedMonster> failedmonsters;
		protected TreeMap<Integer, xbean.Fighter> inifighters;
		protected HashMap<Long, Integer> audience;
		protected TreeMap<Integer, xbean.Fighter> watchers;
		protected LinkedList<Long> offlineroleids;
		protected long roundtime;
		protected long scriptplaytime;
		protected HashMap<Integer, xbean.Decision> decisions;
		protected HashSet<Long> feedbacks;
		protected int battleresult;
		protected HashMap<Integer, Integer> roundresult;
		protected HashMap<Integer, xbean.Protectors> protectormap;
		protected java.util.concurrent.ScheduledFuture<?> autooptimeout;
		protected java.util.concurrent.ScheduledFuture<?> timeout;
		protected LinkedList<xbean.BattleAI> battleais;
		protected ares.script.FightJSEngine engine;
		protected HashMap<Integer, ares.logic.battle.ActionChangedAttrs> fighterchangedattrs;
		protected HashMap<Integer, Float> battledatas;
		protected ares.logic.battle.Fighter fieldfighter;
		protected LinkedList<xbean.BattleEndProcedure> endprocedures;
		protected LinkedList<ares.logic.battle.NewResultItem> resultitems;
		protected LinkedList<Integer> itemtimelist;
		protected ArrayList<ares.logic.battle.act.Act> reliveacts;
		protected ArrayList<xbean.BattleHpChange> allhpchanges;
		protected LinkedList<Long> deadmonsters;
		protected HashMap<Integer, Integer> waitingpets;
		protected long starttime;
		protected int battlemaxround;
		protected long replyid;
		protected long xunluonpcid;
		protected HashMap<Integer, Integer> battlerelatedata;
		protected HashSet<Long> bossbattlecg;
		protected java.util.concurrent.ScheduledFuture<?> bossbattlecgtimeout;
		protected int hostdefendstarid;
		protected int guestdefendstarid;
		protected long sharebosskey;
		protected ares.logic.battle.Fighter sharebossfighter;
		protected HashMap<Integer, xbean.RelationBuffs> usedrelationbuff;
		protected LinkedList<Integer> shanxianpetlist;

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
		 * Writes the same defaults as the bean constructor: -1 for monsterid and monstertype, true
		 * for canrunaway, 1000 for scriptplaytime, 2 for battleresult, and empty collections.
		 */
		public Data() {
			configid = 0;
			background = 0;
			bgm = 0;
			round = 0;
			canrunaway = true;
			autokey = 0;
			battlelevel = 0;
			monsterid = -1;
			monstertype = -1;
			battleendhandlers = new ArrayList<ares.logic.battle.BattleEndHandler>();
			hostdefendattrs = new HashMap<Integer, Float>();
			guestdefendattrs = new HashMap<Integer, Float>();
			roleids = new HashMap<Long, Integer>();
			fighters = new TreeMap<Integer, xbean.Fighter>();
			fighterobjects = new HashMap<Integer, ares.logic.battle.Fighter>();
			skipeddeadfighters = new HashSet<Integer>();
			monsters = new HashMap<Integer, xbean.Monster>();
			failedmonsters = new LinkedList<xbean.FailedMonster>();
			inifighters = new TreeMap<Integer, xbean.Fighter>();
			audience = new HashMap<Long, Integer>();
			watchers = new TreeMap<Integer, xbean.Fighter>();
			offlineroleids = new LinkedList<Long>();
			scriptplaytime = 1000;
			decisions = new HashMap<Integer, xbean.Decision>();
			feedbacks = new HashSet<Long>();
			battleresult = 2;
			roundresult = new HashMap<Integer, Integer>();
			protectormap = new HashMap<Integer, xbean.Protectors>();
			autooptimeout = null;
			timeout = null;
			battleais = new LinkedList<xbean.BattleAI>();
			engine = null;
			fighterchangedattrs = new HashMap<Integer, ares.logic.battle.ActionChangedAttrs>();
			battledatas = new HashMap<Integer, Float>();
			fieldfighter = null;
			endprocedures = new LinkedList<xbean.BattleEndProcedure>();
			resultitems = new LinkedList<ares.logic.battle.NewResultItem>();
			itemtimelist = new LinkedList<Integer>();
			reliveacts = new ArrayList<ares.logic.battle.act.Act>();
			allhpchanges = new ArrayList<xbean.BattleHpChange>();
			deadmonsters = new LinkedList<Long>();
			waitingpets = new HashMap<Integer, Integer>();
			battlerelatedata = new HashMap<Integer, Integer>();
			bossbattlecg = new HashSet<Long>();
			bossbattlecgtimeout = null;
			sharebossfighter = null;
			usedrelationbuff = new HashMap<Integer, xbean.RelationBuffs>();
			shanxianpetlist = new LinkedList<Integer>();
		}

		/**
		 * Always throws UnsupportedOperationException, so copy and toData on a Data cannot return.
		 */
		Data(xbean.BattleInfo _o1_) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Serialization is unavailable for a Data as well; both directions throw.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			throw new UnsupportedOperationException();
		}

		/**
		 * Uses the throwing Data constructor, so copy on a plain Data ends in
		 * UnsupportedOperationException; PoolData overrides copy.
		 */
		@Override
		public xbean.BattleInfo copy() {
			return new Data(this);
		}

		/**
		 * Copies the fields through the Data overload of PoolData.assign into a pooled instance.
		 */
		@Override
		public xbean.BattleInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleInfo toData() {
			return new Data(this);
		}

		/**
		 * Both bean conversions go through the bean constructor that always throws.
		 */
		@Override
		public xbean.BattleInfo toBean() {
			return new BattleInfo(this, null, null);
		}

		/**
		 * A Data is already in data form, so this returns the same object.
		 */
		@Override
		public xbean.BattleInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.BattleInfo toBeanIf() {
			return new BattleInfo(this, null, null);
		}

		/**
		 * A Data is outside any bean tree, so each of these xdb metadata queries throws
		 * UnsupportedOperationException.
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
		 * A Data has no Const view, so toConst throws.
		 */
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		/**
		 * isConst returns false and isData returns true for every Data, including a PoolData.
		 */
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		/**
		 * Plain getters with no verify step; they simply return the field.
		 */
		@Override
		public long getBattleid() {
			return battleid;
		}

		@Override
		public int getConfigid() {
			return configid;
		}

		@Override
		public int getBackground() {
			return background;
		}

		@Override
		public int getBgm() {
			return bgm;
		}

		@Override
		public int getEnvironment() {
			return environment;
		}

		@Override
		public int getEnvchangefrom() {
			return envchangefrom;
		}

		@Override
		public int getPhase() {
			return phase;
		}

		@Override
		public int getRound() {
			return round;
		}

		@Override
		public boolean getCanrunaway() {
			return canrunaway;
		}

		@Override
		public int getAutokey() {
			return autokey;
		}

		@Override
		public int getBattlelevel() {
			return battlelevel;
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
		public long getMonsterid() {
			return monsterid;
		}

		@Override
		public int getMonstertype() {
			return monstertype;
		}

		/**
		 * Returns the raw ArrayList; changes made through it go straight into this Data.
		 */
		@Override
		public List<ares.logic.battle.BattleEndHandler> getBattleendhandlers() {
			return battleendhandlers;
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
		public int getHostformlevel() {
			return hostformlevel;
		}

		@Override
		public int getGuestformlevel() {
			return guestformlevel;
		}

		@Override
		public Map<Integer, Float> getHostdefendattrs() {
			return hostdefendattrs;
		}

		/**
		 * Copies the entries with putAll into a new HashMap, the same as the bean does.
		 */
		@Override
		public Map<Integer, Float> getHostdefendattrsAsData() {
			Data _o_ = this;
			Map<Integer, Float> hostdefendattrs = new HashMap<Integer, Float>();
			hostdefendattrs.putAll(_o_.hostdefendattrs);
			return hostdefendattrs;
		}

		@Override
		public Map<Integer, Float> getGuestdefendattrs() {
			return guestdefendattrs;
		}

		@Override
		public Map<Integer, Float> getGuestdefendattrsAsData() {
			Data _o_ = this;
			Map<Integer, Float> guestdefendattrs = new HashMap<Integer, Float>();
			guestdefendattrs.putAll(_o_.guestdefendattrs);
			return guestdefendattrs;
		}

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
		 * Rebuilds each Fighter value as a Fighter.Data in a new TreeMap.
		 */
		@Override
		public NavigableMap<Integer, xbean.Fighter> getFightersAsData() {
			Data _o_ = this;
			NavigableMap<Integer, xbean.Fighter> fighters = new TreeMap<Integer, xbean.Fighter>();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), new Fighter.Data(_e_.getValue()));
			return fighters;
		}

		@Override
		public Map<Integer, ares.logic.battle.Fighter> getFighterobjects() {
			return fighterobjects;
		}

		@Override
		public Set<Integer> getSkipeddeadfighters() {
			return skipeddeadfighters;
		}

		/**
		 * Copies the elements into a new HashSet, matching this class's set type.
		 */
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
		public List<Long> getOfflineroleids() {
			return offlineroleids;
		}

		@Override
		public List<Long> getOfflineroleidsAsData() {
			Data _o_ = this;
			List<Long> offlineroleids = new LinkedList<Long>();
			offlineroleids.addAll(_o_.offlineroleids);
			return offlineroleids;
		}

		@Override
		public long getRoundtime() {
			return roundtime;
		}

		@Override
		public long getScriptplaytime() {
			return scriptplaytime;
		}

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

		/**
		 * Returns the stored reference, with no verify step.
		 */
		@Override
		public java.util.concurrent.ScheduledFuture<?> getAutooptimeout() {
			return autooptimeout;
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getTimeout() {
			return timeout;
		}

		@Override
		public List<xbean.BattleAI> getBattleais() {
			return battleais;
		}

		@Override
		public List<xbean.BattleAI> getBattleaisAsData() {
			Data _o_ = this;
			List<xbean.BattleAI> battleais = new LinkedList<xbean.BattleAI>();
			for (xbean.BattleAI _v_ : _o_.battleais)
				battleais.add(new BattleAI.Data(_v_));
			return battleais;
		}

		@Override
		public ares.script.FightJSEngine getEngine() {
			return engine;
		}

		@Override
		public Map<Integer, ares.logic.battle.ActionChangedAttrs> getFighterchangedattrs() {
			return fighterchangedattrs;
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

		@Override
		public ares.logic.battle.Fighter getFieldfighter() {
			return fieldfighter;
		}

		@Override
		public List<xbean.BattleEndProcedure> getEndprocedures() {
			return endprocedures;
		}

		@Override
		public List<ares.logic.battle.NewResultItem> getResultitems() {
			return resultitems;
		}

		@Override
		public List<Integer> getItemtimelist() {
			return itemtimelist;
		}

		@Override
		public List<Integer> getItemtimelistAsData() {
			Data _o_ = this;
			List<Integer> itemtimelist = new LinkedList<Integer>();
			itemtimelist.addAll(_o_.itemtimelist);
			return itemtimelist;
		}

		@Override
		public List<ares.logic.battle.act.Act> getReliveacts() {
			return reliveacts;
		}

		@Override
		public List<xbean.BattleHpChange> getAllhpchanges() {
			return allhpchanges;
		}

		@Override
		public List<xbean.BattleHpChange> getAllhpchangesAsData() {
			Data _o_ = this;
			List<xbean.BattleHpChange> allhpchanges = new ArrayList<xbean.BattleHpChange>();
			for (xbean.BattleHpChange _v_ : _o_.allhpchanges)
				allhpchanges.add(new BattleHpChange.Data(_v_));
			return allhpchanges;
		}

		@Override
		public List<Long> getDeadmonsters() {
			return deadmonsters;
		}

		@Override
		public List<Long> getDeadmonstersAsData() {
			Data _o_ = this;
			List<Long> deadmonsters = new LinkedList<Long>();
			deadmonsters.addAll(_o_.deadmonsters);
			return deadmonsters;
		}

		@Override
		public Map<Integer, Integer> getWaitingpets() {
			return waitingpets;
		}

		@Override
		public Map<Integer, Integer> getWaitingpetsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> waitingpets = new HashMap<Integer, Integer>();
			waitingpets.putAll(_o_.waitingpets);
			return waitingpets;
		}

		@Override
		public long getStarttime() {
			return starttime;
		}

		@Override
		public int getBattlemaxround() {
			return battlemaxround;
		}

		@Override
		public long getReplyid() {
			return replyid;
		}

		@Override
		public long getXunluonpcid() {
			return xunluonpcid;
		}

		@Override
		public Map<Integer, Integer> getBattlerelatedata() {
			return battlerelatedata;
		}

		@Override
		public Map<Integer, Integer> getBattlerelatedataAsData() {
			Data _o_ = this;
			Map<Integer, Integer> battlerelatedata = new HashMap<Integer, Integer>();
			battlerelatedata.putAll(_o_.battlerelatedata);
			return battlerelatedata;
		}

		@Override
		public Set<Long> getBossbattlecg() {
			return bossbattlecg;
		}

		@Override
		public Set<Long> getBossbattlecgAsData() {
			Data _o_ = this;
			Set<Long> bossbattlecg = new HashSet<Long>();
			bossbattlecg.addAll(_o_.bossbattlecg);
			return bossbattlecg;
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getBossbattlecgtimeout() {
			return bossbattlecgtimeout;
		}

		@Override
		public int getHostdefendstarid() {
			return hostdefendstarid;
		}

		@Override
		public int getGuestdefendstarid() {
			return guestdefendstarid;
		}

		@Override
		public long getSharebosskey() {
			return sharebosskey;
		}

		@Override
		public ares.logic.battle.Fighter getSharebossfighter() {
			return sharebossfighter;
		}

		@Override
		public Map<Integer, xbean.RelationBuffs> getUsedrelationbuff() {
			return usedrelationbuff;
		}

		@Override
		public Map<Integer, xbean.RelationBuffs> getUsedrelationbuffAsData() {
			Data _o_ = this;
			Map<Integer, xbean.RelationBuffs> usedrelationbuff = new HashMap<Integer, xbean.RelationBuffs>();
			for (Map.Entry<Integer, xbean.RelationBuffs> _e_ : _o_.usedrelationbuff.entrySet())
				usedrelationbuff.put(_e_.getKey(), new RelationBuffs.Data(_e_.getValue()));
			return usedrelationbuff;
		}

		@Override
		public List<Integer> getShanxianpetlist() {
			return shanxianpetlist;
		}

		@Override
		public List<Integer> getShanxianpetlistAsData() {
			Data _o_ = this;
			List<Integer> shanxianpetlist = new LinkedList<Integer>();
			shanxianpetlist.addAll(_o_.shanxianpetlist);
			return shanxianpetlist;
		}

		/**
		 * Setters assign directly: no log is written and no rollback exists for these values.
		 */
		@Override
		public void setBattleid(long _v_) {
			battleid = _v_;
		}

		@Override
		public void setConfigid(int _v_) {
			configid = _v_;
		}

		@Override
		public void setBackground(int _v_) {
			background = _v_;
		}

		@Override
		public void setBgm(int _v_) {
			bgm = _v_;
		}

		@Override
		public void setEnvironment(int _v_) {
			environment = _v_;
		}

		@Override
		public void setEnvchangefrom(int _v_) {
			envchangefrom = _v_;
		}

		@Override
		public void setPhase(int _v_) {
			phase = _v_;
		}

		@Override
		public void setRound(int _v_) {
			round = _v_;
		}

		@Override
		public void setCanrunaway(boolean _v_) {
			canrunaway = _v_;
		}

		@Override
		public void setAutokey(int _v_) {
			autokey = _v_;
		}

		@Override
		public void setBattlelevel(int _v_) {
			battlelevel = _v_;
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
		public void setMonsterid(long _v_) {
			monsterid = _v_;
		}

		@Override
		public void setMonstertype(int _v_) {
			monstertype = _v_;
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
		public void setHostformlevel(int _v_) {
			hostformlevel = _v_;
		}

		@Override
		public void setGuestformlevel(int _v_) {
			guestformlevel = _v_;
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

		@Override
		public void setAutooptimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
			autooptimeout = _v_;
		}

		@Override
		public void setTimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
			timeout = _v_;
		}

		@Override
		public void setEngine(ares.script.FightJSEngine _v_) {
			engine = _v_;
		}

		@Override
		public void setFieldfighter(ares.logic.battle.Fighter _v_) {
			fieldfighter = _v_;
		}

		@Override
		public void setStarttime(long _v_) {
			starttime = _v_;
		}

		@Override
		public void setBattlemaxround(int _v_) {
			battlemaxround = _v_;
		}

		@Override
		public void setReplyid(long _v_) {
			replyid = _v_;
		}

		@Override
		public void setXunluonpcid(long _v_) {
			xunluonpcid = _v_;
		}

		@Override
		public void setBossbattlecgtimeout(java.util.concurrent.ScheduledFuture<?> _v_) {
			bossbattlecgtimeout = _v_;
		}

		@Override
		public void setHostdefendstarid(int _v_) {
			hostdefendstarid = _v_;
		}

		@Override
		public void setGuestdefendstarid(int _v_) {
			guestdefendstarid = _v_;
		}

		@Override
		public void setSharebosskey(long _v_) {
			sharebosskey = _v_;
		}

		@Override
		public void setSharebossfighter(ares.logic.battle.Fighter _v_) {
			sharebossfighter = _v_;
		}

		/**
		 * Only another Data, including a PoolData since it extends Data, can compare equal. A
		 * BattleInfo or a Const with identical content is unequal. Fields are compared in the same
		 * order and with the same null-safe rule as the bean.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (battleid != _o_.battleid) return false;
				if (configid != _o_.configid) return false;
				if (background != _o_.background) return false;
				if (bgm != _o_.bgm) return false;
				if (environment != _o_.environment) return false;
				if (envchangefrom != _o_.envchangefrom) return false;
				if (phase != _o_.phase) return false;
				if (round != _o_.round) return false;
				if (canrunaway != _o_.canrunaway) return false;
				if (autokey != _o_.autokey) return false;
				if (battlelevel != _o_.battlelevel) return false;
				if (battletype != _o_.battletype) return false;
				if (areatype != _o_.areatype) return false;
				if (areaconf != _o_.areaconf) return false;
				if (monsterid != _o_.monsterid) return false;
				if (monstertype != _o_.monstertype) return false;
				if (!battleendhandlers.equals(_o_.battleendhandlers)) return false;
				if (hostform != _o_.hostform) return false;
				if (guestform != _o_.guestform) return false;
				if (hostformlevel != _o_.hostformlevel) return false;
				if (guestformlevel != _o_.guestformlevel) return false;
				if (!hostdefendattrs.equals(_o_.hostdefendattrs)) return false;
				if (!guestdefendattrs.equals(_o_.guestdefendattrs)) return false;
				if (!roleids.equals(_o_.roleids)) return false;
				if (!fighters.equals(_o_.fighters)) return false;
				if (!fighterobjects.equals(_o_.fighterobjects)) return false;
				if (!skipeddeadfighters.equals(_o_.skipeddeadfighters)) return false;
				if (!monsters.equals(_o_.monsters)) return false;
				if (!failedmonsters.equals(_o_.failedmonsters)) return false;
				if (!inifighters.equals(_o_.inifighters)) return false;
				if (!audience.equals(_o_.audience)) return false;
				if (!watchers.equals(_o_.watchers)) return false;
				if (!offlineroleids.equals(_o_.offlineroleids)) return false;
				if (roundtime != _o_.roundtime) return false;
				if (scriptplaytime != _o_.scriptplaytime) return false;
				if (!decisions.equals(_o_.decisions)) return false;
				if (!feedbacks.equals(_o_.feedbacks)) return false;
				if (battleresult != _o_.battleresult) return false;
				if (!roundresult.equals(_o_.roundresult)) return false;
				if (!protectormap.equals(_o_.protectormap)) return false;
				if (null == autooptimeout ? null != _o_.autooptimeout : !autooptimeout.equals(_o_.autooptimeout)) return false;
				if (null == timeout ? null != _o_.timeout : !timeout.equals(_o_.timeout)) return false;
				if (!battleais.equals(_o_.battleais)) return false;
				if (null == engine ? null != _o_.engine : !engine.equals(_o_.engine)) return false;
				if (!fighterchangedattrs.equals(_o_.fighterchangedattrs)) return false;
				if (!battledatas.equals(_o_.battledatas)) return false;
				if (null == fieldfighter ? null != _o_.fieldfighter : !fieldfighter.equals(_o_.fieldfighter)) return false;
				if (!endprocedures.equals(_o_.endprocedures)) return false;
				if (!resultitems.equals(_o_.resultitems)) return false;
				if (!itemtimelist.equals(_o_.itemtimelist)) return false;
				if (!reliveacts.equals(_o_.reliveacts)) return false;
				if (!allhpchanges.equals(_o_.allhpchanges)) return false;
				if (!deadmonsters.equals(_o_.deadmonsters)) return false;
				if (!waitingpets.equals(_o_.waitingpets)) return false;
				if (starttime != _o_.starttime) return false;
				if (battlemaxround != _o_.battlemaxround) return false;
				if (replyid != _o_.replyid) return false;
				if (xunluonpcid != _o_.xunluonpcid) return false;
				if (!battlerelatedata.equals(_o_.battlerelatedata)) return false;
				if (!bossbattlecg.equals(_o_.bossbattlecg)) return false;
				if (null == bossbattlecgtimeout ? null != _o_.bossbattlecgtimeout : !bossbattlecgtimeout.equals(_o_.bossbattlecgtimeout)) return false;
				if (hostdefendstarid != _o_.hostdefendstarid) return false;
				if (guestdefendstarid != _o_.guestdefendstarid) return false;
				if (sharebosskey != _o_.sharebosskey) return false;
				if (null == sharebossfighter ? null != _o_.sharebossfighter : !sharebossfighter.equals(_o_.sharebossfighter)) return false;
				if (!usedrelationbuff.equals(_o_.usedrelationbuff)) return false;
				if (!shanxianpetlist.equals(_o_.shanxianpetlist)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same summation as the bean, including the int narrowing of long fields and the
		 * 1231 and 1237 values for the boolean.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += battleid;
			_h_ += configid;
			_h_ += background;
			_h_ += bgm;
			_h_ += environment;
			_h_ += envchangefrom;
			_h_ += phase;
			_h_ += round;
			_h_ += canrunaway ? 1231 : 1237;
			_h_ += autokey;
			_h_ += battlelevel;
			_h_ += battletype;
			_h_ += areatype;
			_h_ += areaconf;
			_h_ += monsterid;
			_h_ += monstertype;
			_h_ += battleendhandlers.hashCode();
			_h_ += hostform;
			_h_ += guestform;
			_h_ += hostformlevel;
			_h_ += guestformlevel;
			_h_ += hostdefendattrs.hashCode();
			_h_ += guestdefendattrs.hashCode();
			_h_ += roleids.hashCode();
			_h_ += fighters.hashCode();
			_h_ += fighterobjects.hashCode();
			_h_ += skipeddeadfighters.hashCode();
			_h_ += monsters.hashCode();
			_h_ += failedmonsters.hashCode();
			_h_ += inifighters.hashCode();
			_h_ += audience.hashCode();
			_h_ += watchers.hashCode();
			_h_ += offlineroleids.hashCode();
			_h_ += roundtime;
			_h_ += scriptplaytime;
			_h_ += decisions.hashCode();
			_h_ += feedbacks.hashCode();
			_h_ += battleresult;
			_h_ += roundresult.hashCode();
			_h_ += protectormap.hashCode();
			_h_ += autooptimeout == null ? 0 : autooptimeout.hashCode();
			_h_ += timeout == null ? 0 : timeout.hashCode();
			_h_ += battleais.hashCode();
			_h_ += engine == null ? 0 : engine.hashCode();
			_h_ += fighterchangedattrs.hashCode();
			_h_ += battledatas.hashCode();
			_h_ += fieldfighter == null ? 0 : fieldfighter.hashCode();
			_h_ += endprocedures.hashCode();
			_h_ += resultitems.hashCode();
			_h_ += itemtimelist.hashCode();
			_h_ += reliveacts.hashCode();
			_h_ += allhpchanges.hashCode();
			_h_ += deadmonsters.hashCode();
			_h_ += waitingpets.hashCode();
			_h_ += starttime;
			_h_ += battlemaxround;
			_h_ += replyid;
			_h_ += xunluonpcid;
			_h_ += battlerelatedata.hashCode();
			_h_ += bossbattlecg.hashCode();
			_h_ += bossbattlecgtimeout == null ? 0 : bossbattlecgtimeout.hashCode();
			_h_ += hostdefendstarid;
			_h_ += guestdefendstarid;
			_h_ += sharebosskey;
			_h_ += sharebossfighter == null ? 0 : sharebossfighter.hashCode();
			_h_ += usedrelationbuff.hashCode();
			_h_ += shanxianpetlist.hashCode();
			return _h_;
		}

		/**
		 * Same format as the bean's toString: values only, in declaration order.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(battleid).append(",");
			_sb_.append(configid).append(",");
			_sb_.append(background).append(",");
			_sb_.append(bgm).append(",");
			_sb_.append(environment).append(",");
			_sb_.append(envchangefrom).append(",");
			_sb_.append(phase).append(",");
			_sb_.append(round).append(",");
			_sb_.append(canrunaway).append(",");
			_sb_.append(autokey).append(",");
			_sb_.append(battlelevel).append(",");
			_sb_.append(battletype).append(",");
			_sb_.append(areatype).append(",");
			_sb_.append(areaconf).append(",");
			_sb_.append(monsterid).append(",");
			_sb_.append(monstertype).append(",");
			_sb_.append(battleendhandlers).append(",");
			_sb_.append(hostform).append(",");
			_sb_.append(guestform).append(",");
			_sb_.append(hostformlevel).append(",");
			_sb_.append(guestformlevel).append(",");
			_sb_.append(hostdefendattrs).append(",");
			_sb_.append(guestdefendattrs).append(",");
			_sb_.append(roleids).append(",");
			_sb_.append(fighters).append(",");
			_sb_.append(fighterobjects).append(",");
			_sb_.append(skipeddeadfighters).append(",");
			_sb_.append(monsters).append(",");
			_sb_.append(failedmonsters).append(",");
			_sb_.append(inifighters).append(",");
			_sb_.append(audience).append(",");
			_sb_.append(watchers).append(",");
			_sb_.append(offlineroleids).append(",");
			_sb_.append(roundtime).append(",");
			_sb_.append(scriptplaytime).append(",");
			_sb_.append(decisions).append(",");
			_sb_.append(feedbacks).append(",");
			_sb_.append(battleresult).append(",");
			_sb_.append(roundresult).append(",");
			_sb_.append(protectormap).append(",");
			_sb_.append(autooptimeout).append(",");
			_sb_.append(timeout).append(",");
			_sb_.append(battleais).append(",");
			_sb_.append(engine).append(",");
			_sb_.append(fighterchangedattrs).append(",");
			_sb_.append(battledatas).append(",");
			_sb_.append(fieldfighter).append(",");
			_sb_.append(endprocedures).append(",");
			_sb_.append(resultitems).append(",");
			_sb_.append(itemtimelist).append(",");
			_sb_.append(reliveacts).append(",");
			_sb_.append(allhpchanges).append(",");
			_sb_.append(deadmonsters).append(",");
			_sb_.append(waitingpets).append(",");
			_sb_.append(starttime).append(",");
			_sb_.append(battlemaxround).append(",");
			_sb_.append(replyid).append(",");
			_sb_.append(xunluonpcid).append(",");
			_sb_.append(battlerelatedata).append(",");
			_sb_.append(bossbattlecg).append(",");
			_sb_.append(bossbattlecgtimeout).append(",");
			_sb_.append(hostdefendstarid).append(",");
			_sb_.append(guestdefendstarid).append(",");
			_sb_.append(sharebosskey).append(",");
			_sb_.append(sharebossfighter).append(",");
			_sb_.append(usedrelationbuff).append(",");
			_sb_.append(shanxianpetlist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data whose instances come from one static BeanPool and are filled by assign. Nested bean
	// values are themselves taken from each type's own PoolData.newData.
	public static final class PoolData extends Data {
		/**
		 * The single pool for this class; newBean is how it creates a PoolData, whose Data
		 * constructor writes the defaults.
		 */
		public static BeanPool<xbean.BattleInfo> dataPool = new BeanPool<xbean.BattleInfo>() {
			protected xbean.BattleInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Draws an instance from the pool, then rejects a null source with NullPointerException.
		 * It then fills the instance according to the source's concrete type: a bean, a Data, or a
		 * Const unwrapped to its bean. Any other implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.BattleInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			// BattleInfo is tested first and Data second; the Data test also matches a PoolData,
			// so PoolData.copy uses the Data overload of assign.
			if (bean instanceof BattleInfo) data.assign((BattleInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The filled instance is passed to Procedure.paddData only when a transaction is
			// current; outside a transaction only the returned reference holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Passes this instance to dataPool through _reset_unsafe_add_, the same pool newData draws
		 * from.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the same collections and nulls the same references as the bean reset. Scalars
		 * keep their old values, but assign writes every scalar, so they do not outlive the next
		 * assign. The references nulled here are not written by assign.
		 */
		@Override
		public void _reset_unsafe_() {
			battleendhandlers.clear();
			hostdefendattrs.clear();
			guestdefendattrs.clear();
			roleids.clear();
			fighters.clear();
			fighterobjects.clear();
			skipeddeadfighters.clear();
			monsters.clear();
			failedmonsters.clear();
			inifighters.clear();
			audience.clear();
			watchers.clear();
			offlineroleids.clear();
			decisions.clear();
			feedbacks.clear();
			roundresult.clear();
			protectormap.clear();
			autooptimeout = null;
			timeout = null;
			battleais.clear();
			engine = null;
			fighterchangedattrs.clear();
			battledatas.clear();
			fieldfighter = null;
			endprocedures.clear();
			resultitems.clear();
			itemtimelist.clear();
			reliveacts.clear();
			allhpchanges.clear();
			deadmonsters.clear();
			waitingpets.clear();
			battlerelatedata.clear();
			bossbattlecg.clear();
			bossbattlecgtimeout = null;
			sharebossfighter = null;
			usedrelationbuff.clear();
			shanxianpetlist.clear();
		}

		/**
		 * Reads the source bean's fields directly, without the verify check or Logs wrappers.
		 * Collections are cleared, then refilled. Immutable values are copied with addAll or
		 * putAll, nested beans are replaced by pooled copies, and runtime-object collections share
		 * references. The two timers, the engine, fieldfighter, bossbattlecgtimeout and
		 * sharebossfighter are not assigned.
		 */
		private void assign(BattleInfo _o_) {
			battleid = _o_.battleid;
			configid = _o_.configid;
			background = _o_.background;
			bgm = _o_.bgm;
			environment = _o_.environment;
			envchangefrom = _o_.envchangefrom;
			phase = _o_.phase;
			round = _o_.round;
			canrunaway = _o_.canrunaway;
			autokey = _o_.autokey;
			battlelevel = _o_.battlelevel;
			battletype = _o_.battletype;
			areatype = _o_.areatype;
			areaconf = _o_.areaconf;
			monsterid = _o_.monsterid;
			monstertype = _o_.monstertype;
			// Clearing first makes the contents depend only on the source, even if this instance
			// already held entries.
			battleendhandlers.clear();
			battleendhandlers.addAll(_o_.battleendhandlers);
			hostform = _o_.hostform;
			guestform = _o_.guestform;
			hostformlevel = _o_.hostformlevel;
			guestformlevel = _o_.guestformlevel;
			hostdefendattrs.clear();
			hostdefendattrs.putAll(_o_.hostdefendattrs);
			guestdefendattrs.clear();
			guestdefendattrs.putAll(_o_.guestdefendattrs);
			roleids.clear();
			roleids.putAll(_o_.roleids);
			fighters.clear();
			// Each Fighter value becomes its own pooled copy through Fighter.PoolData.newData,
			// keeping the key order of the TreeMap.
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), Fighter.PoolData.newData(_e_.getValue()));
			fighterobjects.clear();
			// putAll copies fighterobjects by reference, so the runtime Fighter objects are shared
			// with the source.
			fighterobjects.putAll(_o_.fighterobjects);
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
			offlineroleids.clear();
			offlineroleids.addAll(_o_.offlineroleids);
			roundtime = _o_.roundtime;
			scriptplaytime = _o_.scriptplaytime;
			// Each Decision becomes its own pooled copy through Decision.PoolData.newData.
			decisions.clear();
			for (Map.Entry<Integer, xbean.Decision> _e_ : _o_.decisions.entrySet())
				decisions.put(_e_.getKey(), Decision.PoolData.newData(_e_.getValue()));
			feedbacks.clear();
			feedbacks.addAll(_o_.feedbacks);
			battleresult = _o_.battleresult;
			roundresult.clear();
			roundresult.putAll(_o_.roundresult);
			protectormap.clear();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), Protectors.PoolData.newData(_e_.getValue()));
			battleais.clear();
			for (xbean.BattleAI _v_ : _o_.battleais)
				battleais.add(BattleAI.PoolData.newData(_v_));
			// fighterchangedattrs values are runtime objects and are shared with the source by
			// reference.
			fighterchangedattrs.clear();
			fighterchangedattrs.putAll(_o_.fighterchangedattrs);
			battledatas.clear();
			battledatas.putAll(_o_.battledatas);
			endprocedures.clear();
			for (xbean.BattleEndProcedure _v_ : _o_.endprocedures)
				endprocedures.add(BattleEndProcedure.PoolData.newData(_v_));
			resultitems.clear();
			// resultitems and reliveacts hold runtime objects; addAll copies their references.
			resultitems.addAll(_o_.resultitems);
			itemtimelist.clear();
			itemtimelist.addAll(_o_.itemtimelist);
			reliveacts.clear();
			reliveacts.addAll(_o_.reliveacts);
			allhpchanges.clear();
			for (xbean.BattleHpChange _v_ : _o_.allhpchanges)
				allhpchanges.add(BattleHpChange.PoolData.newData(_v_));
			deadmonsters.clear();
			deadmonsters.addAll(_o_.deadmonsters);
			waitingpets.clear();
			waitingpets.putAll(_o_.waitingpets);
			starttime = _o_.starttime;
			battlemaxround = _o_.battlemaxround;
			replyid = _o_.replyid;
			xunluonpcid = _o_.xunluonpcid;
			battlerelatedata.clear();
			battlerelatedata.putAll(_o_.battlerelatedata);
			bossbattlecg.clear();
			bossbattlecg.addAll(_o_.bossbattlecg);
			hostdefendstarid = _o_.hostdefendstarid;
			guestdefendstarid = _o_.guestdefendstarid;
			// The key is copied; the matching sharebossfighter reference is not assigned.
			sharebosskey = _o_.sharebosskey;
			usedrelationbuff.clear();
			for (Map.Entry<Integer, xbean.RelationBuffs> _e_ : _o_.usedrelationbuff.entrySet())
				usedrelationbuff.put(_e_.getKey(), RelationBuffs.PoolData.newData(_e_.getValue()));
			shanxianpetlist.clear();
			shanxianpetlist.addAll(_o_.shanxianpetlist);
		}

		/**
		 * Mirrors the bean overload line for line, reading a Data source; the two overloads must
		 * be changed together to keep pooled snapshots identical.
		 */
		private void assign(Data _o_) {
			battleid = _o_.battleid;
			configid = _o_.configid;
			background = _o_.background;
			bgm = _o_.bgm;
			environment = _o_.environment;
			envchangefrom = _o_.envchangefrom;
			phase = _o_.phase;
			round = _o_.round;
			canrunaway = _o_.canrunaway;
			autokey = _o_.autokey;
			battlelevel = _o_.battlelevel;
			battletype = _o_.battletype;
			areatype = _o_.areatype;
			areaconf = _o_.areaconf;
			monsterid = _o_.monsterid;
			monstertype = _o_.monstertype;
			battleendhandlers.clear();
			battleendhandlers.addAll(_o_.battleendhandlers);
			hostform = _o_.hostform;
			guestform = _o_.guestform;
			hostformlevel = _o_.hostformlevel;
			guestformlevel = _o_.guestformlevel;
			hostdefendattrs.clear();
			hostdefendattrs.putAll(_o_.hostdefendattrs);
			guestdefendattrs.clear();
			guestdefendattrs.putAll(_o_.guestdefendattrs);
			roleids.clear();
			roleids.putAll(_o_.roleids);
			// Nested fighters are copied through the pool here too, whether the source Data holds
			// Fighter.Data or pooled values.
			fighters.clear();
			for (Map.Entry<Integer, xbean.Fighter> _e_ : _o_.fighters.entrySet())
				fighters.put(_e_.getKey(), Fighter.PoolData.newData(_e_.getValue()));
			fighterobjects.clear();
			fighterobjects.putAll(_o_.fighterobjects);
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
			offlineroleids.clear();
			offlineroleids.addAll(_o_.offlineroleids);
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
			protectormap.clear();
			for (Map.Entry<Integer, xbean.Protectors> _e_ : _o_.protectormap.entrySet())
				protectormap.put(_e_.getKey(), Protectors.PoolData.newData(_e_.getValue()));
			battleais.clear();
			for (xbean.BattleAI _v_ : _o_.battleais)
				battleais.add(BattleAI.PoolData.newData(_v_));
			fighterchangedattrs.clear();
			fighterchangedattrs.putAll(_o_.fighterchangedattrs);
			battledatas.clear();
			battledatas.putAll(_o_.battledatas);
			endprocedures.clear();
			for (xbean.BattleEndProcedure _v_ : _o_.endprocedures)
				endprocedures.add(BattleEndProcedure.PoolData.newData(_v_));
			resultitems.clear();
			resultitems.addAll(_o_.resultitems);
			itemtimelist.clear();
			itemtimelist.addAll(_o_.itemtimelist);
			reliveacts.clear();
			reliveacts.addAll(_o_.reliveacts);
			allhpchanges.clear();
			for (xbean.BattleHpChange _v_ : _o_.allhpchanges)
				allhpchanges.add(BattleHpChange.PoolData.newData(_v_));
			deadmonsters.clear();
			deadmonsters.addAll(_o_.deadmonsters);
			waitingpets.clear();
			waitingpets.putAll(_o_.waitingpets);
			starttime = _o_.starttime;
			battlemaxround = _o_.battlemaxround;
			replyid = _o_.replyid;
			xunluonpcid = _o_.xunluonpcid;
			battlerelatedata.clear();
			battlerelatedata.putAll(_o_.battlerelatedata);
			bossbattlecg.clear();
			bossbattlecg.addAll(_o_.bossbattlecg);
			hostdefendstarid = _o_.hostdefendstarid;
			guestdefendstarid = _o_.guestdefendstarid;
			// As in the bean overload, the key is copied and the sharebossfighter reference is
			// left as it is.
			sharebosskey = _o_.sharebosskey;
			usedrelationbuff.clear();
			for (Map.Entry<Integer, xbean.RelationBuffs> _e_ : _o_.usedrelationbuff.entrySet())
				usedrelationbuff.put(_e_.getKey(), RelationBuffs.PoolData.newData(_e_.getValue()));
			shanxianpetlist.clear();
			shanxianpetlist.addAll(_o_.shanxianpetlist);
		}

		/**
		 * Overrides the throwing Data.copy: a PoolData copies itself into another pooled instance
		 * through newData.
		 */
		@Override
		public xbean.BattleInfo copy() {
			return newData(this);
		}
	}
}

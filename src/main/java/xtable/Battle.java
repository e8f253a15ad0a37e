/*
 * Static facade over the battle table held by the _Tables_ singleton, keyed by Long with
 * BattleInfo records as values. Writes go straight through: insert without a key draws one from
 * the table's auto key, while get, insert, delete, add and remove pass their arguments on
 * unchanged. Every select method reads one field of a record in two steps. It first asks the table
 * for a record with selectLocal and reads the field from that record. Only when that yields null
 * does it call select, with a TField that pulls the same field out of the record. No state is kept
 * in this class; all of it lives in the singleton's battle table.
 */
package xtable;

import xbean.BattleAI;
import xbean.BattleHpChange;
import xbean.BattleInfo;
import xbean.Decision;
import xbean.FailedMonster;
import xbean.Fighter;
import xbean.Monster;
import xbean.Protectors;
import xbean.RelationBuffs;

/**
 * Holds only static members, so callers go through the class name and never through an instance.
 */
public class Battle {

	/**
	 * Package-private and empty, so code outside xtable cannot construct it; nothing in the class
	 * reads instance state anyway.
	 */
	Battle() {}
	
	/**
	 * Returns the battle table's own key generator rather than a separate one, so keys from here
	 * and from nextKey come from the same source.
	 */
	public static xdb.util.AutoKey<Long> getAutoKey() {
		return xtable._Tables_.getInstance().battle.getAutoKey();
	}

	/**
	 * Each call draws a value from the shared auto key through getAutoKey; the caller holds that
	 * key and decides whether a record is ever inserted under it.
	 */
	public static Long nextKey() {
		return getAutoKey().next();
	}

	/**
	 * Inserts a record under a key it generates itself and returns that key, so the caller learns
	 * where the record went. For example, if nextKey yields 42, the value is inserted under 42 and
	 * 42 is returned.
	 */
	public static Long insert(BattleInfo value) {
		// The key is drawn before the insert call because insert(Long, BattleInfo) needs it as an
		// argument.
		Long next = nextKey();
		insert(next, value);
		return next;
	}
	
	/**
	 * Passes the key unchanged to the table's single-argument get; what comes back for a missing
	 * key is decided by the table.
	 */
	public static xbean.BattleInfo get(Long key) {
		return xtable._Tables_.getInstance().battle.get(key);
	}
	
	/**
	 * The two-argument form passes both the key and the supplied value to the table's get and
	 * returns its result untouched.
	 */
	public static xbean.BattleInfo get(Long key, xbean.BattleInfo value) {
		return xtable._Tables_.getInstance().battle.get(key, value);
	}

	/**
	 * Inserts under a caller-chosen key; the one-argument insert calls this after drawing a key,
	 * so both reach the table through the same call.
	 */
	public static void insert(Long key, xbean.BattleInfo value) {
		xtable._Tables_.getInstance().battle.insert(key, value);
	}
	
	/**
	 * Forwards to the table's delete and returns nothing, unlike remove, which returns the table's
	 * boolean.
	 */
	public static void delete(Long key) {
		xtable._Tables_.getInstance().battle.delete(key);
	}
	
	/**
	 * Returns the table's boolean from add so the caller can branch on it, whereas insert with the
	 * same arguments returns nothing.
	 */
	public static boolean add(Long key, BattleInfo value) {
		return xtable._Tables_.getInstance().battle.add(key, value);
	}
	
	/**
	 * Boolean counterpart of delete, forwarded to the table's remove.
	 */
	public static boolean remove(Long key) {
		return xtable._Tables_.getInstance().battle.remove(key);
	}
	
	/**
	 * Exposes the table's cache object for callers that need it directly rather than through these
	 * per-field helpers.
	 */
	public static xdb.TTableCache<Long, BattleInfo> getCache() {
		return xtable._Tables_.getInstance().battle.getCache();
	}
	
	/**
	 * Every select method below starts from this reference, so they all read the same table
	 * instance that the write methods above change.
	 */
	public static xdb.TTable<Long, BattleInfo> getTable() {
		return xtable._Tables_.getInstance().battle;
	}


	/**
	 * Reads the battleid field of the record at key. The local record is tried first: if
	 * selectLocal(7) returns a record whose battleid is 100, the method returns 100 and never
	 * calls select.
	 */
	public static Long selectBattleid(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		// selectLocal is called before select, so a record it returns is read directly without
		// building a field extractor.
		BattleInfo value = table.selectLocal(key);
		// A null here is the only case that reaches the select fallback below.
		if (null != value)
			return value.getBattleid();
		// The anonymous TField tells select which part of the record to return; the table applies
		// it and this method returns that value.
		return table.select(key, new xdb.TField<BattleInfo, Long>() {
				@Override
				public Long get(BattleInfo v) { return v.getBattleid(); }
		});
		
	}
	
	/**
	 * Follows the same two-step read as selectBattleid; only the extracted field, configid, and
	 * the Integer return type differ. The same holds for each scalar select below.
	 */
	public static Integer selectConfigid(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getConfigid();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getConfigid(); }
		});
		
	}
	
	public static Integer selectBackground(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBackground();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getBackground(); }
		});
		
	}
	
	public static Integer selectBgm(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBgm();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getBgm(); }
		});
		
	}
	
	public static Integer selectEnvironment(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getEnvironment();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getEnvironment(); }
		});
		
	}
	
	public static Integer selectEnvchangefrom(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getEnvchangefrom();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getEnvchangefrom(); }
		});
		
	}
	
	public static Integer selectPhase(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getPhase();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getPhase(); }
		});
		
	}
	
	/**
	 * An example of the two paths: if selectLocal(5) returns a record whose round is 3, the result
	 * is 3. If it returns null, select(5, field) runs, and the result is whatever the extractor's
	 * getRound yields for the table's record.
	 */
	public static Integer selectRound(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getRound();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getRound(); }
		});
		
	}
	
	/**
	 * Returns a boxed Boolean, read with getCanrunaway on both paths.
	 */
	public static Boolean selectCanrunaway(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getCanrunaway();
		return table.select(key, new xdb.TField<BattleInfo, Boolean>() {
				@Override
				public Boolean get(BattleInfo v) { return v.getCanrunaway(); }
		});
		
	}
	
	public static Integer selectAutokey(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getAutokey();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getAutokey(); }
		});
		
	}
	
	public static Integer selectBattlelevel(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBattlelevel();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getBattlelevel(); }
		});
		
	}
	
	public static Integer selectBattletype(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBattletype();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getBattletype(); }
		});
		
	}
	
	public static Integer selectAreatype(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getAreatype();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getAreatype(); }
		});
		
	}
	
	public static Integer selectAreaconf(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getAreaconf();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getAreaconf(); }
		});
		
	}
	
	/**
	 * Long-typed counterpart of the Integer selects; it reads monsterid the same way on both
	 * paths.
	 */
	public static Long selectMonsterid(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getMonsterid();
		return table.select(key, new xdb.TField<BattleInfo, Long>() {
				@Override
				public Long get(BattleInfo v) { return v.getMonsterid(); }
		});
		
	}
	
	public static Integer selectMonstertype(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getMonstertype();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getMonstertype(); }
		});
		
	}
	
	public static Integer selectHostform(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getHostform();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getHostform(); }
		});
		
	}
	
	public static Integer selectGuestform(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getGuestform();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getGuestform(); }
		});
		
	}
	
	public static Integer selectHostformlevel(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getHostformlevel();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getHostformlevel(); }
		});
		
	}
	
	public static Integer selectGuestformlevel(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getGuestformlevel();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getGuestformlevel(); }
		});
		
	}
	
	/**
	 * From here on, collection fields are read with two different getters. The local path returns
	 * getHostdefendattrs, while the select fallback's extractor calls getHostdefendattrsAsData.
	 * Whichever getter answers depends on whether selectLocal finds a record for the key. A change
	 * to one path should therefore be checked against the other.
	 */
	public static java.util.Map<Integer, Float> selectHostdefendattrs(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getHostdefendattrs();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Float>>() {
				@Override
				public java.util.Map<Integer, Float> get(BattleInfo v) { return v.getHostdefendattrsAsData(); }
		});
		
	}
	
	/**
	 * Mirrors selectHostdefendattrs for the guest side: getGuestdefendattrs on the local path,
	 * getGuestdefendattrsAsData in the fallback.
	 */
	public static java.util.Map<Integer, Float> selectGuestdefendattrs(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getGuestdefendattrs();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Float>>() {
				@Override
				public java.util.Map<Integer, Float> get(BattleInfo v) { return v.getGuestdefendattrsAsData(); }
		});
		
	}
	
	/**
	 * A map from Long to Integer, read with getRoleids locally and with getRoleidsAsData in the
	 * fallback.
	 */
	public static java.util.Map<Long, Integer> selectRoleids(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getRoleids();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Long, Integer>>() {
				@Override
				public java.util.Map<Long, Integer> get(BattleInfo v) { return v.getRoleidsAsData(); }
		});
		
	}
	
	/**
	 * Declared as a NavigableMap, so callers can make ordered lookups on the Integer keys. Both
	 * getFighters and getFightersAsData must return that type for this method to compile.
	 */
	public static java.util.NavigableMap<Integer, Fighter> selectFighters(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getFighters();
		return table.select(key, new xdb.TField<BattleInfo, java.util.NavigableMap<Integer, Fighter>>() {
				@Override
				public java.util.NavigableMap<Integer, Fighter> get(BattleInfo v) { return v.getFightersAsData(); }
		});
		
	}
	
	/**
	 * A set-valued field; the fallback extractor uses getSkipeddeadfightersAsData.
	 */
	public static java.util.Set<Integer> selectSkipeddeadfighters(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getSkipeddeadfighters();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Set<Integer>>() {
				@Override
				public java.util.Set<Integer> get(BattleInfo v) { return v.getSkipeddeadfightersAsData(); }
		});
		
	}
	
	public static java.util.Map<Integer, Monster> selectMonsters(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getMonsters();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Monster>>() {
				@Override
				public java.util.Map<Integer, Monster> get(BattleInfo v) { return v.getMonstersAsData(); }
		});
		
	}
	
	/**
	 * The list from either getter is returned as is, with no copy or sort made here.
	 */
	public static java.util.List<FailedMonster> selectFailedmonsters(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getFailedmonsters();
		return table.select(key, new xdb.TField<BattleInfo, java.util.List<FailedMonster>>() {
				@Override
				public java.util.List<FailedMonster> get(BattleInfo v) { return v.getFailedmonstersAsData(); }
		});
		
	}
	
	/**
	 * Same NavigableMap shape as selectFighters, but it reads the inifighters field.
	 */
	public static java.util.NavigableMap<Integer, Fighter> selectInifighters(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getInifighters();
		return table.select(key, new xdb.TField<BattleInfo, java.util.NavigableMap<Integer, Fighter>>() {
				@Override
				public java.util.NavigableMap<Integer, Fighter> get(BattleInfo v) { return v.getInifightersAsData(); }
		});
		
	}
	
	public static java.util.Map<Long, Integer> selectAudience(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getAudience();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Long, Integer>>() {
				@Override
				public java.util.Map<Long, Integer> get(BattleInfo v) { return v.getAudienceAsData(); }
		});
		
	}
	
	/**
	 * Also a NavigableMap of Fighter values, taken from the watchers field.
	 */
	public static java.util.NavigableMap<Integer, Fighter> selectWatchers(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getWatchers();
		return table.select(key, new xdb.TField<BattleInfo, java.util.NavigableMap<Integer, Fighter>>() {
				@Override
				public java.util.NavigableMap<Integer, Fighter> get(BattleInfo v) { return v.getWatchersAsData(); }
		});
		
	}
	
	public static java.util.List<Long> selectOfflineroleids(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getOfflineroleids();
		return table.select(key, new xdb.TField<BattleInfo, java.util.List<Long>>() {
				@Override
				public java.util.List<Long> get(BattleInfo v) { return v.getOfflineroleidsAsData(); }
		});
		
	}
	
	/**
	 * A scalar Long field. As with every non-collection select, both paths call the same getter,
	 * here getRoundtime.
	 */
	public static Long selectRoundtime(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getRoundtime();
		return table.select(key, new xdb.TField<BattleInfo, Long>() {
				@Override
				public Long get(BattleInfo v) { return v.getRoundtime(); }
		});
		
	}
	
	public static Long selectScriptplaytime(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getScriptplaytime();
		return table.select(key, new xdb.TField<BattleInfo, Long>() {
				@Override
				public Long get(BattleInfo v) { return v.getScriptplaytime(); }
		});
		
	}
	
	/**
	 * Decisions keyed by Integer; the local path uses getDecisions and the fallback uses
	 * getDecisionsAsData.
	 */
	public static java.util.Map<Integer, Decision> selectDecisions(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getDecisions();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Decision>>() {
				@Override
				public java.util.Map<Integer, Decision> get(BattleInfo v) { return v.getDecisionsAsData(); }
		});
		
	}
	
	public static java.util.Set<Long> selectFeedbacks(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getFeedbacks();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Set<Long>>() {
				@Override
				public java.util.Set<Long> get(BattleInfo v) { return v.getFeedbacksAsData(); }
		});
		
	}
	
	public static Integer selectBattleresult(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBattleresult();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getBattleresult(); }
		});
		
	}
	
	/**
	 * A map from Integer to Integer taken from roundresult, with the getter split described at
	 * selectHostdefendattrs.
	 */
	public static java.util.Map<Integer, Integer> selectRoundresult(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getRoundresult();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Integer>>() {
				@Override
				public java.util.Map<Integer, Integer> get(BattleInfo v) { return v.getRoundresultAsData(); }
		});
		
	}
	
	public static java.util.Map<Integer, Protectors> selectProtectormap(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getProtectormap();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Protectors>>() {
				@Override
				public java.util.Map<Integer, Protectors> get(BattleInfo v) { return v.getProtectormapAsData(); }
		});
		
	}
	
	/**
	 * Returns the battleais list from getBattleais or getBattleaisAsData, depending on which path
	 * answers.
	 */
	public static java.util.List<BattleAI> selectBattleais(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBattleais();
		return table.select(key, new xdb.TField<BattleInfo, java.util.List<BattleAI>>() {
				@Override
				public java.util.List<BattleAI> get(BattleInfo v) { return v.getBattleaisAsData(); }
		});
		
	}
	
	public static java.util.Map<Integer, Float> selectBattledatas(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBattledatas();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Float>>() {
				@Override
				public java.util.Map<Integer, Float> get(BattleInfo v) { return v.getBattledatasAsData(); }
		});
		
	}
	
	public static java.util.List<Integer> selectItemtimelist(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getItemtimelist();
		return table.select(key, new xdb.TField<BattleInfo, java.util.List<Integer>>() {
				@Override
				public java.util.List<Integer> get(BattleInfo v) { return v.getItemtimelistAsData(); }
		});
		
	}
	
	/**
	 * A list of BattleHpChange records, read with getAllhpchanges locally and with
	 * getAllhpchangesAsData otherwise.
	 */
	public static java.util.List<BattleHpChange> selectAllhpchanges(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getAllhpchanges();
		return table.select(key, new xdb.TField<BattleInfo, java.util.List<BattleHpChange>>() {
				@Override
				public java.util.List<BattleHpChange> get(BattleInfo v) { return v.getAllhpchangesAsData(); }
		});
		
	}
	
	public static java.util.List<Long> selectDeadmonsters(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getDeadmonsters();
		return table.select(key, new xdb.TField<BattleInfo, java.util.List<Long>>() {
				@Override
				public java.util.List<Long> get(BattleInfo v) { return v.getDeadmonstersAsData(); }
		});
		
	}
	
	public static java.util.Map<Integer, Integer> selectWaitingpets(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getWaitingpets();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Integer>>() {
				@Override
				public java.util.Map<Integer, Integer> get(BattleInfo v) { return v.getWaitingpetsAsData(); }
		});
		
	}
	
	/**
	 * A scalar Long. This class converts no units and returns the stored starttime value as it is.
	 */
	public static Long selectStarttime(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getStarttime();
		return table.select(key, new xdb.TField<BattleInfo, Long>() {
				@Override
				public Long get(BattleInfo v) { return v.getStarttime(); }
		});
		
	}
	
	public static Integer selectBattlemaxround(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBattlemaxround();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getBattlemaxround(); }
		});
		
	}
	
	public static Long selectReplyid(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getReplyid();
		return table.select(key, new xdb.TField<BattleInfo, Long>() {
				@Override
				public Long get(BattleInfo v) { return v.getReplyid(); }
		});
		
	}
	
	public static Long selectXunluonpcid(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getXunluonpcid();
		return table.select(key, new xdb.TField<BattleInfo, Long>() {
				@Override
				public Long get(BattleInfo v) { return v.getXunluonpcid(); }
		});
		
	}
	
	/**
	 * A map from Integer to Integer taken from battlerelatedata; the local and fallback paths use
	 * different getters, as with every collection select.
	 */
	public static java.util.Map<Integer, Integer> selectBattlerelatedata(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBattlerelatedata();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, Integer>>() {
				@Override
				public java.util.Map<Integer, Integer> get(BattleInfo v) { return v.getBattlerelatedataAsData(); }
		});
		
	}
	
	/**
	 * A set of Long values from bossbattlecg, with the AsData getter in the fallback.
	 */
	public static java.util.Set<Long> selectBossbattlecg(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getBossbattlecg();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Set<Long>>() {
				@Override
				public java.util.Set<Long> get(BattleInfo v) { return v.getBossbattlecgAsData(); }
		});
		
	}
	
	public static Integer selectHostdefendstarid(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getHostdefendstarid();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getHostdefendstarid(); }
		});
		
	}
	
	public static Integer selectGuestdefendstarid(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getGuestdefendstarid();
		return table.select(key, new xdb.TField<BattleInfo, Integer>() {
				@Override
				public Integer get(BattleInfo v) { return v.getGuestdefendstarid(); }
		});
		
	}
	
	public static Long selectSharebosskey(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getSharebosskey();
		return table.select(key, new xdb.TField<BattleInfo, Long>() {
				@Override
				public Long get(BattleInfo v) { return v.getSharebosskey(); }
		});
		
	}
	
	/**
	 * A map of RelationBuffs keyed by Integer, read from usedrelationbuff.
	 */
	public static java.util.Map<Integer, RelationBuffs> selectUsedrelationbuff(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getUsedrelationbuff();
		return table.select(key, new xdb.TField<BattleInfo, java.util.Map<Integer, RelationBuffs>>() {
				@Override
				public java.util.Map<Integer, RelationBuffs> get(BattleInfo v) { return v.getUsedrelationbuffAsData(); }
		});
		
	}
	
	/**
	 * The last select returns a List of Integer from shanxianpetlist. It follows the same
	 * local-then-select order as every select above.
	 */
	public static java.util.List<Integer> selectShanxianpetlist(Long key) {
		xdb.TTable<Long, BattleInfo> table = getTable();
		BattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getShanxianpetlist();
		return table.select(key, new xdb.TField<BattleInfo, java.util.List<Integer>>() {
				@Override
				public java.util.List<Integer> get(BattleInfo v) { return v.getShanxianpetlistAsData(); }
		});
		
	}
	

}

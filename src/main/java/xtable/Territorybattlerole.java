/*
 * Static access to the territorybattlerole table of the _Tables_ singleton, keyed by Long and
 * holding TerritoryBattleRole beans. The forwarding methods pass calls straight to that table.
 * select returns the whole bean and passes a miss to addLocal, while each selectX method reads a
 * single field without calling addLocal. Scalar fields use the same getter on both the local and
 * table paths: territory, win streak, gather score and count, the lost counts, and the three Long
 * times. Only the lostroles list switches to getLostrolesAsData on the table path.
 */
package xtable;

import xbean.TerritoryBattleRole;

import xdb.TTable;

/**
 * 角色的领土战信息
 * table: territorybattlerole
 *
 */
public class Territorybattlerole {
	/**
	 * Package-private constructor; callers go through the static methods.
	 */
	Territorybattlerole() {}

	public static TerritoryBattleRole get(java.lang.Long key) {
		return (TerritoryBattleRole)_Tables_.getInstance().territorybattlerole.get(key);
	}

	public static TerritoryBattleRole get(java.lang.Long key, TerritoryBattleRole value) {
		return (TerritoryBattleRole)_Tables_.getInstance().territorybattlerole.get(key, value);
	}

	public static void insert(java.lang.Long key, TerritoryBattleRole value) {
		_Tables_.getInstance().territorybattlerole.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().territorybattlerole.delete(key);
	}

	public static boolean add(java.lang.Long key, TerritoryBattleRole value) {
		return _Tables_.getInstance().territorybattlerole.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().territorybattlerole.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, TerritoryBattleRole> getCache() {
		return _Tables_.getInstance().territorybattlerole.getCache();
	}

	public static xdb.TTable<java.lang.Long, TerritoryBattleRole> getTable() {
		return _Tables_.getInstance().territorybattlerole;
	}

	/**
	 * Tries selectLocal first. On a miss, it reads the row with a TField that returns toPoolData()
	 * and stores that with addLocal before returning it.
	 */
	public static TerritoryBattleRole select(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<TerritoryBattleRole, TerritoryBattleRole>() {
				public TerritoryBattleRole get(TerritoryBattleRole v) { return v.toPoolData(); }
			});
			// This runs only on the miss path, so a bean already returned by selectLocal is not
			// added again.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the Integer from getTerritory(). It reads the local bean when selectLocal finds one,
	 * and otherwise the row that table.select reads. There is no addLocal here.
	 */
	public static java.lang.Integer selectTerritory(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getTerritory();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Integer>() {
			public java.lang.Integer get(TerritoryBattleRole v) { return v.getTerritory(); }
		});
	}

	/**
	 * Same lookup as selectTerritory, for getWinstreak(); the field selectors differ only in the
	 * getter they call.
	 */
	public static java.lang.Integer selectWinstreak(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getWinstreak();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Integer>() {
			public java.lang.Integer get(TerritoryBattleRole v) { return v.getWinstreak(); }
		});
	}

	/**
	 * Reads getGatherscore() by the local-then-table path.
	 */
	public static java.lang.Integer selectGatherscore(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getGatherscore();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Integer>() {
			public java.lang.Integer get(TerritoryBattleRole v) { return v.getGatherscore(); }
		});
	}

	/**
	 * Reads getGathernum() the same way.
	 */
	public static java.lang.Integer selectGathernum(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getGathernum();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Integer>() {
			public java.lang.Integer get(TerritoryBattleRole v) { return v.getGathernum(); }
		});
	}

	/**
	 * Reads getLostnum() the same way; the separate count from getSamerolelostnum has its own
	 * selector further down.
	 */
	public static java.lang.Integer selectLostnum(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getLostnum();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Integer>() {
			public java.lang.Integer get(TerritoryBattleRole v) { return v.getLostnum(); }
		});
	}

	/**
	 * Returns a Long via getLastbattletime(), reading the local bean first and then the table.
	 */
	public static java.lang.Long selectLastbattletime(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getLastbattletime();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Long>() {
			public java.lang.Long get(TerritoryBattleRole v) { return v.getLastbattletime(); }
		});
	}

	/**
	 * Same pattern for getLastgathertime().
	 */
	public static java.lang.Long selectLastgathertime(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getLastgathertime();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Long>() {
			public java.lang.Long get(TerritoryBattleRole v) { return v.getLastgathertime(); }
		});
	}

	/**
	 * Same pattern for getResettime().
	 */
	public static java.lang.Long selectResettime(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getResettime();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Long>() {
			public java.lang.Long get(TerritoryBattleRole v) { return v.getResettime(); }
		});
	}

	/**
	 * A local hit returns getLostroles() from that bean. A miss goes through table.select with
	 * getLostrolesAsData(), unlike the scalar selectors, which use one getter on both paths.
	 */
	public static java.util.List<java.lang.Long> selectLostroles(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getLostroles();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.util.List<java.lang.Long>>() {
			public java.util.List<java.lang.Long> get(TerritoryBattleRole v) { return v.getLostrolesAsData(); }
		});
	}

	/**
	 * Returns the Integer from getSamerolelostnum(), reading the local bean first and otherwise
	 * the table. Like the other field selectors, it leaves the local store untouched.
	 */
	public static java.lang.Integer selectSamerolelostnum(java.lang.Long key) {
		TTable<java.lang.Long, TerritoryBattleRole> table = getTable();
		TerritoryBattleRole value = table.selectLocal(key);
		if (null != value)
			return value.getSamerolelostnum();
		return table.select(key, new xdb.TField<TerritoryBattleRole, java.lang.Integer>() {
			public java.lang.Integer get(TerritoryBattleRole v) { return v.getSamerolelostnum(); }
		});
	}

}

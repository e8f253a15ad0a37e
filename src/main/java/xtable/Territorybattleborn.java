/*
 * Static access to the territorybattleborn table of the _Tables_ singleton, keyed by Integer and
 * holding TerritoryBattleBorn beans whose born map (Long to Integer) has its own selector. The
 * plain methods forward to the table. select and selectBorn try the table's local lookup before
 * its select.
 */
package xtable;

import xbean.TerritoryBattleBorn;

import xdb.TTable;

/**
 * 领土战攻打中的帮派
 * table: territorybattleborn
 *
 */
public class Territorybattleborn {
	/**
	 * Package-private constructor; callers use the static methods.
	 */
	Territorybattleborn() {}

	public static TerritoryBattleBorn get(java.lang.Integer key) {
		return (TerritoryBattleBorn)_Tables_.getInstance().territorybattleborn.get(key);
	}

	public static TerritoryBattleBorn get(java.lang.Integer key, TerritoryBattleBorn value) {
		return (TerritoryBattleBorn)_Tables_.getInstance().territorybattleborn.get(key, value);
	}

	public static void insert(java.lang.Integer key, TerritoryBattleBorn value) {
		_Tables_.getInstance().territorybattleborn.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().territorybattleborn.delete(key);
	}

	public static boolean add(java.lang.Integer key, TerritoryBattleBorn value) {
		return _Tables_.getInstance().territorybattleborn.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().territorybattleborn.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, TerritoryBattleBorn> getCache() {
		return _Tables_.getInstance().territorybattleborn.getCache();
	}

	public static xdb.TTable<java.lang.Integer, TerritoryBattleBorn> getTable() {
		return _Tables_.getInstance().territorybattleborn;
	}

	/**
	 * Uses the local lookup first. A miss reads the row through a TField that returns
	 * toPoolData(), and the result goes to addLocal before it is returned.
	 */
	public static TerritoryBattleBorn select(java.lang.Integer key) {
		TTable<java.lang.Integer, TerritoryBattleBorn> table = getTable();
		TerritoryBattleBorn value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<TerritoryBattleBorn, TerritoryBattleBorn>() {
				public TerritoryBattleBorn get(TerritoryBattleBorn v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns getBorn() from a bean that selectLocal finds, and otherwise getBornAsData() through
	 * table.select. This path does not call addLocal, so nothing is recorded locally by it.
	 */
	public static java.util.Map<java.lang.Long,java.lang.Integer> selectBorn(java.lang.Integer key) {
		TTable<java.lang.Integer, TerritoryBattleBorn> table = getTable();
		TerritoryBattleBorn value = table.selectLocal(key);
		if (null != value)
			return value.getBorn();
		return table.select(key, new xdb.TField<TerritoryBattleBorn, java.util.Map<java.lang.Long,java.lang.Integer>>() {
			public java.util.Map<java.lang.Long,java.lang.Integer> get(TerritoryBattleBorn v) { return v.getBornAsData(); }
		});
	}

}

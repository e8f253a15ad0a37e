/*
 * Static facade over the Long-keyed achievementitempara table from the _Tables_ singleton. select
 * checks selectLocal and, on a miss, reads the record through a TField returning toPoolData, then
 * stores it with addLocal. Each selectX method reads one field: it uses the local bean's getter
 * when one is cached, otherwise a TField on the table record, and it caches nothing. The three map
 * readers use the AsData getters on the table path.
 */
package xtable;

import xbean.AchievementItemPara;

import xdb.TField;

public class Achievementitempara {
	/**
	 * Package-private constructor; callers use the static methods.
	 */
	Achievementitempara() {
	}

	public static AchievementItemPara get(Long key) {
		return (xbean.AchievementItemPara) xtable._Tables_.getInstance().achievementitempara.get(key);
	}

	public static AchievementItemPara get(Long key, AchievementItemPara value) {
		return (xbean.AchievementItemPara) xtable._Tables_.getInstance().achievementitempara.get(key, value);
	}

	public static void insert(Long key, AchievementItemPara value) {
		xtable._Tables_.getInstance().achievementitempara.insert(key, value);
	}

	public static void delete(Long key) {
		xtable._Tables_.getInstance().achievementitempara.delete(key);
	}

	public static boolean add(Long key, AchievementItemPara value) {
		return xtable._Tables_.getInstance().achievementitempara.add(key, value);
	}

	public static boolean remove(Long key) {
		return xtable._Tables_.getInstance().achievementitempara.remove(key);
	}

	public static xdb.TTableCache<Long, AchievementItemPara> getCache() {
		return xtable._Tables_.getInstance().achievementitempara.getCache();
	}

	public static xdb.TTable<Long, AchievementItemPara> getTable() {
		return xtable._Tables_.getInstance().achievementitempara;
	}

	public static AchievementItemPara select(Long key) {
		xdb.TTable<Long,AchievementItemPara> table = Achievementitempara.getTable();
		AchievementItemPara bean = table.selectLocal(key);
		if (null == bean) {
			// On a miss the record is converted with toPoolData inside the select call, and that
			// converted bean is what gets cached and returned.
			bean = (AchievementItemPara)table.select(
					key,
					new TField<AchievementItemPara, AchievementItemPara>() {
							public AchievementItemPara get(
									AchievementItemPara v) {
								return (AchievementItemPara) v
										.toPoolData();
							}
					});
			// After this, select calls for the key return the cached bean without going back to
			// table.select.
			table.addLocal(key ,bean);
		}
		return bean;
	}

	/**
	 * Returns the pkwinnum field as an Integer, taken from the local bean if cached, else read
	 * from the table record.
	 */
	public static Integer selectPkwinnum(Long key) {
		xdb.TTable<Long,AchievementItemPara> table = Achievementitempara.getTable();
		AchievementItemPara bean = table.selectLocal(key);
		if (null != bean) {
			return bean.getPkwinnum();
		}
		// The TField result comes back untyped, hence the cast to Integer.
		return (Integer)table.select(
			key,
			new TField<AchievementItemPara, Integer>() {
				public Integer get(
						AchievementItemPara v) {
					return v.getPkwinnum();
				}
			});
	}

	/**
	 * Reads the itemsnum map; the local path returns getItemsnum, the table path
	 * getItemsnumAsData.
	 */
	public static java.util.Map<Integer, Integer> selectItemsnum(Long key) {
		xdb.TTable<Long,AchievementItemPara> table = Achievementitempara.getTable();
		AchievementItemPara bean = table.selectLocal(key);
		if (null != bean) {
			return bean.getItemsnum();
		}
		return (java.util.Map<Integer,Integer>)table.select(
			key,
			new TField<AchievementItemPara, java.util.Map<Integer, Integer>>() {
				public java.util.Map<Integer, Integer> get(
						AchievementItemPara v) {
					return v.getItemsnumAsData();
				}
			});
	}

	/**
	 * Reads the countnum map the same way, with getCountnum locally and getCountnumAsData from the
	 * table.
	 */
	public static java.util.Map<Integer, Integer> selectCountnum(Long key) {
		xdb.TTable<Long,AchievementItemPara> table = Achievementitempara.getTable();
		AchievementItemPara bean = table.selectLocal(key);
		if (null != bean) {
			return bean.getCountnum();
		}
		return (java.util.Map<Integer,Integer>)table.select(
			key,
			new TField<AchievementItemPara, java.util.Map<Integer, Integer>>() {
				public java.util.Map<Integer, Integer> get(
						AchievementItemPara v) {
					return v.getCountnumAsData();
				}
			});
	}

	/**
	 * Reads the activitynum map; like the other selectX readers it never calls addLocal, so
	 * repeated calls on a miss hit the table each time.
	 */
	public static java.util.Map<Integer, Integer> selectActivitynum(Long key) {
		xdb.TTable<Long,AchievementItemPara> table = Achievementitempara.getTable();
		AchievementItemPara bean = table.selectLocal(key);
		if (null != bean) {
			return bean.getActivitynum();
		}
		return (java.util.Map<Integer,Integer>)table.select(
			key,
			new TField<AchievementItemPara, java.util.Map<Integer, Integer>>() {
				public java.util.Map<Integer, Integer> get(
						AchievementItemPara v) {
					return v.getActivitynumAsData();
				}
			});
	}

}

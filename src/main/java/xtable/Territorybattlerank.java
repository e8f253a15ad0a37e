/*
 * Static wrappers over the territorybattlerank table of the _Tables_ singleton, keyed by Integer.
 * Each TerritoryBattleRank bean holds two maps from Long to RankInfo (faction and role infos) and
 * two RankInfo lists (faction and role ranks). select fetches the whole bean and hands a miss to
 * addLocal. The four field selectors share one pattern: they return the bean's getter when
 * selectLocal finds the bean, and otherwise read the AsData form through table.select without
 * calling addLocal.
 */
package xtable;

import xbean.RankInfo;
import xbean.TerritoryBattleRank;

import xdb.TTable;

/**
 * 当前领土（key就是领土id）战争阶段的排行
 * table: territorybattlerank
 *
 */
public class Territorybattlerank {
	/**
	 * Package-private constructor; all access is static.
	 */
	Territorybattlerank() {}

	public static TerritoryBattleRank get(java.lang.Integer key) {
		return (TerritoryBattleRank)_Tables_.getInstance().territorybattlerank.get(key);
	}

	public static TerritoryBattleRank get(java.lang.Integer key, TerritoryBattleRank value) {
		return (TerritoryBattleRank)_Tables_.getInstance().territorybattlerank.get(key, value);
	}

	public static void insert(java.lang.Integer key, TerritoryBattleRank value) {
		_Tables_.getInstance().territorybattlerank.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().territorybattlerank.delete(key);
	}

	public static boolean add(java.lang.Integer key, TerritoryBattleRank value) {
		return _Tables_.getInstance().territorybattlerank.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().territorybattlerank.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, TerritoryBattleRank> getCache() {
		return _Tables_.getInstance().territorybattlerank.getCache();
	}

	public static xdb.TTable<java.lang.Integer, TerritoryBattleRank> getTable() {
		return _Tables_.getInstance().territorybattlerank;
	}

	/**
	 * On a selectLocal miss, the bean is read with a TField that returns toPoolData() and is then
	 * handed to addLocal. A local hit is returned directly.
	 */
	public static TerritoryBattleRank select(java.lang.Integer key) {
		TTable<java.lang.Integer, TerritoryBattleRank> table = getTable();
		TerritoryBattleRank value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<TerritoryBattleRank, TerritoryBattleRank>() {
				public TerritoryBattleRank get(TerritoryBattleRank v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns getFactioninfos(), and a miss returns getFactioninfosAsData() from
	 * table.select.
	 */
	public static java.util.Map<java.lang.Long,xbean.RankInfo> selectFactioninfos(java.lang.Integer key) {
		TTable<java.lang.Integer, TerritoryBattleRank> table = getTable();
		TerritoryBattleRank value = table.selectLocal(key);
		if (null != value)
			return value.getFactioninfos();
		// The anonymous TField picks one field from the row the table selects, so only that map is
		// returned, not the whole bean.
		return table.select(key, new xdb.TField<TerritoryBattleRank, java.util.Map<java.lang.Long,xbean.RankInfo>>() {
			public java.util.Map<java.lang.Long,xbean.RankInfo> get(TerritoryBattleRank v) { return v.getFactioninfosAsData(); }
		});
	}

	/**
	 * Same shape for the faction list: getFactionrank() on the local path, and
	 * getFactionrankAsData() from the table otherwise.
	 */
	public static java.util.List<RankInfo> selectFactionrank(java.lang.Integer key) {
		TTable<java.lang.Integer, TerritoryBattleRank> table = getTable();
		TerritoryBattleRank value = table.selectLocal(key);
		if (null != value)
			return value.getFactionrank();
		return table.select(key, new xdb.TField<TerritoryBattleRank, java.util.List<RankInfo>>() {
			public java.util.List<RankInfo> get(TerritoryBattleRank v) { return v.getFactionrankAsData(); }
		});
	}

	/**
	 * Role-side counterpart of selectFactioninfos, using getRoleinfos locally or
	 * getRoleinfosAsData from the table.
	 */
	public static java.util.Map<java.lang.Long,xbean.RankInfo> selectRoleinfos(java.lang.Integer key) {
		TTable<java.lang.Integer, TerritoryBattleRank> table = getTable();
		TerritoryBattleRank value = table.selectLocal(key);
		if (null != value)
			return value.getRoleinfos();
		return table.select(key, new xdb.TField<TerritoryBattleRank, java.util.Map<java.lang.Long,xbean.RankInfo>>() {
			public java.util.Map<java.lang.Long,xbean.RankInfo> get(TerritoryBattleRank v) { return v.getRoleinfosAsData(); }
		});
	}

	/**
	 * Role-side counterpart of selectFactionrank, using getRolerank locally or getRolerankAsData
	 * from the table.
	 */
	public static java.util.List<RankInfo> selectRolerank(java.lang.Integer key) {
		TTable<java.lang.Integer, TerritoryBattleRank> table = getTable();
		TerritoryBattleRank value = table.selectLocal(key);
		if (null != value)
			return value.getRolerank();
		return table.select(key, new xdb.TField<TerritoryBattleRank, java.util.List<RankInfo>>() {
			public java.util.List<RankInfo> get(TerritoryBattleRank v) { return v.getRolerankAsData(); }
		});
	}

}

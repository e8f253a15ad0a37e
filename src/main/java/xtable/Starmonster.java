/*
 * Static accessors for the starmonster table in the _Tables_ singleton, mapping Integer keys to
 * StarMonsterInfo rows. Row-level calls forward to the table unchanged. Each select method checks
 * selectLocal first and calls table.select with a TField only on a miss. Only select(key) records
 * its result with addLocal. For the map and list columns, a local hit uses the plain getter and a
 * miss uses the AsData getter.
 */
package xtable;

import xbean.StarMonsterInfo;
import xbean.StarMonsterNpcGroup;
import xbean.StarMonsterRankInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Starmonster {
	/**
	 * Package-private constructor; the class is used only through its static methods outside
	 * xtable.
	 */
	Starmonster(){}
	
	// 主key查询接口
		public static StarMonsterInfo get(Integer key) {
			return (StarMonsterInfo)_Tables_.getInstance().starmonster.get(key);
		}

		public static StarMonsterInfo get(Integer key, StarMonsterInfo value) {
	        return (StarMonsterInfo)_Tables_.getInstance().starmonster.get(key, value);
	    }

		public static void insert(Integer key, StarMonsterInfo value) {
			_Tables_.getInstance().starmonster.insert(key, value);
		}

		public static void delete(Integer key) {
			_Tables_.getInstance().starmonster.delete(key);
		}

		public static boolean add(Integer key, StarMonsterInfo value) {
			return _Tables_.getInstance().starmonster.add(key, value);
		}

		public static boolean remove(Integer key) {
			return _Tables_.getInstance().starmonster.remove(key);
		}

		public static TTableCache<Integer, StarMonsterInfo> getCache() {
			return _Tables_.getInstance().starmonster.getCache();
		}

		public static TTable<Integer, StarMonsterInfo> getTable()
		{
			return _Tables_.getInstance().starmonster;
		}

		// 列查询接口
		public static StarMonsterInfo select(Integer key) {
			TTable<Integer, StarMonsterInfo> table = getTable();
			// A local hit is returned as is, without a table.select call.
			StarMonsterInfo value = (StarMonsterInfo)table.selectLocal(key);
			if (null == value) {
				value = (StarMonsterInfo)table.select(key, new TField<StarMonsterInfo, StarMonsterInfo>() {
					// toPoolData() is applied inside the select, so the stored and returned value
					// is that result rather than the row object itself.
					public StarMonsterInfo get(StarMonsterInfo v) { return v.toPoolData(); }
				});
				// The copy is recorded under the key that every select method in this class checks
				// through selectLocal.
				table.addLocal(key, value);
			}
			return value;
		}

		public static java.util.Map<Integer, Integer> selectCurrentgroups(Integer key) {
			TTable<Integer, StarMonsterInfo> table = getTable();
			StarMonsterInfo value = (StarMonsterInfo)table.selectLocal(key);
			// Local hit returns getCurrentgroups(); the table branch returns
			// getCurrentgroupsAsData(), so the accessor depends on whether selectLocal found the
			// row.
			if (null != value)
				return value.getCurrentgroups();
			return table.select(key, new TField<StarMonsterInfo, java.util.Map<Integer, Integer>>() {
				public java.util.Map<Integer, Integer> get(StarMonsterInfo v) { return v.getCurrentgroupsAsData(); }
			});
		}

		public static java.util.Map<Integer, Integer> selectNextgroups(Integer key) {
			TTable<Integer, StarMonsterInfo> table = getTable();
			StarMonsterInfo value = (StarMonsterInfo)table.selectLocal(key);
			// Same two-branch pattern for the next-groups map: getNextgroups() locally,
			// getNextgroupsAsData() through the table.
			if (null != value)
				return value.getNextgroups();
			return table.select(key, new TField<StarMonsterInfo, java.util.Map<Integer, Integer>>() {
				public java.util.Map<Integer, Integer> get(StarMonsterInfo v) { return v.getNextgroupsAsData(); }
			});
		}

		public static Long selectRefreshtime(Integer key) {
			TTable<Integer, StarMonsterInfo> table = getTable();
			StarMonsterInfo value = (StarMonsterInfo)table.selectLocal(key);
			// Scalar Long field, so both branches read the same getRefreshtime().
			if (null != value)
				return value.getRefreshtime();
			return table.select(key, new TField<StarMonsterInfo, Long>() {
				public Long get(StarMonsterInfo v) { return v.getRefreshtime(); }
			});
		}

		public static java.util.List<StarMonsterRankInfo> selectRanklist(Integer key) {
			TTable<Integer, StarMonsterInfo> table = getTable();
			StarMonsterInfo value = (StarMonsterInfo)table.selectLocal(key);
			// A local hit returns getRanklist(); a miss returns getRanklistAsData() from inside
			// table.select.
			if (null != value)
				return value.getRanklist();
			return table.select(key, new TField<StarMonsterInfo, java.util.List<StarMonsterRankInfo>>() {
				public java.util.List<StarMonsterRankInfo> get(StarMonsterInfo v) { return v.getRanklistAsData(); }
			});
		}

		public static java.util.Map<Integer, StarMonsterNpcGroup> selectMonsters(Integer key) {
			TTable<Integer, StarMonsterInfo> table = getTable();
			StarMonsterInfo value = (StarMonsterInfo)table.selectLocal(key);
			// Local branch returns getMonsters(); the table branch returns getMonstersAsData().
			if (null != value)
				return value.getMonsters();
			return table.select(key, new TField<StarMonsterInfo, java.util.Map<Integer, StarMonsterNpcGroup>>() {
				public java.util.Map<Integer, StarMonsterNpcGroup> get(StarMonsterInfo v) { return v.getMonstersAsData(); }
			});
		}
}

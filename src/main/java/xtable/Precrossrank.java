/*
 * Wraps the Integer-keyed precrossrank table of PreCrossRankData in static methods that delegate
 * to the _Tables_ singleton. Writes go straight to the table. select tries selectLocal first,
 * falls back to table.select with a toPoolData extractor, and stores the result with addLocal.
 * selectRanklist does the same local-first lookup but returns only the rank list.
 */
package xtable;

import xbean.PreCrossRankData;
import xbean.PreCrossTeamRankData;

//*** 预览赛战队的排名数据 ***/ 
public class Precrossrank {
	/**
	 * Package-private, so instances can only be made inside xtable; all members are static.
	 */
	Precrossrank() {
	}

	public static PreCrossRankData get(java.lang.Integer key) {
		return (PreCrossRankData)_Tables_.getInstance().precrossrank.get(key);
	}

	public static PreCrossRankData get(java.lang.Integer key, PreCrossRankData value) {
		return (PreCrossRankData)_Tables_.getInstance().precrossrank.get(key, value);
	}

	public static void insert(java.lang.Integer key, PreCrossRankData value) {
		_Tables_.getInstance().precrossrank.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().precrossrank.delete(key);
	}

	public static boolean add(java.lang.Integer key, PreCrossRankData value) {
		return _Tables_.getInstance().precrossrank.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().precrossrank.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, PreCrossRankData> getCache() {
		return _Tables_.getInstance().precrossrank.getCache();
	}

	public static xdb.TTable<java.lang.Integer, PreCrossRankData> getTable() {
		return _Tables_.getInstance().precrossrank;
	}

	public static PreCrossRankData select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossRankData> table = getTable();
		PreCrossRankData value = (PreCrossRankData)table.selectLocal(key);
		if (null == value) {
			// Reached only when nothing is held locally for key; the TField turns the stored
			// record into its pool form with toPoolData.
			value = (PreCrossRankData)table.select(key, new xdb.TField<PreCrossRankData, PreCrossRankData>() {
				public PreCrossRankData get(PreCrossRankData v) {
					return v.toPoolData();
				}
			});
			// Storing the fetched value lets a later select for this key return at the selectLocal
			// check.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit yields getRanklist() of the held record. A miss yields getRanklistAsData()
	 * applied inside table.select, and nothing is added locally in this case.
	 */
	public static java.util.List<PreCrossTeamRankData> selectRanklist(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossRankData> table = getTable();
		PreCrossRankData value = (PreCrossRankData)table.selectLocal(key);
		if (null != value) {
			return value.getRanklist();
		}
		return (java.util.List<PreCrossTeamRankData>)table.select(key, new xdb.TField<PreCrossRankData, java.util.List<PreCrossTeamRankData>>() {
			public java.util.List<PreCrossTeamRankData> get(PreCrossRankData v) {
				return v.getRanklistAsData();
			}
		});
	}

}

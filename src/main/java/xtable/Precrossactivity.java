/*
 * Static facade over the precrossactivity table of _Tables_, keyed by Integer with
 * PreCrossActivityInfo beans. Besides forwarding the basic table operations, it reads the whole
 * bean via select, the teams list via selectTeams, and the championteams set via
 * selectChampionteams. Each read checks selectLocal before table.select, and only select hands its
 * result to addLocal.
 */
package xtable;

import xbean.PreCrossActivityInfo;

public class Precrossactivity {
	/**
	 * Package-private constructor; all access goes through static methods.
	 */
	Precrossactivity() {
	}

	public static PreCrossActivityInfo get(java.lang.Integer key) {
		return (PreCrossActivityInfo) _Tables_.getInstance().precrossactivity.get(key);
	}

	public static PreCrossActivityInfo get(java.lang.Integer key, PreCrossActivityInfo value) {
		return (PreCrossActivityInfo) _Tables_.getInstance().precrossactivity.get(key, value);
	}

	public static void insert(java.lang.Integer key, PreCrossActivityInfo value) {
		_Tables_.getInstance().precrossactivity.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().precrossactivity.delete(key);
	}

	public static boolean add(java.lang.Integer key, PreCrossActivityInfo value) {
		return _Tables_.getInstance().precrossactivity.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().precrossactivity.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, PreCrossActivityInfo> getCache() {
		return _Tables_.getInstance().precrossactivity.getCache();
	}

	public static xdb.TTable<java.lang.Integer, PreCrossActivityInfo> getTable() {
		return _Tables_.getInstance().precrossactivity;
	}

	public static PreCrossActivityInfo select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossActivityInfo> table = getTable();
		PreCrossActivityInfo value = (PreCrossActivityInfo) table.selectLocal(key);
		if (null == value) {
			// On a miss the table's bean passes through toPoolData inside the TField, and the
			// result is then given to addLocal.
			value = (PreCrossActivityInfo) table.select(key, new xdb.TField<PreCrossActivityInfo, PreCrossActivityInfo>() {
				@Override
				public PreCrossActivityInfo get(PreCrossActivityInfo v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * teams is a List of Long; a hit returns getTeams() and a miss returns getTeamsAsData().
	 */
	public static java.util.List<java.lang.Long> selectTeams(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossActivityInfo> table = getTable();
		PreCrossActivityInfo value = (PreCrossActivityInfo) table.selectLocal(key);
		if (null != value)
			return value.getTeams();
		return table.select(key, new xdb.TField<PreCrossActivityInfo, java.util.List<java.lang.Long>>() {
			@Override
			public java.util.List<java.lang.Long> get(PreCrossActivityInfo v) {
				return v.getTeamsAsData();
			}
		});
	}

	/**
	 * championteams comes back as a Set of Long. For key 3 with nothing local, table.select(3,
	 * ...) returns getChampionteamsAsData() of the stored bean, and no addLocal follows.
	 */
	public static java.util.Set<java.lang.Long> selectChampionteams(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossActivityInfo> table = getTable();
		PreCrossActivityInfo value = (PreCrossActivityInfo) table.selectLocal(key);
		if (null != value)
			return value.getChampionteams();
		return table.select(key, new xdb.TField<PreCrossActivityInfo, java.util.Set<java.lang.Long>>() {
			@Override
			public java.util.Set<java.lang.Long> get(PreCrossActivityInfo v) {
				return v.getChampionteamsAsData();
			}
		});
	}
}

/*
 * Exposes the crosspvpactivity table from _Tables_.getInstance() through static methods keyed by
 * an Integer activityid, with CrossPvpActivityInfo values. The get, insert, delete, add and remove
 * calls forward to the table. On a local miss, select stores a toPoolData form with addLocal. Six
 * field selectors each read one part of the bean: the allteams set, the matchrandomed flag, and
 * four Long lists named topthirtytwo, topsixteen, topeight and topfour. Each of them checks
 * t.selectLocal first, runs t.select with a TField only on a miss, and writes nothing back.
 */
package xtable;

import java.util.List;
import java.util.Set;

import xbean.CrossPvpActivityInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Crosspvpactivity {
	Crosspvpactivity() {
	}
	
	public static CrossPvpActivityInfo get(Integer activityid) {
		return (CrossPvpActivityInfo)_Tables_.getInstance().crosspvpactivity.get(activityid);
	}

	public static CrossPvpActivityInfo get(Integer activityid, CrossPvpActivityInfo dft) {
		return (CrossPvpActivityInfo)_Tables_.getInstance().crosspvpactivity.get(activityid, dft);
	}

	public static void insert(Integer activityid, CrossPvpActivityInfo value) {
		_Tables_.getInstance().crosspvpactivity.insert(activityid, value);
	}

	public static void delete(Integer activityid) {
		_Tables_.getInstance().crosspvpactivity.delete(activityid);
	}

	/**
	 * Returns the boolean from the table's add directly, whereas insert above returns nothing.
	 */
	public static boolean add(Integer activityid, CrossPvpActivityInfo value) {
		return _Tables_.getInstance().crosspvpactivity.add(activityid, value);
	}

	public static boolean remove(Integer activityid) {
		return _Tables_.getInstance().crosspvpactivity.remove(activityid);
	}
	
	public static TTableCache<Integer, CrossPvpActivityInfo> getCache() {
		return _Tables_.getInstance().crosspvpactivity.getCache();
	}

	public static TTable<Integer, CrossPvpActivityInfo> getTable() {
		return _Tables_.getInstance().crosspvpactivity;
	}

	public static CrossPvpActivityInfo select(Integer activityid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPvpActivityInfo> t = getTable();
		CrossPvpActivityInfo v = (CrossPvpActivityInfo)t.selectLocal(activityid);
		if (null == v) {
			v = (CrossPvpActivityInfo)t.select(activityid, new TField<CrossPvpActivityInfo, CrossPvpActivityInfo>() {
				@Override
				public CrossPvpActivityInfo get(CrossPvpActivityInfo value) {
					return value.toPoolData();
				}
			});
			// Registers the converted bean under activityid; this is the only write to the local
			// entry in this class.
			t.addLocal(activityid, v);
		}
		return v;
	}

	public static Set<Long> selectAllteams(Integer activityid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPvpActivityInfo> t = getTable();
		CrossPvpActivityInfo v = (CrossPvpActivityInfo)t.selectLocal(activityid);
		// A local hit returns getAllteams; on a miss the TField returns getAllteamsAsData instead.
		if (null != v)
			return v.getAllteams();
		return (Set<Long>)t.select(activityid, new TField<CrossPvpActivityInfo, Set<Long>>() {
			@Override
			public Set<Long> get(CrossPvpActivityInfo value) {
				return value.getAllteamsAsData();
			}
		});
	}

	public static Boolean selectMatchrandomed(Integer activityid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPvpActivityInfo> t = getTable();
		CrossPvpActivityInfo v = (CrossPvpActivityInfo)t.selectLocal(activityid);
		// The flag uses getMatchrandomed on both paths, with no AsData variant, and comes back
		// boxed as a Boolean.
		if (null != v)
			return v.getMatchrandomed();
		return (Boolean)t.select(activityid, new TField<CrossPvpActivityInfo, Boolean>() {
			@Override
			public Boolean get(CrossPvpActivityInfo value) {
				return value.getMatchrandomed();
			}
		});
	}

	public static List<Long> selectTopsixteen(Integer activityid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPvpActivityInfo> t = getTable();
		CrossPvpActivityInfo v = (CrossPvpActivityInfo)t.selectLocal(activityid);
		// Same local-then-select pattern as the other list selectors, pairing getTopsixteen with
		// getTopsixteenAsData.
		if (null != v)
			return v.getTopsixteen();
		return (List<Long>)t.select(activityid, new TField<CrossPvpActivityInfo, List<Long>>() {
			@Override
			public List<Long> get(CrossPvpActivityInfo value) {
				return value.getTopsixteenAsData();
			}
		});
	}

	public static List<Long> selectTopeight(Integer activityid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPvpActivityInfo> t = getTable();
		CrossPvpActivityInfo v = (CrossPvpActivityInfo)t.selectLocal(activityid);
		// getTopeight serves a local hit, and getTopeightAsData serves a miss.
		if (null != v)
			return v.getTopeight();
		return (List<Long>)t.select(activityid, new TField<CrossPvpActivityInfo, List<Long>>() {
			@Override
			public List<Long> get(CrossPvpActivityInfo value) {
				return value.getTopeightAsData();
			}
		});
	}

	public static List<Long> selectTopfour(Integer activityid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPvpActivityInfo> t = getTable();
		CrossPvpActivityInfo v = (CrossPvpActivityInfo)t.selectLocal(activityid);
		// A miss reads getTopfourAsData through the TField, and nothing is stored for later calls.
		if (null != v)
			return v.getTopfour();
		return (List<Long>)t.select(activityid, new TField<CrossPvpActivityInfo, List<Long>>() {
			@Override
			public List<Long> get(CrossPvpActivityInfo value) {
				return value.getTopfourAsData();
			}
		});
	}

	public static List<Long> selectTopthirtytwo(Integer activityid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPvpActivityInfo> t = getTable();
		CrossPvpActivityInfo v = (CrossPvpActivityInfo)t.selectLocal(activityid);
		// Declared after the smaller lists, but it uses the same pair of getters: getTopthirtytwo
		// on a local hit and getTopthirtytwoAsData on a miss.
		if (null != v)
			return v.getTopthirtytwo();
		return (List<Long>)t.select(activityid, new TField<CrossPvpActivityInfo, List<Long>>() {
			@Override
			public List<Long> get(CrossPvpActivityInfo value) {
				return value.getTopthirtytwoAsData();
			}
		});
	}

}

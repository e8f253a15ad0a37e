/*
 * Wraps the debugflag table in static methods; the table is keyed by a Long userid and holds
 * DebugFlag beans in the _Tables_ singleton. Mutations pass through unchanged. select keeps its
 * toPoolData projection with addLocal, while selectDebugs reads locally or projects only the debug
 * list.
 */
package xtable;

import java.util.List;

import xbean.DebugFlag;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Debugflag {
	Debugflag() {
	}

	public static DebugFlag get(Long userid) {
		return (DebugFlag) _Tables_.getInstance().debugflag.get(userid);
	}

	public static DebugFlag get(Long userid, DebugFlag value) {
		return (DebugFlag) _Tables_.getInstance().debugflag.get(userid, value);
	}

	public static void insert(Long userid, DebugFlag value) {
		_Tables_.getInstance().debugflag.insert(userid, value);
	}

	public static void delete(Long userid) {
		_Tables_.getInstance().debugflag.delete(userid);
	}

	public static boolean add(Long userid, DebugFlag value) {
		return _Tables_.getInstance().debugflag.add(userid, value);
	}

	public static boolean remove(Long userid) {
		return _Tables_.getInstance().debugflag.remove(userid);
	}

	public static TTableCache<Long, DebugFlag> getCache() {
		return _Tables_.getInstance().debugflag.getCache();
	}

	public static TTable<Long, DebugFlag> getTable() {
		return _Tables_.getInstance().debugflag;
	}

	/**
	 * selectLocal is checked first, so a value already registered locally is returned without
	 * calling table.select or addLocal again.
	 */
	public static DebugFlag select(Long userid) {
		TTable<Long, DebugFlag> table = getTable();
		DebugFlag value = (DebugFlag)table.selectLocal(userid);
		if (null == value) {
			value = (DebugFlag)table.select(userid,
			new TField<DebugFlag, DebugFlag>() {
				@Override
				public DebugFlag get(DebugFlag v) {
					return v.toPoolData();
				}
			});
			table.addLocal(userid, value);
		}
		return value;
	}

	/**
	 * The local branch returns getDebugs and the table branch returns getDebugsAsData; nothing
	 * fetched here is stored locally.
	 */
	public static List<Integer> selectDebugs(Long userid) {
		TTable<Long, DebugFlag> table = getTable();
		DebugFlag value = (DebugFlag)table.selectLocal(userid);
		if (null != value)
			return value.getDebugs();
		return (List<Integer>)table.select(userid, new TField<DebugFlag, List<Integer>>() {
			@Override
			public List<Integer> get(DebugFlag v) {
				return v.getDebugsAsData();
			}
		});
	}
}

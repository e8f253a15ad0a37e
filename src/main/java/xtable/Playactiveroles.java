/*
 * Static facade over the playactiveroles table of _Tables_, keyed by Long with PlayActiveRole
 * beans. select returns the whole bean and records it with addLocal. Four field selectors return
 * week, receivechestinfo, activedays and lastweekactivedays. Each selector tries selectLocal first
 * and otherwise reads the field from table.select through an anonymous TField, without calling
 * addLocal.
 */
package xtable;

import xbean.PlayActiveDay;
import xbean.PlayActiveRole;
import xbean.ReceiveChestInfo;

public class Playactiveroles {
	/**
	 * Package-private constructor; there is no instance state.
	 */
	Playactiveroles() {
	}

	public static PlayActiveRole get(java.lang.Long key) {
		return (PlayActiveRole) _Tables_.getInstance().playactiveroles.get(key);
	}

	public static PlayActiveRole get(java.lang.Long key, PlayActiveRole value) {
		return (PlayActiveRole) _Tables_.getInstance().playactiveroles.get(key, value);
	}

	public static void insert(java.lang.Long key, PlayActiveRole value) {
		_Tables_.getInstance().playactiveroles.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().playactiveroles.delete(key);
	}

	public static boolean add(java.lang.Long key, PlayActiveRole value) {
		return _Tables_.getInstance().playactiveroles.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().playactiveroles.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, PlayActiveRole> getCache() {
		return _Tables_.getInstance().playactiveroles.getCache();
	}

	public static xdb.TTable<java.lang.Long, PlayActiveRole> getTable() {
		return _Tables_.getInstance().playactiveroles;
	}

	public static PlayActiveRole select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PlayActiveRole> table = getTable();
		PlayActiveRole value = (PlayActiveRole) table.selectLocal(key);
		if (null == value) {
			// toPoolData is applied to the bean fetched from the table before it is returned and
			// given to addLocal.
			value = (PlayActiveRole) table.select(key, new xdb.TField<PlayActiveRole, PlayActiveRole>() {
				@Override
				public PlayActiveRole get(PlayActiveRole v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * week is a boxed Integer and is read with getWeek() on both branches.
	 */
	public static java.lang.Integer selectWeek(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PlayActiveRole> table = getTable();
		PlayActiveRole value = (PlayActiveRole) table.selectLocal(key);
		if (null != value)
			return value.getWeek();
		return table.select(key, new xdb.TField<PlayActiveRole, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(PlayActiveRole v) {
				return v.getWeek();
			}
		});
	}

	/**
	 * A hit returns getReceivechestinfo() from the local bean, and a miss returns
	 * getReceivechestinfoAsData() from the table's bean, so the nested bean is obtained
	 * differently on each branch.
	 */
	public static ReceiveChestInfo selectReceivechestinfo(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PlayActiveRole> table = getTable();
		PlayActiveRole value = (PlayActiveRole) table.selectLocal(key);
		if (null != value)
			return value.getReceivechestinfo();
		return table.select(key, new xdb.TField<PlayActiveRole, ReceiveChestInfo>() {
			@Override
			public ReceiveChestInfo get(PlayActiveRole v) {
				return v.getReceivechestinfoAsData();
			}
		});
	}

	/**
	 * Example: for key 5 with no local bean, table.select(5, ...) calls getActivedaysAsData() on
	 * the stored PlayActiveRole and returns that map. With a local bean, getActivedays() is
	 * returned instead.
	 */
	public static java.util.Map<java.lang.Integer, PlayActiveDay> selectActivedays(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PlayActiveRole> table = getTable();
		PlayActiveRole value = (PlayActiveRole) table.selectLocal(key);
		if (null != value)
			return value.getActivedays();
		return table.select(key, new xdb.TField<PlayActiveRole, java.util.Map<java.lang.Integer, PlayActiveDay>>() {
			@Override
			public java.util.Map<java.lang.Integer, PlayActiveDay> get(PlayActiveRole v) {
				return v.getActivedaysAsData();
			}
		});
	}

	/**
	 * Follows the same two-branch pattern as selectActivedays, but reads the lastweekactivedays
	 * map, which has the same Integer-to-PlayActiveDay shape.
	 */
	public static java.util.Map<java.lang.Integer, PlayActiveDay> selectLastweekactivedays(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PlayActiveRole> table = getTable();
		PlayActiveRole value = (PlayActiveRole) table.selectLocal(key);
		if (null != value)
			return value.getLastweekactivedays();
		return table.select(key, new xdb.TField<PlayActiveRole, java.util.Map<java.lang.Integer, PlayActiveDay>>() {
			@Override
			public java.util.Map<java.lang.Integer, PlayActiveDay> get(PlayActiveRole v) {
				return v.getLastweekactivedaysAsData();
			}
		});
	}
}

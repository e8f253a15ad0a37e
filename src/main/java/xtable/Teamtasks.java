/*
 * Static helpers over the teamtasks table, which the _Tables_ singleton holds and which maps Long
 * keys to xbean.TeamTasks records. The write and lookup calls forward straight to that table.
 * select and selectTasks first ask selectLocal, and they call table.select with a TField extractor
 * only when selectLocal gives null.
 */
package xtable;

public class Teamtasks {
	/**
	 * The constructor is package-private, so code outside xtable can create no instance and
	 * reaches the table only through these static methods.
	 */
	Teamtasks() {
	}
	
	public static xbean.TeamTasks get(java.lang.Long key) {
		return (xbean.TeamTasks)_Tables_.getInstance().teamtasks.get(key);
	}

	public static xbean.TeamTasks get(java.lang.Long key, xbean.TeamTasks	value) {
		return (xbean.TeamTasks)_Tables_.getInstance().teamtasks.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.TeamTasks value) {
		_Tables_.getInstance().teamtasks.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().teamtasks.delete(key);
	}
	
	public static boolean add(java.lang.Long key, xbean.TeamTasks value) {
		return _Tables_.getInstance().teamtasks.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().teamtasks.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.TeamTasks> getCache() {
		return _Tables_.getInstance().teamtasks.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.TeamTasks> getTable() {
		return _Tables_.getInstance().teamtasks;
	}

	/**
	 * This tries selectLocal first. On null, table.select runs toPoolData on the stored record,
	 * and whatever comes back, null included, is passed to addLocal and then returned.
	 */
	public static xbean.TeamTasks select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamTasks> table = getTable();
		xbean.TeamTasks value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<xbean.TeamTasks, xbean.TeamTasks>() {
					@Override
					public xbean.TeamTasks get(xbean.TeamTasks	v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Unlike select, this never calls addLocal. A local hit answers with getTasks(), but the
	 * fallback answers with getTasksAsData(), so the two paths use different getters.
	 */
	public static java.util.Map<java.lang.Integer, xbean.TeamTaskInfo> selectTasks(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamTasks> table = getTable();
		xbean.TeamTasks value = table.selectLocal(key);
		if (null != value) {
			return value.getTasks();
		}
		return table.select(key, new xdb.TField<xbean.TeamTasks, java.util.Map<java.lang.Integer, xbean.TeamTaskInfo>>() {
					@Override
					public java.util.Map<java.lang.Integer, xbean.TeamTaskInfo>	get(xbean.TeamTasks v) {
						return v.getTasksAsData();
					}
				});
	}
	
}

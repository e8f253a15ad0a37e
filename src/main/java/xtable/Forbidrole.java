/*
 * Wraps the forbidrole table, keyed by a Long and holding xbean.ForbidRoleInfo records, in static
 * methods that fetch the table from _Tables_.getInstance() on each use. Mutations and get calls
 * are forwarded unchanged. The two select methods try selectLocal before falling back to
 * table.select.
 */
package xtable;

public class Forbidrole {
	Forbidrole() { // 禁止外部实例化,必须通过_Tables_来访问
	}

	/**
	 * 封禁角色的记录
	 *
	 */
	public static xbean.ForbidRoleInfo get(Long key) {
		return (xbean.ForbidRoleInfo)_Tables_.getInstance().forbidrole.get(key);
	}

	/**
	 * 封禁角色的记录
	 *
	 */
	public static xbean.ForbidRoleInfo get(Long key, xbean.ForbidRoleInfo value) {
		return (xbean.ForbidRoleInfo)_Tables_.getInstance().forbidrole.get(key, value);
	}

	/**
	 * 封禁角色的记录
	 *
	 */
	public static void insert(Long key, xbean.ForbidRoleInfo value) {
		_Tables_.getInstance().forbidrole.insert(key, value);
	}

	/**
	 * 封禁角色的记录
	 *
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().forbidrole.delete(key);
	}

	/**
	 * 封禁角色的记录
	 *
	 */
	public static boolean add(Long key, xbean.ForbidRoleInfo value) {
		return _Tables_.getInstance().forbidrole.add(key, value);
	}

	/**
	 * 封禁角色的记录
	 *
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().forbidrole.remove(key);
	}

	public static xdb.TTableCache<Long, xbean.ForbidRoleInfo> getCache() {
		return _Tables_.getInstance().forbidrole.getCache();
	}

	public static xdb.TTable<Long, xbean.ForbidRoleInfo> getTable() {
		return _Tables_.getInstance().forbidrole;
	}

	/**
	 * A miss triggers one table.select whose extractor turns the stored record into toPoolData().
	 * The result is saved with addLocal, so the next select with this key, or selectForbidtime,
	 * returns straight from selectLocal.
	 */
	public static xbean.ForbidRoleInfo select(Long key) {
		xdb.TTable<Long, xbean.ForbidRoleInfo> table = getTable();
		xbean.ForbidRoleInfo value = (xbean.ForbidRoleInfo)table.selectLocal(key);
		if (null == value) {
			value = (xbean.ForbidRoleInfo)table.select(key, new xdb.TField<xbean.ForbidRoleInfo, xbean.ForbidRoleInfo>() {
				public xbean.ForbidRoleInfo get(xbean.ForbidRoleInfo v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Reads just the forbidtime field, and a local record wins when present. A miss is not stored
	 * with addLocal, so repeated misses each query the table.
	 */
	public static java.lang.Long selectForbidtime(Long key) {
		xdb.TTable<Long, xbean.ForbidRoleInfo> table = getTable();
		xbean.ForbidRoleInfo value = (xbean.ForbidRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getForbidtime();
		return (java.lang.Long)table.select(key, new xdb.TField<xbean.ForbidRoleInfo, java.lang.Long>() {
			public java.lang.Long get(xbean.ForbidRoleInfo v) {
				return v.getForbidtime();
			}
		});
	}
}

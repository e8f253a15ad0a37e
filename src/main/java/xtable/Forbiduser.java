/*
 * Provides a static facade over the forbiduser table, which keys xbean.ForbidStates records by
 * Integer; the forbidmac table stores the same record type under String keys. Each method obtains
 * the table from the _Tables_ singleton per call, and get, insert, delete, add and remove forward
 * to it. The select methods consult the local copy before reading the table through an xdb.TField
 * extractor.
 */
package xtable;

public class Forbiduser {
	Forbiduser() { // 禁止外部实例化,必须通过_Tables_来访问
	}

	/**
	 * 封禁用户的记录
	 *
	 */
	public static xbean.ForbidStates get(Integer key) {
		return (xbean.ForbidStates)_Tables_.getInstance().forbiduser.get(key);
	}

	/**
	 * 封禁用户的记录
	 *
	 */
	public static xbean.ForbidStates get(Integer key, xbean.ForbidStates value) {
		return (xbean.ForbidStates)_Tables_.getInstance().forbiduser.get(key, value);
	}

	/**
	 * 封禁用户的记录
	 *
	 */
	public static void insert(Integer key, xbean.ForbidStates value) {
		_Tables_.getInstance().forbiduser.insert(key, value);
	}

	/**
	 * 封禁用户的记录
	 *
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().forbiduser.delete(key);
	}

	/**
	 * 封禁用户的记录
	 *
	 */
	public static boolean add(Integer key, xbean.ForbidStates value) {
		return _Tables_.getInstance().forbiduser.add(key, value);
	}

	/**
	 * 封禁用户的记录
	 *
	 */
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().forbiduser.remove(key);
	}

	public static xdb.TTableCache<Integer, xbean.ForbidStates> getCache() {
		return _Tables_.getInstance().forbiduser.getCache();
	}

	public static xdb.TTable<Integer, xbean.ForbidStates> getTable() {
		return _Tables_.getInstance().forbiduser;
	}

	/**
	 * Order matters here: selectLocal runs first, and only on a miss does table.select build
	 * toPoolData() from the stored record. addLocal then keeps that result, so later select,
	 * selectShutupnum or selectForbidtype calls for the key stop at the local lookup.
	 */
	public static xbean.ForbidStates select(Integer key) {
		xdb.TTable<Integer, xbean.ForbidStates> table = getTable();
		xbean.ForbidStates value = (xbean.ForbidStates)table.selectLocal(key);
		if (null == value) {
			value = (xbean.ForbidStates)table.select(key, new xdb.TField<xbean.ForbidStates, xbean.ForbidStates>() {
				public xbean.ForbidStates get(xbean.ForbidStates v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns shutupnum from the local record if one is held. Otherwise one field is read through
	 * table.select, and nothing is added to the local cache.
	 */
	public static java.lang.Integer selectShutupnum(Integer key) {
		xdb.TTable<Integer, xbean.ForbidStates> table = getTable();
		xbean.ForbidStates value = (xbean.ForbidStates)table.selectLocal(key);
		if (null != value)
			return value.getShutupnum();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.ForbidStates, java.lang.Integer>() {
			public java.lang.Integer get(xbean.ForbidStates v) {
				return v.getShutupnum();
			}
		});
	}

	/**
	 * A local hit yields getForbidtype(), while the table path yields getForbidtypeAsData(). The
	 * returned map therefore comes from a different accessor depending on whether the key was
	 * cached locally.
	 */
	public static java.util.Map<java.lang.Integer, xbean.ForbidState> selectForbidtype(Integer key) {
		xdb.TTable<Integer, xbean.ForbidStates> table = getTable();
		xbean.ForbidStates value = (xbean.ForbidStates)table.selectLocal(key);
		if (null != value)
			return value.getForbidtype();
		return (java.util.Map<java.lang.Integer, xbean.ForbidState>)table.select(key, new xdb.TField<xbean.ForbidStates, java.util.Map<java.lang.Integer, xbean.ForbidState>>() {
			public java.util.Map<java.lang.Integer, xbean.ForbidState> get(xbean.ForbidStates v) {
				return v.getForbidtypeAsData();
			}
		});
	}
}

/*
 * Gives static access to the forbidmac table, whose rows map a String key to an xbean.ForbidStates
 * record, and looks the table up on the _Tables_ singleton at every call instead of holding a
 * reference. Writes and plain reads pass straight through to the table. The select methods check a
 * local copy first and only then ask the table, each through an xdb.TField extractor that picks
 * what to return from the stored record.
 */
package xtable;

public class Forbidmac {
	Forbidmac() { // 禁止外部实例化,必须通过_Tables_来访问
	}

	public static xbean.ForbidStates get(String key) {
		return (xbean.ForbidStates)_Tables_.getInstance().forbidmac.get(key);
	}

	public static xbean.ForbidStates get(String key, xbean.ForbidStates value) {
		return (xbean.ForbidStates)_Tables_.getInstance().forbidmac.get(key, value);
	}

	public static void insert(String key, xbean.ForbidStates value) {
		_Tables_.getInstance().forbidmac.insert(key, value);
	}

	public static void delete(String key) {
		_Tables_.getInstance().forbidmac.delete(key);
	}

	public static boolean add(String key, xbean.ForbidStates value) {
		return _Tables_.getInstance().forbidmac.add(key, value);
	}

	public static boolean remove(String key) {
		return _Tables_.getInstance().forbidmac.remove(key);
	}

	public static xdb.TTableCache<String, xbean.ForbidStates> getCache() {
		return _Tables_.getInstance().forbidmac.getCache();
	}

	public static xdb.TTable<String, xbean.ForbidStates> getTable() {
		return _Tables_.getInstance().forbidmac;
	}

	/**
	 * On a local miss, the whole record is read through table.select with an extractor that
	 * returns toPoolData(). That result is then registered with addLocal, so a later select for
	 * the same key is answered by selectLocal without another table read.
	 */
	public static xbean.ForbidStates select(String key) {
		xdb.TTable<String, xbean.ForbidStates> table = getTable();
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
	 * A local hit is answered from the record already held. A miss reads only the shutupnum field
	 * through table.select and, unlike select, stores nothing locally, so each uncached call goes
	 * back to the table.
	 */
	public static java.lang.Integer selectShutupnum(String key) {
		xdb.TTable<String, xbean.ForbidStates> table = getTable();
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
	 * The two branches use different accessors: a local hit returns getForbidtype() of the held
	 * record, while the table path returns getForbidtypeAsData(). Callers should not assume both
	 * give the same kind of map object.
	 */
	public static java.util.Map<java.lang.Integer, xbean.ForbidState> selectForbidtype(String key) {
		xdb.TTable<String, xbean.ForbidStates> table = getTable();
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

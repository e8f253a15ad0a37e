/*
 * Static access to the chatgroup table of _Tables_.getInstance(), mapping Long keys to
 * xbean.ChatGroupInfo. Unlike the plain key-value tables, it also exposes the table's AutoKey, so
 * a record can be inserted without the caller choosing an id. The select methods first check the
 * local store via selectLocal, then read through table.select with a TField that extracts either
 * the whole record or one field. This class holds no state of its own.
 */
package xtable;

public
class Chatgroup {
	/**
	 * Package-private empty constructor; everything is reached through the static members.
	 */
	Chatgroup() {
	}

	/**
	 * Exposes the AutoKey owned by the chatgroup table, which is the source of the keys nextKey
	 * hands out.
	 */
	public static xdb.util.AutoKey<java.lang.Long> getAutoKey() {
		return _Tables_.getInstance().chatgroup.getAutoKey();
	}

	public static java.lang.Long nextKey() {
		return getAutoKey().next();
	}

	/**
	 * Draws a key from nextKey before inserting, then returns that key. The returned key is the
	 * only way the caller learns which id the new record was stored under.
	 */
	public static java.lang.Long insert(xbean.ChatGroupInfo value) {
		java.lang.Long key = nextKey();
		insert(key, value);
		return key;
	}

	public static xbean.ChatGroupInfo get(java.lang.Long key) {
		return (xbean.ChatGroupInfo)_Tables_.getInstance().chatgroup.get(key);
	}

	public static xbean.ChatGroupInfo get(java.lang.Long key, xbean.ChatGroupInfo value) {
		return (xbean.ChatGroupInfo)_Tables_.getInstance().chatgroup.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.ChatGroupInfo value) {
		_Tables_.getInstance().chatgroup.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().chatgroup.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.ChatGroupInfo value) {
		return _Tables_.getInstance().chatgroup.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().chatgroup.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.ChatGroupInfo> getCache() {
		return _Tables_.getInstance().chatgroup.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.ChatGroupInfo> getTable() {
		return _Tables_.getInstance().chatgroup;
	}

	/**
	 * A selectLocal hit is returned as is. On a miss it selects a toPoolData copy and keeps it
	 * with addLocal for later calls on the same key.
	 */
	public static xbean.ChatGroupInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChatGroupInfo> table = getTable();
		xbean.ChatGroupInfo value = (xbean.ChatGroupInfo)table.selectLocal(key);
		if (null == value) {
			value = table.select(key, 
				new xdb.TField<xbean.ChatGroupInfo, xbean.ChatGroupInfo>() {
					@Override
					public xbean.ChatGroupInfo get(xbean.ChatGroupInfo v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Reads one field: on a local hit it comes from the held record, otherwise from a
	 * table.select. Neither path calls addLocal.
	 */
	public static java.lang.Long selectCreateroleid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChatGroupInfo> table = getTable();
		xbean.ChatGroupInfo value = (xbean.ChatGroupInfo)table.selectLocal(key);
		if (null != value)
			return value.getCreateroleid();
		return table.select(key, 
			new xdb.TField<xbean.ChatGroupInfo, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.ChatGroupInfo v) {
					return v.getCreateroleid();
				}
			});
	}

	public static java.lang.String selectName(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChatGroupInfo> table = getTable();
		xbean.ChatGroupInfo value = (xbean.ChatGroupInfo)table.selectLocal(key);
		if (null != value)
			return value.getName();
		return table.select(key, 
			new xdb.TField<xbean.ChatGroupInfo, java.lang.String>() {
				@Override
				public java.lang.String get(xbean.ChatGroupInfo v) {
					return v.getName();
				}
			});
	}

	/**
	 * A local hit returns the record's getMembers list. A miss returns getMembersAsData from the
	 * table read.
	 */
	public static java.util.List<java.lang.Long> selectMembers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChatGroupInfo> table = getTable();
		xbean.ChatGroupInfo value = (xbean.ChatGroupInfo)table.selectLocal(key);
		if (null != value)
			return value.getMembers();
		return table.select(key, 
			new xdb.TField<xbean.ChatGroupInfo, java.util.List<java.lang.Long>>() {
				@Override
				public java.util.List<java.lang.Long> get(xbean.ChatGroupInfo v) {
					return v.getMembersAsData();
				}
			});
	}

}

/*
 * Gives static access to the freshcards table, whose String keys map to xbean.Freshcards records,
 * fetching the table from _Tables_.getInstance() at each call. The writes and get calls go
 * straight to the table. The many select methods each read one field, first from a record held
 * locally and otherwise from the table through an xdb.TField extractor. Only select stores a
 * record locally, so calling it once for a key lets every field selector for that key skip the
 * table afterwards.
 */
package xtable;

public class Freshcards {
	Freshcards() { // 禁止外部实例化,必须通过_Tables_来访问
	}

	public static xbean.Freshcards get(String key) {
		return (xbean.Freshcards)_Tables_.getInstance().freshcards.get(key);
	}

	public static xbean.Freshcards get(String key, xbean.Freshcards value) {
		return (xbean.Freshcards)_Tables_.getInstance().freshcards.get(key, value);
	}

	public static void insert(String key, xbean.Freshcards value) {
		_Tables_.getInstance().freshcards.insert(key, value);
	}

	public static void delete(String key) {
		_Tables_.getInstance().freshcards.delete(key);
	}

	public static boolean add(String key, xbean.Freshcards value) {
		return _Tables_.getInstance().freshcards.add(key, value);
	}

	public static boolean remove(String key) {
		return _Tables_.getInstance().freshcards.remove(key);
	}

	public static xdb.TTableCache<String, xbean.Freshcards> getCache() {
		return _Tables_.getInstance().freshcards.getCache();
	}

	public static xdb.TTable<String, xbean.Freshcards> getTable() {
		return _Tables_.getInstance().freshcards;
	}

	/**
	 * On a local miss, table.select produces the toPoolData() form of the stored record, and
	 * addLocal keeps it under the key. Without that step, each later select or field selector for
	 * the same key would read the table again.
	 */
	public static xbean.Freshcards select(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null == value) {
			value = (xbean.Freshcards)table.select(key, new xdb.TField<xbean.Freshcards, xbean.Freshcards>() {
				public xbean.Freshcards get(xbean.Freshcards v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns starttime from the local record if present. Otherwise it reads only that field
	 * through table.select without caching the result.
	 */
	public static java.lang.Long selectStarttime(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getStarttime();
		return (java.lang.Long)table.select(key, new xdb.TField<xbean.Freshcards, java.lang.Long>() {
			public java.lang.Long get(xbean.Freshcards v) {
				return v.getStarttime();
			}
		});
	}

	/**
	 * Mirrors selectStarttime for endtime. The two fields are read separately, so on an uncached
	 * key a caller needing both makes two table reads, whereas one select call fetches the whole
	 * record once.
	 */
	public static java.lang.Long selectEndtime(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getEndtime();
		return (java.lang.Long)table.select(key, new xdb.TField<xbean.Freshcards, java.lang.Long>() {
			public java.lang.Long get(xbean.Freshcards v) {
				return v.getEndtime();
			}
		});
	}

	/**
	 * Each scalar selector from here down follows the same rule: a local record answers directly,
	 * and a miss costs one table read whose result is not kept.
	 */
	public static java.lang.Integer selectItemid(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getItemid();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.Freshcards, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Freshcards v) {
				return v.getItemid();
			}
		});
	}

	/**
	 * minlv and maxlv come from two independent calls. On an uncached key, each call is its own
	 * table.select.
	 */
	public static java.lang.Integer selectMinlv(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getMinlv();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.Freshcards, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Freshcards v) {
				return v.getMinlv();
			}
		});
	}

	public static java.lang.Integer selectMaxlv(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getMaxlv();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.Freshcards, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Freshcards v) {
				return v.getMaxlv();
			}
		});
	}

	/**
	 * availablenumber is read the same way. When the value comes from the table, this call adds
	 * nothing that a later selectLocal could find.
	 */
	public static java.lang.Integer selectAvailablenumber(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getAvailablenumber();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.Freshcards, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Freshcards v) {
				return v.getAvailablenumber();
			}
		});
	}

	/**
	 * On an uncached key, status is read alone through table.select. Calling select first would
	 * let this and the other field selectors answer from the locally held record instead.
	 */
	public static java.lang.Integer selectStatus(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getStatus();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.Freshcards, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Freshcards v) {
				return v.getStatus();
			}
		});
	}

	/**
	 * For this set the two branches use different accessors: getForbidcardtypes() on a locally
	 * held record and getForbidcardtypesAsData() on the table path. The returned set therefore
	 * comes from a different accessor depending on local caching.
	 */
	public static java.util.Set<java.lang.String> selectForbidcardtypes(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getForbidcardtypes();
		return (java.util.Set<java.lang.String>)table.select(key, new xdb.TField<xbean.Freshcards, java.util.Set<java.lang.String>>() {
			public java.util.Set<java.lang.String> get(xbean.Freshcards v) {
				return v.getForbidcardtypesAsData();
			}
		});
	}

	/**
	 * Same split as selectForbidcardtypes: getCardids() when a local record exists, and
	 * getCardidsAsData() when the value comes from table.select.
	 */
	public static java.util.Set<java.lang.String> selectCardids(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getCardids();
		return (java.util.Set<java.lang.String>)table.select(key, new xdb.TField<xbean.Freshcards, java.util.Set<java.lang.String>>() {
			public java.util.Set<java.lang.String> get(xbean.Freshcards v) {
				return v.getCardidsAsData();
			}
		});
	}

	/**
	 * serverids is a single String field, so unlike the set selectors, both branches use the same
	 * getter.
	 */
	public static java.lang.String selectServerids(String key) {
		xdb.TTable<String, xbean.Freshcards> table = getTable();
		xbean.Freshcards value = (xbean.Freshcards)table.selectLocal(key);
		if (null != value)
			return value.getServerids();
		return (java.lang.String)table.select(key, new xdb.TField<xbean.Freshcards, java.lang.String>() {
			public java.lang.String get(xbean.Freshcards v) {
				return v.getServerids();
			}
		});
	}
}

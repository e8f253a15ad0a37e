/*
 * Static access to the temp table from the _Tables_ singleton, mapping Long keys to xbean.Bag
 * records. insert, delete, add, remove and the two get forms forward straight to that table.
 * select loads a full Bag through toPoolData and registers it with addLocal. Each field selector
 * prefers the selectLocal record and otherwise runs a TField extractor through table.select
 * without registering the result.
 */
package xtable;

public class Temp {
	/**
	 * The constructor is package-private, so use is limited to the static methods.
	 */
	Temp() {
	}
	
	public static xbean.Bag get(java.lang.Long key) {
		return (xbean.Bag)_Tables_.getInstance().temp.get(key);
	}

	public static xbean.Bag get(java.lang.Long key, xbean.Bag	value) {
		return (xbean.Bag)_Tables_.getInstance().temp.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.Bag value) {
		_Tables_.getInstance().temp.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().temp.delete(key);
	}
	
	public static boolean add(java.lang.Long key, xbean.Bag value) {
		return _Tables_.getInstance().temp.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().temp.remove(key);
	}

	/**
	 * This returns the shared cache object of the temp table rather than a per-call view.
	 */
	public static xdb.TTableCache<java.lang.Long, xbean.Bag> getCache() {
		return _Tables_.getInstance().temp.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.Bag> getTable() {
		return _Tables_.getInstance().temp;
	}

	/**
	 * If selectLocal yields null, table.select converts the stored Bag with toPoolData. That value
	 * is passed to addLocal, even when it is null, before it is returned.
	 */
	public static xbean.Bag select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<xbean.Bag, xbean.Bag>() {
					@Override
					public xbean.Bag	get(xbean.Bag v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * On a local hit, getMoney is read from that Bag. Otherwise getMoney runs on the stored Bag
	 * inside table.select. Neither path calls addLocal.
	 */
	public static java.lang.Long selectMoney(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) {
			return value.getMoney();
		}
		return table.select(key, new xdb.TField<xbean.Bag, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.Bag v) {
						return v.getMoney();
					}
				});
	}

	public static java.lang.Integer selectCapacity(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) {
			return value.getCapacity();
		}
		return table.select(key, new xdb.TField<xbean.Bag, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.Bag v) {
						return v.getCapacity();
					}
				});
	}

	/**
	 * This only reads nextid and nothing here advances it, so two callers that read it get the
	 * same value unless a write happens in between.
	 */
	public static java.lang.Integer selectNextid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) {
			return value.getNextid();
		}
		return table.select(key, new xdb.TField<xbean.Bag, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.Bag v) {
						return v.getNextid();
					}
				});
	}

	/**
	 * The two paths use different getters: getItems on a local Bag, and getItemsAsData inside the
	 * table.select extractor.
	 */
	public static java.util.Map<java.lang.Integer, xbean.Item> selectItems(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) {
			return value.getItems();
		}
		return table.select(key, new xdb.TField<xbean.Bag, java.util.Map<java.lang.Integer, xbean.Item>>() {
					@Override
					public java.util.Map<java.lang.Integer, xbean.Item>	get(xbean.Bag v) {
						return v.getItemsAsData();
					}
				});
	}

	/**
	 * This is the same local-first read, with getLocked on both branches.
	 */
	public static java.lang.Integer selectLocked(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) {
			return value.getLocked();
		}
		return table.select(key, new xdb.TField<xbean.Bag, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.Bag v) {
						return v.getLocked();
					}
				});
	}

	public static java.lang.Boolean selectNeedchecktimeout(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) {
			return value.getNeedchecktimeout();
		}
		return table.select(key, new xdb.TField<xbean.Bag, java.lang.Boolean>() {
					@Override
					public java.lang.Boolean get(xbean.Bag v) {
						return v.getNeedchecktimeout();
					}
				});
	}

	/**
	 * The local branch returns getRemovedkeys, while the fallback returns getRemovedkeysAsData.
	 */
	public static java.util.List<java.lang.Integer> selectRemovedkeys(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) {
			return value.getRemovedkeys();
		}
		return table.select(key, new xdb.TField<xbean.Bag, java.util.List<java.lang.Integer>>() {
					@Override
					public java.util.List<java.lang.Integer>	get(xbean.Bag v) {
						return v.getRemovedkeysAsData();
					}
				});
	}
	
}

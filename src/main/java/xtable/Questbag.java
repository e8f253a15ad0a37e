/*
 * Static access to the questbag table, which maps Long keys to xbean.Bag values. Basic calls
 * forward to the table from _Tables_.getInstance(). On a miss, select records a toPoolData() copy
 * with addLocal. Seven field readers each read one Bag field, checking the local view first, and
 * none calls addLocal. On the table path the two collection fields switch to their AsData getters.
 */
package xtable;

public class Questbag {
	Questbag() {
	}

	public static xbean.Bag get(java.lang.Long key) {
		return (xbean.Bag)_Tables_.getInstance().questbag.get(((java.lang.Long)key));
	}

	/**
	 * The second argument goes unchanged to the table's two-argument get, and the result is cast
	 * to Bag.
	 */
	public static xbean.Bag get(java.lang.Long key, xbean.Bag value) {
		return (xbean.Bag)_Tables_.getInstance().questbag.get(((java.lang.Long)key), value);
	}

	public static void insert(java.lang.Long key, xbean.Bag value) {
		_Tables_.getInstance().questbag.insert(((java.lang.Long)key), value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().questbag.delete(((java.lang.Long)key));
	}

	public static boolean add(java.lang.Long key, xbean.Bag value) {
		return _Tables_.getInstance().questbag.add(((java.lang.Long)key), value);
    }

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().questbag.remove(((java.lang.Long)key));
	}

	public static xdb.TTableCache<java.lang.Long, xbean.Bag> getCache() {
		return _Tables_.getInstance().questbag.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.Bag> getTable() {
		return _Tables_.getInstance().questbag;
	}

	/**
	 * Reads local-first: a selectLocal hit returns at once. A miss fetches through table.select,
	 * converts the bean with toPoolData() in the callback, and then calls addLocal before
	 * returning.
	 */
	public static xbean.Bag select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(((java.lang.Long)key));
		if (null == value) {
			value = table.select(((java.lang.Long)key), new xdb.TField<xbean.Bag, xbean.Bag>() {
				public xbean.Bag get(xbean.Bag value) { return value.toPoolData(); }
			});
			table.addLocal(((java.lang.Long)key), value);
		}
		return value;
    }

    /**
     * Reads a scalar: getMoney() serves both branches, so the local and table paths use the same
     * getter.
     */
    public static java.lang.Long selectMoney(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
    	xbean.Bag value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getMoney();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.Bag, java.lang.Long>() {
			public java.lang.Long get(xbean.Bag value) { return value.getMoney(); }
		});
	}

    /**
     * Same shape as selectMoney, for getCapacity().
     */
    public static java.lang.Integer selectCapacity(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
    	xbean.Bag value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getCapacity();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.Bag, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Bag value) { return value.getCapacity(); }
		});
	}

    /**
     * Reads getNextid() through the same local-then-table pattern, with one getter for both paths.
     */
    public static java.lang.Integer selectNextid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
    	xbean.Bag value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getNextid();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.Bag, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Bag value) { return value.getNextid(); }
		});
	}

    /**
     * Returns the item map from getItems() on a local hit and from getItemsAsData() on the table
     * path, so the two branches may hand back different map objects.
     */
    public static java.util.Map<java.lang.Integer, xbean.Item> selectItems(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
    	xbean.Bag value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getItems();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.Bag, java.util.Map<java.lang.Integer, xbean.Item>>() {
			public java.util.Map<java.lang.Integer, xbean.Item> get(xbean.Bag value) { return value.getItemsAsData(); }
		});
	}

    /**
     * Same scalar pattern for getLocked(), typed Integer here.
     */
    public static java.lang.Integer selectLocked(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
    	xbean.Bag value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getLocked();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.Bag, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Bag value) { return value.getLocked(); }
		});
	}

    /**
     * Boolean field: getNeedchecktimeout() is used on both the local and table paths.
     */
    public static java.lang.Boolean selectNeedchecktimeout(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
    	xbean.Bag value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getNeedchecktimeout();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.Bag, java.lang.Boolean>() {
			public java.lang.Boolean get(xbean.Bag value) { return value.getNeedchecktimeout(); }
		});
	}

    /**
     * List of Integer: getRemovedkeys() on a local hit, and getRemovedkeysAsData() when it comes
     * from table.select.
     */
    public static java.util.List<java.lang.Integer> selectRemovedkeys(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
    	xbean.Bag value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getRemovedkeys();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.Bag, java.util.List<java.lang.Integer>>() {
			public java.util.List<java.lang.Integer> get(xbean.Bag value) { return value.getRemovedkeysAsData(); }
		});
	}
};

/*
 * Static wrapper around quackgift, a Long-keyed table of xbean.QuackGift, forwarding reads and
 * writes to the table held by _Tables_.getInstance(). select and selectGifts consult selectLocal
 * before calling table.select.
 */
package xtable;

public class Quackgift {
	Quackgift() {
	}

	public static xbean.QuackGift get(java.lang.Long key) {
		return (xbean.QuackGift)_Tables_.getInstance().quackgift.get(((java.lang.Long)key));
	}

	public static xbean.QuackGift get(java.lang.Long key, xbean.QuackGift value) {
		return (xbean.QuackGift)_Tables_.getInstance().quackgift.get(((java.lang.Long)key), value);
	}

	public static void insert(java.lang.Long key, xbean.QuackGift value) {
		_Tables_.getInstance().quackgift.insert(((java.lang.Long)key), value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().quackgift.delete(((java.lang.Long)key));
	}

	/**
	 * add and remove return the table's boolean result directly, while insert and delete return
	 * nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.QuackGift value) {
		return _Tables_.getInstance().quackgift.add(((java.lang.Long)key), value);
    }

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().quackgift.remove(((java.lang.Long)key));
	}

	public static xdb.TTableCache<java.lang.Long, xbean.QuackGift> getCache() {
		return _Tables_.getInstance().quackgift.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.QuackGift> getTable() {
		return _Tables_.getInstance().quackgift;
	}

	/**
	 * Looks in the local view first. Only when that gives null is the record read with
	 * table.select, mapped by toPoolData(), and recorded with addLocal under key.
	 */
	public static xbean.QuackGift select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.QuackGift> table = getTable();
		xbean.QuackGift value = table.selectLocal(((java.lang.Long)key));
		if (null == value) {
			value = table.select(((java.lang.Long)key), new xdb.TField<xbean.QuackGift, xbean.QuackGift>() {
				public xbean.QuackGift get(xbean.QuackGift value) { return value.toPoolData(); }
			});
			table.addLocal(((java.lang.Long)key), value);
		}
		return value;
    }

    /**
     * The gift map comes from getGifts() on a local hit and from getGiftsAsData() inside the
     * TField otherwise. Nothing is added locally.
     */
    public static java.util.Map<java.lang.Integer, xbean.QuackGiftInfo> selectGifts(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.QuackGift> table = getTable();
    	xbean.QuackGift value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getGifts();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.QuackGift, java.util.Map<java.lang.Integer, xbean.QuackGiftInfo>>() {
			public java.util.Map<java.lang.Integer, xbean.QuackGiftInfo> get(xbean.QuackGift value) { return value.getGiftsAsData(); }
		});
	}
};

/*
 * Exposes the wishingwell table of the _Tables_ singleton, keyed by Long and holding
 * xbean.WishingWellInfo records, through static methods. Insert, delete, add, remove and both get
 * overloads forward to the table unchanged. select and the two field selectors first try
 * selectLocal and fall back to table.select with a TField extractor only when it returns null;
 * only select then stores its result with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Wishingwell {
	
	/**
	 * Package-private, so code outside xtable uses the static methods rather than instances.
	 */
	Wishingwell() {
	}

	public static xbean.WishingWellInfo get(java.lang.Long key) {
		return (xbean.WishingWellInfo)_Tables_.getInstance().wishingwell.get(key);
	}

	public static xbean.WishingWellInfo get(java.lang.Long key, xbean.WishingWellInfo value) {
		return (xbean.WishingWellInfo)_Tables_.getInstance().wishingwell.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.WishingWellInfo value) {
		_Tables_.getInstance().wishingwell.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().wishingwell.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.WishingWellInfo value) {
		return _Tables_.getInstance().wishingwell.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().wishingwell.remove(key);
	}

	public static TTableCache<java.lang.Long, xbean.WishingWellInfo> getCache() {
		return _Tables_.getInstance().wishingwell.getCache();
	}

	public static TTable<java.lang.Long, xbean.WishingWellInfo> getTable() {
		return _Tables_.getInstance().wishingwell;
	}

    /**
     * On a miss, takes a toPoolData copy of the stored record through table.select and registers
     * it with addLocal, so later selectLocal lookups on this key return that copy.
     */
    public static xbean.WishingWellInfo select(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishingWellInfo> table = getTable();
		xbean.WishingWellInfo value = (xbean.WishingWellInfo)table.selectLocal(key);
		if (null == value) {
			value = (xbean.WishingWellInfo)table.select(key, new TField<xbean.WishingWellInfo, xbean.WishingWellInfo>() {
				@Override
				public xbean.WishingWellInfo get(xbean.WishingWellInfo v) {
					return v.toPoolData();
				}
				});
			table.addLocal(key, value);
	    }
		return value;
    }
    
    /**
     * Reads num from the local record when selectLocal finds one; otherwise extracts it inside
     * table.select and, unlike select, leaves nothing behind locally.
     */
    public static java.lang.Integer selectNum(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishingWellInfo> table = getTable();
	    xbean.WishingWellInfo value = (xbean.WishingWellInfo)table.selectLocal(key);
		if (null != value) {
			return value.getNum();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WishingWellInfo, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WishingWellInfo v) {
					return v.getNum();
				}
			});
		}
    }
    
    /**
     * Same pattern as selectNum for the Long starttime field, with the cast and the TField type
     * argument both set to Long.
     */
    public static java.lang.Long selectStarttime(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishingWellInfo> table = getTable();
	    xbean.WishingWellInfo value = (xbean.WishingWellInfo)table.selectLocal(key);
		if (null != value) {
			return value.getStarttime();
		}  else {
			return (java.lang.Long)table.select(key, new TField<xbean.WishingWellInfo, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.WishingWellInfo v) {
					return v.getStarttime();
				}
			});
		}
    }

}

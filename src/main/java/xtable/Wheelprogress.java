/*
 * Exposes the wheelprogress table of the _Tables_ singleton, keyed by Long and holding
 * xbean.WheelInfos records, through static methods that look the table up on every call. Insert,
 * delete, add, remove and the two get overloads forward to the table unchanged, while select and
 * selectWheellist check selectLocal first and read through table.select only when it returns null.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Wheelprogress {
	
	/**
	 * Package-private, so code outside xtable reaches the table only through the static methods.
	 */
	Wheelprogress() {
	}

	public static xbean.WheelInfos get(java.lang.Long key) {
		return (xbean.WheelInfos)_Tables_.getInstance().wheelprogress.get(key);
	}

	public static xbean.WheelInfos get(java.lang.Long key, xbean.WheelInfos value) {
		return (xbean.WheelInfos)_Tables_.getInstance().wheelprogress.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.WheelInfos value) {
		_Tables_.getInstance().wheelprogress.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().wheelprogress.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.WheelInfos value) {
		return _Tables_.getInstance().wheelprogress.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().wheelprogress.remove(key);
	}

	public static TTableCache<java.lang.Long, xbean.WheelInfos> getCache() {
		return _Tables_.getInstance().wheelprogress.getCache();
	}

	public static TTable<java.lang.Long, xbean.WheelInfos> getTable() {
		return _Tables_.getInstance().wheelprogress;
	}

    /**
     * On a local miss, fetches a toPoolData copy through table.select and registers it with
     * addLocal under the same key, so the next selectLocal for that key returns it instead of
     * null.
     */
    public static xbean.WheelInfos select(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WheelInfos> table = getTable();
		xbean.WheelInfos value = (xbean.WheelInfos)table.selectLocal(key);
		if (null == value) {
			value = (xbean.WheelInfos)table.select(key, new TField<xbean.WheelInfos, xbean.WheelInfos>() {
				@Override
				public xbean.WheelInfos get(xbean.WheelInfos v) {
					return v.toPoolData();
				}
				});
			table.addLocal(key, value);
	    }
		return value;
    }
    
    /**
     * Unlike select, a miss here does not call addLocal; a hit returns getWheellist from the local
     * record, a miss returns getWheellistAsData taken inside the TField, so the two branches use
     * different getters.
     */
    public static java.util.List<xbean.WheelInfo> selectWheellist(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WheelInfos> table = getTable();
	    xbean.WheelInfos value = (xbean.WheelInfos)table.selectLocal(key);
		if (null != value) {
			return value.getWheellist();
		}  else {
			return (java.util.List<xbean.WheelInfo>)table.select(key, new TField<xbean.WheelInfos, java.util.List<xbean.WheelInfo>>() {
				@Override
				public java.util.List<xbean.WheelInfo> get(xbean.WheelInfos v) {
					return v.getWheellistAsData();
				}
			});
		}
    }

}

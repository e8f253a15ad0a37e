/*
 * Exposes the worldlasthongbao table of the _Tables_ singleton, keyed by Integer and holding
 * xbean.LastHongbao records, through static methods. Insert, delete, add, remove and both get
 * overloads forward unchanged. select and selectLasthongbaokeys try selectLocal first and call
 * table.select with a TField extractor only when it returns null; select also registers its copy
 * with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Worldlasthongbao {
	
	Worldlasthongbao() {
	}

	public static xbean.LastHongbao get(java.lang.Integer key) {
		return (xbean.LastHongbao)_Tables_.getInstance().worldlasthongbao.get(key);
	}

	public static xbean.LastHongbao get(java.lang.Integer key, xbean.LastHongbao value) {
		return (xbean.LastHongbao)_Tables_.getInstance().worldlasthongbao.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.LastHongbao value) {
		_Tables_.getInstance().worldlasthongbao.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().worldlasthongbao.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.LastHongbao value) {
		return _Tables_.getInstance().worldlasthongbao.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().worldlasthongbao.remove(key);
	}

	public static TTableCache<java.lang.Integer, xbean.LastHongbao> getCache() {
		return _Tables_.getInstance().worldlasthongbao.getCache();
	}

	public static TTable<java.lang.Integer, xbean.LastHongbao> getTable() {
		return _Tables_.getInstance().worldlasthongbao;
	}

    /**
     * A miss fetches a toPoolData copy through table.select and stores it with addLocal, so the
     * next selectLocal for this key returns that copy.
     */
    public static xbean.LastHongbao select(java.lang.Integer key) {
		final TTable<java.lang.Integer, xbean.LastHongbao> table = getTable();
		xbean.LastHongbao value = (xbean.LastHongbao)table.selectLocal(key);
		if (null == value) {
			value = (xbean.LastHongbao)table.select(key, new TField<xbean.LastHongbao, xbean.LastHongbao>() {
				@Override
				public xbean.LastHongbao get(xbean.LastHongbao v) {
					return v.toPoolData();
				}
				});
			table.addLocal(key, value);
	    }
		return value;
    }
    
    /**
     * A local hit returns getLasthongbaokeys, while a miss returns getLasthongbaokeysAsData from
     * inside the TField and adds nothing locally.
     */
    public static java.util.List<java.lang.Long> selectLasthongbaokeys(java.lang.Integer key) {
		final TTable<java.lang.Integer, xbean.LastHongbao> table = getTable();
	    xbean.LastHongbao value = (xbean.LastHongbao)table.selectLocal(key);
		if (null != value) {
			return value.getLasthongbaokeys();
		}  else {
			return (java.util.List<java.lang.Long>)table.select(key, new TField<xbean.LastHongbao, java.util.List<java.lang.Long>>() {
				@Override
				public java.util.List<java.lang.Long> get(xbean.LastHongbao v) {
					return v.getLasthongbaokeysAsData();
				}
			});
		}
    }

}

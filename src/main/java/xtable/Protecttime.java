/*
 * Gives static access to _Tables_.getInstance().protecttime, a table that maps an Integer key
 * straight to a Long value with no record bean in between. Reads, writes and cache access pass
 * through unchanged. select checks selectLocal first and registers any value fetched from the
 * table with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Protecttime {

	Protecttime() {
	}

    public static java.lang.Long get(java.lang.Integer key) {
		return (java.lang.Long)_Tables_.getInstance().protecttime.get(key);
	}

	public static java.lang.Long get(java.lang.Integer key, java.lang.Long value) {
		return (java.lang.Long)_Tables_.getInstance().protecttime.get(key, value);
	}

	public static void insert(java.lang.Integer key, java.lang.Long value) {
		_Tables_.getInstance().protecttime.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().protecttime.delete(key);
	}

	public static boolean add(java.lang.Integer key, java.lang.Long value) {
		return _Tables_.getInstance().protecttime.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().protecttime.remove(key);
	}

	public static TTableCache<java.lang.Integer, java.lang.Long> getCache() {
        return _Tables_.getInstance().protecttime.getCache();
	}

	public static TTable<java.lang.Integer, java.lang.Long> getTable() {
        return _Tables_.getInstance().protecttime;
	}

    /**
     * Local-first lookup. On a miss, the extractor returns the stored Long unchanged because the
     * stored value is already the result. That value is then handed to addLocal under the same
     * key.
     */
    public static java.lang.Long select(java.lang.Integer key) {
    	TTable<java.lang.Integer, java.lang.Long> table = getTable();
    	java.lang.Long value = (java.lang.Long)table.selectLocal(key);
        if (null != value)
            return value;
        else {
            value = (java.lang.Long)table.select(key, new TField<java.lang.Long, java.lang.Long>() {
				public java.lang.Long get(java.lang.Long v) { return v; }
			});
            // Registering the fetched value lets a later select for this key be answered by the
            // selectLocal check above.
            table.addLocal(key, value);
    		return value;
		}
	}

}

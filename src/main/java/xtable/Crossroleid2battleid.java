/*
 * Static facade over the crossroleid2battleid table from the _Tables_ singleton, mapping a Long
 * key to a plain Long value. The get, insert, delete, add and remove methods forward to the table
 * unchanged, and select adds a read that tries selectLocal first.
 */
package xtable;

public class Crossroleid2battleid {
	Crossroleid2battleid() { // cannot be instantiated
	}

	public static java.lang.Long get(java.lang.Long key) {
		return (java.lang.Long)_Tables_.getInstance().crossroleid2battleid.get(key);
	}

	public static java.lang.Long get(java.lang.Long key, java.lang.Long value) {
		return (java.lang.Long)_Tables_.getInstance().crossroleid2battleid.get(key, value);
	}

	public static void insert(java.lang.Long key, java.lang.Long value) {
		_Tables_.getInstance().crossroleid2battleid.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().crossroleid2battleid.delete(key);
	}

	public static boolean add(java.lang.Long key, java.lang.Long value) {
		return _Tables_.getInstance().crossroleid2battleid.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().crossroleid2battleid.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, java.lang.Long> getCache() {
		return _Tables_.getInstance().crossroleid2battleid.getCache();
	}

	public static xdb.TTable<java.lang.Long, java.lang.Long> getTable() {
		return _Tables_.getInstance().crossroleid2battleid;
	}

	public static java.lang.Long select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, java.lang.Long> table = getTable();
		java.lang.Long value = (java.lang.Long)table.selectLocal(key);
		if (null == value) {
			// The stored value is a java.lang.Long, which has no toPoolData method, so this TField
			// returns v itself. The result is still handed to addLocal under the same key, as in
			// the bean-valued tables.
			value = (java.lang.Long)table.select(key, new xdb.TField<java.lang.Long, java.lang.Long>() {
				public java.lang.Long get(java.lang.Long v) {
					return v;
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}
}

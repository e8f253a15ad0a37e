/*
 * Static wrapper around the luxiangjiangli table in _Tables_, which maps an Integer playid
 * straight to an Integer value with no bean in between. The mutators and get delegate to the
 * table. select checks the local view and falls back to a table read that is then added locally.
 */
package xtable;

public class Luxiangjiangli {
	Luxiangjiangli(){}
	
	public static java.lang.Integer get(java.lang.Integer playid) {
		return (java.lang.Integer)_Tables_.getInstance().luxiangjiangli.get(playid);
	}	        

	public static java.lang.Integer get(java.lang.Integer playid, java.lang.Integer value) {
		return (java.lang.Integer)_Tables_.getInstance().luxiangjiangli.get(playid, value);
	}	        

	public static void insert(java.lang.Integer playid, java.lang.Integer value) {
		_Tables_.getInstance().luxiangjiangli.insert(playid, value);
	}

	public static void delete(java.lang.Integer playid) {
		_Tables_.getInstance().luxiangjiangli.delete(playid);
	}

	public static boolean add(java.lang.Integer playid, java.lang.Integer value) {
		return _Tables_.getInstance().luxiangjiangli.add(playid, value);
	}

	public static boolean remove(java.lang.Integer playid) {
		return _Tables_.getInstance().luxiangjiangli.remove(playid);
	}

	public static xdb.TTableCache<java.lang.Integer, java.lang.Integer> getCache() {
		return _Tables_.getInstance().luxiangjiangli.getCache();
	}

	public static xdb.TTable<java.lang.Integer, java.lang.Integer> getTable() {
	    return _Tables_.getInstance().luxiangjiangli;
	}

	/**
	 * Looks in the local view first and falls back to the table only when the value is absent.
	 */
	public static java.lang.Integer select(java.lang.Integer playid) {
		xdb.TTable<java.lang.Integer, java.lang.Integer> table = getTable();
		java.lang.Integer value = table.selectLocal(playid);
		if (null == value) {
			// The TField returns the stored Integer unchanged because the value has no toPoolData
			// form. Integer is immutable, so returning the same object is enough.
			value = table.select(playid, new xdb.TField<java.lang.Integer, java.lang.Integer>() { @Override public java.lang.Integer get(java.lang.Integer v) { return v; } });
			// Storing the fetched value locally lets the next select for this playid return
			// without a table read.
			table.addLocal(playid, value);
		}
		return value;
	}

}

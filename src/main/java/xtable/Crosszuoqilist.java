/*
 * Static facade over the crosszuoqilist table held by the _Tables_ singleton, storing one
 * xbean.CrossZuoqiRankList per Integer key. The get, insert, delete, add and remove methods
 * forward unchanged. The select pair tries selectLocal before table.select: select returns the
 * whole record, and selectRecords returns only its records list.
 */
package xtable;

public class Crosszuoqilist {
	Crosszuoqilist() { // cannot be instantiated
	}

	public static xbean.CrossZuoqiRankList get(java.lang.Integer key) {
		return (xbean.CrossZuoqiRankList)_Tables_.getInstance().crosszuoqilist.get(key);
	}

	public static xbean.CrossZuoqiRankList get(java.lang.Integer key, xbean.CrossZuoqiRankList value) {
		return (xbean.CrossZuoqiRankList)_Tables_.getInstance().crosszuoqilist.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.CrossZuoqiRankList value) {
		_Tables_.getInstance().crosszuoqilist.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().crosszuoqilist.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.CrossZuoqiRankList value) {
		return _Tables_.getInstance().crosszuoqilist.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().crosszuoqilist.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.CrossZuoqiRankList> getCache() {
		return _Tables_.getInstance().crosszuoqilist.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.CrossZuoqiRankList> getTable() {
		return _Tables_.getInstance().crosszuoqilist;
	}

	/**
	 * On a miss in selectLocal, the TField hands back v.toPoolData() from within table.select.
	 * addLocal then receives that value under the same key before it is returned.
	 */
	public static xbean.CrossZuoqiRankList select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.CrossZuoqiRankList> table = getTable();
		xbean.CrossZuoqiRankList value = (xbean.CrossZuoqiRankList)table.selectLocal(key);
		if (null == value) {
			value = (xbean.CrossZuoqiRankList)table.select(key, new xdb.TField<xbean.CrossZuoqiRankList, xbean.CrossZuoqiRankList>() {
				public xbean.CrossZuoqiRankList get(xbean.CrossZuoqiRankList v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns getRecords() from a local hit, or getRecordsAsData() picked out by the TField on the
	 * table.select path. Because this method skips addLocal, each miss here repeats the
	 * table.select call.
	 */
	public static java.util.List<xbean.CrossZuoqiRankRecord> selectRecords(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.CrossZuoqiRankList> table = getTable();
		xbean.CrossZuoqiRankList value = (xbean.CrossZuoqiRankList)table.selectLocal(key);
		if (null != value) {
			return value.getRecords();
		}
		return (java.util.List<xbean.CrossZuoqiRankRecord>)table.select(key, new xdb.TField<xbean.CrossZuoqiRankList, java.util.List<xbean.CrossZuoqiRankRecord>>() {
			public java.util.List<xbean.CrossZuoqiRankRecord> get(xbean.CrossZuoqiRankList v) {
				return v.getRecordsAsData();
			}
		});
	}
}

/*
 * Static facade over the crosszonghelist table reached through _Tables_.getInstance(), with
 * Integer keys and xbean.CrossZongheRankList values. Mutating and plain lookup calls are one-line
 * forwards to that table. select fetches the full record and selectRecords just its records list;
 * each checks selectLocal and, only if that gives null, calls table.select with a TField that
 * extracts what is needed.
 */
package xtable;

public class Crosszonghelist {
	Crosszonghelist() { // cannot be instantiated
	}

	public static xbean.CrossZongheRankList get(java.lang.Integer key) {
		return (xbean.CrossZongheRankList)_Tables_.getInstance().crosszonghelist.get(key);
	}

	public static xbean.CrossZongheRankList get(java.lang.Integer key, xbean.CrossZongheRankList value) {
		return (xbean.CrossZongheRankList)_Tables_.getInstance().crosszonghelist.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.CrossZongheRankList value) {
		_Tables_.getInstance().crosszonghelist.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().crosszonghelist.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.CrossZongheRankList value) {
		return _Tables_.getInstance().crosszonghelist.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().crosszonghelist.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.CrossZongheRankList> getCache() {
		return _Tables_.getInstance().crosszonghelist.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.CrossZongheRankList> getTable() {
		return _Tables_.getInstance().crosszonghelist;
	}

	/**
	 * Whole-record read. When selectLocal returns null, table.select is given a TField returning
	 * v.toPoolData(). Whatever comes back is stored with addLocal under the key and returned to
	 * the caller.
	 */
	public static xbean.CrossZongheRankList select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.CrossZongheRankList> table = getTable();
		xbean.CrossZongheRankList value = (xbean.CrossZongheRankList)table.selectLocal(key);
		if (null == value) {
			value = (xbean.CrossZongheRankList)table.select(key, new xdb.TField<xbean.CrossZongheRankList, xbean.CrossZongheRankList>() {
				public xbean.CrossZongheRankList get(xbean.CrossZongheRankList v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The getter differs by path: getRecords() when selectLocal finds a value, getRecordsAsData()
	 * when the TField runs inside table.select. This method does not call addLocal, so nothing
	 * from its fallback read is kept for the next call.
	 */
	public static java.util.List<xbean.CrossZongheRankRecord> selectRecords(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.CrossZongheRankList> table = getTable();
		xbean.CrossZongheRankList value = (xbean.CrossZongheRankList)table.selectLocal(key);
		if (null != value) {
			return value.getRecords();
		}
		return (java.util.List<xbean.CrossZongheRankRecord>)table.select(key, new xdb.TField<xbean.CrossZongheRankList, java.util.List<xbean.CrossZongheRankRecord>>() {
			public java.util.List<xbean.CrossZongheRankRecord> get(xbean.CrossZongheRankList v) {
				return v.getRecordsAsData();
			}
		});
	}
}

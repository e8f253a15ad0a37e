/*
 * Static facade over the crossroselist table in the _Tables_ singleton, keyed by Integer and
 * holding one xbean.RoseRankList per key. The get, insert, delete, add and remove methods go
 * straight to the table. select returns the whole list record and selectRecords only its records
 * list; both try selectLocal before falling back to table.select.
 */
package xtable;

public class Crossroselist {
	Crossroselist() { // cannot be instantiated
	}

	public static xbean.RoseRankList get(java.lang.Integer key) {
		return (xbean.RoseRankList)_Tables_.getInstance().crossroselist.get(key);
	}

	public static xbean.RoseRankList get(java.lang.Integer key, xbean.RoseRankList value) {
		return (xbean.RoseRankList)_Tables_.getInstance().crossroselist.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.RoseRankList value) {
		_Tables_.getInstance().crossroselist.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().crossroselist.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.RoseRankList value) {
		return _Tables_.getInstance().crossroselist.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().crossroselist.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.RoseRankList> getCache() {
		return _Tables_.getInstance().crossroselist.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.RoseRankList> getTable() {
		return _Tables_.getInstance().crossroselist;
	}

	/**
	 * On a selectLocal miss, the TField returns v.toPoolData() from inside table.select. That
	 * value is passed to addLocal under the same key and then returned, so the local and table
	 * paths differ only on the first read.
	 */
	public static xbean.RoseRankList select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.RoseRankList> table = getTable();
		xbean.RoseRankList value = (xbean.RoseRankList)table.selectLocal(key);
		if (null == value) {
			value = (xbean.RoseRankList)table.select(key, new xdb.TField<xbean.RoseRankList, xbean.RoseRankList>() {
				public xbean.RoseRankList get(xbean.RoseRankList v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit yields getRecords(), while the table.select path yields getRecordsAsData().
	 * Unlike select, this method never calls addLocal, so repeated misses each go back to
	 * table.select.
	 */
	public static java.util.List<xbean.RoseListRecord> selectRecords(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.RoseRankList> table = getTable();
		xbean.RoseRankList value = (xbean.RoseRankList)table.selectLocal(key);
		if (null != value) {
			return value.getRecords();
		}
		return (java.util.List<xbean.RoseListRecord>)table.select(key, new xdb.TField<xbean.RoseRankList, java.util.List<xbean.RoseListRecord>>() {
			public java.util.List<xbean.RoseListRecord> get(xbean.RoseRankList v) {
				return v.getRecordsAsData();
			}
		});
	}
}

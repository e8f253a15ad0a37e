/*
 * Static facade over the crossxiakelist table of the _Tables_ singleton, an Integer-keyed store of
 * xbean.CrossXiakeRankList values. Plain operations (get, insert, delete, add, remove, getCache)
 * delegate directly to the table. select and selectRecords read through selectLocal first and use
 * table.select with a TField only when that returns null. No field or instance state exists here,
 * so behaviour depends entirely on the table object.
 */
package xtable;

public class Crossxiakelist {
	Crossxiakelist() { // cannot be instantiated
	}

	public static xbean.CrossXiakeRankList get(java.lang.Integer key) {
		return (xbean.CrossXiakeRankList)_Tables_.getInstance().crossxiakelist.get(key);
	}

	public static xbean.CrossXiakeRankList get(java.lang.Integer key, xbean.CrossXiakeRankList value) {
		return (xbean.CrossXiakeRankList)_Tables_.getInstance().crossxiakelist.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.CrossXiakeRankList value) {
		_Tables_.getInstance().crossxiakelist.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().crossxiakelist.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.CrossXiakeRankList value) {
		return _Tables_.getInstance().crossxiakelist.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().crossxiakelist.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.CrossXiakeRankList> getCache() {
		return _Tables_.getInstance().crossxiakelist.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.CrossXiakeRankList> getTable() {
		return _Tables_.getInstance().crossxiakelist;
	}

	/**
	 * A null from selectLocal sends the read to table.select, whose TField copies the record out
	 * with toPoolData(). The copy is then registered through addLocal with the same key before it
	 * is returned.
	 */
	public static xbean.CrossXiakeRankList select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.CrossXiakeRankList> table = getTable();
		xbean.CrossXiakeRankList value = (xbean.CrossXiakeRankList)table.selectLocal(key);
		if (null == value) {
			value = (xbean.CrossXiakeRankList)table.select(key, new xdb.TField<xbean.CrossXiakeRankList, xbean.CrossXiakeRankList>() {
				public xbean.CrossXiakeRankList get(xbean.CrossXiakeRankList v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Records list only. A selectLocal hit returns getRecords() of the local value, and a miss
	 * returns getRecordsAsData() extracted inside table.select. No addLocal call follows here.
	 */
	public static java.util.List<xbean.CrossXiakeRankRecord> selectRecords(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.CrossXiakeRankList> table = getTable();
		xbean.CrossXiakeRankList value = (xbean.CrossXiakeRankList)table.selectLocal(key);
		if (null != value) {
			return value.getRecords();
		}
		return (java.util.List<xbean.CrossXiakeRankRecord>)table.select(key, new xdb.TField<xbean.CrossXiakeRankList, java.util.List<xbean.CrossXiakeRankRecord>>() {
			public java.util.List<xbean.CrossXiakeRankRecord> get(xbean.CrossXiakeRankList v) {
				return v.getRecordsAsData();
			}
		});
	}
}

/*
 * Static accessors for the templefairlist table from the _Tables_ singleton. Unlike the Long-keyed
 * tables, it maps Integer keys to xbean.TemplefairRankList records. Writes and lookups go straight
 * to the table. select and selectRecords first try selectLocal and fall back to table.select with
 * a TField extractor. Only select registers what it fetched through addLocal.
 */
package xtable;

public class Templefairlist {
	/**
	 * The constructor is package-private, so callers reach the table only through the static
	 * methods.
	 */
	Templefairlist() {
	}
	
	public static xbean.TemplefairRankList get(java.lang.Integer key) {
		return (xbean.TemplefairRankList)_Tables_.getInstance().templefairlist.get(key);
	}

	public static xbean.TemplefairRankList get(java.lang.Integer key, xbean.TemplefairRankList	value) {
		return (xbean.TemplefairRankList)_Tables_.getInstance().templefairlist.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.TemplefairRankList value) {
		_Tables_.getInstance().templefairlist.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().templefairlist.delete(key);
	}
	
	public static boolean add(java.lang.Integer key, xbean.TemplefairRankList value) {
		return _Tables_.getInstance().templefairlist.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().templefairlist.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.TemplefairRankList> getCache() {
		return _Tables_.getInstance().templefairlist.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.TemplefairRankList> getTable() {
		return _Tables_.getInstance().templefairlist;
	}

	/**
	 * A non-null selectLocal result is returned directly. Otherwise table.select applies
	 * toPoolData, and the result goes to addLocal before it is returned, even when it is null.
	 */
	public static xbean.TemplefairRankList select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.TemplefairRankList> table = getTable();
		xbean.TemplefairRankList value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<xbean.TemplefairRankList, xbean.TemplefairRankList>() {
					@Override
					public xbean.TemplefairRankList get(xbean.TemplefairRankList	v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * This does not call addLocal. A local hit returns getRecords, while the fallback returns
	 * getRecordsAsData, so the list comes from a different getter depending on which path answers.
	 */
	public static java.util.List<xbean.TemplefairRankRecord> selectRecords(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.TemplefairRankList> table = getTable();
		xbean.TemplefairRankList value = table.selectLocal(key);
		if (null != value) {
			return value.getRecords();
		}
		return table.select(key, new xdb.TField<xbean.TemplefairRankList, java.util.List<xbean.TemplefairRankRecord>>() {
					@Override
					public java.util.List<xbean.TemplefairRankRecord>	get(xbean.TemplefairRankList v) {
						return v.getRecordsAsData();
					}
				});
	}
	
}

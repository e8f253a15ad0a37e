/*
 * Static gateway with no state to the qiecuorecords table, which maps Integer keys to
 * xbean.QieCuoRecords, each method calling through _Tables_.getInstance(). select and
 * selectRecordlist prefer selectLocal and use table.select with a TField callback only on a miss.
 */
package xtable;

public class Qiecuorecords {
	Qiecuorecords() {
	}

	public static xbean.QieCuoRecords get(java.lang.Integer key) {
		return (xbean.QieCuoRecords)_Tables_.getInstance().qiecuorecords.get(((java.lang.Integer)key));
	}

	public static xbean.QieCuoRecords get(java.lang.Integer key, xbean.QieCuoRecords value) {
		return (xbean.QieCuoRecords)_Tables_.getInstance().qiecuorecords.get(((java.lang.Integer)key), value);
	}

	public static void insert(java.lang.Integer key, xbean.QieCuoRecords value) {
		_Tables_.getInstance().qiecuorecords.insert(((java.lang.Integer)key), value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().qiecuorecords.delete(((java.lang.Integer)key));
	}

	public static boolean add(java.lang.Integer key, xbean.QieCuoRecords value) {
		return _Tables_.getInstance().qiecuorecords.add(((java.lang.Integer)key), value);
    }

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().qiecuorecords.remove(((java.lang.Integer)key));
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.QieCuoRecords> getCache() {
		return _Tables_.getInstance().qiecuorecords.getCache();
	}

	/**
	 * Hands out the table object itself. Callers that use it directly skip the local-first lookups
	 * done by select and selectRecordlist.
	 */
	public static xdb.TTable<java.lang.Integer, xbean.QieCuoRecords> getTable() {
		return _Tables_.getInstance().qiecuorecords;
	}

	/**
	 * A miss makes three calls in order: selectLocal, then table.select with toPoolData(), then
	 * addLocal with whatever table.select returned.
	 */
	public static xbean.QieCuoRecords select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.QieCuoRecords> table = getTable();
		xbean.QieCuoRecords value = table.selectLocal(((java.lang.Integer)key));
		if (null == value) {
			value = table.select(((java.lang.Integer)key), new xdb.TField<xbean.QieCuoRecords, xbean.QieCuoRecords>() {
				public xbean.QieCuoRecords get(xbean.QieCuoRecords value) { return value.toPoolData(); }
			});
			table.addLocal(((java.lang.Integer)key), value);
		}
		return value;
    }

    /**
     * Returns getRecordlist() from a local bean but getRecordlistAsData() from a table read, so
     * the list returned may differ in kind by branch. No local copy is recorded.
     */
    public static java.util.List<xbean.QieCuoRecordInfo> selectRecordlist(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.QieCuoRecords> table = getTable();
    	xbean.QieCuoRecords value = table.selectLocal(((java.lang.Integer)key));
    	if (null != value)
    		return value.getRecordlist();

		return table.select(((java.lang.Integer)key), new xdb.TField<xbean.QieCuoRecords, java.util.List<xbean.QieCuoRecordInfo>>() {
			public java.util.List<xbean.QieCuoRecordInfo> get(xbean.QieCuoRecords value) { return value.getRecordlistAsData(); }
		});
	}
};

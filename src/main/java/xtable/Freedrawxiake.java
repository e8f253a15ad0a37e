/*
 * Provides static helpers over the freedrawxiake table, which maps a Long key to an
 * xbean.FreeDrawXiake record, taking the table from the _Tables_ singleton on each call. Plain
 * reads and writes are forwarded as is. The three select methods share one pattern: use a local
 * record if selectLocal finds one, otherwise read through table.select with an extractor.
 */
package xtable;

public class Freedrawxiake {
	Freedrawxiake() { // 禁止外部实例化,必须通过_Tables_来访问
	}

	public static xbean.FreeDrawXiake get(Long key) {
		return (xbean.FreeDrawXiake)_Tables_.getInstance().freedrawxiake.get(key);
	}

	public static xbean.FreeDrawXiake get(Long key, xbean.FreeDrawXiake value) {
		return (xbean.FreeDrawXiake)_Tables_.getInstance().freedrawxiake.get(key, value);
	}

	public static void insert(Long key, xbean.FreeDrawXiake value) {
		_Tables_.getInstance().freedrawxiake.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().freedrawxiake.delete(key);
	}

	public static boolean add(Long key, xbean.FreeDrawXiake value) {
		return _Tables_.getInstance().freedrawxiake.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().freedrawxiake.remove(key);
	}

	public static xdb.TTableCache<Long, xbean.FreeDrawXiake> getCache() {
		return _Tables_.getInstance().freedrawxiake.getCache();
	}

	public static xdb.TTable<Long, xbean.FreeDrawXiake> getTable() {
		return _Tables_.getInstance().freedrawxiake;
	}

	/**
	 * Only this method fills the local cache. After a miss, the toPoolData() result from
	 * table.select is passed to addLocal, so selectDrawtimes and selectFreetimes can later answer
	 * from it without a table read.
	 */
	public static xbean.FreeDrawXiake select(Long key) {
		xdb.TTable<Long, xbean.FreeDrawXiake> table = getTable();
		xbean.FreeDrawXiake value = (xbean.FreeDrawXiake)table.selectLocal(key);
		if (null == value) {
			value = (xbean.FreeDrawXiake)table.select(key, new xdb.TField<xbean.FreeDrawXiake, xbean.FreeDrawXiake>() {
				public xbean.FreeDrawXiake get(xbean.FreeDrawXiake v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns getDrawtimes() of the held record. A miss reads that one field from the
	 * table and leaves the local cache unchanged.
	 */
	public static java.lang.Integer selectDrawtimes(Long key) {
		xdb.TTable<Long, xbean.FreeDrawXiake> table = getTable();
		xbean.FreeDrawXiake value = (xbean.FreeDrawXiake)table.selectLocal(key);
		if (null != value)
			return value.getDrawtimes();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.FreeDrawXiake, java.lang.Integer>() {
			public java.lang.Integer get(xbean.FreeDrawXiake v) {
				return v.getDrawtimes();
			}
		});
	}

	/**
	 * Same shape as selectDrawtimes but for freetimes. A call for an uncached key reaches the
	 * table on every call until select has stored the record locally.
	 */
	public static java.lang.Integer selectFreetimes(Long key) {
		xdb.TTable<Long, xbean.FreeDrawXiake> table = getTable();
		xbean.FreeDrawXiake value = (xbean.FreeDrawXiake)table.selectLocal(key);
		if (null != value)
			return value.getFreetimes();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.FreeDrawXiake, java.lang.Integer>() {
			public java.lang.Integer get(xbean.FreeDrawXiake v) {
				return v.getFreetimes();
			}
		});
	}
}

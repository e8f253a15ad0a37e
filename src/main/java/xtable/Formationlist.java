/*
 * Exposes the formationlist table, which maps an Integer key to an xbean.FormationRankList,
 * through static calls that reach the table via _Tables_.getInstance() each time. Direct
 * operations pass through unchanged. select and selectRecords first look for a locally held record
 * and only then read from the table with an extractor.
 */
package xtable;

public class Formationlist {
	Formationlist() { // 禁止外部实例化,必须通过_Tables_来访问
	}

	/**
	 * 阵法排行榜数据
	 *
	 */
	public static xbean.FormationRankList get(Integer key) {
		return (xbean.FormationRankList)_Tables_.getInstance().formationlist.get(key);
	}

	/**
	 * 阵法排行榜数据
	 *
	 */
	public static xbean.FormationRankList get(Integer key, xbean.FormationRankList value) {
		return (xbean.FormationRankList)_Tables_.getInstance().formationlist.get(key, value);
	}

	/**
	 * 阵法排行榜数据
	 *
	 */
	public static void insert(Integer key, xbean.FormationRankList value) {
		_Tables_.getInstance().formationlist.insert(key, value);
	}

	/**
	 * 阵法排行榜数据
	 *
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().formationlist.delete(key);
	}

	/**
	 * 阵法排行榜数据
	 *
	 */
	public static boolean add(Integer key, xbean.FormationRankList value) {
		return _Tables_.getInstance().formationlist.add(key, value);
	}

	/**
	 * 阵法排行榜数据
	 *
	 */
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().formationlist.remove(key);
	}

	public static xdb.TTableCache<Integer, xbean.FormationRankList> getCache() {
		return _Tables_.getInstance().formationlist.getCache();
	}

	public static xdb.TTable<Integer, xbean.FormationRankList> getTable() {
		return _Tables_.getInstance().formationlist;
	}

	/**
	 * On a miss, the table's select copies the record out with toPoolData(), and addLocal keeps
	 * that copy under the key. The first select per key pays for the table read, and later ones,
	 * including selectRecords, are served by selectLocal.
	 */
	public static xbean.FormationRankList select(Integer key) {
		xdb.TTable<Integer, xbean.FormationRankList> table = getTable();
		xbean.FormationRankList value = (xbean.FormationRankList)table.selectLocal(key);
		if (null == value) {
			value = (xbean.FormationRankList)table.select(key, new xdb.TField<xbean.FormationRankList, xbean.FormationRankList>() {
				public xbean.FormationRankList get(xbean.FormationRankList v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the record list: getRecords() from a locally held record, or getRecordsAsData() from
	 * the table when none is held. The table path does not call addLocal, so the next call reads
	 * the table again.
	 */
	public static java.util.List<xbean.FormationRankRecord> selectRecords(Integer key) {
		xdb.TTable<Integer, xbean.FormationRankList> table = getTable();
		xbean.FormationRankList value = (xbean.FormationRankList)table.selectLocal(key);
		if (null != value)
			return value.getRecords();
		return (java.util.List<xbean.FormationRankRecord>)table.select(key, new xdb.TField<xbean.FormationRankList, java.util.List<xbean.FormationRankRecord>>() {
			public java.util.List<xbean.FormationRankRecord> get(xbean.FormationRankList v) {
				return v.getRecordsAsData();
			}
		});
	}
}

/*
 * Provides static access to the friendlist table, which maps an Integer key to an
 * xbean.FriendRankList, resolving the table through the _Tables_ singleton on each call. Basic
 * operations are forwarded unchanged. select and selectRecords prefer a record already held
 * locally and otherwise read the table with an extractor.
 */
package xtable;

public class Friendlist {
	Friendlist() { // 禁止外部实例化,必须通过_Tables_来访问
	}

	/**
	 * 好友排行榜数据
	 *
	 */
	public static xbean.FriendRankList get(Integer key) {
		return (xbean.FriendRankList)_Tables_.getInstance().friendlist.get(key);
	}

	/**
	 * 好友排行榜数据
	 *
	 */
	public static xbean.FriendRankList get(Integer key, xbean.FriendRankList value) {
		return (xbean.FriendRankList)_Tables_.getInstance().friendlist.get(key, value);
	}

	/**
	 * 好友排行榜数据
	 *
	 */
	public static void insert(Integer key, xbean.FriendRankList value) {
		_Tables_.getInstance().friendlist.insert(key, value);
	}

	/**
	 * 好友排行榜数据
	 *
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().friendlist.delete(key);
	}

	/**
	 * 好友排行榜数据
	 *
	 */
	public static boolean add(Integer key, xbean.FriendRankList value) {
		return _Tables_.getInstance().friendlist.add(key, value);
	}

	/**
	 * 好友排行榜数据
	 *
	 */
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().friendlist.remove(key);
	}

	public static xdb.TTableCache<Integer, xbean.FriendRankList> getCache() {
		return _Tables_.getInstance().friendlist.getCache();
	}

	public static xdb.TTable<Integer, xbean.FriendRankList> getTable() {
		return _Tables_.getInstance().friendlist;
	}

	/**
	 * When selectLocal finds nothing, the record is read through table.select as toPoolData() and
	 * registered with addLocal. Subsequent select or selectRecords calls for that key are then
	 * answered locally.
	 */
	public static xbean.FriendRankList select(Integer key) {
		xdb.TTable<Integer, xbean.FriendRankList> table = getTable();
		xbean.FriendRankList value = (xbean.FriendRankList)table.selectLocal(key);
		if (null == value) {
			value = (xbean.FriendRankList)table.select(key, new xdb.TField<xbean.FriendRankList, xbean.FriendRankList>() {
				public xbean.FriendRankList get(xbean.FriendRankList v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns getRecords() from a local record when one is held, and getRecordsAsData() from the
	 * table otherwise. The table result is not added locally, so an uncached key costs a table
	 * read on every call.
	 */
	public static java.util.List<xbean.FriendRankRecord> selectRecords(Integer key) {
		xdb.TTable<Integer, xbean.FriendRankList> table = getTable();
		xbean.FriendRankList value = (xbean.FriendRankList)table.selectLocal(key);
		if (null != value)
			return value.getRecords();
		return (java.util.List<xbean.FriendRankRecord>)table.select(key, new xdb.TField<xbean.FriendRankList, java.util.List<xbean.FriendRankRecord>>() {
			public java.util.List<xbean.FriendRankRecord> get(xbean.FriendRankList v) {
				return v.getRecordsAsData();
			}
		});
	}
}

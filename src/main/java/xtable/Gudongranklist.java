/*
 * Wraps the Integer-keyed table of xbean.GudongRankList records with static helpers that forward
 * to _Tables_.getInstance().gudongranklist. select reads a locally held record when selectLocal
 * returns one; otherwise it fetches through a toPoolData TField and stores the result with
 * addLocal. selectRecords reads only the record list and stores nothing locally.
 */
package xtable;

// 排行榜
public class Gudongranklist {
	Gudongranklist() {}

	// 排行榜
	static public xbean.GudongRankList get(java.lang.Integer key) {
		return _Tables_.getInstance().gudongranklist.get(key);
	}

	// 排行榜
	static public xbean.GudongRankList get(java.lang.Integer key, xbean.GudongRankList xdefault) {
		return _Tables_.getInstance().gudongranklist.get(key, xdefault);
	}

	static public void insert(java.lang.Integer key, xbean.GudongRankList value) {
		_Tables_.getInstance().gudongranklist.insert(key, value);
	}

	static public void delete(java.lang.Integer key) {
		_Tables_.getInstance().gudongranklist.delete(key);
	}

	static public boolean add(java.lang.Integer key, xbean.GudongRankList value) {
		return _Tables_.getInstance().gudongranklist.add(key, value);
	}

	static public boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().gudongranklist.remove(key);
	}

	static public xdb.TTableCache<java.lang.Integer, xbean.GudongRankList > getCache() {
		return _Tables_.getInstance().gudongranklist.getCache();
	}

	static public xdb.TTable<java.lang.Integer, xbean.GudongRankList > getTable() {
		return _Tables_.getInstance().gudongranklist;
	}
	
	/**
	 * The local lookup runs before any fetch, so a record already held locally is returned without
	 * calling t.select or addLocal.
	 */
	static public xbean.GudongRankList select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GudongRankList > t = Gudongranklist.getTable();
		xbean.GudongRankList r = t.selectLocal(key);
		if (null == r) {
			r = t.select(key, new xdb.TField<xbean.GudongRankList, xbean.GudongRankList >() {
				public xbean.GudongRankList get(xbean.GudongRankList v) {
					return v.toPoolData();
				}
			});
			// Only whole-record reads are registered with addLocal; selectRecords below does not
			// call it.
			t.addLocal(key, r);
		}
		return r;
	}

	/**
	 * A local hit returns getRecords() from the held record, while a miss returns
	 * getRecordsAsData() extracted by the fetch selector, so the list comes from a different
	 * accessor on each path.
	 */
	static public java.util.List<xbean.GudongRankRecord> selectRecords(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GudongRankList > t = Gudongranklist.getTable();
		xbean.GudongRankList r = t.selectLocal(key);
		if (null != r)
			return r.getRecords();
		else
			return t.select(key, new xdb.TField<xbean.GudongRankList, java.util.List<xbean.GudongRankRecord>>() {
				public java.util.List<xbean.GudongRankRecord> get(xbean.GudongRankList v) {
					return v.getRecordsAsData();
				}
			});
	}

}

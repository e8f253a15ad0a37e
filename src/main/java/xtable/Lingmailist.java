/*
 * Gives static access to the lingmailist table in _Tables_.getInstance(), which is keyed by
 * Integer rather than Long and holds LingMaiRankList values. The pass-through methods forward to
 * that table. select and selectRecords try selectLocal before table.select.
 */
package xtable;

import java.util.List;

import xbean.LingMaiRankList;
import xbean.LingMaiRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Lingmailist
{
	/**
	 * The constructor is package-private, so callers use the static methods.
	 */
	Lingmailist()
	{
	}

	public static LingMaiRankList get(Integer key)
	{
		return _Tables_.getInstance().lingmailist.get(key);
	}

	public static LingMaiRankList get(Integer key, LingMaiRankList value)
	{
		return _Tables_.getInstance().lingmailist.get(key, value);
	}

	public static void insert(Integer key, LingMaiRankList value)
	{
		_Tables_.getInstance().lingmailist.insert(key, value);
	}

	public static void delete(Integer key)
	{
		_Tables_.getInstance().lingmailist.delete(key);
	}

	public static boolean add(Integer key, LingMaiRankList value)
	{
		return _Tables_.getInstance().lingmailist.add(key, value);
	}

	public static boolean remove(Integer key)
	{
		return _Tables_.getInstance().lingmailist.remove(key);
	}

	public static TTableCache<Integer, LingMaiRankList> getCache()
	{
		return _Tables_.getInstance().lingmailist.getCache();
	}

	public static TTable<Integer, LingMaiRankList> getTable()
	{
		return _Tables_.getInstance().lingmailist;
	}

	/**
	 * A local miss reads toPoolData() through table.select. That result is registered with
	 * addLocal under the same Integer key before it is returned.
	 */
	public static LingMaiRankList select(Integer key)
	{
		TTable<Integer, LingMaiRankList> table = getTable();
		LingMaiRankList value = (LingMaiRankList)table.selectLocal(key);
		if (null == value)
		{
			value = (LingMaiRankList)table.select(key, new TField<LingMaiRankList, LingMaiRankList>() { @Override public LingMaiRankList get(LingMaiRankList v) { return v.toPoolData(); } });
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns the list from getRecords(). A miss returns getRecordsAsData() from
	 * table.select without calling addLocal, so each repeated miss goes to table.select again.
	 */
	@SuppressWarnings("unchecked")
	public static List<LingMaiRankRecord> selectRecords(Integer key)
	{
		TTable<Integer, LingMaiRankList> table = getTable();
		LingMaiRankList value = (LingMaiRankList)table.selectLocal(key);
		if (null != value)
			return value.getRecords();
		return (List<LingMaiRankRecord>)table.select(key, new TField<LingMaiRankList, List<LingMaiRankRecord>>() { @Override public List<LingMaiRankRecord> get(LingMaiRankList v) { return v.getRecordsAsData(); } });
	}

}

/*
 * Gives static access to the lingmaipoints table in _Tables_.getInstance(), which is keyed by Long
 * and holds LingmaiPoint values. Plain calls forward to that table. select and selectLingmaiinfo
 * check selectLocal before falling back to table.select.
 */
package xtable;

import java.util.Map;

import xbean.LingmaiPoint;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Lingmaipoints
{
	Lingmaipoints()
	{
	}

	public static LingmaiPoint get(Long key)
	{
		return _Tables_.getInstance().lingmaipoints.get(key);
	}

	public static LingmaiPoint get(Long key, LingmaiPoint value)
	{
		return _Tables_.getInstance().lingmaipoints.get(key, value);
	}

	public static void insert(Long key, LingmaiPoint value)
	{
		_Tables_.getInstance().lingmaipoints.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().lingmaipoints.delete(key);
	}

	public static boolean add(Long key, LingmaiPoint value)
	{
		return _Tables_.getInstance().lingmaipoints.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().lingmaipoints.remove(key);
	}

	public static TTableCache<Long, LingmaiPoint> getCache()
	{
		return _Tables_.getInstance().lingmaipoints.getCache();
	}

	public static TTable<Long, LingmaiPoint> getTable()
	{
		return _Tables_.getInstance().lingmaipoints;
	}

	/**
	 * On a miss, the toPoolData() form is fetched via table.select and passed to addLocal. In this
	 * class only this method adds to the local set.
	 */
	public static LingmaiPoint select(Long key)
	{
		TTable<Long, LingmaiPoint> table = getTable();
		LingmaiPoint value = (LingmaiPoint)table.selectLocal(key);
		if (null == value)
		{
			value = (LingmaiPoint)table.select(key, new TField<LingmaiPoint, LingmaiPoint>() { @Override public LingmaiPoint get(LingmaiPoint v) { return v.toPoolData(); } });
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The Integer-to-Integer map comes from getLingmaiinfo() on a local hit or from
	 * getLingmaiinfoAsData() on a miss. The unchecked cast narrows table.select's result to the
	 * map type.
	 */
	@SuppressWarnings("unchecked")
	public static Map<Integer, Integer> selectLingmaiinfo(Long key)
	{
		TTable<Long, LingmaiPoint> table = getTable();
		LingmaiPoint value = (LingmaiPoint)table.selectLocal(key);
		if (null != value)
			return value.getLingmaiinfo();
		return (Map<Integer, Integer>)table.select(key, new TField<LingmaiPoint, Map<Integer, Integer>>() { @Override public Map<Integer, Integer> get(LingmaiPoint v) { return v.getLingmaiinfoAsData(); } });
	}

}

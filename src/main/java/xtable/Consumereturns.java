/*
 * Static access to the consumereturns table, which maps a Long key to a ConsumereturnsInfo record.
 * The table is fetched from _Tables_.getInstance() on every call, and writes and plain gets go
 * straight to it. select caches a toPoolData conversion of the record with addLocal. The four
 * scalar selectors for costnum, returnnum, todaynum and refreshtime each try the local lookup
 * first and otherwise read one field through table.select. Because only select populates the local
 * lookup, a caller that will read several fields of one key can call select first so that the
 * field reads after it are answered locally.
 */
package xtable;

import xbean.ConsumereturnsInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public 
class Consumereturns
{
	/**
	 * Empty package-private constructor; all members are static.
	 */
	Consumereturns()
	{
	}

	
	public static ConsumereturnsInfo get(Long key)
	{
		return (ConsumereturnsInfo)_Tables_.getInstance().consumereturns.get(key);
	}

	public static ConsumereturnsInfo get(Long key, ConsumereturnsInfo value)
	{
		return (ConsumereturnsInfo)_Tables_.getInstance().consumereturns.get(key, value);
	}

	public static void insert(Long key, ConsumereturnsInfo value)
	{
		_Tables_.getInstance().consumereturns.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().consumereturns.delete(key);
	}

	public static boolean add(Long key, ConsumereturnsInfo value)
	{
		return _Tables_.getInstance().consumereturns.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().consumereturns.remove(key);
	}

	public static TTableCache<Long, ConsumereturnsInfo> getCache()
	{
		return _Tables_.getInstance().consumereturns.getCache();
	}

	public static TTable<Long, ConsumereturnsInfo> getTable()
	{
		return _Tables_.getInstance().consumereturns;
	}

	public static ConsumereturnsInfo select(Long key)
	{
		TTable<Long, ConsumereturnsInfo> table = getTable();
		ConsumereturnsInfo value = (ConsumereturnsInfo)table.selectLocal(key);
		// A null from selectLocal means nothing is cached for this key yet, so the record is
		// fetched and converted below.
		if (null == value)
		{
			value = table.select(key, new TField<ConsumereturnsInfo, ConsumereturnsInfo>()
			{
				public ConsumereturnsInfo get(ConsumereturnsInfo v)
				{
					return v.toPoolData();
				}
			});
			// After this, selectCostnum, selectReturnnum, selectTodaynum and selectRefreshtime for
			// this key take their local branch.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Uses the same getCostnum getter on both paths; a miss goes through table.select each time,
	 * since this method never calls addLocal.
	 */
	public static Integer selectCostnum(Long key)
	{
		TTable<Long, ConsumereturnsInfo> table = getTable();
		ConsumereturnsInfo value = (ConsumereturnsInfo)table.selectLocal(key);
		if (null != value)
			return value.getCostnum();
		else
			return table.select(key, new TField<ConsumereturnsInfo, Integer>()
			{ 
				public Integer get(ConsumereturnsInfo v)
				{
					return v.getCostnum();
				}
			});
	}

	public static Integer selectReturnnum(Long key)
	{
		TTable<Long, ConsumereturnsInfo> table = getTable();
		ConsumereturnsInfo value = (ConsumereturnsInfo)table.selectLocal(key);
		if (null != value)
			return value.getReturnnum();
		else
			return table.select(key, new TField<ConsumereturnsInfo, Integer>()
			{ 
				public Integer get(ConsumereturnsInfo v)
				{
					return v.getReturnnum();
				}
			});
	}

	/**
	 * Reads getTodaynum either from the cached record or, on a miss, through a TField that
	 * extracts only that field.
	 */
	public static Integer selectTodaynum(Long key)
	{
		TTable<Long, ConsumereturnsInfo> table = getTable();
		ConsumereturnsInfo value = (ConsumereturnsInfo)table.selectLocal(key);
		if (null != value)
			return value.getTodaynum();
		else
			return table.select(key, new TField<ConsumereturnsInfo, Integer>()
			{ 
				public Integer get(ConsumereturnsInfo v)
				{
					return v.getTodaynum();
				}
			});
	}

	/**
	 * This is the only selector here that returns a Long rather than an Integer; otherwise it
	 * follows the same hit-or-select path.
	 */
	public static Long selectRefreshtime(Long key)
	{
		TTable<Long, ConsumereturnsInfo> table = getTable();
		ConsumereturnsInfo value = (ConsumereturnsInfo)table.selectLocal(key);
		if (null != value)
			return value.getRefreshtime();
		else
			return table.select(key, new TField<ConsumereturnsInfo, Long>()
			{ 
				public Long get(ConsumereturnsInfo v)
				{
					return v.getRefreshtime();
				}
			});
	}

}
// Java end

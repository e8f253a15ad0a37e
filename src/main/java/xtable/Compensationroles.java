/*
 * Wraps the compensationroles table, keyed by Long and holding CompensationRole records, behind
 * static methods that re-fetch the table from _Tables_.getInstance() each time. Inserts, deletes,
 * adds, removes and plain gets are direct pass-throughs. Reads that go through select check the
 * local lookup first and, on a miss, convert the stored record with toPoolData and cache it with
 * addLocal. selectSinglecompensations reads the same local lookup but never caches anything
 * itself.
 */
package xtable;

import xbean.CompensationRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public 
class Compensationroles
{
	/**
	 * Package-private with no body, so the class is used only through its static members.
	 */
	Compensationroles()
	{
	}

	
	public static CompensationRole get(Long key)
	{
		return (CompensationRole)_Tables_.getInstance().compensationroles.get(key);
	}

	public static CompensationRole get(Long key, CompensationRole value)
	{
		return (CompensationRole)_Tables_.getInstance().compensationroles.get(key, value);
	}

	public static void insert(Long key, CompensationRole value)
	{
		_Tables_.getInstance().compensationroles.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().compensationroles.delete(key);
	}

	public static boolean add(Long key, CompensationRole value)
	{
		return _Tables_.getInstance().compensationroles.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().compensationroles.remove(key);
	}

	public static TTableCache<Long, CompensationRole> getCache()
	{
		return _Tables_.getInstance().compensationroles.getCache();
	}

	public static TTable<Long, CompensationRole> getTable()
	{
		return _Tables_.getInstance().compensationroles;
	}

	public static CompensationRole select(Long key)
	{
		TTable<Long, CompensationRole> table = getTable();
		CompensationRole value = (CompensationRole)table.selectLocal(key);
		if (null == value)
		{
			// Reached only when selectLocal returned null; the TField decides what table.select
			// hands back for this key.
			value = table.select(key, new TField<CompensationRole, CompensationRole>()
			{
				public CompensationRole get(CompensationRole v)
				{
					return v.toPoolData();
				}
			});
			// Caching the result here means the next selectLocal for this key returns it without
			// reaching table.select.
			table.addLocal(key, value);
		}
		return value;
	}

	public static java.util.Map<Long, Long> selectSinglecompensations(Long key)
	{
		TTable<Long, CompensationRole> table = getTable();
		// The map has Long keys and Long values; a local hit returns getSinglecompensations from
		// the cached role, while a miss returns getSinglecompensationsAsData and does not cache
		// it, so repeated misses each reach table.select.
		CompensationRole value = (CompensationRole)table.selectLocal(key);
		if (null != value)
			return value.getSinglecompensations();
		else
			return table.select(key, new TField<CompensationRole, java.util.Map<Long, Long>>()
			{ 
				public java.util.Map<Long, Long> get(CompensationRole v)
				{
					return v.getSinglecompensationsAsData();
				}
			});
	}

}
// Java end

/*
 * Gives static access to the crossbattlewatch table, which maps a Long key to a CrossBattleWatch
 * record, fetching the table from _Tables_.getInstance() each time. Mutations and plain gets
 * delegate directly. select caches a toPoolData conversion via addLocal. selectAllfighters and
 * selectCrosswatchers read the local lookup first and fall back to table.select on a miss. Once
 * select has run for a key, both set readers are answered from the cached record.
 */
package xtable;

import xbean.CrossBattleWatch;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public 
class Crossbattlewatch
{
	/**
	 * An empty package-private constructor; all members are static.
	 */
	Crossbattlewatch()
	{
	}

	
	public static CrossBattleWatch get(Long key)
	{
		return (CrossBattleWatch)_Tables_.getInstance().crossbattlewatch.get(key);
	}

	public static CrossBattleWatch get(Long key, CrossBattleWatch value)
	{
		return (CrossBattleWatch)_Tables_.getInstance().crossbattlewatch.get(key, value);
	}

	public static void insert(Long key, CrossBattleWatch value)
	{
		_Tables_.getInstance().crossbattlewatch.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().crossbattlewatch.delete(key);
	}

	public static boolean add(Long key, CrossBattleWatch value)
	{
		return _Tables_.getInstance().crossbattlewatch.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().crossbattlewatch.remove(key);
	}

	public static TTableCache<Long, CrossBattleWatch> getCache()
	{
		return _Tables_.getInstance().crossbattlewatch.getCache();
	}

	public static TTable<Long, CrossBattleWatch> getTable()
	{
		return _Tables_.getInstance().crossbattlewatch;
	}

	public static CrossBattleWatch select(Long key)
	{
		TTable<Long, CrossBattleWatch> table = getTable();
		CrossBattleWatch value = (CrossBattleWatch)table.selectLocal(key);
		if (null == value)
		{
			// Runs only on a local miss; the TField turns the stored record into the value that is
			// both returned and cached.
			value = table.select(key, new TField<CrossBattleWatch, CrossBattleWatch>()
			{
				public CrossBattleWatch get(CrossBattleWatch v)
				{
					return v.toPoolData();
				}
			});
			// Without this step, every later read for the key would go through table.select.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the fighters as a Set of Long ids: getAllfighters on a local hit,
	 * getAllfightersAsData through table.select on a miss, and nothing is cached on that path.
	 */
	public static java.util.Set<Long> selectAllfighters(Long key)
	{
		TTable<Long, CrossBattleWatch> table = getTable();
		CrossBattleWatch value = (CrossBattleWatch)table.selectLocal(key);
		if (null != value)
			return value.getAllfighters();
		else
			return table.select(key, new TField<CrossBattleWatch, java.util.Set<Long>>()
			{ 
				public java.util.Set<Long> get(CrossBattleWatch v)
				{
					return v.getAllfightersAsData();
				}
			});
	}

	/**
	 * Follows the same pattern for watchers, using getCrosswatchers locally and
	 * getCrosswatchersAsData on a miss.
	 */
	public static java.util.Set<Long> selectCrosswatchers(Long key)
	{
		TTable<Long, CrossBattleWatch> table = getTable();
		CrossBattleWatch value = (CrossBattleWatch)table.selectLocal(key);
		if (null != value)
			return value.getCrosswatchers();
		else
			return table.select(key, new TField<CrossBattleWatch, java.util.Set<Long>>()
			{ 
				public java.util.Set<Long> get(CrossBattleWatch v)
				{
					return v.getCrosswatchersAsData();
				}
			});
	}

}
// Java end

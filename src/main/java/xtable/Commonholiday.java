/*
 * Gives static access to the commonholiday table, which maps a Long key to a CommonHolidays
 * record, looking the table up through _Tables_.getInstance() on every call. The write and
 * plain-read methods pass straight through to that table. The two select methods first try
 * table.selectLocal and, on a miss, fall back to table.select with a TField that decides what to
 * take from the stored record. Only select stores its result back with addLocal, so later select
 * or selectHolidayinfos calls for that key are answered locally.
 */
package xtable;

import xbean.CommonHolidays;
import xbean.HolidayInfos;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public 
class Commonholiday
{
	/**
	 * The constructor is package-private and empty, so callers outside xtable can only use the
	 * static methods.
	 */
	Commonholiday()
	{
	}

	
	public static CommonHolidays get(Long key)
	{
		return (CommonHolidays)_Tables_.getInstance().commonholiday.get(key);
	}

	public static CommonHolidays get(Long key, CommonHolidays value)
	{
		return (CommonHolidays)_Tables_.getInstance().commonholiday.get(key, value);
	}

	public static void insert(Long key, CommonHolidays value)
	{
		_Tables_.getInstance().commonholiday.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().commonholiday.delete(key);
	}

	public static boolean add(Long key, CommonHolidays value)
	{
		return _Tables_.getInstance().commonholiday.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().commonholiday.remove(key);
	}

	public static TTableCache<Long, CommonHolidays> getCache()
	{
		return _Tables_.getInstance().commonholiday.getCache();
	}

	public static TTable<Long, CommonHolidays> getTable()
	{
		return _Tables_.getInstance().commonholiday;
	}

	public static CommonHolidays select(Long key)
	{
		// Example: for key 5, the first call misses selectLocal, converts the stored record with
		// toPoolData and caches it; a second call for 5 returns that same cached object.
		TTable<Long, CommonHolidays> table = getTable();
		CommonHolidays value = (CommonHolidays)table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new TField<CommonHolidays, CommonHolidays>()
			{
				public CommonHolidays get(CommonHolidays v)
				{
					return v.toPoolData();
				}
			});
			// Without this addLocal, every call would miss selectLocal and go through table.select
			// again.
			table.addLocal(key, value);
		}
		return value;
	}

	public static java.util.Map<Integer, HolidayInfos> selectHolidayinfos(Long key)
	{
		TTable<Long, CommonHolidays> table = getTable();
		// On a local hit this returns getHolidayinfos from the cached record, but on a miss it
		// returns getHolidayinfosAsData from the stored one, so the two paths use different
		// getters.
		CommonHolidays value = (CommonHolidays)table.selectLocal(key);
		if (null != value)
			return value.getHolidayinfos();
		else
			return table.select(key, new TField<CommonHolidays, java.util.Map<Integer, HolidayInfos>>()
			{ 
				public java.util.Map<Integer, HolidayInfos> get(CommonHolidays v)
				{
					return v.getHolidayinfosAsData();
				}
			});
	}

}
// Java end

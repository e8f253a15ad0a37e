/*
 * Wraps the crossbattle table, which maps a Long key to a CrossBattleInfo record, with static
 * methods that get the table from _Tables_.getInstance() on every call. Insert, delete, add,
 * remove and both get overloads pass straight through. Every other reader returns a single field:
 * it asks table.selectLocal first and otherwise reads that field through table.select with a
 * TField. No method in this class calls addLocal, so a local hit depends on entries placed in the
 * table's local lookup by callers working through getTable().
 */
package xtable;

import xbean.CrossBattleInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public 
class Crossbattle
{
	/**
	 * Package-private with an empty body, so the class is used only through its static methods.
	 */
	Crossbattle()
	{
	}

	
	public static CrossBattleInfo get(Long key)
	{
		return (CrossBattleInfo)_Tables_.getInstance().crossbattle.get(key);
	}

	public static CrossBattleInfo get(Long key, CrossBattleInfo value)
	{
		return (CrossBattleInfo)_Tables_.getInstance().crossbattle.get(key, value);
	}

	public static void insert(Long key, CrossBattleInfo value)
	{
		_Tables_.getInstance().crossbattle.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().crossbattle.delete(key);
	}

	public static boolean add(Long key, CrossBattleInfo value)
	{
		return _Tables_.getInstance().crossbattle.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().crossbattle.remove(key);
	}

	public static TTableCache<Long, CrossBattleInfo> getCache()
	{
		return _Tables_.getInstance().crossbattle.getCache();
	}

	public static TTable<Long, CrossBattleInfo> getTable()
	{
		return _Tables_.getInstance().crossbattle;
	}

	/**
	 * Returns getOnlinetobattle as an Integer, taken from the local entry when one exists and
	 * otherwise from table.select.
	 */
	public static Integer selectOnlinetobattle(Long key)
	{
		TTable<Long, CrossBattleInfo> table = getTable();
		CrossBattleInfo value = (CrossBattleInfo)table.selectLocal(key);
		if (null != value)
			return value.getOnlinetobattle();
		else
			return table.select(key, new TField<CrossBattleInfo, Integer>()
			{ 
				public Integer get(CrossBattleInfo v)
				{
					return v.getOnlinetobattle();
				}
			});
	}

	/**
	 * The battle server id is read with the same getter on both paths.
	 */
	public static Integer selectBattleserverid(Long key)
	{
		TTable<Long, CrossBattleInfo> table = getTable();
		CrossBattleInfo value = (CrossBattleInfo)table.selectLocal(key);
		if (null != value)
			return value.getBattleserverid();
		else
			return table.select(key, new TField<CrossBattleInfo, Integer>()
			{ 
				public Integer get(CrossBattleInfo v)
				{
					return v.getBattleserverid();
				}
			});
	}

	/**
	 * Returns the Long sysbattleid; a miss goes through table.select on each call, since nothing
	 * is cached here.
	 */
	public static Long selectSysbattleid(Long key)
	{
		TTable<Long, CrossBattleInfo> table = getTable();
		CrossBattleInfo value = (CrossBattleInfo)table.selectLocal(key);
		if (null != value)
			return value.getSysbattleid();
		else
			return table.select(key, new TField<CrossBattleInfo, Long>()
			{ 
				public Long get(CrossBattleInfo v)
				{
					return v.getSysbattleid();
				}
			});
	}

	public static Long selectBattleid(Long key)
	{
		TTable<Long, CrossBattleInfo> table = getTable();
		CrossBattleInfo value = (CrossBattleInfo)table.selectLocal(key);
		if (null != value)
			return value.getBattleid();
		else
			return table.select(key, new TField<CrossBattleInfo, Long>()
			{ 
				public Long get(CrossBattleInfo v)
				{
					return v.getBattleid();
				}
			});
	}

	/**
	 * Host and guest each have a role-id selector and a member-set selector that follow the same
	 * pattern.
	 */
	public static Long selectHostroleid(Long key)
	{
		TTable<Long, CrossBattleInfo> table = getTable();
		CrossBattleInfo value = (CrossBattleInfo)table.selectLocal(key);
		if (null != value)
			return value.getHostroleid();
		else
			return table.select(key, new TField<CrossBattleInfo, Long>()
			{ 
				public Long get(CrossBattleInfo v)
				{
					return v.getHostroleid();
				}
			});
	}

	/**
	 * A local hit returns getHostmembers from the cached record, but a miss returns
	 * getHostmembersAsData, so the two paths use different getters for the set of Long ids.
	 */
	public static java.util.Set<Long> selectHostmembers(Long key)
	{
		TTable<Long, CrossBattleInfo> table = getTable();
		CrossBattleInfo value = (CrossBattleInfo)table.selectLocal(key);
		if (null != value)
			return value.getHostmembers();
		else
			return table.select(key, new TField<CrossBattleInfo, java.util.Set<Long>>()
			{ 
				public java.util.Set<Long> get(CrossBattleInfo v)
				{
					return v.getHostmembersAsData();
				}
			});
	}

	/**
	 * Mirrors selectHostroleid for the guest side.
	 */
	public static Long selectGuestroleid(Long key)
	{
		TTable<Long, CrossBattleInfo> table = getTable();
		CrossBattleInfo value = (CrossBattleInfo)table.selectLocal(key);
		if (null != value)
			return value.getGuestroleid();
		else
			return table.select(key, new TField<CrossBattleInfo, Long>()
			{ 
				public Long get(CrossBattleInfo v)
				{
					return v.getGuestroleid();
				}
			});
	}

	/**
	 * Like selectHostmembers, this returns getGuestmembers locally and getGuestmembersAsData
	 * through table.select.
	 */
	public static java.util.Set<Long> selectGuestmembers(Long key)
	{
		TTable<Long, CrossBattleInfo> table = getTable();
		CrossBattleInfo value = (CrossBattleInfo)table.selectLocal(key);
		if (null != value)
			return value.getGuestmembers();
		else
			return table.select(key, new TField<CrossBattleInfo, java.util.Set<Long>>()
			{ 
				public java.util.Set<Long> get(CrossBattleInfo v)
				{
					return v.getGuestmembersAsData();
				}
			});
	}

}
// Java end

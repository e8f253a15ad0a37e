/*
 * Static wrapper over the role-keyed GroupBuy table in _Tables_. It exposes the table's get,
 * insert, delete, add, remove and cache handles, plus read helpers. Each read checks selectLocal
 * for roleid before falling back to table.select with a TField extractor. Only the whole-bean
 * select writes its result back with addLocal.
 */
package xtable;

import java.util.Set;

import xbean.GroupBuy;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Groupbuy
{
	Groupbuy()
	{
	}

	public static GroupBuy get(Long roleid)
	{
		return (GroupBuy)_Tables_.getInstance().groupbuy.get(roleid);
	}

	public static GroupBuy get(Long roleid, GroupBuy defaultValue)
	{
		return (GroupBuy)_Tables_.getInstance().groupbuy.get(roleid, defaultValue);
	}

	public static void insert(Long roleid, GroupBuy value)
	{
		_Tables_.getInstance().groupbuy.insert(roleid, value);
	}

	public static void delete(Long roleid)
	{
		_Tables_.getInstance().groupbuy.delete(roleid);
	}

	public static boolean add(Long roleid, GroupBuy value)
	{
		return _Tables_.getInstance().groupbuy.add(roleid, value);
	}

	public static boolean remove(Long roleid)
	{
		return _Tables_.getInstance().groupbuy.remove(roleid);
	}

	public static TTableCache<Long, GroupBuy> getCache()
	{
		return _Tables_.getInstance().groupbuy.getCache();
	}

	public static TTable<Long, GroupBuy> getTable()
	{
		return _Tables_.getInstance().groupbuy;
	}

	/**
	 * On a miss this returns the toPoolData form of the stored bean and keeps it locally. Later
	 * selectGrouprewards, selectChargenum or selectRefreshtime calls for that roleid can then skip
	 * table.select.
	 */
	public static GroupBuy select(Long roleid)
	{
		TTable<Long, GroupBuy> table = getTable();
		GroupBuy data = (GroupBuy)table.selectLocal(roleid);
		if (null == data)
		{
			data = (GroupBuy)table.select(roleid, new TField<GroupBuy, GroupBuy>()
			{
				public GroupBuy get(GroupBuy value)
				{
					return value.toPoolData();
				}
			});
			table.addLocal(roleid, data);
		}
		return data;
	}

	/**
	 * For this set field the local branch calls getGrouprewards(), while the table branch calls
	 * getGrouprewardsAsData().
	 */
	public static Set<Integer> selectGrouprewards(Long roleid)
	{
		TTable<Long, GroupBuy> table = getTable();
		GroupBuy data = (GroupBuy)table.selectLocal(roleid);
		if (null != data)
			return data.getGrouprewards();
		return (Set<Integer>)table.select(roleid, new TField<GroupBuy, Set<Integer>>()
		{
			public Set<Integer> get(GroupBuy value)
			{
				return value.getGrouprewardsAsData();
			}
		});
	}

	public static Integer selectChargenum(Long roleid)
	{
		TTable<Long, GroupBuy> table = getTable();
		GroupBuy data = (GroupBuy)table.selectLocal(roleid);
		if (null != data)
			return data.getChargenum();
		return (Integer)table.select(roleid, new TField<GroupBuy, Integer>()
		{
			public Integer get(GroupBuy value)
			{
				return value.getChargenum();
			}
		});
	}

	/**
	 * The refresh time is a Long read from the same bean; on a local miss it is fetched but not
	 * cached.
	 */
	public static Long selectRefreshtime(Long roleid)
	{
		TTable<Long, GroupBuy> table = getTable();
		GroupBuy data = (GroupBuy)table.selectLocal(roleid);
		if (null != data)
			return data.getRefreshtime();
		return (Long)table.select(roleid, new TField<GroupBuy, Long>()
		{
			public Long get(GroupBuy value)
			{
				return value.getRefreshtime();
			}
		});
	}

}

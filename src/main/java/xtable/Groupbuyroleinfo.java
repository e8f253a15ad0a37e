/*
 * Static accessors for the GroupBuyRoleInfo table, which, unlike the role-keyed tables in this
 * package, is keyed by an Integer localid. Every method reaches the table through
 * _Tables_.getInstance().groupbuyroleinfo. Writes and plain gets pass straight through, and reads
 * try selectLocal before table.select. The whole-record select stores what it fetched with
 * addLocal, while the single-field selectors return their field without storing anything.
 */
package xtable;

import java.util.Set;

import xbean.GroupBuyRoleInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Groupbuyroleinfo
{
	/**
	 * Empty package-private constructor; all access goes through the static members.
	 */
	Groupbuyroleinfo()
	{
	}

	public static GroupBuyRoleInfo get(Integer localid)
	{
		return (GroupBuyRoleInfo)_Tables_.getInstance().groupbuyroleinfo.get(localid);
	}

	public static GroupBuyRoleInfo get(Integer localid, GroupBuyRoleInfo defaultValue)
	{
		return (GroupBuyRoleInfo)_Tables_.getInstance().groupbuyroleinfo.get(localid, defaultValue);
	}

	public static void insert(Integer localid, GroupBuyRoleInfo value)
	{
		_Tables_.getInstance().groupbuyroleinfo.insert(localid, value);
	}

	public static void delete(Integer localid)
	{
		_Tables_.getInstance().groupbuyroleinfo.delete(localid);
	}

	public static boolean add(Integer localid, GroupBuyRoleInfo value)
	{
		return _Tables_.getInstance().groupbuyroleinfo.add(localid, value);
	}

	public static boolean remove(Integer localid)
	{
		return _Tables_.getInstance().groupbuyroleinfo.remove(localid);
	}

	public static TTableCache<Integer, GroupBuyRoleInfo> getCache()
	{
		return _Tables_.getInstance().groupbuyroleinfo.getCache();
	}

	public static TTable<Integer, GroupBuyRoleInfo> getTable()
	{
		return _Tables_.getInstance().groupbuyroleinfo;
	}

	/**
	 * On a miss the TField returns toPoolData() of the stored bean, and that result is both cached
	 * under localid and returned.
	 */
	public static GroupBuyRoleInfo select(Integer localid)
	{
		TTable<Integer, GroupBuyRoleInfo> table = getTable();
		GroupBuyRoleInfo data = (GroupBuyRoleInfo)table.selectLocal(localid);
		if (null == data)
		{
			data = (GroupBuyRoleInfo)table.select(localid, new TField<GroupBuyRoleInfo, GroupBuyRoleInfo>()
			{
				public GroupBuyRoleInfo get(GroupBuyRoleInfo value)
				{
					return value.toPoolData();
				}
			});
			table.addLocal(localid, data);
		}
		return data;
	}

	/**
	 * This set of Long values is read through getChargeroleids() on a local hit but
	 * getChargeroleidsAsData() on the table path.
	 */
	public static Set<Long> selectChargeroleids(Integer localid)
	{
		TTable<Integer, GroupBuyRoleInfo> table = getTable();
		GroupBuyRoleInfo data = (GroupBuyRoleInfo)table.selectLocal(localid);
		if (null != data)
			return data.getChargeroleids();
		return (Set<Long>)table.select(localid, new TField<GroupBuyRoleInfo, Set<Long>>()
		{
			public Set<Long> get(GroupBuyRoleInfo value)
			{
				return value.getChargeroleidsAsData();
			}
		});
	}

	public static Long selectCleardatatime(Integer localid)
	{
		TTable<Integer, GroupBuyRoleInfo> table = getTable();
		GroupBuyRoleInfo data = (GroupBuyRoleInfo)table.selectLocal(localid);
		if (null != data)
			return data.getCleardatatime();
		return (Long)table.select(localid, new TField<GroupBuyRoleInfo, Long>()
		{
			public Long get(GroupBuyRoleInfo value)
			{
				return value.getCleardatatime();
			}
		});
	}

	/**
	 * Read like the other fields; the Integer comes from getRolenums() whichever branch answers.
	 */
	public static Integer selectRolenums(Integer localid)
	{
		TTable<Integer, GroupBuyRoleInfo> table = getTable();
		GroupBuyRoleInfo data = (GroupBuyRoleInfo)table.selectLocal(localid);
		if (null != data)
			return data.getRolenums();
		return (Integer)table.select(localid, new TField<GroupBuyRoleInfo, Integer>()
		{
			public Integer get(GroupBuyRoleInfo value)
			{
				return value.getRolenums();
			}
		});
	}

}

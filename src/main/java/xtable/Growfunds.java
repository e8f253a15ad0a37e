/*
 * Static accessors for the RoleGrowFund table keyed by a Long roleId, all delegating to
 * _Tables_.getInstance().growfunds. The select family reads selectLocal first and uses
 * table.select with a TField only when that yields null. Only select then caches the toPoolData
 * result with addLocal for later reads of the same roleId.
 */
package xtable;

import java.util.List;

import xbean.RoleGrowFund;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Growfunds
{
	Growfunds()
	{
	}

	public static RoleGrowFund get(Long roleId)
	{
		return (RoleGrowFund)_Tables_.getInstance().growfunds.get(roleId);
	}

	public static RoleGrowFund get(Long roleId, RoleGrowFund defaultValue)
	{
		return (RoleGrowFund)_Tables_.getInstance().growfunds.get(roleId, defaultValue);
	}

	public static void insert(Long roleId, RoleGrowFund value)
	{
		_Tables_.getInstance().growfunds.insert(roleId, value);
	}

	public static void delete(Long roleId)
	{
		_Tables_.getInstance().growfunds.delete(roleId);
	}

	/**
	 * Returns the table's boolean result, whereas insert returns nothing.
	 */
	public static boolean add(Long roleId, RoleGrowFund value)
	{
		return _Tables_.getInstance().growfunds.add(roleId, value);
	}

	public static boolean remove(Long roleId)
	{
		return _Tables_.getInstance().growfunds.remove(roleId);
	}

	public static TTableCache<Long, RoleGrowFund> getCache()
	{
		return _Tables_.getInstance().growfunds.getCache();
	}

	public static TTable<Long, RoleGrowFund> getTable()
	{
		return _Tables_.getInstance().growfunds;
	}

	public static RoleGrowFund select(Long roleId)
	{
		TTable<Long, RoleGrowFund> table = getTable();
		RoleGrowFund data = (RoleGrowFund)table.selectLocal(roleId);
		if (null == data)
		{
			data = (RoleGrowFund)table.select(roleId, new TField<RoleGrowFund, RoleGrowFund>()
			{
				public RoleGrowFund get(RoleGrowFund value)
				{
					return value.toPoolData();
				}
			});
			table.addLocal(roleId, data);
		}
		return data;
	}

	/**
	 * For this scalar read, getBuynum() comes from the local bean if present, otherwise from the
	 * table through the TField, with no local caching.
	 */
	public static Integer selectBuynum(Long roleId)
	{
		TTable<Long, RoleGrowFund> table = getTable();
		RoleGrowFund data = (RoleGrowFund)table.selectLocal(roleId);
		if (null != data)
			return data.getBuynum();
		return (Integer)table.select(roleId, new TField<RoleGrowFund, Integer>()
		{
			public Integer get(RoleGrowFund value)
			{
				return value.getBuynum();
			}
		});
	}

	/**
	 * For this list field the local path returns getGotawards() and the table path returns
	 * getGotawardsAsData(): two different accessors for the same field.
	 */
	public static List<Integer> selectGotawards(Long roleId)
	{
		TTable<Long, RoleGrowFund> table = getTable();
		RoleGrowFund data = (RoleGrowFund)table.selectLocal(roleId);
		if (null != data)
			return data.getGotawards();
		return (List<Integer>)table.select(roleId, new TField<RoleGrowFund, List<Integer>>()
		{
			public List<Integer> get(RoleGrowFund value)
			{
				return value.getGotawardsAsData();
			}
		});
	}

}

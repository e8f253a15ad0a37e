/*
 * Static accessors for the GrandTotal table, keyed by a Long roleid, all going through the
 * grandtotaltable field of _Tables_.getInstance(). Reads try selectLocal first and use
 * table.select with a TField only on a null result. Only select stores what it fetched, via
 * addLocal, so the field selectors can then answer from the local bean.
 */
package xtable;

import java.util.Map;

import xbean.GrandTotal;
import xbean.GrandTotalPageBean;
import xbean.GrandTotalRowBean;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Grandtotaltable
{
	Grandtotaltable()
	{
	}

	public static GrandTotal get(Long roleid)
	{
		return (GrandTotal)_Tables_.getInstance().grandtotaltable.get(roleid);
	}

	/**
	 * defaultValue is passed through unchanged to the table's own two-argument get.
	 */
	public static GrandTotal get(Long roleid, GrandTotal defaultValue)
	{
		return (GrandTotal)_Tables_.getInstance().grandtotaltable.get(roleid, defaultValue);
	}

	public static void insert(Long roleid, GrandTotal value)
	{
		_Tables_.getInstance().grandtotaltable.insert(roleid, value);
	}

	public static void delete(Long roleid)
	{
		_Tables_.getInstance().grandtotaltable.delete(roleid);
	}

	public static boolean add(Long roleid, GrandTotal value)
	{
		return _Tables_.getInstance().grandtotaltable.add(roleid, value);
	}

	public static boolean remove(Long roleid)
	{
		return _Tables_.getInstance().grandtotaltable.remove(roleid);
	}

	public static TTableCache<Long, GrandTotal> getCache()
	{
		return _Tables_.getInstance().grandtotaltable.getCache();
	}

	public static TTable<Long, GrandTotal> getTable()
	{
		return _Tables_.getInstance().grandtotaltable;
	}

	/**
	 * On a miss the stored bean is turned into its toPoolData form before being cached and
	 * returned.
	 */
	public static GrandTotal select(Long roleid)
	{
		TTable<Long, GrandTotal> table = getTable();
		GrandTotal data = (GrandTotal)table.selectLocal(roleid);
		if (null == data)
		{
			data = (GrandTotal)table.select(roleid, new TField<GrandTotal, GrandTotal>()
			{
				public GrandTotal get(GrandTotal value)
				{
					return value.toPoolData();
				}
			});
			table.addLocal(roleid, data);
		}
		return data;
	}

	/**
	 * Local hits return getHistoryrowbean(), while the table path returns
	 * getHistoryrowbeanAsData(), so the two branches go through different accessors of the same
	 * map field.
	 */
	public static Map<Integer, GrandTotalRowBean> selectHistoryrowbean(Long roleid)
	{
		TTable<Long, GrandTotal> table = getTable();
		GrandTotal data = (GrandTotal)table.selectLocal(roleid);
		if (null != data)
			return data.getHistoryrowbean();
		return (Map<Integer, GrandTotalRowBean>)table.select(roleid, new TField<GrandTotal, Map<Integer, GrandTotalRowBean>>()
		{
			public Map<Integer, GrandTotalRowBean> get(GrandTotal value)
			{
				return value.getHistoryrowbeanAsData();
			}
		});
	}

	public static Map<Integer, GrandTotalPageBean> selectGrandtotal(Long roleid)
	{
		TTable<Long, GrandTotal> table = getTable();
		GrandTotal data = (GrandTotal)table.selectLocal(roleid);
		if (null != data)
			return data.getGrandtotal();
		return (Map<Integer, GrandTotalPageBean>)table.select(roleid, new TField<GrandTotal, Map<Integer, GrandTotalPageBean>>()
		{
			public Map<Integer, GrandTotalPageBean> get(GrandTotal value)
			{
				return value.getGrandtotalAsData();
			}
		});
	}

	/**
	 * For this scalar field the Long comes from getLastreqtime() on either path, and nothing is
	 * cached on a miss.
	 */
	public static Long selectLastreqtime(Long roleid)
	{
		TTable<Long, GrandTotal> table = getTable();
		GrandTotal data = (GrandTotal)table.selectLocal(roleid);
		if (null != data)
			return data.getLastreqtime();
		return (Long)table.select(roleid, new TField<GrandTotal, Long>()
		{
			public Long get(GrandTotal value)
			{
				return value.getLastreqtime();
			}
		});
	}

}

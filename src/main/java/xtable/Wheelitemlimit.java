/*
 * Gives static access to the wheelitemlimit table, which maps Integer keys to WheelItemLimit
 * records, through the shared _Tables_ instance. select returns the whole record: it checks
 * selectLocal first, otherwise reads the record through table.select with toPoolData, and then
 * stores that with addLocal. selectLimitmap returns only the Integer-to-Integer limit map, using
 * the same order.
 */
package xtable;

import java.util.Map;

import xbean.WheelItemLimit;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Wheelitemlimit
{
	public static WheelItemLimit get(Integer id)
	{
		return _Tables_.getInstance().wheelitemlimit.get(id);
	}
	
	public static WheelItemLimit get(Integer id, WheelItemLimit defaultRet)
	{
		return _Tables_.getInstance().wheelitemlimit.get(id, defaultRet);
	}

	public static void insert(Integer id, WheelItemLimit r)
	{
		_Tables_.getInstance().wheelitemlimit.insert(id, r);
	}

	public static void delete(Integer id)
	{
		_Tables_.getInstance().wheelitemlimit.delete(id);
	}
	
	public static boolean add(Integer id, WheelItemLimit value)
	{
		return _Tables_.getInstance().wheelitemlimit.add(id, value);
	}
	
	public static boolean remove(Integer id)
	{
		return _Tables_.getInstance().wheelitemlimit.remove(id);
	}
	
	public static TTableCache<Integer, WheelItemLimit> getCache()
	{
		return _Tables_.getInstance().wheelitemlimit.getCache();
	}
	
	public static TTable<Integer, WheelItemLimit> getTable()
	{
		return _Tables_.getInstance().wheelitemlimit;
	}
	
	public static WheelItemLimit select(Integer id)
	{
		TTable<Integer, WheelItemLimit> table = getTable();
		WheelItemLimit v = table.selectLocal(id);
		if (null == v)
		{
			v = table.select(id, new TField<WheelItemLimit, WheelItemLimit>()
				{
					@Override
					public WheelItemLimit get(WheelItemLimit v)
					{
						return v.toPoolData();
					}
				});
			// This line is reached only after selectLocal returned null for id, and the value
			// stored is the one this call returns.
			table.addLocal(id, v);
		}
		return v;
	}
	
	public static Map<Integer, Integer> selectLimitmap(Integer id)
	{
		TTable<Integer, WheelItemLimit> table = getTable();
		WheelItemLimit v = table.selectLocal(id);
		// A local hit returns getLimitmap and a miss returns getLimitmapAsData; neither path calls
		// addLocal.
		if (null != v)
		{
			return v.getLimitmap();
		}
		return table.select(id, new TField<WheelItemLimit, Map<Integer, Integer>>()
			{
				@Override
				public Map<Integer, Integer> get(WheelItemLimit v)
				{
					return v.getLimitmapAsData();
				}
			});
	}
	
	Wheelitemlimit() {}
}

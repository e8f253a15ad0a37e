/*
 * Gives static access to the visitactivity table, which maps Long keys to VisitData, through the
 * shared _Tables_ instance. Whole records come from select, which tries selectLocal before
 * table.select and keeps the toPoolData result with addLocal. selectDatas and selectResettime each
 * read one field by the same two-step lookup, without storing anything.
 */
package xtable;

import java.util.Set;

import xbean.VisitData;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Visitactivity
{
	public static VisitData get(Long id)
	{
		return _Tables_.getInstance().visitactivity.get(id);
	}
	
	public static VisitData get(Long id, VisitData defaultRet)
	{
		return _Tables_.getInstance().visitactivity.get(id, defaultRet);
	}

	public static void insert(Long id, VisitData r)
	{
		_Tables_.getInstance().visitactivity.insert(id, r);
	}

	public static void delete(Long id)
	{
		_Tables_.getInstance().visitactivity.delete(id);
	}
	
	public static boolean add(Long id, VisitData value)
	{
		return _Tables_.getInstance().visitactivity.add(id, value);
	}
	
	public static boolean remove(Long id)
	{
		return _Tables_.getInstance().visitactivity.remove(id);
	}
	
	public static TTableCache<Long, VisitData> getCache()
	{
		return _Tables_.getInstance().visitactivity.getCache();
	}
	
	public static TTable<Long, VisitData> getTable()
	{
		return _Tables_.getInstance().visitactivity;
	}
	
	public static VisitData select(Long id)
	{
		TTable<Long, VisitData> table = getTable();
		VisitData v = table.selectLocal(id);
		if (null == v)
		{
			v = table.select(id, new TField<VisitData, VisitData>()
				{
					@Override
					public VisitData get(VisitData v)
					{
						// toPoolData runs inside the TField callback, on the record that select
						// supplies.
						return v.toPoolData();
					}
				});
			table.addLocal(id, v);
		}
		return v;
	}
	
	public static Set<Integer> selectDatas(Long id)
	{
		TTable<Long, VisitData> table = getTable();
		VisitData v = table.selectLocal(id);
		// A local hit returns getDatas, while the fallback uses getDatasAsData, so the Set comes
		// from a different accessor depending on which path answered.
		if (null != v)
		{
			return v.getDatas();
		}
		return table.select(id, new TField<VisitData, Set<Integer>>()
			{
				@Override
				public Set<Integer> get(VisitData v)
				{
					return v.getDatasAsData();
				}
			});
	}
	
	public static Long selectResettime(Long id)
	{
		TTable<Long, VisitData> table = getTable();
		VisitData v = table.selectLocal(id);
		if (null != v)
		{
			return v.getResettime();
		}
		// Resettime uses the same getter on both paths, unlike the collection field above, which
		// switches to an AsData accessor.
		return table.select(id, new TField<VisitData, Long>()
			{
				@Override
				public Long get(VisitData v)
				{
					return v.getResettime();
				}
			});
	}
	
	Visitactivity() {}
}

/*
 * Static access layer over the mapwalkablegrids table, reached through the _Tables_ singleton and
 * mapping Long keys to xbean.MapWalkableGrids records. Basic operations pass straight through to
 * the table. select caches a toPoolData projection locally through addLocal, and the single field
 * selector reads the used-position map either from the local record or through a table projection.
 */
package xtable;

import xdb.TTable;
import xdb.TTableCache;

public class Mapwalkablegrids
{
	Mapwalkablegrids()
	{
	}
	
	public static xbean.MapWalkableGrids get(Long key)
	{
		return (xbean.MapWalkableGrids)_Tables_.getInstance().mapwalkablegrids.get(key);
	}
	
	public static xbean.MapWalkableGrids get(Long key, xbean.MapWalkableGrids value)
	{
		return (xbean.MapWalkableGrids)_Tables_.getInstance().mapwalkablegrids.get(key, value);
	}
	
	public static void insert(Long key, xbean.MapWalkableGrids value)
	{
		_Tables_.getInstance().mapwalkablegrids.insert(key, value);
	}
	
	public static void delete(Long key)
	{
		_Tables_.getInstance().mapwalkablegrids.delete(key);
	}
	
	public static boolean add(Long key, xbean.MapWalkableGrids value)
	{
		return _Tables_.getInstance().mapwalkablegrids.add(key, value);
	}
	
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().mapwalkablegrids.remove(key);
	}
	
	public static TTableCache<Long, xbean.MapWalkableGrids> getCache()
	{
		return _Tables_.getInstance().mapwalkablegrids.getCache();
	}
	
	public static TTable<Long, xbean.MapWalkableGrids> getTable()
	{
		return _Tables_.getInstance().mapwalkablegrids;
	}

	/**
	 * Tries selectLocal first; on a miss it projects the record with toPoolData, hands it to
	 * addLocal under the same key, and returns it.
	 */
	public static xbean.MapWalkableGrids select(Long key)
	{
		TTable<Long, xbean.MapWalkableGrids> table = getTable();
		xbean.MapWalkableGrids value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new xdb.TField<xbean.MapWalkableGrids, xbean.MapWalkableGrids>()
			{
				@Override
				public xbean.MapWalkableGrids get(xbean.MapWalkableGrids v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns a Map<Long, Long>. It uses getUsedpos2gridkey() on a local hit and
	 * getUsedpos2gridkeyAsData() on a miss, so the branches use different getters, and a miss is
	 * not added to the local view.
	 */
	public static java.util.Map<Long, Long> selectUsedpos2gridkey(Long key)
	{
		TTable<Long, xbean.MapWalkableGrids> table = getTable();
		xbean.MapWalkableGrids value = table.selectLocal(key);
		if (null != value)
		{
			return value.getUsedpos2gridkey();
		}
		return table.select(key, new xdb.TField<xbean.MapWalkableGrids, java.util.Map<Long, Long>>()
		{
			@Override
			public java.util.Map<Long, Long> get(xbean.MapWalkableGrids v)
			{
				return v.getUsedpos2gridkeyAsData();
			}
		});
	}
}

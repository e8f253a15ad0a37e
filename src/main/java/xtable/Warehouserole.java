/*
 * Gives static access to the warehouserole table of the shared _Tables_ instance, keyed by Long
 * with WarehouseRole records. select returns a full record: it checks selectLocal first, otherwise
 * reads the record through table.select converted by toPoolData, and then stores it with addLocal.
 * selectWarehouses returns only the warehouse map, using the same lookup order.
 */
package xtable;

import java.util.Map;

import xbean.Warehouse;
import xbean.WarehouseRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Warehouserole
{
	public static WarehouseRole get(Long id)
	{
		return _Tables_.getInstance().warehouserole.get(id);
	}
	
	public static WarehouseRole get(Long id, WarehouseRole defaultRet)
	{
		return _Tables_.getInstance().warehouserole.get(id, defaultRet);
	}

	public static void insert(Long id, WarehouseRole r)
	{
		_Tables_.getInstance().warehouserole.insert(id, r);
	}

	public static void delete(Long id)
	{
		_Tables_.getInstance().warehouserole.delete(id);
	}
	
	public static boolean add(Long id, WarehouseRole value)
	{
		return _Tables_.getInstance().warehouserole.add(id, value);
	}
	
	public static boolean remove(Long id)
	{
		return _Tables_.getInstance().warehouserole.remove(id);
	}
	
	public static TTableCache<Long, WarehouseRole> getCache()
	{
		return _Tables_.getInstance().warehouserole.getCache();
	}
	
	public static TTable<Long, WarehouseRole> getTable()
	{
		return _Tables_.getInstance().warehouserole;
	}
	
	public static WarehouseRole select(Long id)
	{
		TTable<Long, WarehouseRole> table = getTable();
		WarehouseRole v = table.selectLocal(id);
		if (null == v)
		{
			v = table.select(id, new TField<WarehouseRole, WarehouseRole>()
				{
					@Override
					public WarehouseRole get(WarehouseRole v)
					{
						return v.toPoolData();
					}
				});
			// Stores the converted value under id, the same key that selectLocal is tried with
			// above.
			table.addLocal(id, v);
		}
		return v;
	}
	
	public static Map<Integer, Warehouse> selectWarehouses(Long id)
	{
		TTable<Long, WarehouseRole> table = getTable();
		WarehouseRole v = table.selectLocal(id);
		// On a local hit the map comes from getWarehouses, and on a miss it comes from
		// getWarehousesAsData; neither path stores anything with addLocal.
		if (null != v)
		{
			return v.getWarehouses();
		}
		return table.select(id, new TField<WarehouseRole, Map<Integer, Warehouse>>()
			{
				@Override
				public Map<Integer, Warehouse> get(WarehouseRole v)
				{
					return v.getWarehousesAsData();
				}
			});
	}
	
	Warehouserole() {}
}

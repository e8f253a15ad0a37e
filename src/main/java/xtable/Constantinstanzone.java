/*
 * Exposes the constantinstanzone table, which maps a Long key to a ConstantInstanzoneDatas record,
 * as static methods over the instance from _Tables_.getInstance(). The mutating methods and both
 * get overloads delegate unchanged. select and selectZones share a read path: they ask selectLocal
 * first and fall back to table.select with a TField that extracts the wanted value. Only select
 * writes its result back with addLocal, and that write is what gives selectZones a local hit later
 * for the same key.
 */
package xtable;

import xbean.ConstantInstanzoneData;
import xbean.ConstantInstanzoneDatas;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public 
class Constantinstanzone
{
	/**
	 * Package-private and empty, so no instance is needed for any method here.
	 */
	Constantinstanzone()
	{
	}

	
	public static ConstantInstanzoneDatas get(Long key)
	{
		return (ConstantInstanzoneDatas)_Tables_.getInstance().constantinstanzone.get(key);
	}

	public static ConstantInstanzoneDatas get(Long key, ConstantInstanzoneDatas value)
	{
		return (ConstantInstanzoneDatas)_Tables_.getInstance().constantinstanzone.get(key, value);
	}

	public static void insert(Long key, ConstantInstanzoneDatas value)
	{
		_Tables_.getInstance().constantinstanzone.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().constantinstanzone.delete(key);
	}

	public static boolean add(Long key, ConstantInstanzoneDatas value)
	{
		return _Tables_.getInstance().constantinstanzone.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().constantinstanzone.remove(key);
	}

	public static TTableCache<Long, ConstantInstanzoneDatas> getCache()
	{
		return _Tables_.getInstance().constantinstanzone.getCache();
	}

	public static TTable<Long, ConstantInstanzoneDatas> getTable()
	{
		return _Tables_.getInstance().constantinstanzone;
	}

	public static ConstantInstanzoneDatas select(Long key)
	{
		TTable<Long, ConstantInstanzoneDatas> table = getTable();
		// Example: if key 7 was never selected, this lookup yields null and the branch below runs;
		// once addLocal has stored key 7, the branch is skipped.
		ConstantInstanzoneDatas value = (ConstantInstanzoneDatas)table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new TField<ConstantInstanzoneDatas, ConstantInstanzoneDatas>()
			{
				public ConstantInstanzoneDatas get(ConstantInstanzoneDatas v)
				{
					return v.toPoolData();
				}
			});
			// Stores the toPoolData result under the key so that select and selectZones can return
			// it directly next time.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the zone map keyed by Integer: getZones when a cached record exists, otherwise
	 * getZonesAsData read through table.select, with nothing cached on that path.
	 */
	public static java.util.Map<Integer, ConstantInstanzoneData> selectZones(Long key)
	{
		TTable<Long, ConstantInstanzoneDatas> table = getTable();
		ConstantInstanzoneDatas value = (ConstantInstanzoneDatas)table.selectLocal(key);
		if (null != value)
			return value.getZones();
		else
			return table.select(key, new TField<ConstantInstanzoneDatas, java.util.Map<Integer, ConstantInstanzoneData>>()
			{ 
				public java.util.Map<Integer, ConstantInstanzoneData> get(ConstantInstanzoneDatas v)
				{
					return v.getZonesAsData();
				}
			});
	}

}
// Java end

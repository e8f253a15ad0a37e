/*
 * Static access point to the factioncarbon table held by the _Tables_ singleton, keyed by Long and
 * storing FactionCarbonInfo records. The get, insert, delete, add and remove methods pass straight
 * to that table. select and selectDynamicmap first look in the table's local store through
 * selectLocal, and fall back to table.select with a TField that pulls the wanted data out of the
 * stored record. Only select writes its result back with addLocal.
 */
package xtable;

import xbean.DynamicMapInfo;
import xbean.FactionCarbonInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factioncarbon
{
	/**
	 * Package-private constructor; every member is static, so callers use the class name and never
	 * need an instance.
	 */
	Factioncarbon() {}
 
	/**
	 * 获取指定key的value，可能返回null
	 *
	 * @param key
	 * @return 返回指定key的value，没有返回null。
	 */
	public static FactionCarbonInfo get(Long key)
	{
		return (FactionCarbonInfo)_Tables_.getInstance().factioncarbon.get(key);
	}

	/**
	 * 获取指定key的value，如果key不存在，返回value，并把{key, value}加入table。
	 * 更多说明参考接口：{@link #get(Long)}
	 *
	 * @param key
	 * @param value
	 * @return key的value或者value
	 */
	public static FactionCarbonInfo get(Long key, FactionCarbonInfo value)
	{
		return (FactionCarbonInfo)_Tables_.getInstance().factioncarbon.get(key, value);
	}

	/**
	 * 设置一个指定的key的value，可能已经存在或者原来不存在。
	 *
	 * @param key
	 * @param value
	 */
	public static void insert(Long key, FactionCarbonInfo value)
	{
		_Tables_.getInstance().factioncarbon.insert(key, value);
	}

	/**
	 * 删除一个指定的key的value
	 *
	 * @param key
	 */
	public static void delete(Long key)
	{
		_Tables_.getInstance().factioncarbon.delete(key);
	}

	/**
	 * 添加一个指定的kv, 如果key已经存在，返回false, 插入成功返回true。
	 *
	 * @param key
	 * @param value
	 * @return boolean
	 */
	public static boolean add(Long key, FactionCarbonInfo value)
	{
		return _Tables_.getInstance().factioncarbon.add(key, value);
	}

	/**
	 * 删除一个指定的key和对应的value。
	 *
	 * @param key
	 * @return boolean
	 */
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().factioncarbon.remove(key);
	}

	public static TTableCache<Long, FactionCarbonInfo> getCache()
	{
		return _Tables_.getInstance().factioncarbon.getCache();
	}
	public static TTable<Long, FactionCarbonInfo> getTable()
	{
		return _Tables_.getInstance().factioncarbon;
	}



	public static FactionCarbonInfo select(Long key)
	{
		TTable<Long, FactionCarbonInfo> table = getTable();
		// A local hit is returned at once and the TField path below is skipped.
		FactionCarbonInfo value = (FactionCarbonInfo)table.selectLocal(key);
		if (null == value)
		{
			value = (FactionCarbonInfo)table.select(key,
					new TField<FactionCarbonInfo, FactionCarbonInfo>()
					{
						public FactionCarbonInfo get(final FactionCarbonInfo v) { return v.toPoolData(); }
					});
			// Stores the value built by toPoolData under the key, so a later selectLocal for this
			// key can answer without the table read.
			table.addLocal(key, value);
		}
		return value;
	}

public static DynamicMapInfo selectDynamicmap(Long key)
	{
		TTable<Long, FactionCarbonInfo> table = getTable();
		FactionCarbonInfo value = (FactionCarbonInfo)table.selectLocal(key);
		if (null != value)
		{
			// On a local hit the map comes from getDynamicmap on the held record. On a miss it
			// comes from getDynamicmapAsData inside the TField. Unlike select, this path never
			// calls addLocal, so every miss queries the table again.
			return (DynamicMapInfo)value.getDynamicmap();
		}
		else
		{
			return (DynamicMapInfo)table.select(key,
					new TField<FactionCarbonInfo, DynamicMapInfo>()
					{
						public DynamicMapInfo get(final FactionCarbonInfo v) { return v.getDynamicmapAsData(); }
					});
		}
	}
}

/*
 * Static wrappers around the factioncontribute table of the _Tables_ singleton, keyed by Long with
 * FactionContributeInfo values. The get, insert, delete, add and remove methods forward to that
 * table. select looks in the local store first; on a miss it reads toPoolData of the record
 * through table.select and keeps it with addLocal. selectFactioncontributerole reads only the map
 * field and never caches.
 */
package xtable;

import java.util.Map;

import xbean.ContributeRoleInfo;
import xbean.FactionContributeInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factioncontribute
{
	Factioncontribute() {}
 
	/**
	 * 获取指定key的value，可能返回null
	 *
	 * @param key
	 * @return 返回指定key的value，没有返回null。
	 */
	public static FactionContributeInfo get(Long key)
	{
		return (FactionContributeInfo)_Tables_.getInstance().factioncontribute.get(key);
	}

	/**
	 * 获取指定key的value，如果key不存在，返回value，并把{key, value}加入table。
	 * 更多说明参考接口：{@link #get(Long)}
	 *
	 * @param key
	 * @param value
	 * @return key的value或者value
	 */
	public static FactionContributeInfo get(Long key, FactionContributeInfo value)
	{
		return (FactionContributeInfo)_Tables_.getInstance().factioncontribute.get(key, value);
	}

	/**
	 * 设置一个指定的key的value，可能已经存在或者原来不存在。
	 *
	 * @param key
	 * @param value
	 */
	public static void insert(Long key, FactionContributeInfo value)
	{
		_Tables_.getInstance().factioncontribute.insert(key, value);
	}

	/**
	 * 删除一个指定的key的value
	 *
	 * @param key
	 */
	public static void delete(Long key)
	{
		_Tables_.getInstance().factioncontribute.delete(key);
	}

	/**
	 * 添加一个指定的kv, 如果key已经存在，返回false, 插入成功返回true。
	 *
	 * @param key
	 * @param value
	 * @return boolean
	 */
	public static boolean add(Long key, FactionContributeInfo value)
	{
		return _Tables_.getInstance().factioncontribute.add(key, value);
	}

	/**
	 * 删除一个指定的key和对应的value。
	 *
	 * @param key
	 * @return boolean
	 */
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().factioncontribute.remove(key);
	}

	public static TTableCache<Long, FactionContributeInfo> getCache()
	{
		return _Tables_.getInstance().factioncontribute.getCache();
	}
	/**
	 * Both select methods fetch the table here, so they work on the same instance the other
	 * wrappers use.
	 */
	public static TTable<Long, FactionContributeInfo> getTable()
	{
		return _Tables_.getInstance().factioncontribute;
	}



	public static FactionContributeInfo select(Long key)
	{
		TTable<Long, FactionContributeInfo> table = getTable();
		// Local lookup first; only a null result leads to the TField read below.
		FactionContributeInfo value = (FactionContributeInfo)table.selectLocal(key);
		if (null == value)
		{
			value = (FactionContributeInfo)table.select(key,
					new TField<FactionContributeInfo, FactionContributeInfo>()
					{
						public FactionContributeInfo get(final FactionContributeInfo v) { return v.toPoolData(); }
					});
			// Without this addLocal, every select for the key would repeat the table read.
			table.addLocal(key, value);
		}
		return value;
	}

public static Map<Long, ContributeRoleInfo> selectFactioncontributerole(Long key)
	{
		TTable<Long, FactionContributeInfo> table = getTable();
		FactionContributeInfo value = (FactionContributeInfo)table.selectLocal(key);
		if (null != value)
		{
			// On a local hit the map comes from getFactioncontributerole. Through the table it
			// comes from getFactioncontributeroleAsData. The raw Map cast is unchecked, so the
			// element types rest on those getters.
			return (Map)value.getFactioncontributerole();
		}
		else
		{
			return (Map)table.select(key,
					new TField<FactionContributeInfo, Map<Long, ContributeRoleInfo>>()
					{
						public Map<Long, ContributeRoleInfo> get(final FactionContributeInfo v) { return v.getFactioncontributeroleAsData(); }
					});
		}
	}
}

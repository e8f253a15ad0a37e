/*
 * Static access to the factioncontributerole table in _Tables_, mapping a Long key to
 * FactionContributeRoleInfo. Writes and plain reads go straight to the table. select returns the
 * whole record: a selectLocal hit is returned as is, while a miss is read through table.select as
 * toPoolData and stored with addLocal. The five field selectors share the local-first lookup but
 * return a single field. When reading through the table they use the AsData getter for the map and
 * list fields, and they never store anything locally.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.ContributeAwardInfo;
import xbean.FactionContributeRoleInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factioncontributerole
{
	Factioncontributerole() {}
 
	/**
	 * 获取指定key的value，可能返回null
	 *
	 * @param key
	 * @return 返回指定key的value，没有返回null。
	 */
	public static FactionContributeRoleInfo get(Long key)
	{
		return (FactionContributeRoleInfo)_Tables_.getInstance().factioncontributerole.get(key);
	}

	/**
	 * 获取指定key的value，如果key不存在，返回value，并把{key, value}加入table。
	 * 更多说明参考接口：{@link #get(Long)}
	 *
	 * @param key
	 * @param value
	 * @return key的value或者value
	 */
	public static FactionContributeRoleInfo get(Long key, FactionContributeRoleInfo value)
	{
		return (FactionContributeRoleInfo)_Tables_.getInstance().factioncontributerole.get(key, value);
	}

	/**
	 * 设置一个指定的key的value，可能已经存在或者原来不存在。
	 *
	 * @param key
	 * @param value
	 */
	public static void insert(Long key, FactionContributeRoleInfo value)
	{
		_Tables_.getInstance().factioncontributerole.insert(key, value);
	}

	/**
	 * 删除一个指定的key的value
	 *
	 * @param key
	 */
	public static void delete(Long key)
	{
		_Tables_.getInstance().factioncontributerole.delete(key);
	}

	/**
	 * 添加一个指定的kv, 如果key已经存在，返回false, 插入成功返回true。
	 *
	 * @param key
	 * @param value
	 * @return boolean
	 */
	public static boolean add(Long key, FactionContributeRoleInfo value)
	{
		return _Tables_.getInstance().factioncontributerole.add(key, value);
	}

	/**
	 * 删除一个指定的key和对应的value。
	 *
	 * @param key
	 * @return boolean
	 */
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().factioncontributerole.remove(key);
	}

	public static TTableCache<Long, FactionContributeRoleInfo> getCache()
	{
		return _Tables_.getInstance().factioncontributerole.getCache();
	}
	/**
	 * Every select method below begins with this call, so all of them consult the same table.
	 */
	public static TTable<Long, FactionContributeRoleInfo> getTable()
	{
		return _Tables_.getInstance().factioncontributerole;
	}



	public static FactionContributeRoleInfo select(Long key)
	{
		TTable<Long, FactionContributeRoleInfo> table = getTable();
		FactionContributeRoleInfo value = (FactionContributeRoleInfo)table.selectLocal(key);
		// A null from selectLocal means the record is not held locally, so the callback path runs.
		if (null == value)
		{
			value = (FactionContributeRoleInfo)table.select(key,
					new TField<FactionContributeRoleInfo, FactionContributeRoleInfo>()
					{
						public FactionContributeRoleInfo get(final FactionContributeRoleInfo v) { return v.toPoolData(); }
					});
			// Keeps the fetched record so later selectLocal checks for this key find it, including
			// those made by the field selectors below.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns Integer. The local branch calls getHelpcount on the held record; the table branch
	 * runs the same getter inside the TField.
	 */
	public static Integer selectHelpcount(Long key)
	{
		TTable<Long, FactionContributeRoleInfo> table = getTable();
		FactionContributeRoleInfo value = (FactionContributeRoleInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getHelpcount();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionContributeRoleInfo, Integer>()
					{
						public Integer get(final FactionContributeRoleInfo v) { return v.getHelpcount(); }
					});
		}
	}

	/**
	 * Same two-branch read for lasthelptime, typed Long.
	 */
	public static Long selectLasthelptime(Long key)
	{
		TTable<Long, FactionContributeRoleInfo> table = getTable();
		FactionContributeRoleInfo value = (FactionContributeRoleInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Long)value.getLasthelptime();
		}
		else
		{
			return (Long)table.select(key,
					new TField<FactionContributeRoleInfo, Long>()
					{
						public Long get(final FactionContributeRoleInfo v) { return v.getLasthelptime(); }
					});
		}
	}

/**
 * Map result: the local branch returns getAskcount while the table branch returns
 * getAskcountAsData, and both raw Map casts are unchecked.
 */
public static Map<Integer, Integer> selectAskcount(Long key)
	{
		TTable<Long, FactionContributeRoleInfo> table = getTable();
		FactionContributeRoleInfo value = (FactionContributeRoleInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Map)value.getAskcount();
		}
		else
		{
			return (Map)table.select(key,
					new TField<FactionContributeRoleInfo, Map<Integer, Integer>>()
					{
						public Map<Integer, Integer> get(final FactionContributeRoleInfo v) { return v.getAskcountAsData(); }
					});
		}
	}

	/**
	 * lastasktime read with the same local-first lookup, typed Long.
	 */
	public static Long selectLastasktime(Long key)
	{
		TTable<Long, FactionContributeRoleInfo> table = getTable();
		FactionContributeRoleInfo value = (FactionContributeRoleInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Long)value.getLastasktime();
		}
		else
		{
			return (Long)table.select(key,
					new TField<FactionContributeRoleInfo, Long>()
					{
						public Long get(final FactionContributeRoleInfo v) { return v.getLastasktime(); }
					});
		}
	}

	/**
	 * List field: a local hit uses getAwardlist, the table path uses getAwardlistAsData, and the
	 * raw List cast bypasses the generic type check. A miss is not cached, so each call for a key
	 * not held locally reads through table.select.
	 */
	public static List<ContributeAwardInfo> selectAwardlist(Long key)
	{
		TTable<Long, FactionContributeRoleInfo> table = getTable();
		FactionContributeRoleInfo value = (FactionContributeRoleInfo)table.selectLocal(key);
		if (null != value)
		{
			return (List)value.getAwardlist();
		}
		else
		{
			return (List)table.select(key,
					new TField<FactionContributeRoleInfo, List<ContributeAwardInfo>>()
					{
						public List<ContributeAwardInfo> get(final FactionContributeRoleInfo v) { return v.getAwardlistAsData(); }
					});
		}
	}
}

/*
 * Static facade over the factionconstructions table in the _Tables_ singleton, mapping a Long key
 * to a FactionConstructionInfo record. Plain get, insert, delete, add and remove calls delegate to
 * that table unchanged. select returns the whole record: it checks the table's local store first
 * and, on a miss, reads through table.select with toPoolData and caches the result with addLocal.
 * Each selectX method reads one field the same way: a local hit is answered from the held record,
 * otherwise a TField callback extracts just that field through table.select, and nothing is cached
 * locally.
 */
package xtable;

import java.util.Map;

import xbean.FactionConstructionInfo;
import xbean.Stockbuffeffect;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factionconstructions
{
	/**
	 * No instances are needed; the constructor is package-private and every member is static.
	 */
	Factionconstructions() {}
 
	/**
	 * 获取指定key的value，可能返回null
	 *
	 * @param key
	 * @return 返回指定key的value，没有返回null。
	 */
	public static FactionConstructionInfo get(Long key)
	{
		return (FactionConstructionInfo)_Tables_.getInstance().factionconstructions.get(key);
	}

	/**
	 * 获取指定key的value，如果key不存在，返回value，并把{key, value}加入table。
	 * 更多说明参考接口：{@link #get(Long)}
	 *
	 * @param key
	 * @param value
	 * @return key的value或者value
	 */
	public static FactionConstructionInfo get(Long key, FactionConstructionInfo value)
	{
		return (FactionConstructionInfo)_Tables_.getInstance().factionconstructions.get(key, value);
	}

	/**
	 * 设置一个指定的key的value，可能已经存在或者原来不存在。
	 *
	 * @param key
	 * @param value
	 */
	public static void insert(Long key, FactionConstructionInfo value)
	{
		_Tables_.getInstance().factionconstructions.insert(key, value);
	}

	/**
	 * 删除一个指定的key的value
	 *
	 * @param key
	 */
	public static void delete(Long key)
	{
		_Tables_.getInstance().factionconstructions.delete(key);
	}

	/**
	 * 添加一个指定的kv, 如果key已经存在，返回false, 插入成功返回true。
	 *
	 * @param key
	 * @param value
	 * @return boolean
	 */
	public static boolean add(Long key, FactionConstructionInfo value)
	{
		return _Tables_.getInstance().factionconstructions.add(key, value);
	}

	/**
	 * 删除一个指定的key和对应的value。
	 *
	 * @param key
	 * @return boolean
	 */
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().factionconstructions.remove(key);
	}

	/**
	 * Returns the cache object of the same table that all the other methods in this class use.
	 */
	public static TTableCache<Long, FactionConstructionInfo> getCache()
	{
		return _Tables_.getInstance().factionconstructions.getCache();
	}
	/**
	 * Returns the raw table; every select method below starts from this call, so all of them work
	 * on one shared instance.
	 */
	public static TTable<Long, FactionConstructionInfo> getTable()
	{
		return _Tables_.getInstance().factionconstructions;
	}



	public static FactionConstructionInfo select(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		// selectLocal is tried first, so a record already held locally avoids the callback path
		// below.
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null == value)
		{
			// On a miss the TField runs against the stored record and returns its toPoolData
			// result, which becomes both the cached entry and the return value.
			value = (FactionConstructionInfo)table.select(key,
					new TField<FactionConstructionInfo, FactionConstructionInfo>()
					{
						public FactionConstructionInfo get(final FactionConstructionInfo v) { return v.toPoolData(); }
					});
			// Stores the fetched value under the key, so later select or selectX calls that check
			// selectLocal for this key take the local branch.
			table.addLocal(key, value);
		}
		return value;
	}

/**
 * Reads only the factionmoney field. A miss adds nothing locally, so repeated calls for a key that
 * is not held locally each go through table.select.
 */
public static Integer selectFactionmoney(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			// Both branches return Integer, so the caller gets the same type whether the record
			// was local or read through the table.
			return (Integer)value.getFactionmoney();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getFactionmoney(); }
					});
		}
	}

	/**
	 * Reads lossday with the same local-first lookup as selectFactionmoney; the TField runs only
	 * when selectLocal returns null.
	 */
	public static Integer selectLossday(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getLossday();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getLossday(); }
					});
		}
	}

	/**
	 * Same two-branch read for the construction field.
	 */
	public static Integer selectConstruction(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getConstruction();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getConstruction(); }
					});
		}
	}

	/**
	 * Same two-branch read for the factionglodbar field.
	 */
	public static Integer selectFactionglodbar(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getFactionglodbar();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getFactionglodbar(); }
					});
		}
	}

	/**
	 * Same two-branch read for factionstealedmoney, returned as Integer.
	 */
	public static Integer selectFactionstealedmoney(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getFactionstealedmoney();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getFactionstealedmoney(); }
					});
		}
	}

	/**
	 * Returns Long rather than Integer. The TField type argument must match what the getter
	 * yields, or the anonymous class will not compile.
	 */
	public static Long selectLaststealtime(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Long)value.getLaststealtime();
		}
		else
		{
			return (Long)table.select(key,
					new TField<FactionConstructionInfo, Long>()
					{
						public Long get(final FactionConstructionInfo v) { return v.getLaststealtime(); }
					});
		}
	}

/**
 * For this map field the branches use different getters: getStockbuff on a local hit and
 * getStockbuffAsData through the table. The raw Map cast is unchecked, so the declared
 * Map<Integer, Stockbuffeffect> element types are not verified at runtime.
 */
public static Map<Integer, Stockbuffeffect> selectStockbuff(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Map)value.getStockbuff();
		}
		else
		{
			return (Map)table.select(key,
					new TField<FactionConstructionInfo, Map<Integer, Stockbuffeffect>>()
					{
						public Map<Integer, Stockbuffeffect> get(final FactionConstructionInfo v) { return v.getStockbuffAsData(); }
					});
		}
	}

	/**
	 * Same local-first read for lastweekfactionmoney.
	 */
	public static Integer selectLastweekfactionmoney(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getLastweekfactionmoney();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getLastweekfactionmoney(); }
					});
		}
	}

	/**
	 * Same local-first read for thisweekfactionmoney.
	 */
	public static Integer selectThisweekfactionmoney(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getThisweekfactionmoney();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getThisweekfactionmoney(); }
					});
		}
	}

	/**
	 * Long-typed read of moveweekfactionmoneytime, with the same two branches.
	 */
	public static Long selectMoveweekfactionmoneytime(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Long)value.getMoveweekfactionmoneytime();
		}
		else
		{
			return (Long)table.select(key,
					new TField<FactionConstructionInfo, Long>()
					{
						public Long get(final FactionConstructionInfo v) { return v.getMoveweekfactionmoneytime(); }
					});
		}
	}

	/**
	 * Integer read of yesterdayfactionmoney through the same lookup.
	 */
	public static Integer selectYesterdayfactionmoney(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getYesterdayfactionmoney();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getYesterdayfactionmoney(); }
					});
		}
	}

	/**
	 * Integer read of todayfactionmoney through the same lookup.
	 */
	public static Integer selectTodayfactionmoney(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getTodayfactionmoney();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getTodayfactionmoney(); }
					});
		}
	}

	/**
	 * Long-typed read of movedayfactionmoneytime.
	 */
	public static Long selectMovedayfactionmoneytime(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Long)value.getMovedayfactionmoneytime();
		}
		else
		{
			return (Long)table.select(key,
					new TField<FactionConstructionInfo, Long>()
					{
						public Long get(final FactionConstructionInfo v) { return v.getMovedayfactionmoneytime(); }
					});
		}
	}

	/**
	 * Integer read of factionstealmoney; note it differs from selectFactionstealedmoney above.
	 */
	public static Integer selectFactionstealmoney(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Integer)value.getFactionstealmoney();
		}
		else
		{
			return (Integer)table.select(key,
					new TField<FactionConstructionInfo, Integer>()
					{
						public Integer get(final FactionConstructionInfo v) { return v.getFactionstealmoney(); }
					});
		}
	}

	/**
	 * Long-typed read of the aim field.
	 */
	public static Long selectAim(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Long)value.getAim();
		}
		else
		{
			return (Long)table.select(key,
					new TField<FactionConstructionInfo, Long>()
					{
						public Long get(final FactionConstructionInfo v) { return v.getAim(); }
					});
		}
	}

	/**
	 * Last of the per-field readers. A new field reader needs the same three steps: getTable,
	 * selectLocal with a direct getter on a hit, then select with a TField that calls that field's
	 * getter.
	 */
	public static Long selectBossid(Long key)
	{
		TTable<Long, FactionConstructionInfo> table = getTable();
		FactionConstructionInfo value = (FactionConstructionInfo)table.selectLocal(key);
		if (null != value)
		{
			return (Long)value.getBossid();
		}
		else
		{
			return (Long)table.select(key,
					new TField<FactionConstructionInfo, Long>()
					{
						public Long get(final FactionConstructionInfo v) { return v.getBossid(); }
					});
		}
	}
}

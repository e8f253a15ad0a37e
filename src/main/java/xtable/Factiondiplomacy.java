/*
 * Static access to the factiondiplomacy table in _Tables_, keyed by Long with FactionDiplomacy
 * values. The get, insert, delete, add and remove wrappers forward to the table unchanged. select
 * returns the whole record, preferring the local store and otherwise reading toPoolData through
 * table.select and storing it with addLocal. selectLeagues, selectAntagonizes and
 * selectAntagonizeds each return one collection field. Each takes the plain getter on a local hit
 * and the AsData getter through the table, without adding to the local store.
 */
package xtable;

import java.util.Map;
import java.util.Set;

import xbean.FactionDiplomacy;
import xbean.FactionRelation;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factiondiplomacy
{
	Factiondiplomacy() {}
 
	/**
	 * 获取指定key的value，可能返回null
	 *
	 * @param key
	 * @return 返回指定key的value，没有返回null。
	 */
	public static FactionDiplomacy get(Long key)
	{
		return (FactionDiplomacy)_Tables_.getInstance().factiondiplomacy.get(key);
	}

	/**
	 * 获取指定key的value，如果key不存在，返回value，并把{key, value}加入table。
	 * 更多说明参考接口：{@link #get(Long)}
	 *
	 * @param key
	 * @param value
	 * @return key的value或者value
	 */
	public static FactionDiplomacy get(Long key, FactionDiplomacy value)
	{
		return (FactionDiplomacy)_Tables_.getInstance().factiondiplomacy.get(key, value);
	}

	/**
	 * 设置一个指定的key的value，可能已经存在或者原来不存在。
	 *
	 * @param key
	 * @param value
	 */
	public static void insert(Long key, FactionDiplomacy value)
	{
		_Tables_.getInstance().factiondiplomacy.insert(key, value);
	}

	/**
	 * 删除一个指定的key的value
	 *
	 * @param key
	 */
	public static void delete(Long key)
	{
		_Tables_.getInstance().factiondiplomacy.delete(key);
	}

	/**
	 * 添加一个指定的kv, 如果key已经存在，返回false, 插入成功返回true。
	 *
	 * @param key
	 * @param value
	 * @return boolean
	 */
	public static boolean add(Long key, FactionDiplomacy value)
	{
		return _Tables_.getInstance().factiondiplomacy.add(key, value);
	}

	/**
	 * 删除一个指定的key和对应的value。
	 *
	 * @param key
	 * @return boolean
	 */
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().factiondiplomacy.remove(key);
	}

	public static TTableCache<Long, FactionDiplomacy> getCache()
	{
		return _Tables_.getInstance().factiondiplomacy.getCache();
	}
	/**
	 * All select methods start from this instance.
	 */
	public static TTable<Long, FactionDiplomacy> getTable()
	{
		return _Tables_.getInstance().factiondiplomacy;
	}



	public static FactionDiplomacy select(Long key)
	{
		TTable<Long, FactionDiplomacy> table = getTable();
		FactionDiplomacy value = (FactionDiplomacy)table.selectLocal(key);
		if (null == value)
		{
			value = (FactionDiplomacy)table.select(key,
					new TField<FactionDiplomacy, FactionDiplomacy>()
					{
						public FactionDiplomacy get(final FactionDiplomacy v) { return v.toPoolData(); }
					});
			// Caches the fetched record so that a later selectLocal for this key hits.
			table.addLocal(key, value);
		}
		return value;
	}

/**
 * A local hit returns getLeagues from the held record; a miss runs getLeaguesAsData inside the
 * TField. The raw Map cast is unchecked.
 */
public static Map<Long, FactionRelation> selectLeagues(Long key)
	{
		TTable<Long, FactionDiplomacy> table = getTable();
		FactionDiplomacy value = (FactionDiplomacy)table.selectLocal(key);
		if (null != value)
		{
			return (Map)value.getLeagues();
		}
		else
		{
			return (Map)table.select(key,
					new TField<FactionDiplomacy, Map<Long, FactionRelation>>()
					{
						public Map<Long, FactionRelation> get(final FactionDiplomacy v) { return v.getLeaguesAsData(); }
					});
		}
	}

/**
 * Same shape as selectLeagues, over the antagonizes map, with the same Long-to-FactionRelation
 * types.
 */
public static Map<Long, FactionRelation> selectAntagonizes(Long key)
	{
		TTable<Long, FactionDiplomacy> table = getTable();
		FactionDiplomacy value = (FactionDiplomacy)table.selectLocal(key);
		if (null != value)
		{
			return (Map)value.getAntagonizes();
		}
		else
		{
			return (Map)table.select(key,
					new TField<FactionDiplomacy, Map<Long, FactionRelation>>()
					{
						public Map<Long, FactionRelation> get(final FactionDiplomacy v) { return v.getAntagonizesAsData(); }
					});
		}
	}

	/**
	 * The only selector here that returns a Set<Long>. The local branch uses getAntagonizeds and
	 * the table branch uses getAntagonizedsAsData, both behind an unchecked raw Set cast.
	 */
	public static Set<Long> selectAntagonizeds(Long key)
	{
		TTable<Long, FactionDiplomacy> table = getTable();
		FactionDiplomacy value = (FactionDiplomacy)table.selectLocal(key);
		if (null != value)
		{
			return (Set)value.getAntagonizeds();
		}
		else
		{
			return (Set)table.select(key,
					new TField<FactionDiplomacy, Set<Long>>()
					{
						public Set<Long> get(final FactionDiplomacy v) { return v.getAntagonizedsAsData(); }
					});
		}
	}
}

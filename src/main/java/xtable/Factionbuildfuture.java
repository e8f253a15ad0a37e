package xtable;

import xbean.FactionBuildFutureInfo;

import xdb.TTable;
import xdb.TTableCache;

/**
 * Static access to the factionbuildfuture table keyed by Long. Every call looks the table up
 * through _Tables_.getInstance() when it runs, so this class keeps no table reference of its own.
 */
public class Factionbuildfuture
{
	/**
	 * Package-private, so only code in xtable can create an instance. All members are static, so
	 * there is no reason to create one.
	 */
	Factionbuildfuture() {}
 
	/**
	 * 获取指定key的value，可能返回null
	 *
	 * @param key
	 * @return 返回指定key的value，没有返回null。
	 */
	public static FactionBuildFutureInfo get(Long key)
	{
		return (FactionBuildFutureInfo)_Tables_.getInstance().factionbuildfuture.get(key);
	}

	/**
	 * 获取指定key的value，如果key不存在，返回value，并把{key, value}加入table。
	 * 更多说明参考接口：{@link #get(Long)}
	 *
	 * @param key
	 * @param value
	 * @return key的value或者value
	 */
	public static FactionBuildFutureInfo get(Long key, FactionBuildFutureInfo value)
	{
		return (FactionBuildFutureInfo)_Tables_.getInstance().factionbuildfuture.get(key, value);
	}

	/**
	 * 设置一个指定的key的value，可能已经存在或者原来不存在。
	 *
	 * @param key
	 * @param value
	 */
	public static void insert(Long key, FactionBuildFutureInfo value)
	{
		_Tables_.getInstance().factionbuildfuture.insert(key, value);
	}

	/**
	 * 删除一个指定的key的value
	 *
	 * @param key
	 */
	public static void delete(Long key)
	{
		_Tables_.getInstance().factionbuildfuture.delete(key);
	}

	/**
	 * 添加一个指定的kv, 如果key已经存在，返回false, 插入成功返回true。
	 *
	 * @param key
	 * @param value
	 * @return boolean
	 */
	public static boolean add(Long key, FactionBuildFutureInfo value)
	{
		return _Tables_.getInstance().factionbuildfuture.add(key, value);
	}

	/**
	 * 删除一个指定的key和对应的value。
	 *
	 * @param key
	 * @return boolean
	 */
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().factionbuildfuture.remove(key);
	}

	public static TTableCache<Long, FactionBuildFutureInfo> getCache()
	{
		return _Tables_.getInstance().factionbuildfuture.getCache();
	}
	public static TTable<Long, FactionBuildFutureInfo> getTable()
	{
		return _Tables_.getInstance().factionbuildfuture;
	}
}

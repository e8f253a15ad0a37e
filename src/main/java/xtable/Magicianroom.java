/*
 * Static access layer over the magicianroom table held by the _Tables_ singleton, which maps Long
 * keys to xbean.MagicianRoomInfo records. Each method fetches the table through
 * _Tables_.getInstance() on every call, so all callers work on one shared table and its cache. New
 * keys come from the table's AutoKey, and insert(value) chains nextKey into insert(key, value).
 * Reads come in two kinds: get passes straight through to the table, while select and the
 * per-field selectors check selectLocal first and only then run a TField projection against the
 * table.
 */
package xtable;

import java.util.Set;

import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

public class Magicianroom
{
	/**
	 * The constructor is package-private and the class holds no instance state, so code outside
	 * xtable uses it only through its static methods.
	 */
	Magicianroom()
	{
	}
	
	public static AutoKey<Long> getAutoKey()
	{
		return _Tables_.getInstance().magicianroom.getAutoKey();
	}
	
	/**
	 * Draws from the same AutoKey that getAutoKey returns, so callers that use both share one key
	 * sequence.
	 */
	public static Long nextKey()
	{
		return getAutoKey().next();
	}
	
	/**
	 * The key is generated before the record is stored and is returned so the caller can address
	 * the new row later; the actual write is done by insert(key, value).
	 */
	public static Long insert(xbean.MagicianRoomInfo value)
	{
		Long key = nextKey();
		insert(key, value);
		return key;
	}
	
	public static xbean.MagicianRoomInfo get(Long key)
	{
		return (xbean.MagicianRoomInfo)_Tables_.getInstance().magicianroom.get(key);
	}
	
	public static xbean.MagicianRoomInfo get(Long key, xbean.MagicianRoomInfo value)
	{
		return (xbean.MagicianRoomInfo)_Tables_.getInstance().magicianroom.get(key, value);
	}
	
	public static void insert(Long key, xbean.MagicianRoomInfo value)
	{
		_Tables_.getInstance().magicianroom.insert(key, value);
	}
	
	public static void delete(Long key)
	{
		_Tables_.getInstance().magicianroom.delete(key);
	}
	
	/**
	 * Unlike insert, this reports its outcome to the caller as a boolean.
	 */
	public static boolean add(Long key, xbean.MagicianRoomInfo value)
	{
		return _Tables_.getInstance().magicianroom.add(key, value);
	}
	
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().magicianroom.remove(key);
	}
	
	public static TTableCache<Long, xbean.MagicianRoomInfo> getCache()
	{
		return _Tables_.getInstance().magicianroom.getCache();
	}
	
	public static TTable<Long, xbean.MagicianRoomInfo> getTable()
	{
		return _Tables_.getInstance().magicianroom;
	}

	/**
	 * Tries the local view first. On a miss it reads the record through a TField that returns
	 * v.toPoolData(), then passes that result to addLocal under the same key, which pairs with the
	 * selectLocal check above. Only this whole-record select calls addLocal; the field selectors
	 * below never do.
	 */
	public static xbean.MagicianRoomInfo select(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new xdb.TField<xbean.MagicianRoomInfo, xbean.MagicianRoomInfo>()
			{
				@Override
				public xbean.MagicianRoomInfo get(xbean.MagicianRoomInfo v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * On a local hit it returns getRoleids() from the local record, but on a miss the projection
	 * returns getRoleidsAsData(), so the two branches use different getters. A miss is not
	 * recorded locally, so every miss runs the table projection again.
	 */
	public static Set<Long> selectRoleids(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getRoleids();
		}
		return table.select(key, new xdb.TField<xbean.MagicianRoomInfo, Set<Long>>()
		{
			@Override
			public Set<Long> get(xbean.MagicianRoomInfo v)
			{
				return v.getRoleidsAsData();
			}
		});
	}

	/**
	 * Has the same two-branch shape as selectRoleids, applied to the leader id set.
	 */
	public static Set<Long> selectLeaderids(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getLeaderids();
		}
		return table.select(key, new xdb.TField<xbean.MagicianRoomInfo, Set<Long>>()
		{
			@Override
			public Set<Long> get(xbean.MagicianRoomInfo v)
			{
				return v.getLeaderidsAsData();
			}
		});
	}

	public static Set<Long> selectPvenpckeys(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getPvenpckeys();
		}
		return table.select(key, new xdb.TField<xbean.MagicianRoomInfo, Set<Long>>()
		{
			@Override
			public Set<Long> get(xbean.MagicianRoomInfo v)
			{
				return v.getPvenpckeysAsData();
			}
		});
	}

	/**
	 * For this scalar field, both branches call getSceneid(), so only the path to the record
	 * differs.
	 */
	public static Long selectSceneid(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getSceneid();
		}
		return table.select(key, new xdb.TField<xbean.MagicianRoomInfo, Long>()
		{
			@Override
			public Long get(xbean.MagicianRoomInfo v)
			{
				return v.getSceneid();
			}
		});
	}

	public static Integer selectActivityid(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getActivityid();
		}
		return table.select(key, new xdb.TField<xbean.MagicianRoomInfo, Integer>()
		{
			@Override
			public Integer get(xbean.MagicianRoomInfo v)
			{
				return v.getActivityid();
			}
		});
	}

	public static Long selectPvpfuturekey(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getPvpfuturekey();
		}
		return table.select(key, new xdb.TField<xbean.MagicianRoomInfo, Long>()
		{
			@Override
			public Long get(xbean.MagicianRoomInfo v)
			{
				return v.getPvpfuturekey();
			}
		});
	}

	public static Long selectMatchfuturekey(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getMatchfuturekey();
		}
		return table.select(key, new xdb.TField<xbean.MagicianRoomInfo, Long>()
		{
			@Override
			public Long get(xbean.MagicianRoomInfo v)
			{
				return v.getMatchfuturekey();
			}
		});
	}

	/**
	 * Follows the same local-then-table pattern. Calling several of these field selectors for one
	 * key on a miss runs one table projection per call, whereas select(key) reads the whole record
	 * once.
	 */
	public static Set<Long> selectPvpnpckeys(Long key)
	{
		TTable<Long, xbean.MagicianRoomInfo> table = getTable();
		xbean.MagicianRoomInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getPvpnpckeys();
		}
		return table.select(key, new xdb.TField<xbean.MagicianRoomInfo, Set<Long>>()
		{
			@Override
			public Set<Long> get(xbean.MagicianRoomInfo v)
			{
				return v.getPvpnpckeysAsData();
			}
		});
	}
}

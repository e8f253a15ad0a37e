/*
 * Gives static access to the watchreplyroles table, which maps Long keys to WatchReplyRole
 * records, through the shared _Tables_ instance. Unlike its sibling tables, it has no whole-record
 * select. Single fields are read through selectReplyid or selectProtocolindex, each of which tries
 * selectLocal first and falls back to table.select with a getter callback.
 */
package xtable;

import xbean.WatchReplyRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Watchreplyroles
{
	public static WatchReplyRole get(Long id)
	{
		return _Tables_.getInstance().watchreplyroles.get(id);
	}
	
	public static WatchReplyRole get(Long id, WatchReplyRole defaultRet)
	{
		return _Tables_.getInstance().watchreplyroles.get(id, defaultRet);
	}

	public static void insert(Long id, WatchReplyRole r)
	{
		_Tables_.getInstance().watchreplyroles.insert(id, r);
	}

	public static void delete(Long id)
	{
		_Tables_.getInstance().watchreplyroles.delete(id);
	}
	
	public static boolean add(Long id, WatchReplyRole value)
	{
		return _Tables_.getInstance().watchreplyroles.add(id, value);
	}
	
	public static boolean remove(Long id)
	{
		return _Tables_.getInstance().watchreplyroles.remove(id);
	}
	
	public static TTableCache<Long, WatchReplyRole> getCache()
	{
		return _Tables_.getInstance().watchreplyroles.getCache();
	}
	
	public static TTable<Long, WatchReplyRole> getTable()
	{
		return _Tables_.getInstance().watchreplyroles;
	}
	
	public static Long selectReplyid(Long id)
	{
		TTable<Long, WatchReplyRole> table = getTable();
		WatchReplyRole v = table.selectLocal(id);
		// A local hit is answered from the record that selectLocal returned, and neither path
		// writes anything back with addLocal.
		if (null != v)
		{
			return v.getReplyid();
		}
		return table.select(id, new TField<WatchReplyRole, Long>()
			{
				@Override
				public Long get(WatchReplyRole v)
				{
					return v.getReplyid();
				}
			});
	}
	
	public static Integer selectProtocolindex(Long id)
	{
		TTable<Long, WatchReplyRole> table = getTable();
		WatchReplyRole v = table.selectLocal(id);
		if (null != v)
		{
			return v.getProtocolindex();
		}
		return table.select(id, new TField<WatchReplyRole, Integer>()
			{
				@Override
				public Integer get(WatchReplyRole v)
				{
					return v.getProtocolindex();
				}
			});
	}
	
	/**
	 * The package-private constructor stops instances from being made outside xtable, so all
	 * access goes through the static methods.
	 */
	Watchreplyroles() {}
}

/*
 * Gives static access to the watcherid2reply table, which maps Long keys to WatchReply records,
 * through the shared _Tables_ instance. select fetches the whole record: it tries selectLocal,
 * then table.select with a toPoolData conversion, and keeps the result with addLocal.
 * selectBattletype, selectRound and selectReplyid each return one scalar field by the same lookup
 * order, but store nothing.
 */
package xtable;

import xbean.WatchReply;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Watcherid2reply
{
	public static WatchReply get(Long id)
	{
		return _Tables_.getInstance().watcherid2reply.get(id);
	}
	
	public static WatchReply get(Long id, WatchReply defaultRet)
	{
		return _Tables_.getInstance().watcherid2reply.get(id, defaultRet);
	}

	public static void insert(Long id, WatchReply r)
	{
		_Tables_.getInstance().watcherid2reply.insert(id, r);
	}

	public static void delete(Long id)
	{
		_Tables_.getInstance().watcherid2reply.delete(id);
	}
	
	public static boolean add(Long id, WatchReply value)
	{
		return _Tables_.getInstance().watcherid2reply.add(id, value);
	}
	
	public static boolean remove(Long id)
	{
		return _Tables_.getInstance().watcherid2reply.remove(id);
	}
	
	public static TTableCache<Long, WatchReply> getCache()
	{
		return _Tables_.getInstance().watcherid2reply.getCache();
	}
	
	public static TTable<Long, WatchReply> getTable()
	{
		return _Tables_.getInstance().watcherid2reply;
	}
	
	public static WatchReply select(Long id)
	{
		TTable<Long, WatchReply> table = getTable();
		WatchReply v = table.selectLocal(id);
		if (null == v)
		{
			// The TField callback receives the stored record and returns its toPoolData
			// conversion, which is what select then returns.
			v = table.select(id, new TField<WatchReply, WatchReply>()
				{
					@Override
					public WatchReply get(WatchReply v)
					{
						return v.toPoolData();
					}
				});
			// addLocal runs only after a miss; a hit in selectLocal returns at once without
			// reading the table.
			table.addLocal(id, v);
		}
		return v;
	}
	
	public static Integer selectBattletype(Long id)
	{
		TTable<Long, WatchReply> table = getTable();
		WatchReply v = table.selectLocal(id);
		// For scalar fields, the same getter serves both the local hit and the table fallback.
		if (null != v)
		{
			return v.getBattletype();
		}
		return table.select(id, new TField<WatchReply, Integer>()
			{
				@Override
				public Integer get(WatchReply v)
				{
					return v.getBattletype();
				}
			});
	}
	
	public static Integer selectRound(Long id)
	{
		TTable<Long, WatchReply> table = getTable();
		WatchReply v = table.selectLocal(id);
		if (null != v)
		{
			return v.getRound();
		}
		return table.select(id, new TField<WatchReply, Integer>()
			{
				@Override
				public Integer get(WatchReply v)
				{
					return v.getRound();
				}
			});
	}
	
	public static Long selectReplyid(Long id)
	{
		TTable<Long, WatchReply> table = getTable();
		WatchReply v = table.selectLocal(id);
		if (null != v)
		{
			return v.getReplyid();
		}
		return table.select(id, new TField<WatchReply, Long>()
			{
				@Override
				public Long get(WatchReply v)
				{
					return v.getReplyid();
				}
			});
	}
	
	Watcherid2reply() {}
}

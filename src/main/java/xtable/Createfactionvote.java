/*
 * Provides static access to the createfactionvote table, which maps a Long key to a
 * CreateFactionVoteInfo record, resolving the table through _Tables_.getInstance() on every call.
 * Writes and plain gets delegate directly. select fetches the whole record, converts it with
 * toPoolData and caches it with addLocal. The field selectors cover factionname, factionaim,
 * endtime, members, iconid, hostid and cost. Each one returns the field from that cached copy when
 * selectLocal finds one, and otherwise pulls just that field through table.select without caching
 * it. Calling select once before several field reads on the same key therefore turns those reads
 * into local lookups.
 */
package xtable;

import xbean.CreateFactionVoteInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public 
class Createfactionvote
{
	/**
	 * Package-private and empty, so outside code reaches the table only through the static
	 * methods.
	 */
	Createfactionvote()
	{
	}

	
	public static CreateFactionVoteInfo get(Long key)
	{
		return (CreateFactionVoteInfo)_Tables_.getInstance().createfactionvote.get(key);
	}

	public static CreateFactionVoteInfo get(Long key, CreateFactionVoteInfo value)
	{
		return (CreateFactionVoteInfo)_Tables_.getInstance().createfactionvote.get(key, value);
	}

	public static void insert(Long key, CreateFactionVoteInfo value)
	{
		_Tables_.getInstance().createfactionvote.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().createfactionvote.delete(key);
	}

	public static boolean add(Long key, CreateFactionVoteInfo value)
	{
		return _Tables_.getInstance().createfactionvote.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().createfactionvote.remove(key);
	}

	public static TTableCache<Long, CreateFactionVoteInfo> getCache()
	{
		return _Tables_.getInstance().createfactionvote.getCache();
	}

	public static TTable<Long, CreateFactionVoteInfo> getTable()
	{
		return _Tables_.getInstance().createfactionvote;
	}

	public static CreateFactionVoteInfo select(Long key)
	{
		TTable<Long, CreateFactionVoteInfo> table = getTable();
		// Example: the first select for key 42 misses here, fetches and converts the record and
		// caches it; the second select for 42 returns the cached copy at once.
		CreateFactionVoteInfo value = (CreateFactionVoteInfo)table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new TField<CreateFactionVoteInfo, CreateFactionVoteInfo>()
			{
				public CreateFactionVoteInfo get(CreateFactionVoteInfo v)
				{
					return v.toPoolData();
				}
			});
			// This is the only place in the class that fills the local lookup; none of the field
			// selectors below call addLocal.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the name String from the cached record if present, otherwise reads getFactionname
	 * through table.select.
	 */
	public static String selectFactionname(Long key)
	{
		TTable<Long, CreateFactionVoteInfo> table = getTable();
		CreateFactionVoteInfo value = (CreateFactionVoteInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionname();
		else
			return table.select(key, new TField<CreateFactionVoteInfo, String>()
			{ 
				public String get(CreateFactionVoteInfo v)
				{
					return v.getFactionname();
				}
			});
	}

	public static String selectFactionaim(Long key)
	{
		TTable<Long, CreateFactionVoteInfo> table = getTable();
		CreateFactionVoteInfo value = (CreateFactionVoteInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionaim();
		else
			return table.select(key, new TField<CreateFactionVoteInfo, String>()
			{ 
				public String get(CreateFactionVoteInfo v)
				{
					return v.getFactionaim();
				}
			});
	}

	/**
	 * The end time comes back as a boxed Long taken from whichever path applied.
	 */
	public static Long selectEndtime(Long key)
	{
		TTable<Long, CreateFactionVoteInfo> table = getTable();
		CreateFactionVoteInfo value = (CreateFactionVoteInfo)table.selectLocal(key);
		if (null != value)
			return value.getEndtime();
		else
			return table.select(key, new TField<CreateFactionVoteInfo, Long>()
			{ 
				public Long get(CreateFactionVoteInfo v)
				{
					return v.getEndtime();
				}
			});
	}

	/**
	 * The members map has Long keys and Integer values; a hit returns getMembers on the cached
	 * record, while a miss returns getMembersAsData, a different getter from the local path.
	 */
	public static java.util.Map<Long, Integer> selectMembers(Long key)
	{
		TTable<Long, CreateFactionVoteInfo> table = getTable();
		CreateFactionVoteInfo value = (CreateFactionVoteInfo)table.selectLocal(key);
		if (null != value)
			return value.getMembers();
		else
			return table.select(key, new TField<CreateFactionVoteInfo, java.util.Map<Long, Integer>>()
			{ 
				public java.util.Map<Long, Integer> get(CreateFactionVoteInfo v)
				{
					return v.getMembersAsData();
				}
			});
	}

	/**
	 * Same hit-or-select pattern, returning the Integer from getIconid.
	 */
	public static Integer selectIconid(Long key)
	{
		TTable<Long, CreateFactionVoteInfo> table = getTable();
		CreateFactionVoteInfo value = (CreateFactionVoteInfo)table.selectLocal(key);
		if (null != value)
			return value.getIconid();
		else
			return table.select(key, new TField<CreateFactionVoteInfo, Integer>()
			{ 
				public Integer get(CreateFactionVoteInfo v)
				{
					return v.getIconid();
				}
			});
	}

	/**
	 * Reads the Long host id, locally when select has already cached this key.
	 */
	public static Long selectHostid(Long key)
	{
		TTable<Long, CreateFactionVoteInfo> table = getTable();
		CreateFactionVoteInfo value = (CreateFactionVoteInfo)table.selectLocal(key);
		if (null != value)
			return value.getHostid();
		else
			return table.select(key, new TField<CreateFactionVoteInfo, Long>()
			{ 
				public Long get(CreateFactionVoteInfo v)
				{
					return v.getHostid();
				}
			});
	}

	/**
	 * Returns cost as an Integer; on a miss every call reaches table.select again because nothing
	 * is cached here.
	 */
	public static Integer selectCost(Long key)
	{
		TTable<Long, CreateFactionVoteInfo> table = getTable();
		CreateFactionVoteInfo value = (CreateFactionVoteInfo)table.selectLocal(key);
		if (null != value)
			return value.getCost();
		else
			return table.select(key, new TField<CreateFactionVoteInfo, Integer>()
			{ 
				public Integer get(CreateFactionVoteInfo v)
				{
					return v.getCost();
				}
			});
	}

}
// Java end

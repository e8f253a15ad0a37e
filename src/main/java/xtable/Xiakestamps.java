/*
 * Static access to the xiakestamps table of the _Tables_ singleton, which maps Long keys to
 * XiakeStamp records; new keys can come from the table's AutoKey. Writes and lookups are passed
 * straight to the table. The select methods check selectLocal first and fall back to a table
 * select through a TField. Only the full-record select keeps its result locally, with addLocal.
 */
package xtable;

import xbean.StampAddAttr;
import xbean.XiakeStamp;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

public class Xiakestamps
{
	Xiakestamps()
	{
	}
	
	/**
	 * Returns the table's own key generator; nextKey, and through it the one-argument insert, both
	 * draw keys from it.
	 */
	public static AutoKey<java.lang.Long> getAutoKey()
	{
		return _Tables_.getInstance().xiakestamps.getAutoKey();
	}

	public static java.lang.Long nextKey()
	{
		return getAutoKey().next();
	}
	
	/**
	 * Draws a fresh key from nextKey before writing, stores the stamp under that key, then returns
	 * it so the caller can read the row back later.
	 */
	public static java.lang.Long insert(XiakeStamp value)
	{
		java.lang.Long next = nextKey();
		insert(next, value);
		return next;
	}

	public static XiakeStamp get(java.lang.Long key)
	{
		return _Tables_.getInstance().xiakestamps.get(key);
	}

	public static XiakeStamp get(java.lang.Long key, XiakeStamp value)
	{
		return _Tables_.getInstance().xiakestamps.get(key, value);
	}

	public static void insert(java.lang.Long key, XiakeStamp value)
	{
		_Tables_.getInstance().xiakestamps.insert(key, value);
	}
	
	public static void delete(java.lang.Long key)
	{
		_Tables_.getInstance().xiakestamps.delete(key);
	}

	public static boolean add(java.lang.Long key, XiakeStamp value)
	{
		return _Tables_.getInstance().xiakestamps.add(key, value);
	}

	public static boolean remove(java.lang.Long key)
	{
		return _Tables_.getInstance().xiakestamps.remove(key);
	}

	public static TTableCache<java.lang.Long, XiakeStamp> getCache()
	{
		return _Tables_.getInstance().xiakestamps.getCache();
	}
	
	public static TTable<java.lang.Long, XiakeStamp> getTable()
	{
		return _Tables_.getInstance().xiakestamps;
	}

	/**
	 * On a local miss, the stamp is converted with toPoolData inside the table select and then
	 * passed to addLocal, so the next select for this key is served by selectLocal.
	 */
	public static XiakeStamp select(java.lang.Long key)
	{
		TTable<java.lang.Long, XiakeStamp> table = getTable();
		XiakeStamp value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new TField<XiakeStamp, XiakeStamp>() {
				
				@Override
				public XiakeStamp get(XiakeStamp v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		
		return value;
	}

	/**
	 * Each field reader uses the local copy when one exists. On a miss, the TField reads only the
	 * requested field, and nothing is stored locally, so repeated misses each select again.
	 */
	public static java.lang.Integer selectStamplevel(java.lang.Long key)
	{
		TTable<java.lang.Long, XiakeStamp> table = getTable();
		XiakeStamp value = table.selectLocal(key);
		if (null != value)
		{
			return value.getStamplevel();
		}
			
		return table.select(key, new TField<XiakeStamp, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(XiakeStamp v)
			{
				return v.getStamplevel();
			}
		});
	}

	/**
	 * A local hit returns getStampattr() directly; a miss returns the getStampattrAsData() value
	 * read inside the table select.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectStampattr(java.lang.Long key)
	{
		TTable<java.lang.Long, XiakeStamp> table = getTable();
		XiakeStamp value = table.selectLocal(key);
		if (null != value)
		{
			return value.getStampattr();
		}
			
		return table.select(key, new TField<XiakeStamp, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
			
			@Override
			public java.util.Map<java.lang.Integer, java.lang.Integer> get(XiakeStamp v)
			{
				return v.getStampattrAsData();
			}
		});
	}

	public static java.lang.Integer selectCurexp(java.lang.Long key)
	{
		TTable<java.lang.Long, XiakeStamp> table = getTable();
		XiakeStamp value = table.selectLocal(key);
		if (null != value)
		{
			return value.getCurexp();
		}
			
		return table.select(key, new TField<XiakeStamp, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(XiakeStamp v)
			{
				return v.getCurexp();
			}
		});
	}

	/**
	 * Same split as selectStampattr: getStampaddattrs() on a local hit, getStampaddattrsAsData()
	 * on a miss.
	 */
	public static java.util.List<StampAddAttr> selectStampaddattrs(java.lang.Long key)
	{
		TTable<java.lang.Long, XiakeStamp> table = getTable();
		XiakeStamp value = table.selectLocal(key);
		if (null != value)
		{
			return value.getStampaddattrs();
		}
			
		return table.select(key, new TField<XiakeStamp, java.util.List<StampAddAttr>>() {
			
			@Override
			public java.util.List<StampAddAttr> get(XiakeStamp v)
			{
				return v.getStampaddattrsAsData();
			}
		});
	}

}

/*
 * Gives static access to the weiwangrank table, which maps Integer keys to WeiWangRank records,
 * through the shared _Tables_ instance. select returns a whole record: it tries selectLocal, then
 * table.select converted by toPoolData, and stores that result with addLocal. selectInfos returns
 * the Long-keyed map of WeiWangInfo and selectRank returns the list of WeiWangInfo, each by the
 * same lookup order without storing anything.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.WeiWangInfo;
import xbean.WeiWangRank;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Weiwangrank
{
	public static WeiWangRank get(Integer id)
	{
		return _Tables_.getInstance().weiwangrank.get(id);
	}
	
	public static WeiWangRank get(Integer id, WeiWangRank defaultRet)
	{
		return _Tables_.getInstance().weiwangrank.get(id, defaultRet);
	}

	public static void insert(Integer id, WeiWangRank r)
	{
		_Tables_.getInstance().weiwangrank.insert(id, r);
	}

	public static void delete(Integer id)
	{
		_Tables_.getInstance().weiwangrank.delete(id);
	}
	
	public static boolean add(Integer id, WeiWangRank value)
	{
		return _Tables_.getInstance().weiwangrank.add(id, value);
	}
	
	public static boolean remove(Integer id)
	{
		return _Tables_.getInstance().weiwangrank.remove(id);
	}
	
	public static TTableCache<Integer, WeiWangRank> getCache()
	{
		return _Tables_.getInstance().weiwangrank.getCache();
	}
	
	public static TTable<Integer, WeiWangRank> getTable()
	{
		return _Tables_.getInstance().weiwangrank;
	}
	
	public static WeiWangRank select(Integer id)
	{
		TTable<Integer, WeiWangRank> table = getTable();
		WeiWangRank v = table.selectLocal(id);
		if (null == v)
		{
			v = table.select(id, new TField<WeiWangRank, WeiWangRank>()
				{
					@Override
					public WeiWangRank get(WeiWangRank v)
					{
						return v.toPoolData();
					}
				});
			// The value stored here is the toPoolData conversion, not the record that select
			// passed to the callback.
			table.addLocal(id, v);
		}
		return v;
	}
	
	public static Map<Long, WeiWangInfo> selectInfos(Integer id)
	{
		TTable<Integer, WeiWangRank> table = getTable();
		WeiWangRank v = table.selectLocal(id);
		// A local hit returns getInfos, while the fallback returns getInfosAsData, a different
		// accessor.
		if (null != v)
		{
			return v.getInfos();
		}
		return table.select(id, new TField<WeiWangRank, Map<Long, WeiWangInfo>>()
			{
				@Override
				public Map<Long, WeiWangInfo> get(WeiWangRank v)
				{
					return v.getInfosAsData();
				}
			});
	}
	
	public static List<WeiWangInfo> selectRank(Integer id)
	{
		TTable<Integer, WeiWangRank> table = getTable();
		WeiWangRank v = table.selectLocal(id);
		// The list has the same split: getRank on a local hit and getRankAsData through the table.
		if (null != v)
		{
			return v.getRank();
		}
		return table.select(id, new TField<WeiWangRank, List<WeiWangInfo>>()
			{
				@Override
				public List<WeiWangInfo> get(WeiWangRank v)
				{
					return v.getRankAsData();
				}
			});
	}
	
	Weiwangrank() {}
}

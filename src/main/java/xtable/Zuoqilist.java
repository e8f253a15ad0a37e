/*
 * Provides static access to an Integer-keyed table of ZuoqiRankList records, reached through
 * _Tables_.getInstance().zuoqilist. Plain calls pass straight through, while select and
 * selectRecords check selectLocal before falling back to table.select with a TField extractor.
 */
package xtable;

import java.util.List;

import xbean.ZuoqiRankList;
import xbean.ZuoqiRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Zuoqilist
{
	/**
	 * Package-private constructor; the class is used only through its static methods.
	 */
	Zuoqilist()
	{
	}

	public static ZuoqiRankList get(
    Integer key)
    {
		return _Tables_.getInstance().zuoqilist.get(key);
	}
    
    public static ZuoqiRankList get(
    Integer key, ZuoqiRankList value)
    {
		return _Tables_.getInstance().zuoqilist.get(key, value);
	}

	public static void insert(
    Integer key, ZuoqiRankList value)
    {
		_Tables_.getInstance().zuoqilist.insert(key, value);
	}
	
	public static void delete(
    Integer key)
    {
		_Tables_.getInstance().zuoqilist.delete(key);
	}
	
    public static boolean add(
    Integer key, ZuoqiRankList value)
	{
		return _Tables_.getInstance().zuoqilist.add(key, value);
	}
	
	public static boolean remove(
    Integer key)
	{
		return _Tables_.getInstance().zuoqilist.remove(key);
	}

    public static TTableCache<Integer, ZuoqiRankList> getCache()
    {
        return _Tables_.getInstance().zuoqilist.getCache();
    }

    public static TTable<Integer, ZuoqiRankList> getTable()
    {
        return _Tables_.getInstance().zuoqilist;
    }

    /**
     * On a miss, toPoolData is applied to the fetched list inside the TField, and the converted
     * list is both registered with addLocal and returned.
     */
    public static ZuoqiRankList select(Integer key)
    {
        TTable<Integer, ZuoqiRankList> table = getTable();
        ZuoqiRankList value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new TField<ZuoqiRankList, ZuoqiRankList>()
            {
                @Override
                public ZuoqiRankList get(ZuoqiRankList v)
                {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Returns getRecords from a local hit or getRecordsAsData from a fetched record; this method
     * does not call addLocal.
     */
    public static List<ZuoqiRankRecord> selectRecords(Integer key)
    {
        TTable<Integer, ZuoqiRankList> table = getTable();
        ZuoqiRankList value = table.selectLocal(key);
        if (null != value)
            return value.getRecords();
        else
            return table.select(key, new TField<ZuoqiRankList, List<ZuoqiRankRecord>>()
            {
                @Override
                public List<ZuoqiRankRecord> get(ZuoqiRankList v)
                {
                    return v.getRecordsAsData();
                }
            });
    }
}

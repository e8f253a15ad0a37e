/*
 * Offers static access to an Integer-keyed table of ZhenYuShouRankList records, each method
 * reaching the shared table through _Tables_.getInstance().zhenyushoulist. Besides direct
 * pass-through calls, select returns the whole list after checking selectLocal, and selectRecords
 * returns only the records part.
 */
package xtable;

import java.util.List;

import xbean.ZhenYuShouRankList;
import xbean.ZhenYuShouRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Zhenyushoulist
{
	/**
	 * Package-private empty constructor; the class is used only through its static methods.
	 */
	Zhenyushoulist()
	{
	}

	public static ZhenYuShouRankList get(
    Integer key)
    {
		return _Tables_.getInstance().zhenyushoulist.get(key);
	}
    
    public static ZhenYuShouRankList get(
    Integer key, ZhenYuShouRankList value)
    {
		return _Tables_.getInstance().zhenyushoulist.get(key, value);
	}

	public static void insert(
    Integer key, ZhenYuShouRankList value)
    {
		_Tables_.getInstance().zhenyushoulist.insert(key, value);
	}
	
	public static void delete(
    Integer key)
    {
		_Tables_.getInstance().zhenyushoulist.delete(key);
	}
	
    public static boolean add(
    Integer key, ZhenYuShouRankList value)
	{
		return _Tables_.getInstance().zhenyushoulist.add(key, value);
	}
	
	public static boolean remove(
    Integer key)
	{
		return _Tables_.getInstance().zhenyushoulist.remove(key);
	}

    public static TTableCache<Integer, ZhenYuShouRankList> getCache()
    {
        return _Tables_.getInstance().zhenyushoulist.getCache();
    }

    public static TTable<Integer, ZhenYuShouRankList> getTable()
    {
        return _Tables_.getInstance().zhenyushoulist;
    }

    /**
     * On a miss the fetched list is converted with toPoolData, and that converted value is passed
     * to addLocal before being returned.
     */
    public static ZhenYuShouRankList select(Integer key)
    {
        TTable<Integer, ZhenYuShouRankList> table = getTable();
        ZhenYuShouRankList value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new TField<ZhenYuShouRankList, ZhenYuShouRankList>()
            {
                @Override
                public ZhenYuShouRankList get(ZhenYuShouRankList v)
                {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Returns getRecords from a local hit, else getRecordsAsData extracted inside table.select;
     * this method does not call addLocal.
     */
    public static List<ZhenYuShouRankRecord> selectRecords(Integer key)
    {
        TTable<Integer, ZhenYuShouRankList> table = getTable();
        ZhenYuShouRankList value = table.selectLocal(key);
        if (null != value)
            return value.getRecords();
        else
            return table.select(key, new TField<ZhenYuShouRankList, List<ZhenYuShouRankRecord>>()
            {
                @Override
                public List<ZhenYuShouRankRecord> get(ZhenYuShouRankList v)
                {
                    return v.getRecordsAsData();
                }
            });
    }
}

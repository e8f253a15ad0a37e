/*
 * Serves a Long-keyed table of ZhenYuShouRoleInfo records through static methods that reach it via
 * _Tables_.getInstance().zhenyushourole. The write and lookup calls pass straight through. select
 * and the three field readers try selectLocal first, and only on a miss run table.select with a
 * TField that picks out what is wanted.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.Item;
import xbean.PeiYangLanInfo;
import xbean.ZhenYuShouRoleInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Zhenyushourole
{
	/**
	 * Package-private, so instances cannot be made outside xtable; all members are static.
	 */
	Zhenyushourole()
	{
	}

	public static ZhenYuShouRoleInfo get(
    Long key)
    {
		return _Tables_.getInstance().zhenyushourole.get(key);
	}
    
    public static ZhenYuShouRoleInfo get(
    Long key, ZhenYuShouRoleInfo value)
    {
		return _Tables_.getInstance().zhenyushourole.get(key, value);
	}

	public static void insert(
    Long key, ZhenYuShouRoleInfo value)
    {
		_Tables_.getInstance().zhenyushourole.insert(key, value);
	}
	
	public static void delete(
    Long key)
    {
		_Tables_.getInstance().zhenyushourole.delete(key);
	}
	
    public static boolean add(
    Long key, ZhenYuShouRoleInfo value)
	{
		return _Tables_.getInstance().zhenyushourole.add(key, value);
	}
	
	public static boolean remove(
    Long key)
	{
		return _Tables_.getInstance().zhenyushourole.remove(key);
	}

    public static TTableCache<Long, ZhenYuShouRoleInfo> getCache()
    {
        return _Tables_.getInstance().zhenyushourole.getCache();
    }

    public static TTable<Long, ZhenYuShouRoleInfo> getTable()
    {
        return _Tables_.getInstance().zhenyushourole;
    }

    /**
     * A miss fetches the record, converts it with toPoolData inside the TField, then hands the
     * converted value to addLocal under the same key. A local hit skips both steps.
     */
    public static ZhenYuShouRoleInfo select(Long key)
    {
        TTable<Long, ZhenYuShouRoleInfo> table = getTable();
        ZhenYuShouRoleInfo value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new TField<ZhenYuShouRoleInfo, ZhenYuShouRoleInfo>()
            {
                @Override
                public ZhenYuShouRoleInfo get(ZhenYuShouRoleInfo v)
                {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * The map is keyed by Integer and holds Item values. A hit returns getZhenyushoucolumn from
     * the local record; a miss returns getZhenyushoucolumnAsData from inside table.select.
     */
    public static Map<Integer, Item> selectZhenyushoucolumn(Long key)
    {
        TTable<Long, ZhenYuShouRoleInfo> table = getTable();
        ZhenYuShouRoleInfo value = table.selectLocal(key);
        if (null != value)
            return value.getZhenyushoucolumn();
        else
            return table.select(key, new TField<ZhenYuShouRoleInfo, Map<Integer, Item>>()
            {
                @Override
                public Map<Integer, Item> get(ZhenYuShouRoleInfo v)
                {
                    return v.getZhenyushoucolumnAsData();
                }
            });
    }

    /**
     * Same two-path read for the PeiYangLanInfo map. This method does not call addLocal, so within
     * this class only select registers records locally.
     */
    public static Map<Integer, PeiYangLanInfo> selectPeiyangcolumn(Long key)
    {
        TTable<Long, ZhenYuShouRoleInfo> table = getTable();
        ZhenYuShouRoleInfo value = table.selectLocal(key);
        if (null != value)
            return value.getPeiyangcolumn();
        else
            return table.select(key, new TField<ZhenYuShouRoleInfo, Map<Integer, PeiYangLanInfo>>()
            {
                @Override
                public Map<Integer, PeiYangLanInfo> get(ZhenYuShouRoleInfo v)
                {
                    return v.getPeiyangcolumnAsData();
                }
            });
    }

    /**
     * Reads the Integer list through getPeiyangunlocks on a hit and getPeiyangunlocksAsData on a
     * miss.
     */
    public static List<Integer> selectPeiyangunlocks(Long key)
    {
        TTable<Long, ZhenYuShouRoleInfo> table = getTable();
        ZhenYuShouRoleInfo value = table.selectLocal(key);
        if (null != value)
            return value.getPeiyangunlocks();
        else
            return table.select(key, new TField<ZhenYuShouRoleInfo, List<Integer>>()
            {
                @Override
                public List<Integer> get(ZhenYuShouRoleInfo v)
                {
                    return v.getPeiyangunlocksAsData();
                }
            });
    }
}

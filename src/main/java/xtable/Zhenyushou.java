/*
 * Wraps a Long-keyed table of ZhenYuShouInfo records that, unlike the other tables here, also
 * hands out its own keys through an AutoKey. Every method reaches the shared table through
 * _Tables_.getInstance().zhenyushou. insert(value) chains nextKey and then insert(key, value). The
 * select methods check selectLocal before falling back to table.select with a TField that pulls
 * out only the requested part.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.ZhenYuShouAttr;
import xbean.ZhenYuShouInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

public class Zhenyushou
{
	Zhenyushou()
	{
	}

	public static AutoKey<Long> getAutoKey()
	{
		return _Tables_.getInstance().zhenyushou.getAutoKey();
	}

	/**
	 * Returns getAutoKey().next(); the one caller shown is insert(value), which pairs it with the
	 * write.
	 */
	public static Long nextKey()
	{
		return getAutoKey().next();
	}

	/**
	 * Stores value under a freshly drawn key and returns that key, so the caller learns the row's
	 * key only from the return value. The key is drawn first, so the two-argument insert already
	 * receives it.
	 */
	public static Long insert(ZhenYuShouInfo value)
	{
		Long next = nextKey();
		insert(next, value);
		return next;
	}

	public static ZhenYuShouInfo get(
    Long key)
    {
		return _Tables_.getInstance().zhenyushou.get(key);
	}
    
    public static ZhenYuShouInfo get(
    Long key, ZhenYuShouInfo value)
    {
		return _Tables_.getInstance().zhenyushou.get(key, value);
	}

	public static void insert(
    Long key, ZhenYuShouInfo value)
    {
		_Tables_.getInstance().zhenyushou.insert(key, value);
	}
	
	public static void delete(
    Long key)
    {
		_Tables_.getInstance().zhenyushou.delete(key);
	}
	
    public static boolean add(
    Long key, ZhenYuShouInfo value)
	{
		return _Tables_.getInstance().zhenyushou.add(key, value);
	}
	
	public static boolean remove(
    Long key)
	{
		return _Tables_.getInstance().zhenyushou.remove(key);
	}

    public static TTableCache<Long, ZhenYuShouInfo> getCache()
    {
        return _Tables_.getInstance().zhenyushou.getCache();
    }

    public static TTable<Long, ZhenYuShouInfo> getTable()
    {
        return _Tables_.getInstance().zhenyushou;
    }

    /**
     * Whole-record read. A local hit is returned directly. On a miss the fetched record goes
     * through toPoolData inside the TField, and the result is then registered with addLocal under
     * key.
     */
    public static ZhenYuShouInfo select(Long key)
    {
        TTable<Long, ZhenYuShouInfo> table = getTable();
        ZhenYuShouInfo value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new TField<ZhenYuShouInfo, ZhenYuShouInfo>()
            {
                @Override
                public ZhenYuShouInfo get(ZhenYuShouInfo v)
                {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Every field reader has one shape: use the locally held record's getter when selectLocal
     * finds one, otherwise call table.select with a TField that returns the field's AsData form.
     * These readers do not call addLocal.
     */
    public static List<ZhenYuShouAttr> selectBaseattrs(Long key)
    {
        TTable<Long, ZhenYuShouInfo> table = getTable();
        ZhenYuShouInfo value = table.selectLocal(key);
        if (null != value)
            return value.getBaseattrs();
        else
            return table.select(key, new TField<ZhenYuShouInfo, List<ZhenYuShouAttr>>()
            {
                @Override
                public List<ZhenYuShouAttr> get(ZhenYuShouInfo v)
                {
                    return v.getBaseattrsAsData();
                }
            });
    }

    public static List<ZhenYuShouAttr> selectOtherattrs(Long key)
    {
        TTable<Long, ZhenYuShouInfo> table = getTable();
        ZhenYuShouInfo value = table.selectLocal(key);
        if (null != value)
            return value.getOtherattrs();
        else
            return table.select(key, new TField<ZhenYuShouInfo, List<ZhenYuShouAttr>>()
            {
                @Override
                public List<ZhenYuShouAttr> get(ZhenYuShouInfo v)
                {
                    return v.getOtherattrsAsData();
                }
            });
    }

    /**
     * The skill map follows the same two paths: getSkillid on a local hit, getSkillidAsData on a
     * miss.
     */
    public static Map<Integer, Integer> selectSkillid(Long key)
    {
        TTable<Long, ZhenYuShouInfo> table = getTable();
        ZhenYuShouInfo value = table.selectLocal(key);
        if (null != value)
            return value.getSkillid();
        else
            return table.select(key, new TField<ZhenYuShouInfo, Map<Integer, Integer>>()
            {
                @Override
                public Map<Integer, Integer> get(ZhenYuShouInfo v)
                {
                    return v.getSkillidAsData();
                }
            });
    }

    /**
     * saveotherattrs is read apart from otherattrs, through its own getter and its own AsData
     * accessor on the miss path.
     */
    public static List<ZhenYuShouAttr> selectSaveotherattrs(Long key)
    {
        TTable<Long, ZhenYuShouInfo> table = getTable();
        ZhenYuShouInfo value = table.selectLocal(key);
        if (null != value)
            return value.getSaveotherattrs();
        else
            return table.select(key, new TField<ZhenYuShouInfo, List<ZhenYuShouAttr>>()
            {
                @Override
                public List<ZhenYuShouAttr> get(ZhenYuShouInfo v)
                {
                    return v.getSaveotherattrsAsData();
                }
            });
    }
}

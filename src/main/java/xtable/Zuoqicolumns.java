/*
 * Reaches a Long-keyed table of zuoqiColumn records through _Tables_.getInstance().zuoqicolumns,
 * with pass-through writes and lookups plus a set of field readers. select and each reader first
 * try selectLocal and fall back to table.select with a TField extractor. Integer fields use the
 * same getter on both paths, while the two maps switch to their AsData accessors on a miss. Only
 * select calls addLocal, after converting the fetched record with toPoolData.
 */
package xtable;

import java.util.Map;

import xbean.ControlToZuoqi;
import xbean.ZuoqiInfo;
import xbean.zuoqiColumn;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Zuoqicolumns
{
	/**
	 * Empty package-private constructor, so no instances are created outside xtable.
	 */
	Zuoqicolumns()
	{
	}

	public static zuoqiColumn get(
    Long key)
    {
		return _Tables_.getInstance().zuoqicolumns.get(key);
	}
    
    public static zuoqiColumn get(
    Long key, zuoqiColumn value)
    {
		return _Tables_.getInstance().zuoqicolumns.get(key, value);
	}

	public static void insert(
    Long key, zuoqiColumn value)
    {
		_Tables_.getInstance().zuoqicolumns.insert(key, value);
	}
	
	public static void delete(
    Long key)
    {
		_Tables_.getInstance().zuoqicolumns.delete(key);
	}
	
    public static boolean add(
    Long key, zuoqiColumn value)
	{
		return _Tables_.getInstance().zuoqicolumns.add(key, value);
	}
	
	public static boolean remove(
    Long key)
	{
		return _Tables_.getInstance().zuoqicolumns.remove(key);
	}

    /**
     * Returns the cache object of the same shared table that getTable returns.
     */
    public static TTableCache<Long, zuoqiColumn> getCache()
    {
        return _Tables_.getInstance().zuoqicolumns.getCache();
    }

    public static TTable<Long, zuoqiColumn> getTable()
    {
        return _Tables_.getInstance().zuoqicolumns;
    }

    /**
     * A hit returns the locally held zuoqiColumn unchanged. A miss returns the toPoolData
     * conversion, which is also the value passed to addLocal.
     */
    public static zuoqiColumn select(Long key)
    {
        TTable<Long, zuoqiColumn> table = getTable();
        zuoqiColumn value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new TField<zuoqiColumn, zuoqiColumn>()
            {
                @Override
                public zuoqiColumn get(zuoqiColumn v)
                {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Uses getNextkey both on a hit and inside the TField, so the two paths differ only in where
     * the record comes from.
     */
    public static Integer selectNextkey(Long key)
    {
        TTable<Long, zuoqiColumn> table = getTable();
        zuoqiColumn value = table.selectLocal(key);
        if (null != value)
            return value.getNextkey();
        else
            return table.select(key, new TField<zuoqiColumn, Integer>()
            {
                @Override
                public Integer get(zuoqiColumn v)
                {
                    return v.getNextkey();
                }
            });
    }

    public static Integer selectUsingstatus(Long key)
    {
        TTable<Long, zuoqiColumn> table = getTable();
        zuoqiColumn value = table.selectLocal(key);
        if (null != value)
            return value.getUsingstatus();
        else
            return table.select(key, new TField<zuoqiColumn, Integer>()
            {
                @Override
                public Integer get(zuoqiColumn v)
                {
                    return v.getUsingstatus();
                }
            });
    }

    /**
     * selectkey and the later selectkeycopy are separate fields with separate getters; reading one
     * does not read the other.
     */
    public static Integer selectSelectkey(Long key)
    {
        TTable<Long, zuoqiColumn> table = getTable();
        zuoqiColumn value = table.selectLocal(key);
        if (null != value)
            return value.getSelectkey();
        else
            return table.select(key, new TField<zuoqiColumn, Integer>()
            {
                @Override
                public Integer get(zuoqiColumn v)
                {
                    return v.getSelectkey();
                }
            });
    }

    /**
     * The two paths use different accessors: a hit returns getRolezuoqimap from the local record,
     * a miss returns getRolezuoqimapAsData extracted during table.select.
     */
    public static Map<Integer, ZuoqiInfo> selectRolezuoqimap(Long key)
    {
        TTable<Long, zuoqiColumn> table = getTable();
        zuoqiColumn value = table.selectLocal(key);
        if (null != value)
            return value.getRolezuoqimap();
        else
            return table.select(key, new TField<zuoqiColumn, Map<Integer, ZuoqiInfo>>()
            {
                @Override
                public Map<Integer, ZuoqiInfo> get(zuoqiColumn v)
                {
                    return v.getRolezuoqimapAsData();
                }
            });
    }

    /**
     * The ControlToZuoqi map follows the same split: getControltozuoqi on a hit,
     * getControltozuoqiAsData on a miss.
     */
    public static Map<Integer, ControlToZuoqi> selectControltozuoqi(Long key)
    {
        TTable<Long, zuoqiColumn> table = getTable();
        zuoqiColumn value = table.selectLocal(key);
        if (null != value)
            return value.getControltozuoqi();
        else
            return table.select(key, new TField<zuoqiColumn, Map<Integer, ControlToZuoqi>>()
            {
                @Override
                public Map<Integer, ControlToZuoqi> get(zuoqiColumn v)
                {
                    return v.getControltozuoqiAsData();
                }
            });
    }

    public static Integer selectSelectkeycopy(Long key)
    {
        TTable<Long, zuoqiColumn> table = getTable();
        zuoqiColumn value = table.selectLocal(key);
        if (null != value)
            return value.getSelectkeycopy();
        else
            return table.select(key, new TField<zuoqiColumn, Integer>()
            {
                @Override
                public Integer get(zuoqiColumn v)
                {
                    return v.getSelectkeycopy();
                }
            });
    }

    /**
     * Like every reader here apart from select, this method does not hand the fetched value to
     * addLocal.
     */
    public static Integer selectSelectstatuscopy(Long key)
    {
        TTable<Long, zuoqiColumn> table = getTable();
        zuoqiColumn value = table.selectLocal(key);
        if (null != value)
            return value.getSelectstatuscopy();
        else
            return table.select(key, new TField<zuoqiColumn, Integer>()
            {
                @Override
                public Integer get(zuoqiColumn v)
                {
                    return v.getSelectstatuscopy();
                }
            });
    }
}

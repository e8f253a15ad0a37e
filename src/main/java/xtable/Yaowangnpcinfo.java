/*
 * Gives static access to one Long-keyed table of YaowangNpcInfo records, reached each time through
 * _Tables_.getInstance() so every caller works on the same table object. The get, insert, delete,
 * add and remove calls pass straight through to that table. The select methods first ask
 * selectLocal and only on a miss run table.select with a TField that extracts the wanted value.
 */
package xtable;

import java.util.List;

import xbean.YaowangNpcInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Yaowangnpcinfo
{
	/**
	 * Package-private and empty, so code outside xtable cannot create instances; all use goes
	 * through the static methods.
	 */
	Yaowangnpcinfo()
	{
	}

	public static YaowangNpcInfo get(
    Long key)
    {
		return _Tables_.getInstance().yaowangnpcinfo.get(key);
	}
    
    public static YaowangNpcInfo get(
    Long key, YaowangNpcInfo value)
    {
		return _Tables_.getInstance().yaowangnpcinfo.get(key, value);
	}

	public static void insert(
    Long key, YaowangNpcInfo value)
    {
		_Tables_.getInstance().yaowangnpcinfo.insert(key, value);
	}
	
	public static void delete(
    Long key)
    {
		_Tables_.getInstance().yaowangnpcinfo.delete(key);
	}
	
    public static boolean add(
    Long key, YaowangNpcInfo value)
	{
		return _Tables_.getInstance().yaowangnpcinfo.add(key, value);
	}
	
	public static boolean remove(
    Long key)
	{
		return _Tables_.getInstance().yaowangnpcinfo.remove(key);
	}

    public static TTableCache<Long, YaowangNpcInfo> getCache()
    {
        return _Tables_.getInstance().yaowangnpcinfo.getCache();
    }

    public static TTable<Long, YaowangNpcInfo> getTable()
    {
        return _Tables_.getInstance().yaowangnpcinfo;
    }

    /**
     * Returns the whole record. A local hit is returned as is. On a miss, the fetched record is
     * converted with toPoolData inside the TField, and the converted value is passed to addLocal
     * under the same key before being returned.
     */
    public static YaowangNpcInfo select(Long key)
    {
        TTable<Long, YaowangNpcInfo> table = getTable();
        YaowangNpcInfo value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new TField<YaowangNpcInfo, YaowangNpcInfo>()
            {
                @Override
                public YaowangNpcInfo get(YaowangNpcInfo v)
                {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Unlike select, the field readers do not call addLocal. On a miss only the confid field is
     * extracted inside the TField, not the whole record.
     */
    public static Integer selectConfid(Long key)
    {
        TTable<Long, YaowangNpcInfo> table = getTable();
        YaowangNpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getConfid();
        else
            return table.select(key, new TField<YaowangNpcInfo, Integer>()
            {
                @Override
                public Integer get(YaowangNpcInfo v)
                {
                    return v.getConfid();
                }
            });
    }

    public static Integer selectFlag(Long key)
    {
        TTable<Long, YaowangNpcInfo> table = getTable();
        YaowangNpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getFlag();
        else
            return table.select(key, new TField<YaowangNpcInfo, Integer>()
            {
                @Override
                public Integer get(YaowangNpcInfo v)
                {
                    return v.getFlag();
                }
            });
    }

    /**
     * A local hit reads the list through getNpckeylist, while a miss uses getNpckeylistAsData
     * inside the extractor, so the two paths use different accessors.
     */
    public static List<Long> selectNpckeylist(Long key)
    {
        TTable<Long, YaowangNpcInfo> table = getTable();
        YaowangNpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getNpckeylist();
        else
            return table.select(key, new TField<YaowangNpcInfo, List<Long>>()
            {
                @Override
                public List<Long> get(YaowangNpcInfo v)
                {
                    return v.getNpckeylistAsData();
                }
            });
    }
}

/*
 * Gives static access to the limitgoods table in _Tables_.getInstance(), which is keyed by Long
 * and holds LimitGoods values. Most methods pass straight through to that table. select and
 * selectInfos ask selectLocal first and fall back to table.select, using a TField that picks the
 * result.
 */
package xtable;

import java.util.Map;

import xbean.LimitGoodInfo;
import xbean.LimitGoods;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Limitgoods
{
	/**
	 * The constructor is package-private, so other packages reach the table only through the
	 * static methods.
	 */
	Limitgoods()
	{
	}

	public static LimitGoods get(Long key)
	{
		return _Tables_.getInstance().limitgoods.get(key);
	}

	public static LimitGoods get(Long key, LimitGoods value)
	{
		return _Tables_.getInstance().limitgoods.get(key, value);
	}

	public static void insert(Long key, LimitGoods value)
	{
		_Tables_.getInstance().limitgoods.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().limitgoods.delete(key);
	}

	public static boolean add(Long key, LimitGoods value)
	{
		return _Tables_.getInstance().limitgoods.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().limitgoods.remove(key);
	}

	public static TTableCache<Long, LimitGoods> getCache()
	{
		return _Tables_.getInstance().limitgoods.getCache();
	}

	public static TTable<Long, LimitGoods> getTable()
	{
		return _Tables_.getInstance().limitgoods;
	}

	/**
	 * On a local miss, table.select reads v.toPoolData() and addLocal registers that result under
	 * the same key before it is returned.
	 */
	public static LimitGoods select(Long key)
	{
		TTable<Long, LimitGoods> table = getTable();
		LimitGoods value = (LimitGoods)table.selectLocal(key);
		if (null == value)
		{
			value = (LimitGoods)table.select(key, new TField<LimitGoods, LimitGoods>() { @Override public LimitGoods get(LimitGoods v) { return v.toPoolData(); } });
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns the value's own getInfos() map. A miss returns getInfosAsData() through
	 * table.select and stores nothing locally.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, LimitGoodInfo> selectInfos(Long key)
	{
		TTable<Long, LimitGoods> table = getTable();
		LimitGoods value = (LimitGoods)table.selectLocal(key);
		if (null != value)
			return value.getInfos();
		return (Map<String, LimitGoodInfo>)table.select(key, new TField<LimitGoods, Map<String, LimitGoodInfo>>() { @Override public Map<String, LimitGoodInfo> get(LimitGoods v) { return v.getInfosAsData(); } });
	}

}

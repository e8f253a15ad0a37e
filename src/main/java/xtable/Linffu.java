/*
 * Gives static access to the linffu table in _Tables_.getInstance(), which is keyed by Long and
 * holds LingFu values. get, insert, delete, add and remove pass straight through to that table.
 * select and the five field selectors share one pattern: try selectLocal, and on a miss call
 * table.select with a TField that names what to extract. Only select writes its miss result back
 * with addLocal, so a field selector's miss leaves the local state unchanged.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.LingFu;
import xbean.LingFuScheme;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Linffu
{
	Linffu()
	{
	}

	public static LingFu get(Long key)
	{
		return _Tables_.getInstance().linffu.get(key);
	}

	public static LingFu get(Long key, LingFu value)
	{
		return _Tables_.getInstance().linffu.get(key, value);
	}

	public static void insert(Long key, LingFu value)
	{
		_Tables_.getInstance().linffu.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().linffu.delete(key);
	}

	public static boolean add(Long key, LingFu value)
	{
		return _Tables_.getInstance().linffu.add(key, value);
	}

	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().linffu.remove(key);
	}

	public static TTableCache<Long, LingFu> getCache()
	{
		return _Tables_.getInstance().linffu.getCache();
	}

	public static TTable<Long, LingFu> getTable()
	{
		return _Tables_.getInstance().linffu;
	}

	/**
	 * On a miss, toPoolData() is extracted from the record that table.select reads. addLocal then
	 * registers it under the key for later selectLocal lookups.
	 */
	public static LingFu select(Long key)
	{
		TTable<Long, LingFu> table = getTable();
		LingFu value = (LingFu)table.selectLocal(key);
		if (null == value)
		{
			value = (LingFu)table.select(key, new TField<LingFu, LingFu>() { @Override public LingFu get(LingFu v) { return v.toPoolData(); } });
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The scalar selectors, this one and selectMaxscore, call the same getter on both the hit and
	 * the miss path, unlike the collection selectors below.
	 */
	public static Integer selectBaynum(Long key)
	{
		TTable<Long, LingFu> table = getTable();
		LingFu value = (LingFu)table.selectLocal(key);
		if (null != value)
			return value.getBaynum();
		return (Integer)table.select(key, new TField<LingFu, Integer>() { @Override public Integer get(LingFu v) { return v.getBaynum(); } });
	}

	public static Integer selectMaxscore(Long key)
	{
		TTable<Long, LingFu> table = getTable();
		LingFu value = (LingFu)table.selectLocal(key);
		if (null != value)
			return value.getMaxscore();
		return (Integer)table.select(key, new TField<LingFu, Integer>() { @Override public Integer get(LingFu v) { return v.getMaxscore(); } });
	}

	/**
	 * The collection selectors return different forms by path. A local hit gives the record's own
	 * getMaxscorekey() list, and a miss gives getMaxscorekeyAsData() through table.select. The
	 * cast narrows select's result to the List type, hence the unchecked suppression.
	 */
	@SuppressWarnings("unchecked")
	public static List<Integer> selectMaxscorekey(Long key)
	{
		TTable<Long, LingFu> table = getTable();
		LingFu value = (LingFu)table.selectLocal(key);
		if (null != value)
			return value.getMaxscorekey();
		return (List<Integer>)table.select(key, new TField<LingFu, List<Integer>>() { @Override public List<Integer> get(LingFu v) { return v.getMaxscorekeyAsData(); } });
	}

	@SuppressWarnings("unchecked")
	public static List<Integer> selectSortlist(Long key)
	{
		TTable<Long, LingFu> table = getTable();
		LingFu value = (LingFu)table.selectLocal(key);
		if (null != value)
			return value.getSortlist();
		return (List<Integer>)table.select(key, new TField<LingFu, List<Integer>>() { @Override public List<Integer> get(LingFu v) { return v.getSortlistAsData(); } });
	}

	/**
	 * Same hit/miss split for the Integer-keyed schemes map: getSchemes() locally,
	 * getSchemesAsData() through table.select.
	 */
	@SuppressWarnings("unchecked")
	public static Map<Integer, LingFuScheme> selectSchemes(Long key)
	{
		TTable<Long, LingFu> table = getTable();
		LingFu value = (LingFu)table.selectLocal(key);
		if (null != value)
			return value.getSchemes();
		return (Map<Integer, LingFuScheme>)table.select(key, new TField<LingFu, Map<Integer, LingFuScheme>>() { @Override public Map<Integer, LingFuScheme> get(LingFu v) { return v.getSchemesAsData(); } });
	}

}

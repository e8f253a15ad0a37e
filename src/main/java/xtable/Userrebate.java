/*
 * Gives static access to the userrebate table, which maps Integer keys to Integer values and is
 * held by the shared _Tables_ instance. Each method looks that instance up on every call and
 * forwards to the table. select first tries selectLocal and falls back to table.select.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Userrebate
{
	public static Integer get(Integer id)
	{
		return _Tables_.getInstance().userrebate.get(id);
	}
	
	public static Integer get(Integer id, Integer defaultRet)
	{
		return _Tables_.getInstance().userrebate.get(id, defaultRet);
	}

	public static void insert(Integer id, Integer r)
	{
		_Tables_.getInstance().userrebate.insert(id, r);
	}

	public static void delete(Integer id)
	{
		_Tables_.getInstance().userrebate.delete(id);
	}
	
	public static boolean add(Integer id, Integer value)
	{
		return _Tables_.getInstance().userrebate.add(id, value);
	}
	
	public static boolean remove(Integer id)
	{
		return _Tables_.getInstance().userrebate.remove(id);
	}
	
	public static TTableCache<Integer, Integer> getCache()
	{
		return _Tables_.getInstance().userrebate.getCache();
	}
	
	public static TTable<Integer, Integer> getTable()
	{
		return _Tables_.getInstance().userrebate;
	}
	
	public static Integer select(Integer id)
	{
		TTable<Integer, Integer> table = getTable();
		Integer v = table.selectLocal(id);
		if (null == v)
		{
			// Unlike the other tables, this extractor returns the stored Integer as it is, with no
			// toPoolData call.
			v = table.select(id, new TField<Integer, Integer>()
				{
					@Override
					public Integer get(Integer v)
					{
						return v;
					}
				});
			// Stores the fetched value with addLocal under id, the same key that selectLocal is
			// checked with above.
			table.addLocal(id, v);
		}
		return v;
	}
	
	/**
	 * The package-private constructor means code outside xtable can only use the static methods.
	 */
	Userrebate() {}
}

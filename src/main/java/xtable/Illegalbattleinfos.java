/*
 * Static accessors for the illegalbattleinfos table from _Tables_.getInstance(), keyed by Integer
 * rather than Long and holding xbean.AllIllegalBattleInfo values. get, insert, delete, add and
 * remove forward straight to the shared xdb.TTable, and there is no key generator, so every key
 * comes from the caller. Reads try the table's local store through selectLocal and fall back to
 * table.select with a TField; the whole-record select is the only one that writes its result back
 * with addLocal.
 */
package xtable;

public class Illegalbattleinfos
{
	Illegalbattleinfos(){}

	public static xbean.AllIllegalBattleInfo get(java.lang.Integer key)
	{
		return _Tables_.getInstance().illegalbattleinfos.get(key);
	}

	public static xbean.AllIllegalBattleInfo get(java.lang.Integer key, xbean.AllIllegalBattleInfo value)
	{
		return _Tables_.getInstance().illegalbattleinfos.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.AllIllegalBattleInfo value)
	{
		_Tables_.getInstance().illegalbattleinfos.insert(key, value);
	}

	public static void delete(java.lang.Integer key)
	{
		_Tables_.getInstance().illegalbattleinfos.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.AllIllegalBattleInfo value)
	{
		return _Tables_.getInstance().illegalbattleinfos.add(key, value);
	}

	public static boolean remove(java.lang.Integer key)
	{
		return _Tables_.getInstance().illegalbattleinfos.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.AllIllegalBattleInfo> getCache()
	{
		return _Tables_.getInstance().illegalbattleinfos.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.AllIllegalBattleInfo> getTable()
	{
		return _Tables_.getInstance().illegalbattleinfos;
	}

	/**
	 * A miss converts the stored record with toPoolData and stores that under the same Integer key
	 * via addLocal, so repeat calls are served locally.
	 */
	public static xbean.AllIllegalBattleInfo select(java.lang.Integer key)
	{
		xdb.TTable<java.lang.Integer, xbean.AllIllegalBattleInfo> table = getTable();
		xbean.AllIllegalBattleInfo value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new xdb.TField<xbean.AllIllegalBattleInfo, xbean.AllIllegalBattleInfo>()
			{
				@Override
				public xbean.AllIllegalBattleInfo get(xbean.AllIllegalBattleInfo v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The Long-keyed map comes from getTeamillegalbattles() on a local hit and from
	 * getTeamillegalbattlesAsData() on the table path; neither path adds to the local store.
	 */
	public static java.util.Map<java.lang.Long, xbean.IllegalBattleInfo> selectTeamillegalbattles(java.lang.Integer key)
	{
		xdb.TTable<java.lang.Integer, xbean.AllIllegalBattleInfo> table = getTable();
		xbean.AllIllegalBattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getTeamillegalbattles();
		else
			return table.select(key, new xdb.TField<xbean.AllIllegalBattleInfo, java.util.Map<java.lang.Long, xbean.IllegalBattleInfo>>()
		{
			@Override
			public java.util.Map<java.lang.Long, xbean.IllegalBattleInfo> get(xbean.AllIllegalBattleInfo v)
			{
				return v.getTeamillegalbattlesAsData();
			}
		});
	}

	/**
	 * Same lookup order for the lasttime field.
	 */
	public static java.lang.Long selectLasttime(java.lang.Integer key)
	{
		xdb.TTable<java.lang.Integer, xbean.AllIllegalBattleInfo> table = getTable();
		xbean.AllIllegalBattleInfo value = table.selectLocal(key);
		if (null != value)
			return value.getLasttime();
		else
			return table.select(key, new xdb.TField<xbean.AllIllegalBattleInfo, java.lang.Long>()
		{
			@Override
			public java.lang.Long get(xbean.AllIllegalBattleInfo v)
			{
				return v.getLasttime();
			}
		});
	}

}

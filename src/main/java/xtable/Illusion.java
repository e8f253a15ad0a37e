/*
 * Static accessors for the illusion table from _Tables_.getInstance(), keyed by Long and holding
 * xbean.IllusionInfo values. Plain reads and writes forward to the shared xdb.TTable with no key
 * generator, so the caller chooses each key. Every select method asks the table's local store
 * first through selectLocal and goes to table.select with a TField only on a miss. Only the
 * whole-record select then saves its result with addLocal, so the field selectors leave the local
 * store unchanged.
 */
package xtable;

public class Illusion
{
	Illusion(){}

	public static xbean.IllusionInfo get(java.lang.Long key)
	{
		return _Tables_.getInstance().illusion.get(key);
	}

	public static xbean.IllusionInfo get(java.lang.Long key, xbean.IllusionInfo value)
	{
		return _Tables_.getInstance().illusion.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.IllusionInfo value)
	{
		_Tables_.getInstance().illusion.insert(key, value);
	}

	public static void delete(java.lang.Long key)
	{
		_Tables_.getInstance().illusion.delete(key);
	}

	/**
	 * add and remove hand back the table's boolean result, whereas insert and delete return
	 * nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.IllusionInfo value)
	{
		return _Tables_.getInstance().illusion.add(key, value);
	}

	public static boolean remove(java.lang.Long key)
	{
		return _Tables_.getInstance().illusion.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.IllusionInfo> getCache()
	{
		return _Tables_.getInstance().illusion.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.IllusionInfo> getTable()
	{
		return _Tables_.getInstance().illusion;
	}

	/**
	 * On a miss the TField maps the stored record through toPoolData(), and addLocal keeps that
	 * result for the next call with this key.
	 */
	public static xbean.IllusionInfo select(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.IllusionInfo> table = getTable();
		xbean.IllusionInfo value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new xdb.TField<xbean.IllusionInfo, xbean.IllusionInfo>()
			{
				@Override
				public xbean.IllusionInfo get(xbean.IllusionInfo v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The skill map comes from getIllusionskill() on a local hit but from getIllusionskillAsData()
	 * through the TField on the table path.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectIllusionskill(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.IllusionInfo> table = getTable();
		xbean.IllusionInfo value = table.selectLocal(key);
		if (null != value)
			return value.getIllusionskill();
		else
			return table.select(key, new xdb.TField<xbean.IllusionInfo, java.util.Map<java.lang.Integer, java.lang.Integer>>()
		{
			@Override
			public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.IllusionInfo v)
			{
				return v.getIllusionskillAsData();
			}
		});
	}

	/**
	 * Boolean field read by the same local-then-table steps; selectIllusion and selectSoul below
	 * differ only in the getter they call.
	 */
	public static java.lang.Boolean selectSpirit(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.IllusionInfo> table = getTable();
		xbean.IllusionInfo value = table.selectLocal(key);
		if (null != value)
			return value.getSpirit();
		else
			return table.select(key, new xdb.TField<xbean.IllusionInfo, java.lang.Boolean>()
		{
			@Override
			public java.lang.Boolean get(xbean.IllusionInfo v)
			{
				return v.getSpirit();
			}
		});
	}

	public static java.lang.Boolean selectIllusion(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.IllusionInfo> table = getTable();
		xbean.IllusionInfo value = table.selectLocal(key);
		if (null != value)
			return value.getIllusion();
		else
			return table.select(key, new xdb.TField<xbean.IllusionInfo, java.lang.Boolean>()
		{
			@Override
			public java.lang.Boolean get(xbean.IllusionInfo v)
			{
				return v.getIllusion();
			}
		});
	}

	public static java.lang.Boolean selectSoul(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.IllusionInfo> table = getTable();
		xbean.IllusionInfo value = table.selectLocal(key);
		if (null != value)
			return value.getSoul();
		else
			return table.select(key, new xdb.TField<xbean.IllusionInfo, java.lang.Boolean>()
		{
			@Override
			public java.lang.Boolean get(xbean.IllusionInfo v)
			{
				return v.getSoul();
			}
		});
	}

}

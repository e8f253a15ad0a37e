/*
 * Static accessors for the hongbao table that _Tables_.getInstance() holds, keyed by Long and
 * storing xbean.HongbaoInfo records. Writes and plain reads are passed straight to that shared
 * xdb.TTable, and new keys can be drawn from the table's AutoKey. The select methods look in the
 * table's local store through selectLocal first, and only on a miss do they call table.select with
 * a TField that picks what to return from the stored record. The whole-record select also saves
 * its result with addLocal, while the single-field selectors never write to the local store.
 */
package xtable;

public class Hongbao
{
	/**
	 * Package-private constructor, so code outside xtable cannot create instances and uses the
	 * static methods instead.
	 */
	Hongbao(){}

	/**
	 * Returns the key generator that belongs to the hongbao table; nextKey and the one-argument
	 * insert draw their keys from it.
	 */
	public static xdb.util.AutoKey<java.lang.Long> getAutoKey()
	{
		return _Tables_.getInstance().hongbao.getAutoKey();
	}

	public static java.lang.Long nextKey()
	{
		return getAutoKey().next();
	}

	/**
	 * Draws a fresh key first, then stores the value under it through the two-argument insert and
	 * returns that key so the caller can find the record again.
	 */
	public static java.lang.Long insert(xbean.HongbaoInfo value)
	{
		java.lang.Long key = nextKey();
		insert(key, value);
		return key;
	}

	public static xbean.HongbaoInfo get(java.lang.Long key)
	{
		return _Tables_.getInstance().hongbao.get(key);
	}

	public static xbean.HongbaoInfo get(java.lang.Long key, xbean.HongbaoInfo value)
	{
		return _Tables_.getInstance().hongbao.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.HongbaoInfo value)
	{
		_Tables_.getInstance().hongbao.insert(key, value);
	}

	public static void delete(java.lang.Long key)
	{
		_Tables_.getInstance().hongbao.delete(key);
	}

	/**
	 * add and remove hand back the table's boolean result, whereas insert and delete return
	 * nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.HongbaoInfo value)
	{
		return _Tables_.getInstance().hongbao.add(key, value);
	}

	public static boolean remove(java.lang.Long key)
	{
		return _Tables_.getInstance().hongbao.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.HongbaoInfo> getCache()
	{
		return _Tables_.getInstance().hongbao.getCache();
	}

	/**
	 * Gives direct access to the shared TTable; every select method below starts from this.
	 */
	public static xdb.TTable<java.lang.Long, xbean.HongbaoInfo> getTable()
	{
		return _Tables_.getInstance().hongbao;
	}

	/**
	 * Whole-record read: a hit in the local store is returned as is; on a miss, the TField turns
	 * the stored record into its pool-data form with toPoolData, and that result goes into the
	 * local store with addLocal so the next select for the same key skips table.select.
	 */
	public static xbean.HongbaoInfo select(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new xdb.TField<xbean.HongbaoInfo, xbean.HongbaoInfo>()
			{
				@Override
				public xbean.HongbaoInfo get(xbean.HongbaoInfo v)
				{
					return v.toPoolData();
				}
			});
			// Without this step every later select for this key would go back to table.select.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Single-field read: on a local hit the sender comes straight from the cached record;
	 * otherwise table.select applies the TField, which pulls out only the sender, and nothing is
	 * added to the local store.
	 */
	public static java.lang.Long selectSender(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getSender();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Long>()
		{
			@Override
			public java.lang.Long get(xbean.HongbaoInfo v)
			{
				return v.getSender();
			}
		});
	}

	/**
	 * Sendtime, channel, msg, level, money, type, usednum and overdueflag below follow the
	 * selectSender steps, each with its own getter.
	 */
	public static java.lang.Long selectSendtime(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getSendtime();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Long>()
		{
			@Override
			public java.lang.Long get(xbean.HongbaoInfo v)
			{
				return v.getSendtime();
			}
		});
	}

	public static java.lang.Integer selectChannel(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getChannel();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Integer>()
		{
			@Override
			public java.lang.Integer get(xbean.HongbaoInfo v)
			{
				return v.getChannel();
			}
		});
	}

	public static java.lang.String selectMsg(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getMsg();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.String>()
		{
			@Override
			public java.lang.String get(xbean.HongbaoInfo v)
			{
				return v.getMsg();
			}
		});
	}

	public static java.lang.Integer selectHongbaolevel(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getHongbaolevel();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Integer>()
		{
			@Override
			public java.lang.Integer get(xbean.HongbaoInfo v)
			{
				return v.getHongbaolevel();
			}
		});
	}

	public static java.lang.Integer selectMoney(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getMoney();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Integer>()
		{
			@Override
			public java.lang.Integer get(xbean.HongbaoInfo v)
			{
				return v.getMoney();
			}
		});
	}

	public static java.lang.Integer selectType(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getType();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Integer>()
		{
			@Override
			public java.lang.Integer get(xbean.HongbaoInfo v)
			{
				return v.getType();
			}
		});
	}

	/**
	 * For the list field the two paths use different getters: a local hit returns
	 * getRandomhongbaos(), while the table path returns getRandomhongbaosAsData() from the TField.
	 */
	public static java.util.List<xbean.RandomHongbaoInfo> selectRandomhongbaos(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getRandomhongbaos();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.util.List<xbean.RandomHongbaoInfo>>()
		{
			@Override
			public java.util.List<xbean.RandomHongbaoInfo> get(xbean.HongbaoInfo v)
			{
				return v.getRandomhongbaosAsData();
			}
		});
	}

	public static java.lang.Integer selectUsednum(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getUsednum();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Integer>()
		{
			@Override
			public java.lang.Integer get(xbean.HongbaoInfo v)
			{
				return v.getUsednum();
			}
		});
	}

	public static java.lang.Integer selectOverdueflag(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getOverdueflag();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Integer>()
		{
			@Override
			public java.lang.Integer get(xbean.HongbaoInfo v)
			{
				return v.getOverdueflag();
			}
		});
	}

	/**
	 * Same local-then-table order as the other selectors, for the faction key stored on the
	 * record.
	 */
	public static java.lang.Long selectFactionkey(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoInfo> table = getTable();
		xbean.HongbaoInfo value = table.selectLocal(key);
		if (null != value)
			return value.getFactionkey();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoInfo, java.lang.Long>()
		{
			@Override
			public java.lang.Long get(xbean.HongbaoInfo v)
			{
				return v.getFactionkey();
			}
		});
	}

}

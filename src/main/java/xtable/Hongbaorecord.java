/*
 * Static accessors for the hongbaorecord table from _Tables_.getInstance(), keyed by Long and
 * holding xbean.HongbaoRecord values, with every write passed straight to the shared xdb.TTable.
 * Unlike Hongbao there is no AutoKey, so callers supply the key on insert and add. Reads check the
 * table's local store with selectLocal before calling table.select, and only the whole-record
 * select saves its result back with addLocal.
 */
package xtable;

public class Hongbaorecord
{
	Hongbaorecord(){}

	public static xbean.HongbaoRecord get(java.lang.Long key)
	{
		return _Tables_.getInstance().hongbaorecord.get(key);
	}

	public static xbean.HongbaoRecord get(java.lang.Long key, xbean.HongbaoRecord value)
	{
		return _Tables_.getInstance().hongbaorecord.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.HongbaoRecord value)
	{
		_Tables_.getInstance().hongbaorecord.insert(key, value);
	}

	public static void delete(java.lang.Long key)
	{
		_Tables_.getInstance().hongbaorecord.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.HongbaoRecord value)
	{
		return _Tables_.getInstance().hongbaorecord.add(key, value);
	}

	public static boolean remove(java.lang.Long key)
	{
		return _Tables_.getInstance().hongbaorecord.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.HongbaoRecord> getCache()
	{
		return _Tables_.getInstance().hongbaorecord.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.HongbaoRecord> getTable()
	{
		return _Tables_.getInstance().hongbaorecord;
	}

	/**
	 * On a miss the record is converted with toPoolData and stored locally via addLocal; a local
	 * hit is returned unchanged.
	 */
	public static xbean.HongbaoRecord select(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoRecord> table = getTable();
		xbean.HongbaoRecord value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new xdb.TField<xbean.HongbaoRecord, xbean.HongbaoRecord>()
			{
				@Override
				public xbean.HongbaoRecord get(xbean.HongbaoRecord v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns getSenthongbao(); the table path returns getSenthongbaoAsData() through
	 * the TField, and that result is not stored locally.
	 */
	public static xbean.SentHongbao selectSenthongbao(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoRecord> table = getTable();
		xbean.HongbaoRecord value = table.selectLocal(key);
		if (null != value)
			return value.getSenthongbao();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoRecord, xbean.SentHongbao>()
		{
			@Override
			public xbean.SentHongbao get(xbean.HongbaoRecord v)
			{
				return v.getSenthongbaoAsData();
			}
		});
	}

	/**
	 * Same steps for the received-hongbao part, with getReceivedhongbaoAsData() on the table path.
	 */
	public static xbean.ReceivedHongbao selectReceivedhongbao(java.lang.Long key)
	{
		xdb.TTable<java.lang.Long, xbean.HongbaoRecord> table = getTable();
		xbean.HongbaoRecord value = table.selectLocal(key);
		if (null != value)
			return value.getReceivedhongbao();
		else
			return table.select(key, new xdb.TField<xbean.HongbaoRecord, xbean.ReceivedHongbao>()
		{
			@Override
			public xbean.ReceivedHongbao get(xbean.HongbaoRecord v)
			{
				return v.getReceivedhongbaoAsData();
			}
		});
	}

}

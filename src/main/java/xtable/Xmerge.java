/*
 * Static wrapper around the xmerge table in _Tables_, keyed by Integer rather than Long and
 * holding XMergeInfo records. Each write or lookup forwards to the table fetched from
 * _Tables_.getInstance(). The select methods try selectLocal first and run a table select with a
 * TField only on a miss. Only select(key) saves its result back with addLocal.
 */
package xtable;

import xbean.XMergeInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Xmerge
{
	/**
	 * Package-private and never needed, since every member is static.
	 */
	Xmerge()
	{
	}
	
	public static XMergeInfo get(java.lang.Integer key)
	{
		return _Tables_.getInstance().xmerge.get(key);
	}

	public static XMergeInfo get(java.lang.Integer key, XMergeInfo value)
	{
		return _Tables_.getInstance().xmerge.get(key, value);
	}

	public static void insert(java.lang.Integer key, XMergeInfo value)
	{
		_Tables_.getInstance().xmerge.insert(key, value);
	}
	
	public static void delete(java.lang.Integer key)
	{
		_Tables_.getInstance().xmerge.delete(key);
	}

	public static boolean add(java.lang.Integer key, XMergeInfo value)
	{
		return _Tables_.getInstance().xmerge.add(key, value);
	}

	public static boolean remove(java.lang.Integer key)
	{
		return _Tables_.getInstance().xmerge.remove(key);
	}

	public static TTableCache<java.lang.Integer, XMergeInfo> getCache()
	{
		return _Tables_.getInstance().xmerge.getCache();
	}
	
	public static TTable<java.lang.Integer, XMergeInfo> getTable()
	{
		return _Tables_.getInstance().xmerge;
	}

	/**
	 * A miss yields toPoolData of the stored record, which addLocal then keeps, so later selects
	 * for the same key skip the table select.
	 */
	public static XMergeInfo select(java.lang.Integer key)
	{
		TTable<java.lang.Integer, XMergeInfo> table = getTable();
		XMergeInfo value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new TField<XMergeInfo, XMergeInfo>() {
				
				@Override
				public XMergeInfo get(XMergeInfo v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		
		return value;
	}

	/**
	 * Returns only zoneid. It comes from the local copy when one is present; otherwise the TField
	 * reads it inside the table select, and the result is not stored locally.
	 */
	public static java.lang.Integer selectZoneid(java.lang.Integer key)
	{
		TTable<java.lang.Integer, XMergeInfo> table = getTable();
		XMergeInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getZoneid();
		}
			
		return table.select(key, new TField<XMergeInfo, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(XMergeInfo v)
			{
				return v.getZoneid();
			}
		});
	}

	/**
	 * Same two-path read as selectZoneid, applied to mergetime.
	 */
	public static java.lang.Long selectMergetime(java.lang.Integer key)
	{
		TTable<java.lang.Integer, XMergeInfo> table = getTable();
		XMergeInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getMergetime();
		}
			
		return table.select(key, new TField<XMergeInfo, java.lang.Long>() {
			
			@Override
			public java.lang.Long get(XMergeInfo v)
			{
				return v.getMergetime();
			}
		});
	}

}

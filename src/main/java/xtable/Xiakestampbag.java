/*
 * Static access to the xiakestampbag table of the _Tables_ singleton, which maps Long keys to
 * xbean.Bag records. Writes and plain lookups are forwarded straight to that table, which is
 * fetched through _Tables_.getInstance() on each call. The select methods check selectLocal first
 * and run a table select with a TField only when nothing local is found. Of these, only the
 * whole-bag select keeps what it fetched, by passing it to addLocal.
 */
package xtable;

import xbean.Item;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Xiakestampbag
{
	/**
	 * Package-private, so only code in the xtable package can create an instance. No instance is
	 * needed, because every member is static.
	 */
	Xiakestampbag()
	{
	}
	
	public static xbean.Bag get(java.lang.Long key)
	{
		return _Tables_.getInstance().xiakestampbag.get(key);
	}

	public static xbean.Bag get(java.lang.Long key, xbean.Bag value)
	{
		return _Tables_.getInstance().xiakestampbag.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.Bag value)
	{
		_Tables_.getInstance().xiakestampbag.insert(key, value);
	}
	
	public static void delete(java.lang.Long key)
	{
		_Tables_.getInstance().xiakestampbag.delete(key);
	}

	/**
	 * add and remove pass the table's boolean result back to the caller, while insert and delete
	 * return nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.Bag value)
	{
		return _Tables_.getInstance().xiakestampbag.add(key, value);
	}

	public static boolean remove(java.lang.Long key)
	{
		return _Tables_.getInstance().xiakestampbag.remove(key);
	}

	public static TTableCache<java.lang.Long, xbean.Bag> getCache()
	{
		return _Tables_.getInstance().xiakestampbag.getCache();
	}
	
	/**
	 * Returns the live table object; every select method reaches the table through this accessor.
	 */
	public static TTable<java.lang.Long, xbean.Bag> getTable()
	{
		return _Tables_.getInstance().xiakestampbag;
	}

	/**
	 * A local hit is returned as is. On a miss, the stored bag is mapped through toPoolData inside
	 * the table select and then handed to addLocal, so the next select for this key is answered by
	 * selectLocal.
	 */
	public static xbean.Bag select(java.lang.Long key)
	{
		TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new TField<xbean.Bag, xbean.Bag>() {
				
				@Override
				public xbean.Bag get(xbean.Bag v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		
		return value;
	}

	/**
	 * Each single-field reader follows one shape. If selectLocal finds a local bag, the field is
	 * read from it; otherwise the TField reads only that field inside the table select. Nothing
	 * from the miss path is added locally, so every repeated miss selects again.
	 */
	public static java.lang.Long selectMoney(java.lang.Long key)
	{
		TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value)
		{
			return value.getMoney();
		}
			
		return table.select(key, new TField<xbean.Bag, java.lang.Long>() {
			
			@Override
			public java.lang.Long get(xbean.Bag v)
			{
				return v.getMoney();
			}
		});
	}

	public static java.lang.Integer selectCapacity(java.lang.Long key)
	{
		TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value)
		{
			return value.getCapacity();
		}
			
		return table.select(key, new TField<xbean.Bag, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(xbean.Bag v)
			{
				return v.getCapacity();
			}
		});
	}

	public static java.lang.Integer selectNextid(java.lang.Long key)
	{
		TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value)
		{
			return value.getNextid();
		}
			
		return table.select(key, new TField<xbean.Bag, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(xbean.Bag v)
			{
				return v.getNextid();
			}
		});
	}

	/**
	 * The two paths use different getters: a local hit returns getItems() of the local bag, while
	 * a miss returns getItemsAsData() read inside the table select.
	 */
	public static java.util.Map<java.lang.Integer, Item> selectItems(java.lang.Long key)
	{
		TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value)
		{
			return value.getItems();
		}
			
		return table.select(key, new TField<xbean.Bag, java.util.Map<java.lang.Integer, Item>>() {
			
			@Override
			public java.util.Map<java.lang.Integer, Item> get(xbean.Bag v)
			{
				return v.getItemsAsData();
			}
		});
	}

	public static java.lang.Integer selectLocked(java.lang.Long key)
	{
		TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value)
		{
			return value.getLocked();
		}
			
		return table.select(key, new TField<xbean.Bag, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(xbean.Bag v)
			{
				return v.getLocked();
			}
		});
	}

	public static java.lang.Boolean selectNeedchecktimeout(java.lang.Long key)
	{
		TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value)
		{
			return value.getNeedchecktimeout();
		}
			
		return table.select(key, new TField<xbean.Bag, java.lang.Boolean>() {
			
			@Override
			public java.lang.Boolean get(xbean.Bag v)
			{
				return v.getNeedchecktimeout();
			}
		});
	}

	/**
	 * Same split as selectItems: getRemovedkeys() on a local hit, getRemovedkeysAsData() on a
	 * miss.
	 */
	public static java.util.List<java.lang.Integer> selectRemovedkeys(java.lang.Long key)
	{
		TTable<java.lang.Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value)
		{
			return value.getRemovedkeys();
		}
			
		return table.select(key, new TField<xbean.Bag, java.util.List<java.lang.Integer>>() {
			
			@Override
			public java.util.List<java.lang.Integer> get(xbean.Bag v)
			{
				return v.getRemovedkeysAsData();
			}
		});
	}

}

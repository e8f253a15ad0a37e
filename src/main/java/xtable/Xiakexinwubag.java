/*
 * Static wrapper for the xiakexinwubag table in _Tables_, which stores xbean.Bag records under
 * Long keys. It holds the same record type as the xiakestampbag table, but in a separate table.
 * Each write or lookup is forwarded to the table fetched from _Tables_.getInstance() at call time.
 * Reads try selectLocal first and run a table select with a TField only when nothing local is
 * found; select(key) alone registers its result with addLocal.
 */
package xtable;

import xbean.Item;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Xiakexinwubag
{
	/**
	 * Only code in the xtable package can construct this class, and nothing needs to, since all
	 * members are static.
	 */
	Xiakexinwubag()
	{
	}
	
	public static xbean.Bag get(java.lang.Long key)
	{
		return _Tables_.getInstance().xiakexinwubag.get(key);
	}

	public static xbean.Bag get(java.lang.Long key, xbean.Bag value)
	{
		return _Tables_.getInstance().xiakexinwubag.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.Bag value)
	{
		_Tables_.getInstance().xiakexinwubag.insert(key, value);
	}
	
	public static void delete(java.lang.Long key)
	{
		_Tables_.getInstance().xiakexinwubag.delete(key);
	}

	/**
	 * add and remove return the table's boolean, while insert and delete return nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.Bag value)
	{
		return _Tables_.getInstance().xiakexinwubag.add(key, value);
	}

	public static boolean remove(java.lang.Long key)
	{
		return _Tables_.getInstance().xiakexinwubag.remove(key);
	}

	public static TTableCache<java.lang.Long, xbean.Bag> getCache()
	{
		return _Tables_.getInstance().xiakexinwubag.getCache();
	}
	
	/**
	 * Exposes the table itself for operations not wrapped here; the select methods also go through
	 * it.
	 */
	public static TTable<java.lang.Long, xbean.Bag> getTable()
	{
		return _Tables_.getInstance().xiakexinwubag;
	}

	/**
	 * On a local miss, the TField returns toPoolData of the stored bag and addLocal then keeps it,
	 * so a later select for this key comes back from selectLocal.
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
	 * A local bag gives its money directly. Otherwise the TField reads only money inside the table
	 * select, and the miss leaves nothing local, so repeated misses each select again. The other
	 * field readers work the same way.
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
	 * A local hit returns getItems() of that bag; a miss returns getItemsAsData() taken inside the
	 * select.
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
	 * Mirrors selectItems: getRemovedkeys() from the local bag, getRemovedkeysAsData() from the
	 * table select.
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

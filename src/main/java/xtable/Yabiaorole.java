/*
 * Static wrapper for the yabiaorole table of the _Tables_ singleton, which maps Long keys to
 * YaBiaoRole records. Inserts, deletes, add, remove and get pass the key straight to that table.
 * Reads come in two kinds. select(key) returns a whole record and, on a miss, keeps the toPoolData
 * copy with addLocal. Each selectX(key) returns one field, from a local copy if selectLocal finds
 * one or otherwise from a TField run inside the table select, and stores nothing locally.
 */
package xtable;

import xbean.YaBiaoRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Yabiaorole
{
	/**
	 * Package-private constructor; all members are static, so no instance is needed.
	 */
	Yabiaorole()
	{
	}
	
	public static YaBiaoRole get(java.lang.Long key)
	{
		return _Tables_.getInstance().yabiaorole.get(key);
	}

	public static YaBiaoRole get(java.lang.Long key, YaBiaoRole value)
	{
		return _Tables_.getInstance().yabiaorole.get(key, value);
	}

	public static void insert(java.lang.Long key, YaBiaoRole value)
	{
		_Tables_.getInstance().yabiaorole.insert(key, value);
	}
	
	public static void delete(java.lang.Long key)
	{
		_Tables_.getInstance().yabiaorole.delete(key);
	}

	/**
	 * Unlike insert, add and remove report a boolean outcome; that outcome is decided by the table
	 * itself.
	 */
	public static boolean add(java.lang.Long key, YaBiaoRole value)
	{
		return _Tables_.getInstance().yabiaorole.add(key, value);
	}

	public static boolean remove(java.lang.Long key)
	{
		return _Tables_.getInstance().yabiaorole.remove(key);
	}

	public static TTableCache<java.lang.Long, YaBiaoRole> getCache()
	{
		return _Tables_.getInstance().yabiaorole.getCache();
	}
	
	/**
	 * Returns the raw table; every select method below obtains it through here.
	 */
	public static TTable<java.lang.Long, YaBiaoRole> getTable()
	{
		return _Tables_.getInstance().yabiaorole;
	}

	/**
	 * The local copy is checked first. On a miss, the record is mapped by toPoolData inside the
	 * select and passed to addLocal, so the next call for this key returns it from selectLocal.
	 */
	public static YaBiaoRole select(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new TField<YaBiaoRole, YaBiaoRole>() {
				
				@Override
				public YaBiaoRole get(YaBiaoRole v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		
		return value;
	}

	/**
	 * Reads a field on a local hit, or through the TField on a miss. A miss leaves nothing behind
	 * locally, so each repeated call selects from the table again.
	 */
	public static java.lang.Integer selectCount(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null != value)
		{
			return value.getCount();
		}
			
		return table.select(key, new TField<YaBiaoRole, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(YaBiaoRole v)
			{
				return v.getCount();
			}
		});
	}

	public static java.lang.Integer selectHubiaocount(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null != value)
		{
			return value.getHubiaocount();
		}
			
		return table.select(key, new TField<YaBiaoRole, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(YaBiaoRole v)
			{
				return v.getHubiaocount();
			}
		});
	}

	public static java.lang.Long selectResettime(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null != value)
		{
			return value.getResettime();
		}
			
		return table.select(key, new TField<YaBiaoRole, java.lang.Long>() {
			
			@Override
			public java.lang.Long get(YaBiaoRole v)
			{
				return v.getResettime();
			}
		});
	}

	public static java.lang.Integer selectBiaotype(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null != value)
		{
			return value.getBiaotype();
		}
			
		return table.select(key, new TField<YaBiaoRole, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(YaBiaoRole v)
			{
				return v.getBiaotype();
			}
		});
	}

	public static java.lang.Integer selectLostcount(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null != value)
		{
			return value.getLostcount();
		}
			
		return table.select(key, new TField<YaBiaoRole, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(YaBiaoRole v)
			{
				return v.getLostcount();
			}
		});
	}

	/**
	 * Returns a boxed Boolean from getIsrun(), using the same two paths as selectCount.
	 */
	public static java.lang.Boolean selectIsrun(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null != value)
		{
			return value.getIsrun();
		}
			
		return table.select(key, new TField<YaBiaoRole, java.lang.Boolean>() {
			
			@Override
			public java.lang.Boolean get(YaBiaoRole v)
			{
				return v.getIsrun();
			}
		});
	}

	public static java.lang.Long selectBigintime(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null != value)
		{
			return value.getBigintime();
		}
			
		return table.select(key, new TField<YaBiaoRole, java.lang.Long>() {
			
			@Override
			public java.lang.Long get(YaBiaoRole v)
			{
				return v.getBigintime();
			}
		});
	}

	/**
	 * Last field reader; like the others, it makes a fresh table select on every local miss.
	 */
	public static java.lang.Integer selectTaskid(java.lang.Long key)
	{
		TTable<java.lang.Long, YaBiaoRole> table = getTable();
		YaBiaoRole value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTaskid();
		}
			
		return table.select(key, new TField<YaBiaoRole, java.lang.Integer>() {
			
			@Override
			public java.lang.Integer get(YaBiaoRole v)
			{
				return v.getTaskid();
			}
		});
	}

}

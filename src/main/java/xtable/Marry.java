/*
 * Static access layer over the marry table, reached through the _Tables_ singleton and mapping
 * Long keys to xbean.MarryInfo records. Keys are supplied by the caller; there is no AutoKey. get,
 * insert, delete, add and remove pass straight through to the table. select returns the whole
 * record, trying selectLocal and then a toPoolData projection that it registers with addLocal.
 * Each selectX method reads one field the same way but never calls addLocal, so a repeated miss
 * keeps reaching the table.
 */
package xtable;

import xdb.TTable;
import xdb.TTableCache;

public class Marry
{
	/**
	 * The constructor is package-private and the class has no state, so it is used only through
	 * its static methods.
	 */
	Marry()
	{
	}
	
	public static xbean.MarryInfo get(Long key)
	{
		return (xbean.MarryInfo)_Tables_.getInstance().marry.get(key);
	}
	
	public static xbean.MarryInfo get(Long key, xbean.MarryInfo value)
	{
		return (xbean.MarryInfo)_Tables_.getInstance().marry.get(key, value);
	}
	
	/**
	 * The key is given by the caller rather than generated.
	 */
	public static void insert(Long key, xbean.MarryInfo value)
	{
		_Tables_.getInstance().marry.insert(key, value);
	}
	
	public static void delete(Long key)
	{
		_Tables_.getInstance().marry.delete(key);
	}
	
	/**
	 * Same arguments as insert, but the outcome comes back as a boolean.
	 */
	public static boolean add(Long key, xbean.MarryInfo value)
	{
		return _Tables_.getInstance().marry.add(key, value);
	}
	
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().marry.remove(key);
	}
	
	public static TTableCache<Long, xbean.MarryInfo> getCache()
	{
		return _Tables_.getInstance().marry.getCache();
	}
	
	public static TTable<Long, xbean.MarryInfo> getTable()
	{
		return _Tables_.getInstance().marry;
	}

	/**
	 * Only this method adds to the local view. On a miss it projects the record with toPoolData,
	 * passes it to addLocal under the same key, and returns it, so the selectLocal check at the
	 * top pairs with that addLocal call.
	 */
	public static xbean.MarryInfo select(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new xdb.TField<xbean.MarryInfo, xbean.MarryInfo>()
			{
				@Override
				public xbean.MarryInfo get(xbean.MarryInfo v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * For scalar fields, both branches call the same getter (here getMarrystate), so the result
	 * depends only on which copy of the record is read.
	 */
	public static Integer selectMarrystate(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getMarrystate();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Integer>()
		{
			@Override
			public Integer get(xbean.MarryInfo v)
			{
				return v.getMarrystate();
			}
		});
	}

	/**
	 * The mate is exposed as a Long id here and as a String name by selectMatename; the two are
	 * separate fields read by separate lookups.
	 */
	public static Long selectMateid(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getMateid();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Long>()
		{
			@Override
			public Long get(xbean.MarryInfo v)
			{
				return v.getMateid();
			}
		});
	}

	/**
	 * The String fields (matename, vow1, vow2, titlename) follow the same pattern, with the TField
	 * typed on String.
	 */
	public static String selectMatename(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getMatename();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, String>()
		{
			@Override
			public String get(xbean.MarryInfo v)
			{
				return v.getMatename();
			}
		});
	}

	public static Integer selectRingtype(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getRingtype();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Integer>()
		{
			@Override
			public Integer get(xbean.MarryInfo v)
			{
				return v.getRingtype();
			}
		});
	}

	public static Long selectEngagedtime(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getEngagedtime();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Long>()
		{
			@Override
			public Long get(xbean.MarryInfo v)
			{
				return v.getEngagedtime();
			}
		});
	}

	public static Long selectActiverid(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getActiverid();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Long>()
		{
			@Override
			public Long get(xbean.MarryInfo v)
			{
				return v.getActiverid();
			}
		});
	}

	/**
	 * Vow1 and vow2 are separate fields with separate selectors, so reading both on a miss runs
	 * two table projections; select(key) fetches both in one read.
	 */
	public static String selectVow1(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getVow1();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, String>()
		{
			@Override
			public String get(xbean.MarryInfo v)
			{
				return v.getVow1();
			}
		});
	}

	public static String selectVow2(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getVow2();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, String>()
		{
			@Override
			public String get(xbean.MarryInfo v)
			{
				return v.getVow2();
			}
		});
	}

	/**
	 * Returns an Integer read by getOrder in both branches.
	 */
	public static Integer selectOrder(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getOrder();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Integer>()
		{
			@Override
			public Integer get(xbean.MarryInfo v)
			{
				return v.getOrder();
			}
		});
	}

	/**
	 * Marrytime is a Long, as are engagedtime and startdivorcetime, while marrytype and
	 * divorcetype are Integer, so callers must match the boxed type of each selector.
	 */
	public static Long selectMarrytime(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getMarrytime();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Long>()
		{
			@Override
			public Long get(xbean.MarryInfo v)
			{
				return v.getMarrytime();
			}
		});
	}

	public static Integer selectMarrytype(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getMarrytype();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Integer>()
		{
			@Override
			public Integer get(xbean.MarryInfo v)
			{
				return v.getMarrytype();
			}
		});
	}

	public static String selectTitlename(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTitlename();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, String>()
		{
			@Override
			public String get(xbean.MarryInfo v)
			{
				return v.getTitlename();
			}
		});
	}

	/**
	 * Returns a Long read by getApplydivorceid in both branches.
	 */
	public static Long selectApplydivorceid(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getApplydivorceid();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Long>()
		{
			@Override
			public Long get(xbean.MarryInfo v)
			{
				return v.getApplydivorceid();
			}
		});
	}

	public static Long selectStartdivorcetime(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getStartdivorcetime();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Long>()
		{
			@Override
			public Long get(xbean.MarryInfo v)
			{
				return v.getStartdivorcetime();
			}
		});
	}

	/**
	 * The last selector follows the same pattern: a local hit returns getDivorcetype() directly,
	 * and a miss runs a one-field projection that is not recorded locally.
	 */
	public static Integer selectDivorcetype(Long key)
	{
		TTable<Long, xbean.MarryInfo> table = getTable();
		xbean.MarryInfo value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDivorcetype();
		}
		return table.select(key, new xdb.TField<xbean.MarryInfo, Integer>()
		{
			@Override
			public Integer get(xbean.MarryInfo v)
			{
				return v.getDivorcetype();
			}
		});
	}
}

/*
 * Static access layer over the majorscenariotask table, reached through the _Tables_ singleton and
 * mapping Long keys to xbean.Task records. There is no AutoKey here, so callers must supply every
 * key themselves to insert or add. get, insert, delete, add and remove pass straight through to
 * the table. select returns a whole Task: it tries selectLocal, falls back to a toPoolData
 * projection on a miss, and registers the result with addLocal. Each selectX method returns one
 * field: it reads it from the local record when present and otherwise runs a one-field TField
 * projection, without calling addLocal.
 */
package xtable;

import xdb.TTable;
import xdb.TTableCache;

public class Majorscenariotask
{
	/**
	 * The constructor is package-private and the class has no fields, so all use is through the
	 * static methods.
	 */
	Majorscenariotask()
	{
	}
	
	public static xbean.Task get(Long key)
	{
		return (xbean.Task)_Tables_.getInstance().majorscenariotask.get(key);
	}
	
	public static xbean.Task get(Long key, xbean.Task value)
	{
		return (xbean.Task)_Tables_.getInstance().majorscenariotask.get(key, value);
	}
	
	/**
	 * The key comes from the caller, because this table has no key generator.
	 */
	public static void insert(Long key, xbean.Task value)
	{
		_Tables_.getInstance().majorscenariotask.insert(key, value);
	}
	
	public static void delete(Long key)
	{
		_Tables_.getInstance().majorscenariotask.delete(key);
	}
	
	/**
	 * Same arguments as insert, but it returns a boolean result instead of void.
	 */
	public static boolean add(Long key, xbean.Task value)
	{
		return _Tables_.getInstance().majorscenariotask.add(key, value);
	}
	
	public static boolean remove(Long key)
	{
		return _Tables_.getInstance().majorscenariotask.remove(key);
	}
	
	public static TTableCache<Long, xbean.Task> getCache()
	{
		return _Tables_.getInstance().majorscenariotask.getCache();
	}
	
	public static TTable<Long, xbean.Task> getTable()
	{
		return _Tables_.getInstance().majorscenariotask;
	}

	/**
	 * On a miss, the record is projected with toPoolData and handed to addLocal under the same key
	 * before it is returned. None of the field selectors below do this, so only this method adds
	 * entries to the local view.
	 */
	public static xbean.Task select(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null == value)
		{
			value = table.select(key, new xdb.TField<xbean.Task, xbean.Task>()
			{
				@Override
				public xbean.Task get(xbean.Task v)
				{
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * For each scalar field, both branches call the same getter (here getId); they differ only in
	 * where the record comes from.
	 */
	public static Integer selectId(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getId();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getId();
			}
		});
	}

	public static Integer selectTasktype(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTasktype();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getTasktype();
			}
		});
	}

	public static Integer selectStatus(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getStatus();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getStatus();
			}
		});
	}

	/**
	 * This collection field has two getters: getPath() on a local hit and getPathAsData() inside
	 * the table projection. Callers should not assume both branches return the same kind of list
	 * object.
	 */
	public static java.util.List<Integer> selectPath(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getPath();
		}
		return table.select(key, new xdb.TField<xbean.Task, java.util.List<Integer>>()
		{
			@Override
			public java.util.List<Integer> get(xbean.Task v)
			{
				return v.getPathAsData();
			}
		});
	}

	public static Integer selectTaskvalue(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTaskvalue();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getTaskvalue();
			}
		});
	}

	/**
	 * Returns a boxed Long, unlike most Task fields, which are Integer.
	 */
	public static Long selectDeadline(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDeadline();
		}
		return table.select(key, new xdb.TField<xbean.Task, Long>()
		{
			@Override
			public Long get(xbean.Task v)
			{
				return v.getDeadline();
			}
		});
	}

	public static Integer selectDifficulty(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDifficulty();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getDifficulty();
			}
		});
	}

	public static Integer selectTargetid(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTargetid();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getTargetid();
			}
		});
	}

	public static Integer selectTargetcount(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTargetcount();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getTargetcount();
			}
		});
	}

	/**
	 * The destination NPC is exposed as an Integer id here and as a Long key in selectDstnpckey,
	 * so the two selectors are not interchangeable.
	 */
	public static Integer selectDstnpcid(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDstnpcid();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getDstnpcid();
			}
		});
	}

	public static Long selectDstnpckey(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDstnpckey();
		}
		return table.select(key, new xdb.TField<xbean.Task, Long>()
		{
			@Override
			public Long get(xbean.Task v)
			{
				return v.getDstnpckey();
			}
		});
	}

	/**
	 * The destination map id and the x, y and z coordinates in the next three methods are four
	 * separate selectors. Reading all of them for one key on a miss runs four table projections,
	 * while a single select(key) fetches the whole Task once and registers it locally.
	 */
	public static Integer selectDstmapid(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDstmapid();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getDstmapid();
			}
		});
	}

	public static Integer selectDstx(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDstx();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getDstx();
			}
		});
	}

	public static Integer selectDsty(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDsty();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getDsty();
			}
		});
	}

	public static Integer selectDstz(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getDstz();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getDstz();
			}
		});
	}

	/**
	 * Returns a Long read by getTimerfuture in both branches.
	 */
	public static Long selectTimerfuture(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTimerfuture();
		}
		return table.select(key, new xdb.TField<xbean.Task, Long>()
		{
			@Override
			public Long get(xbean.Task v)
			{
				return v.getTimerfuture();
			}
		});
	}

	/**
	 * Follows the same local-then-table pattern as the other scalar selectors; a miss is not
	 * remembered, so repeated calls keep reaching the table.
	 */
	public static Integer selectQuestionid(Long key)
	{
		TTable<Long, xbean.Task> table = getTable();
		xbean.Task value = table.selectLocal(key);
		if (null != value)
		{
			return value.getQuestionid();
		}
		return table.select(key, new xdb.TField<xbean.Task, Integer>()
		{
			@Override
			public Integer get(xbean.Task v)
			{
				return v.getQuestionid();
			}
		});
	}
}

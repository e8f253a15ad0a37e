/*
 * Static accessors for the role-keyed GourmetFeast table held in the shared _Tables_ instance.
 * Every method fetches that one table object and delegates to it. Plain get, insert, delete, add
 * and remove pass the Long key straight through. The select methods read by first checking
 * selectLocal and only on a null result calling table.select with a TField that pulls out the
 * wanted value. Only the whole-record select stores what it fetched with addLocal; the field
 * selectors never do.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.FoodAnswerInfo;
import xbean.GourmetFeast;
import xbean.IngredientsInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Gourmetfeast
{
	/**
	 * Package-private and empty: callers outside xtable use only the static methods, and nothing
	 * here keeps instance state.
	 */
	Gourmetfeast()
	{
	}

	public static GourmetFeast get(Long roleid)
	{
		return (GourmetFeast)_Tables_.getInstance().gourmetfeast.get(roleid);
	}

	/**
	 * Passes defaultValue unchanged to the table's two-argument get; this class never substitutes
	 * it itself.
	 */
	public static GourmetFeast get(Long roleid, GourmetFeast defaultValue)
	{
		return (GourmetFeast)_Tables_.getInstance().gourmetfeast.get(roleid, defaultValue);
	}

	public static void insert(Long roleid, GourmetFeast value)
	{
		_Tables_.getInstance().gourmetfeast.insert(roleid, value);
	}

	public static void delete(Long roleid)
	{
		_Tables_.getInstance().gourmetfeast.delete(roleid);
	}

	/**
	 * Unlike insert, this hands back the table's boolean result, so the caller can test the
	 * outcome.
	 */
	public static boolean add(Long roleid, GourmetFeast value)
	{
		return _Tables_.getInstance().gourmetfeast.add(roleid, value);
	}

	public static boolean remove(Long roleid)
	{
		return _Tables_.getInstance().gourmetfeast.remove(roleid);
	}

	public static TTableCache<Long, GourmetFeast> getCache()
	{
		return _Tables_.getInstance().gourmetfeast.getCache();
	}

	public static TTable<Long, GourmetFeast> getTable()
	{
		return _Tables_.getInstance().gourmetfeast;
	}

	/**
	 * Reads the local copy first. On a miss the TField converts the stored bean with toPoolData,
	 * and that converted object, not the stored one, is what addLocal keeps and what this call
	 * returns.
	 */
	public static GourmetFeast select(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null == data)
		{
			data = (GourmetFeast)table.select(roleid, new TField<GourmetFeast, GourmetFeast>()
			{
				public GourmetFeast get(GourmetFeast value)
				{
					return value.toPoolData();
				}
			});
			// Recording the fetched object locally is what lets a later select or selectX call for
			// this roleid take the selectLocal branch.
			table.addLocal(roleid, data);
		}
		return data;
	}

	/**
	 * Every field selector below uses the same two-step read. A local hit answers from the cached
	 * bean. Otherwise table.select runs the anonymous TField on the stored value and returns only
	 * that one field, caching nothing.
	 */
	public static Integer selectAwardtimes(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getAwardtimes();
		return (Integer)table.select(roleid, new TField<GourmetFeast, Integer>()
		{
			public Integer get(GourmetFeast value)
			{
				return value.getAwardtimes();
			}
		});
	}

	public static Integer selectChesttimes(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getChesttimes();
		return (Integer)table.select(roleid, new TField<GourmetFeast, Integer>()
		{
			public Integer get(GourmetFeast value)
			{
				return value.getChesttimes();
			}
		});
	}

	public static Integer selectFoodid(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getFoodid();
		return (Integer)table.select(roleid, new TField<GourmetFeast, Integer>()
		{
			public Integer get(GourmetFeast value)
			{
				return value.getFoodid();
			}
		});
	}

	/**
	 * For collections the two branches call different accessors: a local hit returns
	 * getQuestions() from the cached bean, while the table path returns getQuestionsAsData().
	 */
	public static List<Integer> selectQuestions(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getQuestions();
		return (List<Integer>)table.select(roleid, new TField<GourmetFeast, List<Integer>>()
		{
			public List<Integer> get(GourmetFeast value)
			{
				return value.getQuestionsAsData();
			}
		});
	}

	public static List<FoodAnswerInfo> selectAnswered(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getAnswered();
		return (List<FoodAnswerInfo>)table.select(roleid, new TField<GourmetFeast, List<FoodAnswerInfo>>()
		{
			public List<FoodAnswerInfo> get(GourmetFeast value)
			{
				return value.getAnsweredAsData();
			}
		});
	}

	public static Integer selectCorrectnum(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getCorrectnum();
		return (Integer)table.select(roleid, new TField<GourmetFeast, Integer>()
		{
			public Integer get(GourmetFeast value)
			{
				return value.getCorrectnum();
			}
		});
	}

	public static Map<Integer, IngredientsInfo> selectIngredients(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getIngredients();
		return (Map<Integer, IngredientsInfo>)table.select(roleid, new TField<GourmetFeast, Map<Integer, IngredientsInfo>>()
		{
			public Map<Integer, IngredientsInfo> get(GourmetFeast value)
			{
				return value.getIngredientsAsData();
			}
		});
	}

	public static Long selectFreshtime(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getFreshtime();
		return (Long)table.select(roleid, new TField<GourmetFeast, Long>()
		{
			public Long get(GourmetFeast value)
			{
				return value.getFreshtime();
			}
		});
	}

	public static Integer selectLeaderawardnum(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getLeaderawardnum();
		return (Integer)table.select(roleid, new TField<GourmetFeast, Integer>()
		{
			public Integer get(GourmetFeast value)
			{
				return value.getLeaderawardnum();
			}
		});
	}

	/**
	 * Like the other field selectors, this leaves the local store untouched, so repeated calls go
	 * back through table.select unless select has already cached this roleid.
	 */
	public static Integer selectSubmittimes(Long roleid)
	{
		TTable<Long, GourmetFeast> table = getTable();
		GourmetFeast data = (GourmetFeast)table.selectLocal(roleid);
		if (null != data)
			return data.getSubmittimes();
		return (Integer)table.select(roleid, new TField<GourmetFeast, Integer>()
		{
			public Integer get(GourmetFeast value)
			{
				return value.getSubmittimes();
			}
		});
	}

}

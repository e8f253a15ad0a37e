/*
 * Static facade over the festivalranklist table from the _Tables_ singleton, keyed by an Integer
 * type with FestivalRankList values. Mutating calls and get pass straight through to the table.
 * Reads named select try selectLocal before falling back to a TField-based select, and only the
 * whole-bean select records its result with addLocal.
 */
package xtable;

public class Festivalranklist
{
	/**
	 * Package-private constructor; callers use the static methods.
	 */
	Festivalranklist() {}

	
	public static xbean.FestivalRankList get(java.lang.Integer type)
	{
		return (xbean.FestivalRankList)_Tables_.getInstance().festivalranklist.get(type);
	}

	public static xbean.FestivalRankList get(java.lang.Integer type, xbean.FestivalRankList value)
	{
		return (xbean.FestivalRankList)_Tables_.getInstance().festivalranklist.get(type, value);
	}

	public static void insert(java.lang.Integer type, xbean.FestivalRankList festivalranklist)
	{
		_Tables_.getInstance().festivalranklist.insert(type, festivalranklist);
	}

	public static void delete(java.lang.Integer type)
	{
		_Tables_.getInstance().festivalranklist.delete(type);
	}

	public static boolean add(java.lang.Integer type, xbean.FestivalRankList value)
	{
		return _Tables_.getInstance().festivalranklist.add(type, value);
	}

	public static boolean remove(java.lang.Integer type)
	{
		return _Tables_.getInstance().festivalranklist.remove(type);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.FestivalRankList> getCache()
	{
		return _Tables_.getInstance().festivalranklist.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.FestivalRankList> getTable()
	{
		return _Tables_.getInstance().festivalranklist;
	}

	public static xbean.FestivalRankList select(java.lang.Integer type)
	{
		xdb.TTable<java.lang.Integer, xbean.FestivalRankList> current = getTable();
		xbean.FestivalRankList r = (xbean.FestivalRankList)current.selectLocal(type);
		if (null == r)
		{
			// On a local miss, the extractor hands back toPoolData() of the stored list bean.
			r = (xbean.FestivalRankList)current.select(type,
				new xdb.TField<xbean.FestivalRankList, xbean.FestivalRankList>(){
				public xbean.FestivalRankList get(xbean.FestivalRankList vars)
				{
					return vars.toPoolData();
				}
				});
			// Registers the fetched bean locally under type; selectRecords does not.
			current.addLocal(type, r);
		}
		return r;
	}

	/**
	 * A local hit returns getRecords(), while the fallback path returns getRecordsAsData(), so the
	 * list comes from a different accessor depending on which branch runs.
	 */
	public static java.util.List<xbean.FestivalRankRecord> selectRecords(java.lang.Integer type)
	{
		xdb.TTable<java.lang.Integer, xbean.FestivalRankList> current = getTable();
		xbean.FestivalRankList r = (xbean.FestivalRankList)current.selectLocal(type);
		if (null != r)
		{
			return r.getRecords();
		}
		return (java.util.List<xbean.FestivalRankRecord>)current.select(type,
			new xdb.TField<xbean.FestivalRankList, java.util.List<xbean.FestivalRankRecord>>(){
			public java.util.List<xbean.FestivalRankRecord> get(xbean.FestivalRankList vars)
			{
				return vars.getRecordsAsData();
			}
			});
	}


}

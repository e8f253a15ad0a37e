/*
 * Static facade over the festivalrankmap table in the _Tables_ singleton, keyed by an Integer type
 * with FestivalRankMap values. get, insert, delete, add and remove forward unchanged to the table.
 * select and selectRecordsmap check selectLocal first and otherwise read through a TField
 * extractor, and only select stores its fetched bean back with addLocal.
 */
package xtable;

public class Festivalrankmap
{
	/**
	 * Package-private constructor; all access is through static methods.
	 */
	Festivalrankmap() {}

	
	public static xbean.FestivalRankMap get(java.lang.Integer type)
	{
		return (xbean.FestivalRankMap)_Tables_.getInstance().festivalrankmap.get(type);
	}

	public static xbean.FestivalRankMap get(java.lang.Integer type, xbean.FestivalRankMap value)
	{
		return (xbean.FestivalRankMap)_Tables_.getInstance().festivalrankmap.get(type, value);
	}

	public static void insert(java.lang.Integer type, xbean.FestivalRankMap festivalrankmap)
	{
		_Tables_.getInstance().festivalrankmap.insert(type, festivalrankmap);
	}

	public static void delete(java.lang.Integer type)
	{
		_Tables_.getInstance().festivalrankmap.delete(type);
	}

	public static boolean add(java.lang.Integer type, xbean.FestivalRankMap value)
	{
		return _Tables_.getInstance().festivalrankmap.add(type, value);
	}

	public static boolean remove(java.lang.Integer type)
	{
		return _Tables_.getInstance().festivalrankmap.remove(type);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.FestivalRankMap> getCache()
	{
		return _Tables_.getInstance().festivalrankmap.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.FestivalRankMap> getTable()
	{
		return _Tables_.getInstance().festivalrankmap;
	}

	public static xbean.FestivalRankMap select(java.lang.Integer type)
	{
		xdb.TTable<java.lang.Integer, xbean.FestivalRankMap> current = getTable();
		xbean.FestivalRankMap r = (xbean.FestivalRankMap)current.selectLocal(type);
		if (null == r)
		{
			// The fallback extractor returns toPoolData() of the row instead of the live bean.
			r = (xbean.FestivalRankMap)current.select(type,
				new xdb.TField<xbean.FestivalRankMap, xbean.FestivalRankMap>(){
				public xbean.FestivalRankMap get(xbean.FestivalRankMap vars)
				{
					return vars.toPoolData();
				}
				});
			// Records the fetched bean locally under type so it sits alongside whatever
			// selectLocal would report.
			current.addLocal(type, r);
		}
		return r;
	}

	/**
	 * Reads the Long-keyed record map: getRecordsmap() on a local hit, getRecordsmapAsData()
	 * through the TField, with no local registration afterwards.
	 */
	public static java.util.Map<java.lang.Long, xbean.FestivalRankRecord> selectRecordsmap(java.lang.Integer type)
	{
		xdb.TTable<java.lang.Integer, xbean.FestivalRankMap> current = getTable();
		xbean.FestivalRankMap r = (xbean.FestivalRankMap)current.selectLocal(type);
		if (null != r)
		{
			return r.getRecordsmap();
		}
		return (java.util.Map<java.lang.Long, xbean.FestivalRankRecord>)current.select(type,
			new xdb.TField<xbean.FestivalRankMap, java.util.Map<java.lang.Long, xbean.FestivalRankRecord>>(){
			public java.util.Map<java.lang.Long, xbean.FestivalRankRecord> get(xbean.FestivalRankMap vars)
			{
				return vars.getRecordsmapAsData();
			}
			});
	}


}

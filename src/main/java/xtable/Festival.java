/*
 * Static access layer over the festival table that the _Tables_ singleton holds, keyed by a Long
 * festival id and storing FestivalGift beans. Each method looks up _Tables_.getInstance().festival
 * again on every call and keeps no fields, so the class shares no state. Plain get, insert,
 * delete, add and remove forward directly to that table. The select methods first ask selectLocal
 * and use a TField-driven select only when it returns null.
 */
package xtable;

public class Festival
{
	/**
	 * Package-private constructor, so code outside xtable cannot create an instance; all the
	 * methods are static.
	 */
	Festival() {}

	
	public static xbean.FestivalGift get(java.lang.Long festivalid)
	{
		return (xbean.FestivalGift)_Tables_.getInstance().festival.get(festivalid);
	}

	public static xbean.FestivalGift get(java.lang.Long festivalid, xbean.FestivalGift value)
	{
		return (xbean.FestivalGift)_Tables_.getInstance().festival.get(festivalid, value);
	}

	public static void insert(java.lang.Long festivalid, xbean.FestivalGift festival)
	{
		_Tables_.getInstance().festival.insert(festivalid, festival);
	}

	public static void delete(java.lang.Long festivalid)
	{
		_Tables_.getInstance().festival.delete(festivalid);
	}

	public static boolean add(java.lang.Long festivalid, xbean.FestivalGift value)
	{
		return _Tables_.getInstance().festival.add(festivalid, value);
	}

	public static boolean remove(java.lang.Long festivalid)
	{
		return _Tables_.getInstance().festival.remove(festivalid);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.FestivalGift> getCache()
	{
		return _Tables_.getInstance().festival.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.FestivalGift> getTable()
	{
		return _Tables_.getInstance().festival;
	}

	public static xbean.FestivalGift select(java.lang.Long festivalid)
	{
		xdb.TTable<java.lang.Long, xbean.FestivalGift> current = getTable();
		xbean.FestivalGift r = (xbean.FestivalGift)current.selectLocal(festivalid);
		if (null == r)
		{
			// On a local miss, the extractor returns toPoolData() of the stored bean rather than
			// the bean itself.
			r = (xbean.FestivalGift)current.select(festivalid,
				new xdb.TField<xbean.FestivalGift, xbean.FestivalGift>(){
				public xbean.FestivalGift get(xbean.FestivalGift vars)
				{
					return vars.toPoolData();
				}
				});
			// The fetched result is registered under the same key that selectLocal was asked
			// about; selectTime and selectOnlinetotal never do this.
			current.addLocal(festivalid, r);
		}
		return r;
	}

	public static java.lang.Long selectTime(java.lang.Long festivalid)
	{
		xdb.TTable<java.lang.Long, xbean.FestivalGift> current = getTable();
		xbean.FestivalGift r = (xbean.FestivalGift)current.selectLocal(festivalid);
		if (null != r)
		{
			return r.getTime();
		}
		// Same two-step read as select, limited to one field: a local hit answers from the bean's
		// getter, otherwise the TField extracts getTime from the stored row.
		return (java.lang.Long)current.select(festivalid,
			new xdb.TField<xbean.FestivalGift, java.lang.Long>(){
			public java.lang.Long get(xbean.FestivalGift vars)
			{
				return vars.getTime();
			}
			});
	}

	public static java.lang.Long selectOnlinetotal(java.lang.Long festivalid)
	{
		xdb.TTable<java.lang.Long, xbean.FestivalGift> current = getTable();
		xbean.FestivalGift r = (xbean.FestivalGift)current.selectLocal(festivalid);
		if (null != r)
		{
			return r.getOnlinetotal();
		}
		// Mirrors selectTime, reading getOnlinetotal on both the local path and the fallback path.
		return (java.lang.Long)current.select(festivalid,
			new xdb.TField<xbean.FestivalGift, java.lang.Long>(){
			public java.lang.Long get(xbean.FestivalGift vars)
			{
				return vars.getOnlinetotal();
			}
			});
	}


}

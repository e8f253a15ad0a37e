/*
 * Static wrapper around the festivalactivity table of the _Tables_ singleton, mapping a Long id to
 * a FestivalItemInfo bean. Writes and plain reads (insert, delete, add, remove, get) forward
 * unchanged to the table, fetched anew from _Tables_.getInstance() each time. Reads named select
 * check selectLocal first and only call the table's select with a TField extractor when nothing
 * local is found. The whole-bean select then registers what it fetched with addLocal, while the
 * single-field readers return their value without registering anything.
 */
package xtable;

public class Festivalactivity
{
	/**
	 * Package-private, so instances cannot be made outside the xtable package; nothing here needs
	 * one.
	 */
	Festivalactivity() {}

	
	public static xbean.FestivalItemInfo get(java.lang.Long id)
	{
		return (xbean.FestivalItemInfo)_Tables_.getInstance().festivalactivity.get(id);
	}

	public static xbean.FestivalItemInfo get(java.lang.Long id, xbean.FestivalItemInfo value)
	{
		return (xbean.FestivalItemInfo)_Tables_.getInstance().festivalactivity.get(id, value);
	}

	public static void insert(java.lang.Long id, xbean.FestivalItemInfo festivalactivity)
	{
		_Tables_.getInstance().festivalactivity.insert(id, festivalactivity);
	}

	public static void delete(java.lang.Long id)
	{
		_Tables_.getInstance().festivalactivity.delete(id);
	}

	public static boolean add(java.lang.Long id, xbean.FestivalItemInfo value)
	{
		return _Tables_.getInstance().festivalactivity.add(id, value);
	}

	public static boolean remove(java.lang.Long id)
	{
		return _Tables_.getInstance().festivalactivity.remove(id);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.FestivalItemInfo> getCache()
	{
		return _Tables_.getInstance().festivalactivity.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.FestivalItemInfo> getTable()
	{
		return _Tables_.getInstance().festivalactivity;
	}

	public static xbean.FestivalItemInfo select(java.lang.Long id)
	{
		xdb.TTable<java.lang.Long, xbean.FestivalItemInfo> current = getTable();
		xbean.FestivalItemInfo r = (xbean.FestivalItemInfo)current.selectLocal(id);
		if (null == r)
		{
			// The extractor turns the stored bean into toPoolData() form before it is returned and
			// registered.
			r = (xbean.FestivalItemInfo)current.select(id,
				new xdb.TField<xbean.FestivalItemInfo, xbean.FestivalItemInfo>(){
				public xbean.FestivalItemInfo get(xbean.FestivalItemInfo vars)
				{
					return vars.toPoolData();
				}
				});
			// The result is stored locally under id; the field readers below share the selectLocal
			// check but skip this step.
			current.addLocal(id, r);
		}
		return r;
	}

	/**
	 * The map comes from two different accessors depending on the path: getFestivalitemmap() on a
	 * local hit, getFestivalitemmapAsData() when read through the TField.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectFestivalitemmap(java.lang.Long id)
	{
		xdb.TTable<java.lang.Long, xbean.FestivalItemInfo> current = getTable();
		xbean.FestivalItemInfo r = (xbean.FestivalItemInfo)current.selectLocal(id);
		if (null != r)
		{
			return r.getFestivalitemmap();
		}
		return (java.util.Map<java.lang.Integer, java.lang.Integer>)current.select(id,
			new xdb.TField<xbean.FestivalItemInfo, java.util.Map<java.lang.Integer, java.lang.Integer>>(){
			public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.FestivalItemInfo vars)
			{
				return vars.getFestivalitemmapAsData();
			}
			});
	}

	/**
	 * Returns the freshtime field, either from the local bean or through a TField that reads
	 * getFreshtime.
	 */
	public static java.lang.Long selectFreshtime(java.lang.Long id)
	{
		xdb.TTable<java.lang.Long, xbean.FestivalItemInfo> current = getTable();
		xbean.FestivalItemInfo r = (xbean.FestivalItemInfo)current.selectLocal(id);
		if (null != r)
		{
			return r.getFreshtime();
		}
		return (java.lang.Long)current.select(id,
			new xdb.TField<xbean.FestivalItemInfo, java.lang.Long>(){
			public java.lang.Long get(xbean.FestivalItemInfo vars)
			{
				return vars.getFreshtime();
			}
			});
	}

	/**
	 * Integer-valued counterpart of selectFreshtime, reading getIsawarded through the same
	 * local-then-select order.
	 */
	public static java.lang.Integer selectIsawarded(java.lang.Long id)
	{
		xdb.TTable<java.lang.Long, xbean.FestivalItemInfo> current = getTable();
		xbean.FestivalItemInfo r = (xbean.FestivalItemInfo)current.selectLocal(id);
		if (null != r)
		{
			return r.getIsawarded();
		}
		return (java.lang.Integer)current.select(id,
			new xdb.TField<xbean.FestivalItemInfo, java.lang.Integer>(){
			public java.lang.Integer get(xbean.FestivalItemInfo vars)
			{
				return vars.getIsawarded();
			}
			});
	}


}

/*
 * Static wrapper over the fiveghostseal table of the _Tables_ singleton, keyed by a Long role id
 * with FiveGhostSealBean values. get, insert, delete, add and remove pass through to the table
 * unchanged. select and selectPoints look in selectLocal first and only then run a TField-based
 * select, and select alone records its fetched bean with addLocal.
 */
package xtable;

public class Fiveghostseal
{
	/**
	 * Package-private constructor; the class is used only through its static methods.
	 */
	Fiveghostseal() {}

	
	public static xbean.FiveGhostSealBean get(java.lang.Long roleid)
	{
		return (xbean.FiveGhostSealBean)_Tables_.getInstance().fiveghostseal.get(roleid);
	}

	public static xbean.FiveGhostSealBean get(java.lang.Long roleid, xbean.FiveGhostSealBean value)
	{
		return (xbean.FiveGhostSealBean)_Tables_.getInstance().fiveghostseal.get(roleid, value);
	}

	public static void insert(java.lang.Long roleid, xbean.FiveGhostSealBean fiveghostseal)
	{
		_Tables_.getInstance().fiveghostseal.insert(roleid, fiveghostseal);
	}

	public static void delete(java.lang.Long roleid)
	{
		_Tables_.getInstance().fiveghostseal.delete(roleid);
	}

	public static boolean add(java.lang.Long roleid, xbean.FiveGhostSealBean value)
	{
		return _Tables_.getInstance().fiveghostseal.add(roleid, value);
	}

	public static boolean remove(java.lang.Long roleid)
	{
		return _Tables_.getInstance().fiveghostseal.remove(roleid);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.FiveGhostSealBean> getCache()
	{
		return _Tables_.getInstance().fiveghostseal.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.FiveGhostSealBean> getTable()
	{
		return _Tables_.getInstance().fiveghostseal;
	}

	public static xbean.FiveGhostSealBean select(java.lang.Long roleid)
	{
		xdb.TTable<java.lang.Long, xbean.FiveGhostSealBean> current = getTable();
		xbean.FiveGhostSealBean r = (xbean.FiveGhostSealBean)current.selectLocal(roleid);
		if (null == r)
		{
			// On a local miss, the extractor returns toPoolData() of the stored bean.
			r = (xbean.FiveGhostSealBean)current.select(roleid,
				new xdb.TField<xbean.FiveGhostSealBean, xbean.FiveGhostSealBean>(){
				public xbean.FiveGhostSealBean get(xbean.FiveGhostSealBean vars)
				{
					return vars.toPoolData();
				}
				});
			// Registers the fetched bean locally under roleid; selectPoints does not.
			current.addLocal(roleid, r);
		}
		return r;
	}

	/**
	 * Returns the Integer-keyed point map, via getPoints() from a local bean or getPointsAsData()
	 * through the TField on the fallback path.
	 */
	public static java.util.Map<java.lang.Integer, xbean.FiveGhostPointBean> selectPoints(java.lang.Long roleid)
	{
		xdb.TTable<java.lang.Long, xbean.FiveGhostSealBean> current = getTable();
		xbean.FiveGhostSealBean r = (xbean.FiveGhostSealBean)current.selectLocal(roleid);
		if (null != r)
		{
			return r.getPoints();
		}
		return (java.util.Map<java.lang.Integer, xbean.FiveGhostPointBean>)current.select(roleid,
			new xdb.TField<xbean.FiveGhostSealBean, java.util.Map<java.lang.Integer, xbean.FiveGhostPointBean>>(){
			public java.util.Map<java.lang.Integer, xbean.FiveGhostPointBean> get(xbean.FiveGhostSealBean vars)
			{
				return vars.getPointsAsData();
			}
			});
	}


}

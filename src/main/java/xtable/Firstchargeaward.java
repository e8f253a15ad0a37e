/*
 * Static access to the firstchargeaward table of the _Tables_ singleton, keyed by a Long role id
 * with FirstChargeAward values. Plain operations delegate directly to
 * _Tables_.getInstance().firstchargeaward, fetched on each call, so no state is kept here. Each
 * select-style read consults selectLocal before falling back to the table's select with a TField
 * that picks out the wanted value. Only the whole-bean select then saves its result through
 * addLocal.
 */
package xtable;

public class Firstchargeaward
{
	/**
	 * Package-private constructor, blocking instantiation from outside xtable.
	 */
	Firstchargeaward() {}

	
	public static xbean.FirstChargeAward get(java.lang.Long roleid)
	{
		return (xbean.FirstChargeAward)_Tables_.getInstance().firstchargeaward.get(roleid);
	}

	public static xbean.FirstChargeAward get(java.lang.Long roleid, xbean.FirstChargeAward value)
	{
		return (xbean.FirstChargeAward)_Tables_.getInstance().firstchargeaward.get(roleid, value);
	}

	public static void insert(java.lang.Long roleid, xbean.FirstChargeAward firstchargeaward)
	{
		_Tables_.getInstance().firstchargeaward.insert(roleid, firstchargeaward);
	}

	public static void delete(java.lang.Long roleid)
	{
		_Tables_.getInstance().firstchargeaward.delete(roleid);
	}

	public static boolean add(java.lang.Long roleid, xbean.FirstChargeAward value)
	{
		return _Tables_.getInstance().firstchargeaward.add(roleid, value);
	}

	public static boolean remove(java.lang.Long roleid)
	{
		return _Tables_.getInstance().firstchargeaward.remove(roleid);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.FirstChargeAward> getCache()
	{
		return _Tables_.getInstance().firstchargeaward.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.FirstChargeAward> getTable()
	{
		return _Tables_.getInstance().firstchargeaward;
	}

	public static xbean.FirstChargeAward select(java.lang.Long roleid)
	{
		xdb.TTable<java.lang.Long, xbean.FirstChargeAward> current = getTable();
		xbean.FirstChargeAward r = (xbean.FirstChargeAward)current.selectLocal(roleid);
		if (null == r)
		{
			// When no local bean exists, the extractor converts the stored one with toPoolData().
			r = (xbean.FirstChargeAward)current.select(roleid,
				new xdb.TField<xbean.FirstChargeAward, xbean.FirstChargeAward>(){
				public xbean.FirstChargeAward get(xbean.FirstChargeAward vars)
				{
					return vars.toPoolData();
				}
				});
			// Keeps the fetched copy locally under roleid; the field readers below leave the local
			// store untouched.
			current.addLocal(roleid, r);
		}
		return r;
	}

	/**
	 * Returns chargetime, either directly from a local bean or by selecting it with a TField over
	 * getChargetime.
	 */
	public static java.lang.Long selectChargetime(java.lang.Long roleid)
	{
		xdb.TTable<java.lang.Long, xbean.FirstChargeAward> current = getTable();
		xbean.FirstChargeAward r = (xbean.FirstChargeAward)current.selectLocal(roleid);
		if (null != r)
		{
			return r.getChargetime();
		}
		return (java.lang.Long)current.select(roleid,
			new xdb.TField<xbean.FirstChargeAward, java.lang.Long>(){
			public java.lang.Long get(xbean.FirstChargeAward vars)
			{
				return vars.getChargetime();
			}
			});
	}

	/**
	 * The reward map comes from getRewards() on a local hit but from getRewardsAsData() on the
	 * select path, so the two branches use different accessors.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Boolean> selectRewards(java.lang.Long roleid)
	{
		xdb.TTable<java.lang.Long, xbean.FirstChargeAward> current = getTable();
		xbean.FirstChargeAward r = (xbean.FirstChargeAward)current.selectLocal(roleid);
		if (null != r)
		{
			return r.getRewards();
		}
		return (java.util.Map<java.lang.Integer, java.lang.Boolean>)current.select(roleid,
			new xdb.TField<xbean.FirstChargeAward, java.util.Map<java.lang.Integer, java.lang.Boolean>>(){
			public java.util.Map<java.lang.Integer, java.lang.Boolean> get(xbean.FirstChargeAward vars)
			{
				return vars.getRewardsAsData();
			}
			});
	}


}

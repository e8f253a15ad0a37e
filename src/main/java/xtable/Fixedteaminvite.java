/*
 * Static facade over the fixedteaminvite table in the _Tables_ singleton, keyed by a Long role id
 * with FixedInviteInfo values. Writes and get forward unchanged to the table. select and
 * selectBeinginvited check selectLocal before a TField-driven select, and only select stores what
 * it fetched with addLocal.
 */
package xtable;

public class Fixedteaminvite
{
	/**
	 * Package-private constructor; callers use the static methods only.
	 */
	Fixedteaminvite() {}

	
	public static xbean.FixedInviteInfo get(java.lang.Long roleid)
	{
		return (xbean.FixedInviteInfo)_Tables_.getInstance().fixedteaminvite.get(roleid);
	}

	public static xbean.FixedInviteInfo get(java.lang.Long roleid, xbean.FixedInviteInfo value)
	{
		return (xbean.FixedInviteInfo)_Tables_.getInstance().fixedteaminvite.get(roleid, value);
	}

	public static void insert(java.lang.Long roleid, xbean.FixedInviteInfo fixedteaminvite)
	{
		_Tables_.getInstance().fixedteaminvite.insert(roleid, fixedteaminvite);
	}

	public static void delete(java.lang.Long roleid)
	{
		_Tables_.getInstance().fixedteaminvite.delete(roleid);
	}

	public static boolean add(java.lang.Long roleid, xbean.FixedInviteInfo value)
	{
		return _Tables_.getInstance().fixedteaminvite.add(roleid, value);
	}

	public static boolean remove(java.lang.Long roleid)
	{
		return _Tables_.getInstance().fixedteaminvite.remove(roleid);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.FixedInviteInfo> getCache()
	{
		return _Tables_.getInstance().fixedteaminvite.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.FixedInviteInfo> getTable()
	{
		return _Tables_.getInstance().fixedteaminvite;
	}

	public static xbean.FixedInviteInfo select(java.lang.Long roleid)
	{
		xdb.TTable<java.lang.Long, xbean.FixedInviteInfo> current = getTable();
		xbean.FixedInviteInfo r = (xbean.FixedInviteInfo)current.selectLocal(roleid);
		if (null == r)
		{
			// On a local miss, the extractor hands back toPoolData() of the row.
			r = (xbean.FixedInviteInfo)current.select(roleid,
				new xdb.TField<xbean.FixedInviteInfo, xbean.FixedInviteInfo>(){
				public xbean.FixedInviteInfo get(xbean.FixedInviteInfo vars)
				{
					return vars.toPoolData();
				}
				});
			// Registers the fetched bean locally under roleid; selectBeinginvited leaves the local
			// store as it was.
			current.addLocal(roleid, r);
		}
		return r;
	}

	/**
	 * Returns the beinginvited flag, from a local bean's getter if one is found, otherwise through
	 * a TField over getBeinginvited.
	 */
	public static java.lang.Boolean selectBeinginvited(java.lang.Long roleid)
	{
		xdb.TTable<java.lang.Long, xbean.FixedInviteInfo> current = getTable();
		xbean.FixedInviteInfo r = (xbean.FixedInviteInfo)current.selectLocal(roleid);
		if (null != r)
		{
			return r.getBeinginvited();
		}
		return (java.lang.Boolean)current.select(roleid,
			new xdb.TField<xbean.FixedInviteInfo, java.lang.Boolean>(){
			public java.lang.Boolean get(xbean.FixedInviteInfo vars)
			{
				return vars.getBeinginvited();
			}
			});
	}


}

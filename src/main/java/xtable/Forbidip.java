/*
 * Static gateway to the forbidip table of the _Tables_ singleton, keyed by an Integer id with
 * ForbidStates values. get, insert, delete, add and remove forward directly to
 * _Tables_.getInstance().forbidip, looked up on each call. The select readers try selectLocal
 * first and otherwise select through a TField extractor. Only the whole-bean select writes its
 * result back with addLocal, so reading a single field never populates the local store.
 */
package xtable;

public class Forbidip
{
	/**
	 * Package-private constructor; the class is meant to be used through its static methods.
	 */
	Forbidip() {}

	
	public static xbean.ForbidStates get(java.lang.Integer id)
	{
		return (xbean.ForbidStates)_Tables_.getInstance().forbidip.get(id);
	}

	public static xbean.ForbidStates get(java.lang.Integer id, xbean.ForbidStates value)
	{
		return (xbean.ForbidStates)_Tables_.getInstance().forbidip.get(id, value);
	}

	public static void insert(java.lang.Integer id, xbean.ForbidStates forbidip)
	{
		_Tables_.getInstance().forbidip.insert(id, forbidip);
	}

	public static void delete(java.lang.Integer id)
	{
		_Tables_.getInstance().forbidip.delete(id);
	}

	public static boolean add(java.lang.Integer id, xbean.ForbidStates value)
	{
		return _Tables_.getInstance().forbidip.add(id, value);
	}

	public static boolean remove(java.lang.Integer id)
	{
		return _Tables_.getInstance().forbidip.remove(id);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.ForbidStates> getCache()
	{
		return _Tables_.getInstance().forbidip.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.ForbidStates> getTable()
	{
		return _Tables_.getInstance().forbidip;
	}

	public static xbean.ForbidStates select(java.lang.Integer id)
	{
		xdb.TTable<java.lang.Integer, xbean.ForbidStates> current = getTable();
		xbean.ForbidStates r = (xbean.ForbidStates)current.selectLocal(id);
		if (null == r)
		{
			// The fallback extractor returns toPoolData() of the stored ForbidStates rather than
			// the bean itself.
			r = (xbean.ForbidStates)current.select(id,
				new xdb.TField<xbean.ForbidStates, xbean.ForbidStates>(){
				public xbean.ForbidStates get(xbean.ForbidStates vars)
				{
					return vars.toPoolData();
				}
				});
			// Records the fetched bean locally under id; selectShutupnum and selectForbidtype do
			// not.
			current.addLocal(id, r);
		}
		return r;
	}

	/**
	 * Returns the shutupnum count, either from a local bean or by selecting getShutupnum through a
	 * TField.
	 */
	public static java.lang.Integer selectShutupnum(java.lang.Integer id)
	{
		xdb.TTable<java.lang.Integer, xbean.ForbidStates> current = getTable();
		xbean.ForbidStates r = (xbean.ForbidStates)current.selectLocal(id);
		if (null != r)
		{
			return r.getShutupnum();
		}
		return (java.lang.Integer)current.select(id,
			new xdb.TField<xbean.ForbidStates, java.lang.Integer>(){
			public java.lang.Integer get(xbean.ForbidStates vars)
			{
				return vars.getShutupnum();
			}
			});
	}

	/**
	 * The Integer-keyed ForbidState map comes from getForbidtype() on a local hit and from
	 * getForbidtypeAsData() when read through the TField.
	 */
	public static java.util.Map<java.lang.Integer, xbean.ForbidState> selectForbidtype(java.lang.Integer id)
	{
		xdb.TTable<java.lang.Integer, xbean.ForbidStates> current = getTable();
		xbean.ForbidStates r = (xbean.ForbidStates)current.selectLocal(id);
		if (null != r)
		{
			return r.getForbidtype();
		}
		return (java.util.Map<java.lang.Integer, xbean.ForbidState>)current.select(id,
			new xdb.TField<xbean.ForbidStates, java.util.Map<java.lang.Integer, xbean.ForbidState>>(){
			public java.util.Map<java.lang.Integer, xbean.ForbidState> get(xbean.ForbidStates vars)
			{
				return vars.getForbidtypeAsData();
			}
			});
	}


}

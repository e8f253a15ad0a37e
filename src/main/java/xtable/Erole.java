/*
 * Static access to a table of xbean.ERole records keyed by role id, reached through
 * _Tables_.getInstance().erole. Both get overloads and getTable cast what the table returns to the
 * ERole types. The select methods try the local store first and fall back to table.select with an
 * extractor. Only select caches what it fetched.
 */
package xtable;

public class Erole
{
	/**
	 * Package-private constructor; the table is reached only through the static members.
	 */
	Erole() { }

	public static xbean.ERole get(Long roleid)
	{
		// The table's result is cast to xbean.ERole here and in the overload below; getTable casts
		// the table object itself the same way.
		return (xbean.ERole)_Tables_.getInstance().erole.get(roleid);
	}

	public static xbean.ERole get(Long roleid, xbean.ERole defval)
	{
		return (xbean.ERole)_Tables_.getInstance().erole.get(roleid, defval);
	}

	public static void insert(Long roleid, xbean.ERole _v_)
	{
		_Tables_.getInstance().erole.insert(roleid, _v_);
	}

	public static void delete(Long roleid)
	{
		_Tables_.getInstance().erole.delete(roleid);
	}

	public static boolean add(Long roleid, xbean.ERole _v_)
	{
		return _Tables_.getInstance().erole.add(roleid, _v_);
	}

	public static boolean remove(Long roleid)
	{
		 return _Tables_.getInstance().erole.remove(roleid);
	}

	public static xdb.TTableCache<Long, xbean.ERole> getCache()
	{
		return _Tables_.getInstance().erole.getCache();
	}

	public static xdb.TTable<Long, xbean.ERole> getTable()
	{
		return (xdb.TTable<Long, xbean.ERole>)_Tables_.getInstance().erole;
	}

	public static xbean.ERole select(Long roleid)
	{
		xdb.TTable<Long, xbean.ERole> table = getTable();
		xbean.ERole _v_ = (xbean.ERole)table.selectLocal(roleid);
		if (null == _v_)
		{
			// On a local miss the record is fetched as toPoolData() and cached under roleid. Later
			// selectFinalattrs or selectEffects calls for this roleid then return from the local
			// record.
			_v_ = (xbean.ERole)table.select(roleid, new xdb.TField<xbean.ERole, xbean.ERole>() {
				@Override
				public xbean.ERole get(xbean.ERole v) { return v.toPoolData(); } });
			table.addLocal(roleid, _v_);
		}
		return _v_;
	}

	public static java.util.Map<Integer, Float> selectFinalattrs(Long roleid)
	{
		xdb.TTable<Long, xbean.ERole> table = getTable();
		xbean.ERole _v_ = (xbean.ERole)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getFinalattrs();
		// A miss is not stored locally and returns getFinalattrsAsData. A hit returns
		// getFinalattrs; selectEffects splits the same way.
		return (java.util.Map<Integer, Float>)table.select(roleid, new xdb.TField<xbean.ERole, java.util.Map<Integer, Float>>() {
				@Override
				public java.util.Map<Integer, Float> get(xbean.ERole v) { return v.getFinalattrsAsData(); } });
	}

	public static java.util.Map<Integer, Float> selectEffects(Long roleid)
	{
		xdb.TTable<Long, xbean.ERole> table = getTable();
		xbean.ERole _v_ = (xbean.ERole)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getEffects();
		return (java.util.Map<Integer, Float>)table.select(roleid, new xdb.TField<xbean.ERole, java.util.Map<Integer, Float>>() {
				@Override
				public java.util.Map<Integer, Float> get(xbean.ERole v) { return v.getEffectsAsData(); } });
	}

}

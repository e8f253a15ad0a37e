/*
 * Static facade over the fixedteam table of the _Tables_ singleton, keyed by a Long team id with
 * FixedTeamInfo values. Besides the plain get, insert, delete, add and remove that forward to the
 * table, it exposes the table's AutoKey so a caller can store a team without choosing its id.
 * insert(value) chains nextKey into insert(key, value) and hands the generated key back. The
 * select methods check selectLocal before falling back to a TField-based select.
 */
package xtable;

public class Fixedteam
{
	/**
	 * Package-private constructor; all methods are static.
	 */
	Fixedteam() {}

	
	public static xdb.util.AutoKey<java.lang.Long> getAutoKey()
	{
		return _Tables_.getInstance().fixedteam.getAutoKey();
	}

	/**
	 * Advances the table's AutoKey and casts the result to Long.
	 */
	public static java.lang.Long nextKey()
	{
		return (java.lang.Long)getAutoKey().next();
	}

	/**
	 * Draws a fresh key first, then stores the value under it: if next() yields 7, the team is
	 * inserted under 7 and 7 is returned, so the caller learns the id it must use later.
	 */
	public static java.lang.Long insert(xbean.FixedTeamInfo value)
	{
		java.lang.Long _key_ = nextKey();
		insert(_key_, value);
		return _key_;
	}

	public static xbean.FixedTeamInfo get(java.lang.Long teamid)
	{
		return (xbean.FixedTeamInfo)_Tables_.getInstance().fixedteam.get(teamid);
	}

	public static xbean.FixedTeamInfo get(java.lang.Long teamid, xbean.FixedTeamInfo value)
	{
		return (xbean.FixedTeamInfo)_Tables_.getInstance().fixedteam.get(teamid, value);
	}

	public static void insert(java.lang.Long teamid, xbean.FixedTeamInfo fixedteam)
	{
		_Tables_.getInstance().fixedteam.insert(teamid, fixedteam);
	}

	public static void delete(java.lang.Long teamid)
	{
		_Tables_.getInstance().fixedteam.delete(teamid);
	}

	public static boolean add(java.lang.Long teamid, xbean.FixedTeamInfo value)
	{
		return _Tables_.getInstance().fixedteam.add(teamid, value);
	}

	public static boolean remove(java.lang.Long teamid)
	{
		return _Tables_.getInstance().fixedteam.remove(teamid);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.FixedTeamInfo> getCache()
	{
		return _Tables_.getInstance().fixedteam.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.FixedTeamInfo> getTable()
	{
		return _Tables_.getInstance().fixedteam;
	}

	public static xbean.FixedTeamInfo select(java.lang.Long teamid)
	{
		xdb.TTable<java.lang.Long, xbean.FixedTeamInfo> current = getTable();
		xbean.FixedTeamInfo r = (xbean.FixedTeamInfo)current.selectLocal(teamid);
		if (null == r)
		{
			// With no local bean, the extractor returns toPoolData() of the stored team.
			r = (xbean.FixedTeamInfo)current.select(teamid,
				new xdb.TField<xbean.FixedTeamInfo, xbean.FixedTeamInfo>(){
				public xbean.FixedTeamInfo get(xbean.FixedTeamInfo vars)
				{
					return vars.toPoolData();
				}
				});
			// The fetched team is recorded locally under teamid; the two field readers below skip
			// this.
			current.addLocal(teamid, r);
		}
		return r;
	}

	/**
	 * Returns the leader id from a local bean if present, otherwise by selecting getTeamleaderid
	 * through a TField.
	 */
	public static java.lang.Long selectTeamleaderid(java.lang.Long teamid)
	{
		xdb.TTable<java.lang.Long, xbean.FixedTeamInfo> current = getTable();
		xbean.FixedTeamInfo r = (xbean.FixedTeamInfo)current.selectLocal(teamid);
		if (null != r)
		{
			return r.getTeamleaderid();
		}
		return (java.lang.Long)current.select(teamid,
			new xdb.TField<xbean.FixedTeamInfo, java.lang.Long>(){
			public java.lang.Long get(xbean.FixedTeamInfo vars)
			{
				return vars.getTeamleaderid();
			}
			});
	}

	/**
	 * The member map uses getTeammembers() on a local hit and getTeammembersAsData() on the select
	 * path.
	 */
	public static java.util.Map<java.lang.Long, xbean.FixedTeamMember> selectTeammembers(java.lang.Long teamid)
	{
		xdb.TTable<java.lang.Long, xbean.FixedTeamInfo> current = getTable();
		xbean.FixedTeamInfo r = (xbean.FixedTeamInfo)current.selectLocal(teamid);
		if (null != r)
		{
			return r.getTeammembers();
		}
		return (java.util.Map<java.lang.Long, xbean.FixedTeamMember>)current.select(teamid,
			new xdb.TField<xbean.FixedTeamInfo, java.util.Map<java.lang.Long, xbean.FixedTeamMember>>(){
			public java.util.Map<java.lang.Long, xbean.FixedTeamMember> get(xbean.FixedTeamInfo vars)
			{
				return vars.getTeammembersAsData();
			}
			});
	}


}

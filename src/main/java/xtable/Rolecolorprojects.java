/*
 * Exposes the rolecolorprojects table, which maps Long keys to xbean.RoleColorProject, through
 * static methods that each obtain the table from _Tables_.getInstance(). The write and plain get
 * methods forward unchanged. When a record is not found locally, select fetches the whole record,
 * converts it with toPoolData and registers it with addLocal. Two field selectors return the
 * current project id or the Integer-keyed project map.
 */
package xtable;

public class Rolecolorprojects
{
	Rolecolorprojects() {}

	public static xbean.RoleColorProject get(java.lang.Long _key_)
	{
		return (xbean.RoleColorProject)_Tables_.getInstance().rolecolorprojects.get(_key_);
	}

	/**
	 * The default argument is handed to the table's get with the key rather than checked here.
	 */
	public static xbean.RoleColorProject get(java.lang.Long _key_, xbean.RoleColorProject _noexist_default_)
	{
		return (xbean.RoleColorProject)_Tables_.getInstance().rolecolorprojects.get(_key_, _noexist_default_);
	}

	public static void insert(java.lang.Long _key_, xbean.RoleColorProject _value_)
	{
		_Tables_.getInstance().rolecolorprojects.insert(_key_, _value_);
	}

	public static void delete(java.lang.Long _key_)
	{
		_Tables_.getInstance().rolecolorprojects.delete(_key_);
	}

	public static boolean add(java.lang.Long _key_, xbean.RoleColorProject _value_)
	{
		return _Tables_.getInstance().rolecolorprojects.add(_key_, _value_);
	}

	public static boolean remove(java.lang.Long _key_)
	{
		return _Tables_.getInstance().rolecolorprojects.remove(_key_);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.RoleColorProject> getCache()
	{
		return _Tables_.getInstance().rolecolorprojects.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.RoleColorProject> getTable()
	{
		return _Tables_.getInstance().rolecolorprojects;
	}

	public static xbean.RoleColorProject select(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.RoleColorProject> _table_ = getTable();
		xbean.RoleColorProject _value_ = _table_.selectLocal(_key_);
		// The table is consulted only when selectLocal gives null; the result then goes to
		// addLocal.
		if (null == _value_)
		{
			_value_ = _table_.select(_key_, new xdb.TField<xbean.RoleColorProject, xbean.RoleColorProject>() {
				public xbean.RoleColorProject get(xbean.RoleColorProject _v_)
				{
					return _v_.toPoolData();
				}
			});
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	/**
	 * Both branches read the Integer through getCurprojectid, so local and table answers come from
	 * the same getter.
	 */
	public static java.lang.Integer selectCurprojectid(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.RoleColorProject> _table_ = getTable();
		xbean.RoleColorProject _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getCurprojectid();
		return _table_.select(_key_, new xdb.TField<xbean.RoleColorProject, java.lang.Integer>() {
			public java.lang.Integer get(xbean.RoleColorProject _v_)
			{
				return _v_.getCurprojectid();
			}
		});
	}

	/**
	 * Local hits use getProjectinfo and table reads use getProjectinfoAsData, so the returned map
	 * comes from a different getter depending on where the record was found.
	 */
	public static java.util.Map<java.lang.Integer,xbean.XColorProject> selectProjectinfo(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.RoleColorProject> _table_ = getTable();
		xbean.RoleColorProject _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getProjectinfo();
		return _table_.select(_key_, new xdb.TField<xbean.RoleColorProject, java.util.Map<java.lang.Integer,xbean.XColorProject>>() {
			public java.util.Map<java.lang.Integer,xbean.XColorProject> get(xbean.RoleColorProject _v_)
			{
				return _v_.getProjectinfoAsData();
			}
		});
	}

}

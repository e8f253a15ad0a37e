/*
 * Gives static access to the role2stallwares table that _Tables_.getInstance() exposes, keyed by a
 * Long and holding xbean.StallWaresIds records. Each call fetches the table afresh from that
 * singleton. The get, insert, delete, add, remove and getCache methods forward their arguments
 * unchanged. The select method and the four field selectors first ask selectLocal, and only on
 * null do they fall back to the table's select, passing a TField that decides what is taken from
 * the stored record. Of the reading methods, only select hands its result to addLocal.
 */
package xtable;

public class Role2stallwares
{
	/**
	 * Package-private, and the class keeps no instance state, so callers use the static methods.
	 */
	Role2stallwares() {}

	public static xbean.StallWaresIds get(java.lang.Long _key_)
	{
		return (xbean.StallWaresIds)_Tables_.getInstance().role2stallwares.get(_key_);
	}

	/**
	 * The caller's default goes to the table's two-argument get together with the key, and the
	 * cast narrows the result to StallWaresIds.
	 */
	public static xbean.StallWaresIds get(java.lang.Long _key_, xbean.StallWaresIds _noexist_default_)
	{
		return (xbean.StallWaresIds)_Tables_.getInstance().role2stallwares.get(_key_, _noexist_default_);
	}

	public static void insert(java.lang.Long _key_, xbean.StallWaresIds _value_)
	{
		_Tables_.getInstance().role2stallwares.insert(_key_, _value_);
	}

	public static void delete(java.lang.Long _key_)
	{
		_Tables_.getInstance().role2stallwares.delete(_key_);
	}

	/**
	 * Unlike insert and delete, add and remove return the table's boolean result to the caller.
	 */
	public static boolean add(java.lang.Long _key_, xbean.StallWaresIds _value_)
	{
		return _Tables_.getInstance().role2stallwares.add(_key_, _value_);
	}

	public static boolean remove(java.lang.Long _key_)
	{
		return _Tables_.getInstance().role2stallwares.remove(_key_);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.StallWaresIds> getCache()
	{
		return _Tables_.getInstance().role2stallwares.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.StallWaresIds> getTable()
	{
		return _Tables_.getInstance().role2stallwares;
	}

	/**
	 * A non-null selectLocal result is returned as is; only null reaches the table.
	 */
	public static xbean.StallWaresIds select(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.StallWaresIds> _table_ = getTable();
		xbean.StallWaresIds _value_ = _table_.selectLocal(_key_);
		if (null == _value_)
		{
			_value_ = _table_.select(_key_, new xdb.TField<xbean.StallWaresIds, xbean.StallWaresIds>() {
				public xbean.StallWaresIds get(xbean.StallWaresIds _v_)
				{
					// Records read from the table are converted with toPoolData before they are
					// returned and stored.
					return _v_.toPoolData();
				}
			});
			// The table result is registered with addLocal under the same key that selectLocal is
			// asked with at the top.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	public static java.util.List<java.lang.Long> selectStallwaresidlist(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.StallWaresIds> _table_ = getTable();
		xbean.StallWaresIds _value_ = _table_.selectLocal(_key_);
		// A local hit returns getStallwaresidlist, whereas the table path uses
		// getStallwaresidlistAsData; neither branch calls addLocal.
		if (null != _value_)
			return _value_.getStallwaresidlist();
		return _table_.select(_key_, new xdb.TField<xbean.StallWaresIds, java.util.List<java.lang.Long>>() {
			public java.util.List<java.lang.Long> get(xbean.StallWaresIds _v_)
			{
				return _v_.getStallwaresidlistAsData();
			}
		});
	}

	public static java.lang.Long selectTipsnotime(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.StallWaresIds> _table_ = getTable();
		xbean.StallWaresIds _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTipsnotime();
		return _table_.select(_key_, new xdb.TField<xbean.StallWaresIds, java.lang.Long>() {
			public java.lang.Long get(xbean.StallWaresIds _v_)
			{
				return _v_.getTipsnotime();
			}
		});
	}

	public static java.util.List<xbean.AttentWares> selectAttentwares(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.StallWaresIds> _table_ = getTable();
		xbean.StallWaresIds _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getAttentwares();
		return _table_.select(_key_, new xdb.TField<xbean.StallWaresIds, java.util.List<xbean.AttentWares>>() {
			public java.util.List<xbean.AttentWares> get(xbean.StallWaresIds _v_)
			{
				return _v_.getAttentwaresAsData();
			}
		});
	}

	public static java.util.List<xbean.AttentWares> selectPreorders(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.StallWaresIds> _table_ = getTable();
		xbean.StallWaresIds _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getPreorders();
		return _table_.select(_key_, new xdb.TField<xbean.StallWaresIds, java.util.List<xbean.AttentWares>>() {
			public java.util.List<xbean.AttentWares> get(xbean.StallWaresIds _v_)
			{
				return _v_.getPreordersAsData();
			}
		});
	}

}

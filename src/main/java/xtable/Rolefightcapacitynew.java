/*
 * Gives static access to the rolefightcapacitynew table, keyed by an Integer and storing
 * xbean.RoleFightingInfoNew records whose fightinginfo field maps Long keys to RoleOffLinePropBean
 * entries. Direct operations forward to the table from _Tables_.getInstance(). The select and
 * selectFightinginfo methods try selectLocal first and go to the table only when it returns null.
 */
package xtable;

public class Rolefightcapacitynew
{
	Rolefightcapacitynew() {}

	public static xbean.RoleFightingInfoNew get(java.lang.Integer _key_)
	{
		return (xbean.RoleFightingInfoNew)_Tables_.getInstance().rolefightcapacitynew.get(_key_);
	}

	public static xbean.RoleFightingInfoNew get(java.lang.Integer _key_, xbean.RoleFightingInfoNew _noexist_default_)
	{
		return (xbean.RoleFightingInfoNew)_Tables_.getInstance().rolefightcapacitynew.get(_key_, _noexist_default_);
	}

	public static void insert(java.lang.Integer _key_, xbean.RoleFightingInfoNew _value_)
	{
		_Tables_.getInstance().rolefightcapacitynew.insert(_key_, _value_);
	}

	public static void delete(java.lang.Integer _key_)
	{
		_Tables_.getInstance().rolefightcapacitynew.delete(_key_);
	}

	public static boolean add(java.lang.Integer _key_, xbean.RoleFightingInfoNew _value_)
	{
		return _Tables_.getInstance().rolefightcapacitynew.add(_key_, _value_);
	}

	public static boolean remove(java.lang.Integer _key_)
	{
		return _Tables_.getInstance().rolefightcapacitynew.remove(_key_);
	}

	/**
	 * Returns the table's own cache object rather than a record.
	 */
	public static xdb.TTableCache<java.lang.Integer, xbean.RoleFightingInfoNew> getCache()
	{
		return _Tables_.getInstance().rolefightcapacitynew.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.RoleFightingInfoNew> getTable()
	{
		return _Tables_.getInstance().rolefightcapacitynew;
	}

	public static xbean.RoleFightingInfoNew select(java.lang.Integer _key_)
	{
		xdb.TTable<java.lang.Integer, xbean.RoleFightingInfoNew> _table_ = getTable();
		xbean.RoleFightingInfoNew _value_ = _table_.selectLocal(_key_);
		// On a local miss the record is read from the table, converted with toPoolData and given
		// to addLocal; on a hit it is returned untouched.
		if (null == _value_)
		{
			_value_ = _table_.select(_key_, new xdb.TField<xbean.RoleFightingInfoNew, xbean.RoleFightingInfoNew>() {
				public xbean.RoleFightingInfoNew get(xbean.RoleFightingInfoNew _v_)
				{
					return _v_.toPoolData();
				}
			});
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	/**
	 * Returns only the map: getFightinginfo from a local record, getFightinginfoAsData when read
	 * from the table; this path does not call addLocal.
	 */
	public static java.util.Map<java.lang.Long,xbean.RoleOffLinePropBean> selectFightinginfo(java.lang.Integer _key_)
	{
		xdb.TTable<java.lang.Integer, xbean.RoleFightingInfoNew> _table_ = getTable();
		xbean.RoleFightingInfoNew _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getFightinginfo();
		return _table_.select(_key_, new xdb.TField<xbean.RoleFightingInfoNew, java.util.Map<java.lang.Long,xbean.RoleOffLinePropBean>>() {
			public java.util.Map<java.lang.Long,xbean.RoleOffLinePropBean> get(xbean.RoleFightingInfoNew _v_)
			{
				return _v_.getFightinginfoAsData();
			}
		});
	}

}

/*
 * Gives static access to the rolefirstcharge table, whose values are plain Integers under Long
 * keys. Writes and gets forward to the table from _Tables_.getInstance(), and select checks
 * selectLocal before reading the table.
 */
package xtable;

public class Rolefirstcharge
{
	Rolefirstcharge() {}

	public static java.lang.Integer get(java.lang.Long _key_)
	{
		return (java.lang.Integer)_Tables_.getInstance().rolefirstcharge.get(_key_);
	}

	public static java.lang.Integer get(java.lang.Long _key_, java.lang.Integer _noexist_default_)
	{
		return (java.lang.Integer)_Tables_.getInstance().rolefirstcharge.get(_key_, _noexist_default_);
	}

	public static void insert(java.lang.Long _key_, java.lang.Integer _value_)
	{
		_Tables_.getInstance().rolefirstcharge.insert(_key_, _value_);
	}

	public static void delete(java.lang.Long _key_)
	{
		_Tables_.getInstance().rolefirstcharge.delete(_key_);
	}

	public static boolean add(java.lang.Long _key_, java.lang.Integer _value_)
	{
		return _Tables_.getInstance().rolefirstcharge.add(_key_, _value_);
	}

	public static boolean remove(java.lang.Long _key_)
	{
		return _Tables_.getInstance().rolefirstcharge.remove(_key_);
	}

	public static xdb.TTableCache<java.lang.Long, java.lang.Integer> getCache()
	{
		return _Tables_.getInstance().rolefirstcharge.getCache();
	}

	public static xdb.TTable<java.lang.Long, java.lang.Integer> getTable()
	{
		return _Tables_.getInstance().rolefirstcharge;
	}

	public static java.lang.Integer select(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, java.lang.Integer> _table_ = getTable();
		java.lang.Integer _value_ = _table_.selectLocal(_key_);
		// Only a null from selectLocal leads to the table read and the addLocal call.
		if (null == _value_)
		{
			_value_ = _table_.select(_key_, new xdb.TField<java.lang.Integer, java.lang.Integer>() {
				public java.lang.Integer get(java.lang.Integer _v_)
				{
					// An Integer value needs no conversion, so the TField returns the stored value
					// as is, unlike the toPoolData step in the record tables.
					return _v_;
				}
			});
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

}

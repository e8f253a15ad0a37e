/*
 * Gives static access to the rolefirstcharges table, whose Long keys map to xbean.FirstCharge
 * records, with each method reaching the table through _Tables_.getInstance(). Besides the
 * pass-through writes and gets, select returns the whole record and registers a table read with
 * addLocal. The selectFirstchargetime and selectFirstchargegood methods return a single field and
 * add nothing locally.
 */
package xtable;

public class Rolefirstcharges
{
	Rolefirstcharges() {}

	public static xbean.FirstCharge get(java.lang.Long _key_)
	{
		return (xbean.FirstCharge)_Tables_.getInstance().rolefirstcharges.get(_key_);
	}

	public static xbean.FirstCharge get(java.lang.Long _key_, xbean.FirstCharge _noexist_default_)
	{
		return (xbean.FirstCharge)_Tables_.getInstance().rolefirstcharges.get(_key_, _noexist_default_);
	}

	public static void insert(java.lang.Long _key_, xbean.FirstCharge _value_)
	{
		_Tables_.getInstance().rolefirstcharges.insert(_key_, _value_);
	}

	public static void delete(java.lang.Long _key_)
	{
		_Tables_.getInstance().rolefirstcharges.delete(_key_);
	}

	public static boolean add(java.lang.Long _key_, xbean.FirstCharge _value_)
	{
		return _Tables_.getInstance().rolefirstcharges.add(_key_, _value_);
	}

	public static boolean remove(java.lang.Long _key_)
	{
		return _Tables_.getInstance().rolefirstcharges.remove(_key_);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.FirstCharge> getCache()
	{
		return _Tables_.getInstance().rolefirstcharges.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.FirstCharge> getTable()
	{
		return _Tables_.getInstance().rolefirstcharges;
	}

	public static xbean.FirstCharge select(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FirstCharge> _table_ = getTable();
		xbean.FirstCharge _value_ = _table_.selectLocal(_key_);
		// A record found by selectLocal is returned directly; otherwise toPoolData is applied
		// inside the TField and the result goes to addLocal.
		if (null == _value_)
		{
			_value_ = _table_.select(_key_, new xdb.TField<xbean.FirstCharge, xbean.FirstCharge>() {
				public xbean.FirstCharge get(xbean.FirstCharge _v_)
				{
					return _v_.toPoolData();
				}
			});
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	/**
	 * The Long time field comes from getFirstchargetime on both the local and the table path.
	 */
	public static java.lang.Long selectFirstchargetime(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FirstCharge> _table_ = getTable();
		xbean.FirstCharge _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getFirstchargetime();
		return _table_.select(_key_, new xdb.TField<xbean.FirstCharge, java.lang.Long>() {
			public java.lang.Long get(xbean.FirstCharge _v_)
			{
				return _v_.getFirstchargetime();
			}
		});
	}

	/**
	 * The Integer-keyed goods map comes from getFirstchargegood on a local hit but from
	 * getFirstchargegoodAsData on the table path.
	 */
	public static java.util.Map<java.lang.Integer,xbean.ChargeGood> selectFirstchargegood(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FirstCharge> _table_ = getTable();
		xbean.FirstCharge _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getFirstchargegood();
		return _table_.select(_key_, new xdb.TField<xbean.FirstCharge, java.util.Map<java.lang.Integer,xbean.ChargeGood>>() {
			public java.util.Map<java.lang.Integer,xbean.ChargeGood> get(xbean.FirstCharge _v_)
			{
				return _v_.getFirstchargegoodAsData();
			}
		});
	}

}

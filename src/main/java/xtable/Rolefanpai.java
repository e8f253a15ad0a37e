/*
 * Offers static access to the rolefanpai table, which maps a Long key to an xbean.FanPaiInfo
 * record, reaching the table through _Tables_.getInstance() in every method. The get, insert,
 * delete, add and remove methods pass through to it. After a local miss, select returns the whole
 * record, running it through toPoolData and handing it to addLocal. The seven field selectors
 * return one value each and never call addLocal. Six of those fields are Integers read by the same
 * getter on both paths; only the wheel item list switches to an AsData getter when read from the
 * table.
 */
package xtable;

public class Rolefanpai
{
	/**
	 * Package-private; the class carries no state of its own.
	 */
	Rolefanpai() {}

	public static xbean.FanPaiInfo get(java.lang.Long _key_)
	{
		return (xbean.FanPaiInfo)_Tables_.getInstance().rolefanpai.get(_key_);
	}

	/**
	 * The fallback is forwarded with the key to the table's get, and the cast narrows the result
	 * to FanPaiInfo.
	 */
	public static xbean.FanPaiInfo get(java.lang.Long _key_, xbean.FanPaiInfo _noexist_default_)
	{
		return (xbean.FanPaiInfo)_Tables_.getInstance().rolefanpai.get(_key_, _noexist_default_);
	}

	public static void insert(java.lang.Long _key_, xbean.FanPaiInfo _value_)
	{
		_Tables_.getInstance().rolefanpai.insert(_key_, _value_);
	}

	public static void delete(java.lang.Long _key_)
	{
		_Tables_.getInstance().rolefanpai.delete(_key_);
	}

	public static boolean add(java.lang.Long _key_, xbean.FanPaiInfo _value_)
	{
		return _Tables_.getInstance().rolefanpai.add(_key_, _value_);
	}

	public static boolean remove(java.lang.Long _key_)
	{
		return _Tables_.getInstance().rolefanpai.remove(_key_);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.FanPaiInfo> getCache()
	{
		return _Tables_.getInstance().rolefanpai.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.FanPaiInfo> getTable()
	{
		return _Tables_.getInstance().rolefanpai;
	}

	public static xbean.FanPaiInfo select(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FanPaiInfo> _table_ = getTable();
		xbean.FanPaiInfo _value_ = _table_.selectLocal(_key_);
		// A non-null local record skips the table read and the addLocal call.
		if (null == _value_)
		{
			_value_ = _table_.select(_key_, new xdb.TField<xbean.FanPaiInfo, xbean.FanPaiInfo>() {
				public xbean.FanPaiInfo get(xbean.FanPaiInfo _v_)
				{
					return _v_.toPoolData();
				}
			});
			// The table's answer is registered under the same key used for the selectLocal check.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	/**
	 * For example, a key with a local record returns getServiceid straight away; otherwise the
	 * same getter runs inside the TField against the table's record.
	 */
	public static java.lang.Integer selectServiceid(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FanPaiInfo> _table_ = getTable();
		xbean.FanPaiInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getServiceid();
		return _table_.select(_key_, new xdb.TField<xbean.FanPaiInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.FanPaiInfo _v_)
			{
				return _v_.getServiceid();
			}
		});
	}

	public static java.lang.Integer selectTakeflag(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FanPaiInfo> _table_ = getTable();
		xbean.FanPaiInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTakeflag();
		return _table_.select(_key_, new xdb.TField<xbean.FanPaiInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.FanPaiInfo _v_)
			{
				return _v_.getTakeflag();
			}
		});
	}

	public static java.lang.Integer selectBasemoney(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FanPaiInfo> _table_ = getTable();
		xbean.FanPaiInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getBasemoney();
		return _table_.select(_key_, new xdb.TField<xbean.FanPaiInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.FanPaiInfo _v_)
			{
				return _v_.getBasemoney();
			}
		});
	}

	/**
	 * This is a separate field from selectBasemoney above despite the similar name; it reads
	 * getBasesmoney on both paths.
	 */
	public static java.lang.Integer selectBasesmoney(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FanPaiInfo> _table_ = getTable();
		xbean.FanPaiInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getBasesmoney();
		return _table_.select(_key_, new xdb.TField<xbean.FanPaiInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.FanPaiInfo _v_)
			{
				return _v_.getBasesmoney();
			}
		});
	}

	public static java.lang.Integer selectBaseexp(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FanPaiInfo> _table_ = getTable();
		xbean.FanPaiInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getBaseexp();
		return _table_.select(_key_, new xdb.TField<xbean.FanPaiInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.FanPaiInfo _v_)
			{
				return _v_.getBaseexp();
			}
		});
	}

	public static java.lang.Integer selectIndex(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FanPaiInfo> _table_ = getTable();
		xbean.FanPaiInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getIndex();
		return _table_.select(_key_, new xdb.TField<xbean.FanPaiInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.FanPaiInfo _v_)
			{
				return _v_.getIndex();
			}
		});
	}

	public static java.util.List<xbean.WheelItem> selectWheelitems(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.FanPaiInfo> _table_ = getTable();
		xbean.FanPaiInfo _value_ = _table_.selectLocal(_key_);
		// The local branch returns getWheelitems and the table branch returns getWheelitemsAsData,
		// so the list handed back depends on which branch ran.
		if (null != _value_)
			return _value_.getWheelitems();
		return _table_.select(_key_, new xdb.TField<xbean.FanPaiInfo, java.util.List<xbean.WheelItem>>() {
			public java.util.List<xbean.WheelItem> get(xbean.FanPaiInfo _v_)
			{
				return _v_.getWheelitemsAsData();
			}
		});
	}

}

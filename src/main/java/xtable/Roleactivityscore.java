/*
 * Wraps the roleactivityscore table from _Tables_.getInstance(), keyed by Long with
 * xbean.ActivityScoreInfo values, in static methods. Writes and plain gets forward to the table.
 * The select method returns the whole record and records it with addLocal, while selectZqhdtime,
 * selectCurrentzqhdscore and selectZqhdfighttimes each return a single field. Every read tries
 * selectLocal before the table, so a record already known locally is returned without the TField
 * path.
 */
package xtable;

public class Roleactivityscore
{
	/**
	 * Package-private constructor; every member is static.
	 */
	Roleactivityscore() {}

	public static xbean.ActivityScoreInfo get(java.lang.Long _key_)
	{
		return (xbean.ActivityScoreInfo)_Tables_.getInstance().roleactivityscore.get(_key_);
	}

	/**
	 * Passes the fallback along with the key to the table's get and casts the result to
	 * ActivityScoreInfo.
	 */
	public static xbean.ActivityScoreInfo get(java.lang.Long _key_, xbean.ActivityScoreInfo _noexist_default_)
	{
		return (xbean.ActivityScoreInfo)_Tables_.getInstance().roleactivityscore.get(_key_, _noexist_default_);
	}

	public static void insert(java.lang.Long _key_, xbean.ActivityScoreInfo _value_)
	{
		_Tables_.getInstance().roleactivityscore.insert(_key_, _value_);
	}

	public static void delete(java.lang.Long _key_)
	{
		_Tables_.getInstance().roleactivityscore.delete(_key_);
	}

	public static boolean add(java.lang.Long _key_, xbean.ActivityScoreInfo _value_)
	{
		return _Tables_.getInstance().roleactivityscore.add(_key_, _value_);
	}

	public static boolean remove(java.lang.Long _key_)
	{
		return _Tables_.getInstance().roleactivityscore.remove(_key_);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.ActivityScoreInfo> getCache()
	{
		return _Tables_.getInstance().roleactivityscore.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.ActivityScoreInfo> getTable()
	{
		return _Tables_.getInstance().roleactivityscore;
	}

	public static xbean.ActivityScoreInfo select(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.ActivityScoreInfo> _table_ = getTable();
		xbean.ActivityScoreInfo _value_ = _table_.selectLocal(_key_);
		// Only a null from selectLocal leads to the table read and the addLocal call below.
		if (null == _value_)
		{
			_value_ = _table_.select(_key_, new xdb.TField<xbean.ActivityScoreInfo, xbean.ActivityScoreInfo>() {
				public xbean.ActivityScoreInfo get(xbean.ActivityScoreInfo _v_)
				{
					// The whole record goes through toPoolData on its way out of the table.
					return _v_.toPoolData();
				}
			});
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	/**
	 * Returns a Long field; the same getZqhdtime getter serves both the local record and the
	 * TField, so the two paths read alike.
	 */
	public static java.lang.Long selectZqhdtime(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.ActivityScoreInfo> _table_ = getTable();
		xbean.ActivityScoreInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getZqhdtime();
		return _table_.select(_key_, new xdb.TField<xbean.ActivityScoreInfo, java.lang.Long>() {
			public java.lang.Long get(xbean.ActivityScoreInfo _v_)
			{
				return _v_.getZqhdtime();
			}
		});
	}

	/**
	 * The Integer score and the fight count below follow the same pattern: a local record answers
	 * directly, otherwise the TField reads the one field from the table without any addLocal.
	 */
	public static java.lang.Integer selectCurrentzqhdscore(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.ActivityScoreInfo> _table_ = getTable();
		xbean.ActivityScoreInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getCurrentzqhdscore();
		return _table_.select(_key_, new xdb.TField<xbean.ActivityScoreInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.ActivityScoreInfo _v_)
			{
				return _v_.getCurrentzqhdscore();
			}
		});
	}

	public static java.lang.Integer selectZqhdfighttimes(java.lang.Long _key_)
	{
		xdb.TTable<java.lang.Long, xbean.ActivityScoreInfo> _table_ = getTable();
		xbean.ActivityScoreInfo _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getZqhdfighttimes();
		return _table_.select(_key_, new xdb.TField<xbean.ActivityScoreInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.ActivityScoreInfo _v_)
			{
				return _v_.getZqhdfighttimes();
			}
		});
	}

}

/*
 * Provides static access to the roleapprenticerank table, which is keyed by an Integer rather than
 * a Long, each key holding an xbean.ApprenticeRankRecordMap. Plain operations forward to the table
 * from _Tables_.getInstance(). The select and selectRecords methods look locally first and read
 * the table through a TField only on a miss.
 */
package xtable;

public class Roleapprenticerank
{
	Roleapprenticerank() {}

	public static xbean.ApprenticeRankRecordMap get(java.lang.Integer _key_)
	{
		return (xbean.ApprenticeRankRecordMap)_Tables_.getInstance().roleapprenticerank.get(_key_);
	}

	public static xbean.ApprenticeRankRecordMap get(java.lang.Integer _key_, xbean.ApprenticeRankRecordMap _noexist_default_)
	{
		return (xbean.ApprenticeRankRecordMap)_Tables_.getInstance().roleapprenticerank.get(_key_, _noexist_default_);
	}

	public static void insert(java.lang.Integer _key_, xbean.ApprenticeRankRecordMap _value_)
	{
		_Tables_.getInstance().roleapprenticerank.insert(_key_, _value_);
	}

	public static void delete(java.lang.Integer _key_)
	{
		_Tables_.getInstance().roleapprenticerank.delete(_key_);
	}

	public static boolean add(java.lang.Integer _key_, xbean.ApprenticeRankRecordMap _value_)
	{
		return _Tables_.getInstance().roleapprenticerank.add(_key_, _value_);
	}

	public static boolean remove(java.lang.Integer _key_)
	{
		return _Tables_.getInstance().roleapprenticerank.remove(_key_);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.ApprenticeRankRecordMap> getCache()
	{
		return _Tables_.getInstance().roleapprenticerank.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.ApprenticeRankRecordMap> getTable()
	{
		return _Tables_.getInstance().roleapprenticerank;
	}

	public static xbean.ApprenticeRankRecordMap select(java.lang.Integer _key_)
	{
		xdb.TTable<java.lang.Integer, xbean.ApprenticeRankRecordMap> _table_ = getTable();
		xbean.ApprenticeRankRecordMap _value_ = _table_.selectLocal(_key_);
		// A null from selectLocal is the sole trigger for the table read; the value that read
		// yields is then given to addLocal.
		if (null == _value_)
		{
			_value_ = _table_.select(_key_, new xdb.TField<xbean.ApprenticeRankRecordMap, xbean.ApprenticeRankRecordMap>() {
				public xbean.ApprenticeRankRecordMap get(xbean.ApprenticeRankRecordMap _v_)
				{
					// The stored map record is passed through toPoolData before select returns it.
					return _v_.toPoolData();
				}
			});
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	/**
	 * Returns the Long-keyed record map: getRecords on a local hit, getRecordsAsData on the table
	 * path, and in neither case is the result passed to addLocal.
	 */
	public static java.util.Map<java.lang.Long,xbean.ApprenticeRankRecord> selectRecords(java.lang.Integer _key_)
	{
		xdb.TTable<java.lang.Integer, xbean.ApprenticeRankRecordMap> _table_ = getTable();
		xbean.ApprenticeRankRecordMap _value_ = _table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getRecords();
		return _table_.select(_key_, new xdb.TField<xbean.ApprenticeRankRecordMap, java.util.Map<java.lang.Long,xbean.ApprenticeRankRecord>>() {
			public java.util.Map<java.lang.Long,xbean.ApprenticeRankRecord> get(xbean.ApprenticeRankRecordMap _v_)
			{
				return _v_.getRecordsAsData();
			}
		});
	}

}

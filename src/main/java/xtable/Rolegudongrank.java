/*
 * Static accessors for the rolegudongrank table, which maps an Integer key to a
 * GudongRankRecordMap whose records are keyed by Long, all through _Tables_.getInstance(). Plain
 * operations delegate directly to the table. select and selectRecords look in selectLocal first
 * and read the table only on a null. Of the two, only select caches the fetched value with
 * addLocal.
 */
package xtable;

public class Rolegudongrank {
	/**
	 * Package-private constructor: the class exists only as a holder for its static methods.
	 */
	Rolegudongrank() { }

    	
	public static xbean.GudongRankRecordMap get(Integer _key_) {
		return (xbean.GudongRankRecordMap)_Tables_.getInstance().rolegudongrank.get(_key_);
	}

	public static xbean.GudongRankRecordMap get(Integer _key_, xbean.GudongRankRecordMap _value_) {
		return (xbean.GudongRankRecordMap)_Tables_.getInstance().rolegudongrank.get(_key_, _value_);
	}

	public static void insert(Integer _key_, xbean.GudongRankRecordMap _value_) {
		_Tables_.getInstance().rolegudongrank.insert(_key_, _value_);
	}

	public static void delete(Integer _key_) {
		_Tables_.getInstance().rolegudongrank.delete(_key_);
	}

	public static boolean add(Integer _key_, xbean.GudongRankRecordMap _value_) {
		return _Tables_.getInstance().rolegudongrank.add(_key_, _value_);
	}

	public static boolean remove(Integer _key_) {
		return _Tables_.getInstance().rolegudongrank.remove(_key_);
	}

	public static xdb.TTableCache<Integer, xbean.GudongRankRecordMap> getCache() {
		return _Tables_.getInstance().rolegudongrank.getCache();
	}

	public static xdb.TTable<Integer, xbean.GudongRankRecordMap> getTable() {
		return _Tables_.getInstance().rolegudongrank;
	}

	public static xbean.GudongRankRecordMap select(Integer _key_) {
		xdb.TTable<Integer, xbean.GudongRankRecordMap> _table_ = getTable();
		xbean.GudongRankRecordMap _value_ = (xbean.GudongRankRecordMap)_table_.selectLocal(_key_);
		if (null == _value_) {
			// On a local miss, the table select maps the stored bean through toPoolData, and the
			// result is what callers receive.
			_value_ = _table_.select(_key_, new xdb.TField<xbean.GudongRankRecordMap, xbean.GudongRankRecordMap>() {
				@Override
				public xbean.GudongRankRecordMap get(xbean.GudongRankRecordMap _bean_) {
					return _bean_.toPoolData();
				}
			});
			// Storing the result here means a second select for the same key takes the selectLocal
			// path and skips the table.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	public static java.util.Map<Long, xbean.GudongRankRecord> selectRecords(Integer _key_) {
		xdb.TTable<Integer, xbean.GudongRankRecordMap> _table_ = getTable();
		xbean.GudongRankRecordMap _value_ = (xbean.GudongRankRecordMap)_table_.selectLocal(_key_);
		// A held bean yields its own records map via getRecords. Otherwise the table path returns
		// getRecordsAsData, with nothing cached.
		if (null != _value_)
			return _value_.getRecords();
		return _table_.select(_key_, new xdb.TField<xbean.GudongRankRecordMap, java.util.Map<Long, xbean.GudongRankRecord>>() {
			@Override
			public java.util.Map<Long, xbean.GudongRankRecord> get(xbean.GudongRankRecordMap _bean_) {
				return _bean_.getRecordsAsData();
			}
		});
	}

}

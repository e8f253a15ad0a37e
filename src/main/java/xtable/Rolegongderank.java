/*
 * Static accessors for the rolegongderank table, which maps an Integer key to a
 * GongdeRankRecordMap whose records are keyed by Long. Every method reaches the same table through
 * _Tables_.getInstance(). select and selectRecords check selectLocal before going to the table.
 * select keeps what it fetched via addLocal for later calls with the same key, while selectRecords
 * returns its map without storing it.
 */
package xtable;

public class Rolegongderank {
	/**
	 * The package-private constructor limits instantiation to the xtable package; all access is
	 * static.
	 */
	Rolegongderank() { }

    	
	public static xbean.GongdeRankRecordMap get(Integer _key_) {
		return (xbean.GongdeRankRecordMap)_Tables_.getInstance().rolegongderank.get(_key_);
	}

	public static xbean.GongdeRankRecordMap get(Integer _key_, xbean.GongdeRankRecordMap _value_) {
		return (xbean.GongdeRankRecordMap)_Tables_.getInstance().rolegongderank.get(_key_, _value_);
	}

	public static void insert(Integer _key_, xbean.GongdeRankRecordMap _value_) {
		_Tables_.getInstance().rolegongderank.insert(_key_, _value_);
	}

	public static void delete(Integer _key_) {
		_Tables_.getInstance().rolegongderank.delete(_key_);
	}

	public static boolean add(Integer _key_, xbean.GongdeRankRecordMap _value_) {
		return _Tables_.getInstance().rolegongderank.add(_key_, _value_);
	}

	public static boolean remove(Integer _key_) {
		return _Tables_.getInstance().rolegongderank.remove(_key_);
	}

	public static xdb.TTableCache<Integer, xbean.GongdeRankRecordMap> getCache() {
		return _Tables_.getInstance().rolegongderank.getCache();
	}

	public static xdb.TTable<Integer, xbean.GongdeRankRecordMap> getTable() {
		return _Tables_.getInstance().rolegongderank;
	}

	public static xbean.GongdeRankRecordMap select(Integer _key_) {
		xdb.TTable<Integer, xbean.GongdeRankRecordMap> _table_ = getTable();
		xbean.GongdeRankRecordMap _value_ = (xbean.GongdeRankRecordMap)_table_.selectLocal(_key_);
		if (null == _value_) {
			// A local miss leads to a table read whose TField returns toPoolData of the stored
			// bean rather than the bean itself.
			_value_ = _table_.select(_key_, new xdb.TField<xbean.GongdeRankRecordMap, xbean.GongdeRankRecordMap>() {
				@Override
				public xbean.GongdeRankRecordMap get(xbean.GongdeRankRecordMap _bean_) {
					return _bean_.toPoolData();
				}
			});
			// The converted bean is cached under the key, so the next select for it can be
			// answered by selectLocal.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	public static java.util.Map<Long, xbean.GongdeRankRecord> selectRecords(Integer _key_) {
		xdb.TTable<Integer, xbean.GongdeRankRecordMap> _table_ = getTable();
		xbean.GongdeRankRecordMap _value_ = (xbean.GongdeRankRecordMap)_table_.selectLocal(_key_);
		// The local hit returns getRecords from the held bean. A miss reads getRecordsAsData from
		// the table, and that map is not added to the local store.
		if (null != _value_)
			return _value_.getRecords();
		return _table_.select(_key_, new xdb.TField<xbean.GongdeRankRecordMap, java.util.Map<Long, xbean.GongdeRankRecord>>() {
			@Override
			public java.util.Map<Long, xbean.GongdeRankRecord> get(xbean.GongdeRankRecordMap _bean_) {
				return _bean_.getRecordsAsData();
			}
		});
	}

}

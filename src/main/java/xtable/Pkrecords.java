/*
 * Static facade over the pkrecords table of _Tables_, keyed by Integer and holding PKRecords
 * beans. Each bean's recordlist is a List of PKRecordInfo. Writes and plain reads forward to the
 * table. select and selectRecordlist take the selectLocal path before falling back to
 * table.select.
 */
package xtable;

import xbean.PKRecordInfo;
import xbean.PKRecords;

public class Pkrecords {
	/**
	 * Package-private constructor; callers use the static methods.
	 */
	Pkrecords() {
	}

	public static PKRecords get(java.lang.Integer key) {
		return (PKRecords) _Tables_.getInstance().pkrecords.get(key);
	}

	public static PKRecords get(java.lang.Integer key, PKRecords value) {
		return (PKRecords) _Tables_.getInstance().pkrecords.get(key, value);
	}

	public static void insert(java.lang.Integer key, PKRecords value) {
		_Tables_.getInstance().pkrecords.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().pkrecords.delete(key);
	}

	public static boolean add(java.lang.Integer key, PKRecords value) {
		return _Tables_.getInstance().pkrecords.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().pkrecords.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, PKRecords> getCache() {
		return _Tables_.getInstance().pkrecords.getCache();
	}

	public static xdb.TTable<java.lang.Integer, PKRecords> getTable() {
		return _Tables_.getInstance().pkrecords;
	}

	public static PKRecords select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PKRecords> table = getTable();
		PKRecords value = (PKRecords) table.selectLocal(key);
		if (null == value) {
			// The TField converts the stored bean with toPoolData, and that result is returned and
			// also passed to addLocal.
			value = (PKRecords) table.select(key, new xdb.TField<PKRecords, PKRecords>() {
				@Override
				public PKRecords get(PKRecords v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * On a local hit the list comes from getRecordlist(), and on a miss from
	 * getRecordlistAsData(), so the two branches use different getters for the same field. This
	 * method never calls addLocal.
	 */
	public static java.util.List<PKRecordInfo> selectRecordlist(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PKRecords> table = getTable();
		PKRecords value = (PKRecords) table.selectLocal(key);
		if (null != value)
			return value.getRecordlist();
		return table.select(key, new xdb.TField<PKRecords, java.util.List<PKRecordInfo>>() {
			@Override
			public java.util.List<PKRecordInfo> get(PKRecords v) {
				return v.getRecordlistAsData();
			}
		});
	}
}

/*
 * Static facade over the dailygiftinfos table of the _Tables_ singleton, keyed by Long with
 * xbean.DailyGiftInfos values. The get, insert, delete, add and remove methods are direct forwards
 * to the table. select returns the whole record and selectInfos only its Integer-keyed map of
 * DailyGiftInfo. Both try selectLocal before table.select.
 */
package xtable;

public class Dailygiftinfos {
	Dailygiftinfos() { // cannot be instantiated
	}

	public static xbean.DailyGiftInfos get(java.lang.Long key) {
		return (xbean.DailyGiftInfos)_Tables_.getInstance().dailygiftinfos.get(key);
	}

	public static xbean.DailyGiftInfos get(java.lang.Long key, xbean.DailyGiftInfos value) {
		return (xbean.DailyGiftInfos)_Tables_.getInstance().dailygiftinfos.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.DailyGiftInfos value) {
		_Tables_.getInstance().dailygiftinfos.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().dailygiftinfos.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.DailyGiftInfos value) {
		return _Tables_.getInstance().dailygiftinfos.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().dailygiftinfos.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.DailyGiftInfos> getCache() {
		return _Tables_.getInstance().dailygiftinfos.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.DailyGiftInfos> getTable() {
		return _Tables_.getInstance().dailygiftinfos;
	}

	/**
	 * When selectLocal yields null, table.select runs the TField, which returns v.toPoolData().
	 * That value is handed to addLocal under the same key and then returned.
	 */
	public static xbean.DailyGiftInfos select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.DailyGiftInfos> table = getTable();
		xbean.DailyGiftInfos value = (xbean.DailyGiftInfos)table.selectLocal(key);
		if (null == value) {
			value = (xbean.DailyGiftInfos)table.select(key, new xdb.TField<xbean.DailyGiftInfos, xbean.DailyGiftInfos>() {
				public xbean.DailyGiftInfos get(xbean.DailyGiftInfos v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns getInfos(), while the table.select path returns getInfosAsData().
	 * Callers should not rely on the two maps being the same kind of object. This method never
	 * calls addLocal.
	 */
	public static java.util.Map<java.lang.Integer, xbean.DailyGiftInfo> selectInfos(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.DailyGiftInfos> table = getTable();
		xbean.DailyGiftInfos value = (xbean.DailyGiftInfos)table.selectLocal(key);
		if (null != value) {
			return value.getInfos();
		}
		return (java.util.Map<java.lang.Integer, xbean.DailyGiftInfo>)table.select(key, new xdb.TField<xbean.DailyGiftInfos, java.util.Map<java.lang.Integer, xbean.DailyGiftInfo>>() {
			public java.util.Map<java.lang.Integer, xbean.DailyGiftInfo> get(xbean.DailyGiftInfos v) {
				return v.getInfosAsData();
			}
		});
	}
}

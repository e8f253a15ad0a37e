/*
 * Exposes the attackcityinfo table of the _Tables_ singleton, keyed by Integer and holding
 * AttackCityInfo records, as static methods. Insert, add, delete and remove forward to the table
 * unchanged. get and select return whole records, and the other readers each return one Long
 * field. Every reader tries selectLocal before calling table.select with a TField extractor.
 */
package xtable;

import xbean.AttackCityInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Attackcityinfo {
	Attackcityinfo() {
	}

	public static AttackCityInfo get(Integer key) {
		return (AttackCityInfo)_Tables_.getInstance().attackcityinfo.get(key);
	}

	public static AttackCityInfo get(Integer key, AttackCityInfo value) {
		return (AttackCityInfo)_Tables_.getInstance().attackcityinfo.get(key, value);
	}

	public static void insert(Integer key, AttackCityInfo value) {
		_Tables_.getInstance().attackcityinfo.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().attackcityinfo.delete(key);
	}

	public static boolean add(Integer key, AttackCityInfo value) {
		return _Tables_.getInstance().attackcityinfo.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().attackcityinfo.remove(key);
	}

	public static TTableCache<Integer, AttackCityInfo> getCache() {
		return _Tables_.getInstance().attackcityinfo.getCache();
	}

	public static TTable<Integer, AttackCityInfo> getTable() {
		return _Tables_.getInstance().attackcityinfo;
	}

	/**
	 * A local hit is returned directly. Otherwise the extractor maps the stored record to
	 * toPoolData(), and addLocal receives that result before it is returned.
	 */
	public static AttackCityInfo select(Integer key) {
		TTable<Integer, AttackCityInfo> table = getTable();
		AttackCityInfo value = (AttackCityInfo)table.selectLocal(key);
		if (null == value) {
			value = (AttackCityInfo)table.select(key, new TField<AttackCityInfo, AttackCityInfo>() {
				public AttackCityInfo get(AttackCityInfo v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Scalar field readers call the same getter on both paths, so the value comes from
	 * getStarttime whether or not the key was found locally. The cast only narrows the select
	 * result to Long.
	 */
	public static Long selectStarttime(Integer key) {
		TTable<Integer, AttackCityInfo> table = getTable();
		AttackCityInfo value = (AttackCityInfo)table.selectLocal(key);
		if (null != value)
			return value.getStarttime();
		return (Long)table.select(key, new TField<AttackCityInfo, Long>() {
			public Long get(AttackCityInfo v){
				return v.getStarttime();
			}
		});
	}

	public static Long selectEndtime(Integer key) {
		TTable<Integer, AttackCityInfo> table = getTable();
		AttackCityInfo value = (AttackCityInfo)table.selectLocal(key);
		if (null != value)
			return value.getEndtime();
		return (Long)table.select(key, new TField<AttackCityInfo, Long>() {
			public Long get(AttackCityInfo v){
				return v.getEndtime();
			}
		});
	}

	/**
	 * Timefuture is read exactly like the start and end times; the three readers share nothing
	 * except the table.
	 */
	public static Long selectTimefuture(Integer key) {
		TTable<Integer, AttackCityInfo> table = getTable();
		AttackCityInfo value = (AttackCityInfo)table.selectLocal(key);
		if (null != value)
			return value.getTimefuture();
		return (Long)table.select(key, new TField<AttackCityInfo, Long>() {
			public Long get(AttackCityInfo v){
				return v.getTimefuture();
			}
		});
	}
}

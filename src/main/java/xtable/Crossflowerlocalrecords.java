/*
 * Exposes the crossflowerlocalrecords table of the _Tables_ singleton through static methods,
 * mapping an Integer serverid to a CrossFlowerLocalRecordMap. Most methods forward their arguments
 * unchanged to the table. select reads through selectLocal; on a miss it runs a select that
 * converts the value with toPoolData, then registers the result with addLocal. selectRolerecords
 * reads a single map out of the value without storing anything locally.
 */
package xtable;

import java.util.Map;

import xbean.CrossFlowerLocalRecord;
import xbean.CrossFlowerLocalRecordMap;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Crossflowerlocalrecords {
	Crossflowerlocalrecords() {
	}
	
	public static CrossFlowerLocalRecordMap get(Integer serverid) {
		return (CrossFlowerLocalRecordMap)_Tables_.getInstance().crossflowerlocalrecords.get(serverid);
	}

	/**
	 * Hands dft to the table's own get, so the table's get decides when dft comes back instead of
	 * a stored value.
	 */
	public static CrossFlowerLocalRecordMap get(Integer serverid, CrossFlowerLocalRecordMap dft) {
		return (CrossFlowerLocalRecordMap)_Tables_.getInstance().crossflowerlocalrecords.get(serverid, dft);
	}

	public static void insert(Integer serverid, CrossFlowerLocalRecordMap value) {
		_Tables_.getInstance().crossflowerlocalrecords.insert(serverid, value);
	}

	public static void delete(Integer serverid) {
		_Tables_.getInstance().crossflowerlocalrecords.delete(serverid);
	}

	public static boolean add(Integer serverid, CrossFlowerLocalRecordMap value) {
		return _Tables_.getInstance().crossflowerlocalrecords.add(serverid, value);
	}

	public static boolean remove(Integer serverid) {
		return _Tables_.getInstance().crossflowerlocalrecords.remove(serverid);
	}
	
	public static TTableCache<Integer, CrossFlowerLocalRecordMap> getCache() {
		return _Tables_.getInstance().crossflowerlocalrecords.getCache();
	}

	public static TTable<Integer, CrossFlowerLocalRecordMap> getTable() {
		return _Tables_.getInstance().crossflowerlocalrecords;
	}

	public static CrossFlowerLocalRecordMap select(Integer serverid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossFlowerLocalRecordMap> t = getTable();
		CrossFlowerLocalRecordMap v = (CrossFlowerLocalRecordMap)t.selectLocal(serverid);
		if (null == v) {
			v = (CrossFlowerLocalRecordMap)t.select(serverid, new TField<CrossFlowerLocalRecordMap, CrossFlowerLocalRecordMap>() {
				@Override
				public CrossFlowerLocalRecordMap get(CrossFlowerLocalRecordMap value) {
					return value.toPoolData();
				}
			});
			// Runs even when the select above produced null, so addLocal can receive a null value
			// for this serverid.
			t.addLocal(serverid, v);
		}
		return v;
	}

	public static Map<Long, CrossFlowerLocalRecord> selectRolerecords(Integer serverid) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossFlowerLocalRecordMap> t = getTable();
		CrossFlowerLocalRecordMap v = (CrossFlowerLocalRecordMap)t.selectLocal(serverid);
		// The local path returns getRolerecords from the held bean, while the fallback below
		// returns getRolerecordsAsData, so the two paths go through different getters of the bean.
		if (null != v)
			return v.getRolerecords();
		return (Map<Long, CrossFlowerLocalRecord>)t.select(serverid, new TField<CrossFlowerLocalRecordMap, Map<Long, CrossFlowerLocalRecord>>() {
			@Override
			public Map<Long, CrossFlowerLocalRecord> get(CrossFlowerLocalRecordMap value) {
				return value.getRolerecordsAsData();
			}
		});
	}

}

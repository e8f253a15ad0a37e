/*
 * Provides static access to the crossproperties table of the _Tables_ singleton, keyed by a Long
 * roleid, with CrossPropertiesInfo values. Writes and plain gets forward to the table. select and
 * selectFromserverid try the local entry first and fall back to t.select with a TField. Only
 * select stores its fallback result with addLocal.
 */
package xtable;

import xbean.CrossPropertiesInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Crossproperties {
	Crossproperties() {
	}
	
	public static CrossPropertiesInfo get(Long roleid) {
		return (CrossPropertiesInfo)_Tables_.getInstance().crossproperties.get(roleid);
	}

	public static CrossPropertiesInfo get(Long roleid, CrossPropertiesInfo dft) {
		return (CrossPropertiesInfo)_Tables_.getInstance().crossproperties.get(roleid, dft);
	}

	public static void insert(Long roleid, CrossPropertiesInfo value) {
		_Tables_.getInstance().crossproperties.insert(roleid, value);
	}

	public static void delete(Long roleid) {
		_Tables_.getInstance().crossproperties.delete(roleid);
	}

	public static boolean add(Long roleid, CrossPropertiesInfo value) {
		return _Tables_.getInstance().crossproperties.add(roleid, value);
	}

	public static boolean remove(Long roleid) {
		return _Tables_.getInstance().crossproperties.remove(roleid);
	}
	
	public static TTableCache<Long, CrossPropertiesInfo> getCache() {
		return _Tables_.getInstance().crossproperties.getCache();
	}

	public static TTable<Long, CrossPropertiesInfo> getTable() {
		return _Tables_.getInstance().crossproperties;
	}

	public static CrossPropertiesInfo select(Long roleid) {
		@SuppressWarnings("unchecked")
		TTable<Long, CrossPropertiesInfo> t = getTable();
		CrossPropertiesInfo v = (CrossPropertiesInfo)t.selectLocal(roleid);
		if (null == v) {
			v = (CrossPropertiesInfo)t.select(roleid, new TField<CrossPropertiesInfo, CrossPropertiesInfo>() {
				@Override
				public CrossPropertiesInfo get(CrossPropertiesInfo value) {
					return value.toPoolData();
				}
			});
			t.addLocal(roleid, v);
		}
		return v;
	}

	/**
	 * Reads the single Integer fromserverid rather than the whole bean. Both the local path and
	 * the fallback call getFromserverid, so no separate AsData getter is involved here.
	 */
	public static Integer selectFromserverid(Long roleid) {
		@SuppressWarnings("unchecked")
		TTable<Long, CrossPropertiesInfo> t = getTable();
		CrossPropertiesInfo v = (CrossPropertiesInfo)t.selectLocal(roleid);
		if (null != v)
			return v.getFromserverid();
		// No addLocal follows, so fetching only the server id never populates the local entry for
		// this roleid.
		return (Integer)t.select(roleid, new TField<CrossPropertiesInfo, Integer>() {
			@Override
			public Integer get(CrossPropertiesInfo value) {
				return value.getFromserverid();
			}
		});
	}

}

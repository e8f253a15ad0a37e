/*
 * Static access point for the gongchenginfo table in the _Tables_ singleton, which maps Integer
 * keys to GongChengNpcInfo records. Write and lookup calls go straight to that TTable. The select
 * methods use selectLocal first and fall back to a TField projection applied by the table.
 */
package xtable;

import java.util.Map;

import xbean.GongChengNpcInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Gongchenginfo {
	/**
	 * Package-private constructor; the class is used only through its static methods.
	 */
	Gongchenginfo() {
	}

	public static GongChengNpcInfo get(Integer key) {
		return _Tables_.getInstance().gongchenginfo.get(key);
	}

	public static GongChengNpcInfo get(Integer key, GongChengNpcInfo value) {
		return _Tables_.getInstance().gongchenginfo.get(key, value);
	}

	public static void insert(Integer key, GongChengNpcInfo value) {
		_Tables_.getInstance().gongchenginfo.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().gongchenginfo.delete(key);
	}

	public static boolean add(Integer key, GongChengNpcInfo value) {
		return _Tables_.getInstance().gongchenginfo.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().gongchenginfo.remove(key);
	}

	public static TTableCache<Integer, GongChengNpcInfo> getCache() {
		return _Tables_.getInstance().gongchenginfo.getCache();
	}

	public static TTable<Integer, GongChengNpcInfo> getTable() {
		return _Tables_.getInstance().gongchenginfo;
	}

	/**
	 * On a local miss, the table converts the stored record with toPoolData(), and the result is
	 * registered with addLocal before it is returned.
	 */
	public static GongChengNpcInfo select(Integer key) {
		TTable<Integer, GongChengNpcInfo> table = getTable();
		GongChengNpcInfo value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<GongChengNpcInfo, GongChengNpcInfo>() {
				@Override
				public GongChengNpcInfo get(GongChengNpcInfo v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A scalar field: both branches read it with the same getter, getRefreshtime(), whether the
	 * record comes from the local copy or from the table.
	 */
	public static Long selectRefreshtime(Integer key) {
		TTable<Integer, GongChengNpcInfo> table = getTable();
		GongChengNpcInfo value = table.selectLocal(key);
		if (null != value)
			return value.getRefreshtime();
		return table.select(key, new TField<GongChengNpcInfo, Long>() {
			@Override
			public Long get(GongChengNpcInfo v) {
				return v.getRefreshtime();
			}
		});
	}

	/**
	 * This map selector differs by path: getNpcinfos() for a local hit, getNpcinfosAsData()
	 * through the table.
	 */
	public static Map<Long, Integer> selectNpcinfos(Integer key) {
		TTable<Integer, GongChengNpcInfo> table = getTable();
		GongChengNpcInfo value = table.selectLocal(key);
		if (null != value)
			return value.getNpcinfos();
		return table.select(key, new TField<GongChengNpcInfo, Map<Long, Integer>>() {
			@Override
			public Map<Long, Integer> get(GongChengNpcInfo v) {
				return v.getNpcinfosAsData();
			}
		});
	}

	/**
	 * Like the refresh time, the current active id is read with the same getter on either path.
	 */
	public static Integer selectCurractiveid(Integer key) {
		TTable<Integer, GongChengNpcInfo> table = getTable();
		GongChengNpcInfo value = table.selectLocal(key);
		if (null != value)
			return value.getCurractiveid();
		return table.select(key, new TField<GongChengNpcInfo, Integer>() {
			@Override
			public Integer get(GongChengNpcInfo v) {
				return v.getCurractiveid();
			}
		});
	}
}

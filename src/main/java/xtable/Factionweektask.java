/*
 * Static access to the factionweektask table, which maps a Long key to a FactionWeekTaskBean
 * record, through the shared table object from _Tables_.getInstance(). The write methods forward
 * directly to that table. select loads the record, maps it through toPoolData and caches it
 * locally. selectWeektaskinfos and selectRefreshtime read from that local copy when present and
 * otherwise read a single field through table.select without caching.
 */
package xtable;

import java.util.Map;

import xbean.FactionWeekTaskBean;
import xbean.WeekTaskBean;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factionweektask {

	/**
	 * Package-private; every member is static.
	 */
	Factionweektask() {}

	public static FactionWeekTaskBean get(Long key) {
		return (FactionWeekTaskBean)_Tables_.getInstance().factionweektask.get(key);
	}

	public static FactionWeekTaskBean get(Long key, FactionWeekTaskBean value) {
		return (FactionWeekTaskBean)_Tables_.getInstance().factionweektask.get(key, value);
	}

	public static void insert(Long key, FactionWeekTaskBean value) {
		_Tables_.getInstance().factionweektask.insert(key, value);
	}
			
	public static void delete(Long key) {
		_Tables_.getInstance().factionweektask.delete(key);
	}

	public static boolean add(Long key, FactionWeekTaskBean value) {
		return _Tables_.getInstance().factionweektask.add(key, value);
	}
			
	public static boolean remove(Long key) {
		return _Tables_.getInstance().factionweektask.remove(key);
	}

	// 获得表对应的TTableCache
	public static TTableCache<Long, FactionWeekTaskBean> getCache() {
		return _Tables_.getInstance().factionweektask.getCache();
	}

	// 获得表对应的表实例
	public static TTable<Long, FactionWeekTaskBean> getTable() {
		return _Tables_.getInstance().factionweektask;
	}
		
	// 根据传入的key获取一个xbean数据的副本
	public static FactionWeekTaskBean select(Long key) {
		TTable<Long, FactionWeekTaskBean> table = getTable();
		// Look in the local store first; only a miss reaches table.select and addLocal.
		FactionWeekTaskBean value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<FactionWeekTaskBean, FactionWeekTaskBean>() {
				@Override
				public FactionWeekTaskBean get(FactionWeekTaskBean v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value; 
	}

	public static Map<Integer, WeekTaskBean> selectWeektaskinfos(Long key) {
		TTable<Long, FactionWeekTaskBean> table = getTable();
		FactionWeekTaskBean value = table.selectLocal(key);
		// The local path uses getWeektaskinfos, while the table path below uses
		// getWeektaskinfosAsData.
		if (null != value) {
			return value.getWeektaskinfos();
		}
		return table.select(key, new TField<FactionWeekTaskBean, Map<Integer, WeekTaskBean> >() {
			@Override
			public Map<Integer, WeekTaskBean>  get(FactionWeekTaskBean v) {
				return v.getWeektaskinfosAsData();
			}
		});
	}

	public static Long selectRefreshtime(Long key) {
		TTable<Long, FactionWeekTaskBean> table = getTable();
		FactionWeekTaskBean value = table.selectLocal(key);
		if (null != value) {
			return value.getRefreshtime();
		}
		// No local copy: only refreshtime is read through table.select, and nothing is stored
		// locally.
		return table.select(key, new TField<FactionWeekTaskBean, Long>() {
			@Override
			public Long get(FactionWeekTaskBean v) {
				return v.getRefreshtime();
			}
		});
	}

}

/*
 * Static access to the factiontrainswitch table, which maps a Long key to a FactionTrainSwitch
 * record, through the shared table object from _Tables_.getInstance(). The write methods forward
 * directly to that table. select caches its toPoolData result locally. selectChangetime reuses
 * that local copy when one exists and otherwise reads only the changetime field through
 * table.select.
 */
package xtable;

import xbean.FactionTrainSwitch;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factiontrainswitch {

	/**
	 * Package-private constructor; every member is static.
	 */
	Factiontrainswitch() {}

	public static FactionTrainSwitch get(Long key) {
		return (FactionTrainSwitch)_Tables_.getInstance().factiontrainswitch.get(key);
	}

	public static FactionTrainSwitch get(Long key, FactionTrainSwitch value) {
		return (FactionTrainSwitch)_Tables_.getInstance().factiontrainswitch.get(key, value);
	}

	public static void insert(Long key, FactionTrainSwitch value) {
		_Tables_.getInstance().factiontrainswitch.insert(key, value);
	}
			
	public static void delete(Long key) {
		_Tables_.getInstance().factiontrainswitch.delete(key);
	}

	public static boolean add(Long key, FactionTrainSwitch value) {
		return _Tables_.getInstance().factiontrainswitch.add(key, value);
	}
			
	public static boolean remove(Long key) {
		return _Tables_.getInstance().factiontrainswitch.remove(key);
	}

	// 获得表对应的TTableCache
	public static TTableCache<Long, FactionTrainSwitch> getCache() {
		return _Tables_.getInstance().factiontrainswitch.getCache();
	}

	// 获得表对应的表实例
	public static TTable<Long, FactionTrainSwitch> getTable() {
		return _Tables_.getInstance().factiontrainswitch;
	}
		
	// 根据传入的key获取一个xbean数据的副本
	public static FactionTrainSwitch select(Long key) {
		TTable<Long, FactionTrainSwitch> table = getTable();
		FactionTrainSwitch value = table.selectLocal(key);
		// Local miss: fetch through table.select, map with toPoolData, then store the result with
		// addLocal for later reads.
		if (null == value) {
			value = table.select(key, new TField<FactionTrainSwitch, FactionTrainSwitch>() {
				@Override
				public FactionTrainSwitch get(FactionTrainSwitch v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value; 
	}

	public static Long selectChangetime(Long key) {
		TTable<Long, FactionTrainSwitch> table = getTable();
		FactionTrainSwitch value = table.selectLocal(key);
		// Served from the copy that select cached, if any.
		if (null != value) {
			return value.getChangetime();
		}
		// Fallback that reads just changetime from the table and leaves the local store unchanged.
		return table.select(key, new TField<FactionTrainSwitch, Long>() {
			@Override
			public Long get(FactionTrainSwitch v) {
				return v.getChangetime();
			}
		});
	}

}

/*
 * Static access to the factiontrainees table, which maps a Long key to a FactionTrainees record,
 * through the shared table object from _Tables_.getInstance(). The write methods forward directly
 * to that table. select fills the local store on a miss. selectTrainmembers only reads from the
 * local store, and on a miss fetches just the member map through table.select.
 */
package xtable;

import java.util.Map;

import xbean.FactionMemberInfo;
import xbean.FactionTrainees;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factiontrainees {

	/**
	 * Package-private; all access goes through the static methods.
	 */
	Factiontrainees() {}

	public static FactionTrainees get(Long key) {
		return (FactionTrainees)_Tables_.getInstance().factiontrainees.get(key);
	}

	public static FactionTrainees get(Long key, FactionTrainees value) {
		return (FactionTrainees)_Tables_.getInstance().factiontrainees.get(key, value);
	}

	public static void insert(Long key, FactionTrainees value) {
		_Tables_.getInstance().factiontrainees.insert(key, value);
	}
			
	public static void delete(Long key) {
		_Tables_.getInstance().factiontrainees.delete(key);
	}

	public static boolean add(Long key, FactionTrainees value) {
		return _Tables_.getInstance().factiontrainees.add(key, value);
	}
			
	public static boolean remove(Long key) {
		return _Tables_.getInstance().factiontrainees.remove(key);
	}

	// 获得表对应的TTableCache
	public static TTableCache<Long, FactionTrainees> getCache() {
		return _Tables_.getInstance().factiontrainees.getCache();
	}

	// 获得表对应的表实例
	public static TTable<Long, FactionTrainees> getTable() {
		return _Tables_.getInstance().factiontrainees;
	}
		
	// 根据传入的key获取一个xbean数据的副本
	public static FactionTrainees select(Long key) {
		TTable<Long, FactionTrainees> table = getTable();
		FactionTrainees value = table.selectLocal(key);
		// Only on a local miss is the record fetched, mapped through toPoolData and cached with
		// addLocal.
		if (null == value) {
			value = table.select(key, new TField<FactionTrainees, FactionTrainees>() {
				@Override
				public FactionTrainees get(FactionTrainees v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value; 
	}

	public static Map<Long, FactionMemberInfo> selectTrainmembers(Long key) {
		TTable<Long, FactionTrainees> table = getTable();
		// A local copy exists only if select ran earlier for this key; this method never caches.
		FactionTrainees value = table.selectLocal(key);
		if (null != value) {
			// The local path uses getTrainmembers and the table path uses getTrainmembersAsData,
			// so the two paths call different getters.
			return value.getTrainmembers();
		}
		return table.select(key, new TField<FactionTrainees, Map<Long, FactionMemberInfo> >() {
			@Override
			public Map<Long, FactionMemberInfo>  get(FactionTrainees v) {
				return v.getTrainmembersAsData();
			}
		});
	}

}

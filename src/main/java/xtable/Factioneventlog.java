/*
 * Gives static access to the factioneventlog table, keyed by Long and holding FactionEventList
 * beans, always reached through the _Tables_ singleton. The plain get, insert, delete, add and
 * remove calls delegate unchanged. select and selectEventlist both consult the local store first
 * with selectLocal. On a miss, select fetches the toPoolData form and records it with addLocal,
 * while selectEventlist only extracts the list and records nothing.
 */
package xtable;

import java.util.List;

import xbean.FactionEvent;
import xbean.FactionEventList;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factioneventlog {
	Factioneventlog() {
		
	}
	
	public static FactionEventList get(java.lang.Long key) {
		return (FactionEventList)_Tables_.getInstance().factioneventlog.get(key);	
	}
	
	public static FactionEventList get(java.lang.Long key, FactionEventList value) {
		return (FactionEventList)_Tables_.getInstance().factioneventlog.get(key, value);	
	}
	
	public static void insert(java.lang.Long key, FactionEventList value) {
		_Tables_.getInstance().factioneventlog.insert(key, value);	
	}	
	
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().factioneventlog.delete(key);	
	}	
	
	public static boolean add(java.lang.Long key, FactionEventList value) {
		return _Tables_.getInstance().factioneventlog.add(key, value);	
	}
	
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().factioneventlog.remove(key);	
	}
	
	public static TTableCache<java.lang.Long, FactionEventList> getCache() {
		return _Tables_.getInstance().factioneventlog.getCache();	
	}
	
	public static TTable<java.lang.Long, FactionEventList> getTable() {
		return _Tables_.getInstance().factioneventlog;	
	}
	
	
	/**
	 * A locally held bean is returned without calling table.select; the TField runs only on a
	 * miss, and its result is passed to addLocal.
	 */
	public static FactionEventList select(java.lang.Long key) {
		TTable<java.lang.Long, FactionEventList> table = getTable();
		FactionEventList value = (FactionEventList)table.selectLocal(key);
		if (null == value) {
			value = (FactionEventList)table.select(key, new TField<FactionEventList, FactionEventList>() {
				@Override
				public FactionEventList get(FactionEventList data) {
					return data.toPoolData();
				}			
			});
			
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * The two paths call different getters: a local hit answers with getEventlist, and a miss
	 * answers with getEventlistAsData, applied by the TField inside table.select.
	 */
	public static List<FactionEvent> selectEventlist(java.lang.Long key) {
		TTable<java.lang.Long, FactionEventList> table = getTable();
		FactionEventList value = (FactionEventList)table.selectLocal(key);
		if (null != value)
			return value.getEventlist();
		return (List<FactionEvent>)table.select(key, new TField<FactionEventList, List<FactionEvent>>() {
			@Override
			public List<FactionEvent> get(FactionEventList data) {
				return data.getEventlistAsData();
			}			
		});
	}

	
}

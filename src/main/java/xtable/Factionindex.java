/*
 * Gives static access to the factionindex table, keyed by Integer, whose FactionIndex beans carry
 * a map from Integer to Long. Each method looks the table up through the _Tables_ singleton on
 * every call rather than caching the reference. get, insert, delete, add and remove pass straight
 * through. select and selectIndex read the local store first and fall back to table.select with a
 * TField extractor.
 */
package xtable;

import java.util.Map;

import xbean.FactionIndex;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factionindex {
	Factionindex() {
		
	}
	
	public static FactionIndex get(java.lang.Integer key) {
		return (FactionIndex)_Tables_.getInstance().factionindex.get(key);	
	}
	
	public static FactionIndex get(java.lang.Integer key, FactionIndex value) {
		return (FactionIndex)_Tables_.getInstance().factionindex.get(key, value);	
	}
	
	public static void insert(java.lang.Integer key, FactionIndex value) {
		_Tables_.getInstance().factionindex.insert(key, value);	
	}	
	
	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().factionindex.delete(key);	
	}	
	
	public static boolean add(java.lang.Integer key, FactionIndex value) {
		return _Tables_.getInstance().factionindex.add(key, value);	
	}
	
	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().factionindex.remove(key);	
	}
	
	public static TTableCache<java.lang.Integer, FactionIndex> getCache() {
		return _Tables_.getInstance().factionindex.getCache();	
	}
	
	public static TTable<java.lang.Integer, FactionIndex> getTable() {
		return _Tables_.getInstance().factionindex;	
	}
	
	
	/**
	 * On a miss, the bean that table.select returns after toPoolData is registered with addLocal.
	 * This is the only method here that writes to the local store.
	 */
	public static FactionIndex select(java.lang.Integer key) {
		TTable<java.lang.Integer, FactionIndex> table = getTable();
		FactionIndex value = (FactionIndex)table.selectLocal(key);
		if (null == value) {
			value = (FactionIndex)table.select(key, new TField<FactionIndex, FactionIndex>() {
				@Override
				public FactionIndex get(FactionIndex data) {
					return data.toPoolData();
				}			
			});
			
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * Returns getIndex from a local bean, or getIndexAsData through the extractor on a miss, and
	 * leaves the local store unchanged either way.
	 */
	public static Map<java.lang.Integer, java.lang.Long> selectIndex(java.lang.Integer key) {
		TTable<java.lang.Integer, FactionIndex> table = getTable();
		FactionIndex value = (FactionIndex)table.selectLocal(key);
		if (null != value)
			return value.getIndex();
		return (Map<java.lang.Integer, java.lang.Long>)table.select(key, new TField<FactionIndex, Map<java.lang.Integer, java.lang.Long>>() {
			@Override
			public Map<java.lang.Integer, java.lang.Long> get(FactionIndex data) {
				return data.getIndexAsData();
			}			
		});
	}

	
}

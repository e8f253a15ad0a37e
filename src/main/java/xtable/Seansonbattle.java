/*
 * Gives static access to the seansonbattle table, keyed by Integer and holding SeansonBattles
 * beans. Plain operations go straight to the table from _Tables_.getInstance(). select and
 * selectSeansonbattles look for a local copy first and use table.select only when none exists.
 * Only select records its result with addLocal.
 */
package xtable;

import xbean.SeansonBattle;
import xbean.SeansonBattles;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Seansonbattle {
	Seansonbattle(){}
	
	public static SeansonBattles get(Integer key) {
		return (SeansonBattles)_Tables_.getInstance().seansonbattle.get(key);
	}
	
	public static SeansonBattles get(Integer key, SeansonBattles value) {
		return (SeansonBattles)_Tables_.getInstance().seansonbattle.get(key, value);
	}
	
	public static void insert(Integer key, SeansonBattles value) {
		_Tables_.getInstance().seansonbattle.insert(key, value);
	}
	
	public static void delete(Integer key) {
		_Tables_.getInstance().seansonbattle.delete(key);
	}
	
	public static boolean add(Integer key, SeansonBattles value) {
		return _Tables_.getInstance().seansonbattle.add(key, value);
	}
	
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().seansonbattle.remove(key);
	}
	
	public static TTableCache<Integer, SeansonBattles> getCache(){
		return _Tables_.getInstance().seansonbattle.getCache();	
	}
	
	public static TTable<Integer, SeansonBattles> getTable(){
		return _Tables_.getInstance().seansonbattle;	
	}
	
				/**
				 * On a miss, the stored bean is converted with toPoolData, stored through addLocal
				 * and returned, so later calls for this key are served by selectLocal.
				 */
				public static SeansonBattles select(Integer key){
			TTable<Integer, SeansonBattles> table = getTable();
			SeansonBattles value = table.selectLocal(key);
			if (null == value) {
				value = table.select(key, new TField<SeansonBattles, SeansonBattles>() { 
					public SeansonBattles get(SeansonBattles v) { 
						return v.toPoolData(); 
					} 
				});
				table.addLocal(key, value);
			}
			return value;
		}
		
		 	/**
		 	 * A local copy returns getSeansonbattles, while the table path returns
		 	 * getSeansonbattlesAsData, so the result depends on whether select already cached this
		 	 * key. This method never caches.
		 	 */
		 	public static java.util.Map<Long, SeansonBattle> selectSeansonbattles(Integer key) {
 		TTable<Integer, SeansonBattles> table = getTable();
		SeansonBattles value = table.selectLocal(key);
		if (null != value) {
			return value.getSeansonbattles();
		}
		@SuppressWarnings("unchecked") 
		java.util.Map<Long, SeansonBattle> r = (java.util.Map<Long, SeansonBattle>)table.select(key, new TField<SeansonBattles, java.util.Map<Long, SeansonBattle>>() { 
			public java.util.Map<Long, SeansonBattle> get(SeansonBattles v) { 
				return v.getSeansonbattlesAsData(); 
			} 
		});
		return r;
	}
		
}

/*
 * Gives static access to the sealnpcmonster table in _Tables_.getInstance(), which maps Integer
 * keys to SealNpcMonsterMap beans. The get, insert, delete, add and remove methods pass straight
 * through to that table. select and the field selectors first try table.selectLocal and only fall
 * back to table.select, handing it a TField that chooses what to extract. Only select stores its
 * result with addLocal, so the field selectors never fill the local copy that a later selectLocal
 * would find.
 */
package xtable;

import xbean.SealNpcMonster;
import xbean.SealNpcMonsterMap;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Sealnpcmonster {
	/**
	 * The constructor is package-private, so code outside the xtable package reaches this table
	 * only through the static methods.
	 */
	Sealnpcmonster(){}
	
	public static SealNpcMonsterMap get(Integer key) {
		return (SealNpcMonsterMap)_Tables_.getInstance().sealnpcmonster.get(key);
	}
	
	public static SealNpcMonsterMap get(Integer key, SealNpcMonsterMap value) {
		return (SealNpcMonsterMap)_Tables_.getInstance().sealnpcmonster.get(key, value);
	}
	
	public static void insert(Integer key, SealNpcMonsterMap value) {
		_Tables_.getInstance().sealnpcmonster.insert(key, value);
	}
	
	public static void delete(Integer key) {
		_Tables_.getInstance().sealnpcmonster.delete(key);
	}
	
	public static boolean add(Integer key, SealNpcMonsterMap value) {
		return _Tables_.getInstance().sealnpcmonster.add(key, value);
	}
	
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().sealnpcmonster.remove(key);
	}
	
	public static TTableCache<Integer, SealNpcMonsterMap> getCache(){
		return _Tables_.getInstance().sealnpcmonster.getCache();	
	}
	
	public static TTable<Integer, SealNpcMonsterMap> getTable(){
		return _Tables_.getInstance().sealnpcmonster;	
	}
	
				/**
				 * On a local miss, the TField turns the stored bean into its toPoolData form. That
				 * converted value is registered with addLocal and also returned, so a second
				 * select for the same key is answered by selectLocal.
				 */
				public static SealNpcMonsterMap select(Integer key){
			TTable<Integer, SealNpcMonsterMap> table = getTable();
			SealNpcMonsterMap value = table.selectLocal(key);
			if (null == value) {
				value = table.select(key, new TField<SealNpcMonsterMap, SealNpcMonsterMap>() { 
					public SealNpcMonsterMap get(SealNpcMonsterMap v) { 
						return v.toPoolData(); 
					} 
				});
				table.addLocal(key, value);
			}
			return value;
		}
		
		 	/**
		 	 * A local copy answers directly with getMapid. Otherwise the TField reads mapid from
		 	 * the stored bean, and nothing is added locally.
		 	 */
		 	public static Integer selectMapid(Integer key) {
 		TTable<Integer, SealNpcMonsterMap> table = getTable();
		SealNpcMonsterMap value = table.selectLocal(key);
		if (null != value) {
			return value.getMapid();
		}
		@SuppressWarnings("unchecked") 
		Integer r = (Integer)table.select(key, new TField<SealNpcMonsterMap, Integer>() { 
			public Integer get(SealNpcMonsterMap v) { 
				return v.getMapid(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * Uses the same two paths as selectMapid, but reads cratetime, which is a Long.
		 	 */
		 	public static Long selectCratetime(Integer key) {
 		TTable<Integer, SealNpcMonsterMap> table = getTable();
		SealNpcMonsterMap value = table.selectLocal(key);
		if (null != value) {
			return value.getCratetime();
		}
		@SuppressWarnings("unchecked") 
		Long r = (Long)table.select(key, new TField<SealNpcMonsterMap, Long>() { 
			public Long get(SealNpcMonsterMap v) { 
				return v.getCratetime(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * kills is read either from the local copy or through the TField, just like mapid.
		 	 */
		 	public static Integer selectKills(Integer key) {
 		TTable<Integer, SealNpcMonsterMap> table = getTable();
		SealNpcMonsterMap value = table.selectLocal(key);
		if (null != value) {
			return value.getKills();
		}
		@SuppressWarnings("unchecked") 
		Integer r = (Integer)table.select(key, new TField<SealNpcMonsterMap, Integer>() { 
			public Integer get(SealNpcMonsterMap v) { 
				return v.getKills(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * The two branches call different getters: a local copy answers with getNpcmap, while
		 	 * the table path goes through getNpcmapAsData. Callers may therefore get different map
		 	 * objects depending on whether select ran earlier for this key.
		 	 */
		 	public static java.util.Map<Long, SealNpcMonster> selectNpcmap(Integer key) {
 		TTable<Integer, SealNpcMonsterMap> table = getTable();
		SealNpcMonsterMap value = table.selectLocal(key);
		if (null != value) {
			return value.getNpcmap();
		}
		@SuppressWarnings("unchecked") 
		java.util.Map<Long, SealNpcMonster> r = (java.util.Map<Long, SealNpcMonster>)table.select(key, new TField<SealNpcMonsterMap, java.util.Map<Long, SealNpcMonster>>() { 
			public java.util.Map<Long, SealNpcMonster> get(SealNpcMonsterMap v) { 
				return v.getNpcmapAsData(); 
			} 
		});
		return r;
	}
		
}

/*
 * Gives static access to the factionlasthongbao table, keyed by Long, whose LastHongbao beans hold
 * a list of Long keys. Each method reaches the table through the _Tables_ singleton. Writes and
 * plain gets delegate directly, and both select methods check the local store before calling
 * table.select.
 */
package xtable;

import java.util.List;

import xbean.LastHongbao;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factionlasthongbao {
	Factionlasthongbao() {
		
	}
	
	public static LastHongbao get(java.lang.Long key) {
		return (LastHongbao)_Tables_.getInstance().factionlasthongbao.get(key);	
	}
	
	public static LastHongbao get(java.lang.Long key, LastHongbao value) {
		return (LastHongbao)_Tables_.getInstance().factionlasthongbao.get(key, value);	
	}
	
	public static void insert(java.lang.Long key, LastHongbao value) {
		_Tables_.getInstance().factionlasthongbao.insert(key, value);	
	}	
	
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().factionlasthongbao.delete(key);	
	}	
	
	public static boolean add(java.lang.Long key, LastHongbao value) {
		return _Tables_.getInstance().factionlasthongbao.add(key, value);	
	}
	
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().factionlasthongbao.remove(key);	
	}
	
	public static TTableCache<java.lang.Long, LastHongbao> getCache() {
		return _Tables_.getInstance().factionlasthongbao.getCache();	
	}
	
	public static TTable<java.lang.Long, LastHongbao> getTable() {
		return _Tables_.getInstance().factionlasthongbao;	
	}
	
	
	/**
	 * Fills the local store on a miss: table.select applies toPoolData to the stored bean, and the
	 * result is passed to addLocal before being returned.
	 */
	public static LastHongbao select(java.lang.Long key) {
		TTable<java.lang.Long, LastHongbao> table = getTable();
		LastHongbao value = (LastHongbao)table.selectLocal(key);
		if (null == value) {
			value = (LastHongbao)table.select(key, new TField<LastHongbao, LastHongbao>() {
				@Override
				public LastHongbao get(LastHongbao data) {
					return data.toPoolData();
				}			
			});
			
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * Reads only the key list: a local bean answers through getLasthongbaokeys; otherwise
	 * getLasthongbaokeysAsData runs inside table.select and nothing is added locally.
	 */
	public static List<java.lang.Long> selectLasthongbaokeys(java.lang.Long key) {
		TTable<java.lang.Long, LastHongbao> table = getTable();
		LastHongbao value = (LastHongbao)table.selectLocal(key);
		if (null != value)
			return value.getLasthongbaokeys();
		return (List<java.lang.Long>)table.select(key, new TField<LastHongbao, List<java.lang.Long>>() {
			@Override
			public List<java.lang.Long> get(LastHongbao data) {
				return data.getLasthongbaokeysAsData();
			}			
		});
	}

	
}

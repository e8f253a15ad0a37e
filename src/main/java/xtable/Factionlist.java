/*
 * Gives static access to the factionlist table, keyed by Integer, whose FactionRankList beans hold
 * a list of FactionRankRecord entries. The table is looked up through _Tables_.getInstance() on
 * every call. get, insert, delete, add and remove forward to the table. select and selectRecords
 * try selectLocal first and use table.select with a TField extractor only when that returns null.
 */
package xtable;

import java.util.List;

import xbean.FactionRankList;
import xbean.FactionRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factionlist {
	Factionlist() {
		
	}
	
	public static FactionRankList get(java.lang.Integer key) {
		return (FactionRankList)_Tables_.getInstance().factionlist.get(key);	
	}
	
	public static FactionRankList get(java.lang.Integer key, FactionRankList value) {
		return (FactionRankList)_Tables_.getInstance().factionlist.get(key, value);	
	}
	
	public static void insert(java.lang.Integer key, FactionRankList value) {
		_Tables_.getInstance().factionlist.insert(key, value);	
	}	
	
	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().factionlist.delete(key);	
	}	
	
	public static boolean add(java.lang.Integer key, FactionRankList value) {
		return _Tables_.getInstance().factionlist.add(key, value);	
	}
	
	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().factionlist.remove(key);	
	}
	
	public static TTableCache<java.lang.Integer, FactionRankList> getCache() {
		return _Tables_.getInstance().factionlist.getCache();	
	}
	
	public static TTable<java.lang.Integer, FactionRankList> getTable() {
		return _Tables_.getInstance().factionlist;	
	}
	
	
	/**
	 * Only this method calls addLocal; it stores the toPoolData result fetched on a miss, and a
	 * local hit skips table.select entirely.
	 */
	public static FactionRankList select(java.lang.Integer key) {
		TTable<java.lang.Integer, FactionRankList> table = getTable();
		FactionRankList value = (FactionRankList)table.selectLocal(key);
		if (null == value) {
			value = (FactionRankList)table.select(key, new TField<FactionRankList, FactionRankList>() {
				@Override
				public FactionRankList get(FactionRankList data) {
					return data.toPoolData();
				}			
			});
			
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * Returns getRecords from a locally held bean, or getRecordsAsData extracted inside
	 * table.select on a miss, leaving the local store unchanged.
	 */
	public static List<FactionRankRecord> selectRecords(java.lang.Integer key) {
		TTable<java.lang.Integer, FactionRankList> table = getTable();
		FactionRankList value = (FactionRankList)table.selectLocal(key);
		if (null != value)
			return value.getRecords();
		return (List<FactionRankRecord>)table.select(key, new TField<FactionRankList, List<FactionRankRecord>>() {
			@Override
			public List<FactionRankRecord> get(FactionRankList data) {
				return data.getRecordsAsData();
			}			
		});
	}

	
}

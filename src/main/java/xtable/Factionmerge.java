/*
 * Gives static access to the factionmerge table, keyed by Long. Its FactionMergeInfo beans hold a
 * map of TargetFactionBean by Long key plus preparemergetime, mergefactionkey, mergestate and
 * futurekey values. Every method resolves the table through the _Tables_ singleton, and get,
 * insert, delete, add and remove forward unchanged. select returns the whole bean and is the only
 * method that calls addLocal. The five field selectors each read one value, local store first and
 * then table.select with a TField extractor, and never store what they fetch.
 */
package xtable;

import java.util.Map;

import xbean.FactionMergeInfo;
import xbean.TargetFactionBean;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * The package-private constructor blocks instantiation outside xtable; every other member is
 * static.
 */
public class Factionmerge {
	Factionmerge() {
		
	}
	
	public static FactionMergeInfo get(java.lang.Long key) {
		return (FactionMergeInfo)_Tables_.getInstance().factionmerge.get(key);	
	}
	
	public static FactionMergeInfo get(java.lang.Long key, FactionMergeInfo value) {
		return (FactionMergeInfo)_Tables_.getInstance().factionmerge.get(key, value);	
	}
	
	public static void insert(java.lang.Long key, FactionMergeInfo value) {
		_Tables_.getInstance().factionmerge.insert(key, value);	
	}	
	
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().factionmerge.delete(key);	
	}	
	
	public static boolean add(java.lang.Long key, FactionMergeInfo value) {
		return _Tables_.getInstance().factionmerge.add(key, value);	
	}
	
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().factionmerge.remove(key);	
	}
	
	public static TTableCache<java.lang.Long, FactionMergeInfo> getCache() {
		return _Tables_.getInstance().factionmerge.getCache();	
	}
	
	public static TTable<java.lang.Long, FactionMergeInfo> getTable() {
		return _Tables_.getInstance().factionmerge;	
	}
	
	
	/**
	 * On a miss, the pooled bean from toPoolData is added to the local store before it is
	 * returned; a hit skips table.select altogether.
	 */
	public static FactionMergeInfo select(java.lang.Long key) {
		TTable<java.lang.Long, FactionMergeInfo> table = getTable();
		FactionMergeInfo value = (FactionMergeInfo)table.selectLocal(key);
		if (null == value) {
			value = (FactionMergeInfo)table.select(key, new TField<FactionMergeInfo, FactionMergeInfo>() {
				@Override
				public FactionMergeInfo get(FactionMergeInfo data) {
					return data.toPoolData();
				}			
			});
			
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * For this map-valued field the local path uses getTargetfactions and the fetch path
	 * getTargetfactionsAsData, so the two paths call different getters.
	 */
	public static Map<java.lang.Long, TargetFactionBean> selectTargetfactions(java.lang.Long key) {
		TTable<java.lang.Long, FactionMergeInfo> table = getTable();
		FactionMergeInfo value = (FactionMergeInfo)table.selectLocal(key);
		if (null != value)
			return value.getTargetfactions();
		return (Map<java.lang.Long, TargetFactionBean>)table.select(key, new TField<FactionMergeInfo, Map<java.lang.Long, TargetFactionBean>>() {
			@Override
			public Map<java.lang.Long, TargetFactionBean> get(FactionMergeInfo data) {
				return data.getTargetfactionsAsData();
			}			
		});
	}

	/**
	 * This and the other scalar selectors below call the same getter on both the local and the
	 * fetch path; they differ only in the field read and the result type.
	 */
	public static java.lang.Long selectPreparemergetime(java.lang.Long key) {
		TTable<java.lang.Long, FactionMergeInfo> table = getTable();
		FactionMergeInfo value = (FactionMergeInfo)table.selectLocal(key);
		if (null != value)
			return value.getPreparemergetime();
		return (java.lang.Long)table.select(key, new TField<FactionMergeInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(FactionMergeInfo data) {
				return data.getPreparemergetime();
			}			
		});
	}

	public static java.lang.Long selectMergefactionkey(java.lang.Long key) {
		TTable<java.lang.Long, FactionMergeInfo> table = getTable();
		FactionMergeInfo value = (FactionMergeInfo)table.selectLocal(key);
		if (null != value)
			return value.getMergefactionkey();
		return (java.lang.Long)table.select(key, new TField<FactionMergeInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(FactionMergeInfo data) {
				return data.getMergefactionkey();
			}			
		});
	}

	/**
	 * The only selector here typed Integer rather than Long, so its cast has to match what
	 * getMergestate returns.
	 */
	public static java.lang.Integer selectMergestate(java.lang.Long key) {
		TTable<java.lang.Long, FactionMergeInfo> table = getTable();
		FactionMergeInfo value = (FactionMergeInfo)table.selectLocal(key);
		if (null != value)
			return value.getMergestate();
		return (java.lang.Integer)table.select(key, new TField<FactionMergeInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionMergeInfo data) {
				return data.getMergestate();
			}			
		});
	}

	/**
	 * Reads futurekey the same way, returning null from neither path itself but whatever the
	 * getter or table.select yields.
	 */
	public static java.lang.Long selectFuturekey(java.lang.Long key) {
		TTable<java.lang.Long, FactionMergeInfo> table = getTable();
		FactionMergeInfo value = (FactionMergeInfo)table.selectLocal(key);
		if (null != value)
			return value.getFuturekey();
		return (java.lang.Long)table.select(key, new TField<FactionMergeInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(FactionMergeInfo data) {
				return data.getFuturekey();
			}			
		});
	}

	
}

/*
 * Gives static access to the factioneventact table, an xdb TTable keyed by Integer that holds
 * FactionEventAct beans. Every method reaches the table through the _Tables_ singleton instead of
 * keeping its own reference. get, insert, delete, add and remove pass their arguments straight to
 * that table. The select methods check the local store with selectLocal and call table.select with
 * a TField extractor only when that returns null; select alone records what it fetched with
 * addLocal, while selectId, selectScore and selectItem never do.
 */
package xtable;

import xbean.FactionEventAct;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * The package-private constructor blocks instantiation outside xtable; every other member is
 * static.
 */
public class Factioneventact {
	Factioneventact() {
		
	}
	
	public static FactionEventAct get(java.lang.Integer key) {
		return (FactionEventAct)_Tables_.getInstance().factioneventact.get(key);	
	}
	
	public static FactionEventAct get(java.lang.Integer key, FactionEventAct value) {
		return (FactionEventAct)_Tables_.getInstance().factioneventact.get(key, value);	
	}
	
	public static void insert(java.lang.Integer key, FactionEventAct value) {
		_Tables_.getInstance().factioneventact.insert(key, value);	
	}	
	
	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().factioneventact.delete(key);	
	}	
	
	public static boolean add(java.lang.Integer key, FactionEventAct value) {
		return _Tables_.getInstance().factioneventact.add(key, value);	
	}
	
	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().factioneventact.remove(key);	
	}
	
	public static TTableCache<java.lang.Integer, FactionEventAct> getCache() {
		return _Tables_.getInstance().factioneventact.getCache();	
	}
	
	public static TTable<java.lang.Integer, FactionEventAct> getTable() {
		return _Tables_.getInstance().factioneventact;	
	}
	
	
	/**
	 * Returns the whole bean for the key. A local hit is returned as is; otherwise the toPoolData
	 * form produced inside table.select is fetched and registered with addLocal before it is
	 * returned.
	 */
	public static FactionEventAct select(java.lang.Integer key) {
		TTable<java.lang.Integer, FactionEventAct> table = getTable();
		FactionEventAct value = (FactionEventAct)table.selectLocal(key);
		if (null == value) {
			value = (FactionEventAct)table.select(key, new TField<FactionEventAct, FactionEventAct>() {
				@Override
				public FactionEventAct get(FactionEventAct data) {
					return data.toPoolData();
				}			
			});
			
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * On a miss only getId is extracted from the fetched bean and nothing is added to the local
	 * store, so this call by itself never makes a later local lookup succeed.
	 */
	public static java.lang.Integer selectId(java.lang.Integer key) {
		TTable<java.lang.Integer, FactionEventAct> table = getTable();
		FactionEventAct value = (FactionEventAct)table.selectLocal(key);
		if (null != value)
			return value.getId();
		return (java.lang.Integer)table.select(key, new TField<FactionEventAct, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionEventAct data) {
				return data.getId();
			}			
		});
	}

	/**
	 * Same local-first lookup as selectId, reading getScore on both paths.
	 */
	public static java.lang.Integer selectScore(java.lang.Integer key) {
		TTable<java.lang.Integer, FactionEventAct> table = getTable();
		FactionEventAct value = (FactionEventAct)table.selectLocal(key);
		if (null != value)
			return value.getScore();
		return (java.lang.Integer)table.select(key, new TField<FactionEventAct, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionEventAct data) {
				return data.getScore();
			}			
		});
	}

	public static java.lang.Integer selectItem(java.lang.Integer key) {
		TTable<java.lang.Integer, FactionEventAct> table = getTable();
		FactionEventAct value = (FactionEventAct)table.selectLocal(key);
		if (null != value)
			return value.getItem();
		return (java.lang.Integer)table.select(key, new TField<FactionEventAct, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionEventAct data) {
				return data.getItem();
			}			
		});
	}

	
}

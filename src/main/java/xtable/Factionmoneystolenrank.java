/*
 * Gives static access to the factionmoneystolenrank table, keyed by Long. Its
 * FactionMoneyStolenInfos beans hold a map of FactionMoneyStolenInfo by Long plus two Long lists,
 * one read by selectAttackrank and one by selectDefendrank. All calls fetch the table from
 * _Tables_.getInstance(), and get, insert, delete, add and remove forward directly. select loads
 * the whole bean and records it with addLocal. The three field selectors read the local store
 * first, fall back to table.select with a TField extractor, and store nothing.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.FactionMoneyStolenInfo;
import xbean.FactionMoneyStolenInfos;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * The package-private constructor blocks instantiation outside xtable; every other member is
 * static.
 */
public class Factionmoneystolenrank {
	Factionmoneystolenrank() {
		
	}
	
	public static FactionMoneyStolenInfos get(java.lang.Long key) {
		return (FactionMoneyStolenInfos)_Tables_.getInstance().factionmoneystolenrank.get(key);	
	}
	
	public static FactionMoneyStolenInfos get(java.lang.Long key, FactionMoneyStolenInfos value) {
		return (FactionMoneyStolenInfos)_Tables_.getInstance().factionmoneystolenrank.get(key, value);	
	}
	
	public static void insert(java.lang.Long key, FactionMoneyStolenInfos value) {
		_Tables_.getInstance().factionmoneystolenrank.insert(key, value);	
	}	
	
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().factionmoneystolenrank.delete(key);	
	}	
	
	public static boolean add(java.lang.Long key, FactionMoneyStolenInfos value) {
		return _Tables_.getInstance().factionmoneystolenrank.add(key, value);	
	}
	
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().factionmoneystolenrank.remove(key);	
	}
	
	public static TTableCache<java.lang.Long, FactionMoneyStolenInfos> getCache() {
		return _Tables_.getInstance().factionmoneystolenrank.getCache();	
	}
	
	public static TTable<java.lang.Long, FactionMoneyStolenInfos> getTable() {
		return _Tables_.getInstance().factionmoneystolenrank;	
	}
	
	
	/**
	 * A local hit is returned directly; otherwise table.select applies toPoolData, and the result
	 * goes through addLocal before it is returned.
	 */
	public static FactionMoneyStolenInfos select(java.lang.Long key) {
		TTable<java.lang.Long, FactionMoneyStolenInfos> table = getTable();
		FactionMoneyStolenInfos value = (FactionMoneyStolenInfos)table.selectLocal(key);
		if (null == value) {
			value = (FactionMoneyStolenInfos)table.select(key, new TField<FactionMoneyStolenInfos, FactionMoneyStolenInfos>() {
				@Override
				public FactionMoneyStolenInfos get(FactionMoneyStolenInfos data) {
					return data.toPoolData();
				}			
			});
			
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * The local path calls getInfos and the fetch path getInfosAsData, so which getter produced
	 * the returned map depends on whether the key is held locally.
	 */
	public static Map<java.lang.Long, FactionMoneyStolenInfo> selectInfos(java.lang.Long key) {
		TTable<java.lang.Long, FactionMoneyStolenInfos> table = getTable();
		FactionMoneyStolenInfos value = (FactionMoneyStolenInfos)table.selectLocal(key);
		if (null != value)
			return value.getInfos();
		return (Map<java.lang.Long, FactionMoneyStolenInfo>)table.select(key, new TField<FactionMoneyStolenInfos, Map<java.lang.Long, FactionMoneyStolenInfo>>() {
			@Override
			public Map<java.lang.Long, FactionMoneyStolenInfo> get(FactionMoneyStolenInfos data) {
				return data.getInfosAsData();
			}			
		});
	}

	/**
	 * Both rank lists follow one pattern: getAttackrank on a local hit, and getAttackrankAsData
	 * through the extractor on a miss, with no addLocal.
	 */
	public static List<java.lang.Long> selectAttackrank(java.lang.Long key) {
		TTable<java.lang.Long, FactionMoneyStolenInfos> table = getTable();
		FactionMoneyStolenInfos value = (FactionMoneyStolenInfos)table.selectLocal(key);
		if (null != value)
			return value.getAttackrank();
		return (List<java.lang.Long>)table.select(key, new TField<FactionMoneyStolenInfos, List<java.lang.Long>>() {
			@Override
			public List<java.lang.Long> get(FactionMoneyStolenInfos data) {
				return data.getAttackrankAsData();
			}			
		});
	}

	/**
	 * Reads the defend list the same way, with getDefendrank locally and getDefendrankAsData on a
	 * miss.
	 */
	public static List<java.lang.Long> selectDefendrank(java.lang.Long key) {
		TTable<java.lang.Long, FactionMoneyStolenInfos> table = getTable();
		FactionMoneyStolenInfos value = (FactionMoneyStolenInfos)table.selectLocal(key);
		if (null != value)
			return value.getDefendrank();
		return (List<java.lang.Long>)table.select(key, new TField<FactionMoneyStolenInfos, List<java.lang.Long>>() {
			@Override
			public List<java.lang.Long> get(FactionMoneyStolenInfos data) {
				return data.getDefendrankAsData();
			}			
		});
	}

	
}

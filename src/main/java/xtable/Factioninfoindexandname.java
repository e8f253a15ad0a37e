/*
 * Gives static access to the factioninfoindexandname table, keyed by Integer, whose
 * SearchFactionInfo beans hold a map from Integer to FactionBean. All calls resolve the table
 * through _Tables_.getInstance(). get, insert, delete, add and remove hand their arguments to the
 * table unchanged. Reads go local first: selectLocal is checked, and table.select runs only when
 * it yields null. select stores its toPoolData result via addLocal, while selectFactionmaps stores
 * nothing.
 */
package xtable;

import java.util.Map;

import xbean.FactionBean;
import xbean.SearchFactionInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factioninfoindexandname {
	Factioninfoindexandname() {
		
	}
	
	public static SearchFactionInfo get(java.lang.Integer key) {
		return (SearchFactionInfo)_Tables_.getInstance().factioninfoindexandname.get(key);	
	}
	
	public static SearchFactionInfo get(java.lang.Integer key, SearchFactionInfo value) {
		return (SearchFactionInfo)_Tables_.getInstance().factioninfoindexandname.get(key, value);	
	}
	
	public static void insert(java.lang.Integer key, SearchFactionInfo value) {
		_Tables_.getInstance().factioninfoindexandname.insert(key, value);	
	}	
	
	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().factioninfoindexandname.delete(key);	
	}	
	
	public static boolean add(java.lang.Integer key, SearchFactionInfo value) {
		return _Tables_.getInstance().factioninfoindexandname.add(key, value);	
	}
	
	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().factioninfoindexandname.remove(key);	
	}
	
	public static TTableCache<java.lang.Integer, SearchFactionInfo> getCache() {
		return _Tables_.getInstance().factioninfoindexandname.getCache();	
	}
	
	public static TTable<java.lang.Integer, SearchFactionInfo> getTable() {
		return _Tables_.getInstance().factioninfoindexandname;	
	}
	
	
	/**
	 * A local hit is returned without touching table.select; the TField converting the stored bean
	 * with toPoolData runs only on a miss.
	 */
	public static SearchFactionInfo select(java.lang.Integer key) {
		TTable<java.lang.Integer, SearchFactionInfo> table = getTable();
		SearchFactionInfo value = (SearchFactionInfo)table.selectLocal(key);
		if (null == value) {
			value = (SearchFactionInfo)table.select(key, new TField<SearchFactionInfo, SearchFactionInfo>() {
				@Override
				public SearchFactionInfo get(SearchFactionInfo data) {
					return data.toPoolData();
				}			
			});
			
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * A local hit answers with getFactionmaps and a miss with getFactionmapsAsData through the
	 * extractor; in neither case is anything added to the local store.
	 */
	public static Map<java.lang.Integer, FactionBean> selectFactionmaps(java.lang.Integer key) {
		TTable<java.lang.Integer, SearchFactionInfo> table = getTable();
		SearchFactionInfo value = (SearchFactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionmaps();
		return (Map<java.lang.Integer, FactionBean>)table.select(key, new TField<SearchFactionInfo, Map<java.lang.Integer, FactionBean>>() {
			@Override
			public Map<java.lang.Integer, FactionBean> get(SearchFactionInfo data) {
				return data.getFactionmapsAsData();
			}			
		});
	}

	
}

/*
 * Gives static access to the serverinfo table, keyed by Integer with ServerInfo beans. Writes and
 * get go straight to the table, while select and selectServerlevel check for a local copy before
 * calling table.select, and only select saves its result with addLocal.
 */
package xtable;

import xbean.ServerInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Serverinfo {
	Serverinfo(){}
	
	public static ServerInfo get(Integer key) {
		return (ServerInfo)_Tables_.getInstance().serverinfo.get(key);
	}
	
	public static ServerInfo get(Integer key, ServerInfo value) {
		return (ServerInfo)_Tables_.getInstance().serverinfo.get(key, value);
	}
	
	public static void insert(Integer key, ServerInfo value) {
		_Tables_.getInstance().serverinfo.insert(key, value);
	}
	
	public static void delete(Integer key) {
		_Tables_.getInstance().serverinfo.delete(key);
	}
	
	public static boolean add(Integer key, ServerInfo value) {
		return _Tables_.getInstance().serverinfo.add(key, value);
	}
	
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().serverinfo.remove(key);
	}
	
	public static TTableCache<Integer, ServerInfo> getCache(){
		return _Tables_.getInstance().serverinfo.getCache();	
	}
	
	public static TTable<Integer, ServerInfo> getTable(){
		return _Tables_.getInstance().serverinfo;	
	}
	
				/**
				 * On a local miss, the toPoolData form of the stored bean is registered with
				 * addLocal and returned, so selectServerlevel for the same key can then answer
				 * locally.
				 */
				public static ServerInfo select(Integer key){
			TTable<Integer, ServerInfo> table = getTable();
			ServerInfo value = table.selectLocal(key);
			if (null == value) {
				value = table.select(key, new TField<ServerInfo, ServerInfo>() { 
					public ServerInfo get(ServerInfo v) { 
						return v.toPoolData(); 
					} 
				});
				table.addLocal(key, value);
			}
			return value;
		}
		
		 	/**
		 	 * Returns getServerlevel from the local copy when there is one. Otherwise the TField
		 	 * extracts just serverlevel from the stored bean.
		 	 */
		 	public static Integer selectServerlevel(Integer key) {
 		TTable<Integer, ServerInfo> table = getTable();
		ServerInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getServerlevel();
		}
		@SuppressWarnings("unchecked") 
		Integer r = (Integer)table.select(key, new TField<ServerInfo, Integer>() { 
			public Integer get(ServerInfo v) { 
				return v.getServerlevel(); 
			} 
		});
		return r;
	}
		
}

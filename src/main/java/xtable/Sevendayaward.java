/*
 * Gives static access to the sevendayaward table, which maps Long keys to SevenDayAwardInfo beans.
 * get, insert, delete, add and remove pass through to the table from _Tables_.getInstance().
 * select and the three field selectors try table.selectLocal first and use table.select with a
 * TField only on a miss. Only select adds what it builds with addLocal.
 */
package xtable;

import xbean.AwardState;
import xbean.SevenDayAwardInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Sevendayaward {
	Sevendayaward(){}
	
	public static SevenDayAwardInfo get(Long key) {
		return (SevenDayAwardInfo)_Tables_.getInstance().sevendayaward.get(key);
	}
	
	public static SevenDayAwardInfo get(Long key, SevenDayAwardInfo value) {
		return (SevenDayAwardInfo)_Tables_.getInstance().sevendayaward.get(key, value);
	}
	
	public static void insert(Long key, SevenDayAwardInfo value) {
		_Tables_.getInstance().sevendayaward.insert(key, value);
	}
	
	public static void delete(Long key) {
		_Tables_.getInstance().sevendayaward.delete(key);
	}
	
	public static boolean add(Long key, SevenDayAwardInfo value) {
		return _Tables_.getInstance().sevendayaward.add(key, value);
	}
	
	public static boolean remove(Long key) {
		return _Tables_.getInstance().sevendayaward.remove(key);
	}
	
	public static TTableCache<Long, SevenDayAwardInfo> getCache(){
		return _Tables_.getInstance().sevendayaward.getCache();	
	}
	
	public static TTable<Long, SevenDayAwardInfo> getTable(){
		return _Tables_.getInstance().sevendayaward;	
	}
	
				/**
				 * A miss converts the stored bean with toPoolData, saves it through addLocal and
				 * returns it, so the same key is then answered locally by every selector here.
				 */
				public static SevenDayAwardInfo select(Long key){
			TTable<Long, SevenDayAwardInfo> table = getTable();
			SevenDayAwardInfo value = table.selectLocal(key);
			if (null == value) {
				value = table.select(key, new TField<SevenDayAwardInfo, SevenDayAwardInfo>() { 
					public SevenDayAwardInfo get(SevenDayAwardInfo v) { 
						return v.toPoolData(); 
					} 
				});
				table.addLocal(key, value);
			}
			return value;
		}
		
		 	/**
		 	 * sevendayonlinetime comes from the local copy if present. Otherwise the TField
		 	 * extracts it, and nothing is stored.
		 	 */
		 	public static Long selectSevendayonlinetime(Long key) {
 		TTable<Long, SevenDayAwardInfo> table = getTable();
		SevenDayAwardInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getSevendayonlinetime();
		}
		@SuppressWarnings("unchecked") 
		Long r = (Long)table.select(key, new TField<SevenDayAwardInfo, Long>() { 
			public Long get(SevenDayAwardInfo v) { 
				return v.getSevendayonlinetime(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * todayid uses the same local-first path as sevendayonlinetime.
		 	 */
		 	public static Integer selectTodayid(Long key) {
 		TTable<Long, SevenDayAwardInfo> table = getTable();
		SevenDayAwardInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getTodayid();
		}
		@SuppressWarnings("unchecked") 
		Integer r = (Integer)table.select(key, new TField<SevenDayAwardInfo, Integer>() { 
			public Integer get(SevenDayAwardInfo v) { 
				return v.getTodayid(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * The local path returns getSevendayaward, while the table path returns
		 	 * getSevendayawardAsData, so the two branches call different getters.
		 	 */
		 	public static java.util.Map<Integer, AwardState> selectSevendayaward(Long key) {
 		TTable<Long, SevenDayAwardInfo> table = getTable();
		SevenDayAwardInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getSevendayaward();
		}
		@SuppressWarnings("unchecked") 
		java.util.Map<Integer, AwardState> r = (java.util.Map<Integer, AwardState>)table.select(key, new TField<SevenDayAwardInfo, java.util.Map<Integer, AwardState>>() { 
			public java.util.Map<Integer, AwardState> get(SevenDayAwardInfo v) { 
				return v.getSevendayawardAsData(); 
			} 
		});
		return r;
	}
		
}

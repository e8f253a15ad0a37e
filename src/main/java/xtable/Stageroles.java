/*
 * Static wrappers over the stageroles table of the _Tables_ singleton, mapping a Long key to a
 * StageRole. Plain operations forward to the TTable. select copies the record with toPoolData and
 * keeps it via addLocal. The per-field selects try selectLocal first and otherwise extract one
 * field through a TField, caching nothing.
 */
package xtable;

import xbean.StageAwardInfo;
import xbean.StageInfo;
import xbean.StageRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Stageroles {
	/**
	 * The constructor is package-private, and the class is used only through its static methods.
	 */
	Stageroles() {
	}
    public static StageRole get(Long key) {
		return (StageRole)_Tables_.getInstance().stageroles.get(key);					
    }
    public static StageRole get(Long key, StageRole value) {
		return (StageRole)_Tables_.getInstance().stageroles.get(key, value);					
    }
	
    public static void insert(Long key, StageRole value) {
    	_Tables_.getInstance().stageroles.insert(key, value);
    }
	
	public static void delete(Long key) {
		_Tables_.getInstance().stageroles.delete(key);		
	}
	
	public static boolean add(Long key, StageRole value) {
		return _Tables_.getInstance().stageroles.add(key, value);
	}
	
	public static boolean remove(Long key) {
		return _Tables_.getInstance().stageroles.remove(key);		
	}
	
	public static TTableCache<Long, StageRole> getCache() {
		return _Tables_.getInstance().stageroles.getCache();
	}
	
	public static TTable<Long, StageRole> getTable() {
		return _Tables_.getInstance().stageroles;
	}
	
	public static StageRole select(Long key) {
		TTable<Long, StageRole> table = getTable();
    	StageRole value = (StageRole)table.selectLocal(key);
    	// On a miss the toPoolData copy is fetched and passed to addLocal before it is returned to
    	// the caller.
    	if (null == value) {
    		value = (StageRole)table.select(key, new TField<StageRole, StageRole>() {
				@Override
				public StageRole get(StageRole v) {
					return v.toPoolData();
				}    			
    		});     		
    		table.addLocal(key, value);
    	}
    	return value;    	
	}
	
	/**
	 * sweepednum is an Integer, taken from the local record when there is one.
	 */
	public static Integer selectSweepednum(Long key) {
		TTable<Long, StageRole> table = getTable();
		StageRole value = (StageRole)table.selectLocal(key);
		if (null != value) 
			return value.getSweepednum();
		return (Integer)table.select(key, new TField<StageRole, Integer>() {
			@Override
			public Integer get(StageRole v) {
				return v.getSweepednum();
			}    			
		});     		
	}
	
	
	/**
	 * refreshtime is a Long field with the same local-first read.
	 */
	public static Long selectRefreshtime(Long key) {
		TTable<Long, StageRole> table = getTable();
		StageRole value = (StageRole)table.selectLocal(key);
		if (null != value) 
			return value.getRefreshtime();
		return (Long)table.select(key, new TField<StageRole, Long>() {
			@Override
			public Long get(StageRole v) {
				return v.getRefreshtime();
			}    			
		});     		
	}
	
	
	/**
	 * The local branch returns getStages, while the table branch returns getStagesAsData.
	 */
	public static java.util.Map<Integer,StageInfo> selectStages(Long key) {
		TTable<Long, StageRole> table = getTable();
		StageRole value = (StageRole)table.selectLocal(key);
		if (null != value) 
			return value.getStages();
		return (java.util.Map<Integer,StageInfo>)table.select(key, new TField<StageRole, java.util.Map<Integer,StageInfo>>() {
			@Override
			public java.util.Map<Integer,StageInfo> get(StageRole v) {
				return v.getStagesAsData();
			}    			
		});     		
	}
	
	
	/**
	 * stageaward is read through the same branch split, using getStageaward locally and
	 * getStageawardAsData through table.select.
	 */
	public static java.util.Map<Integer,StageAwardInfo> selectStageaward(Long key) {
		TTable<Long, StageRole> table = getTable();
		StageRole value = (StageRole)table.selectLocal(key);
		if (null != value) 
			return value.getStageaward();
		return (java.util.Map<Integer,StageAwardInfo>)table.select(key, new TField<StageRole, java.util.Map<Integer,StageAwardInfo>>() {
			@Override
			public java.util.Map<Integer,StageAwardInfo> get(StageRole v) {
				return v.getStageawardAsData();
			}    			
		});     		
	}
	

}

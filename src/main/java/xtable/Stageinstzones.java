/*
 * Static wrappers over the stageinstzones table of the _Tables_ singleton, keyed by Long with
 * StageInstzoneInfo values. Mutators and get forward directly to that TTable. select returns a
 * pooled copy of the whole record and registers it with addLocal. The field selects return one
 * value, first from a locally held record and otherwise through a TField in table.select, without
 * keeping anything.
 */
package xtable;

import xbean.KeySpotInfo;
import xbean.StageInstzoneInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Stageinstzones {
	/**
	 * The constructor is package-private and the methods are static, so no instance is needed.
	 */
	Stageinstzones() {
	}
    public static StageInstzoneInfo get(Long key) {
		return (StageInstzoneInfo)_Tables_.getInstance().stageinstzones.get(key);					
    }
    public static StageInstzoneInfo get(Long key, StageInstzoneInfo value) {
		return (StageInstzoneInfo)_Tables_.getInstance().stageinstzones.get(key, value);					
    }
	
    public static void insert(Long key, StageInstzoneInfo value) {
    	_Tables_.getInstance().stageinstzones.insert(key, value);
    }
	
	public static void delete(Long key) {
		_Tables_.getInstance().stageinstzones.delete(key);		
	}
	
	public static boolean add(Long key, StageInstzoneInfo value) {
		return _Tables_.getInstance().stageinstzones.add(key, value);
	}
	
	public static boolean remove(Long key) {
		return _Tables_.getInstance().stageinstzones.remove(key);		
	}
	
	public static TTableCache<Long, StageInstzoneInfo> getCache() {
		return _Tables_.getInstance().stageinstzones.getCache();
	}
	
	public static TTable<Long, StageInstzoneInfo> getTable() {
		return _Tables_.getInstance().stageinstzones;
	}
	
	public static StageInstzoneInfo select(Long key) {
		TTable<Long, StageInstzoneInfo> table = getTable();
    	StageInstzoneInfo value = (StageInstzoneInfo)table.selectLocal(key);
    	// Only when selectLocal finds nothing is toPoolData run inside table.select; addLocal then
    	// stores that copy for this key.
    	if (null == value) {
    		value = (StageInstzoneInfo)table.select(key, new TField<StageInstzoneInfo, StageInstzoneInfo>() {
				@Override
				public StageInstzoneInfo get(StageInstzoneInfo v) {
					return v.toPoolData();
				}    			
    		});     		
    		table.addLocal(key, value);
    	}
    	return value;    	
	}
	
	/**
	 * The local record answers directly; otherwise getBossbattledamage runs inside the TField.
	 */
	public static Integer selectBossbattledamage(Long key) {
		TTable<Long, StageInstzoneInfo> table = getTable();
		StageInstzoneInfo value = (StageInstzoneInfo)table.selectLocal(key);
		if (null != value) 
			return value.getBossbattledamage();
		return (Integer)table.select(key, new TField<StageInstzoneInfo, Integer>() {
			@Override
			public Integer get(StageInstzoneInfo v) {
				return v.getBossbattledamage();
			}    			
		});     		
	}
	
	
	/**
	 * bossbattleround is an Integer, read local-first like the damage field.
	 */
	public static Integer selectBossbattleround(Long key) {
		TTable<Long, StageInstzoneInfo> table = getTable();
		StageInstzoneInfo value = (StageInstzoneInfo)table.selectLocal(key);
		if (null != value) 
			return value.getBossbattleround();
		return (Integer)table.select(key, new TField<StageInstzoneInfo, Integer>() {
			@Override
			public Integer get(StageInstzoneInfo v) {
				return v.getBossbattleround();
			}    			
		});     		
	}
	
	
	/**
	 * battlefail is read with the same null check on the record.
	 */
	public static Integer selectBattlefail(Long key) {
		TTable<Long, StageInstzoneInfo> table = getTable();
		StageInstzoneInfo value = (StageInstzoneInfo)table.selectLocal(key);
		if (null != value) 
			return value.getBattlefail();
		return (Integer)table.select(key, new TField<StageInstzoneInfo, Integer>() {
			@Override
			public Integer get(StageInstzoneInfo v) {
				return v.getBattlefail();
			}    			
		});     		
	}
	
	
	/**
	 * goldpickupnum is returned boxed from either branch.
	 */
	public static Integer selectGoldpickupnum(Long key) {
		TTable<Long, StageInstzoneInfo> table = getTable();
		StageInstzoneInfo value = (StageInstzoneInfo)table.selectLocal(key);
		if (null != value) 
			return value.getGoldpickupnum();
		return (Integer)table.select(key, new TField<StageInstzoneInfo, Integer>() {
			@Override
			public Integer get(StageInstzoneInfo v) {
				return v.getGoldpickupnum();
			}    			
		});     		
	}
	
	
	/**
	 * goldcollect is read through the same pattern.
	 */
	public static Integer selectGoldcollect(Long key) {
		TTable<Long, StageInstzoneInfo> table = getTable();
		StageInstzoneInfo value = (StageInstzoneInfo)table.selectLocal(key);
		if (null != value) 
			return value.getGoldcollect();
		return (Integer)table.select(key, new TField<StageInstzoneInfo, Integer>() {
			@Override
			public Integer get(StageInstzoneInfo v) {
				return v.getGoldcollect();
			}    			
		});     		
	}
	
	
	/**
	 * The map accessor depends on the branch: getKeyspots for a local record, getKeyspotsAsData
	 * inside table.select.
	 */
	public static java.util.Map<Integer,KeySpotInfo> selectKeyspots(Long key) {
		TTable<Long, StageInstzoneInfo> table = getTable();
		StageInstzoneInfo value = (StageInstzoneInfo)table.selectLocal(key);
		if (null != value) 
			return value.getKeyspots();
		return (java.util.Map<Integer,KeySpotInfo>)table.select(key, new TField<StageInstzoneInfo, java.util.Map<Integer,KeySpotInfo>>() {
			@Override
			public java.util.Map<Integer,KeySpotInfo> get(StageInstzoneInfo v) {
				return v.getKeyspotsAsData();
			}    			
		});     		
	}
	

}

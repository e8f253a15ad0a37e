/*
 * Typed static access to the spvproles table of the _Tables_ singleton, which maps a Long key to
 * an SPvPRole record. Writes and the two get overloads forward to that TTable unchanged. Every
 * select method has the same shape: it tries selectLocal, returns from the local record on a hit,
 * and otherwise runs table.select with an anonymous TField. That TField extracts either the whole
 * record or one field. Only select passes its result to addLocal; the per-field selects read
 * without keeping anything.
 */
package xtable;

import xbean.ChestInfo;
import xbean.SPvPRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Spvproles {
	/**
	 * This constructor is package-private, and all other members are static, so code outside
	 * xtable works through the class itself.
	 */
	Spvproles() {
	}
    public static SPvPRole get(Long key) {
		return (SPvPRole)_Tables_.getInstance().spvproles.get(key);					
    }
    /**
     * This overload passes the caller's SPvPRole to the table's two-argument get together with the
     * key.
     */
    public static SPvPRole get(Long key, SPvPRole value) {
		return (SPvPRole)_Tables_.getInstance().spvproles.get(key, value);					
    }
	
    /**
     * insert returns nothing, while add below reports its outcome as a boolean; both go to the
     * same spvproles table.
     */
    public static void insert(Long key, SPvPRole value) {
    	_Tables_.getInstance().spvproles.insert(key, value);
    }
	
	/**
	 * delete is void; remove reports its outcome through its boolean return.
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().spvproles.delete(key);		
	}
	
	public static boolean add(Long key, SPvPRole value) {
		return _Tables_.getInstance().spvproles.add(key, value);
	}
	
	public static boolean remove(Long key) {
		return _Tables_.getInstance().spvproles.remove(key);		
	}
	
	/**
	 * getCache and getTable hand out the underlying xdb objects, so callers can reach operations
	 * that the typed wrappers here do not cover.
	 */
	public static TTableCache<Long, SPvPRole> getCache() {
		return _Tables_.getInstance().spvproles.getCache();
	}
	
	public static TTable<Long, SPvPRole> getTable() {
		return _Tables_.getInstance().spvproles;
	}
	
	public static SPvPRole select(Long key) {
		TTable<Long, SPvPRole> table = getTable();
    	SPvPRole value = (SPvPRole)table.selectLocal(key);
    	// Nothing is held locally, so the record is copied via toPoolData in the TField, then
    	// recorded with addLocal so that later local lookups for this key look there first.
    	if (null == value) {
    		value = (SPvPRole)table.select(key, new TField<SPvPRole, SPvPRole>() {
				@Override
				public SPvPRole get(SPvPRole v) {
					return v.toPoolData();
				}    			
    		});     		
    		table.addLocal(key, value);
    	}
    	return value;    	
	}
	
	/**
	 * A hit returns getLastbattletime from the local record. A miss reads the same getter through
	 * the TField, and the value is returned as a boxed Long.
	 */
	public static Long selectLastbattletime(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getLastbattletime();
		return (Long)table.select(key, new TField<SPvPRole, Long>() {
			@Override
			public Long get(SPvPRole v) {
				return v.getLastbattletime();
			}    			
		});     		
	}
	
	
	/**
	 * Same two-branch read for lastbattletimeweek. The null check is on the record, not on the
	 * field value.
	 */
	public static Long selectLastbattletimeweek(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getLastbattletimeweek();
		return (Long)table.select(key, new TField<SPvPRole, Long>() {
			@Override
			public Long get(SPvPRole v) {
				return v.getLastbattletimeweek();
			}    			
		});     		
	}
	
	
	/**
	 * Integer counter read. The local branch skips table.select completely.
	 */
	public static Integer selectCombowinnum(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getCombowinnum();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getCombowinnum();
			}    			
		});     		
	}
	
	
	/**
	 * This reads maxcombowinnum with the same local-first order as the methods above.
	 */
	public static Integer selectMaxcombowinnum(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getMaxcombowinnum();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getMaxcombowinnum();
			}    			
		});     		
	}
	
	
	/**
	 * firstwinaward is returned as an Integer, from whichever branch finds the record.
	 */
	public static Integer selectFirstwinaward(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getFirstwinaward();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getFirstwinaward();
			}    			
		});     		
	}
	
	
	/**
	 * For this list the branches use different accessors: a local record gives
	 * getCombobattleaward, while a table read gives getCombobattleawardAsData.
	 */
	public static java.util.List<ChestInfo> selectCombobattleaward(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getCombobattleaward();
		return (java.util.List<ChestInfo>)table.select(key, new TField<SPvPRole, java.util.List<ChestInfo>>() {
			@Override
			public java.util.List<ChestInfo> get(SPvPRole v) {
				return v.getCombobattleawardAsData();
			}    			
		});     		
	}
	
	
	/**
	 * The winbattleaward list follows the same split, with getWinbattleaward locally and
	 * getWinbattleawardAsData through table.select.
	 */
	public static java.util.List<ChestInfo> selectWinbattleaward(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getWinbattleaward();
		return (java.util.List<ChestInfo>)table.select(key, new TField<SPvPRole, java.util.List<ChestInfo>>() {
			@Override
			public java.util.List<ChestInfo> get(SPvPRole v) {
				return v.getWinbattleawardAsData();
			}    			
		});     		
	}
	
	
	/**
	 * battlenum is read the same way. Nothing is written back with addLocal.
	 */
	public static Integer selectBattlenum(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getBattlenum();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getBattlenum();
			}    			
		});     		
	}
	
	
	/**
	 * winnum comes from the local record when selectLocal finds one.
	 */
	public static Integer selectWinnum(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getWinnum();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getWinnum();
			}    			
		});     		
	}
	
	
	/**
	 * lastenemyid is a Long field, fetched the same way as the time fields.
	 */
	public static Long selectLastenemyid(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getLastenemyid();
		return (Long)table.select(key, new TField<SPvPRole, Long>() {
			@Override
			public Long get(SPvPRole v) {
				return v.getLastenemyid();
			}    			
		});     		
	}
	
	
	/**
	 * lastentertime is read through the same pattern.
	 */
	public static Long selectLastentertime(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getLastentertime();
		return (Long)table.select(key, new TField<SPvPRole, Long>() {
			@Override
			public Long get(SPvPRole v) {
				return v.getLastentertime();
			}    			
		});     		
	}
	
	
	/**
	 * allbattlenum is a separate Integer counter from battlenum, and each has its own getter.
	 */
	public static Integer selectAllbattlenum(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getAllbattlenum();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getAllbattlenum();
			}    			
		});     		
	}
	
	
	/**
	 * allwinnum is likewise separate from winnum.
	 */
	public static Integer selectAllwinnum(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getAllwinnum();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getAllwinnum();
			}    			
		});     		
	}
	
	
	/**
	 * cleartime is a Long field, read local-first.
	 */
	public static Long selectCleartime(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getCleartime();
		return (Long)table.select(key, new TField<SPvPRole, Long>() {
			@Override
			public Long get(SPvPRole v) {
				return v.getCleartime();
			}    			
		});     		
	}
	
	
	/**
	 * captainwinnum is an Integer field, read through the same pattern.
	 */
	public static Integer selectCaptainwinnum(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getCaptainwinnum();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getCaptainwinnum();
			}    			
		});     		
	}
	
	
	/**
	 * combowlosenum is read exactly as written in the record's getter name.
	 */
	public static Integer selectCombowlosenum(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getCombowlosenum();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getCombowlosenum();
			}    			
		});     		
	}
	
	
	/**
	 * spvpscore is returned from the local record or from the TField read.
	 */
	public static Integer selectSpvpscore(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getSpvpscore();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getSpvpscore();
			}    			
		});     		
	}
	
	
	/**
	 * lastseasonid is an Integer field, with no caching on either branch.
	 */
	public static Integer selectLastseasonid(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getLastseasonid();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getLastseasonid();
			}    			
		});     		
	}
	
	
	/**
	 * This Long list also differs by branch: getLastfightroleids locally,
	 * getLastfightroleidsAsData through table.select.
	 */
	public static java.util.List<Long> selectLastfightroleids(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getLastfightroleids();
		return (java.util.List<Long>)table.select(key, new TField<SPvPRole, java.util.List<Long>>() {
			@Override
			public java.util.List<Long> get(SPvPRole v) {
				return v.getLastfightroleidsAsData();
			}    			
		});     		
	}
	
	
	/**
	 * battlewin is read through the same pattern.
	 */
	public static Integer selectBattlewin(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getBattlewin();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getBattlewin();
			}    			
		});     		
	}
	
	
	/**
	 * battlelost is read through the same pattern.
	 */
	public static Integer selectBattlelost(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getBattlelost();
		return (Integer)table.select(key, new TField<SPvPRole, Integer>() {
			@Override
			public Integer get(SPvPRole v) {
				return v.getBattlelost();
			}    			
		});     		
	}
	
	
	/**
	 * lastoutbattletime is the last Long field and follows the same local-first read.
	 */
	public static Long selectLastoutbattletime(Long key) {
		TTable<Long, SPvPRole> table = getTable();
		SPvPRole value = (SPvPRole)table.selectLocal(key);
		if (null != value) 
			return value.getLastoutbattletime();
		return (Long)table.select(key, new TField<SPvPRole, Long>() {
			@Override
			public Long get(SPvPRole v) {
				return v.getLastoutbattletime();
			}    			
		});     		
	}
	

}

/*
 * Static helpers over the spvprolefightreports table, which the _Tables_ singleton holds, map a
 * Long key to an SPvPReportTypes record. Lookups, inserts and deletes are passed straight to that
 * TTable. The two select methods first ask selectLocal and fall back to table.select, using a
 * TField that decides what is copied out. Only the whole-record select keeps its copy by calling
 * addLocal.
 */
package xtable;

import xbean.SPvPFightReports;
import xbean.SPvPReportTypes;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Spvprolefightreports {
	/**
	 * The constructor is package-private and every other member is static, so callers use the
	 * class without making an instance.
	 */
	Spvprolefightreports() {
	}
    public static SPvPReportTypes get(Long key) {
		return (SPvPReportTypes)_Tables_.getInstance().spvprolefightreports.get(key);					
    }
    public static SPvPReportTypes get(Long key, SPvPReportTypes value) {
		return (SPvPReportTypes)_Tables_.getInstance().spvprolefightreports.get(key, value);					
    }
	
    public static void insert(Long key, SPvPReportTypes value) {
    	_Tables_.getInstance().spvprolefightreports.insert(key, value);
    }
	
	public static void delete(Long key) {
		_Tables_.getInstance().spvprolefightreports.delete(key);		
	}
	
	public static boolean add(Long key, SPvPReportTypes value) {
		return _Tables_.getInstance().spvprolefightreports.add(key, value);
	}
	
	public static boolean remove(Long key) {
		return _Tables_.getInstance().spvprolefightreports.remove(key);		
	}
	
	public static TTableCache<Long, SPvPReportTypes> getCache() {
		return _Tables_.getInstance().spvprolefightreports.getCache();
	}
	
	public static TTable<Long, SPvPReportTypes> getTable() {
		return _Tables_.getInstance().spvprolefightreports;
	}
	
	public static SPvPReportTypes select(Long key) {
		TTable<Long, SPvPReportTypes> table = getTable();
    	SPvPReportTypes value = (SPvPReportTypes)table.selectLocal(key);
    	// On a local miss the record is copied with toPoolData inside table.select, and the copy
    	// is registered with addLocal before it is returned.
    	if (null == value) {
    		value = (SPvPReportTypes)table.select(key, new TField<SPvPReportTypes, SPvPReportTypes>() {
				@Override
				public SPvPReportTypes get(SPvPReportTypes v) {
					return v.toPoolData();
				}    			
    		});     		
    		table.addLocal(key, value);
    	}
    	return value;    	
	}
	
	/**
	 * A locally held record gives its getPvptype2reports map. Otherwise the map comes from
	 * getPvptype2reportsAsData inside table.select and is not kept with addLocal.
	 */
	public static java.util.Map<Integer,SPvPFightReports> selectPvptype2reports(Long key) {
		TTable<Long, SPvPReportTypes> table = getTable();
		SPvPReportTypes value = (SPvPReportTypes)table.selectLocal(key);
		if (null != value) 
			return value.getPvptype2reports();
		return (java.util.Map<Integer,SPvPFightReports>)table.select(key, new TField<SPvPReportTypes, java.util.Map<Integer,SPvPFightReports>>() {
			@Override
			public java.util.Map<Integer,SPvPFightReports> get(SPvPReportTypes v) {
				return v.getPvptype2reportsAsData();
			}    			
		});     		
	}
	

}

/*
 * Static facade over the soulwheel table, which stores SoulWheelActivity values under Long keys
 * and is reached through _Tables_.getInstance() on every call. Direct operations forward to the
 * table. The select methods check selectLocal before querying, and only the whole-record select
 * caches its result through addLocal.
 */
package xtable;

import xbean.SoulWheel;
import xbean.SoulWheelActivity;

import xdb.TField;
import xdb.TTable;

public class Soulwheel { 
	static public SoulWheelActivity get(java.lang.Long key) { 
		return _Tables_.getInstance().soulwheel.get(key); 
	} 

	static public SoulWheelActivity get(java.lang.Long key, SoulWheelActivity valueIfAbsent) { 
		return _Tables_.getInstance().soulwheel.get(key, valueIfAbsent); 
	} 

	static public void insert(java.lang.Long key, SoulWheelActivity value) { 
		_Tables_.getInstance().soulwheel.insert(key, value); 
	} 	

	static public void delete(java.lang.Long key) { 
		_Tables_.getInstance().soulwheel.delete(key); 
	} 	

	static public boolean add(java.lang.Long key, SoulWheelActivity value) { 
		return _Tables_.getInstance().soulwheel.add(key, value); 
	} 	

	static public boolean remove(java.lang.Long key) { 
		return _Tables_.getInstance().soulwheel.remove(key); 
	} 	

	static public xdb.TTableCache<java.lang.Long, SoulWheelActivity> getCache() { 
		return _Tables_.getInstance().soulwheel.getCache(); 
	} 

	static public TTable<java.lang.Long, SoulWheelActivity> getTable() { 
		return _Tables_.getInstance().soulwheel; 
	} 

	static public SoulWheelActivity select(java.lang.Long key) {
		TTable<java.lang.Long, SoulWheelActivity> table = getTable();
        SoulWheelActivity value = (SoulWheelActivity)table.selectLocal(key);
        if (null == value) {
            // The extractor returns toPoolData() of the stored activity record. addLocal caches
            // that result, so a later select or selectActivities for the key is served from the
            // local store.
            value = table.select(key, new TField<SoulWheelActivity,SoulWheelActivity>() { @Override  public SoulWheelActivity get(SoulWheelActivity v) { return v.toPoolData(); }});
            table.addLocal(key, value);
        }
        return value;
    }
	static public java.util.Map<java.lang.Integer, SoulWheel> selectActivities(java.lang.Long key) {
		TTable<java.lang.Long, SoulWheelActivity> table = getTable();
        SoulWheelActivity value = (SoulWheelActivity)table.selectLocal(key);
        if (null != value) {
            return value.getActivities();
        }
        // The table branch reads getActivitiesAsData() where the local branch reads
        // getActivities(), and the fetched map is not cached.
        return table.select(key, new TField<SoulWheelActivity,java.util.Map<java.lang.Integer, SoulWheel>>() { @Override  public java.util.Map<java.lang.Integer, SoulWheel> get(SoulWheelActivity v) { return v.getActivitiesAsData(); }});
    }
	
	/**
	 * Empty package-private constructor; the class is used through its static methods.
	 */
	Soulwheel() { 
	} 
}

/*
 * Static facade over the soulwheelitemlimit table, which is keyed by Integer rather than Long,
 * holds ActivityItemLimit values and is looked up through _Tables_.getInstance() each time.
 * Operations forward directly to the table. select and selectLimititemmap consult selectLocal
 * first and query the table only on a null result. select alone caches the fetched record via
 * addLocal.
 */
package xtable;

import xbean.ActivityItemLimit;
import xbean.LimitItemInfo;

import xdb.TField;
import xdb.TTable;

public class Soulwheelitemlimit { 
	static public ActivityItemLimit get(java.lang.Integer key) { 
		return _Tables_.getInstance().soulwheelitemlimit.get(key); 
	} 

	static public ActivityItemLimit get(java.lang.Integer key, ActivityItemLimit valueIfAbsent) { 
		return _Tables_.getInstance().soulwheelitemlimit.get(key, valueIfAbsent); 
	} 

	static public void insert(java.lang.Integer key, ActivityItemLimit value) { 
		_Tables_.getInstance().soulwheelitemlimit.insert(key, value); 
	} 	

	static public void delete(java.lang.Integer key) { 
		_Tables_.getInstance().soulwheelitemlimit.delete(key); 
	} 	

	static public boolean add(java.lang.Integer key, ActivityItemLimit value) { 
		return _Tables_.getInstance().soulwheelitemlimit.add(key, value); 
	} 	

	static public boolean remove(java.lang.Integer key) { 
		return _Tables_.getInstance().soulwheelitemlimit.remove(key); 
	} 	

	static public xdb.TTableCache<java.lang.Integer, ActivityItemLimit> getCache() { 
		return _Tables_.getInstance().soulwheelitemlimit.getCache(); 
	} 

	static public TTable<java.lang.Integer, ActivityItemLimit> getTable() { 
		return _Tables_.getInstance().soulwheelitemlimit; 
	} 

	static public ActivityItemLimit select(java.lang.Integer key) {
		TTable<java.lang.Integer, ActivityItemLimit> table = getTable();
        ActivityItemLimit value = (ActivityItemLimit)table.selectLocal(key);
        if (null == value) {
            // toPoolData() is applied to the stored record inside the query, and addLocal caches
            // the result so later reads for this Integer key hit selectLocal.
            value = table.select(key, new TField<ActivityItemLimit,ActivityItemLimit>() { @Override  public ActivityItemLimit get(ActivityItemLimit v) { return v.toPoolData(); }});
            table.addLocal(key, value);
        }
        return value;
    }
	static public java.util.Map<java.lang.Integer, LimitItemInfo> selectLimititemmap(java.lang.Integer key) {
		TTable<java.lang.Integer, ActivityItemLimit> table = getTable();
        ActivityItemLimit value = (ActivityItemLimit)table.selectLocal(key);
        if (null != value) {
            return value.getLimititemmap();
        }
        // A local hit returns getLimititemmap(); a table query returns getLimititemmapAsData() and
        // leaves the local store untouched.
        return table.select(key, new TField<ActivityItemLimit,java.util.Map<java.lang.Integer, LimitItemInfo>>() { @Override  public java.util.Map<java.lang.Integer, LimitItemInfo> get(ActivityItemLimit v) { return v.getLimititemmapAsData(); }});
    }
	
	/**
	 * Empty package-private constructor; callers use the static methods.
	 */
	Soulwheelitemlimit() { 
	} 
}

/*
 * Static facade over the singlecharges table, which maps Long keys to SingleCharges values and is
 * fetched from _Tables_.getInstance() on each call. Writes and plain gets delegate directly to the
 * table. select and selectCharges try selectLocal before querying the table, and only select
 * caches its result with addLocal.
 */
package xtable;

import xbean.SingleCharge;
import xbean.SingleCharges;

import xdb.TField;
import xdb.TTable;

public class Singlecharges { 
	static public SingleCharges get(java.lang.Long key) { 
		return _Tables_.getInstance().singlecharges.get(key); 
	} 

	static public SingleCharges get(java.lang.Long key, SingleCharges valueIfAbsent) { 
		return _Tables_.getInstance().singlecharges.get(key, valueIfAbsent); 
	} 

	static public void insert(java.lang.Long key, SingleCharges value) { 
		_Tables_.getInstance().singlecharges.insert(key, value); 
	} 	

	static public void delete(java.lang.Long key) { 
		_Tables_.getInstance().singlecharges.delete(key); 
	} 	

	static public boolean add(java.lang.Long key, SingleCharges value) { 
		return _Tables_.getInstance().singlecharges.add(key, value); 
	} 	

	static public boolean remove(java.lang.Long key) { 
		return _Tables_.getInstance().singlecharges.remove(key); 
	} 	

	static public xdb.TTableCache<java.lang.Long, SingleCharges> getCache() { 
		return _Tables_.getInstance().singlecharges.getCache(); 
	} 

	static public TTable<java.lang.Long, SingleCharges> getTable() { 
		return _Tables_.getInstance().singlecharges; 
	} 

	static public SingleCharges select(java.lang.Long key) {
		TTable<java.lang.Long, SingleCharges> table = getTable();
        SingleCharges value = (SingleCharges)table.selectLocal(key);
        if (null == value) {
            // The query returns toPoolData() of the stored record, and addLocal then caches that
            // so repeated select calls for the key skip the table.
            value = table.select(key, new TField<SingleCharges,SingleCharges>() { @Override  public SingleCharges get(SingleCharges v) { return v.toPoolData(); }});
            table.addLocal(key, value);
        }
        return value;
    }
	static public java.util.Map<java.lang.Integer, SingleCharge> selectCharges(java.lang.Long key) {
		TTable<java.lang.Long, SingleCharges> table = getTable();
        SingleCharges value = (SingleCharges)table.selectLocal(key);
        if (null != value) {
            return value.getCharges();
        }
        // The local branch returns getCharges() while the table branch returns getChargesAsData(),
        // so the two branches obtain the map through different getters. A miss here does not
        // populate the local store.
        return table.select(key, new TField<SingleCharges,java.util.Map<java.lang.Integer, SingleCharge>>() { @Override  public java.util.Map<java.lang.Integer, SingleCharge> get(SingleCharges v) { return v.getChargesAsData(); }});
    }
	
	/**
	 * Empty package-private constructor; every member is static and is called through the class
	 * name.
	 */
	Singlecharges() { 
	} 
}

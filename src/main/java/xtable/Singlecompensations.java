/*
 * Static facade over the singlecompensations table, which maps Long keys to SingleCompensation
 * values and is backed by an AutoKey that generates keys. Callers can store a value under a
 * generated key with the one-argument insert. They can also supply a key themselves through the
 * two-argument insert or add. select and the field selects check selectLocal first and query the
 * table with a TField extractor on a miss. Only the whole-record select stores its result back
 * with addLocal.
 */
package xtable;

import xbean.SingleCompensation;

import xdb.TField;
import xdb.TTable;
import xdb.util.AutoKey;

public class Singlecompensations { 
	/**
	 * The generator is taken from the table object on every call rather than held in this class.
	 */
	static public AutoKey<java.lang.Long> getAutoKey() { 
		return _Tables_.getInstance().singlecompensations.getAutoKey(); 
	} 

	static public java.lang.Long nextKey() { 
		return getAutoKey().next(); 
	} 

	/**
	 * The key is drawn before storing, so the returned key is exactly the one the value was
	 * inserted under. For example, if next() yields 42, the value is stored at 42 and 42 is
	 * returned.
	 */
	static public java.lang.Long insert(SingleCompensation value) { 
		java.lang.Long key = nextKey(); 
		insert(key, value); 
		return key; 
	} 

	static public SingleCompensation get(java.lang.Long key) { 
		return _Tables_.getInstance().singlecompensations.get(key); 
	} 

	static public SingleCompensation get(java.lang.Long key, SingleCompensation valueIfAbsent) { 
		return _Tables_.getInstance().singlecompensations.get(key, valueIfAbsent); 
	} 

	static public void insert(java.lang.Long key, SingleCompensation value) { 
		_Tables_.getInstance().singlecompensations.insert(key, value); 
	} 	

	static public void delete(java.lang.Long key) { 
		_Tables_.getInstance().singlecompensations.delete(key); 
	} 	

	static public boolean add(java.lang.Long key, SingleCompensation value) { 
		return _Tables_.getInstance().singlecompensations.add(key, value); 
	} 	

	static public boolean remove(java.lang.Long key) { 
		return _Tables_.getInstance().singlecompensations.remove(key); 
	} 	

	static public xdb.TTableCache<java.lang.Long, SingleCompensation> getCache() { 
		return _Tables_.getInstance().singlecompensations.getCache(); 
	} 

	static public TTable<java.lang.Long, SingleCompensation> getTable() { 
		return _Tables_.getInstance().singlecompensations; 
	} 

	static public SingleCompensation select(java.lang.Long key) {
		TTable<java.lang.Long, SingleCompensation> table = getTable();
        SingleCompensation value = (SingleCompensation)table.selectLocal(key);
        if (null == value) {
            // On a miss the extractor returns toPoolData() of the stored record, and that result
            // is what addLocal caches for later select and field-select calls.
            value = table.select(key, new TField<SingleCompensation,SingleCompensation>() { @Override  public SingleCompensation get(SingleCompensation v) { return v.toPoolData(); }});
            table.addLocal(key, value);
        }
        return value;
    }
	/**
	 * Field selects like this one never call addLocal, so each miss queries the table again, even
	 * for the same key.
	 */
	static public java.lang.Long selectTime(java.lang.Long key) {
		TTable<java.lang.Long, SingleCompensation> table = getTable();
        SingleCompensation value = (SingleCompensation)table.selectLocal(key);
        if (null != value) {
            return value.getTime();
        }
        return table.select(key, new TField<SingleCompensation,java.lang.Long>() { @Override  public java.lang.Long get(SingleCompensation v) { return v.getTime(); }});
    }
	static public java.lang.Integer selectState(java.lang.Long key) {
		TTable<java.lang.Long, SingleCompensation> table = getTable();
        SingleCompensation value = (SingleCompensation)table.selectLocal(key);
        if (null != value) {
            return value.getState();
        }
        return table.select(key, new TField<SingleCompensation,java.lang.Integer>() { @Override  public java.lang.Integer get(SingleCompensation v) { return v.getState(); }});
    }
	static public java.util.List<java.lang.Long> selectRoleids(java.lang.Long key) {
		TTable<java.lang.Long, SingleCompensation> table = getTable();
        SingleCompensation value = (SingleCompensation)table.selectLocal(key);
        if (null != value) {
            return value.getRoleids();
        }
        // Local hits use getRoleids() and table queries use getRoleidsAsData(), so the list comes
        // from a different getter depending on which branch runs.
        return table.select(key, new TField<SingleCompensation,java.util.List<java.lang.Long>>() { @Override  public java.util.List<java.lang.Long> get(SingleCompensation v) { return v.getRoleidsAsData(); }});
    }
	static public java.lang.Integer selectItemid(java.lang.Long key) {
		TTable<java.lang.Long, SingleCompensation> table = getTable();
        SingleCompensation value = (SingleCompensation)table.selectLocal(key);
        if (null != value) {
            return value.getItemid();
        }
        return table.select(key, new TField<SingleCompensation,java.lang.Integer>() { @Override  public java.lang.Integer get(SingleCompensation v) { return v.getItemid(); }});
    }
	static public java.lang.Integer selectNum(java.lang.Long key) {
		TTable<java.lang.Long, SingleCompensation> table = getTable();
        SingleCompensation value = (SingleCompensation)table.selectLocal(key);
        if (null != value) {
            return value.getNum();
        }
        return table.select(key, new TField<SingleCompensation,java.lang.Integer>() { @Override  public java.lang.Integer get(SingleCompensation v) { return v.getNum(); }});
    }
	
	/**
	 * Empty package-private constructor; callers use the static methods.
	 */
	Singlecompensations() { 
	} 
}

/*
 * Static access to the signinformation table, a TTable that maps Long keys to Sign values. Each
 * call reaches the table through _Tables_.getInstance(), so the class keeps no state of its own.
 * Plain reads and writes pass straight to the table. The select methods first consult the table's
 * local store via selectLocal and only query the table when that returns null. The whole-record
 * select stores what it fetched with addLocal; the single-field selects never call addLocal.
 */
package xtable;

import xbean.Sign;

import xdb.TField;
import xdb.TTable;

public class Signinformation { 
	static public Sign get(java.lang.Long key) { 
		return _Tables_.getInstance().signinformation.get(key); 
	} 

	static public Sign get(java.lang.Long key, Sign valueIfAbsent) { 
		return _Tables_.getInstance().signinformation.get(key, valueIfAbsent); 
	} 

	static public void insert(java.lang.Long key, Sign value) { 
		_Tables_.getInstance().signinformation.insert(key, value); 
	} 	

	static public void delete(java.lang.Long key) { 
		_Tables_.getInstance().signinformation.delete(key); 
	} 	

	static public boolean add(java.lang.Long key, Sign value) { 
		return _Tables_.getInstance().signinformation.add(key, value); 
	} 	

	static public boolean remove(java.lang.Long key) { 
		return _Tables_.getInstance().signinformation.remove(key); 
	} 	

	static public xdb.TTableCache<java.lang.Long, Sign> getCache() { 
		return _Tables_.getInstance().signinformation.getCache(); 
	} 

	static public TTable<java.lang.Long, Sign> getTable() { 
		return _Tables_.getInstance().signinformation; 
	} 

	static public Sign select(java.lang.Long key) {
		TTable<java.lang.Long, Sign> table = getTable();
        // A non-null local hit is returned as is, without a table query.
        Sign value = (Sign)table.selectLocal(key);
        if (null == value) {
            // On a miss, the extractor hands back v.toPoolData() rather than v, and that result is
            // what gets cached and returned.
            value = table.select(key, new TField<Sign,Sign>() { @Override  public Sign get(Sign v) { return v.toPoolData(); }});
            // Caching here is what lets later select and selectX calls for this key take the
            // selectLocal branch.
            table.addLocal(key, value);
        }
        return value;
    }
	static public java.lang.Integer selectRewardstatus(java.lang.Long key) {
		TTable<java.lang.Long, Sign> table = getTable();
        Sign value = (Sign)table.selectLocal(key);
        if (null != value) {
            return value.getRewardstatus();
        }
        return table.select(key, new TField<Sign,java.lang.Integer>() { @Override  public java.lang.Integer get(Sign v) { return v.getRewardstatus(); }});
    }
	static public java.util.List<java.lang.Integer> selectAccumulaterewardstatus(java.lang.Long key) {
		TTable<java.lang.Long, Sign> table = getTable();
        Sign value = (Sign)table.selectLocal(key);
        if (null != value) {
            return value.getAccumulaterewardstatus();
        }
        // The two branches call different getters: getAccumulaterewardstatus() on a local hit and
        // getAccumulaterewardstatusAsData() through the table. The returned list therefore comes
        // from a different method depending on the branch, and nothing is cached on this path.
        return table.select(key, new TField<Sign,java.util.List<java.lang.Integer>>() { @Override  public java.util.List<java.lang.Integer> get(Sign v) { return v.getAccumulaterewardstatusAsData(); }});
    }
	static public java.lang.Integer selectModifynum(java.lang.Long key) {
		TTable<java.lang.Long, Sign> table = getTable();
        Sign value = (Sign)table.selectLocal(key);
        if (null != value) {
            return value.getModifynum();
        }
        return table.select(key, new TField<Sign,java.lang.Integer>() { @Override  public java.lang.Integer get(Sign v) { return v.getModifynum(); }});
    }
	static public java.lang.Long selectTime(java.lang.Long key) {
		TTable<java.lang.Long, Sign> table = getTable();
        Sign value = (Sign)table.selectLocal(key);
        if (null != value) {
            return value.getTime();
        }
        return table.select(key, new TField<Sign,java.lang.Long>() { @Override  public java.lang.Long get(Sign v) { return v.getTime(); }});
    }
	
	Signinformation() { 
	} 
}

/*
 * Static facade over the singleinviting table, which maps Long keys to SingleInvitings values and
 * is reached through _Tables_.getInstance() on every call. Direct operations delegate unchanged to
 * the table. select and selectInvitingids look in the local store via selectLocal before querying,
 * and only select caches a fetched record with addLocal.
 */
package xtable;

import xbean.SingleInvitings;

import xdb.TField;
import xdb.TTable;

public class Singleinviting { 
	static public SingleInvitings get(java.lang.Long key) { 
		return _Tables_.getInstance().singleinviting.get(key); 
	} 

	static public SingleInvitings get(java.lang.Long key, SingleInvitings valueIfAbsent) { 
		return _Tables_.getInstance().singleinviting.get(key, valueIfAbsent); 
	} 

	static public void insert(java.lang.Long key, SingleInvitings value) { 
		_Tables_.getInstance().singleinviting.insert(key, value); 
	} 	

	static public void delete(java.lang.Long key) { 
		_Tables_.getInstance().singleinviting.delete(key); 
	} 	

	static public boolean add(java.lang.Long key, SingleInvitings value) { 
		return _Tables_.getInstance().singleinviting.add(key, value); 
	} 	

	static public boolean remove(java.lang.Long key) { 
		return _Tables_.getInstance().singleinviting.remove(key); 
	} 	

	static public xdb.TTableCache<java.lang.Long, SingleInvitings> getCache() { 
		return _Tables_.getInstance().singleinviting.getCache(); 
	} 

	static public TTable<java.lang.Long, SingleInvitings> getTable() { 
		return _Tables_.getInstance().singleinviting; 
	} 

	static public SingleInvitings select(java.lang.Long key) {
		TTable<java.lang.Long, SingleInvitings> table = getTable();
        SingleInvitings value = (SingleInvitings)table.selectLocal(key);
        if (null == value) {
            // The TField extractor converts the stored record with toPoolData(). The next line
            // caches that result so a later select for the key is answered by selectLocal.
            value = table.select(key, new TField<SingleInvitings,SingleInvitings>() { @Override  public SingleInvitings get(SingleInvitings v) { return v.toPoolData(); }});
            table.addLocal(key, value);
        }
        return value;
    }
	static public java.util.Map<java.lang.Long, java.lang.Long> selectInvitingids(java.lang.Long key) {
		TTable<java.lang.Long, SingleInvitings> table = getTable();
        SingleInvitings value = (SingleInvitings)table.selectLocal(key);
        if (null != value) {
            return value.getInvitingids();
        }
        // The table branch reads getInvitingidsAsData(), unlike the local branch's
        // getInvitingids(), and the fetched map is not cached locally.
        return table.select(key, new TField<SingleInvitings,java.util.Map<java.lang.Long, java.lang.Long>>() { @Override  public java.util.Map<java.lang.Long, java.lang.Long> get(SingleInvitings v) { return v.getInvitingidsAsData(); }});
    }
	
	/**
	 * Empty package-private constructor; all members are static.
	 */
	Singleinviting() { 
	} 
}

/*
 * Static access to the actreplys table of the shared _Tables_ instance, mapping Integer keys to
 * ActReplys records. Its plain accessors forward directly to that table, and getTable and getCache
 * hand out the table and its cache. The select methods look in the table's local store with
 * selectLocal first and fall back to table.select with a TField choosing the returned value. Only
 * the whole-record select adds its fallback result back with addLocal.
 */
package xtable;

import xbean.ActReply;
import xbean.ActReplys;

////////////////////////////////////////////////////////
/// 1
/// 活动答题回复信息
///        Integer key;
///
///

public class Actreplys
{
	Actreplys()
	{
	}
	
	public static ActReplys get(Integer key)
	{
        return (ActReplys)_Tables_.getInstance().actreplys.get(key);
	}

	public static ActReplys get(Integer key, ActReplys value)
	{
        return (ActReplys)_Tables_.getInstance().actreplys.get(key, value);
	}

	public static void insert(Integer key, ActReplys value)
	{
		_Tables_.getInstance().actreplys.insert(key, value);
	}

	public static void delete(Integer key)
	{
		_Tables_.getInstance().actreplys.delete(key);
	}
	
	public static boolean add(Integer key, ActReplys value)
	{
        return _Tables_.getInstance().actreplys.add(key, value);
	}

	public static boolean remove(Integer key)
	{
        return _Tables_.getInstance().actreplys.remove(key);
	}
	
	public static xdb.TTableCache<Integer, ActReplys> getCache()
	{
		return _Tables_.getInstance().actreplys.getCache();
	}

	public static xdb.TTable<Integer, ActReplys> getTable()
	{
		return _Tables_.getInstance().actreplys;
	}
	
	//////////////////////////////////////////////////////
	/// 2.1 快照选择
	/// 活动答题回复信息 
	/// @param key Integer key 
	/// @return ActReplys 全部
	///
    public static ActReplys select(Integer key)
	{
    	xdb.TTable<Integer,ActReplys> table = getTable();
    	ActReplys value = table.selectLocal(key); 
    	if (null == value)
    	{
    		// Only a local miss gets here; the TField maps the record through toPoolData, and that
    		// result is what the next line stores and the method returns.
    		value = table.select(key,new xdb.TField<ActReplys,ActReplys>() {
    			public ActReplys get(ActReplys v) 
    			{ 
    				return v.toPoolData(); 
    			}
    		});
    		// Passes the value to addLocal under the key looked up above, so the store and the
    		// selectLocal check at the top use the same key.
    		table.addLocal(key, value);
    	}
		return value;
	}

	//////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 活动答题回复信息 
	/// @param key Integer key 
	/// @return Integer session 
	///
   public static Integer selectSession(Integer key)
	{
    	xdb.TTable<Integer,ActReplys> table = getTable();
    	ActReplys value = table.selectLocal(key);
    	// On a local hit the session comes from the local record, and the table is not asked.
    	if (null != value) return value.getSession();
		return table.select(key, 
			  new xdb.TField<ActReplys,Integer>() {
    			public Integer get(ActReplys v) { return v.getSession(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 活动答题回复信息 
	/// @param key Integer key 
	/// @return Map<Integer, ActReply> rounds 
	///
  public static java.util.Map<Integer, ActReply> selectRounds(Integer key)
	{
   	xdb.TTable<Integer,ActReplys> table = getTable();
   	ActReplys value = table.selectLocal(key);
   	// The local path uses getRounds, while the table path uses getRoundsAsData, so the map's
   	// source getter differs between a hit and a miss.
   	if (null != value) return value.getRounds();
		return table.select(key, 
			  new xdb.TField<ActReplys, java.util.Map<Integer, ActReply>>() {
    			public  java.util.Map<Integer, ActReply> get(ActReplys v) { return v.getRoundsAsData(); } 
			});
	}
}

/*
 * Static access to the allwinnumranklist table of the shared _Tables_ instance, mapping Integer
 * keys to RoleAllWinNumList records. The get, insert, delete, add and remove methods forward
 * directly to that table, while getTable and getCache expose it. Each select method checks the
 * local store with selectLocal before falling back to table.select with a TField that extracts the
 * wanted value. The whole-record select is the only one that writes its fallback result back
 * through addLocal.
 */
package xtable;

import xbean.RoleAllWinNumBean;
import xbean.RoleAllWinNumList;

////////////////////////////////////////////////////////
/// 1
/// 全服连胜排行榜
///        Integer key;
///
///

public class Allwinnumranklist
{
	Allwinnumranklist()
	{
	}
	
	public static RoleAllWinNumList get(Integer key)
	{
        return (RoleAllWinNumList)_Tables_.getInstance().allwinnumranklist.get(key);
	}

	public static RoleAllWinNumList get(Integer key, RoleAllWinNumList value)
	{
        return (RoleAllWinNumList)_Tables_.getInstance().allwinnumranklist.get(key, value);
	}

	public static void insert(Integer key, RoleAllWinNumList value)
	{
		_Tables_.getInstance().allwinnumranklist.insert(key, value);
	}

	public static void delete(Integer key)
	{
		_Tables_.getInstance().allwinnumranklist.delete(key);
	}
	
	public static boolean add(Integer key, RoleAllWinNumList value)
	{
        return _Tables_.getInstance().allwinnumranklist.add(key, value);
	}

	public static boolean remove(Integer key)
	{
        return _Tables_.getInstance().allwinnumranklist.remove(key);
	}
	
	public static xdb.TTableCache<Integer, RoleAllWinNumList> getCache()
	{
		return _Tables_.getInstance().allwinnumranklist.getCache();
	}

	public static xdb.TTable<Integer, RoleAllWinNumList> getTable()
	{
		return _Tables_.getInstance().allwinnumranklist;
	}
	
	//////////////////////////////////////////////////////
	/// 2.1 快照选择
	/// 全服连胜排行榜 
	/// @param key Integer key 
	/// @return RoleAllWinNumList 全部
	///
    public static RoleAllWinNumList select(Integer key)
	{
    	xdb.TTable<Integer,RoleAllWinNumList> table = getTable();
    	RoleAllWinNumList value = table.selectLocal(key); 
    	if (null == value)
    	{
    		// Runs only when selectLocal returned null for this key; the TField turns the stored
    		// record into v.toPoolData(), which becomes the value returned.
    		value = table.select(key,new xdb.TField<RoleAllWinNumList,RoleAllWinNumList>() {
    			public RoleAllWinNumList get(RoleAllWinNumList v) 
    			{ 
    				return v.toPoolData(); 
    			}
    		});
    		// Records the fetched value under the same key, so this method's addLocal and its
    		// opening selectLocal are keyed alike.
    		table.addLocal(key, value);
    	}
		return value;
	}

	//////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 全服连胜排行榜 
	/// @param key Integer key 
	/// @return Long createtime 创建时间 
	///
   public static Long selectCreatetime(Integer key)
	{
    	xdb.TTable<Integer,RoleAllWinNumList> table = getTable();
    	RoleAllWinNumList value = table.selectLocal(key);
    	// The createtime comes from the local record on a hit; only a miss reads it through
    	// table.select.
    	if (null != value) return value.getCreatetime();
		return table.select(key, 
			  new xdb.TField<RoleAllWinNumList,Long>() {
    			public Long get(RoleAllWinNumList v) { return v.getCreatetime(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 全服连胜排行榜 
	/// @param key Integer key 
	/// @return List<RoleAllWinNumBean> records 
	///
  public static java.util.List<RoleAllWinNumBean> selectRecords(Integer key)
	{
   	xdb.TTable<Integer,RoleAllWinNumList> table = getTable();
   	RoleAllWinNumList value = table.selectLocal(key);
   	// The local branch returns getRecords, while the fallback returns getRecordsAsData, so the
   	// list handed back comes from a different getter depending on the branch taken.
   	if (null != value) return value.getRecords();
		return table.select(key, 
			  new xdb.TField<RoleAllWinNumList, java.util.List<RoleAllWinNumBean>>() {
    			public  java.util.List<RoleAllWinNumBean> get(RoleAllWinNumList v) { return v.getRecordsAsData(); } 
			});
	}
}

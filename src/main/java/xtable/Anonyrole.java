/*
 * Static access to the anonyrole table of the shared _Tables_ instance, mapping Long keys to
 * AnonyItemBean records. Its plain accessors forward directly to that table, and getTable and
 * getCache expose the table and its cache. Every select method tries selectLocal first and calls
 * table.select only when that yields null, passing a TField that picks the value to return. The
 * whole-record select alone stores its fallback result with addLocal. The three field selects for
 * itemid, anonyname and anonyshape each read a single value the same way.
 */
package xtable;

import xbean.AnonyItemBean;

////////////////////////////////////////////////////////
/// 1
/// 匿名角色
///        Long key;
///
///

public class Anonyrole
{
	Anonyrole()
	{
	}
	
	public static AnonyItemBean get(Long key)
	{
        return (AnonyItemBean)_Tables_.getInstance().anonyrole.get(key);
	}

	public static AnonyItemBean get(Long key, AnonyItemBean value)
	{
        return (AnonyItemBean)_Tables_.getInstance().anonyrole.get(key, value);
	}

	public static void insert(Long key, AnonyItemBean value)
	{
		_Tables_.getInstance().anonyrole.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().anonyrole.delete(key);
	}
	
	public static boolean add(Long key, AnonyItemBean value)
	{
        return _Tables_.getInstance().anonyrole.add(key, value);
	}

	public static boolean remove(Long key)
	{
        return _Tables_.getInstance().anonyrole.remove(key);
	}
	
	public static xdb.TTableCache<Long, AnonyItemBean> getCache()
	{
		return _Tables_.getInstance().anonyrole.getCache();
	}

	public static xdb.TTable<Long, AnonyItemBean> getTable()
	{
		return _Tables_.getInstance().anonyrole;
	}
	
	//////////////////////////////////////////////////////
	/// 2.1 快照选择
	/// 匿名角色 
	/// @param key Long key 
	/// @return AnonyItemBean 全部
	///
    public static AnonyItemBean select(Long key)
	{
    	xdb.TTable<Long,AnonyItemBean> table = getTable();
    	AnonyItemBean value = table.selectLocal(key); 
    	if (null == value)
    	{
    		// Entered only on a local miss; the TField returns toPoolData of the record, and that
    		// is what gets stored and returned.
    		value = table.select(key,new xdb.TField<AnonyItemBean,AnonyItemBean>() {
    			public AnonyItemBean get(AnonyItemBean v) 
    			{ 
    				return v.toPoolData(); 
    			}
    		});
    		// Stores under the key just looked up; a later call still reaches table.select
    		// whenever selectLocal returns null.
    		table.addLocal(key, value);
    	}
		return value;
	}

	//////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 匿名角色 
	/// @param key Long key 
	/// @return Integer itemid 物品id 
	///
   public static Integer selectItemid(Long key)
	{
    	xdb.TTable<Long,AnonyItemBean> table = getTable();
    	AnonyItemBean value = table.selectLocal(key);
    	// A local hit answers from the local record without touching the table; a miss reads
    	// itemid inside table.select.
    	if (null != value) return value.getItemid();
		return table.select(key, 
			  new xdb.TField<AnonyItemBean,Integer>() {
    			public Integer get(AnonyItemBean v) { return v.getItemid(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 匿名角色 
	/// @param key Long key 
	/// @return String anonyname 匿名名字 
	///
  public static String selectAnonyname(Long key)
	{
   	xdb.TTable<Long,AnonyItemBean> table = getTable();
   	AnonyItemBean value = table.selectLocal(key);
   	// The same hit-then-fallback order applies to the name; both branches call getAnonyname, so
   	// they read the field the same way.
   	if (null != value) return value.getAnonyname();
		return table.select(key, 
			  new xdb.TField<AnonyItemBean,String>() {
    			public String get(AnonyItemBean v) { return v.getAnonyname(); } 
			});
	}

	//////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 匿名角色 
	/// @param key Long key 
	/// @return Integer anonyshape 匿名形象 
	///
	public static Integer selectAnonyshape(Long key) {
		xdb.TTable<Long, AnonyItemBean> table = getTable();
		AnonyItemBean value = table.selectLocal(key);
		// Follows the same two-step lookup as the other field selects here, reading getAnonyshape
		// from the local record or through table.select.
		if (null != value)
			return value.getAnonyshape();
		return table.select(key, new xdb.TField<AnonyItemBean, Integer>() {
			public Integer get(AnonyItemBean v) {
				return v.getAnonyshape();
			}
		});
	}
}

/*
 * Static access to the apns table of the shared _Tables_ instance, mapping Long keys to xbean.Apns
 * records. Because this class is itself named Apns, the record type is always written fully
 * qualified as xbean.Apns. The plain accessors forward directly to the table, and getTable and
 * getCache expose it. Each select method checks selectLocal first and falls back to table.select
 * with a TField, and only the whole-record select stores its fallback result with addLocal.
 */
package xtable;

////////////////////////////////////////////////////////
/// 1
/// 玩家的移动设备token
///        Long key;
///
///

public class Apns
{
	Apns()
	{
	}
	
	public static xbean.Apns get(Long key)
	{
        // The qualified name xbean.Apns is required here: a bare Apns would refer to this xtable
        // class, not to the record type.
        return (xbean.Apns)_Tables_.getInstance().apns.get(key);
	}

	public static xbean.Apns get(Long key, xbean.Apns value)
	{
        return (xbean.Apns)_Tables_.getInstance().apns.get(key, value);
	}

	public static void insert(Long key, xbean.Apns value)
	{
		_Tables_.getInstance().apns.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().apns.delete(key);
	}
	
	public static boolean add(Long key, xbean.Apns value)
	{
        return _Tables_.getInstance().apns.add(key, value);
	}

	public static boolean remove(Long key)
	{
        return _Tables_.getInstance().apns.remove(key);
	}
	
	public static xdb.TTableCache<Long, xbean.Apns> getCache()
	{
		return _Tables_.getInstance().apns.getCache();
	}

	public static xdb.TTable<Long, xbean.Apns> getTable()
	{
		return _Tables_.getInstance().apns;
	}
	
	//////////////////////////////////////////////////////
	/// 2.1 快照选择
	/// 玩家的移动设备token 
	/// @param key Long key 
	/// @return xbean.Apns 全部
	///
    public static xbean.Apns select(Long key)
	{
    	xdb.TTable<Long,xbean.Apns> table = getTable();
    	xbean.Apns value = table.selectLocal(key); 
    	if (null == value)
    	{
    		// Runs only on a local miss; the TField returns v.toPoolData(), which is then stored
    		// and returned.
    		value = table.select(key,new xdb.TField<xbean.Apns,xbean.Apns>() {
    			public xbean.Apns get(xbean.Apns v) 
    			{ 
    				return v.toPoolData(); 
    			}
    		});
    		// Stores the value under the same key that selectLocal was asked for at the top of the
    		// method.
    		table.addLocal(key, value);
    	}
		return value;
	}

	//////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 玩家的移动设备token 
	/// @param key Long key 
	/// @return Integer platform 设备类型 
	///
   public static Integer selectPlatform(Long key)
	{
    	xdb.TTable<Long,xbean.Apns> table = getTable();
    	xbean.Apns value = table.selectLocal(key);
    	// A hit returns the platform from the local record; otherwise getPlatform is read inside
    	// table.select, and that result is not stored.
    	if (null != value) return value.getPlatform();
		return table.select(key, 
			  new xdb.TField<xbean.Apns,Integer>() {
    			public Integer get(xbean.Apns v) { return v.getPlatform(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 玩家的移动设备token 
	/// @param key Long key 
	/// @return List<String> tokens 设备token 
	///
  public static java.util.List<String> selectTokens(Long key)
	{
   	xdb.TTable<Long,xbean.Apns> table = getTable();
   	xbean.Apns value = table.selectLocal(key);
   	// The local branch uses getTokens, while the fallback uses getTokensAsData, so the list's
   	// source getter depends on whether selectLocal found a record.
   	if (null != value) return value.getTokens();
		return table.select(key, 
			  new xdb.TField<xbean.Apns, java.util.List<String>>() {
    			public  java.util.List<String> get(xbean.Apns v) { return v.getTokensAsData(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 玩家的移动设备token 
	/// @param key Long key 
	/// @return String account 账号 
	///
  public static String selectAccount(Long key)
	{
   	xdb.TTable<Long,xbean.Apns> table = getTable();
   	xbean.Apns value = table.selectLocal(key);
   	// Both branches read getAccount, so a hit and a miss differ only in where the record comes
   	// from.
   	if (null != value) return value.getAccount();
		return table.select(key, 
			  new xdb.TField<xbean.Apns,String>() {
    			public String get(xbean.Apns v) { return v.getAccount(); } 
			});
	}
}

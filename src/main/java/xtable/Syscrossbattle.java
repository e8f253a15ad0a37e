package xtable;

import xdb.TTable;

/**
 * Static accessors for the syscrossbattle table. Its Long keys can be drawn from the table's
 * auto-key generator.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class Syscrossbattle {
	Syscrossbattle() {
	}

	/**
	 * 获取表的主键自增管理器。
	 * 
	 * @return 表的主键自增管理器
	 */
	public static xdb.util.AutoKey<Long> getAutoKey() {
		return _Tables_.getInstance().syscrossbattle.getAutoKey();
	}

	/**
	 * 获取表的下一个自动生成的主键。
	 * 
	 * @return 下一个自动生成的主键
	 */
	public static Long nextKey() {
		return (Long)getAutoKey().next();
	}

	/**
	 * 根据自动生成的主键在缓存和数据库中插入一行记录。
	 * 
	 * @param value
	 *            要插入的行的value。
	 * @return 插入的行的主键。
	 */
	public static Long insert(xbean.SysCrossBattleInfo value) {
		// The key is drawn before the row is written. The same value is the row key and the return
		// value, so this result is the only place the caller learns the new key.
		Long next = nextKey();
		// Delegates to insert(Long, value), so that method's rules for an existing key apply here
		// too.
		insert(((Long)next), value);
		return (Long)next;
	}

	/**
	 * 根据主键从缓存中获取一行记录。
	 * 
	 * @param key
	 *            要获取的行的主键。
	 * @return 获取到的行的value或null.
	 */
	public static xbean.SysCrossBattleInfo get(Long key) {
		return (xbean.SysCrossBattleInfo)_Tables_.getInstance().syscrossbattle.get(key);
	}

	/**
	 * 读取指定主键的行。如果不存在，返回value。
	 * 
	 * @param key
	 *            要获取的行的主键
	 * @param value
	 *            不存在时返回的默认值。
	 * @return 获取到的行的value或默认值。
	 */
	public static xbean.SysCrossBattleInfo get(Long key, xbean.SysCrossBattleInfo value) {
		return (xbean.SysCrossBattleInfo)_Tables_.getInstance().syscrossbattle.get(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中插入一行记录。
	 * 
	 * @param key
	 *            要插入的行的主键。
	 * @param value
	 *            要插入的行的value。
	 */
	public static void insert(Long key, xbean.SysCrossBattleInfo value) {
		_Tables_.getInstance().syscrossbattle.insert(key, value);
	}

	/**
	 * 根据主键在缓存中或数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().syscrossbattle.delete(key);
	}

	/**
	 * 根据主键在缓存或数据库中(如果缓存没有载入)中增加一行，如果该行已经存在，返回false。
	 * 
	 * @param key
	 *            要插入的行的主键。
	 * @param value
	 *            要插入的行的value。
	 * @return 插入成功，返回true; 否则返回false。
	 */
	public static boolean add(Long key, xbean.SysCrossBattleInfo value) {
		return _Tables_.getInstance().syscrossbattle.add(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 * @return 删除成功，返回true; 否则返回false.
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().syscrossbattle.remove(key);
	}

	/**
	 * 返回缓存对表的相关操作接口。
	 * 
	 * @return 表的缓存接口。
	 */
	public static xdb.TTableCache<Long, xbean.SysCrossBattleInfo> getCache() {
		return _Tables_.getInstance().syscrossbattle.getCache();
	}

	/**
	 * 返回直接对表的相关操作接口。
	 * 
	 * @return 表的操作接口。
	 */
	public static xdb.TTable<Long, xbean.SysCrossBattleInfo> getTable() {
		return _Tables_.getInstance().syscrossbattle;
	}

	public static java.util.Map<Long, xbean.CrossBattleState> selectRoles(Long key) {
		TTable<Long, xbean.SysCrossBattleInfo> _table_ = getTable();
		// A hit returns getRoles() of the locally cached row. A miss reads the table through
		// getRolesAsData() and does not add the row to the local cache.
		xbean.SysCrossBattleInfo _v_ = _table_.selectLocal(key);
		if (null != _v_)
			return _v_.getRoles();
		return _table_.select(key, new xdb.TField<xbean.SysCrossBattleInfo, java.util.Map<Long, xbean.CrossBattleState>>() {
			public java.util.Map<Long, xbean.CrossBattleState> get(xbean.SysCrossBattleInfo _v_) {
				return _v_.getRolesAsData();
			}
		});
	}

}

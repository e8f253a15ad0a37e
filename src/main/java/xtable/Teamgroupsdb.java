/*
 * Static access layer for a table keyed by Integer whose rows are TeamGroupWaitIng beans, reached
 * through the _Tables_ singleton so every caller works on one shared table. Writes and plain gets
 * delegate straight to it. Reads by select, selectGroupid, selectRolelist and selectLeaderlist
 * check selectLocal first and read through the table with a TField on a miss. Of these, only
 * select then caches the row with addLocal.
 */
package xtable;

import xdb.TTable;

@SuppressWarnings({"rawtypes","unchecked"})
public class Teamgroupsdb {
	// Empty package-private constructor; code outside the package reaches this table only through
	// the static methods.
	Teamgroupsdb() {
	}

	/**
	 * 根据主键从缓存中获取一行记录。
	 * 
	 * @param key
	 *            要获取的行的主键。
	 * @return 获取到的行的value或null.
	 */
	public static xbean.TeamGroupWaitIng get(Integer key) {
		return (xbean.TeamGroupWaitIng)_Tables_.getInstance().teamgroupsdb.get(key);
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
	public static xbean.TeamGroupWaitIng get(Integer key, xbean.TeamGroupWaitIng value) {
		return (xbean.TeamGroupWaitIng)_Tables_.getInstance().teamgroupsdb.get(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中插入一行记录。
	 * 
	 * @param key
	 *            要插入的行的主键。
	 * @param value
	 *            要插入的行的value。
	 */
	public static void insert(Integer key, xbean.TeamGroupWaitIng value) {
		_Tables_.getInstance().teamgroupsdb.insert(key, value);
	}

	/**
	 * 根据主键在缓存中或数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().teamgroupsdb.delete(key);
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
	public static boolean add(Integer key, xbean.TeamGroupWaitIng value) {
		return _Tables_.getInstance().teamgroupsdb.add(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 * @return 删除成功，返回true; 否则返回false.
	 */
	public static boolean remove(Integer key) {
		// Reports success as a boolean, unlike delete above, which returns nothing.
		return _Tables_.getInstance().teamgroupsdb.remove(key);
	}

	/**
	 * 返回缓存对表的相关操作接口。
	 * 
	 * @return 表的缓存接口。
	 */
	public static xdb.TTableCache<Integer, xbean.TeamGroupWaitIng> getCache() {
		return _Tables_.getInstance().teamgroupsdb.getCache();
	}

	/**
	 * 返回直接对表的相关操作接口。
	 * 
	 * @return 表的操作接口。
	 */
	public static xdb.TTable<Integer, xbean.TeamGroupWaitIng> getTable() {
		// Returns the table object itself, so callers can use its selectLocal, select and addLocal
		// directly, as the methods below do.
		return _Tables_.getInstance().teamgroupsdb;
	}

	/**
	 * 先查本地缓存，未命中时从表中读取并加入本地缓存。
	 */
	public static xbean.TeamGroupWaitIng select(Integer key) {
		TTable<Integer, xbean.TeamGroupWaitIng> _table_ = getTable();
		xbean.TeamGroupWaitIng _v_ = _table_.selectLocal(key);
		if (null == _v_) {
			_v_ = _table_.select(key, new xdb.TField<xbean.TeamGroupWaitIng, xbean.TeamGroupWaitIng>() {
				public xbean.TeamGroupWaitIng get(xbean.TeamGroupWaitIng _v_) {
					// Applied inside the table read, so what select returns and caches is the
					// result of toPoolData() on the stored row.
					return _v_.toPoolData();
				}
			});
			_table_.addLocal(key, _v_);
		}
		return _v_;
	}

	// A hit reads the group id from the cached bean; a miss reads it through the table without
	// caching anything.
	public static Integer selectGroupid(Integer key) {
		TTable<Integer, xbean.TeamGroupWaitIng> _table_ = getTable();
		xbean.TeamGroupWaitIng _v_ = _table_.selectLocal(key);
		if (null != _v_)
			return _v_.getGroupid();
		return _table_.select(key, new xdb.TField<xbean.TeamGroupWaitIng, Integer>() {
			public Integer get(xbean.TeamGroupWaitIng _v_) {
				return _v_.getGroupid();
			}
		});
	}

	/**
	 * 队员列表
	 */
	public static java.util.List<xbean.TeamWaiterQueue> selectRolelist(Integer key) {
		TTable<Integer, xbean.TeamGroupWaitIng> _table_ = getTable();
		xbean.TeamGroupWaitIng _v_ = _table_.selectLocal(key);
		if (null != _v_)
			return _v_.getRolelist();
		// The miss path uses getRolelistAsData() while the hit path uses getRolelist(), so the
		// list comes from different getters depending on whether selectLocal found the row.
		return _table_.select(key, new xdb.TField<xbean.TeamGroupWaitIng, java.util.List<xbean.TeamWaiterQueue>>() {
			public java.util.List<xbean.TeamWaiterQueue> get(xbean.TeamGroupWaitIng _v_) {
				return _v_.getRolelistAsData();
			}
		});
	}

	/**
	 * 等待组队对象列表
	 */
	public static java.util.List<xbean.TeamWaiterQueue> selectLeaderlist(Integer key) {
		TTable<Integer, xbean.TeamGroupWaitIng> _table_ = getTable();
		xbean.TeamGroupWaitIng _v_ = _table_.selectLocal(key);
		if (null != _v_)
			return _v_.getLeaderlist();
		// Same two-path pattern as selectRolelist, applied to the leader list with getLeaderlist()
		// and getLeaderlistAsData().
		return _table_.select(key, new xdb.TField<xbean.TeamGroupWaitIng, java.util.List<xbean.TeamWaiterQueue>>() {
			public java.util.List<xbean.TeamWaiterQueue> get(xbean.TeamGroupWaitIng _v_) {
				return _v_.getLeaderlistAsData();
			}
		});
	}

}

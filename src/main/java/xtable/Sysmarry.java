/*
 * Static access layer for a table keyed by Integer whose rows are SysMarry beans, with every call
 * going to the one table object held by the _Tables_ singleton. Plain reads and writes delegate
 * directly. Select and the per-field selectors try the local layer first via selectLocal and read
 * through the table only on a miss. Only select stores what it reads back with addLocal; the field
 * selectors do not.
 */
package xtable;

import xdb.TTable;

@SuppressWarnings({"rawtypes","unchecked"})
public class Sysmarry {
	// No instances are created; the class only holds static methods.
	Sysmarry() {
	}

	/**
	 * 根据主键从缓存中获取一行记录。
	 * 
	 * @param key
	 *            要获取的行的主键。
	 * @return 获取到的行的value或null.
	 */
	public static xbean.SysMarry get(Integer key) {
		return (xbean.SysMarry)_Tables_.getInstance().sysmarry.get(key);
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
	public static xbean.SysMarry get(Integer key, xbean.SysMarry value) {
		return (xbean.SysMarry)_Tables_.getInstance().sysmarry.get(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中插入一行记录。
	 * 
	 * @param key
	 *            要插入的行的主键。
	 * @param value
	 *            要插入的行的value。
	 */
	public static void insert(Integer key, xbean.SysMarry value) {
		// Unlike add, this returns nothing, so a caller cannot learn here whether a row already
		// existed.
		_Tables_.getInstance().sysmarry.insert(key, value);
	}

	/**
	 * 根据主键在缓存中或数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().sysmarry.delete(key);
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
	public static boolean add(Integer key, xbean.SysMarry value) {
		return _Tables_.getInstance().sysmarry.add(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 * @return 删除成功，返回true; 否则返回false.
	 */
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().sysmarry.remove(key);
	}

	/**
	 * 返回缓存对表的相关操作接口。
	 * 
	 * @return 表的缓存接口。
	 */
	public static xdb.TTableCache<Integer, xbean.SysMarry> getCache() {
		return _Tables_.getInstance().sysmarry.getCache();
	}

	/**
	 * 返回直接对表的相关操作接口。
	 * 
	 * @return 表的操作接口。
	 */
	public static xdb.TTable<Integer, xbean.SysMarry> getTable() {
		return _Tables_.getInstance().sysmarry;
	}

	/**
	 * 先查本地缓存，未命中时从表中读取并加入本地缓存。
	 */
	public static xbean.SysMarry select(Integer key) {
		TTable<Integer, xbean.SysMarry> _table_ = getTable();
		xbean.SysMarry _v_ = _table_.selectLocal(key);
		// A null from selectLocal is treated as a miss and triggers the table read below.
		if (null == _v_) {
			_v_ = _table_.select(key, new xdb.TField<xbean.SysMarry, xbean.SysMarry>() {
				public xbean.SysMarry get(xbean.SysMarry _v_) {
					return _v_.toPoolData();
				}
			});
			// Only this method caches the value it reads; a later select with the same key then
			// takes the selectLocal branch.
			_table_.addLocal(key, _v_);
		}
		return _v_;
	}

	/**
	 * 当前订单
	 */
	public static Integer selectCurorder(Integer key) {
		TTable<Integer, xbean.SysMarry> _table_ = getTable();
		xbean.SysMarry _v_ = _table_.selectLocal(key);
		// Cache hit: the value is read from the cached bean, and nothing is added to the local
		// layer on either path.
		if (null != _v_)
			return _v_.getCurorder();
		return _table_.select(key, new xdb.TField<xbean.SysMarry, Integer>() {
			public Integer get(xbean.SysMarry _v_) {
				return _v_.getCurorder();
			}
		});
	}

	/**
	 * 离婚对象信息
	 */
	public static java.util.Map<Long, xbean.DivorceInfo> selectDivorceinfos(Integer key) {
		TTable<Integer, xbean.SysMarry> _table_ = getTable();
		xbean.SysMarry _v_ = _table_.selectLocal(key);
		if (null != _v_)
			return _v_.getDivorceinfos();
		// On a miss the map comes from getDivorceinfosAsData() rather than getDivorceinfos(), so
		// the hit and miss paths use different getters.
		return _table_.select(key, new xdb.TField<xbean.SysMarry, java.util.Map<Long, xbean.DivorceInfo>>() {
			public java.util.Map<Long, xbean.DivorceInfo> get(xbean.SysMarry _v_) {
				return _v_.getDivorceinfosAsData();
			}
		});
	}

	/**
	 * 婚礼订单信息
	 */
	public static java.util.Map<Integer, xbean.MarryOrderInfo> selectMarryorderinfo(Integer key) {
		TTable<Integer, xbean.SysMarry> _table_ = getTable();
		xbean.SysMarry _v_ = _table_.selectLocal(key);
		if (null != _v_)
			return _v_.getMarryorderinfo();
		// Same split as the divorce map: getMarryorderinfo() on a hit, getMarryorderinfoAsData()
		// on a miss; the result is keyed by Integer, not Long.
		return _table_.select(key, new xdb.TField<xbean.SysMarry, java.util.Map<Integer, xbean.MarryOrderInfo>>() {
			public java.util.Map<Integer, xbean.MarryOrderInfo> get(xbean.SysMarry _v_) {
				return _v_.getMarryorderinfoAsData();
			}
		});
	}

}

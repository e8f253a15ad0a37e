package xtable;

import xdb.TTable;

/**
 * Static accessors for the tablekeycounter table, where both the key and the stored value are
 * Integer.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class Tablekeycounter {
	Tablekeycounter() {
	}

	/**
	 * 根据主键从缓存中获取一行记录。
	 * 
	 * @param key
	 *            要获取的行的主键。
	 * @return 获取到的行的value或null.
	 */
	public static Integer get(Integer key) {
		return (Integer)_Tables_.getInstance().tablekeycounter.get(key);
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
	public static Integer get(Integer key, Integer value) {
		return (Integer)_Tables_.getInstance().tablekeycounter.get(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中插入一行记录。
	 * 
	 * @param key
	 *            要插入的行的主键。
	 * @param value
	 *            要插入的行的value。
	 */
	public static void insert(Integer key, Integer value) {
		_Tables_.getInstance().tablekeycounter.insert(key, value);
	}

	/**
	 * 根据主键在缓存中或数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().tablekeycounter.delete(key);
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
	public static boolean add(Integer key, Integer value) {
		return _Tables_.getInstance().tablekeycounter.add(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 * @return 删除成功，返回true; 否则返回false.
	 */
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().tablekeycounter.remove(key);
	}

	/**
	 * 返回缓存对表的相关操作接口。
	 * 
	 * @return 表的缓存接口。
	 */
	public static xdb.TTableCache<Integer, Integer> getCache() {
		return _Tables_.getInstance().tablekeycounter.getCache();
	}

	/**
	 * 返回直接对表的相关操作接口。
	 * 
	 * @return 表的操作接口。
	 */
	public static xdb.TTable<Integer, Integer> getTable() {
		return _Tables_.getInstance().tablekeycounter;
	}

	/**
	 * 先查本地缓存，未命中时从表中读取并加入本地缓存。
	 */
	public static Integer select(Integer key) {
		TTable<Integer, Integer> _table_ = getTable();
		Integer _v_ = _table_.selectLocal(key);
		if (null == _v_) {
			// The getter returns the value unchanged. No toPoolData step is used because the
			// stored value is a plain Integer, which is immutable.
			_v_ = _table_.select(key, new xdb.TField<Integer, Integer>() {
				public Integer get(Integer _v_) {
					return _v_;
				}
			});
			// Caches the result so the next select for this key is answered by selectLocal without
			// a table read.
			_table_.addLocal(key, _v_);
		}
		return _v_;
	}

}

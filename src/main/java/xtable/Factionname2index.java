/*
 * Static accessors for a table mapping a String name to an Integer value, held in the
 * factionname2index field of the _Tables_ singleton. Plain get, insert, delete, add and remove
 * forward to that table. select looks in the local store first and, on a miss, reads through
 * table.select and stores the result with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Factionname2index {

	Factionname2index() {
	}

	/**
	 * 根据key获取一行
	 *
	 */
	public static Integer get(String name) {
		return (Integer)_Tables_.getInstance().factionname2index.get(name);
	}

	/**
	 * 根据key获取一行(带defaultValue)
	 *
	 */
	public static Integer get(String name, Integer defaultValue) {
		return (Integer)_Tables_.getInstance().factionname2index.get(name, defaultValue);
	}

	/**
	 * 加入一条新纪录
	 *
	 */
	public static void insert(String name, Integer value) {
		_Tables_.getInstance().factionname2index.insert(name, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static void delete(String name) {
		_Tables_.getInstance().factionname2index.delete(name);
	}

	/**
	 * 加入一条记录
	 *
	 */
	public static boolean add(String name, Integer value) {
		return _Tables_.getInstance().factionname2index.add(name, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static boolean remove(String name) {
		return _Tables_.getInstance().factionname2index.remove(name);
	}

	/**
	 * @return TTableCache
	 *
	 */
	public static TTableCache<String,Integer> getCache() {
	    return _Tables_.getInstance().factionname2index.getCache();
	}

	/**
	 * @return TTable
	 *
	 */
	public static TTable<String,Integer> getTable() {
	    return _Tables_.getInstance().factionname2index;
	}

	/**
	 * 获取整行记录: 先查本地缓存, 否则取表中数据并加入本地缓存
	 *
	 */
	public static Integer select(String name) {
	    TTable<String,Integer> table = getTable();
		Integer value = (Integer)table.selectLocal(name);
		if (null == value) {
			// Rows here are bare Integers, so the TField passes the stored value through unchanged
			// instead of converting it with toPoolData as the bean-valued tables do.
			value = (Integer)table.select(name, new TField<Integer,Integer>() {
			    @Override
			    public Integer get(Integer _data_) {
					return _data_;
				}
			});
			// After this, a repeat select for the same name is served by selectLocal without a
			// table read.
			table.addLocal(name, value);
		}
		return value;
	}
}

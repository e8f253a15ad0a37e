/*
 * Static access to the fumoteam2group table, which maps a Long key to an Integer value. The
 * methods forward to the TTable from _Tables_.getInstance(), and select adds a local-first lookup.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Fumoteam2group {
	Fumoteam2group() {
	}

	public static Integer get(Long _key) {
		return (Integer)_Tables_.getInstance().fumoteam2group.get(_key);
	}

	public static Integer get(Long _key, Integer _value_) {
		return (Integer)_Tables_.getInstance().fumoteam2group.get(_key, _value_);
	}

	public static void insert(Long _key, Integer _value_) {
		_Tables_.getInstance().fumoteam2group.insert(_key, _value_);
	}

	public static void delete(Long _key) {
		_Tables_.getInstance().fumoteam2group.delete(_key);
	}

	public static boolean add(Long _key, Integer _value_) {
		return _Tables_.getInstance().fumoteam2group.add(_key, _value_);
	}

	public static boolean remove(Long _key) {
		return _Tables_.getInstance().fumoteam2group.remove(_key);
	}

	public static TTableCache<Long, Integer> getCache() {
		return _Tables_.getInstance().fumoteam2group.getCache();
	}

	public static TTable<Long, Integer> getTable() {
		return _Tables_.getInstance().fumoteam2group;
	}

	/**
	 * Same local-first flow as the other tables, but the value is a plain Integer. The TField
	 * therefore returns it unchanged instead of converting it with toPoolData, and addLocal then
	 * stores it.
	 */
	public static Integer select(Long _key) {
		TTable<Long, Integer> table = getTable();
		Integer value = table.selectLocal(_key);
		if (null == value) {
			value = table.select(_key, new TField<Integer, Integer>() {
				public Integer get(Integer _value_) {
					return _value_;
				}
			});
			table.addLocal(_key, value);
		}
		return value;
	}

}

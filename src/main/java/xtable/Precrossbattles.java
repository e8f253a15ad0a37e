/*
 * Static facade over the precrossbattles table in _Tables_, keyed by Integer with PreCrossBattles
 * beans. Each bean's battleinfos maps Long keys to PreCrossBattleInfo. Every write and lookup
 * method forwards to the table, fetched again from _Tables_.getInstance() on each call. select and
 * selectBattleinfos add a selectLocal step before table.select.
 */
package xtable;

import xbean.PreCrossBattleInfo;
import xbean.PreCrossBattles;

public class Precrossbattles {
	/**
	 * Package-private constructor; the class holds no fields.
	 */
	Precrossbattles() {
	}

	public static PreCrossBattles get(java.lang.Integer key) {
		return (PreCrossBattles) _Tables_.getInstance().precrossbattles.get(key);
	}

	public static PreCrossBattles get(java.lang.Integer key, PreCrossBattles value) {
		return (PreCrossBattles) _Tables_.getInstance().precrossbattles.get(key, value);
	}

	public static void insert(java.lang.Integer key, PreCrossBattles value) {
		_Tables_.getInstance().precrossbattles.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().precrossbattles.delete(key);
	}

	public static boolean add(java.lang.Integer key, PreCrossBattles value) {
		return _Tables_.getInstance().precrossbattles.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().precrossbattles.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, PreCrossBattles> getCache() {
		return _Tables_.getInstance().precrossbattles.getCache();
	}

	public static xdb.TTable<java.lang.Integer, PreCrossBattles> getTable() {
		return _Tables_.getInstance().precrossbattles;
	}

	public static PreCrossBattles select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossBattles> table = getTable();
		PreCrossBattles value = (PreCrossBattles) table.selectLocal(key);
		if (null == value) {
			value = (PreCrossBattles) table.select(key, new xdb.TField<PreCrossBattles, PreCrossBattles>() {
				@Override
				public PreCrossBattles get(PreCrossBattles v) {
					return v.toPoolData();
				}
			});
			// addLocal is given the value that table.select produced through the toPoolData
			// TField, under the same Integer key.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * On a local hit, getBattleinfos() is returned; otherwise the method returns
	 * getBattleinfosAsData() of the table's bean. This method never calls addLocal.
	 */
	public static java.util.Map<java.lang.Long, PreCrossBattleInfo> selectBattleinfos(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossBattles> table = getTable();
		PreCrossBattles value = (PreCrossBattles) table.selectLocal(key);
		if (null != value)
			return value.getBattleinfos();
		return table.select(key, new xdb.TField<PreCrossBattles, java.util.Map<java.lang.Long, PreCrossBattleInfo>>() {
			@Override
			public java.util.Map<java.lang.Long, PreCrossBattleInfo> get(PreCrossBattles v) {
				return v.getBattleinfosAsData();
			}
		});
	}
}

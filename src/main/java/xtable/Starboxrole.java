/*
 * Static accessors for the starboxrole table in the _Tables_ singleton, mapping Long keys to
 * StarBoxBean rows. Row-level calls forward directly to the table. The select methods try
 * selectLocal first and fall back to table.select with a TField, and only select(key) stores its
 * fetched copy through addLocal.
 */
package xtable;

import xbean.StarBoxBean;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Starboxrole {
	/**
	 * Package-private constructor; callers use the static methods.
	 */
	Starboxrole(){}
	
	// 主key查询接口
		public static StarBoxBean get(Long key) {
			return (StarBoxBean)_Tables_.getInstance().starboxrole.get(key);
		}

		public static StarBoxBean get(Long key, StarBoxBean value) {
	        return (StarBoxBean)_Tables_.getInstance().starboxrole.get(key, value);
	    }

		public static void insert(Long key, StarBoxBean value) {
			_Tables_.getInstance().starboxrole.insert(key, value);
		}

		public static void delete(Long key) {
			_Tables_.getInstance().starboxrole.delete(key);
		}

		public static boolean add(Long key, StarBoxBean value) {
			return _Tables_.getInstance().starboxrole.add(key, value);
		}

		public static boolean remove(Long key) {
			return _Tables_.getInstance().starboxrole.remove(key);
		}

		public static TTableCache<Long, StarBoxBean> getCache() {
			return _Tables_.getInstance().starboxrole.getCache();
		}

		public static TTable<Long, StarBoxBean> getTable()
		{
			return _Tables_.getInstance().starboxrole;
		}

		// 列查询接口
		public static StarBoxBean select(Long key) {
			TTable<Long, StarBoxBean> table = getTable();
			// A local hit skips table.select entirely.
			StarBoxBean value = (StarBoxBean)table.selectLocal(key);
			if (null == value) {
				value = (StarBoxBean)table.select(key, new TField<StarBoxBean, StarBoxBean>() {
					// The fetched value is v.toPoolData(), not v, and that copy is what addLocal
					// records under the key.
					public StarBoxBean get(StarBoxBean v) { return v.toPoolData(); }
				});
				table.addLocal(key, value);
			}
			return value;
		}

		public static Integer selectOpencount(Long key) {
			TTable<Long, StarBoxBean> table = getTable();
			StarBoxBean value = (StarBoxBean)table.selectLocal(key);
			// On a local hit the count comes straight from the local copy; otherwise the TField
			// reads only getOpencount() inside table.select.
			if (null != value)
				return value.getOpencount();
			return table.select(key, new TField<StarBoxBean, Integer>() {
				public Integer get(StarBoxBean v) { return v.getOpencount(); }
			});
		}

		public static Long selectLastopenboxtime(Long key) {
			TTable<Long, StarBoxBean> table = getTable();
			StarBoxBean value = (StarBoxBean)table.selectLocal(key);
			// Scalar field, so both branches call the same getLastopenboxtime() accessor.
			if (null != value)
				return value.getLastopenboxtime();
			return table.select(key, new TField<StarBoxBean, Long>() {
				public Long get(StarBoxBean v) { return v.getLastopenboxtime(); }
			});
		}
}

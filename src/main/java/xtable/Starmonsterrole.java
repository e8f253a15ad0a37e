/*
 * Static accessors for the starmonsterrole table in the _Tables_ singleton, mapping Long keys to
 * StarMonsterRole rows. Row-level operations pass straight through to the table. The select
 * methods look in the local store first and fall back to table.select with a TField, and only
 * select(key) writes its fetched copy back with addLocal.
 */
package xtable;

import xbean.StarMonsterRole;
import xbean.StarMonsterRoleRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Starmonsterrole {
	/**
	 * Package-private constructor; callers use the static methods.
	 */
	Starmonsterrole(){}
	
	// 主key查询接口
		public static StarMonsterRole get(Long key) {
			return (StarMonsterRole)_Tables_.getInstance().starmonsterrole.get(key);
		}

		public static StarMonsterRole get(Long key, StarMonsterRole value) {
	        return (StarMonsterRole)_Tables_.getInstance().starmonsterrole.get(key, value);
	    }

		public static void insert(Long key, StarMonsterRole value) {
			_Tables_.getInstance().starmonsterrole.insert(key, value);
		}

		public static void delete(Long key) {
			_Tables_.getInstance().starmonsterrole.delete(key);
		}

		public static boolean add(Long key, StarMonsterRole value) {
			return _Tables_.getInstance().starmonsterrole.add(key, value);
		}

		public static boolean remove(Long key) {
			return _Tables_.getInstance().starmonsterrole.remove(key);
		}

		public static TTableCache<Long, StarMonsterRole> getCache() {
			return _Tables_.getInstance().starmonsterrole.getCache();
		}

		public static TTable<Long, StarMonsterRole> getTable()
		{
			return _Tables_.getInstance().starmonsterrole;
		}

		// 列查询接口
		public static StarMonsterRole select(Long key) {
			TTable<Long, StarMonsterRole> table = getTable();
			// A local hit short-circuits the table lookup.
			StarMonsterRole value = (StarMonsterRole)table.selectLocal(key);
			if (null == value) {
				value = (StarMonsterRole)table.select(key, new TField<StarMonsterRole, StarMonsterRole>() {
					// The value fetched and then added locally is v.toPoolData(), not v.
					public StarMonsterRole get(StarMonsterRole v) { return v.toPoolData(); }
				});
				// The copy is stored under the key that the column selects below check with
				// selectLocal.
				table.addLocal(key, value);
			}
			return value;
		}

		public static java.util.List<StarMonsterRoleRecord> selectRecords(Long key) {
			TTable<Long, StarMonsterRole> table = getTable();
			StarMonsterRole value = (StarMonsterRole)table.selectLocal(key);
			// Local hit returns getRecords(); on a miss the TField returns getRecordsAsData(), so
			// the list comes from a different accessor on each branch.
			if (null != value)
				return value.getRecords();
			return table.select(key, new TField<StarMonsterRole, java.util.List<StarMonsterRoleRecord>>() {
				public java.util.List<StarMonsterRoleRecord> get(StarMonsterRole v) { return v.getRecordsAsData(); }
			});
		}

		public static Long selectRecordtime(Long key) {
			TTable<Long, StarMonsterRole> table = getTable();
			StarMonsterRole value = (StarMonsterRole)table.selectLocal(key);
			// Scalar field: both branches call getRecordtime(), and a miss reads only that field
			// through table.select.
			if (null != value)
				return value.getRecordtime();
			return table.select(key, new TField<StarMonsterRole, Long>() {
				public Long get(StarMonsterRole v) { return v.getRecordtime(); }
			});
		}
}

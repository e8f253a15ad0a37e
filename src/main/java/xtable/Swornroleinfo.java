/*
 * Static accessors for the swornroleinfo table in the _Tables_ singleton, mapping Long keys to
 * SwornRoleInfo rows. Row-level calls forward straight to the table. The select methods consult
 * selectLocal first and call table.select with a TField only on a miss. Only select(key) stores
 * the fetched copy with addLocal. The map columns use the plain getter on a local hit and the
 * AsData getter otherwise.
 */
package xtable;

import xbean.SwornData;
import xbean.SwornRoleInfo;
import xbean.ToastInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Swornroleinfo {
	/**
	 * Package-private constructor; callers use the static methods.
	 */
	Swornroleinfo(){}
	
	// 主key查询接口
		public static SwornRoleInfo get(Long key) {
			return (SwornRoleInfo)_Tables_.getInstance().swornroleinfo.get(key);
		}

		public static SwornRoleInfo get(Long key, SwornRoleInfo value) {
	        return (SwornRoleInfo)_Tables_.getInstance().swornroleinfo.get(key, value);
	    }

		public static void insert(Long key, SwornRoleInfo value) {
			_Tables_.getInstance().swornroleinfo.insert(key, value);
		}

		public static void delete(Long key) {
			_Tables_.getInstance().swornroleinfo.delete(key);
		}

		public static boolean add(Long key, SwornRoleInfo value) {
			return _Tables_.getInstance().swornroleinfo.add(key, value);
		}

		public static boolean remove(Long key) {
			return _Tables_.getInstance().swornroleinfo.remove(key);
		}

		public static TTableCache<Long, SwornRoleInfo> getCache() {
			return _Tables_.getInstance().swornroleinfo.getCache();
		}

		public static TTable<Long, SwornRoleInfo> getTable()
		{
			return _Tables_.getInstance().swornroleinfo;
		}

		// 列查询接口
		public static SwornRoleInfo select(Long key) {
			TTable<Long, SwornRoleInfo> table = getTable();
			// A local hit is returned without querying the table.
			SwornRoleInfo value = (SwornRoleInfo)table.selectLocal(key);
			if (null == value) {
				value = (SwornRoleInfo)table.select(key, new TField<SwornRoleInfo, SwornRoleInfo>() {
					// toPoolData() runs inside the select, so the value returned and added locally
					// is its result rather than v.
					public SwornRoleInfo get(SwornRoleInfo v) { return v.toPoolData(); }
				});
				// The copy is recorded under the same key that each select method here checks
				// through selectLocal.
				table.addLocal(key, value);
			}
			return value;
		}

		public static Integer selectSworntimes(Long key) {
			TTable<Long, SwornRoleInfo> table = getTable();
			SwornRoleInfo value = (SwornRoleInfo)table.selectLocal(key);
			// Scalar Integer field, read with getSworntimes() on both branches.
			if (null != value)
				return value.getSworntimes();
			return table.select(key, new TField<SwornRoleInfo, Integer>() {
				public Integer get(SwornRoleInfo v) { return v.getSworntimes(); }
			});
		}

		public static java.util.Map<Long, SwornData> selectSworndata(Long key) {
			TTable<Long, SwornRoleInfo> table = getTable();
			SwornRoleInfo value = (SwornRoleInfo)table.selectLocal(key);
			// Local hit returns getSworndata(); a miss returns getSworndataAsData() from inside
			// table.select.
			if (null != value)
				return value.getSworndata();
			return table.select(key, new TField<SwornRoleInfo, java.util.Map<Long, SwornData>>() {
				public java.util.Map<Long, SwornData> get(SwornRoleInfo v) { return v.getSworndataAsData(); }
			});
		}

		public static java.util.Map<Integer, ToastInfo> selectToastinfo(Long key) {
			TTable<Long, SwornRoleInfo> table = getTable();
			SwornRoleInfo value = (SwornRoleInfo)table.selectLocal(key);
			// Local branch returns getToastinfo(); the table branch returns getToastinfoAsData().
			if (null != value)
				return value.getToastinfo();
			return table.select(key, new TField<SwornRoleInfo, java.util.Map<Integer, ToastInfo>>() {
				public java.util.Map<Integer, ToastInfo> get(SwornRoleInfo v) { return v.getToastinfoAsData(); }
			});
		}
}

/*
 * Static accessors for the swornrelation table in the _Tables_ singleton, mapping Long keys to
 * SwornInfo rows. Unlike the plain tables, it exposes the table's AutoKey, so a row can be
 * inserted without a caller-chosen key and the drawn key is returned. Row-level calls forward
 * directly. The select methods check selectLocal first and use table.select with a TField on a
 * miss, and only select(key) stores its copy through addLocal.
 */
package xtable;

import xbean.SwornInfo;
import xbean.SwornMemberInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

public class Swornrelation {
	/**
	 * Package-private constructor; the class is used through its static methods.
	 */
	Swornrelation(){}
	
	// AutoKey方法
	    public static AutoKey<Long> getAutoKey() {
			return _Tables_.getInstance().swornrelation.getAutoKey();
		}

		public static Long nextKey() {
			// Each call asks the table's AutoKey for its next value.
			return getAutoKey().next();
		}
	    
	    // 插入并获取自增主键
	    public static Long insert(SwornInfo value) {
	    	// The key is drawn first, then the Long overload stores the row under it, and the same
	    	// key is returned so the caller knows where the row went.
	    	Long key = nextKey();
	    	insert(key, value);
	    	return key;
		}
	// 主key查询接口
		public static SwornInfo get(Long key) {
			return (SwornInfo)_Tables_.getInstance().swornrelation.get(key);
		}

		public static SwornInfo get(Long key, SwornInfo value) {
	        return (SwornInfo)_Tables_.getInstance().swornrelation.get(key, value);
	    }

		public static void insert(Long key, SwornInfo value) {
			_Tables_.getInstance().swornrelation.insert(key, value);
		}

		public static void delete(Long key) {
			_Tables_.getInstance().swornrelation.delete(key);
		}

		public static boolean add(Long key, SwornInfo value) {
			return _Tables_.getInstance().swornrelation.add(key, value);
		}

		public static boolean remove(Long key) {
			return _Tables_.getInstance().swornrelation.remove(key);
		}

		public static TTableCache<Long, SwornInfo> getCache() {
			return _Tables_.getInstance().swornrelation.getCache();
		}

		public static TTable<Long, SwornInfo> getTable()
		{
			return _Tables_.getInstance().swornrelation;
		}

		// 列查询接口
		public static SwornInfo select(Long key) {
			TTable<Long, SwornInfo> table = getTable();
			// A local hit skips table.select.
			SwornInfo value = (SwornInfo)table.selectLocal(key);
			if (null == value) {
				value = (SwornInfo)table.select(key, new TField<SwornInfo, SwornInfo>() {
					// The fetched value is v.toPoolData(), and that copy is what addLocal records
					// under the key.
					public SwornInfo get(SwornInfo v) { return v.toPoolData(); }
				});
				table.addLocal(key, value);
			}
			return value;
		}

		public static Long selectLeaderid(Long key) {
			TTable<Long, SwornInfo> table = getTable();
			SwornInfo value = (SwornInfo)table.selectLocal(key);
			// Scalar field, so both branches read getLeaderid().
			if (null != value)
				return value.getLeaderid();
			return table.select(key, new TField<SwornInfo, Long>() {
				public Long get(SwornInfo v) { return v.getLeaderid(); }
			});
		}

		public static String selectSwronname(Long key) {
			TTable<Long, SwornInfo> table = getTable();
			SwornInfo value = (SwornInfo)table.selectLocal(key);
			// Both branches read the same getSwronname() accessor; on a miss only that field is
			// taken through table.select.
			if (null != value)
				return value.getSwronname();
			return table.select(key, new TField<SwornInfo, String>() {
				public String get(SwornInfo v) { return v.getSwronname(); }
			});
		}

		public static java.util.Map<Long, SwornMemberInfo> selectSwornmembers(Long key) {
			TTable<Long, SwornInfo> table = getTable();
			SwornInfo value = (SwornInfo)table.selectLocal(key);
			// Local hit returns getSwornmembers(); the table branch returns
			// getSwornmembersAsData().
			if (null != value)
				return value.getSwornmembers();
			return table.select(key, new TField<SwornInfo, java.util.Map<Long, SwornMemberInfo>>() {
				public java.util.Map<Long, SwornMemberInfo> get(SwornInfo v) { return v.getSwornmembersAsData(); }
			});
		}
}

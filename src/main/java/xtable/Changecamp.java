/*
 * Static facade over the changecamp table in _Tables_, keyed by Long with ChangeCampInfo values.
 * Its mutators and gets forward directly. Its select methods check selectLocal before calling
 * select, and only the whole-record version records what it fetched by calling addLocal.
 */
package xtable;

import xbean.ChangeCampInfo;

public class Changecamp {
	
	/**
	 * Package-private, so only classes in xtable can construct it, and every method is static.
	 */
	Changecamp() {
	}	
	
	public static ChangeCampInfo get(Long key) {
		return _Tables_.getInstance().changecamp.get(key);
	}

	/**
	 * Returns whatever the table's get yields for this key and value pair.
	 */
	public static ChangeCampInfo get(Long key, ChangeCampInfo value) {
		return _Tables_.getInstance().changecamp.get(key, value);
	}

	public static void insert(Long key, ChangeCampInfo value) {
		_Tables_.getInstance().changecamp.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().changecamp.delete(key);
	}

	public static boolean add(Long key, ChangeCampInfo value) {
		return _Tables_.getInstance().changecamp.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().changecamp.remove(key);
	}

	public static xdb.TTableCache<Long, ChangeCampInfo> getCache() {
		return _Tables_.getInstance().changecamp.getCache();
	}

	public static xdb.TTable<Long, ChangeCampInfo> getTable() {
		return _Tables_.getInstance().changecamp;
	}
	 
	/**
	 * A local copy wins. On a miss the record is fetched with toPoolData applied and then added
	 * locally, so the next call for this key stays local.
	 */
	public static ChangeCampInfo select(Long key) {
		xdb.TTable<Long, ChangeCampInfo> table = getTable();
		ChangeCampInfo value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<ChangeCampInfo, ChangeCampInfo>() {
				@Override
				public ChangeCampInfo get(ChangeCampInfo v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}
	 
	/**
	 * On a local hit this returns getReqchangecamptime directly. On a miss it reads the field
	 * through select's TField and leaves the local store untouched.
	 */
	public static Long selectReqchangecamptime(Long key) {
		xdb.TTable<Long, ChangeCampInfo> table = getTable();
		ChangeCampInfo value = table.selectLocal(key);
		if (null != value)
			return value.getReqchangecamptime();
		return table.select(key, new xdb.TField<ChangeCampInfo, Long>() {
			@Override
			public Long get(ChangeCampInfo v) {
				return v.getReqchangecamptime();
			}
		});
	}
	 
	/**
	 * Same local-first read as above, for the Integer getChangecampstate.
	 */
	public static Integer selectChangecampstate(Long key) {
		xdb.TTable<Long, ChangeCampInfo> table = getTable();
		ChangeCampInfo value = table.selectLocal(key);
		if (null != value)
			return value.getChangecampstate();
		return table.select(key, new xdb.TField<ChangeCampInfo, Integer>() {
			@Override
			public Integer get(ChangeCampInfo v) {
				return v.getChangecampstate();
			}
		});
	}
	 
	public static Long selectChangecampsuccesstime(Long key) {
		xdb.TTable<Long, ChangeCampInfo> table = getTable();
		ChangeCampInfo value = table.selectLocal(key);
		if (null != value)
			return value.getChangecampsuccesstime();
		return table.select(key, new xdb.TField<ChangeCampInfo, Long>() {
			@Override
			public Long get(ChangeCampInfo v) {
				return v.getChangecampsuccesstime();
			}
		});
	}
	
}

/*
 * Static entry points for a table keyed by Long whose records are CareerInfo, held as the
 * careerinfo field of the _Tables_ singleton. The write and lookup methods forward straight to
 * that table object. The select methods read in two stages: they ask selectLocal first, and only
 * on a miss do they call select with a TField that picks what to return. The whole-record select
 * then stores its result with addLocal, but the per-field selects store nothing, so their misses
 * repeat the remote select on every call.
 */
package xtable;

import xbean.CareerInfo;
import xbean.PointProject;
import xbean.TalentInfo;

public class Careerinfo {
	
	/**
	 * Package-private, so only code in package xtable can create an instance, and since every
	 * member is static no instance is needed.
	 */
	Careerinfo() {
	}	
	
	/**
	 * Each call fetches the table from _Tables_.getInstance() again rather than keeping it in a
	 * field, so it uses whatever careerinfo table the singleton holds at that moment.
	 */
	public static CareerInfo get(Long key) {
		return _Tables_.getInstance().careerinfo.get(key);
	}

	/**
	 * Passes both the key and the caller's value to the table's two-argument get and returns its
	 * result unchanged.
	 */
	public static CareerInfo get(Long key, CareerInfo value) {
		return _Tables_.getInstance().careerinfo.get(key, value);
	}

	public static void insert(Long key, CareerInfo value) {
		_Tables_.getInstance().careerinfo.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().careerinfo.delete(key);
	}

	/**
	 * Unlike insert and delete, which return nothing, add and remove hand back the table's boolean
	 * result as is.
	 */
	public static boolean add(Long key, CareerInfo value) {
		return _Tables_.getInstance().careerinfo.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().careerinfo.remove(key);
	}

	public static xdb.TTableCache<Long, CareerInfo> getCache() {
		return _Tables_.getInstance().careerinfo.getCache();
	}

	/**
	 * Returns the table object itself, which every select method below uses for its local and
	 * remote reads.
	 */
	public static xdb.TTable<Long, CareerInfo> getTable() {
		return _Tables_.getInstance().careerinfo;
	}
	 
	/**
	 * A local hit is returned as is. On a miss the record comes from select, with toPoolData
	 * applied inside the TField, and is then registered with addLocal so a later call with the
	 * same key is served locally.
	 */
	public static CareerInfo select(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<CareerInfo, CareerInfo>() {
				@Override
				public CareerInfo get(CareerInfo v) {
					return v.toPoolData();
				}
			});
			// Without this step every whole-record read of the same key would go through
			// table.select again.
			table.addLocal(key, value);
		}
		return value;
	}
	 
	/**
	 * Returns getExp from the local record when there is one, otherwise from the TField passed to
	 * select, and caches nothing locally.
	 */
	public static Integer selectExp(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getExp();
		return table.select(key, new xdb.TField<CareerInfo, Integer>() {
			@Override
			public Integer get(CareerInfo v) {
				return v.getExp();
			}
		});
	}
	 
	/**
	 * Follows the same two-stage pattern as selectExp with getLv, and the other scalar selectors
	 * below do the same, each with its own getter.
	 */
	public static Integer selectLv(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getLv();
		return table.select(key, new xdb.TField<CareerInfo, Integer>() {
			@Override
			public Integer get(CareerInfo v) {
				return v.getLv();
			}
		});
	}
	 
	public static Integer selectStep(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getStep();
		return table.select(key, new xdb.TField<CareerInfo, Integer>() {
			@Override
			public Integer get(CareerInfo v) {
				return v.getStep();
			}
		});
	}
	 
	public static Integer selectPointprojectnum(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getPointprojectnum();
		return table.select(key, new xdb.TField<CareerInfo, Integer>() {
			@Override
			public Integer get(CareerInfo v) {
				return v.getPointprojectnum();
			}
		});
	}
	 
	/**
	 * The two paths use different getters: a local hit returns getPointprojects, while a miss
	 * returns getPointprojectsAsData from inside the TField.
	 */
	public static java.util.List<PointProject> selectPointprojects(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getPointprojects();
		return table.select(key, new xdb.TField<CareerInfo, java.util.List<PointProject>>() {
			@Override
			public java.util.List<PointProject> get(CareerInfo v) {
				return v.getPointprojectsAsData();
			}
		});
	}
	 
	public static Integer selectChangeaddpointcount(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getChangeaddpointcount();
		return table.select(key, new xdb.TField<CareerInfo, Integer>() {
			@Override
			public Integer get(CareerInfo v) {
				return v.getChangeaddpointcount();
			}
		});
	}
	 
	public static Long selectLastfreshtime(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getLastfreshtime();
		return table.select(key, new xdb.TField<CareerInfo, Long>() {
			@Override
			public Long get(CareerInfo v) {
				return v.getLastfreshtime();
			}
		});
	}
	 
	/**
	 * As with the point projects, a local hit returns getTalentinfos and a miss returns
	 * getTalentinfosAsData.
	 */
	public static java.util.Map<Integer, TalentInfo> selectTalentinfos(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getTalentinfos();
		return table.select(key, new xdb.TField<CareerInfo, java.util.Map<Integer, TalentInfo>>() {
			@Override
			public java.util.Map<Integer, TalentInfo> get(CareerInfo v) {
				return v.getTalentinfosAsData();
			}
		});
	}
	 
	public static Integer selectCurchangestate(Long key) {
		xdb.TTable<Long, CareerInfo> table = getTable();
		CareerInfo value = table.selectLocal(key);
		if (null != value)
			return value.getCurchangestate();
		return table.select(key, new xdb.TField<CareerInfo, Integer>() {
			@Override
			public Integer get(CareerInfo v) {
				return v.getCurchangestate();
			}
		});
	}
	
}

/*
 * Gives static access, by Long key, to the pairinfo TTable held by the _Tables_ singleton, whose
 * values are PairInfo records. get, insert, delete, add, remove, getCache and getTable forward
 * straight to that table. select and each selectX reader share one read path: they ask selectLocal
 * first and call table.select with a value-picking TField only when that returns null. Of these
 * readers, only select writes its result back with addLocal.
 */
package xtable;

import xbean.PairInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Pairinfo {
	/**
	 * Package-private and empty: every method is static, so code outside xtable never builds an
	 * instance and calls go through the class name.
	 */
	Pairinfo() {}

	/**
	 * 取得一个孪生记录
	 * @return 指定key的值或者null
	 */
	public static PairInfo get(Long key) {
		// Fetches the table through _Tables_.getInstance() on each call instead of keeping it in a
		// field; every method here does the same.
		return _Tables_.getInstance().pairinfo.get(key);
	}

	/**
	 * 取得一个孪生记录，如果不存在，返回缺省(default)值
	 * @return 指定key的值或者null
	 */
	public static PairInfo get(Long key, PairInfo value) {
		return _Tables_.getInstance().pairinfo.get(key, value);
	}

	/**
	 * 填入一个孪生记录
	 */
	public static void insert(Long key, PairInfo value) {
		// Returns nothing, so a caller that must know whether the key was already there should use
		// add instead.
		_Tables_.getInstance().pairinfo.insert(key, value);
	}

	/**
	 * 删除一个孪生记录
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().pairinfo.delete(key);
	}

	/**
	 * 强制添加一个记录, 如果key已经存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean add(Long key, PairInfo value) {
		return _Tables_.getInstance().pairinfo.add(key, value);
	}

	/**
	 * 删除一个记录, 如果key不存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().pairinfo.remove(key);
	}

	/**
	 * 取得缓处对象以便检测和修改缓处参数。
	 */
	public static TTableCache<Long, PairInfo> getCache() {
		return _Tables_.getInstance().pairinfo.getCache();
	}

	/**
	 * 取得自身对象以便使用TDBTransaction完成一个人事务。
	 * @return 配置表对象
	 */
	public static TTable<Long, PairInfo> getTable() {
		return _Tables_.getInstance().pairinfo;
	}

	/**
	 * @see #get
	 * 缺省(default)值为自动创建的新数据
	 *
	 * @return the PairInfo
	 */
	public static PairInfo select(Long key) {
		TTable<Long, PairInfo> table = getTable();
		// A non-null local hit is returned as it stands, skipping both select and addLocal.
		PairInfo value = table.selectLocal(key);
		if (null == value) {
			// On a miss, the TField runs the loaded record through toPoolData, and that converted
			// object is what this method returns and stores.
			value = table.select(key, new TField<PairInfo, PairInfo> () {
					@Override
					public PairInfo get(PairInfo v) { return v.toPoolData(); }
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * @see #get
	 * 只取孪生状态
	 *
	 * @return the int
	 */
	public static Integer selectRolestatus(Long key) {
		TTable<Long, PairInfo> table = getTable();
		// Example: for key 7, a PairInfo from selectLocal(7) answers with its getRolestatus() at
		// once; otherwise select(7, field) reads just that value and, unlike select, nothing is
		// kept with addLocal.
		PairInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getRolestatus();
		}
		return table.select(key, new TField<PairInfo, Integer> () {
			@Override
			public Integer get(PairInfo v) { return v.getRolestatus(); }
		});
	}

	/**
	 * @see #get
	 * 孪生的宠物gid
	 *
	 * @return the int
	 */
	public static Integer selectPairpetkey(Long key) {
		TTable<Long, PairInfo> table = getTable();
		PairInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getPairpetkey();
		}
		return table.select(key, new TField<PairInfo, Integer> () {
			@Override
			public Integer get(PairInfo v) { return v.getPairpetkey(); }
		});
	}

	/**
	 * @see #get
	 * 准备状态
	 *
	 * @return the int
	 */
	public static Integer selectReadystatus(Long key) {
		TTable<Long, PairInfo> table = getTable();
		PairInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getReadystatus();
		}
		return table.select(key, new TField<PairInfo, Integer> () {
			@Override
			public Integer get(PairInfo v) { return v.getReadystatus(); }
		});
	}

	/**
	 * @see #get
	 * 孪生的角色id
	 *
	 * @return the long
	 */
	public static Long selectPairroleid(Long key) {
		TTable<Long, PairInfo> table = getTable();
		// Same two-step read as selectRolestatus, typed Long for the pair role id; the other
		// selectX methods here differ only in getter and boxed type.
		PairInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getPairroleid();
		}
		return table.select(key, new TField<PairInfo, Long> () {
			@Override
			public Long get(PairInfo v) { return v.getPairroleid(); }
		});
	}

	/**
	 * @see #get
	 * 宠物超时值
	 *
	 * @return the long
	 */
	public static Long selectOvertime(Long key) {
		TTable<Long, PairInfo> table = getTable();
		PairInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getOvertime();
		}
		return table.select(key, new TField<PairInfo, Long> () {
			@Override
			public Long get(PairInfo v) { return v.getOvertime(); }
		});
	}

	/**
	 * @see #get
	 * 地宫招募状态
	 *
	 * @return the int
	 */
	public static Integer selectRoleposition(Long key) {
		TTable<Long, PairInfo> table = getTable();
		PairInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getRoleposition();
		}
		return table.select(key, new TField<PairInfo, Integer> () {
			@Override
			public Integer get(PairInfo v) { return v.getRoleposition(); }
		});
	}

}

/*
 * Gives static access, by Integer key, to the payplatform TTable in the _Tables_ singleton, whose
 * PlatformInfo values carry an id, a name and a discount. Plain table calls forward directly.
 * select and the selectId, selectName and selectDiscount readers try selectLocal first and call
 * table.select with a field-picking TField only when that returns null; select alone stores its
 * converted result via addLocal.
 */
package xtable;

import xbean.PlatformInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Payplatform {
	/**
	 * Package-private and empty; the class is used only through its static methods.
	 */
	Payplatform() {}

	/**
	 * 取得一个平台信息
	 * @return 指定key的值或者null
	 */
	public static PlatformInfo get(Integer key) {
		return _Tables_.getInstance().payplatform.get(key);
	}

	/**
	 * 取得一个平台信息，如果不存在，返回缺省(default)值
	 * @return 指定key的值或者null
	 */
	public static PlatformInfo get(Integer key, PlatformInfo value) {
		// Both arguments go straight to the table's get; any fallback handling belongs to that
		// call.
		return _Tables_.getInstance().payplatform.get(key, value);
	}

	/**
	 * 填入一个平台信息
	 */
	public static void insert(Integer key, PlatformInfo value) {
		_Tables_.getInstance().payplatform.insert(key, value);
	}

	/**
	 * 删除一个平台信息
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().payplatform.delete(key);
	}

	/**
	 * 强制添加一个记录, 如果key已经存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean add(Integer key, PlatformInfo value) {
		return _Tables_.getInstance().payplatform.add(key, value);
	}

	/**
	 * 删除一个记录, 如果key不存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().payplatform.remove(key);
	}

	/**
	 * 取得缓处对象以便检测和修改缓处参数。
	 */
	public static TTableCache<Integer, PlatformInfo> getCache() {
		return _Tables_.getInstance().payplatform.getCache();
	}

	/**
	 * 取得自身对象以便使用TDBTransaction完成一个人事务。
	 * @return 配置表对象
	 */
	public static TTable<Integer, PlatformInfo> getTable() {
		return _Tables_.getInstance().payplatform;
	}

	/**
	 * @see #get
	 * 缺省(default)值为自动创建的新数据
	 *
	 * @return the PlatformInfo
	 */
	public static PlatformInfo select(Integer key) {
		TTable<Integer, PlatformInfo> table = getTable();
		PlatformInfo value = table.selectLocal(key);
		if (null == value) {
			// On a local miss, the loaded PlatformInfo is passed through toPoolData before it is
			// returned.
			value = table.select(key, new TField<PlatformInfo, PlatformInfo> () {
					@Override
					public PlatformInfo get(PlatformInfo v) { return v.toPoolData(); }
				});
			// Keeps the converted value under the key; the field readers below never call
			// addLocal, so reading one field leaves nothing stored.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * @see #get
	 * platformid
	 *
	 * @return the int
	 */
	public static Integer selectId(Integer key) {
		TTable<Integer, PlatformInfo> table = getTable();
		PlatformInfo value = table.selectLocal(key);
		if (null != value) {
			// The key and the record's own id come from separate places: the key selects the row,
			// getId() reads a field inside it, and nothing here checks that they match.
			return value.getId();
		}
		return table.select(key, new TField<PlatformInfo, Integer> () {
			@Override
			public Integer get(PlatformInfo v) { return v.getId(); }
		});
	}

	/**
	 * @see #get
	 * 平台名字
	 *
	 * @return the String
	 */
	public static String selectName(Integer key) {
		TTable<Integer, PlatformInfo> table = getTable();
		PlatformInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getName();
		}
		return table.select(key, new TField<PlatformInfo, String> () {
			@Override
			public String get(PlatformInfo v) { return v.getName(); }
		});
	}

	/**
	 * @see #get
	 * 折扣
	 *
	 * @return the int
	 */
	public static Integer selectDiscount(Integer key) {
		TTable<Integer, PlatformInfo> table = getTable();
		PlatformInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getDiscount();
		}
		return table.select(key, new TField<PlatformInfo, Integer> () {
			@Override
			public Integer get(PlatformInfo v) { return v.getDiscount(); }
		});
	}

}

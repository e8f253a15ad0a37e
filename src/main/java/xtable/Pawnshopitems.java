/*
 * Gives static access, by Integer key, to the pawnshopitems TTable in the _Tables_ singleton,
 * holding PawnShopItems values with an item map and a fresh time. Plain calls forward to the
 * table. select and the two field readers first try selectLocal and fall back to table.select with
 * a TField, and only select saves its result with addLocal.
 */
package xtable;

import java.util.Map;

import xbean.PawnShopItem;
import xbean.PawnShopItems;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Pawnshopitems {
	/**
	 * Package-private and empty; all members are static.
	 */
	Pawnshopitems() {}

	/**
	 * 取得一个当铺宝物
	 * @return 指定key的值或者null
	 */
	public static PawnShopItems get(Integer key) {
		return _Tables_.getInstance().pawnshopitems.get(key);
	}

	/**
	 * 取得一个当铺宝物，如果不存在，返回缺省(default)值
	 * @return 指定key的值或者null
	 */
	public static PawnShopItems get(Integer key, PawnShopItems value) {
		return _Tables_.getInstance().pawnshopitems.get(key, value);
	}

	/**
	 * 填入一个当铺宝物
	 */
	public static void insert(Integer key, PawnShopItems value) {
		_Tables_.getInstance().pawnshopitems.insert(key, value);
	}

	/**
	 * 删除一个当铺宝物
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().pawnshopitems.delete(key);
	}

	/**
	 * 强制添加一个记录, 如果key已经存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean add(Integer key, PawnShopItems value) {
		return _Tables_.getInstance().pawnshopitems.add(key, value);
	}

	/**
	 * 删除一个记录, 如果key不存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().pawnshopitems.remove(key);
	}

	/**
	 * 取得缓处对象以便检测和修改缓处参数。
	 */
	public static TTableCache<Integer, PawnShopItems> getCache() {
		return _Tables_.getInstance().pawnshopitems.getCache();
	}

	/**
	 * 取得自身对象以便使用TDBTransaction完成一个人事务。
	 * @return 配置表对象
	 */
	public static TTable<Integer, PawnShopItems> getTable() {
		return _Tables_.getInstance().pawnshopitems;
	}

	/**
	 * @see #get
	 * 缺省(default)值为自动创建的新数据
	 *
	 * @return the PawnShopItems
	 */
	public static PawnShopItems select(Integer key) {
		TTable<Integer, PawnShopItems> table = getTable();
		PawnShopItems value = table.selectLocal(key);
		if (null == value) {
			// The record loaded on a miss goes through toPoolData, and the converted object is
			// both returned and passed to addLocal below.
			value = table.select(key, new TField<PawnShopItems, PawnShopItems> () {
					@Override
					public PawnShopItems get(PawnShopItems v) { return v.toPoolData(); }
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * @see #get
	 * 召唤出来的道具
	 *
	 * @return the Map<Integer, PawnShopItem>.
	 */
	public static Map<Integer, PawnShopItem> selectAllitems(Integer key) {
		TTable<Integer, PawnShopItems> table = getTable();
		PawnShopItems value = table.selectLocal(key);
		if (null != value) {
			// The two branches use different getters: a local hit returns getAllitems(), while the
			// select path returns getAllitemsAsData(); keep both in step when changing this
			// reader.
			return value.getAllitems();
		}
		return table.select(key, new TField<PawnShopItems, Map<Integer, PawnShopItem>> () {
			@Override
			public Map<Integer, PawnShopItem> get(PawnShopItems v) { return v.getAllitemsAsData(); }
		});
	}

	/**
	 * @see #get
	 * 刷新时间
	 *
	 * @return the long
	 */
	public static Long selectFreshtime(Integer key) {
		TTable<Integer, PawnShopItems> table = getTable();
		PawnShopItems value = table.selectLocal(key);
		if (null != value) {
			// Read the same way as selectAllitems, but one getter serves both branches since the
			// value is a plain Long.
			return value.getFreshtime();
		}
		return table.select(key, new TField<PawnShopItems, Long> () {
			@Override
			public Long get(PawnShopItems v) { return v.getFreshtime(); }
		});
	}

}

/*
 * Static accessors for the Long-keyed bag table, whose values are xbean.Bag records; the class
 * name shadows that type, hence the qualified name. Plain calls forward to the TTable from the
 * _Tables_ singleton. Each select method checks selectLocal for the key first and queries the
 * table with a TField only on a miss. The whole-record select then passes its result to addLocal,
 * while the seven field selectors return their projection without doing so.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.Item;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Bag {

	/**
	 * Package-private and empty; every member is static.
	 */
	Bag() {}

	public static xbean.Bag get(Long key) {
		return _Tables_.getInstance().bag.get(key);
	}

	public static xbean.Bag get(Long key, xbean.Bag value) {
		return _Tables_.getInstance().bag.get(key, value);
	}

	public static void insert(Long key, xbean.Bag value) {
		_Tables_.getInstance().bag.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().bag.delete(key);
	}

	public static boolean add(Long key, xbean.Bag value) {
		return _Tables_.getInstance().bag.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().bag.remove(key);
	}

	public static TTableCache<Long, xbean.Bag> getCache() {
		return _Tables_.getInstance().bag.getCache();
	}

	public static TTable<Long, xbean.Bag> getTable() {
		return _Tables_.getInstance().bag;
	}

	public static xbean.Bag select(Long key) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null == value) {
			// Only reached when no local record exists; the toPoolData result, not the stored
			// record, is returned and registered with addLocal.
			value = table.select(key, new TField<xbean.Bag, xbean.Bag>() {
				@Override
				public xbean.Bag get(xbean.Bag v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/** 
	 * @apiNote 身上的金币
	 */
	public static Long selectMoney(Long key) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		// Scalar fields read the same getter on both paths, unlike the collection selectors
		// further down.
		if (null != value) return value.getMoney();
		return table.select(key, new TField<xbean.Bag, Long>() {
			@Override
			public Long get(xbean.Bag v) { return v.getMoney(); }
		});
	}

	/** 
	 * @apiNote 已分配的包裹容量
	 */
	public static Integer selectCapacity(Long key) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) return value.getCapacity();
		return table.select(key, new TField<xbean.Bag, Integer>() {
			@Override
			public Integer get(xbean.Bag v) { return v.getCapacity(); }
		});
	}

	/** 
	 * @apiNote 下一个物品ID
	 */
	public static Integer selectNextid(Long key) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) return value.getNextid();
		return table.select(key, new TField<xbean.Bag, Integer>() {
			@Override
			public Integer get(xbean.Bag v) { return v.getNextid(); }
		});
	}

	/** 
	 * @apiNote 物品
	 */
	public static Map<Integer, Item> selectItems(Long key) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		// The local hit returns getItems, whereas the miss path returns getItemsAsData, so the map
		// comes through different getters depending on which path answers.
		if (null != value) return value.getItems();
		return table.select(key, new TField<xbean.Bag, Map<Integer, Item>>() {
			@Override
			public Map<Integer, Item> get(xbean.Bag v) { return v.getItemsAsData(); }
		});
	}

	/** 
	 * @apiNote 锁定容量
	 */
	public static Integer selectLocked(Long key) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		// Read like the other scalar selectors: selectLocal first, then a projected table select
		// whose result is not stored locally.
		if (null != value) return value.getLocked();
		return table.select(key, new TField<xbean.Bag, Integer>() {
			@Override
			public Integer get(xbean.Bag v) { return v.getLocked(); }
		});
	}

	/** 
	 * @apiNote 容量锁定超时异常
	 */
	public static Boolean selectNeedchecktimeout(Long key) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		if (null != value) return value.getNeedchecktimeout();
		return table.select(key, new TField<xbean.Bag, Boolean>() {
			@Override
			public Boolean get(xbean.Bag v) { return v.getNeedchecktimeout(); }
		});
	}

	public static List<Integer> selectRemovedkeys(Long key) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = table.selectLocal(key);
		// Same split as selectItems: getRemovedkeys for a local hit, getRemovedkeysAsData through
		// the TField on a miss.
		if (null != value) return value.getRemovedkeys();
		return table.select(key, new TField<xbean.Bag, List<Integer>>() {
			@Override
			public List<Integer> get(xbean.Bag v) { return v.getRemovedkeysAsData(); }
		});
	}

}

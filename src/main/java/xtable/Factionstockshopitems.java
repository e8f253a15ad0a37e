/*
 * Static access to the factionstockshopitems table, which maps a Long key to a
 * FactionStockShopItems record, through the shared table object from _Tables_.getInstance().
 * Writes and plain reads forward directly to that table. select checks the local store first and
 * fills it on a miss. selectStockitems only reads from the local store and otherwise pulls the
 * single map field through table.select.
 */
package xtable;

import java.util.Map;

import xbean.FactionStockItem;
import xbean.FactionStockShopItems;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factionstockshopitems {

	/**
	 * Package-private; callers use only the static members.
	 */
	Factionstockshopitems() {}

	public static FactionStockShopItems get(Long key) {
		return (FactionStockShopItems)_Tables_.getInstance().factionstockshopitems.get(key);
	}

	public static FactionStockShopItems get(Long key, FactionStockShopItems value) {
		return (FactionStockShopItems)_Tables_.getInstance().factionstockshopitems.get(key, value);
	}

	public static void insert(Long key, FactionStockShopItems value) {
		_Tables_.getInstance().factionstockshopitems.insert(key, value);
	}
			
	public static void delete(Long key) {
		_Tables_.getInstance().factionstockshopitems.delete(key);
	}

	public static boolean add(Long key, FactionStockShopItems value) {
		return _Tables_.getInstance().factionstockshopitems.add(key, value);
	}
			
	public static boolean remove(Long key) {
		return _Tables_.getInstance().factionstockshopitems.remove(key);
	}

	// 获得表对应的TTableCache
	public static TTableCache<Long, FactionStockShopItems> getCache() {
		return _Tables_.getInstance().factionstockshopitems.getCache();
	}

	// 获得表对应的表实例
	public static TTable<Long, FactionStockShopItems> getTable() {
		return _Tables_.getInstance().factionstockshopitems;
	}
		
	// 根据传入的key获取一个xbean数据的副本
	public static FactionStockShopItems select(Long key) {
		TTable<Long, FactionStockShopItems> table = getTable();
		// A hit in the local store skips table.select and the addLocal call.
		FactionStockShopItems value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<FactionStockShopItems, FactionStockShopItems>() {
				@Override
				public FactionStockShopItems get(FactionStockShopItems v) {
					return v.toPoolData();
				}
			});
			// Caches the toPoolData result so a later selectLocal for this key succeeds, including
			// the one in selectStockitems.
			table.addLocal(key, value);
		}
		return value; 
	}

	public static Map<Integer, FactionStockItem> selectStockitems(Long key) {
		TTable<Long, FactionStockShopItems> table = getTable();
		FactionStockShopItems value = table.selectLocal(key);
		if (null != value) {
			// The local path returns getStockitems, while the table path below uses
			// getStockitemsAsData.
			return value.getStockitems();
		}
		return table.select(key, new TField<FactionStockShopItems, Map<Integer, FactionStockItem> >() {
			@Override
			public Map<Integer, FactionStockItem>  get(FactionStockShopItems v) {
				return v.getStockitemsAsData();
			}
		});
	}

}

/*
 * Indexes the pawn-shop store configuration by goods type and by item id, and serves lookups for
 * store rows, list positions, lowest-level gem ids and per-item price units. init walks every
 * SItemStore row. A row that has an SActivityAwardItems row with the same id is expanded so that
 * each listed item id points at it; otherwise the row's own id is used. Each lookup map is fully
 * built in a local variable before its volatile field is replaced. init must run before the
 * getters, which otherwise see the empty initial maps.
 */
package ares.logic.shop.pawnshop;

import ares.logic.item.SItemStore;
import ares.logic.item.SStorePriceUnit;
import ares.logic.item.equipsuit.GemItemManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.SActivityAwardItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PawnShopManager {
	/**
	 * Maps goodstype to (item id to store row); an expanded activity row appears under each of its
	 * listed item ids.
	 */
	private static volatile Map<Integer, Map<Integer, SItemStore>> type2Items = new HashMap<>();
	private static volatile Map<Integer, Integer> itemId2Types = new HashMap<>();
	/**
	 * Only item ids taken from activity award lists get an entry here, holding their position in
	 * that list.
	 */
	private static volatile Map<Integer, Integer> itemId2Index = new HashMap<>();

	/**
	 * 初始化逻辑缓存
	 */
	public static void init() {

		Map<Integer, Map<Integer, SItemStore>> tempType2Items = new HashMap<>();
		Map<Integer, Integer> tempItemId2Types = new HashMap<>();
		Map<Integer, Integer> tempItemId2Index = new HashMap<>();

		Map<Integer, SItemStore> itemStoreCfgs = ConfigManager.getInstance().getConf(SItemStore.class);

		for (SItemStore itemStoreCfg : itemStoreCfgs.values()) {
			Map<Integer, SItemStore> temp = tempType2Items.get(itemStoreCfg.goodstype);
			if (null == temp) {
				temp = new HashMap<>();
				tempType2Items.put(itemStoreCfg.goodstype, temp);
			}
			// An activity row whose id equals the store row's id turns that store row into a
			// bundle of item ids.
			SActivityAwardItems activityItemCfg = ConfigManager.getInstance().getConf(SActivityAwardItems.class)
					.get(itemStoreCfg.id);
			if (null == activityItemCfg) {
				temp.put(itemStoreCfg.id, itemStoreCfg);
				// Map.put returns the previous value, so any item id seen a second time, from any
				// row and of any type, aborts init. When that happens the published caches stay as
				// they were.
				if (null != tempItemId2Types.put(itemStoreCfg.id, itemStoreCfg.goodstype)) {
					throw new RuntimeException(
							"PawnShopManager: Same item belongs to diff type, itemId=" + itemStoreCfg.id);
				}
			} else {
				int index = 0;
				for (int itemId : activityItemCfg.items) {
					temp.put(itemId, itemStoreCfg);
					if (null != tempItemId2Types.put(itemId, itemStoreCfg.goodstype)) {
						throw new RuntimeException("PawnShopManager: Same item belongs to diff type, storeCfgId="
								+ itemStoreCfg.id + ", itemId=" + itemId);
					}
					// Example: items [501, 502, 503] get indices 0, 1, 2; the index restarts at 0
					// for each activity row.
					tempItemId2Index.put(itemId, index);
					index++;
				}
			}
		}

		type2Items = tempType2Items;
		itemId2Types = tempItemId2Types;
		itemId2Index = tempItemId2Index;
	}

	/**
	 * 获得配置中的所有物品
	 */
	public static List<SItemStore> getAllItemConfigs() {
		// A store row expanded from an activity list is added once per listed item, so the result
		// may hold the same SItemStore several times. Order follows HashMap iteration.
		List<SItemStore> allItemConfs = new ArrayList<>();
		for (Map<Integer, SItemStore> typeItem : type2Items.values()) {
			for (SItemStore itemConf : typeItem.values()) {
				allItemConfs.add(itemConf);
			}
		}

		return allItemConfs;
	}

	/**
	 * 通过物品类型获得此类物品配置
	 * 
	 * @param itemType
	 * @return 返回null表示此类物品没有配置
	 */
	public static Map<Integer, SItemStore> getItemsByType(int itemType) {
		return type2Items.get(itemType);
	}

	/**
	 * 通过itemId获得物品配置信息
	 * 
	 * @param itemId
	 *            如果是宝石组合物品的话需要传递最低等级组合id
	 * @return SItemStore，null表示此物品不存在
	 */
	public static SItemStore getItemStoreConf(int itemId) {
		Integer itemType = itemId2Types.get(itemId);
		// A missing type map gives null here rather than failing on the second lookup.
		if (null == itemType || null == type2Items.get(itemType)) {
			return null;
		}
		return type2Items.get(itemType).get(itemId);
	}

	/**
	 * 通过配置顺序获得物品在配置表中的位置从0开始
	 */
	public static int getItemSortIndex(int itemId) {
		// Precondition: itemId was indexed by init. Otherwise get returns null and unboxing it
		// throws NullPointerException.
		return itemId2Index.get(itemId);
	}

	/**
	 * 通过已经生成的宝石id获得此宝石在组合链中的最低等级的宝石id
	 * 
	 * @param itemId
	 * @return 不是宝石返回-1
	 */
	public static int getLv1GemId(int itemId) {
		Integer gemLevel = GemItemManager.getGemLevel(itemId);
		if (null == gemLevel) {
			return -1;
		}
		// A level-1 gem is its own lowest id; higher levels return the last element of the list
		// from GemItemManager.getCombineGemIdList.
		if (1 == gemLevel) {
			return itemId;
		}

		List<Integer> combineItemList = GemItemManager.getCombineGemIdList(itemId);
		return combineItemList.get(combineItemList.size() - 1);
	}

	/**
	 * 得到选中物品出售时的默认绑定属性 例如：1表示在回购列表时选中该物品显示银两，2表示选中该物品后显示绑定元宝
	 *
	 * @param itemId
	 *            物品ID
	 * @return SStorePriceUnit，null表示没有配置
	 */
	public static SStorePriceUnit getStorePriceUnit(int itemId) {
		// Reads the config map on every call rather than caching it, and guards against both a
		// missing map and a missing entry.
		Map<Integer, SStorePriceUnit> configs = ConfigManager.getInstance().getConf(SStorePriceUnit.class);
		if (null != configs && null != configs.get(itemId)) {
			return configs.get(itemId);
		}
		return null;
	}
}

/*
 * Keeps static lookup tables of item combination chains and answers level, chain and cost queries
 * from them. initPreGemCombineData must run first: it scans the SEquipCombin config and maps each
 * next-level id to the id it is made from, separately for gem and SyufuItem attributes. The chain
 * walks and the cost calculation follow those links downward, reading material count and yinliang
 * from the recipe keyed by the lower id.
 */
package ares.logic.item.equipsuit;

import ares.logic.item.ItemAttr;
import ares.logic.item.ItemManager;
import ares.logic.item.Module;
import ares.logic.item.SBaoshitaozhuang;
import ares.logic.item.SEquipCombin;
import ares.logic.item.SyufuItem;
import ares.logic.item.gemItemAttr;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class GemItemManager {

	/**
	 * 用于存放保石的合成前的预处理
	 * key-目标宝石id
	 * value-前一级宝石id
	 */
	public static volatile Map<Integer, Integer> preGemCombin = new HashMap<Integer, Integer>();

	/**
	 * Same next-level-to-source mapping as preGemCombin, filled only for SyufuItem attributes.
	 */
	public static volatile Map<Integer, Integer> wineRuneCombin = new HashMap<Integer, Integer>();

	/**
	 * 根据装备类型和套装等级查找宝石套装
	 * @param equiptype
	 * @param taozhuanglev
	 * @return
	 */
	public static SBaoshitaozhuang getSbaoshitaozhuang(int equiptype,int taozhuanglev){
		// Linear scan; the first entry matching both fields wins, and null means no match.
		Map<Integer, SBaoshitaozhuang> sbtzs = ConfigManager.getInstance().getConf(SBaoshitaozhuang.class);
		for (Entry<Integer, SBaoshitaozhuang> entry : sbtzs.entrySet()) {
			SBaoshitaozhuang sbtz = entry.getValue();
			if (sbtz.getEquiptype() == equiptype && sbtz.getTaozhuanglev() == taozhuanglev) {
				return sbtz;
			}
		}
		return null;
	}



	/**
	 * Fills local maps and swaps them into the volatile fields only at the end, so readers never
	 * see a half-built table. Entries without an item attribute or with a non-positive id are
	 * skipped; a repeated next id keeps the last recipe seen.
	 */
	public static void initPreGemCombineData(ItemManager itemManager) {
		Map<Integer, Integer> preGemCombinData = new HashMap<Integer, Integer>();
		Map<Integer, Integer> wineRuneCombinData = new HashMap<Integer, Integer>();
		Set<Entry<Integer, SEquipCombin>> set = ConfigManager.getInstance().getConf(SEquipCombin.class).entrySet();
		for (Iterator<Entry<Integer, SEquipCombin>> it = set.iterator(); it
				.hasNext();) {
			SEquipCombin combin = it.next().getValue();
			int itemid = combin.getId();
			ItemAttr attr = itemManager.getAttr(itemid);
			if (attr == null) {
				continue;
			}
			if (attr instanceof gemItemAttr) {
				int nextGemId = combin.getNextequipid();
				int gemId = combin.getId();
				if (nextGemId > 0 && gemId > 0) {
					preGemCombinData.put(nextGemId, gemId);
				}
			}

			if(attr instanceof SyufuItem) {
				int nextId = combin.getNextequipid();
				int id = combin.getId();
				if (nextId > 0 && id > 0) {
					wineRuneCombinData.put(nextId, id);
				}
			}
		}
		preGemCombin = preGemCombinData;
		wineRuneCombin = wineRuneCombinData;
	}

	public static SEquipCombin getSEquipCombin(int gemId) {
		return ConfigManager.getInstance().getConf(SEquipCombin.class).get(gemId);
	}

	/**
	 * 获取上一级宝石id
	 * @param gemId
	 * @return
	 */
	public static Integer getPreGemId(int gemId) {
		return preGemCombin.get(gemId);
	}

	/**
	 * 获取宝石的可以进行合成的材料宝石id
	 * @param gemId 当前宝石的id
	 * @return
	 */
	public static List<Integer> getCombineGemIdList(int gemId) {
		List<Integer> list = new ArrayList<Integer>();
		// Capped at the map size so a cyclic table still ends; with {3→2, 2→1}, starting at 3
		// yields [2, 1] and a level-one id yields an empty list.
		for (int i = 0; i < preGemCombin.size(); i++) {
			Integer preGemId = preGemCombin.get(gemId);// 先获得上一个宝石

			/**
			 * preGemCombin中没有该宝石id
			 * 并没有上一级宝石
			 * 即当前用户请求的gemId是1级宝石,并且直接break
			 */
			if (preGemId == null) {
				break;
			}
			list.add(preGemId);
			gemId = preGemId;
		}
		return list;
	}

	/**
	 * 根据宝石ID获得宝石等级
	 * @param gemId
	 * @return
	 */
	public static Integer getGemLevel(int gemId) {
		ItemAttr targetAttr = Module.getInstance().getItemManager().getAttr(gemId);
		if (targetAttr == null) {
			return null;
		}
		if (targetAttr instanceof gemItemAttr) {
			gemItemAttr gemAttr = (gemItemAttr) targetAttr;
			return gemAttr.get等级();
		}
		return null;
	}


	/**
	 * 计算合成所需要的材料数量和金币数量
	 * @param targetGemId 合成的宝石id
	 * @param preGemId 需要消耗的宝石id
	 * @return
	 */
	public static List<Integer> calcuteCombine(int targetGemId, int preGemId) {
		if (targetGemId == preGemId) {
			return null;
		}
		List<Integer> combineList = getCombineGemIdList(targetGemId);
		// The target sits at index 0, so preGemId must appear further down its chain, else null is
		// returned.
		combineList.add(0, targetGemId);
		int tarIndex = combineList.indexOf(targetGemId);
		int preIndex = combineList.indexOf(preGemId);
		if (preIndex < 0 || preIndex <= tarIndex || tarIndex < 0) {
			return null;
		}
		int cost = 0;
		int afterNeed = 1;
		// Each step adds the lower recipe's yinliang times the crafts already required, then
		// multiplies the count by its material number. Chain 3→2→1 with recipe 2 costing 100 for 3
		// and recipe 1 costing 50 for 3: cost 100, need 3, then 100+50*3=250, need 9, returned as
		// [9, 250].
		for (int i = tarIndex; i < combineList.size(); i++) {
			Integer gemId = getPreGemId(targetGemId);
			if (gemId == null) {
				// 表示上面没有相关的宝石了
				return null;
			}
			SEquipCombin combine = ConfigManager.getInstance().getConf(SEquipCombin.class).get(gemId);
			cost += combine.getYinliang() * afterNeed;
			afterNeed *= combine.getEquipnum();
			if (gemId == preGemId) {
				break;
			}
			targetGemId = gemId;
		}
		List<Integer> list = new ArrayList<Integer>();
		list.add(afterNeed);
		list.add(cost);
		return list;
	}

	/**
	 * 根据提供的宝石id 计算出其1级宝石需要多少个
	 * @return
	 */
	public static int calcLv1GemNum(int targetGemId) {
		Integer gemLevel = GemItemManager.getGemLevel(targetGemId);
		if (1 == gemLevel) {
			return 1;
		}
		int preGemId = GemItemManager.getPreGemId(targetGemId);
		SEquipCombin combineCfg = ConfigManager.getInstance().getConf(SEquipCombin.class).get(preGemId);
		// Multiplies each lower recipe's material count down to level one: two steps needing 3
		// each give 9.
		return combineCfg.equipnum * calcLv1GemNum(preGemId);
	}

	/**
	 * 获取酒符逐级的下一级id列表
	 */
	public static List<Integer> getWineRuneIdList(int upItemId) {
		List<Integer> list = new ArrayList<Integer>();
		// Same capped walk as getCombineGemIdList over wineRuneCombin, following each id to the
		// one it is combined from.
		for (int i = 0; i < wineRuneCombin.size(); i++) {
			Integer downItemId = wineRuneCombin.get(upItemId);// 先获得下一级的id

			if (downItemId == null) {
				break;
			}
			list.add(downItemId);
			upItemId = downItemId;
		}
		return list;
	}

}

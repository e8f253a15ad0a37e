/*
 * Maps a held score to exchange points through the SShenbingExchange config ranges. It also offers
 * the exchange service at one shop NPC, but only while a configured time window is open.
 * addDynamicServices relies on isSuitableTime for the window check, and nothing is cached, so
 * config and time values are read fresh on each call.
 */
package ares.logic.item.godequip;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.game.SShenbingExchange;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 元神传装之知元积分兑换
 * @class ares.logic.item.godequip.GodEquipExchangeManager
 */
public class GodEquipExchangeManager {

	public static Logger logger = Logger.getLogger(GodEquipExchangeManager.class);
	/** 元神传装之知元积分兑换，商店NPCID */
	public static final int NPCID_GODEQUIPSHOP = 11009;

	/**
	 * 根据持有知元的值，获取知元积分
	 * 
	 * @param score 拥有知元的点数
	 * @return 知元积分
	 */
	public static int getExchangePoints(int score) {
		int exchangePoints = 0;

		// -------------------------------------
		// 找出满足此次增加的 exchangePoints
		// -------------------------------------
		Map<Integer, SShenbingExchange> config = ConfigManager.getInstance().getConf(SShenbingExchange.class);

		for (SShenbingExchange entry : config.values()) {
			int minPoint = entry.getMinPoint();
			int maxPoint = entry.getMaxPoint();
			// Both bounds are inclusive, and the first matching entry in the map's iteration order
			// wins. For example, a range of 100 to 199 paying 5 gives 5 for a score of 150 or 199.
			if (score >= minPoint && score <= maxPoint) {
				exchangePoints = entry.getFengshenPoints();
				break;
			}
		}
		if (exchangePoints == 0) {
			logger.error("超出SShenbingExchange配置上限：" + score);
		}
		return exchangePoints;
	}

	/**
	 * 需要给Npc加入的动态服务
	 * 
	 * @param npcKey
	 * @param npcId
	 * @param result
	 */
	public static void addDynamicServices(long npcKey, int npcId, ArrayList<Integer> result) {

		Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
		// 非法请求
		if (npc == null) {
			return;
		}

		// 只处理某些NPC
		if (npcId != NPCID_GODEQUIPSHOP) {
			return;
		}

		// 加入 兑换功能
		if (!isSuitableTime()){
			return;
		}
		result.add(4355);
	}
	
	public static boolean isSuitableTime(){
		String startTime = EnumerManager.getStringValue("SHENBING_EXCHANGE_START");
		String endTime = EnumerManager.getStringValue("SHENBING_EXCHANGE_END");
		if(!TimeUtils.isRunning(startTime,endTime)){
			return false;
		}
		
		return true;
	}
}

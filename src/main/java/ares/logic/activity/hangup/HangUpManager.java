/*
 * Holds idle-battle configs keyed by scene id and picks a battle for a scene by weighted chance.
 * init must run before getHangUpBattleId; until then the map is empty and every lookup returns
 * null. init fills a new map and then assigns it in one step instead of filling the live one.
 * sendHangUpStatus pushes the on/off byte to a role's client.
 */
package ares.logic.activity.hangup;

import ares.logic.game.Guajibattle;
import ares.logic.game.SGuajibattleConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 挂机战斗管理器
 */
public class HangUpManager {


	private static Map<Integer , SGuajibattleConfig> battleConfigs = new HashMap<Integer, SGuajibattleConfig>();

	private static final HangUpManager instance = new HangUpManager();
	
	public static HangUpManager getInstance()
	{
		return instance;
	}
	
	
	public void init()
	{		
		Map<Integer, SGuajibattleConfig> configs = new HashMap<Integer, SGuajibattleConfig>();
		for (SGuajibattleConfig config : ConfigManager.getInstance().getConf(SGuajibattleConfig.class).values()) {
			// Configs that share a scene id overwrite each other, so the last one read wins.
			configs.put(config.sceneid, config);
		}
		
		battleConfigs = configs;
	}
	
	public static Map<Integer , SGuajibattleConfig> getMapInfo(){
		return  HangUpManager.battleConfigs ;
	}

	/**
	 * 根据地图编号按概率随机获取挂机战斗
	 */
	public static Guajibattle getHangUpBattleId(int sceneId) {

		SGuajibattleConfig battleConfig = battleConfigs.get(sceneId);

		if (null == battleConfig) {
			return null;
		}
		
		List<Integer> battleInfos = new LinkedList<>();

		for (Guajibattle battleIds : battleConfig.getGuajibattlelist()) {

			battleInfos.add(battleIds.getBattleprobability());
		}

		// Probabilities are added in list order, so the returned index maps straight back into
		// getGuajibattlelist. An index outside the list is treated as no pick and returns null.
		int index = Misc.getProbability(battleInfos);

		if (index >= 0 && index < battleInfos.size()) {

			return 	battleConfig.getGuajibattlelist().get(index);
		} else {
			return null;
		}

	}

	/**
	 * 发送角色挂机状态
	 * @param roleId
	 * @param isHangUpStatus
	 */
	public static void sendHangUpStatus(long roleId,byte isHangUpStatus) {
		
		CommonUtil.sendProtocol(roleId, new SSendHangUpStatus(isHangUpStatus));
	}

}

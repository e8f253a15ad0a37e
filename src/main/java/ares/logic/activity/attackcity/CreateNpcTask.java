/*
 * Spawns one wave of siege NPCs and is run repeatedly by the schedule that
 * AttackCityManager.startAct sets up. Each run checks that the activity record exists and the
 * current time is inside its window. Then, for each library in the monster-attack config, it draws
 * the configured number of NPCs by weight from the depot table AttackCityManager.init built. Each
 * NPC's lifetime is capped so it cannot outlive the activity.
 */
package ares.logic.activity.attackcity;

import ares.log.Module;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.SMonsterAttackConfig;
import ares.logic.npc.SMonsterAttackNpc;
import ares.logic.npc.libraryandnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.TreeMap;

import xbean.AttackCityInfo;

/**
 *
 * 定时生成npc任务
 */
public class CreateNpcTask extends TimerTask {

	private final int confId;
	private final  int activityId;

	public CreateNpcTask(int confId, int activityId) {
		super();
		this.confId = confId;
		this.activityId = activityId;
	}


	@Override
	public void run() {
		//检查活动数据是否存在以及是否在活动时间内
		AttackCityInfo aInfo = AttackCityManager.getAttactCityInfo(activityId, true);
		// A missing record means endAct already ran. The run logs and spawns nothing.
		if(aInfo == null) {
			Module.logger.error("攻城活动时间已过,activityId:"+activityId);
			return;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		if(now < aInfo.getStarttime() || now > aInfo.getEndtime()) {
			Module.logger.error("攻城活动时间已过,activityId:"+activityId);
			return;
		}
		final TreeMap<Integer, SMonsterAttackNpc> npcConfig = ConfigManager.getInstance().getConf(SMonsterAttackNpc.class);
		SMonsterAttackConfig conf = ConfigManager.getInstance().getConf(SMonsterAttackConfig.class).get(confId);
		for(libraryandnum libraryandnum : conf.getLibraryrelevant()) {
			// Libraries with no depot, or an empty one, are skipped.
			Map<Integer, Integer> depotMap = AttackCityManager.getNpcDepots().get(libraryandnum.getLibrary());
			if(CommonUtil.isEmpty(depotMap)) {
				continue;
			}
			// The id and weight lists are parallel, so the index Misc.getProbability returns from
			// the weights picks the matching NPC id.
			List<Integer> npcIdList = new LinkedList<Integer>();
			List<Integer> npcWeightList = new LinkedList<Integer>();
			for(Map.Entry<Integer, Integer> entry : depotMap.entrySet()) {
				int id = entry.getKey();
				int weight = entry.getValue();
				// Entries with a non-positive id or weight are logged and left out of both lists,
				// which keeps the lists aligned.
				if(id <= 0 || weight <= 0) {
					Module.logger.error("配置了小于1的id或权重,confId:"+confId+ "+ id:" + id + "+ weight:" + weight);
					continue;
				}
				npcIdList.add(id);
				npcWeightList.add(weight);
			}
			
			for(int i =0;i < libraryandnum.getLibrarynum(); i++) {
				int index = Misc.getProbability(npcWeightList);
				int npcId = npcIdList.get(index);
				long npckey = SceneNpcManager.getInstance().getNextId();
				Map<Integer, String> otherParas = new HashMap<Integer, String>();
				// Parameter 1 carries the NPC's teammax and parameter 3 the activity id.
				otherParas.put(1, String.valueOf(npcConfig.get(npcId).getTeammax()));
				otherParas.put(3, String.valueOf(activityId));
				
				// 存活时间不超过活动剩余时间
				long npcLiveTime = npcConfig.get(npcId).getAlivetime() * 60000L;
				if(npcLiveTime > aInfo.getEndtime() - now) {
					// Example: alivetime 30 gives 1,800,000 ms. With 10 minutes left (600,000 ms),
					// the lifetime becomes 600,000.
					npcLiveTime = aInfo.getEndtime() - now;
				}
				SceneNpcManager.createNpcByMapWhileCommit(npckey, npcId, null, conf.getMapid(), npcLiveTime, true, otherParas);
			}
		}

		
	}

}

/*
 * Holds the static state for siege activities. init groups NPC configs into depots (depot id → NPC
 * id → weight), which CreateNpcTask reads. startAct writes the per-activity AttackCityInfo record
 * and schedules the repeating NPC spawn. endAct cancels that schedule through the stored handle
 * and deletes the record. startAct always calls endAct first when an old record exists, so each
 * activity id has at most one live schedule.
 */
package ares.logic.activity.attackcity;

import ares.log.Module;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SMonsterAttackConfig;
import ares.logic.npc.SMonsterAttackNpc;
import ares.logic.util.XdbUtil;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.AttackCityInfo;
import xbean.Pod;

import xdb.Executor;

import xtable.Attackcityinfo;

/**
 * 攻城活动
 *
 */

public class AttackCityManager {
	
	/**
	 * Keyed by depot id, with each value mapping NPC id to spawn weight. The field is replaced
	 * whole by init and never changed in place.
	 */
	private static Map<Integer, Map<Integer, Integer>> npcDepots = new TreeMap<Integer, Map<Integer, Integer>>();
	
	public static Map<Integer, Map<Integer,Integer>> getNpcDepots() {
		return npcDepots;
	}
	
	public static void init() {
		// Example: NPCs 10 and 11 in library 3 with weights 5 and 1 give {3: {10: 5, 11: 1}}.
		TreeMap<Integer, SMonsterAttackNpc> config = ConfigManager.getInstance().getConf(SMonsterAttackNpc.class);
		
		int depotId = 0;
		int npcId = 0;
		int npcWeight = 0;
		
		Map<Integer, Map<Integer,Integer>> npcDepotsTmp = new TreeMap<Integer, Map<Integer,Integer>>();
		
		for(Map.Entry<Integer, SMonsterAttackNpc> entry : config.entrySet()) {
			npcId = entry.getKey();
			depotId = entry.getValue().getNpcLibrary();
			npcWeight = entry.getValue().getTypeWeight();
			
			Map<Integer, Integer> npcTmp = npcDepotsTmp.get(depotId);
			if(npcTmp == null) {
				npcTmp = new TreeMap<Integer, Integer>();
				npcDepotsTmp.put(depotId, npcTmp);
			}
			npcTmp.put(npcId, npcWeight);
		}
		
		// Builds into a temporary map and swaps the reference only at the end, so readers never
		// see a half-built depot table.
		npcDepots = npcDepotsTmp;
	}
	
	/**
	 * readOnly uses select, which reads without taking the record for update. Otherwise get is
	 * used, for callers that will modify or remove it.
	 */
	public static AttackCityInfo getAttactCityInfo(int id, boolean readOnly) {
		
		if(readOnly) {
			return Attackcityinfo.select(id);
		}
		return Attackcityinfo.get(id);
	}
	
	public static void startAct(int id, long startTime, long endTime, int confId) {
		AttackCityInfo Info = getAttactCityInfo(id, false);
		if(Info != null) {
			Module.logger.debug("攻城初始化时发现过去的数据未清除,id:"+id);
			// A leftover record would otherwise keep its old spawn timer running alongside the new
			// one.
			endAct(id);
		}
		
		Info = Pod.newAttackCityInfo();
		Info.setStarttime(startTime);
		Info.setEndtime(endTime);
		Attackcityinfo.insert(id, Info);
		
		SMonsterAttackConfig conf = ConfigManager.getInstance().getConf(SMonsterAttackConfig.class).get(confId);

		CreateNpcTask task = new CreateNpcTask(confId, id);
		// The first delay and the period are both refreshtime minutes. task.run() below spawns the
		// first wave immediately instead of waiting one period.
		ScheduledFuture<?> future = Executor.getInstance().scheduleAtFixedRate(task, conf.getRefreshtime(), conf.getRefreshtime(), TimeUnit.MINUTES);

		// The future is kept through XdbUtil so the record holds only a handle, which endAct later
		// cancels.
		Info.setTimefuture(XdbUtil.addScheduleTask(future));
		
		task.run();
		
	}
	
	public static void endAct(int id) {
		AttackCityInfo Info = getAttactCityInfo(id, false);
		if(Info == null) {
			return;
		}
		
		XdbUtil.cancelScheduleTask(Info.getTimefuture());
		
		Attackcityinfo.remove(id);
	}
	
	//活动id-id%1000/100就是不同等级的攻城活动,通过该方法可以参与该活动的角色id
		public static int getPlayActiveRoleIdByActId(int activityId){
			
			// Example: 12345 % 1000 = 345, and 345 / 100 = 3, so it returns 284. For 1050, 50 /
			// 100 = 0, so it returns 266.
			int id=(activityId%1000)/100;

			switch (id) {
			case 0:
				return 266;
			default:
				return 284;
			}
		}

}

/*
 * Holds one NPC's placement inside an instance zone, its initial status and a table that maps
 * trigger conditions to the status the NPC changes to. The table is filled from "condition=status"
 * strings or from single save ids. getSaveNpcChange looks up the status for a given SaveCondition.
 * processService copies the NPC's configured services into the owning InstanceZoneConfig's
 * npcServiceConfigs.
 */
package ares.logic.instancezone.conf;

import ares.logic.fuben.SFubennpcservice;
import ares.logic.instancezone.Module;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SNpcServiceConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Npc配置
 */
public class NpcConfig {
	public final int npcBaseId;
	public final int instZoneId;
	public int initStatus = 2;

	public final Map<TriggerCondition, Integer> statusChangedMap = new HashMap<TriggerCondition, Integer>();
	public int mapId = 0;
	public int posx = 0;
	public int posy = 0;
	public int posz = 0;

	public NpcConfig(int npcBaseId, int instZoneId) {
		this.npcBaseId = npcBaseId;
		this.instZoneId = instZoneId;
	}

	/**
	 * 存档对应NPC状态变化
	 */
	public void addStatusChange(List<String> changeStrs) {
		if (null != changeStrs) {
			for (String changeStr : changeStrs) {
				String[] strs = changeStr.split("=");
				
				statusChangedMap.put(new TriggerCondition(strs[0]), Integer.valueOf(strs[1]));
			}
		}
	}

	/**
	 * 单存档关联
	 */
	public void addStatusChange(int saveId, boolean show) {
		// Shown maps to status 1 and hidden to status 2, keyed by a condition built from the
		// single save id.
		statusChangedMap.put(new TriggerCondition(saveId), show ? 1 : 2);
	}

	/**
	 * 初始状态
	 */
	public void setInitStatus(int state) {
		this.initStatus = state;
	}

	/**
	 * 获取Npc的改变状态
	 */
	public Integer getSaveNpcChange(SaveCondition saveCondition) {
		// Returns the status of a matching entry, the last one in HashMap order, or null when none
		// match. The error is logged only when matches disagree on the status, since equal values
		// collapse in the set.
		Set<Integer> changes = new HashSet<Integer>();

		Integer status = null;
		for (Map.Entry<TriggerCondition, Integer> entry : statusChangedMap.entrySet()) {
			if (saveCondition.trigger(entry.getKey())) {
				status = entry.getValue();
				changes.add(entry.getValue());
			}
		}

		if (changes.size() > 1) {
			Module.logger.error("在SaveCondition为 ："+saveCondition+"时，NPC："+npcBaseId+"可能有多种状态变化");
		}
		return status;
	}
	
	/**
	 * 整理NPC服务功能
	 */
	public void processService(InstanceZoneConfig instZoneCfg) {
		SNpcServiceConfig npcServiceCfg = ConfigManager.getInstance().getConf(SNpcServiceConfig.class).get(npcBaseId);

		Map<Integer, SFubennpcservice> sFubenNpcServices = ConfigManager.getInstance().getConf(SFubennpcservice.class);
		// Unknown service ids are skipped; a service with an id that is already registered
		// replaces the earlier entry, so NPCs sharing a service register it once.
		for (int npcServiceId : npcServiceCfg.services) {
			SFubennpcservice sFubenNpcService = sFubenNpcServices.get(npcServiceId);
			if (null == sFubenNpcService) {
				continue ;
			}

			NpcServiceConfig serviecCfg = new NpcServiceConfig(sFubenNpcService);
			instZoneCfg.npcServiceConfigs.put(serviecCfg.serviceId, serviecCfg);
		}
	}
	
	/**
	 * 设置NPC地图位置
	 */
	public void setMapPos(String mapId, String posx, String posy, String posz) {
		// Empty arguments keep the previous values; coordinates are scaled by 1000, e.g. "3.25"
		// becomes 3250.
		if (CommonUtil.isNotEmpty(mapId)) {
			this.mapId = Integer.valueOf(mapId);	
		}
		
		if (CommonUtil.isNotEmpty(posx)) {
			this.posx = Conv.toInt(Double.valueOf(posx) * 1000);
		}
		if (CommonUtil.isNotEmpty(posy)) {
			this.posy = Conv.toInt(Double.valueOf(posy) * 1000);
		}
		if (CommonUtil.isNotEmpty(posz)) {
			this.posz = Conv.toInt(Double.valueOf(posz) * 1000);
		}
	}
}

/*
 * Builds a save definition from one SFubenjindu row: teleport target, award ids, activation and
 * completion condition groups, and show/hide changes for NPCs of its zone. The constructor reads
 * the zone config from Module, so zone configs must be loaded first. canActive and canComplete
 * test player save beans against any-of-all condition groups. processDefaultSubSave adds a single
 * sub-save when subSaveConfigs is still empty.
 */
package ares.logic.instancezone.conf;

import ares.logic.fuben.SFubenjindu;
import ares.logic.instancezone.Module;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.InstanceSave;

public class InstanceSaveConfig {
	public final SFubenjindu sFubenJindu;
	public final int saveId;
	public final String name;
	public final int instZoneId;
	public final int refTaskId;
	public final int rongyu;
	public final int mapId;
	/**
	 * Coordinates are stored as thousandths; -1 in all four position fields means no teleport
	 * target was configured.
	 */
	public final int posx;
	public final int posy;
	public final int posz;
	public final boolean canSync;
	
	public final int maxScore;
	public final int scoreAwardId;
	public final int scoreAwardId2;
	public final int scoreAwardId3;
	public final int inTimeAwardId;
	public final int outTimeAwardId;
	public final int activeCG;
	
	/**
	 * Keyed by sub-save id; the constructor adds nothing here, and processDefaultSubSave adds an
	 * entry only while the map is empty.
	 */
	public final Map<Integer, SubSaveConfig> subSaveConfigs = new HashMap<Integer, SubSaveConfig>();
	/// 激活需要的大关Id, 满足其中一组条件即可激活
	public final List<List<Integer>> activeReqSaves = new LinkedList<List<Integer>>();
	/// 完成条件, 需要完成的小关id
	public final List<List<Integer>> completeReqSubSaves = new LinkedList<List<Integer>>();
	/// ROLL一次奖励
	public final int rollAwardId;
	
	// 需要战斗的boss
	public final int bossId;

	public InstanceSaveConfig(SFubenjindu sFubenJindu) {
		this.sFubenJindu = sFubenJindu;
		this.saveId = sFubenJindu.id;
		this.name = sFubenJindu.name;
		this.instZoneId = sFubenJindu.id / 100;
		this.refTaskId = sFubenJindu.renwuid;
		this.rongyu = sFubenJindu.rongyu;
		// gotoposition is read as map,x,y,z, so "1001,12.5,0,3.25" gives mapId 1001 and positions
		// 12500, 0 and 3250; a string with fewer than four parts throws.
		if (CommonUtil.isNotEmpty(sFubenJindu.gotoposition)) {
			String[] strs = sFubenJindu.gotoposition.split(",");
			mapId  = Integer.valueOf(strs[0]);
			posx = Conv.toInt(Double.valueOf(strs[1])*1000d);
			posy = Conv.toInt(Double.valueOf(strs[2])*1000d);
			posz = Conv.toInt(Double.valueOf(strs[3])*1000d);
		} else {
			mapId = -1;
			posx  = -1;
			posy  = -1;
			posz  = -1;
		}
		
		canSync = sFubenJindu.getIsstep() == 1;
		this.maxScore = sFubenJindu.maxpoint;
		this.scoreAwardId = sFubenJindu.awardid;
		this.scoreAwardId2 = sFubenJindu.awardid2;
		this.scoreAwardId3 = sFubenJindu.awardid3;
		this.inTimeAwardId = sFubenJindu.inTimeAwardId;
		this.outTimeAwardId = sFubenJindu.outTimeAwardId;
		this.rollAwardId  = sFubenJindu.RollAwardId;
		// 大关卡默认激活条件是: 上一个大关卡通关
		{
			// Save 20103 has index 3 and requires 20102. An index of 0 adds no group, so canActive
			// always returns false for that save.
			int saveIdIndex = (saveId % 100);
			if (saveIdIndex > 0) {
				List<Integer> activeReqList = new LinkedList<Integer>();
				activeReqList.add(saveId - 1);
				activeReqSaves.add(activeReqList);
			}
		}
		// 副本必须打败的boss
		bossId = sFubenJindu.getBossJindu();
		
		// 完成条件配置格式为: 20103;20101;...
		if(null != sFubenJindu.endif) {
			// Each non-empty entry is one alternative group. Values go through Double, so
			// "2010301.0" also parses.
			for(String activeReqs : sFubenJindu.endif) {
				if(CommonUtil.isEmpty(activeReqs)) {
					continue;
				}
				String[] activeStrs = activeReqs.split(";");
				List<Integer> reqSaves = new LinkedList<Integer>();
				for(String reqSaveStr : activeStrs) {
					reqSaves.add(Double.valueOf(reqSaveStr).intValue());
				}
				completeReqSubSaves.add(reqSaves);
			}
		}

		activeCG = sFubenJindu.activeCG;

		// shownpcs
		if(null != sFubenJindu.shownpcs) {
			String[] npcIds = sFubenJindu.shownpcs.split(";");
			for(String npcIdStr : npcIds) {
				// Throws if the owning zone was not registered before this save is built.
				InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
				if(instZoneCfg == null){
					throw new NullPointerException("npc副本不存在，副本Id = " + instZoneId);
				}
				Integer npcid = Integer.valueOf(npcIdStr);
				NpcConfig npcCfg = instZoneCfg.npcConfigs.get(npcid);
				// An NPC missing from the zone's map gets a fresh NpcConfig whose services are
				// processed against the zone before the change is recorded.
				if(null == npcCfg) {
					npcCfg = new NpcConfig(npcid, instZoneId);
					npcCfg.processService(instZoneCfg);
				}
				// Records true for this save; the hidenpcs loop below records false.
				npcCfg.addStatusChange(saveId, true);
			}
		}
		
		// hidenpcs
		if(null != sFubenJindu.hidenpcs) {
			String[] npcIds = sFubenJindu.hidenpcs.split(";");
			for(String npcIdStr : npcIds) {
				InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
				if(null == instZoneCfg){
					throw new NullPointerException("npc副本不存在，副本Id = " + instZoneId);
				}
				Integer npcid = Integer.valueOf(npcIdStr);
				NpcConfig npcCfg = instZoneCfg.npcConfigs.get(npcid);
				if(null == npcCfg) {
					npcCfg = new NpcConfig(npcid, instZoneId);
					npcCfg.processService(instZoneCfg);
				}
				npcCfg.addStatusChange(saveId, false);
			}
		}	
	}
	
	/**
	 * 是否满足任一激活条件
	 * @param instSaveBeans
	 */
	public boolean canActive(Map<Integer, InstanceSave> instSaveBeans) {
		// Keys are save ids. A group passes only if every save in it has a bean with status 3, and
		// the first passing group returns true.
		if(null == instSaveBeans || instSaveBeans.isEmpty()) {
			return false;
		}
		for(List<Integer> activeCondition : activeReqSaves) {
			if(activeCondition.isEmpty()) {
				continue;
			}
			boolean allTrue = true;
			for(Integer reqSave : activeCondition) {
				InstanceSave instSaveBean = instSaveBeans.get(reqSave);
				if(null == instSaveBean){
					allTrue = false;
					break;
				}
				// 状态不等于3,则单组条件未满足
				if(3 != instSaveBean.getStatus()) {
					allTrue = false;
					break;
				}
			}
			if(allTrue) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 是否满足任一完成条件
	 * @param instSaveBean
	 */
	public boolean canComplete(InstanceSave instSaveBean) {
		// Each sub-save check is delegated to Module.isSubSaveCompleted. Empty groups never count
		// as met, so having no groups at all returns false.
		if(null == instSaveBean) {
			return false;
		}
		for(List<Integer> completeCondition : completeReqSubSaves) {
			if(completeCondition.isEmpty()) {
				continue;
			}
			boolean allTrue = true;
			for(Integer reqSubSaveId : completeCondition) {
				if(!Module.isSubSaveCompleted(instSaveBean, this, reqSubSaveId)) {
					allTrue = false;
					break;
				}
			}
			if(allTrue) {
				return true;
			}
		}
		return false;
	}
	
	// 生成默认小关卡
	public void processDefaultSubSave() {
		// Any existing sub-save stops it, so repeated calls add nothing.
		if(!subSaveConfigs.isEmpty()) {
			return;
		}
		
		
       	// The first term is a multiple of 100, so the generated id always ends in 01.
       	int subSaveId = saveId * 100 + 1;
    	SubSaveConfig subSaveCfg = new SubSaveConfig(subSaveId);
    	subSaveConfigs.put(subSaveId, subSaveCfg);
    	// Clearing drops the groups parsed from endif, so completing the default sub-save (2010301
    	// for save 20103) alone completes the save.
    	completeReqSubSaves.clear();
		List<Integer> subSaveList = new LinkedList<Integer>();
		subSaveList.add(subSaveId);
		completeReqSubSaves.add(subSaveList);
	}
}

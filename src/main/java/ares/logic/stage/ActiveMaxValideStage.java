/*
 * Transaction step that finds the role's highest stage id below 100000 and unlocks the stages
 * configured to follow it. It does so only when that id equals the configured
 * OLD_MAX_STAGE_INSTANCEID value and the stage has at least one star. Each failed check returns
 * false.
 */
package ares.logic.stage;

import ares.logic.EnumerManager;

import java.util.List;
import java.util.Map;

import xbean.StageInfo;

import xdb.Procedure;

//激活一个角色等级最高而且逻辑不存在的关卡id
public class ActiveMaxValideStage extends Procedure {

	private long roleid;
	/**
	 * Keys at or above this value are left out of the maximum search.
	 */
	private final int MIN_TIMESTAGE_INSTANCEZONE_ID = 100000;//选出小于这个值的最大值
	
	public ActiveMaxValideStage(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		StageRole stageRole = StageRole.getStageRole(roleid);
		if(stageRole == null) return false;
		
		xbean.StageRole stage = stageRole.getStageRoleInfo();
		Map<Integer, StageInfo> stageMapInfo = stage.getStages();
		if(stageMapInfo.size() <= 0) return false;
		
		// Stays 0 when no key qualifies; for example, keys {5, 12, 100003} give 12.
		int maxStage = 0;
		for(Map.Entry<Integer, StageInfo> entry : stageMapInfo.entrySet()){
			if(entry.getKey() < MIN_TIMESTAGE_INSTANCEZONE_ID && entry.getKey() > maxStage){
				maxStage = entry.getKey();
			}
		}
		
		if(maxStage != EnumerManager.getIntegerValue("OLD_MAX_STAGE_INSTANCEID")) return false;
		
		// The stage must have at least one star before its follow-ups are unlocked.
		if(stageMapInfo.get(maxStage).getMaxstar() == 0) return false;
		
		StageConfig stagecfg = StageManager.getStageConfig(maxStage);
		if(stagecfg == null) return false;
		
		List<Integer> nextstages = stagecfg.getNextStages();
		if(nextstages == null || nextstages.isEmpty()) return false;
		
		for(int stageid : nextstages){
			//若后面的关卡已经激活，则不需要激活
			if(stageMapInfo.get(stageid) != null) continue;
			// Stages already in the role's map are skipped above, so only new records are
			// activated.
			stageRole.activeStage(stageid);
		}
		
		return true;
	}

}

/*
 * Clears fight information for every team matched in stage 1 of the current pre-cross activity. It
 * fails with a GM message when no activity config is current. Otherwise it takes that config's
 * battle plan and gathers both sides of each pairing in groups 1 and 2 of stage 1. It then clears
 * each team's fight records in its own blocking procedure. Nothing is reported to the GM on
 * success.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import xdb.Procedure;

/**
 * 
 * @Description 清除第一阶段所有对阵战队的战斗信息
 */
public class Cmd_clrprecross extends GMCommand {

	@Override
	boolean exec(String[] args) {
		
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if (null == curConfig) {
			sendToGM("不在活动时间内");
			return false;
		}
		
		final PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
		
		AbStageBattlePlanConfig firstStage = battlePlan.getStageBattleById(1);
		final List<Long> allTeamIds = new LinkedList<Long>();
		// 只针对第一阶段的所有组数据
		for (int group = 1; group <= 2; ++group) {
			Map<Long, Long> teamMaps = firstStage.getMatchTeamIdsMap(group);		
			allTeamIds.addAll(teamMaps.keySet());
			allTeamIds.addAll(teamMaps.values());
		}
		
		for (long teamId : allTeamIds) {
			final long teamId0 = teamId;
			try {
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						
						// Ids of zero or below make the procedure return false, leaving that team
						// untouched.
						if (teamId0 <= 0) {
							return false;
						}
						
						PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(teamId0, false);
						
						pCrossTeam.gmClearAllFightInfos();
						return true;
					}
				}.submit().get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	@Override
	String usage() {
		return "//clrprecross";
	}

}

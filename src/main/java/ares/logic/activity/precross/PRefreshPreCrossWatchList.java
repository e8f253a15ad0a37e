/*
 * Builds and sends one role the watch list of pre-cross matches. It first checks that the current
 * session lies between the before-group and final sessions. It then picks the stage to show from
 * the battle plan. For both groups, it turns each host/guest pairing into a PreCrossBattleStatus
 * holding leaders, byte scores and an in-progress flag, and sends them all in a single
 * SRefreshPreCrossWatchList.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.AbSessionConfig;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Map;

import xdb.Procedure;

/**
 * 刷新当前观战信息
 */
public class PRefreshPreCrossWatchList extends Procedure {
	
	private long roleId;
	
	public PRefreshPreCrossWatchList(long roleId){
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if( null == curConfig ) {// 未在在活动期间
			PreCrossRankManager.logger.error("PRefreshPreCrossWatchList: 不在活动时间内，roleId=" + roleId);
			return false;
		}
		AbSessionConfig curSession = curConfig.getCurSessionConfig();
		// The session index must fall in the inclusive range SESSION_BEFORE_GROUP_BATTLE to
		// SESSION_FINAL_BATTLE.
		if( curSession.getIndex() < PreCrossConfig.SESSION_BEFORE_GROUP_BATTLE || curSession.getIndex() > PreCrossConfig.SESSION_FINAL_BATTLE ) {// 非此4个阶段不返回
			PreCrossRankManager.logger.error("PRefreshPreCrossWatchList: 当前阶段没有观战相关信息，roleId=" + roleId + 
													                                ", curSession=" + curSession.getName());
			return false;
		}
		
		// 刷新对战信息
		int preCrossConfId = curConfig.getId();
		PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById( preCrossConfId );
		AbStageBattlePlanConfig curStage = battlePlan.getCurStageBattle();
		// With no current stage, stage 1 is shown.
		if( null == curStage ) {
			curStage = battlePlan.getStageBattleById( 1 );
		} else if( curStage.isStageAllBattleEnd() ) {
			if( 5 == curStage.getStageId() ) {
				// 当前已经是决赛结束了，无需刷新数据
				return false;
			} else {
				curStage = battlePlan.getStageBattleById( curStage.getStageId() + 1 );
			}
		}
		
		int stageId = curStage.getStageId();
		SRefreshPreCrossWatchList send = new SRefreshPreCrossWatchList();
		for( int group = 1; group <= 2; group++ ) {
			Map<Long, Long> groupMatchInfos = curStage.getMatchTeamIdsMap(group);
			for( Map.Entry<Long, Long> entry : groupMatchInfos.entrySet() ) {
				long hostTeamId = entry.getKey();
				long guestTeamId = entry.getValue();
				// A non-positive id on either side marks a bye, which is left out of the list.
				if( hostTeamId <= 0 || guestTeamId <= 0 ) {// 淘汰赛轮空
					continue;
				}
				
				PreCrossBattleStatus battleStatus = new PreCrossBattleStatus();
				battleStatus.leftteamid = hostTeamId;
				battleStatus.rightteamid = guestTeamId;
				
				PreCrossTeam leftTeam = PreCrossTeam.getPreCrossTeam(hostTeamId, true);
				PreCrossTeam rightTeam = PreCrossTeam.getPreCrossTeam(guestTeamId, true);
				battleStatus.leftleaderid = leftTeam.getPrepareLeaderId(stageId);
				int leftScore = leftTeam.getBattleStageScore( stageId );
				int rightScore = rightTeam.getBattleStageScore( stageId );
				battleStatus.rightleaderid = rightTeam.getPrepareLeaderId(stageId);
				// Scores are narrowed to bytes by Conv.toByte for the protocol fields.
				battleStatus.leftscore = Conv.toByte( leftScore );
				battleStatus.rightscore = Conv.toByte( rightScore );
				// Status 2 is set only for a match in progress; other matches keep the field's
				// default value.
				if( leftTeam.isStageBattleDoing( stageId ) ) {
					battleStatus.battlestatus = Conv.toByte(2);
				}
				send.watchlist.add(battleStatus);
			}
		}

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}

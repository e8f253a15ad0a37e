/*
 * Sends this server's stage-4 candidate teams to the cross game server for the cross PvP activity
 * linked to a pre-cross config. It needs a linked CrossPvpConfig and a battle plan, and it waits
 * until every stage-4 battle has ended. It then builds one SCSendCandidatesInfo carrying the zone
 * id, the config id, and each candidate's team id with its total power. That message is sent once
 * through CrossManager.
 */
package ares.logic.activity.precross;

import ares.logic.LangueVersion;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.cross.CrossManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.main.ConfigManager;

import cross.rsp.pvp.SCSendCandidatesInfo;
import cross.rsp.pvp.TeamInfo;

import java.util.List;

import xdb.Procedure;

public class PSendCandidates2CrossServer extends Procedure {
	
	private int preCrossConfigId;
	
	public PSendCandidates2CrossServer(int preCrossConfigId) {
		this.preCrossConfigId = preCrossConfigId;
	}
	
	@Override
	protected boolean process() throws Exception {
		CrossPvpConfig crossPvpConf = CrossPvpManager.getConfigByRelatedPreCrossId( this.preCrossConfigId );
		if( null == crossPvpConf ) return false;
		
		PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(this.preCrossConfigId);
		if(battlePlanConf == null) return false;
		
		// Stage 4 is read here; until all its battles end, false is returned and nothing is sent.
		AbStageBattlePlanConfig groupStage = battlePlanConf.getStageBattleById( 4 );

		// 八强赛是否全部结束
		if ( ! groupStage.isStageAllBattleEnd() ) {
			return false;
		}
		
		// Which teams are sent is decided by the language-version object, not by this class.
		List<Long> crossPvpCandidates = LangueVersion.getLangueVersion().getCrossPvpCandidates( this.preCrossConfigId );
		SCSendCandidatesInfo send = new SCSendCandidatesInfo();
		send.serverid = ConfigManager.getGsZoneId();
		send.precrossconfid = this.preCrossConfigId;
		for(long teamId : crossPvpCandidates) {
			PreCrossTeam team = PreCrossTeam.getPreCrossTeam(teamId, true);
			TeamInfo teamInfo = new TeamInfo();
			teamInfo.teamid = teamId;
			// totalscore carries total member power, the same value that getKnockOutResult uses to
			// break ties.
			teamInfo.totalscore = PreCrossRankManager.getTeamTotalPower( team.getMemberIdList());
			send.teams.add(teamInfo);
			PreCrossManager.logger.info("开始发送本服的八强战队到Cross_GS：" + team.getTeamName());
		}
		
		CrossManager.sendToCrossGs(send);
		
		return true;
	}

}

/*
 * Pushes the role's pagoda state to the client. After the level and team gates it first tops up
 * challenges earned over time, then sends the current count together with every cleared layer.
 */
package ares.logic.activity.pagoda;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

//挑战信息下发

public class PSendChallengeInfo extends Procedure {

	private final long roleId;
	
	public PSendChallengeInfo(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		//检测功能开启
		int roleLevel = Properties.selectLevel(roleId);
		int openLevel = ActivityOpenLimitUtil.getOpenLevelById(282);
		if (roleLevel < openLevel) {
			Message.sendMsgNotify(roleId, 163477, null);
			return false;
		}
		
		//检测组队
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (team != null) {
			Message.sendMsgNotify(roleId, 163480, null);
			return false;
		}
		
		PagodaRole pagodaRole = PagodaRole.getPagodaRole(roleId, false);
		// Must run before reading the count, or the client sees a value that ignores time-based
		// regeneration.
		pagodaRole.addChallengeNumByTime();
		SChallengeInfo challengeInfo = new SChallengeInfo();
		challengeInfo.challengenum = pagodaRole.getChallengeNum();
		// The layers come from a HashSet, so their order in the list follows the set's iteration
		// order.
		challengeInfo.layerstatus.addAll(pagodaRole.getAllAdoptLayer());
		CommonUtil.sendProtocol(roleId, challengeInfo);
		return true;
	}

}

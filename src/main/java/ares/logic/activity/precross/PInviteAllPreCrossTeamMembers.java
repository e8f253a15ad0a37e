/*
 * Lets a role that belongs to a pre-cross team invite all its teammates into its ordinary team in
 * one step. The caller needs a positive pre-cross team id, and if it is already in an ordinary
 * team it must be that team's leader. Otherwise message 162044 is sent while rolling back.
 */
package ares.logic.activity.precross;

import ares.logic.msg.Message;
import ares.logic.team.PInviteJoinTeam;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PInviteAllPreCrossTeamMembers extends Procedure {
	
	private long roleId;
	
	public PInviteAllPreCrossTeamMembers(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		
		PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
		long pCrossTeamId = pCrossRole.getTeamId();
		if(pCrossTeamId<=0) {
			PreCrossManager.logger.error("PInviteAllPreCrossTeamMembers: 无固定队玩家不能发起一键组队。 roleId=" + roleId);
			return false;
		}
		
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(null != team && !team.isTeamLeader(roleId)) {
			Message.psendMsgNotifyWhileRollback(roleId, 162044, null);
			return false;
		}
		
		PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(pCrossTeamId, true);
		if(null == pCrossTeam) {
			PreCrossManager.logger.error("PInviteAllPreCrossTeamMembers: 固定队不存在。 roleId=" + roleId + ", teamId=" + pCrossTeamId);
			return false;
		}
		for (long memId : pCrossTeam.getMemberIdList()) {
			// The caller itself and teammates already in any team are skipped. Each other teammate
			// gets a PInviteJoinTeam run after commit.
			if(roleId == memId || TeamManager.isInTeam(memId)) {
				continue;
			}
			pexecuteWhileCommit(new PInviteJoinTeam(roleId, memId, 0));
		}
		
		return true;
	}

}

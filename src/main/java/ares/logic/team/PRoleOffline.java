/*
 * When a role goes offline, it is marked offline in its team if it is still a member. After
 * commit, its fast-team wait info is cleared. A role with no team returns early and skips both
 * steps.
 */
package ares.logic.team;

import xdb.Procedure;

import xtable.Roleid2teamid;

public class PRoleOffline extends Procedure{
	
	private long roleId;

	public PRoleOffline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() {
		Long teamId = Roleid2teamid.select(roleId);
		if (teamId == null) {
			return true;
		}
		Team team = new Team(teamId, false);
		if (team.isInTeam(roleId)) {
			team.roleOffline(roleId);
			if (TeamManager.logger.isDebugEnabled()) {
				TeamManager.logger.debug("队员  roleid=" + roleId + " 下线。");
			}
		}
		Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(roleId, true, 0));
		return true;
	}

}

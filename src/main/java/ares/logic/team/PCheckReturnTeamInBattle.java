/*
 * Moves a non-leader member back to normal team state. This only happens when the leader carries
 * state 506004 or 506005 and the member's state is 3. A role with no team id, or no longer in its
 * team, is skipped. Before writing, the team is reopened with the false flag and both the leader
 * and member role locks are taken, then the member state is set to 2. The procedure returns true
 * on every path.
 */
package ares.logic.team;

import ares.logic.buff.Module;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;

/**
 *         检测是否存在队伍信息，存在并且自己是队员并且处于回归状态，更换回队伍
 */

public class PCheckReturnTeamInBattle extends Procedure {
	private long memberRoleId;

	public PCheckReturnTeamInBattle(long memberRoleId) {
		this.memberRoleId = memberRoleId;
	}

	@Override
	protected boolean process() throws Exception {

		// 根据roleid查其之前是否存在队伍ID
		Long teamId = Roleid2teamid.select(memberRoleId);
		if (teamId == null) {
			return true;
		}
		Team team = new Team(teamId.longValue(), true);
		// 检测是否已经脱离队伍中
		if (!team.isInTeam(memberRoleId)) {
			return true;
		}
		// 自己不是队长和回归状态中,并且存在回归BUFF，状态改为正常
		if (!team.isTeamLeader(memberRoleId) && checkTeamInReturnState(team)
				&& team.getTeamMemberState(memberRoleId) == 3) {
			team = new Team(teamId.longValue(), false);//修改队伍信息，所以重新加锁
			List<Long> roleids = new ArrayList<Long>();
			long leaderRoleId = team.getTeamInfo().getTeamleaderid();
			roleids.add(leaderRoleId);
			roleids.add(memberRoleId);
			// The leader and the member are locked together before the member's state is written.
			this.lock(Locks.ROLELOCK, roleids);
			team.setTeamMemberStateWithSP(memberRoleId, 2);
		}
		return true;
	}

	/**
	 * 是否在回归状态中
	 */
	private boolean checkTeamInReturnState(Team team) {
		// Only the leader's states are checked, not the member's.
		if (Module.existState(team.getTeamInfo()
				.getTeamleaderid(), 506004)
				|| Module.existState(team.getTeamInfo()
						.getTeamleaderid(), 506005)) {
			return true;
		}
		return false;
	}
}

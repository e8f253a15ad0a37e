/*
 * Collects the ids of members in the given role's team who could join a new faction; the caller
 * reads them through getMemberlist after the procedure runs. It skips members in state 4, members
 * already mapped to a faction, and members whose leave-faction record fails the join check. A role
 * with no team makes process return false with an empty list.
 */
package ares.logic.faction.createfaction;

import ares.logic.faction.LeaveFactionsManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.List;

import xbean.TeamMember;

import xdb.Procedure;

import xtable.Roleid2faction;

public class PCheckMembers extends Procedure {
	private final long roleId;
	private List<Long> memberlist = new ArrayList<Long>();

	public PCheckMembers(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (null == team) {
			return false;
		}
		for (TeamMember member : team.getTeamInfo().getMembers()) {
			if (member.getState() == 4) { // 队员已经离开了
				continue;
			}
			long memberId = member.getRoleid();
			Long factionId = Roleid2faction.select(memberId);
			if (factionId != null) { // 队员已经在帮派里了
				continue;
			}
			if (!LeaveFactionsManager.getLeaveFactions(memberId, true)
					.checkJoinFaction(-1, false)) {
				continue;
			}
			this.memberlist.add(memberId);
		}
		return true;
	}

	public List<Long> getMemberlist() {
		return memberlist;
	}
}

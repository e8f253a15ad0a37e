/*
 * Collects the teammates of a role who could be brought into a faction. process walks the role's
 * team and skips members in state 4. It keeps members who have no faction, share the role's camp
 * and pass LeaveFactionsManager's join check. Callers read the result through getMemberlist after
 * the procedure runs; if the role has no team, process returns false and the list stays empty.
 */
package ares.logic.faction;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.List;

import xbean.TeamMember;

import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2faction;

/**
 * 检查队伍中可加入帮派的成员
 * 
 *
 */
public class PCheckMembers extends Procedure {
	private final long roleId;
	/**
	 * Filled only by process, so it holds results for a single run.
	 */
	private List<Long> memberlist = new ArrayList<Long>();
	
	public PCheckMembers(final long roleId) {
		this.roleId = roleId;
	}

	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(null == team)
			return false;
		
		int campId = Properties.selectCamptype(roleId);
		for(TeamMember member : team.getTeamInfo().getMembers())
		{
			if (member.getState() == 4)
				continue;
			long memberId = member.getRoleid();
			Long factionId = Roleid2faction.select(memberId);
			// A missing Roleid2faction row means the member belongs to no faction.
			if(factionId == null && campId == Properties.selectCamptype(memberId).intValue())
			{
				if(LeaveFactionsManager.getLeaveFactions(memberId, true).checkJoinFaction(-1L, false))
					memberlist.add(memberId);
			}
		}
		return true;
	}
	
	public List<Long> getMemberlist() {
		return memberlist;
	}
}

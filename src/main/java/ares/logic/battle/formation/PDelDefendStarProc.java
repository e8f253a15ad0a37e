/*
 * Transaction that removes the defend star from a role's formation and returns it to the bag. When
 * the role is the leader of a team using that formation, the team's formation is reapplied with
 * its current id and level so the removed effects drop out.
 */
package ares.logic.battle.formation;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

/**
 * @brief 卸下阵型遁星
 * 
 */
public class PDelDefendStarProc extends Procedure{
	private long roleid;//角色id
	private int formid;//阵型id
	
	public PDelDefendStarProc(long roleid,int formid){
		super();
		this.roleid=roleid;
		this.formid=formid;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleid);
		boolean result = FormationRole.getFormationRole(this.roleid, false).unloadDefendStar(formid);
		if (team != null && result && team.isTeamLeader(this.roleid)
				&& formid == team.getFormId()) {
			team.changeFormationWithSP(team.getFormId(),team.getFormLevel(), true);
		}
		return result;

	}
	
}

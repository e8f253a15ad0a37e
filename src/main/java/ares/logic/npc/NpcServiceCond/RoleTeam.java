/*
 * Gates on team membership depending on whether the role has state 506006, with args1 choosing the
 * mode and args2 giving a minimum normal-member count.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.compensation.CompensationCondition;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

public class RoleTeam implements Condition {

	@Override
	public boolean CheckCond(long roleid, CompensationCondition condition) {
		return CheckCond(roleid, condition.getArgs()[0],condition.getArgs()[1]);
	}

	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		BuffAgent agent=new BuffRoleImpl(roleid, true);
		// With the state: no team fails, args1=0 fails, and args1=1 with args2=3 and two normal
		// members fails. Without the state, only args1=1 fails.
		if(agent.existState(506006)){
			Team team=TeamManager.selectTeamByRoleId(roleid);
			if(team==null){
				return false;
			}
			if(args1==0){
				return false;
			}
			if(args1==1&&team.getNormalMemberIds().size()<args2){
				return false;
			}
		}else if (args1==1) {
			return false;
		}
		return true;
	}

}

/*
 * Runs before a role moves. Only goto type 516019 triggers the work: it ends the role's battle
 * watching, sets team member state 2, and removes buff 506020 if present. Other types do nothing,
 * and every path returns true.
 */
package ares.logic.map;

import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PPreGotoProcess extends Procedure {
	private final long roleId;
	private final int gotoType;
	
	PPreGotoProcess(long roleId, int gotoType) {
		this.roleId = roleId;
		this.gotoType = gotoType;
	}
	@Override
	protected boolean process() throws Exception {
		if (gotoType == 516019){ 
		    new PEndWatchBattle(roleId).call();
			Team team =TeamManager.getTeamByRoleId(roleId);
			if ( team != null){
				// A leader's members are updated in separate procedures. Each one looks the team
				// up again and checks membership, since the team may have changed by the time it
				// runs.
				if(team.isTeamLeader(roleId)) {
					for(long memberId : team.getNormalMemberIds()) {
						final long memberRid = memberId;
						CommonUtil.executeProcedure(new Procedure(){
							@Override
							protected boolean process() throws Exception {
								final Team team = TeamManager.getTeamByRoleId(roleId);
								if(team != null && team.getAllMemberIds().contains(memberRid))
									team.setTeamMemberStateWithSP(memberRid, 2);
								return true;
							}});
					}
				} else if (team.isNormalMember(roleId)) {
					team.setTeamMemberStateWithSP(roleId, 2);
				}
			} 
			BuffAgent agent =new BuffRoleImpl(roleId);
			if ( agent.existBuff(506020) ){
					agent.removeCBuff(506020);
			}
		}
		return true;
	}

}

/*
 * Handles a role's request to withdraw a divorce. When the role initiates it and the pending
 * divorce type is 1, the agreement-divorce application is withdrawn at once. Otherwise
 * tryLockSpouse must succeed, and cancelDivorce then runs with the role's team.
 */
package ares.logic.friends.marry;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

//玩家取消离婚
public class PCancelDivorce extends Procedure{
	private final long roleId;
	private final boolean initiative;
	
	public PCancelDivorce(long roleId, boolean initiative){
		this.roleId = roleId;
		this.initiative = initiative;
	}
	
	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		MarryRole marryRole = MarryRole.getMarryRole(roleId, true);
		//主动取消离婚类型为1的离婚申请
		if(initiative && marryRole.getxMarrayInfo().getDivorcetype() == 1){
			marryRole.applyCancelAgreementDivorce();
			return true;
		}

		// A failed spouse lock ends the procedure with false, and cancelDivorce is never reached.
		if(!marryRole.tryLockSpouse()){
			return false;
		}
		
		return MarryRole.getMarryRole(roleId, false).cancelDivorce(team);
	}
}

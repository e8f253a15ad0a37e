/*
 * Restarts the wedding after tryLockSpouse succeeds, passing the role's team, the marry type
 * already stored in its info, and true to startMarry.
 */
package ares.logic.friends.marry;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

//重新开始婚礼
public class PRestartMarry extends Procedure{
	private final long roleId;
	
	public PRestartMarry(long roleId){
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if(!MarryRole.getMarryRole(roleId, true).tryLockSpouse()){
			return false;
		}
		
		MarryRole marryRole = MarryRole.getMarryRole(roleId, false);
		return marryRole.startMarry(team, marryRole.getxMarrayInfo().getMarrytype(), true);
	}
}

/*
 * Transaction that starts a wedding for the role's team. It first asks the read-only role view to
 * lock the spouse and fails when that returns false. It then calls startMarry on the writable view
 * with the given marriage type.
 */
package ares.logic.friends.marry;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PAgreeMarry extends Procedure {

	private final long roleId;
	
	private final int marryType;
	
	public PAgreeMarry(long roleId, int marryType) {
		this.roleId = roleId;
		this.marryType = marryType;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		
		if(!MarryRole.getMarryRole(roleId, true).tryLockSpouse()){
			return false;
		}
		return MarryRole.getMarryRole(roleId, false).startMarry(team, marryType, false);
	}

}

/*
 * Pushes the role's basic member info to its teammates, and returns false when the role has no
 * team.
 */
package ares.logic.item.anony;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PSendTeamMemberInfoWhileMyUpdate  extends Procedure {

	private final long roleId;

	public PSendTeamMemberInfoWhileMyUpdate(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (null == team) {
			return false;
		}
		team.updateTeamMemberBasic2Others(roleId);
	return true;
	}

}

/*
 * Transaction for a divorce application. It locks the spouse through the read-only view, then uses
 * the writable view: type 1 runs an agreed divorce with the role's team, type 2 forces it, and any
 * other type fails.
 */
package ares.logic.friends.marry;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PApplyDivorce extends Procedure {

	private final long roleId;

	private final int divorceType;

	public PApplyDivorce(long roleId, int divorceType) {
		this.roleId = roleId;
		this.divorceType = divorceType;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (!MarryRole.getMarryRole(roleId, true).tryLockSpouse()) {
			return false;
		}
		MarryRole marryRole = MarryRole.getMarryRole(roleId, false);
		if (1 == divorceType) {
			return marryRole.agreementDivorce(team);
		} else if (2 == divorceType) {
			return marryRole.forceDivorce();
		}
		return false;
	}

}

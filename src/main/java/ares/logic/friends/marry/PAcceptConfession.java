/*
 * Transaction for accepting a confession. It first validates the engagement team through
 * checkEngageTeam, then takes role locks for every team member. It then hands the ring type and
 * both vows from the request to the writable MarryRole.
 */
package ares.logic.friends.marry;

import ares.logic.friends.CAcceptConfession;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PAcceptConfession extends Procedure {

	private final long roleId;

	private final CAcceptConfession p;

	public PAcceptConfession(long roleId, CAcceptConfession p) {
		this.roleId = roleId;
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (!MarryRole.checkEngageTeam(roleId, team, false)) {
			return false;
		}
		// Locks are taken only after the team check, before the writable role is fetched, so all
		// members' records are held together.
		lock(Lockeys.get(Locks.ROLELOCK, team.getAllMemberIds()));
		return MarryRole.getMarryRole(roleId, false).acceptConfession(p.ringtype, p.vow1, p.vow2);
	}

}

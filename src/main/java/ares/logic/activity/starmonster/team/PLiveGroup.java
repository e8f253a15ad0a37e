/*
 * Removes a team's listing from whichever group Fumoteam2group maps it to, and returns false
 * without changes when the team is not listed.
 */
package ares.logic.activity.starmonster.team;

import xdb.Procedure;

import xtable.Fumoteam2group;

public class PLiveGroup extends Procedure {

	private long teamid;
	public PLiveGroup(long teamid) {
		this.teamid = teamid;
	}
	
	@Override
	protected boolean process() throws Exception {
		Integer group = Fumoteam2group.get(teamid);
		if (group == null) {
			return false;
		}
		
		FuMoTeamGroup.getFuMoTeamGroup(group, false).remove(teamid);
		return true;
	}
}

/*
 * Completes the five ghost seal task for the GM's team inside one procedure. The procedure
 * requires a team and a stored seal record for that team id. It then dispatches a
 * FiveGhostFinishEvent for every team member and destroys the seal.
 */
package ares.logic.gm;

import ares.logic.activity.fiveghost.FiveGhostSeal;
import ares.logic.event.FiveGhostFinishEvent;
import ares.logic.event.Poster;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xbean.FiveGhostSealBean;

import xdb.Procedure;

import xtable.Fiveghostseal;

public class Cmd_submitfiveghosttask extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long roleId = getGmroleid();
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.getTeamByRoleId(roleId);
				if (team == null) {
					// Without a team, or without a record below, the procedure returns false,
					// changes nothing and sends no message.
					return false;
				}
				// This table read only checks that a record exists; the seal wrapper that gets
				// destroyed is fetched separately.
				FiveGhostSealBean bean = Fiveghostseal.get(team.getTeamId());
				if (bean == null) {
					return false;
				}
				FiveGhostSeal seal = FiveGhostSeal.getFiveGhostSeal(team.getTeamId(), false);
				for (long memberId : team.getAllMemberIds()) {
					Poster.getPoster().dispatchEvent(new FiveGhostFinishEvent(memberId));
				}
				// The seal is destroyed only after events have been posted for all members.
				seal.destroy(true);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "submitfiveghosttask";
	}

}

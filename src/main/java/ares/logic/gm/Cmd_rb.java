/*
 * GM command that starts a battle from a battle config id for the GM's role, with an optional roll
 * number stored in the battle data.
 */
package ares.logic.gm;

import ares.logic.battle.PNewBattle;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

public class Cmd_rb extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			return false;
		}
		int battleConfId = Integer.valueOf(args[0]);
		Team team = TeamManager.selectTeamByRoleId(getGmroleid());
		// A normal team member is refused with a message, though the method still returns true; a
		// GM outside a team, or not a normal member, may start the battle.
		if (null != team && team.isNormalMember(getGmroleid())) {
			sendToGM("你是正常队员，不能start battle，由队长start。");
			return true;
		}
		int rollnum = 0;
		// rollnum stays 0 unless exactly two arguments are given.
		if (args.length == 2) {
			rollnum = Integer.valueOf(args[1]);
		}
		PNewBattle battle = new PNewBattle(getGmroleid(), battleConfId);
		// The roll number is stored before submit so the battle is created with it.
		battle.putBattleData(18, rollnum); 
		battle.submit();
		return true;
	}

	@Override
	String usage() {
		return "//rb battleid rollnum";
	}
}

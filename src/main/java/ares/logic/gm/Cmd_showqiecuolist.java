/*
 * Asks the scene to show the sparring list for the GM's role, but only if the GM is allowed to act
 * for their team.
 */
package ares.logic.gm;

import ares.logic.GsClient;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.battle.GShowQiecuoList;

public class Cmd_showqiecuolist extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long roleid = this.getGmroleid();
		Team team = TeamManager.selectTeamByRoleId(roleid);
		// A role with no team always passes. In a team, only the leader or an absent member
		// passes, and anyone else gets a notification and a false return.
		if (team != null) {
			if (!team.isTeamLeader(roleid) && !team.isAbsentMember(roleid)) {
				Message.psendMsgNotify(roleid, 161125, null);
				return false;
			}
		}
		
		// The request goes to the scene side as a message and is not handled here.
		GsClient.sendToScene(new GShowQiecuoList(roleid));
		return true;
	}

	@Override
	String usage() {
		
		return "//showqiecuolist";
		
	}
	
}

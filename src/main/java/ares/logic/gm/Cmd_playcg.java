/*
 * GM command that plays a cutscene by id. With one argument it goes to the GM alone; with any
 * second argument, whose value is ignored, the GM must be in a team and not absent, and the other
 * normal members are shown it too.
 */
package ares.logic.gm;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CGPlayUtil;

import java.util.HashSet;
import java.util.Set;

public class Cmd_playcg extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}
		int cgid = Integer.parseInt(args[0]);

		if (args.length == 1) {
			CGPlayUtil.sendStartCGProtocal(getGmroleid(), cgid);
		} else {
			Team team = TeamManager.selectTeamByRoleId(getGmroleid());
			if (null == team || team.isAbsentMember(getGmroleid())) {
				sendToGM("该GM指令两个参数时必须组队且非暂离");
				return false;
			}

			// The ids are copied into a new set so that removing the GM leaves the team's own
			// collection unchanged; the GM is passed separately as the first argument.
			Set<Long> showRoles = new HashSet<Long>(team.getNormalMemberIds());
			showRoles.remove(getGmroleid());
			CGPlayUtil.sendStartCGProtocal(getGmroleid(), cgid, showRoles);
		}

		return true;
	}

	@Override
	String usage() {
		return "//playcg cgid [test]";
	}
}

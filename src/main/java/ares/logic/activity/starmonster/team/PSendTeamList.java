/*
 * Sends the team-list protocol held by the group for the given config to everyone in the role's
 * team when the role is its leader, and otherwise only to the role itself. It runs as one xdb
 * Procedure and changes no data of its own.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.npc.SWantedCircularGroupConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PSendTeamList extends Procedure {
	private long roleid;
	private SWantedCircularGroupConfig conf;

	public PSendTeamList(long roleid, SWantedCircularGroupConfig conf) {
		this.roleid = roleid;
		this.conf = conf;
	}

	@Override
	protected boolean process() throws Exception {
		// Unlike PSetMsg, this passes true as the second argument when it looks up the group.
		FuMoTeamGroup fuMoTeamGroup = FuMoTeamGroup.getFuMoTeamGroup(conf.id, true);
		Team team = TeamManager.selectTeamByRoleId(roleid);
		// A role in a team who is not its leader is served the same way as a role with no team:
		// only that role receives the list.
		if (team != null && team.isTeamLeader(roleid)) {
			CommonUtil.sendProtocol(team.getAllMemberIds(), fuMoTeamGroup.getProtocol());
		} else {
			CommonUtil.sendProtocol(roleid, fuMoTeamGroup.getProtocol());
		}

		return true;
	}

}

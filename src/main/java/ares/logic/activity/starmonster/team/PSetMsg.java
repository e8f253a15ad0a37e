/*
 * Lets a team leader put the team into a configured group with a message, and moves the team out
 * of any group it was listed under before. It returns false when the role has no team, is not the
 * leader, or the group id has no config, and true after the team is added.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.main.ConfigManager;
import ares.logic.npc.SWantedCircularGroupConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.Arrays;

import xdb.Procedure;

import xtable.Fumoteam2group;
import xtable.Locks;

public class PSetMsg extends Procedure {
	private long roleid;
	private int gorup;
	private String msg;

	public PSetMsg(long roleId, int group, String msg) {
		this.roleid = roleId;
		this.gorup = group;
		this.msg = msg;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleid);
		if (team != null && team.isTeamLeader(roleid)) {
			// The group id must be a key of the SWantedCircularGroupConfig table, or the call
			// stops here with false.
			SWantedCircularGroupConfig conf = ConfigManager.getInstance().getConf(SWantedCircularGroupConfig.class).get(gorup);
			if (conf == null) {
				return false;
			}
			Integer oldGroup = Fumoteam2group.get(team.teamId);
			// oldGroup is unboxed for the comparison, so re-sending the same group skips removal
			// and only calls add again with the new message.
			if (oldGroup != null && oldGroup != gorup) {
				// Both group ids are locked together before the team is removed from the old group
				// and added to the new one.
				lock(Locks.FUMOTEAMGROUPS, Arrays.asList(gorup, oldGroup));
				FuMoTeamGroup.getFuMoTeamGroup(oldGroup.intValue(), false).remove(team.teamId);
			}
			FuMoTeamGroup.getFuMoTeamGroup(gorup, false).add(team, msg);
			return true;
		}
		return false;
	}
}

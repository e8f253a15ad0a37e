/*
 * Processes an application to a listed team. It checks the requested group against config,
 * confirms the team is still listed and still exists, then depending on the team's auto-agree flag
 * either adds the applicant at once or sends the leader a join request. When the team is no longer
 * listed or found, the applicant gets notice 162744 and a refreshed list for the requested group.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SWantedCircularGroupConfig;
import ares.logic.team.PAcceptToTeam;
import ares.logic.team.PRequestJoinTeam;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Fumoteam2group;

public class PApplyInTeam extends Procedure {

	private long roleid;
	private long teamid;
	private int group;
	
	public PApplyInTeam(long roleid, long teamid, int group) {
		this.roleid = roleid;
		this.teamid = teamid;
		this.group = group;
	}
	
	@Override
	protected boolean process() throws Exception {
		// The client's group only chooses the config for a refreshed list; an unknown group ends
		// the procedure with false.
		SWantedCircularGroupConfig conf = ConfigManager.getInstance().getConf(SWantedCircularGroupConfig.class).get(this.group);
		if (conf == null) {
			return false;
		}
		
		// This local group shadows the field and comes from the index, so the team's real group is
		// used even if the client sent another.
		Integer group = Fumoteam2group.select(teamid);
		if (group == null) {
			// 抛出提示
			Message.sendMsgNotify(roleid, 162744, null);
			return new PSendTeamList(roleid, conf).call();
			
		}
		
		Team team = TeamManager.getTeamByTeamID(teamid);
		if (team == null) {
			// 抛出提示
			Message.sendMsgNotify(roleid, 162744, null);
			return new PSendTeamList(roleid, conf).call();
		}
		
		// Opened writable; if the group's record is missing, this inserts an empty one.
		FuMoTeamGroup teamGroup = FuMoTeamGroup.getFuMoTeamGroup(group, false);
		
		boolean autoAgree = teamGroup.isAutoAgree(teamid);
		long teamLeaderId = team.getTeamLeaderId();
		if (autoAgree) { // 是否自动接收
			// The inner procedure runs inside this one, and its result becomes this procedure's
			// result.
			return new PAcceptToTeam(teamLeaderId, roleid, 1, false).call();
		}
		else { // 申请
			return new PRequestJoinTeam(roleid, teamLeaderId).call();
		}
	}

}

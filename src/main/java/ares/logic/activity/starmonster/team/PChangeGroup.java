/*
 * Moves the sender to the requested group: it clears any fast-team wait entry, sends that group's
 * team list, and, if the sender is in a team, relists the team under the new group. No leader
 * check is made, so any member triggers the relisting. A team already in the target group is left
 * as is, and one moving from another group keeps its message.
 */
package ares.logic.activity.starmonster.team;

import ares.logic.msg.Message;
import ares.logic.npc.SWantedCircularGroupConfig;
import ares.logic.team.PClearFastTeamWaitInfo;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xbean.FuMoTeamInfo;
import xbean.TeamWaiterInfo;

import xdb.Procedure;

import xtable.Fumoteam2group;
import xtable.Locks;
import xtable.Teamwaiterinfodb;

public class PChangeGroup extends Procedure {

	private long roleid;
	private SWantedCircularGroupConfig conf;
	public PChangeGroup(long roleid, SWantedCircularGroupConfig conf) {
		this.roleid = roleid;
		this.conf = conf;
	}
	
	@Override
	protected boolean process() throws Exception {
		TeamWaiterInfo state = Teamwaiterinfodb.select(roleid);
		if (state != null) {
			// A pending fast-team wait entry is cleared before the group view changes.
			CommonUtil.executeProcedure(new PClearFastTeamWaitInfo(roleid, true, 0));
		}
		
		CommonUtil.executeProcedure(new PSendTeamList(roleid, conf));
		
		Team team = TeamManager.getTeamByRoleId(roleid);
		if (team != null) {
			Integer oldGroup = Fumoteam2group.get(team.getTeamId());
			// Already listed in the target group: nothing to move, and the list has already been
			// sent.
			if (oldGroup != null && oldGroup == conf.id) {
				return true;
			}
			
			FuMoTeamInfo old = null;
			if (oldGroup != null) {
				// Both group records are locked together before one is changed and the other
				// written.
				lock(Locks.FUMOTEAMGROUPS, Arrays.asList(conf.id, oldGroup));
				old = FuMoTeamGroup.getFuMoTeamGroup(oldGroup, false).remove(team.getTeamId());
				Message.sendMsgNotify(roleid, 162749, null);
			}
			
			// A team not listed anywhere before is added with an empty message.
			FuMoTeamGroup.getFuMoTeamGroup(conf.id, false).add(team, old == null ? "" : old.getMsg());
		}
		return true;
	}

}

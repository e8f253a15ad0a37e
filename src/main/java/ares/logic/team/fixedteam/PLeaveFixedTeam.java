/*
 * Removes a role from its fixed team, acting for that role itself or for the fixed team's leader.
 * After these checks it locks every fixed-team member, plus the leaving role's team leader if
 * there is one, and then calls memberLeave. The scene then gets a status refresh for that team, if
 * any.
 */
package ares.logic.team.fixedteam;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PLeaveFixedTeam extends Procedure {
	/** 操作人 */
	private long currRoleid;
	/** 离开固定队的人 */
	private long roleid;

	public PLeaveFixedTeam(long currRoleid, long roleid) {
		super();
		this.currRoleid = currRoleid;
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleid);
		//退出的人没有固定队
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(roleid, true);
		if (!fixedTeamRole.isInFixedTeam()) {
			return false;
		}
		//只有本人或固定队队长可以操作
		FixedTeam fixedTeam = FixedTeam.getInstance(fixedTeamRole.getFixedTeamid(), false);
		if (currRoleid != roleid && currRoleid != fixedTeam.getFixedTeamLeader()) {
			return false;
		}
		
		List<Long> lockRoleids = new ArrayList<Long>();
		lockRoleids.addAll(fixedTeam.getAllRoleids());
		if (team != null) {
			lockRoleids.add(team.getTeamLeaderId());
		}
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, lockRoleids));
		fixedTeam.memberLeave(currRoleid, roleid);
		if (team != null) {
			FixedTeamManager.sendFixedTeamStatusToScene(team);
		}
		return true;
	}

}

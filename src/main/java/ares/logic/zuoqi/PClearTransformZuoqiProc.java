/*
 * Procedure that removes the transform mount tied to taskId from a role, passing true to
 * removeTransfrom. When the role is a normal member of a team, it does nothing and returns false.
 */
package ares.logic.zuoqi;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

/**
 * 
 * 清除变身坐骑
 * 
 * 
 */
public class PClearTransformZuoqiProc extends Procedure {
	private final long roleId;
	private final long taskId;

	public PClearTransformZuoqiProc(long roleId, long taskId, boolean notifyClient) {
		this.roleId = roleId;
		this.taskId = taskId;
	}

	protected boolean process() throws Exception {
		//队伍普通成员不处理
		Team team = TeamManager.getTeamByRoleId(roleId);
		// A role with no team, or a team member that is not a normal member, goes on to the
		// removal.
		if (null != team && team.isNormalMember(roleId))
			return false;
	    ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
		zuoqiColumn.removeTransfrom(taskId, true);
		return true;
	}
}

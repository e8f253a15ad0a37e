/*
 * Applies one enter or leave request as a procedure: it finds the role's team, locks every member
 * and applies the action to the team's seal record. An SFiveGhostRoleAction with the action type
 * goes back only to the requesting role, and only when the change succeeds.
 */
package ares.logic.activity.fiveghost;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Locks;

public class PFiveGhostRoleAction extends Procedure
{
	
	private final long roleId; 
	private final int pointIndex;
	private final byte actType;

	public PFiveGhostRoleAction(long roleId, int pointIndex,byte actType)
	{
		this.roleId = roleId;
		this.pointIndex = pointIndex;
		this.actType = actType;
	}

	@Override
	protected boolean process() throws Exception
	{
		Team team = TeamManager.getTeamByRoleId(roleId);
		if(team == null)
			return false;
		// All members are locked because a successful action can commit the task for each of them.
		lock(Locks.ROLELOCK, team.getAllMemberIds());
		FiveGhostSeal fiveGhostSeal = FiveGhostSeal.getFiveGhostSeal(team.getTeamId(), false);
		if(!fiveGhostSeal.roleAction(roleId, pointIndex, actType))
			return false;
		SFiveGhostRoleAction snd = new SFiveGhostRoleAction();
		snd.acttype = actType;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

}

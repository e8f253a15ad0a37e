/*
 * Dispatches a team change by its numeric reason. Reasons 1 and 5 run PAddWineBuff for the role,
 * reasons 2, 4 and 8 run PDelWineBuff with the team list, and any other reason does nothing.
 */
package ares.logic.friends.sworn;

import java.util.List;

import xdb.Procedure;

public class POnTeamChanged extends Procedure {
	public POnTeamChanged(int reason,long newRoleId,List<Long> teamMembers) {
		this.reason=reason;
		this.newRoleId=newRoleId;
		this.teamMembers=teamMembers;
	}
	
	private final int reason;
	private final long newRoleId;
	private final List<Long> teamMembers;

	@Override
	protected boolean process() throws Exception{
		// 根据队伍变动原因添加或删除酒buff
		switch(reason){
		case 1:
		case 5:
			new PAddWineBuff(newRoleId).call();
			break;
		case 2:
		case 4:
		case 8:
			new PDelWineBuff(newRoleId,teamMembers).call();
			break;
		default:
			break;
		}
		return true;
	}

}

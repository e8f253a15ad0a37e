/*
 * Starts the prologue for a role, but only when the role is not in a team. A team member gets
 * notice 170796 and the procedure returns false.
 */
package ares.logic.activity.magician.begin;

import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PJoinMagicianBegin extends Procedure {
	private final long roleId;

	public PJoinMagicianBegin(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			Message.sendMsgNotify(roleId, 170796, null);
			return false;
		}

		// A missing guide row or map config throws inside enter.
		MagicianBeginManager.getInstance().enter(roleId);

		return true;
	}
}

/*
 * Resolves the role's current display name, anonymous while the buff exists and otherwise the
 * stored name. It sends that name, together with the team's member ids, to the scene server on
 * commit.
 */
package ares.logic.item.anony;

import ares.logic.GsClient;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.role.GRoleChangeName;

import xdb.Procedure;

public class PSendRoleNameWhileUseAnony extends Procedure {

	private final long roleId;

	public PSendRoleNameWhileUseAnony(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		GRoleChangeName send = new GRoleChangeName();
		send.roleid = roleId;
		send.rolename = AnonyRole.getAnonyRole(roleId, false).getRoleName();
		// Without a team the member list is sent empty.
		if(team != null) {
			send.teammembers.addAll(team.getAllMemberIds());
		}
		GsClient.pSendWhileCommit(send);
		return true;
	}

}

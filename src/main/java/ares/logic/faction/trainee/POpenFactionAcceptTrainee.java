/*
 * Lets a role holding a member-admitting position reopen trainee acceptance by setting the faction
 * switch's change time to 0. That is the same value FactionTrainSwitch writes once a stop lapses.
 * Roles outside acceptAddMemberPositions get a rollback notice and a false result.
 */
package ares.logic.faction.trainee;

import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.msg.Message;

import xdb.Procedure;

public class POpenFactionAcceptTrainee extends Procedure {

	private final long roleId;

	public POpenFactionAcceptTrainee(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		PropRole role = PropRole.getPropRole(roleId, true);
		long factionKey = role.getFactionKey();
		if (-1 == factionKey)
			return false;
		Properties2Role properties2 = Properties2Role.getPropRole(
				roleId, true);
		if (!FactionOfficeManager.acceptAddMemberPositions.contains(properties2
				.getFactionPostion())) {
			Message.psendMsgNotifyWhileRollback(roleId, 161650, null);
			return false;
		}

		FactionTrainSwitch factionTrainSwitch = FactionTrainSwitch
				.getFactionTrainSwitch(factionKey, false);

		// Clearing takes effect at once, without waiting out APPRENTICE_CLOSE_TIME.
		factionTrainSwitch.setTrainChangeTime(0L);
		Message.psendMsgNotifyWhileCommit(roleId, 161647, null);
		return true;
	}

}

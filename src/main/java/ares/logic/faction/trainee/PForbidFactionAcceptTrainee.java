/*
 * Lets a role holding a member-admitting position stop trainee acceptance for its faction by
 * stamping the faction switch with the current time. The stop ends when FactionTrainSwitch later
 * sees that APPRENTICE_CLOSE_TIME hours have passed, or when POpenFactionAcceptTrainee clears it.
 */
package ares.logic.faction.trainee;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.msg.Message;

import xdb.Procedure;

public class PForbidFactionAcceptTrainee extends Procedure {

	private final long roleId;

	/*
	 * 停止收徒
	 */
	public PForbidFactionAcceptTrainee(long roleId) {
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
		// Roles outside acceptAddMemberPositions get a notice tied to rollback and a false result,
		// leaving the switch untouched.
		if (!FactionOfficeManager.acceptAddMemberPositions.contains(properties2
				.getFactionPostion())) {
			Message.psendMsgNotifyWhileRollback(roleId, 161650, null);
			return false;
		}
		FactionTrainSwitch factionTrainSwitch = FactionTrainSwitch
				.getFactionTrainSwitch(factionKey, false);

		factionTrainSwitch.setTrainChangeTime(WorldTime.getInstance()
				.getTimeInMillis());
		Message.psendMsgNotifyWhileCommit(
				roleId,
				161646,
				Message.getStringList(EnumerManager
						.getIntegerValue("APPRENTICE_CLOSE_TIME")));
		return true;
	}

}

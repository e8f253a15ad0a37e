/*
 * Procedure that loads the role's weekly task record writable and abandons taskId through
 * onAbandonFactionWeekTask. A false result from that call makes the procedure fail.
 */
package ares.logic.faction.weektask;

import xdb.Procedure;

public class PAbandonFactionWeekTask extends Procedure {
	private final long roleId;
	private int taskId;

	public PAbandonFactionWeekTask(long roleId, int taskId) {
		this.roleId = roleId;
		this.taskId = taskId;
	}

	@Override
	protected boolean process() throws Exception {
		FactionWeekTaskRole taskRole = FactionWeekTaskRole.getFactionWeekTaskRole(roleId, false);

		if (!taskRole.onAbandonFactionWeekTask(this.taskId)) {
			return false;
		}

		return true;
	}

}

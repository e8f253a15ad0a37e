/*
 * Battle end handler for ordinary patrol tasks that posts a PatrolBattleEndEvent carrying this
 * task id.
 */
package ares.logic.task;

import ares.logic.battle.BasicEndHandler;
import ares.logic.event.PatrolBattleEndEvent;
import ares.logic.event.Poster;

public class PatrolTaskBattleEndHandler extends BasicEndHandler {
	private final long roleId;
	private final int taskId;
	
	public PatrolTaskBattleEndHandler(long roleId, int taskId) {
		this.roleId = roleId;
		this.taskId = taskId;
	}
	
	@Override
	protected void notifyBattleEnd() {
		// One event goes out for every role id in the battle bean, not only for the role that
		// started the battle.
		for (long roleid : battleBean.getRoleids().keySet()) {
			Poster.getPoster().dispatchEvent(new PatrolBattleEndEvent(roleid, taskId, battleBean));
		}
	}

	long getRoleId() {
		return roleId;
	}

	int getTaskId() {
		return taskId;
	}

}

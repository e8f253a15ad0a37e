/*
 * Abandons a scenario task only while it is in progress. It first notifies the team task manager;
 * for task-chain tasks it then runs PClearOnAbandon and stops if that fails. It returns the task's
 * own abandon result.
 */
package ares.logic.task;

import ares.logic.task.taskchain.PClearOnAbandon;

public class PAbandonScenarioTask extends PAbandonTask {

	public PAbandonScenarioTask(long roleId, int taskId) {
		super(roleId, taskId);
	}
	
	@Override
	public boolean abandonProcess() {
		ScenarioTask task = ScenarioTask.getScenarioTaskInstance(roleId, taskId);
		if (null == task || !task.isProccessing()) {
			return false;
		}
		TeamTaskManager.getInstance().onAbandonTeamTask(roleId, taskId);
		if (TaskUtil.isTaskChainTask(taskId)) {
			if (!new PClearOnAbandon(roleId, taskId).call()) {
				return false;
			}
		}
		return task.abandon();
	}
	
}

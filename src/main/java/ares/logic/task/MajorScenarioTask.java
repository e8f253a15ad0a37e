/*
 * Scenario task stored in the Majorscenariotask table, keyed by role id. Readonly instances fall
 * back to a new data bean with status -1 that is not saved. Writable instances insert a new status
 * -1 bean when no row exists. abandon always refuses.
 */
package ares.logic.task;

import xbean.Pod;

import xtable.Majorscenariotask;

public class MajorScenarioTask extends ScenarioTask {

	public MajorScenarioTask(long roleId, boolean readonly) {
		super(roleId, readonly);
		if (readonly) {
			taskBean = Majorscenariotask.select(roleId);
			if (null == taskBean) {
				taskBean = Pod.newTaskData();
				taskBean.setStatus(-1);
			}
		} else {
			taskBean = Majorscenariotask.get(roleId);
			if (null == taskBean) {
				taskBean = Pod.newTask();
				taskBean.setStatus(-1);
				Majorscenariotask.insert(roleId, taskBean);
			}
		}
		conf = TaskManager.getInstance().getTaskConfig(getTaskId());
	}

	@Override
	public boolean abandon() {
		Module.logger.error("放弃任务失败，主线任务不能被放弃，任务id=" + getTaskId() + ", roleId=" + getRoleId());
		return false;
	}
}

/*
 * Treats a task-chain task as a branch-scenario task whose round comes from the role's chain, with
 * getRound returning the chain's done count.
 */
package ares.logic.task.taskchain;

import ares.logic.task.BranchScenarioTask;
import ares.logic.task.TaskInfo;

public class TaskChainTask extends BranchScenarioTask {
	
	public TaskChainTask(long roleId, xbean.Task taskBean) {
		super(roleId, taskBean);
	}

	@Override
	protected TaskInfo toProtocolData() {
		TaskInfo taskInfo = super.toProtocolData();
		// The done count starts at 0, so after two finished rounds the client sees round 3.
		taskInfo.round = getRound() + 1;
		return taskInfo;
	}

	@Override
	public int getRound() {
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, true).getTaskChain(getTaskId());
		return taskChain.getDoneNum();	// 开始于0
	}
	
	@Override
	public boolean abandon() {
		return super.abandon();
	}
	
}

/*
 * Team task whose protocol data also carries the current round from getRound.
 */
package ares.logic.task;

public class FiveGhostTask extends TeamTask {

	public FiveGhostTask(long roleId, xbean.Task taskBean) {
		super(roleId, taskBean);
	}

	@Override
	protected TaskInfo toProtocolData() {
		TaskInfo taskInfo = super.toProtocolData();
		taskInfo.round = this.getRound();
		return taskInfo;
	}	
}

/*
 * Escort task built on the branch scenario task. Its round is always 0 and the base reward check
 * always says no. Finishing the task line runs POnTaskOver with true and posts finished-count
 * event 36, while abandoning runs it with false before the base logic.
 */
package ares.logic.task.yabiao;

import ares.logic.WorldTime;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.task.BranchScenarioTask;
import ares.logic.task.TaskInfo;
import ares.logic.util.CommonUtil;

public class YaBiaoTask extends BranchScenarioTask {

	public YaBiaoTask(long roleId, xbean.Task taskBean) {
		super(roleId, taskBean);
	}

	@Override
	public int getRound() {
		return 0;
	}

	@Override
	protected boolean canGetReward() {
		return false;
	}
	
	@Override
	protected boolean onTaskLineCompleted(){
		CommonUtil.executeProcedure(new POnTaskOver(roleId, true));
		//完成运镖次数+1
		Poster.getPoster().dispatchEvent(new FinishedCountEvent(roleId, 36, 0));
		return super.onTaskLineCompleted();
	}
	
	
	@Override
	public boolean abandon(){
		CommonUtil.executeProcedure(new POnTaskOver(roleId, false));
		return super.abandon();
	}
	
	@Override
	protected TaskInfo toProtocolData() {
		TaskInfo protocolData = super.toProtocolData();
		// Remaining whole seconds, never below 0. A deadline 90,500 ms ahead gives 90, and a
		// passed deadline gives 0.
		protocolData.validtime = Math.max(0L, (getTaskBean().getDeadline() - WorldTime.getInstance().getTimeInMillis()) / 1000L);
		return protocolData;
	}

}

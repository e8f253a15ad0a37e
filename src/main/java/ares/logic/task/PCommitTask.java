/*
 * Base commit procedure. The final taskProcess asks commitProcess for a reward, fails when it is
 * null, and otherwise records a TaskCommitLog with that reward; the base commitProcess always
 * returns null, so subclasses must override it.
 */
package ares.logic.task;

/**
 * 提交任务基类
 */
public class PCommitTask extends PTaskProc{
	protected final long roleId;
	protected final int taskId;
	
	public PCommitTask(long roleid, int taskid) {
		super();
		this.roleId = roleid;
		this.taskId = taskid;
	}
	
	/**
	 * 提交任务提供的剩余流程
	 * 
	 * @return 任务奖励, 失败时为null
	 */
	protected TaskReward commitProcess() {
		return null;
	}
	
	@Override
	protected final boolean taskProcess() {
		TaskReward reward = this.commitProcess();
		if (null == reward) {
			return false;
		}
		// 需要记录的日志
		getLogs().addLog(new TaskCommitLog(roleId, taskId,reward));
		return true;
	}
	
	
}

/*
 * Template for accepting a task. The final taskProcess runs the subclass acceptProcess and records
 * a TaskAcceptLog only when it returns true; the base acceptProcess always fails.
 */
package ares.logic.task;

/**
 * 
 *玩家接取任务
 */
public class PAcceptTask extends PTaskProc {
	protected final int taskId;
	protected final long roleId;
	
	public PAcceptTask(final long roleid, final int taskid) {
		super();
		this.taskId = taskid;
		this.roleId = roleid;
	}
	
	/**
	 * 接任务提供的剩余流程
	 * 
	 * @return 是否接取成功
	 */
	protected boolean acceptProcess(){
		return false;
	}

	@Override
	protected final boolean taskProcess() {
		//当子类任务接受成功时
		if (!acceptProcess()) {
			return false;
		}
		//日志
		getLogs().addLog(
				new TaskAcceptLog(roleId, taskId));
		return true;
	}

	
}

/*
 * Commit step for two-person tasks. The final commitProcess delegates to mainCommitProcess; a
 * non-null reward triggers acceptCommitTask and is returned unchanged, and a null reward fails the
 * commit through PCommitTask.
 */
package ares.logic.task;

/**
 * 提交双人任务
 * 
 */
public class PCommitCoupleTask extends PCommitTask {
	
	protected final boolean isCapital;
	
	public PCommitCoupleTask(long roleid, int taskid, boolean isCapital) {
		super(roleid, taskid);
		this.isCapital = isCapital;
	}

	protected TaskReward mainCommitProcess() {
		return null;
	}
	
	@Override
	protected final TaskReward commitProcess() {
		TaskReward ret = mainCommitProcess();
		if (ret != null) {
			acceptCommitTask();//启动双人任务
		}
		
		return ret;
	}
	
	
	/**
	 * 接受一个双人任务
	 */
	private void acceptCommitTask() {
	}
}

/*
 * Team task built on the branch scenario task: the client sees a one-based round, status goes
 * straight into the task bean, and abandoning first resets the round to zero.
 */
package ares.logic.task;

/**
 * 组队任务实体类
 */
public class TeamTask extends BranchScenarioTask
{
	public TeamTask(long roleId,xbean.Task taskBean)
	{
		super(roleId,taskBean);
	}
	
	@Override
	protected boolean onTaskLineCompleted()
	{
		return super.onTaskLineCompleted();
	}
	
	@Override
	protected TaskInfo toProtocolData()
	{
		TaskInfo taskInfo = super.toProtocolData();
		taskInfo.round = this.getRound() + 1;
		return taskInfo;
	}
	
	@Override
    public void setTaskStatus(int status) {
        taskBean.setStatus(status);
    }
	
	@Override
	public boolean abandon()
	{
		setRound(0);
		return super.abandon();
	}
	
}

/*
 * Scenario task whose progress lives in an xbean.SpecialTask: round within a line, daily total,
 * big and small award counts, last task id and repeat count. Construction resets the daily
 * counters when the clear hour has passed since the last take, then loads the task config and
 * fails if it is absent. Accepting a task stamps times and tracks repeats, while abandoning sets
 * status -2 and notifies the client on commit.
 */
package ares.logic.task.specialtask;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.task.SRefreshTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.TaskInfo;
import ares.logic.task.TaskManager;
import ares.logic.task.TaskUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import xdb.Transaction;

/**
 * 系任务
 */
public class SpecialTask extends ScenarioTask
{
	protected xbean.SpecialTask specialTaskBean;
	
	public SpecialTask(long roleId, xbean.SpecialTask specialTaskBean)
	{
		super(roleId, specialTaskBean.isData());
		// The shared task fields come from the special task bean's common info rather than from a
		// separate record.
		this.taskBean = specialTaskBean.getCommoninfo();
		this.specialTaskBean = specialTaskBean;
		
		if (TimeUtils.canClearAtN(specialTaskBean.getTaketasktime(),
                EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
		{
	        this.onPassDay();
		}
		
		conf = TaskManager.getInstance().getTaskConfig(getTaskId());
		if(null == conf) 
		{
			// Fails construction outright, so no SpecialTask exists without a config.
			throw new NullPointerException("SpecialTask: TaskConf is NULL. taskId=" + getTaskId());
		}
		
	}
	
	@Override
	protected void initAcceptInfo(int taskId, Integer initValue, int difficulty, boolean isCaptian, long deadLine)
	{
		super.initAcceptInfo(taskId, initValue, difficulty, isCaptian, deadLine);

		long now = WorldTime.getInstance().getTimeInMillis();
		specialTaskBean.setTaketasktime(now);
		// Repeat tracking and the first-task time are updated only at the first step of a task
		// line.
		if(TaskUtil.isFirstStepInLine(TaskUtil.getTaskStep(taskId)))
		{
			if(0 == getSumNum())//这是当天第一次做系任务
			{
				specialTaskBean.setFirsttasktime(now);
			}
			
			if(taskId == specialTaskBean.getLasttaskid())
			{
				// Counts back-to-back starts of the same line, e.g. starting task 7 when the last
				// was 7 raises the count from 1 to 2; any other id resets it to 0.
				specialTaskBean.setSametimes(specialTaskBean.getSametimes() + 1);
			}
			else 
			{
				specialTaskBean.setSametimes(0);
			}
			specialTaskBean.setLasttaskid(taskId);
		}
	}
	
	/**
	 * 跨天了,任务被重置
	 */
	protected void onPassDay()
	{
		specialTaskBean.setSumnum(0);	//完成的总环数
		specialTaskBean.setRound(0);	// 完成一个系任务的环数
		
		specialTaskBean.setBigaward(0);
		specialTaskBean.setSmallaward(0);
		
		long now = WorldTime.getInstance().getTimeInMillis();
		specialTaskBean.setTaketasktime(now);
		specialTaskBean.setFirsttasktime(now);
	}
	
	@Override
	protected boolean onTaskLineCompleted()
	{
		return true;
	}
	
	/**
	 * 玩家今天的环数满了
	 */
	public boolean isDayTaskDone()
	{
		return getSumNum() >= EnumerManager.getIntegerValue("SPECIALQUEST_MAX_ROUND");
	}

	@Override
	public boolean abandon()
	{
		
        SRefreshTask send = new SRefreshTask();
        send.taskid = getTaskId();
        send.tasktype = 3;
        // Key 1 carries status -2, matching the status set on the bean below.
        send.taskdatas.put(1, Conv.toLong(-2));
		Transaction.tsendWhileCommit(roleId, send);

        taskBean.setStatus(-2);
        specialTaskBean.setLastgiveuptime(WorldTime.getInstance().getTimeInMillis());
        return super.abandon();
	}

	@Override
	protected TaskInfo toProtocolData()
	{
		TaskInfo taskInfo = super.toProtocolData();
		// The stored round is zero-based and the client gets it one-based, e.g. a stored 0 is sent
		// as 1.
		taskInfo.round = specialTaskBean.getRound() + 1;
		
		return taskInfo;
	}
	
	@Override
	protected boolean canGetReward()
	{
		return true;
	}

	@Override
	public int getRound()
	{
		return specialTaskBean.getRound();
	}

	@Override
	public void setRound(int round)
	{
		specialTaskBean.setRound(round);
	}

	public long getTakeTaskTime()
	{
		return specialTaskBean.getTaketasktime();
	}

	public int getSumNum()
	{
		return specialTaskBean.getSumnum();
	}

	public void setSumNum(int sumNum)
	{
		specialTaskBean.setSumnum(sumNum);
	}

	public int getBigAward()
	{
		return specialTaskBean.getBigaward();
	}

	public void setBigAward(int bigAward)
	{
		specialTaskBean.setBigaward(bigAward);
	}

	public int getSmallAward()
	{
		return specialTaskBean.getSmallaward();
	}

	public void setSmallAward(int smallAward)
	{
		specialTaskBean.setSmallaward(smallAward);
	}

	public int getLastTaskId()
	{
		return specialTaskBean.getLasttaskid();
	}
}

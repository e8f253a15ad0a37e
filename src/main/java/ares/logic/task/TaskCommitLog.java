/*
 * Records a task completion together with the reward it paid. write() first flattens the reward
 * items into a log string. It then fires the task-complete event on both event systems and finally
 * writes the done-task log with the money, special money, experience, item string and reward
 * result.
 */
package ares.logic.task;

import ares.log.LogUtil;
import ares.logic.event.Poster;
import ares.logic.newevent.Event;
import ares.logic.newevent.paras.TaskCompleteParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskCommitLog implements TaskLog
{

	private final long roleid;
	
	private final int taskid;
	
	
	private final TaskReward reward;
	
	public TaskCommitLog(long roleid, int taskid, TaskReward reward)
	{
		this.roleid = roleid;
		this.taskid = taskid;
		this.reward = reward;
	}
	
	
	/* (non-Javadoc)
	 * @see ares.logic.task.TaskLog#getRoleid()
	 */
	@Override
	public long getRoleid()
	{
		return roleid;
	}

	/* (non-Javadoc)
	 * @see ares.logic.task.TaskLog#getTaskid()
	 */
	@Override
	public int getTaskid()
	{
		return taskid;
	}

	/* (non-Javadoc)
	 * @see ares.logic.task.TaskLog#getType()
	 */
	@Override
	public TaskLogType getType()
	{
		return TaskLogType.COMMIT;
	}

	/* (non-Javadoc)
	 * @see ares.logic.task.TaskLog#write()
	 */
	@Override
	public void write()
	{
		Module.logger.debug("人物id=" + this.roleid + "完成了任务" + this.taskid);
		
		// Stays null when the reward has no items, so the log gets null rather than an empty
		// string.
		String itemstr = null;
		Map<Integer, Integer> items = reward.getRewardItems();
		
		if(null !=items && !items.isEmpty())
		{
			List<Integer> itemlist = new ArrayList<Integer>();
			
			// Each map entry becomes three numbers (key, value, then 0); for example, {101=2,
			// 205=1} yields 101,2,0,205,1,0 in the map's iteration order.
			for(Map.Entry<Integer, Integer> item : items.entrySet())
			{
				itemlist.add(item.getKey());
				itemlist.add(item.getValue());
				itemlist.add(0);
			}
			
			itemstr = LogUtil.convertIntToString(itemlist);
		}
		
	

		// The new event system is given the event to fire while committing, and the Poster
		// dispatcher also receives a TaskCompleteEvent, so both listener sets see the completion.
		Event.fireWhileCommit("TASK_COMPLETE", new TaskCompleteParam(roleid, taskid));
		Poster.getPoster().dispatchEvent(new TaskCompleteEvent(roleid, taskid));

		LogUtil.doDoneTaskLog(roleid, 
				taskid, 
				taskid, 
				reward.getRewardMoney(), 
				reward.getRewardSMoney(), 
				reward.getRewardExp(), 
				itemstr, 
				reward.getRewardResult());
	}

}

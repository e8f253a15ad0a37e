/*
 * Immutable record of a role accepting a task; write() emits a debug line when debug logging is
 * on, then writes the accept-task log.
 */
package ares.logic.task;

import ares.log.LogUtil;

public class TaskAcceptLog implements TaskLog
{

	private final long roleid;
	
	private final int taskid;
	
	public TaskAcceptLog(long roleid, int taskid)
	{
		this.roleid = roleid;
		this.taskid = taskid;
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
		return TaskLogType.ACCEPT;
	}

	/* (non-Javadoc)
	 * @see ares.logic.task.TaskLog#write()
	 */
	@Override
	public void write()
	{
		// The guard avoids building the message string when debug logging is off.
		if(Module.logger.isDebugEnabled())
		{
			Module.logger.debug("人物id=" + this.roleid + "接受了任务" + this.taskid);
		}
		// The task id fills both the second and third arguments.
		LogUtil.doAcceptTaskLog(roleid, taskid, taskid);
	}

}

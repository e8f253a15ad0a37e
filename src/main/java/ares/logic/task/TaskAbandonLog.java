/*
 * Immutable TaskLog record of a role abandoning a task: write() prints an optional debug line and
 * then passes the role and task id to LogUtil.doAbortTaskLog.
 */
package ares.logic.task;

import ares.log.LogUtil;

/**
 * Log entry of a role giving up a task.
 */
public class TaskAbandonLog implements TaskLog
{
	private final long roleid;

	private final int taskid;

	public TaskAbandonLog(long roleid, int taskid)
	{
		this.roleid = roleid;
		this.taskid = taskid;
	}

	@Override
	public long getRoleid()
	{
		return roleid;
	}

	@Override
	public int getTaskid()
	{
		return taskid;
	}

	@Override
	public TaskLogType getType()
	{
		return TaskLogType.ABANDON;
	}

	@Override
	public void write()
	{
		if (Module.logger.isDebugEnabled())
		{
			Module.logger.debug("人物id=" + this.roleid + "放弃了任务" + this.taskid);
		}
		// taskid is passed for both id arguments.
		LogUtil.doAbortTaskLog(roleid, taskid, taskid);
	}
}

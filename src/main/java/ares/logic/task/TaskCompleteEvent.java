/*
 * Immutable event carrying the role and task ids of a completed task, dispatched by TaskCommitLog
 * through the Poster.
 */
package ares.logic.task;

import ares.logic.event.Event;

public class TaskCompleteEvent implements Event
{
	private final long roleId;

	private final int taskId;

	public TaskCompleteEvent(long roleId, int taskId)
	{
		this.taskId = taskId;
		this.roleId = roleId;
	}

	@Override
	public long getRoleid()
	{
		return this.roleId;
	}

	public int getTaskId()
	{
		return this.taskId;
	}

}

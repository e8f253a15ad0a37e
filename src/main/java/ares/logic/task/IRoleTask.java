/*
 * Read view of one role's task: task id, owning role id and status.
 */
package ares.logic.task;

public interface IRoleTask {
	public int getTaskId();
	public long getRoleId();
	public int getTaskStatus();
}

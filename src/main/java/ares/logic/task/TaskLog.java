/*
 * One task log entry: its role, task id, kind, and how it writes itself.
 */
package ares.logic.task;

public interface TaskLog {
	
	public long getRoleid();
	
	public int getTaskid();
	
	public TaskLogType getType();
	
	public void write();

}

/*
 * Immutable event parameter that adds a task id to the inherited role id, built as (roleId,
 * taskId).
 */
package ares.logic.newevent.paras;

/**
 * 任务完成的参数
 * 
 *
 */
public class TaskCompleteParam extends RoleIDParam {

	private final int taskId;

	
	public TaskCompleteParam(long roleId, int taskId) {
		super(roleId);
		this.taskId = taskId;
	}


	public int getTaskId() {
		return taskId;
	}
	
	
	
}

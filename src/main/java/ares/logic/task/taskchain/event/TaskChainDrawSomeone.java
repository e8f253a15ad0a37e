/*
 * Event kind whose trigger and finish do nothing and both return false, so it never starts or
 * completes.
 */
package ares.logic.task.taskchain.event;

public class TaskChainDrawSomeone extends AbTaskChainEvent {
	public TaskChainDrawSomeone(long roleId, int taskId, int taskLibId) {
		super(roleId, taskId, taskLibId);
	}

	@Override
	public boolean trigger() {
		return false;
	}

	@Override
	public boolean finish(int uniqueId, long assitRoleId) {
		return false;
	}
}

/*
 * Base abandon procedure. The final taskProcess runs the subclass hook abandonProcess and adds a
 * TaskAbandonLog only when the hook succeeds; the base hook returns false.
 */
package ares.logic.task;

public class PAbandonTask extends PTaskProc {

	protected final long roleId;
	protected final int taskId;

	public PAbandonTask(long roleId, int taskId) {
		this.roleId = roleId;
		this.taskId = taskId;
	}

	protected boolean abandonProcess() {
		return false;
	}
	
	@Override
	protected final boolean taskProcess() {	
		if (!abandonProcess()) {
			return false;
		}
		getLogs().addLog(new TaskAbandonLog(roleId, taskId));
		return true;
	}
	
}

/*
 * Event for a role completing a task, which stores the role id and a one-element list of task ids
 * in params.
 */
package ares.logic.instancezone.event;

import java.util.LinkedList;
import java.util.List;

public class CompleteTaskEvent extends Event {
	
	private long roleId;
	private List<Integer> taskids = new LinkedList<Integer>();

	public CompleteTaskEvent(long roleId, int taskid) {
		this.roleId = roleId;
		getParams().put("roleid", roleId);
		
		this.taskids.add(taskid);
		// The params entry and getTaskids share this same list object.
		getParams().put("taskid", this.taskids);
	}
	
	@Override
	public int getType() {
		return 7;
	}

	public List<Integer> getTaskids() {
		return taskids;
	}

	public long getRoleId() {
		return roleId;
	}
}

/*
 * Task column view over all of a role's tasks, built around a ScenarioTaskColumn opened for the
 * given role and read-only flag.
 */
package ares.logic.task;

import java.util.Iterator;

public class RoleAllTaskColumn implements IRoleTaskColumn<IRoleTask> {
	private final ScenarioTaskColumn scenarioTasks;
	private final long roleid;

	public RoleAllTaskColumn(long roleid, boolean readonly) {
		this.roleid = roleid;
		this.scenarioTasks = new ScenarioTaskColumn(roleid, readonly);
	}

	public Iterator<IRoleTask> iterator() {
		return null;
	}

	public long getRoleId() {
		return 0;
	}

}

/*
 * Event carrying only a role id, stored in the private final field roleId.
 */
package ares.logic.event;

/**
 * Description: 五鬼运财任务
 */
public class FiveGhostFinishEvent implements Event{
	
	private final long roleId;
	
	public FiveGhostFinishEvent(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}

}

/*
 * Event carrying only a role id, held in a package-visible final field.
 */
package ares.logic.event;

/**
 * Description: 赠花任务
 */
public class GiveFlowerEvent implements Event{
	
	
	final long roleId;
	
	public GiveFlowerEvent(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}

}

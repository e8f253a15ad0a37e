/*
 * Event carrying only a role id, held in a package-visible final field.
 */
package ares.logic.event;

/**
 * Description: 点赞任务
 * 
 */

public class DianZanEvent implements Event {
	
	final long roleId;
	
	public DianZanEvent(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}

}

/*
 * Event carrying only a role id, held in a package-visible final field.
 */
package ares.logic.event;

/**
 * Description: 偷钱任务
 */
public class FactionMoneyStealEvent implements Event{
	
	final long roleId;
	
	public FactionMoneyStealEvent(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}
	
	

}

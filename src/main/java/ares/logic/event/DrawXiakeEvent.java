/*
 * Event carrying only a role id, kept in a package-visible final field.
 */
package ares.logic.event;

/**
 * Description: 抽取武将事件
 */
public class DrawXiakeEvent implements Event {
	
	final long roleId;

	public DrawXiakeEvent(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}
	
	

}

/*
 * Event carrying only a role id, stored in roleId and returned by getRoleid.
 */
package ares.logic.event;

/**
 * Description: 极限装备事件
 */
public class CrossEquipEvent implements Event {
	private final long roleId;
	
	public CrossEquipEvent(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}

}

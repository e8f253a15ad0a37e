/*
 * Carries only the role id; the event names no item.
 */
package ares.logic.event;

/**
 * 精炼装备事件
 */
public class RefineEquipEvent implements Event {
	private final long roleid;

	public RefineEquipEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}

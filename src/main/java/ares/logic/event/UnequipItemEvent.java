/*
 * Mirrors EquipItemEvent under its own class, so handlers register for equipping and unequipping
 * separately.
 */
package ares.logic.event;

/**
 * 脱下装备事件
 */
public class UnequipItemEvent implements Event {
	private final long roleid;
	private final int itemid;

	public UnequipItemEvent(long roleid, int itemid) {
		this.roleid = roleid;
		this.itemid = itemid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getItemid() {
		return itemid;
	}
}

/*
 * Carries a role id and an item id, both final, to the handlers registered for this class.
 */
package ares.logic.event;

/**
 * 穿上装备事件
 */
public class EquipItemEvent implements Event {
	private final long roleid;
	private final int itemid;

	public EquipItemEvent(long roleid, int itemid) {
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

/*
 * Immutable event holding a role id, item key and bag type, identical in shape to
 * GodEquipQualityEvent, so only its class tells the two apart.
 */
package ares.logic.event;

/**
 * Description: 圣装吸收事件
 */

public class GodEquipTurnEvent implements Event {
	private final long roleid;
	private final int itemkey;
	private final int bagtype;

	public GodEquipTurnEvent(long roleid, int itemkey, int bagtype) {
		this.roleid = roleid;
		this.itemkey = itemkey;
		this.bagtype = bagtype;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getItemkey() {
		return itemkey;
	}

	public int getBagtype() {
		return bagtype;
	}

}

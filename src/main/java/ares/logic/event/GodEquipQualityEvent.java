/*
 * Immutable event with the same fields as BagItemInEvent: role id, item key and bag type, each
 * final and read back through its getter.
 */
package ares.logic.event;

/**
 * Description: 圣装打造品质事件
 */

public class GodEquipQualityEvent implements Event {
	private final long roleid;
	private final int itemkey;
	private final int bagtype;

	public GodEquipQualityEvent(long roleid, int itemkey, int bagtype) {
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

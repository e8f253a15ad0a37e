/*
 * Immutable event shaped like BagItemChange: role id, item id, quantity and an isAdd flag that
 * gives the direction of the change.
 */
package ares.logic.event;

public class DepotItemChange implements Event {

	private final long roleid;

	private final int itemid;

	private final int num;

	private final boolean isAdd;

	public DepotItemChange(long roleid, int itemid, int num, boolean isAdd) {
		this.roleid = roleid;
		this.itemid = itemid;
		this.num = num;
		this.isAdd = isAdd;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getItemid() {
		return itemid;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public int getNum() {
		return num;
	}

}

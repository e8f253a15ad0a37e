/*
 * Immutable event with the same fields as BagItemChange: role id, item id, quantity and an isAdd
 * flag, all assigned once in the constructor.
 */
package ares.logic.event;

public class BagItemRemove implements Event {
	private final long roleid;
	private final int itemid;
	private final int num;
	private final boolean isAdd;

	public BagItemRemove(long roleid, int itemid, int num, boolean isAdd) {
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

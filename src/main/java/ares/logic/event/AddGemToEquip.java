/*
 * Immutable event holding a role id, item id and diamond id, set once in the constructor;
 * getRoleid satisfies the Event interface.
 */
package ares.logic.event;

/**
 * Description: 装备生成宝石
 */
public class AddGemToEquip implements Event {
	private final long roleid;
	private final int itemid;
	private final int diamondId;

	public AddGemToEquip(long roleid, int itemid, int diamondId) {
		this.roleid = roleid;
		this.itemid = itemid;
		this.diamondId = diamondId;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getItemid() {
		return itemid;
	}

	public int getDiamondId() {
		return diamondId;
	}

}

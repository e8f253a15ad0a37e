/*
 * Event holding a role id plus optional item and diamond ids; the one-argument constructor leaves
 * both ids at 0, and the three-argument constructor chains to it.
 */
package ares.logic.event;

/**
 * Description: 宝石等级提升事件
 */

public class GemLvUpEvent implements Event {
	private final long roleid;

	private int itemid;
	private int diamondId;

	public GemLvUpEvent(long roleid) {
		this.roleid = roleid;
	}

	public GemLvUpEvent(long roleid, int itemid, int diamondId) {
		this(roleid);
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

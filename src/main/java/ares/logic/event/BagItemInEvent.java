/*
 * Immutable event holding a role id, an item key and a bag type, each set in the constructor and
 * read through a getter.
 */
package ares.logic.event;

public class BagItemInEvent implements Event {
	private final long roleid;
	private final int itemkey;
	private final int bagtype;

	public BagItemInEvent(long roleid, int itemkey, int bagtype) {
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

/*
 * Immutable event recording a purchase by a role: money type, item id and quantity, all fixed in
 * the constructor.
 */
package ares.logic.event;

public class BuyScoreItemEvent implements Event {
	private final long roleid;
	private final int moneyType;
	private final int itemid;
	private final int num;

	public BuyScoreItemEvent(long roleid, int moneyType, int itemid, int num) {
		// Explicit call to Object's constructor; it does nothing beyond what the implicit call
		// would do.
		super();
		this.roleid = roleid;
		this.moneyType = moneyType;
		this.itemid = itemid;
		this.num = num;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getMoneyType() {
		return moneyType;
	}

	public int getItemid() {
		return itemid;
	}

	public int getNum() {
		return num;
	}

}

/*
 * A plain mutable holder of one attachment's item id, type code and count, with getters and
 * setters and no checks on the values.
 */
package ares.logic.msg.mail;

/**
 * One attachment of a mail: an item (type 1) or an amount of a currency (its type code, item id 0).
 */
public class AwardInfoBean {
	private int itemId;
	private int type;
	private int num;

	public AwardInfoBean() {
	}

	/**
	 * The arguments are item id, type and count, in that order; a currency award passes 0 as
	 * itemId.
	 */
	public AwardInfoBean(int itemId, int type, int num) {
		this.itemId = itemId;
		this.type = type;
		this.num = num;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}

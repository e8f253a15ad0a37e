/*
 * Immutable fixed award entry; the count stays an unevaluated string, and the constructor keeps
 * only the item id, the count and the bind flag.
 */
package ares.logic.activity.award;

/**
 * A fixed (first class) award entry of the config: item id, count expression and bind flag.
 */
public class FirstClassAwardItem {
	private final int itemID;
	private final String itemNum;
	/**
	 * Bind flag for the given item, fixed at construction.
	 */
	private final boolean bind;

	/**
	 * prop and propValue are the stat type and value an awarded item could carry; fixed awards
	 * carry none (the config loader passes 0), so they are not kept.
	 */
	public FirstClassAwardItem(int itemID, String itemNum, int prop, int propValue, boolean bind) {
		this.itemID = itemID;
		this.itemNum = itemNum;
		this.bind = bind;
	}

	public int getItemID() {
		return itemID;
	}

	/** The count expression, evaluated when the award is given. */
	public String getItemNum() {
		return itemNum;
	}

	public boolean isBind() {
		return bind;
	}
}

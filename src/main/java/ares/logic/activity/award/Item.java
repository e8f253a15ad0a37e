/*
 * Award result item whose id, stat type and stat value are fixed at construction, while the count
 * can be replaced later.
 */
package ares.logic.activity.award;

/**
 * An item given by an award: id and count, with the stat type and value of the item and the id it
 * was changed to (0 when none).
 */
public class Item {
	private final int itemID;
	/**
	 * Not final: setItemNum replaces it with no range check.
	 */
	private int itemNum;
	private final int prop;
	private final int propValue;
	private int changeId;

	public Item(int itemID, int itemNum, int prop, int propValue) {
		this.itemID = itemID;
		this.itemNum = itemNum;
		this.prop = prop;
		this.propValue = propValue;
	}

	public int getItemID() {
		return itemID;
	}

	public int getItemNum() {
		return itemNum;
	}

	public void setItemNum(int itemNum) {
		this.itemNum = itemNum;
	}

	public int getProp() {
		return prop;
	}

	public int getPropValue() {
		return propValue;
	}

	public int getChangeId() {
		return changeId;
	}
}

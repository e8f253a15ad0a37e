/*
 * Read-only entry built by AwardResultType.items: an id, a count and a display name, which may be
 * empty.
 */
package ares.logic.activity.award;

public class ResultTypeItem {
	private final int itemId;
	private final int itemNum;
	private final String itemName;

	public ResultTypeItem(int itemId, int itemNum, String itemName) {
		this.itemId = itemId;
		this.itemNum = itemNum;
		this.itemName = itemName;
	}

	public int getItemId() {
		return itemId;
	}

	public int getItemNum() {
		return itemNum;
	}

	public String getItemName() {
		return itemName;
	}
}

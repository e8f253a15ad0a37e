/*
 * Immutable random award entry. The count and probability stay unevaluated expression strings, and
 * the probability is rolled against the base of the SecondClassAwardItems that holds it.
 */
package ares.logic.activity.award;

/**
 * A random (second class) award entry of the config: item id, count expression, probability
 * expression and bind flag.
 */
public class SecondClassAwardItem {
	private final int itemID;
	private final String itemNum;
	private final String ratio;
	private final boolean bind;

	public SecondClassAwardItem(int itemID, String itemNum, String ratio, boolean bind) {
		this.itemID = itemID;
		this.itemNum = itemNum;
		this.ratio = ratio;
		this.bind = bind;
	}

	public int getItemID() {
		return itemID;
	}

	public String getItemNum() {
		return itemNum;
	}

	public String getRatio() {
		return ratio;
	}

	public boolean isBind() {
		return bind;
	}
}

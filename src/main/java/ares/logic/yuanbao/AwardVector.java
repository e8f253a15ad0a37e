/*
 * Holds one item id and item count pair read from config, both defaulting to 0. checkValid does
 * nothing, so any values pass, and the copy constructor duplicates both fields.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class AwardVector implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public AwardVector() {
	}

	public AwardVector(AwardVector arg) {
		itemId = arg.itemId;
		itemNum = arg.itemNum;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int itemId = 0;

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int v) {
		itemId = v;
	}

	public int itemNum = 0;

	public int getItemNum() {
		return itemNum;
	}

	public void setItemNum(int v) {
		itemNum = v;
	}
}

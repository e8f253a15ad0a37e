/*
 * A record of two ints, itemID and itemnum, which default to 0 and are exposed both as public
 * fields and through getters and setters. checkValid does nothing, so every instance passes.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class itemshow implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public itemshow() {

	}

	/**
	 * Copies both ints, and a null arg throws NullPointerException.
	 */
	public itemshow(itemshow arg) {
		itemID = arg.itemID;
		itemnum = arg.itemnum;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int itemID = 0;

	public int getItemID() {
		return itemID;
	}

	public void setItemID(int v) {
		itemID = v;
	}

	public int itemnum = 0;

	public int getItemnum() {
		return itemnum;
	}

	public void setItemnum(int v) {
		itemnum = v;
	}
}

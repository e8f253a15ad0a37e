/*
 * Holds one mail attachment entry: its type, item id and item count. Unlike the sibling rows it
 * has no id and is not Comparable; the copy constructor copies all three fields, and checkValid
 * performs no checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class Enclosure implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Enclosure() {
	}

	public Enclosure(Enclosure other) {
		this.type = other.type;
		this.itemid = other.itemid;
		this.itemnum = other.itemnum;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int type = 0; // 类型 1物品

	public int getType() {
		return type;
	}

	public void setType(int v) {
		type = v;
	}

	public int itemid = 0; // 物品id

	public int getItemid() {
		return itemid;
	}

	public void setItemid(int v) {
		itemid = v;
	}

	/**
	 * No range is enforced here, so zero or negative counts pass through unchanged.
	 */
	public int itemnum = 0; // 物品数量

	public int getItemnum() {
		return itemnum;
	}

	public void setItemnum(int v) {
		itemnum = v;
	}
}

/*
 * Carries an item id and a count, both defaulting to 0. The copy constructor copies both fields,
 * and checkValid accepts any context without checking anything.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class GodequipCreateItems implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public GodequipCreateItems() {
	}

	public GodequipCreateItems(GodequipCreateItems arg) {
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
	}

	@Override
	public void checkValid(Map<String, Map<Integer,? extends Object>> context) {
	}


	public int itemid = 0; // 道具ID
	public int getItemid() {
		return itemid;
	}
	public void setItemid(int v) {
		itemid = v;
	}
	public int itemnum = 0; // 道具数量
	public int getItemnum() {
		return itemnum;
	}
	public void setItemnum(int v) {
		itemnum = v;
	}
}

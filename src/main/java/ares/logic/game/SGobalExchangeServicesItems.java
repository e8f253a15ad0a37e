/*
 * Holds one itemid with its itemnum and is the element type of the item list in
 * SGobalExchangeServicesConfig. It implements ConvMain.Checkable with an empty checkValid and is
 * not Comparable, so it has no id ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SGobalExchangeServicesItems implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SGobalExchangeServicesItems() {
	}
	
	/**
	 * Copies both int fields, so the new object is independent of arg.
	 */
	public SGobalExchangeServicesItems(SGobalExchangeServicesItems arg) {
		itemid = arg.itemid;
		itemnum = arg.itemnum;
	}

	// 道具ID
	public int itemid;
	public int getItemid() {
		return itemid;
	}
	public void setItemid(int itemid) {
		this.itemid = itemid;
	}

	// 道具数量
	public int itemnum;
	public int getItemnum() {
		return itemnum;
	}
	public void setItemnum(int itemnum) {
		this.itemnum = itemnum;
	}
}

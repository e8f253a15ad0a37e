/*
 * Stores one price record: an int id, two icon name strings, an int currencyType and an int price,
 * each in a public field that its getter and setter read and write directly. Records order by
 * ascending id, and the copy constructor gives a new record with the same five values.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 灵兽云游中宝箱的价格列表
 */
public class CLingshouTravelTreasureboxPrice implements ConvMain.Checkable, Comparable<CLingshouTravelTreasureboxPrice> {

	@Override
	public int compareTo(CLingshouTravelTreasureboxPrice o) {
		// Subtracting ids puts the lower id first: ids 3 and 7 give -4. The result is right only
		// while the difference fits in an int, which holds for any two non-negative ids.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CLingshouTravelTreasureboxPrice() {
	}

	public CLingshouTravelTreasureboxPrice(CLingshouTravelTreasureboxPrice arg) {
		id = arg.id;
		iconClose = arg.iconClose;
		iconOpen = arg.iconOpen;
		currencyType = arg.currencyType;
		price = arg.price;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String iconClose = null;

	public String getIconClose() {
		return iconClose;
	}

	public void setIconClose(String v) {
		iconClose = v;
	}

	public String iconOpen = null;

	public String getIconOpen() {
		return iconOpen;
	}

	public void setIconOpen(String v) {
		iconOpen = v;
	}

	public int currencyType = 0;

	public int getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(int v) {
		currencyType = v;
	}

	public int price = 0;

	public int getPrice() {
		return price;
	}

	public void setPrice(int v) {
		price = v;
	}

}

/*
 * Holds one accumulative-recharge config row: id, chargeday, order, description and a list of
 * GiftItemslist1 rewards. Rows sort by id through compareTo, and checkValid accepts every row.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CAccumulativeRecharge implements ConvMain.Checkable,
		java.lang.Comparable<CAccumulativeRecharge> {
	/**
	 * Orders ascending by id through subtraction; e.g. id 3 against id 7 returns -4, so 3 sorts
	 * first. The order field plays no part.
	 */
	public int compareTo(CAccumulativeRecharge o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CAccumulativeRecharge() {
	}

	public CAccumulativeRecharge(CAccumulativeRecharge arg) {
		id = arg.id;
		chargeday = arg.chargeday;
		order = arg.order;
		description = arg.description;
		// Copies the list reference, so the copy and the source share one itemlist and a change
		// made through either shows in both.
		itemlist = arg.itemlist;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int chargeday = 0;

	public int getChargeday() {
		return chargeday;
	}

	public void setChargeday(int v) {
		chargeday = v;
	}

	public int order = 0;

	public int getOrder() {
		return order;
	}

	public void setOrder(int v) {
		order = v;
	}

	public String description = null;

	/**
	 * Has no initializer, so it stays null until setItemlist or the copy constructor assigns it.
	 */
	public ArrayList<GiftItemslist1> itemlist;

	public String getDescription() {
		return description;
	}

	public void setDescription(String v) {
		description = v;
	}

	public ArrayList<GiftItemslist1> getItemlist() {
		return itemlist;
	}

	public void setItemlist(ArrayList<GiftItemslist1> v) {
		itemlist = v;
	}
}

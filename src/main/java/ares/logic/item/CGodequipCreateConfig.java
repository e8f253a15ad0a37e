/*
 * Holds one god-equipment creation config row: the id of the target item, a confirmed count, a
 * list of GodequipCreateItems, a min/max quantity range and a Vitality value. Rows sort by id, and
 * checkValid accepts any values.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CGodequipCreateConfig implements ConvMain.Checkable, Comparable<CGodequipCreateConfig> {
	public int compareTo(CGodequipCreateConfig o) {
		// Order is id ascending, found by subtraction; id 10 against id 4 gives 6, so 10 sorts
		// after 4.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CGodequipCreateConfig() {
	}

	public CGodequipCreateConfig(final CGodequipCreateConfig arg) {
		id = arg.id;
		itemID = arg.itemID;
		ConfirmNum = arg.ConfirmNum;
		// The itemList reference is copied, so the original and the copy share one list.
		itemList = arg.itemList;
		min = arg.min;
		max = arg.max;
		Vitality = arg.Vitality;
	}

	/**
	 * Nothing is enforced here, including any relation between min and max; those two are used
	 * exactly as given.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 神装生产id
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	// 神装配置表唯一id
	public int itemID = 0;

	public int getItemID() {
		return itemID;
	}

	public void setItemID(int v) {
		itemID = v;
	}

	// 确认获得数量
	public int ConfirmNum = 0;

	public int getConfirmNum() {
		return ConfirmNum;
	}

	public void setConfirmNum(int v) {
		ConfirmNum = v;
	}

	/**
	 * This list stays null until it is set.
	 */
	public ArrayList<GodequipCreateItems> itemList;

	public ArrayList<GodequipCreateItems> getItemList() {
		return itemList;
	}

	public void setItemList(ArrayList<GodequipCreateItems> v) {
		itemList = v;
	}

	// 神装数量最小区间
	public int min = 0;

	public int getMin() {
		return min;
	}

	public void setMin(int v) {
		min = v;
	}

	// 神装数量最大区间
	public int max = 0;

	public int getMax() {
		return max;
	}

	public void setMax(int v) {
		max = v;
	}

	/**
	 * Vitality defaults to 0 when it is not set.
	 */
	public int Vitality = 0;

	public int getVitality() {
		return Vitality;
	}

	public void setVitality(int v) {
		Vitality = v;
	}
}

/*
 * Describes one gift-bag entry: an id, an item with its count itemnum, and a weight. Rows sort by
 * id, the copy constructor copies all four ints, and checkValid accepts any values, including a
 * weight of 0.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CGiftDai implements ConvMain.Checkable, java.lang.Comparable<CGiftDai> {
	public int compareTo(CGiftDai o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CGiftDai() {
	}

	public CGiftDai(CGiftDai arg) {
		id = arg.id;
		item = arg.item;
		itemnum = arg.itemnum;
		weight = arg.weight;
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

	public int item = 0;

	public int getItem() {
		return item;
	}

	public void setItem(int v) {
		item = v;
	}

	public int itemnum = 0;

	public int getItemnum() {
		return itemnum;
	}

	public void setItemnum(int v) {
		itemnum = v;
	}

	/**
	 * No bounds are checked in this class, so zero or negative weights load as given.
	 */
	public int weight = 0;

	public int getWeight() {
		return weight;
	}

	public void setWeight(int v) {
		weight = v;
	}
}

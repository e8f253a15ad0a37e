/*
 * Holds one shop row: an id, a goods type, a sort number and the currency type a purchase needs.
 * Rows sort by id, and checkValid enforces nothing. Its fields are all ints, so the copy
 * constructor gives a fully independent copy.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CItemShop implements ConvMain.Checkable, Comparable<CItemShop> {
	/**
	 * With ids 4 and 6 this returns -2, so 4 comes first.
	 */
	public int compareTo(CItemShop o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CItemShop() {
	}

	public CItemShop(final CItemShop arg) {
		id = arg.id;
		goodstype = arg.goodstype;
		sortnum = arg.sortnum;
		moneytype = arg.moneytype;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 编号
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	// 模板类型
	public int goodstype = 0;

	public int getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(int v) {
		goodstype = v;
	}

	// 排列顺序
	public int sortnum = 0;

	public int getSortnum() {
		return sortnum;
	}

	public void setSortnum(int v) {
		sortnum = v;
	}

	// 购买所需货币类型
	public int moneytype = 0;

	public int getMoneytype() {
		return moneytype;
	}

	public void setMoneytype(int v) {
		moneytype = v;
	}
}

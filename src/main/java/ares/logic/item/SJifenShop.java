/*
 * Holds one configuration record with an id and six integer settings (itemid, goodstype, sortnum,
 * price, buylimit, information), all 0 by default. Records sort ascending by id, not by sortnum,
 * and can be copied field by field. The validity check accepts every record, so no range on price
 * or buylimit is enforced here.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SJifenShop implements ConvMain.Checkable, Comparable<SJifenShop> {

	@Override
	public int compareTo(SJifenShop o) {
		return id-o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SJifenShop() {}
	/**
	 * Copies all seven fields, so the copy matches the source exactly but can be changed
	 * independently.
	 */
	public SJifenShop(SJifenShop arg) {
		this.id = arg.id;
		this.itemid = arg.itemid;
		this.goodstype = arg.goodstype;
		this.sortnum = arg.sortnum;
		this.price = arg.price;
		this.buylimit = arg.buylimit;
		this.information = arg.information;
	}
	/**
	 * Empty body, so cross-table references such as itemid are not checked against objs here.
	 */
	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	public int itemid = 0;
	public int getItemid() {
		return this.itemid;
	}
	public void setItemid(int v) {
		this.itemid = v;
	}
	public int goodstype = 0;
	public int getGoodstype() {
		return this.goodstype;
	}
	public void setGoodstype(int v) {
		this.goodstype = v;
	}
	public int sortnum = 0;
	public int getSortnum() {
		return this.sortnum;
	}
	public void setSortnum(int v) {
		this.sortnum = v;
	}
	public int price = 0;
	public int getPrice() {
		return this.price;
	}
	public void setPrice(int v) {
		this.price = v;
	}
	public int buylimit = 0;
	public int getBuylimit() {
		return this.buylimit;
	}
	public void setBuylimit(int v) {
		this.buylimit = v;
	}
	public int information = 0;
	public int getInformation() {
		return this.information;
	}
	public void setInformation(int v) {
		this.information = v;
	}

}

/*
 * Holds a small configuration record that ties an id to an itemid and a discount value, sortable
 * by ascending id and copyable field by field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class Ssmsditem implements Comparable<Ssmsditem>, ConvMain.Checkable {
	public int compareTo(Ssmsditem arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Ssmsditem() {
	}
	
	/**
	 * Copies all three int fields, so the copy is fully independent of the source.
	 */
	public Ssmsditem(Ssmsditem other) {
		this.id = other.id;
		this.itemid = other.itemid;
		this.discount = other.discount;
	}

	/**
	 * Empty body, so every record is accepted without looking at objs.
	 */
	@Override	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int value) {
		id = value;
	}
	public int itemid = 0;
	public int getItemid() {
		return itemid;
	}
	public void setItemid(int value) {
		itemid = value;
	}
	public int discount = 0;
	public int getDiscount() {
		return discount;
	}
	public void setDiscount(int value) {
		discount = value;
	}
}

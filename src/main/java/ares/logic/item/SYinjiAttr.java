/*
 * ItemAttr subtype that adds a yinji type, a seat list, an attribute list and an experience value.
 * checkValid runs only ItemAttr's check, and compareTo orders by the id inherited from ItemAttr.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

public class SYinjiAttr extends ItemAttr {

	public int compareTo(SYinjiAttr o) {
		return this.id - o.id;
	}

	/**
	 * Passes arg to ItemAttr's constructor. This class's own fields keep their defaults: 0 for
	 * yinjitype and exp, and null for both lists.
	 */
	public SYinjiAttr(ItemAttr arg) {
		super(arg);
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SYinjiAttr() {
	}

	/**
	 * The lists are shared with arg rather than copied, so a change to one object's list shows in
	 * the other's.
	 */
	public SYinjiAttr(SYinjiAttr arg) {
		super(arg);
		this.yinjitype = arg.yinjitype;
		this.seatlist = arg.seatlist;
		this.attributelist = arg.attributelist;
		this.exp = arg.exp;
	}

	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
		super.checkValid(objs);
	}

	// 印记类型
	public int yinjitype = 0;
	// 格子segment
	public ArrayList<Integer> seatlist;
	// 属性
	public ArrayList<Integer> attributelist;
	// 初始经验
	public int exp = 0;

	public int getYinjitype() {
		return this.yinjitype;
	}

	public void setYinjitype(int v) {
		this.yinjitype = v;
	}

	public ArrayList<Integer> getSeatlist() {
		return this.seatlist;
	}

	public void setSeatlist(ArrayList<Integer> v) {
		this.seatlist = v;
	}

	public ArrayList<Integer> getAttributelist() {
		return this.attributelist;
	}

	public void setAttributelist(ArrayList<Integer> v) {
		this.attributelist = v;
	}

	// 初始经验
	public int getExp() {
		return this.exp;
	}

	public void setExp(int v) {
		this.exp = v;
	}
}

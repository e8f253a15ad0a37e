/*
 * Configuration record of two ints, itemCost and itemNum, both zero by default, with a copy
 * constructor and a Checkable hook that checks nothing.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class firstCost implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}

	public firstCost() {}
	public firstCost(firstCost arg) {this.itemCost = arg.itemCost; this.itemNum = arg.itemNum;}

	/**
	 * Does not read objs and accepts every instance as it is.
	 */
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {}

	public int itemCost = 0;

	public int getItemCost() {return this.itemCost;}
	public void setItemCost(int v) {this.itemCost = v;}

	public int itemNum = 0;

	public int getItemNum() {return this.itemNum;}
	public void setItemNum(int v) {this.itemNum = v;}
}

/*
 * A mutable record of two ints, itemid and itemnum, each 0 until set, with getters, setters and a
 * copy constructor. checkValid leaves all values unchecked.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class newplayeraward implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public newplayeraward() {

	}

	/**
	 * Copies both fields, and a null arg throws NullPointerException.
	 */
	public newplayeraward(newplayeraward arg) {
		itemid = arg.itemid;
		itemnum = arg.itemnum;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int itemid = 0;

	public int getItemid() {
		return itemid;
	}

	public void setItemid(int v) {
		itemid = v;
	}

	public int itemnum = 0;

	public int getItemnum() {
		return itemnum;
	}

	public void setItemnum(int v) {
		itemnum = v;
	}
}

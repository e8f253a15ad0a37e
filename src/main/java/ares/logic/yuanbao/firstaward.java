/*
 * Holds two ints, firstitem and firstnum, each starting at 0, as a mutable record with getters,
 * setters and a copy constructor. checkValid has an empty body, so every instance passes.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class firstaward implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public firstaward() {

	}

	/**
	 * Copies both fields, and passing null throws NullPointerException.
	 */
	public firstaward(firstaward arg) {
		firstitem = arg.firstitem;
		firstnum = arg.firstnum;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int firstitem = 0;

	public int getFirstitem() {
		return firstitem;
	}

	public void setFirstitem(int v) {
		firstitem = v;
	}

	public int firstnum = 0;

	public int getFirstnum() {
		return firstnum;
	}

	public void setFirstnum(int v) {
		firstnum = v;
	}
}

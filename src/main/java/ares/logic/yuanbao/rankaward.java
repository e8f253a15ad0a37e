/*
 * A mutable record of three ints, firstrank, lastrank and rankaward, each 0 until set, with
 * getters, setters and a copy constructor. checkValid is empty, so the code checks no ordering
 * between firstrank and lastrank.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class rankaward implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public rankaward() {

	}

	/**
	 * Copies all three ints, and a null arg throws NullPointerException.
	 */
	public rankaward(rankaward arg) {
		firstrank = arg.firstrank;
		lastrank = arg.lastrank;
		rankaward = arg.rankaward;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int firstrank = 0;

	public int getFirstrank() {
		return firstrank;
	}

	public void setFirstrank(int v) {
		firstrank = v;
	}

	public int lastrank = 0;

	public int getLastrank() {
		return lastrank;
	}

	public void setLastrank(int v) {
		lastrank = v;
	}

	public int rankaward = 0;

	public int getRankaward() {
		return rankaward;
	}

	public void setRankaward(int v) {
		rankaward = v;
	}
}

/*
 * Wraps a single int, awardlist, which defaults to 0, in a mutable record with a getter, a setter
 * and a copy constructor. checkValid performs no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class awardproportion implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public awardproportion() {

	}

	/**
	 * Copies the one field, and a null arg throws NullPointerException.
	 */
	public awardproportion(awardproportion arg) {
		awardlist = arg.awardlist;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int awardlist = 0;

	public int getAwardlist() {
		return awardlist;
	}

	public void setAwardlist(int v) {
		awardlist = v;
	}
}

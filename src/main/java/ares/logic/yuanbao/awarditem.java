/*
 * A plain mutable record of two int fields, awarditemid and awarditemnum, both starting at 0 and
 * exposed both directly and through getters and setters. The copy constructor duplicates both
 * values, and checkValid accepts every instance.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class awarditem implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public awarditem() {

	}

	/**
	 * Throws NullPointerException when arg is null.
	 */
	public awarditem(awarditem arg) {
		awarditemid = arg.awarditemid;
		awarditemnum = arg.awarditemnum;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int awarditemid = 0;

	public int getAwarditemid() {
		return awarditemid;
	}

	public void setAwarditemid(int v) {
		awarditemid = v;
	}

	public int awarditemnum = 0;

	public int getAwarditemnum() {
		return awarditemnum;
	}

	public void setAwarditemnum(int v) {
		awarditemnum = v;
	}
}

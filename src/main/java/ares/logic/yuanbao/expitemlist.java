/*
 * A mutable record of three int fields, expvalue, awardid and awardnum, each 0 until set, with
 * getters, setters and a copy constructor. checkValid accepts every combination of values,
 * including zero and negatives.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class expitemlist implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public expitemlist() {

	}

	/**
	 * Copies all three ints, and a null arg throws NullPointerException.
	 */
	public expitemlist(expitemlist arg) {
		expvalue = arg.expvalue;
		awardid = arg.awardid;
		awardnum = arg.awardnum;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int expvalue = 0;

	public int getExpvalue() {
		return expvalue;
	}

	public void setExpvalue(int v) {
		expvalue = v;
	}

	public int awardid = 0;

	public int getAwardid() {
		return awardid;
	}

	public void setAwardid(int v) {
		awardid = v;
	}

	public int awardnum = 0;

	public int getAwardnum() {
		return awardnum;
	}

	public void setAwardnum(int v) {
		awardnum = v;
	}
}

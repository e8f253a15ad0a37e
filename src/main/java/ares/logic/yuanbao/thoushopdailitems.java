/*
 * A mutable record of three int fields that start at 0 and one String, qianweight, that starts as
 * null, each with a getter and a setter. The copy constructor copies all four, and checkValid
 * accepts any values, including a null qianweight.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class thoushopdailitems implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public thoushopdailitems() {

	}

	/**
	 * The copy shares the qianweight String reference, which cannot change because String is
	 * immutable, and a null arg throws NullPointerException.
	 */
	public thoushopdailitems(thoushopdailitems arg) {
		qianitems = arg.qianitems;
		qianitemnum = arg.qianitemnum;
		qianweight = arg.qianweight;
		qianspecialdisplay = arg.qianspecialdisplay;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int qianitems = 0;

	public int getQianitems() {
		return qianitems;
	}

	public void setQianitems(int v) {
		qianitems = v;
	}

	public int qianitemnum = 0;

	public int getQianitemnum() {
		return qianitemnum;
	}

	public void setQianitemnum(int v) {
		qianitemnum = v;
	}

	public String qianweight = null;

	public String getQianweight() {
		return qianweight;
	}

	public void setQianweight(String v) {
		qianweight = v;
	}

	public int qianspecialdisplay = 0;

	public int getQianspecialdisplay() {
		return qianspecialdisplay;
	}

	public void setQianspecialdisplay(int v) {
		qianspecialdisplay = v;
	}
}

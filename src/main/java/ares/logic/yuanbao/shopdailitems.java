/*
 * A mutable record of three int fields that start at 0 and one String, baiweight, that starts as
 * null, each with a getter and a setter. The copy constructor copies all four, and checkValid
 * accepts any values, including a null baiweight.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class shopdailitems implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public shopdailitems() {

	}

	/**
	 * The copy shares the baiweight String reference, which cannot change because String is
	 * immutable, and a null arg throws NullPointerException.
	 */
	public shopdailitems(shopdailitems arg) {
		baiitems = arg.baiitems;
		baiitemnum = arg.baiitemnum;
		baiweight = arg.baiweight;
		baispecialdisplay = arg.baispecialdisplay;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int baiitems = 0;

	public int getBaiitems() {
		return baiitems;
	}

	public void setBaiitems(int v) {
		baiitems = v;
	}

	public int baiitemnum = 0;

	public int getBaiitemnum() {
		return baiitemnum;
	}

	public void setBaiitemnum(int v) {
		baiitemnum = v;
	}

	public String baiweight = null;

	public String getBaiweight() {
		return baiweight;
	}

	public void setBaiweight(String v) {
		baiweight = v;
	}

	public int baispecialdisplay = 0;

	public int getBaispecialdisplay() {
		return baispecialdisplay;
	}

	public void setBaispecialdisplay(int v) {
		baispecialdisplay = v;
	}
}

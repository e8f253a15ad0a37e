/*
 * A mutable record of six public fields that are read and written through getters and setters.
 * Five are ints defaulting to 0, and one is a String, lowweight, defaulting to null. The copy
 * constructor copies all six, and checkValid has an empty body, so any value passes for every
 * field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class turnrableitems implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public turnrableitems() {

	}

	/**
	 * Copies field by field. The copy points at the same lowweight String, which cannot change
	 * because String is immutable, and a null arg throws NullPointerException.
	 */
	public turnrableitems(turnrableitems arg) {
		lowitems = arg.lowitems;
		lowitemnum = arg.lowitemnum;
		lowweight = arg.lowweight;
		lowtype = arg.lowtype;
		lowpercent = arg.lowpercent;
		lowrecord = arg.lowrecord;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int lowitems = 0;

	public int getLowitems() {
		return lowitems;
	}

	public void setLowitems(int v) {
		lowitems = v;
	}

	public int lowitemnum = 0;

	public int getLowitemnum() {
		return lowitemnum;
	}

	public void setLowitemnum(int v) {
		lowitemnum = v;
	}

	/**
	 * Stays null until set, so getLowweight returns null on a fresh instance.
	 */
	public String lowweight = null;

	public String getLowweight() {
		return lowweight;
	}

	public void setLowweight(String v) {
		lowweight = v;
	}

	public int lowtype = 0;

	public int getLowtype() {
		return lowtype;
	}

	public void setLowtype(int v) {
		lowtype = v;
	}

	public int lowpercent = 0;

	public int getLowpercent() {
		return lowpercent;
	}

	public void setLowpercent(int v) {
		lowpercent = v;
	}

	public int lowrecord = 0;

	public int getLowrecord() {
		return lowrecord;
	}

	public void setLowrecord(int v) {
		lowrecord = v;
	}
}

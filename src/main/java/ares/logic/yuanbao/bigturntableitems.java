/*
 * A mutable record of six public fields that are read and written through getters and setters.
 * Five are ints defaulting to 0, and one is a String, highweight, defaulting to null. The copy
 * constructor copies all six, and checkValid has an empty body, so any value passes for every
 * field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class bigturntableitems implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public bigturntableitems() {

	}

	/**
	 * Copies field by field. The copy points at the same highweight String, which cannot change
	 * because String is immutable, and a null arg throws NullPointerException.
	 */
	public bigturntableitems(bigturntableitems arg) {
		highitems = arg.highitems;
		highitemnum = arg.highitemnum;
		highweight = arg.highweight;
		hightype = arg.hightype;
		highpercent = arg.highpercent;
		highrecord = arg.highrecord;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int highitems = 0;

	public int getHighitems() {
		return highitems;
	}

	public void setHighitems(int v) {
		highitems = v;
	}

	public int highitemnum = 0;

	public int getHighitemnum() {
		return highitemnum;
	}

	public void setHighitemnum(int v) {
		highitemnum = v;
	}

	/**
	 * Stays null until set, so getHighweight returns null on a fresh instance.
	 */
	public String highweight = null;

	public String getHighweight() {
		return highweight;
	}

	public void setHighweight(String v) {
		highweight = v;
	}

	public int hightype = 0;

	public int getHightype() {
		return hightype;
	}

	public void setHightype(int v) {
		hightype = v;
	}

	public int highpercent = 0;

	public int getHighpercent() {
		return highpercent;
	}

	public void setHighpercent(int v) {
		highpercent = v;
	}

	public int highrecord = 0;

	public int getHighrecord() {
		return highrecord;
	}

	public void setHighrecord(int v) {
		highrecord = v;
	}
}

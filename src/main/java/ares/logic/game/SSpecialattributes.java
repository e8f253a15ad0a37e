/*
 * Holds one row of settings: an id, an int, a double and a list. Rows are ordered by id, and the
 * copy constructor duplicates a row. The list field stays null until it is set.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSpecialattributes implements ConvMain.Checkable, Comparable<SSpecialattributes> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SSpecialattributes() {
	}

	/**
	 * The aims list is copied by reference, so the copy and arg share one ArrayList, while the
	 * three scalar fields are independent.
	 */
	public SSpecialattributes(SSpecialattributes arg) {
		this.id = arg.id;
		this.specialattributesid = arg.specialattributesid;
		this.specialattributesvalue = arg.specialattributesvalue;
		this.aims = arg.aims;
	}

	@Override
	public int compareTo(SSpecialattributes o) {
		// Ascending by id: ids 5 and 9 give -4, so 5 comes first. Equal ids compare as 0.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int specialattributesid = 0;

	public int getSpecialattributesid() {
		return this.specialattributesid;
	}

	public void setSpecialattributesid(int v) {
		this.specialattributesid = v;
	}

	/**
	 * A double defaulting to 0.0. No rounding or range is applied when it is set.
	 */
	public double specialattributesvalue = 0.0;

	public double getSpecialattributesvalue() {
		return this.specialattributesvalue;
	}

	public void setSpecialattributesvalue(double v) {
		this.specialattributesvalue = v;
	}

	public ArrayList<Attributesaims> aims = null;

	public ArrayList<Attributesaims> getAims() {
		return this.aims;
	}

	public void setAims(ArrayList<Attributesaims> v) {
		this.aims = v;
	}

}

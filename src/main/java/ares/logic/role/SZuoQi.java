/*
 * Table row holding one entry's settings, with a copy constructor and ordering by id. Every int
 * field starts at 0 and every String field starts as null until a setter or direct field write
 * changes it.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SZuoQi implements ConvMain.Checkable, Comparable<SZuoQi> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;

	};

	public SZuoQi() {

	}

	@Override
	public int compareTo(SZuoQi o) {
		// Ordering is by id difference, which is correct only while the difference fits in an int;
		// ids 3 and 7 give -4, so the row with id 3 sorts first.
		return this.id - o.id;
	}

	/**
	 * Copies every field one for one; String values are immutable, so sharing them between the
	 * copy and the original is harmless.
	 */
	public SZuoQi(SZuoQi arg) {

		id = arg.id;
		name = arg.name;
		type = arg.type;
		countDown = arg.countDown;
		suspensionPoint = arg.suspensionPoint;
		isTrained = arg.isTrained;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}

	/**
	 * Compared by compareTo, so rows sort by this value.
	 */
	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String name = null;

	public String getName() {
		return this.name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public int type = 0;

	public int getType() {
		return this.type;
	}

	public void setType(int v) {
		this.type = v;
	}

	public int countDown = 0;

	public int getCountDown() {
		return this.countDown;
	}

	public void setCountDown(int v) {
		this.countDown = v;
	}

	public String suspensionPoint = null;

	public String getSuspensionPoint() {
		return this.suspensionPoint;
	}

	public void setSuspensionPoint(String v) {
		this.suspensionPoint = v;
	}

	public int isTrained = 0;

	public int getIsTrained() {
		return this.isTrained;
	}

	public void setIsTrained(int v) {
		this.isTrained = v;
	}

}

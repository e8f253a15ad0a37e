/*
 * Config record pairing an int id with one String, petqianbandirection; setters store values
 * unchecked, checkValid is empty, and compareTo orders by id difference, e.g. 2 against 5 gives
 * -3.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CPetQianbanDirection implements ConvMain.Checkable, Comparable<CPetQianbanDirection> {
	public int compareTo(CPetQianbanDirection o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CPetQianbanDirection() {}

	public CPetQianbanDirection(CPetQianbanDirection arg) {
		id = arg.id;
		petqianbandirection = arg.petqianbandirection;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * Defaults to null; the copy constructor shares the same String.
	 */
	public String petqianbandirection = null;

	public String getPetqianbandirection() {
		return petqianbandirection;
	}

	public void setPetqianbandirection(String v) {
		petqianbandirection = v;
	}

}

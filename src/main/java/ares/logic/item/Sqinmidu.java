/*
 * Holds an int id and an int value, both defaulting to 0, and orders records by ascending id. The
 * copy constructor copies both ints; checkValid does nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Sqinmidu implements ConvMain.Checkable, Comparable<Sqinmidu> {
	@Override
	public int compareTo(Sqinmidu o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Sqinmidu() {
	}

	public Sqinmidu(Sqinmidu arg) {
		id = arg.id;
		value = arg.value;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public int value = 0;
	public int getValue() {
		return value;
	}
	public void setValue(int v) {
		value = v;
	}

}

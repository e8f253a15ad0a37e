/*
 * Holds a record keyed by id with a String key, an int type and an int num, ordered by ascending
 * id. key starts null while the ints start at 0; the copy constructor copies all four, and
 * checkValid does nothing.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Smoneycost implements ConvMain.Checkable, Comparable<Smoneycost> {
	@Override
	public int compareTo(Smoneycost o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Smoneycost() {
	}

	public Smoneycost(Smoneycost arg) {
		id = arg.id;
		key = arg.key;
		type = arg.type;
		num = arg.num;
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

	/**
	 * Null until set, so callers must handle a missing key.
	 */
	public String key = null;
	public String getKey() {
		return key;
	}
	public void setKey(String v) {
		key = v;
	}

	public int type = 0;
	public int getType() {
		return type;
	}
	public void setType(int v) {
		type = v;
	}

	public int num = 0;
	public int getNum() {
		return num;
	}
	public void setNum(int v) {
		num = v;
	}

}

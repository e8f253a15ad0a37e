/*
 * Holds one tip row with only an id and a type, ordered ascending by id; the copy constructor
 * copies both fields, and checkValid performs no checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class SMessageTip implements ConvMain.Checkable,
		Comparable<SMessageTip> {
	@Override
	public int compareTo(SMessageTip o) {
		// Ascending by id through subtraction.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SMessageTip() {
	}

	public SMessageTip(SMessageTip other) {
		this.id = other.id;
		this.type = other.type;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0; // id

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int type = 0; // 类型

	public int getType() {
		return type;
	}

	public void setType(int v) {
		type = v;
	}
}

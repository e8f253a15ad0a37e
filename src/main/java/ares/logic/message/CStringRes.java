/*
 * Holds one string resource row, an id mapped to message text, ordered ascending by id; checkValid
 * performs no checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class CStringRes implements ConvMain.Checkable, Comparable<CStringRes> {
	@Override
	public int compareTo(CStringRes o) {
		// Ascending by id through subtraction.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CStringRes() {
	}

	public CStringRes(CStringRes other) {
		this.id = other.id;
		this.msg = other.msg;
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

	public String msg = null; // 信息

	public String getMsg() {
		return msg;
	}

	public void setMsg(String v) {
		msg = v;
	}
}

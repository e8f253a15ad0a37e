/*
 * Holds one quick message row, an id and its text, ordered ascending by id; checkValid performs no
 * checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class CConvenientMessage implements ConvMain.Checkable,
		Comparable<CConvenientMessage> {
	@Override
	public int compareTo(CConvenientMessage o) {
		// Negative when this id is smaller, e.g. 2 vs 5 gives -3.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CConvenientMessage() {
	}

	public CConvenientMessage(CConvenientMessage other) {
		this.id = other.id;
		this.context = other.context;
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

	public String context = null; // 内容

	public String getContext() {
		return context;
	}

	public void setContext(String v) {
		context = v;
	}
}

/*
 * Holds one configuration row keyed by an integer id, with a single integer field, tongping. Both
 * are public fields and also have getters and setters. Rows sort by ascending id, and the copy
 * constructor copies both fields from another row.
 */
package ares.logic.SystemSetting;

import java.util.Map;

import mytools.ConvMain;

public class Cgaojishezhi implements ConvMain.Checkable, Comparable<Cgaojishezhi> {
	@Override
	public int compareTo(Cgaojishezhi o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Cgaojishezhi() {
	}

	public Cgaojishezhi(Cgaojishezhi arg) {
		id = arg.id;
		tongping = arg.tongping;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/*
	 * 唯一标识
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int tongping = 0;

	public int getTongping() {
		return tongping;
	}

	public void setTongping(int v) {
		tongping = v;
	}
}

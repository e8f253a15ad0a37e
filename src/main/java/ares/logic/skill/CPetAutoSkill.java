/*
 * Config record holding an id and an int sort value, each with a getter and setter; checkValid is
 * empty and compareTo orders by id, not by sort.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CPetAutoSkill implements ConvMain.Checkable, Comparable<CPetAutoSkill> {
	public int compareTo(CPetAutoSkill o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CPetAutoSkill() {}

	public CPetAutoSkill(CPetAutoSkill arg) {
		id = arg.id;
		sort = arg.sort;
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
	 * Not used by compareTo.
	 */
	public int sort = 0;

	public int getSort() {
		return sort;
	}

	public void setSort(int v) {
		sort = v;
	}

}

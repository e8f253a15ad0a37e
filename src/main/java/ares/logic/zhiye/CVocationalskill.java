/*
 * Holds one configuration row that pairs an id with a list of integers, skilllist. Rows sort by
 * id, and checkValid passes every row.
 */
package ares.logic.zhiye;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CVocationalskill implements ConvMain.Checkable, Comparable<CVocationalskill> {
	public int compareTo(CVocationalskill o) {
		return (id - o.id);
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CVocationalskill() {
	}

	/**
	 * Copies the list reference, not its elements, so both rows share one list and a change made
	 * through either shows in both.
	 */
	public CVocationalskill(CVocationalskill arg) {
		id = arg.id;
		skilllist = arg.skilllist;
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * Stays null until it is set, and the getter hands out the live list.
	 */
	public ArrayList<Integer> skilllist;

	public ArrayList<Integer> getSkilllist() {
		return skilllist;
	}

	public void setSkilllist(ArrayList<Integer> v) {
		skilllist = v;
	}

	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
	}
}

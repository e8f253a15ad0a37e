/*
 * Holds one god-equipment creation display row, keyed by id, with school and gender ints and an
 * integer sort list. Rows sort by id, and checkValid accepts any values.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CGodequipCreateDisplay implements ConvMain.Checkable, Comparable<CGodequipCreateDisplay> {
	public int compareTo(CGodequipCreateDisplay o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CGodequipCreateDisplay() {
	}

	/**
	 * The copy shares the sort list with arg, because only the reference is assigned.
	 */
	public CGodequipCreateDisplay(final CGodequipCreateDisplay arg) {
		id = arg.id;
		school = arg.school;
		gender = arg.gender;
		sort = arg.sort;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// ID
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	// 职业
	public int school = 0;

	public int getSchool() {
		return school;
	}

	public void setSchool(int v) {
		school = v;
	}

	// 性别
	public int gender = 0;

	public int getGender() {
		return gender;
	}

	public void setGender(int v) {
		gender = v;
	}

	/**
	 * The sort list stays null until it is set.
	 */
	public ArrayList<Integer> sort;

	public ArrayList<Integer> getSort() {
		return sort;
	}

	public void setSort(ArrayList<Integer> v) {
		sort = v;
	}
}

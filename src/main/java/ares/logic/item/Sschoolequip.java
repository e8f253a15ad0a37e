/*
 * Holds an id and a list of Schoolequip entries, sorted by ascending id through compareTo;
 * checkValid accepts anything.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Sschoolequip implements ConvMain.Checkable, Comparable<Sschoolequip> {
	@Override
	public int compareTo(Sschoolequip o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Sschoolequip() {
	}

	public Sschoolequip(Sschoolequip arg) {
		id = arg.id;
		// Copies only the reference, so both objects see the same list and each other's edits to
		// it.
		schoolequip = arg.schoolequip;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	/**
	 * Null until assigned through the setter or directly.
	 */
	public ArrayList<Schoolequip> schoolequip;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
	public ArrayList<Schoolequip> getSchoolequip() {
		return schoolequip;
	}
	public void setSchoolequip(ArrayList<Schoolequip> v) {
		schoolequip = v;
	}

}

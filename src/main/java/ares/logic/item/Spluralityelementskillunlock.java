/*
 * Holds an id and a list of pluralityunlock entries and orders records by ascending id through
 * compareTo; checkValid has an empty body.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Spluralityelementskillunlock implements ConvMain.Checkable, Comparable<Spluralityelementskillunlock> {
	@Override
	public int compareTo(Spluralityelementskillunlock o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Spluralityelementskillunlock() {
	}

	public Spluralityelementskillunlock(Spluralityelementskillunlock arg) {
		id = arg.id;
		// Shares the list object with arg rather than copying it.
		pluralityunlock = arg.pluralityunlock;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	/**
	 * Left unset it is null, not an empty list, until a list is assigned.
	 */
	public ArrayList<pluralityunlock> pluralityunlock;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
	public ArrayList<pluralityunlock> getPluralityunlock() {
		return pluralityunlock;
	}
	public void setPluralityunlock(ArrayList<pluralityunlock> v) {
		pluralityunlock = v;
	}

}

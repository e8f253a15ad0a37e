/*
 * Holds one row with an id and a list of CitemMessage entries. Rows sort by id, and checkValid
 * does not check anything.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CHalloween implements ConvMain.Checkable, Comparable<CHalloween> {
	public int compareTo(CHalloween o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CHalloween() {
	}

	public CHalloween(final CHalloween arg) {
		id = arg.id;
		// The citemmessage list is shared with arg, not copied.
		citemmessage = arg.citemmessage;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// id
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * This list stays null until it is set.
	 */
	public ArrayList<CitemMessage> citemmessage;

	public ArrayList<CitemMessage> getCitemmessage() {
		return citemmessage;
	}

	public void setCitemmessage(ArrayList<CitemMessage> v) {
		citemmessage = v;
	}
}

/*
 * Holds an id and two integer lists, attr and length, as one configuration row ordered by
 * ascending id. The copy constructor shares both lists with its source, and checkValid does no
 * checking.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CXiakeBreakDisplayConfig implements ConvMain.Checkable, Comparable<CXiakeBreakDisplayConfig> {
	@Override
	public int compareTo(CXiakeBreakDisplayConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CXiakeBreakDisplayConfig() {
	}

	public CXiakeBreakDisplayConfig(CXiakeBreakDisplayConfig arg) {
		this.id = arg.id;
		this.attr = arg.attr;
		this.length = arg.length;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	/**
	 * Nothing in this class ties attr and length to the same size; both start null and are set
	 * independently.
	 */
	public ArrayList<Integer> attr;
	public ArrayList<Integer> length;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public ArrayList<Integer> getAttr() {
		return this.attr;
	}

	public void setAttr(ArrayList<Integer> v) {
		this.attr = v;
	}

	public ArrayList<Integer> getLength() {
		return this.length;
	}

	public void setLength(ArrayList<Integer> v) {
		this.length = v;
	}

}

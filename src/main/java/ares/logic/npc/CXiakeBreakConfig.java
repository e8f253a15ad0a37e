/*
 * Pairs an integer id with a list of XiaKeBreakNeed entries as one configuration row that sorts by
 * id, with a copy constructor that shares the list and a checkValid hook that checks nothing.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CXiakeBreakConfig implements ConvMain.Checkable, Comparable<CXiakeBreakConfig> {
	@Override
	public int compareTo(CXiakeBreakConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CXiakeBreakConfig() {
	}

	public CXiakeBreakConfig(CXiakeBreakConfig arg) {
		this.id = arg.id;
		this.need = arg.need;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	/**
	 * Null until assigned; getNeed returns this same instance, not a copy.
	 */
	public ArrayList<XiaKeBreakNeed> need;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public ArrayList<XiaKeBreakNeed> getNeed() {
		return this.need;
	}

	public void setNeed(ArrayList<XiaKeBreakNeed> v) {
		this.need = v;
	}

}

/*
 * Holds a config row keyed by id with a breakgroup string and a breaknum integer, sortable by id
 * and copyable through its copy constructor.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class STerritoryShop implements ConvMain.Checkable, Comparable<STerritoryShop> {
	@Override
	public int compareTo(STerritoryShop o) {
		// The sign of the result follows id order; for example, 2 against 9 gives -7.
		return this.id - o.id;

	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STerritoryShop() {
	}

	public STerritoryShop(STerritoryShop arg) {
		this.id = arg.id;
		this.breakgroup = arg.breakgroup;
		this.breaknum = arg.breaknum;
	}

	/**
	 * The empty body accepts every instance, whatever objs holds.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String breakgroup = null;

	public String getBreakgroup() {
		return this.breakgroup;
	}

	public void setBreakgroup(String v) {
		this.breakgroup = v;
	}

	public int breaknum = 0;

	public int getBreaknum() {
		return this.breaknum;
	}

	public void setBreaknum(int v) {
		this.breaknum = v;
	}
}

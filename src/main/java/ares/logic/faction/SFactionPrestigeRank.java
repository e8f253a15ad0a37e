/*
 * Pairs an id with a prestigeweight int. Rows order by id through compareTo, the copy constructor
 * copies both fields, and checkValid accepts every row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionPrestigeRank implements ConvMain.Checkable, Comparable<SFactionPrestigeRank> {

	@Override
	public int compareTo(SFactionPrestigeRank o) {
		// Ids 5 and 2 give 3, so id 2 sorts before id 5.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionPrestigeRank() {
	}

	public SFactionPrestigeRank(SFactionPrestigeRank arg) {
		id = arg.id;
		prestigeweight = arg.prestigeweight;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int prestigeweight = 0;

	public int getPrestigeweight() {
		return prestigeweight;
	}

	public void setPrestigeweight(int v) {
		prestigeweight = v;
	}
}

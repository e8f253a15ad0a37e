/*
 * Maps a config id to a cost value and a jinbi value, all ints defaulting to 0. Rows sort by
 * ascending id, e.g. id 1 comes before id 4 because 1 - 4 is -3, and checkValid rejects nothing.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CCost implements ConvMain.Checkable, java.lang.Comparable<CCost> {
	public int compareTo(CCost o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CCost() {
	}

	public CCost(CCost arg) {
		id = arg.id;
		cost = arg.cost;
		jinbi = arg.jinbi;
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

	public int cost = 0;

	public int getCost() {
		return cost;
	}

	public void setCost(int v) {
		cost = v;
	}

	public int jinbi = 0;

	public int getJinbi() {
		return jinbi;
	}

	public void setJinbi(int v) {
		jinbi = v;
	}
}

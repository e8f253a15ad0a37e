/*
 * Holds one configuration row of three ints, id, time and cost, each with a getter and setter.
 * Rows sort by id, the copy constructor copies all three values, and checkValid passes every row
 * unchanged.
 */
package ares.logic.zhiye;

import java.util.Map;

import mytools.ConvMain;

public class CChangeaddpoint implements ConvMain.Checkable, Comparable<CChangeaddpoint> {
	/**
	 * Rows sort ascending by id; for example, ids 3 and 7 give -4.
	 */
	public int compareTo(CChangeaddpoint o) {
		return (id - o.id);
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CChangeaddpoint() {
	}

	public CChangeaddpoint(CChangeaddpoint arg) {
		id = arg.id;
		time = arg.time;
		cost = arg.cost;
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int time = 0;

	public int getTime() {
		return time;
	}

	public void setTime(int v) {
		time = v;
	}

	public int cost = 0;

	public int getCost() {
		return cost;
	}

	public void setCost(int v) {
		cost = v;
	}

	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
	}
}

/*
 * Holds a prestige configuration row: an id, an int weight and a list of Relation entries in
 * deduct. Rows order by id through compareTo, and checkValid checks nothing.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionPrestigeData implements ConvMain.Checkable, Comparable<SFactionPrestigeData> {

	@Override
	public int compareTo(SFactionPrestigeData o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionPrestigeData() {
	}

	public SFactionPrestigeData(SFactionPrestigeData arg) {
		id = arg.id;
		weight = arg.weight;
		// Copies the list reference, so the copy and the original share one deduct list.
		deduct = arg.deduct;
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

	public int weight = 0;

	/**
	 * Has no initializer, so it stays null until it is set.
	 */
	public ArrayList<Relation> deduct;

	public int getWeight() {
		return weight;
	}

	public void setWeight(int v) {
		weight = v;
	}

	public ArrayList<Relation> getDeduct() {
		return deduct;
	}

	public void setDeduct(ArrayList<Relation> v) {
		deduct = v;
	}
}

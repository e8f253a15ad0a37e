/*
 * Holds one steal configuration row: an id, three further int fields and a list of Awards in
 * reward. Rows order by id through compareTo, and checkValid accepts any row.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionSteal implements ConvMain.Checkable, Comparable<SFactionSteal> {

	@Override
	public int compareTo(SFactionSteal o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionSteal() {
	}

	public SFactionSteal(SFactionSteal arg) {
		id = arg.id;
		lastbut1id = arg.lastbut1id;
		lastid = arg.lastid;
		itemid = arg.itemid;
		// reward is copied as a reference, so the copy and its source share one list.
		reward = arg.reward;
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

	public int lastbut1id = 0;

	public int getLastbut1id() {
		return lastbut1id;
	}

	public void setLastbut1id(int v) {
		lastbut1id = v;
	}

	public int lastid = 0;

	public int getLastid() {
		return lastid;
	}

	public void setLastid(int v) {
		lastid = v;
	}

	public int itemid = 0;

	/**
	 * Has no initializer, so it is null until setReward or the copy constructor supplies a list.
	 */
	public ArrayList<Awards> reward;

	public int getItemid() {
		return itemid;
	}

	public void setItemid(int v) {
		itemid = v;
	}

	public ArrayList<Awards> getReward() {
		return reward;
	}

	public void setReward(ArrayList<Awards> v) {
		reward = v;
	}
}

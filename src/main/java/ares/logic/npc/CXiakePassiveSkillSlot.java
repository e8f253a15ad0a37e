/*
 * Maps a slot id to the level at which the slot unlocks, as a configuration row that sorts by
 * ascending id and whose copy constructor duplicates both ints.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CXiakePassiveSkillSlot implements ConvMain.Checkable, Comparable<CXiakePassiveSkillSlot> {
	@Override
	public int compareTo(CXiakePassiveSkillSlot o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CXiakePassiveSkillSlot() {
	}

	public CXiakePassiveSkillSlot(CXiakePassiveSkillSlot arg) {
		this.id = arg.id;
		this.unlocklevel = arg.unlocklevel;
	}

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

	/**
	 * Defaults to 0 when a row never sets it, and checkValid does not reject negative values.
	 */
	public int unlocklevel = 0;

	public int getUnlocklevel() {
		return this.unlocklevel;
	}

	public void setUnlocklevel(int v) {
		this.unlocklevel = v;
	}

}

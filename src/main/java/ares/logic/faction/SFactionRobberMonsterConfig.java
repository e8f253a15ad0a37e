/*
 * Holds, for one id, a list of FactionRobberMonsterConfig entries and a list of
 * FactionRobberTreasureConfig entries. Rows order by id through compareTo, and checkValid accepts
 * any row.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionRobberMonsterConfig implements ConvMain.Checkable, Comparable<SFactionRobberMonsterConfig> {

	@Override
	public int compareTo(SFactionRobberMonsterConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionRobberMonsterConfig() {
	}

	public SFactionRobberMonsterConfig(SFactionRobberMonsterConfig arg) {
		id = arg.id;
		// Both lists are copied by reference, so the copy and its source share the same monster
		// and treasure lists.
		monster = arg.monster;
		treasure = arg.treasure;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	/**
	 * Neither list has an initializer, so both are null until their setters run.
	 */
	public ArrayList<FactionRobberMonsterConfig> monster;

	public ArrayList<FactionRobberTreasureConfig> treasure;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public ArrayList<FactionRobberMonsterConfig> getMonster() {
		return monster;
	}

	public void setMonster(ArrayList<FactionRobberMonsterConfig> v) {
		monster = v;
	}

	public ArrayList<FactionRobberTreasureConfig> getTreasure() {
		return treasure;
	}

	public void setTreasure(ArrayList<FactionRobberTreasureConfig> v) {
		treasure = v;
	}
}

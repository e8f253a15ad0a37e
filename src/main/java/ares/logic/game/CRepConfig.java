/*
 * Holds one record with an int id, two tab id and name pairs (tabId1 with tabName1, tabId2 with
 * tabName2), an int battleType and an int round. All of these are public fields mirrored by
 * getters and setters. Records sort by ascending id, and the copy constructor copies all seven
 * fields.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 战报配置
 */
public class CRepConfig implements ConvMain.Checkable, Comparable<CRepConfig> {

	@Override
	public int compareTo(CRepConfig o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CRepConfig() {
	}

	public CRepConfig(CRepConfig arg) {
		id = arg.id;
		// Each tab id is copied next to its matching name, so each pair stays aligned in the copy.
		tabId1 = arg.tabId1;
		tabName1 = arg.tabName1;
		tabId2 = arg.tabId2;
		tabName2 = arg.tabName2;
		battleType = arg.battleType;
		round = arg.round;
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

	public int tabId1 = 0;

	public int getTabId1() {
		return tabId1;
	}

	public void setTabId1(int v) {
		tabId1 = v;
	}

	public String tabName1 = null;

	public String getTabName1() {
		return tabName1;
	}

	public void setTabName1(String v) {
		tabName1 = v;
	}

	public int tabId2 = 0;

	public int getTabId2() {
		return tabId2;
	}

	public void setTabId2(int v) {
		tabId2 = v;
	}

	public String tabName2 = null;

	public String getTabName2() {
		return tabName2;
	}

	public void setTabName2(String v) {
		tabName2 = v;
	}

	public int battleType = 0;

	public int getBattleType() {
		return battleType;
	}

	public void setBattleType(int v) {
		battleType = v;
	}

	public int round = 0;

	public int getRound() {
		return round;
	}

	public void setRound(int v) {
		round = v;
	}

}

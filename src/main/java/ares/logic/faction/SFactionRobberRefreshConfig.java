/*
 * Holds one robber refresh configuration row: an id plus eight int settings, each with a getter
 * and a setter. Rows order by id through compareTo, and the copy constructor copies all nine
 * fields by value. checkValid checks nothing, so zero or negative values pass through as stored.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionRobberRefreshConfig implements ConvMain.Checkable, Comparable<SFactionRobberRefreshConfig> {

	@Override
	public int compareTo(SFactionRobberRefreshConfig o) {
		// A row with id 10 compared against id 4 returns 6, placing it after. Only the ids take
		// part, so rows with equal ids but different settings compare as 0.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionRobberRefreshConfig() {
	}

	public SFactionRobberRefreshConfig(SFactionRobberRefreshConfig arg) {
		// Every field is a primitive int, so the copy is fully independent of its source.
		id = arg.id;
		rolenum = arg.rolenum;
		monsternumperwave = arg.monsternumperwave;
		cankilltimes = arg.cankilltimes;
		treasurenumperwave = arg.treasurenumperwave;
		canopentimes = arg.canopentimes;
		wavenum = arg.wavenum;
		monsterexisttime = arg.monsterexisttime;
		treasureexisttime = arg.treasureexisttime;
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

	/**
	 * Every field starts at 0, so a row made with the default constructor and never set reports
	 * zero for each setting.
	 */
	public int rolenum = 0;

	public int getRolenum() {
		return rolenum;
	}

	public void setRolenum(int v) {
		rolenum = v;
	}

	public int monsternumperwave = 0;

	public int getMonsternumperwave() {
		return monsternumperwave;
	}

	public void setMonsternumperwave(int v) {
		monsternumperwave = v;
	}

	public int cankilltimes = 0;

	public int getCankilltimes() {
		return cankilltimes;
	}

	public void setCankilltimes(int v) {
		cankilltimes = v;
	}

	public int treasurenumperwave = 0;

	public int getTreasurenumperwave() {
		return treasurenumperwave;
	}

	public void setTreasurenumperwave(int v) {
		treasurenumperwave = v;
	}

	public int canopentimes = 0;

	public int getCanopentimes() {
		return canopentimes;
	}

	public void setCanopentimes(int v) {
		canopentimes = v;
	}

	public int wavenum = 0;

	public int getWavenum() {
		return wavenum;
	}

	public void setWavenum(int v) {
		wavenum = v;
	}

	public int monsterexisttime = 0;

	public int getMonsterexisttime() {
		return monsterexisttime;
	}

	public void setMonsterexisttime(int v) {
		monsterexisttime = v;
	}

	public int treasureexisttime = 0;

	public int getTreasureexisttime() {
		return treasureexisttime;
	}

	public void setTreasureexisttime(int v) {
		treasureexisttime = v;
	}
}

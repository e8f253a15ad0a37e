/*
 * Configuration record linking a battle id to a boss monster id, an isWatch flag and a cg id and
 * time, with getters, setters and a copy constructor that copies all five ints. Records sort by id
 * through the id difference, and checkValid performs no checks.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

public class SBattleInfoBoss implements ConvMain.Checkable , Comparable<SBattleInfoBoss> {

	@Override
	public int compareTo(SBattleInfoBoss o) {
		// Ids 10 and 4 give 6, so 4 sorts first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SBattleInfoBoss() {
	}

	public SBattleInfoBoss(SBattleInfoBoss arg) {
		this.id = arg.id;
		this.bossmonsterid = arg.bossmonsterid;
		this.isWatch = arg.isWatch;
		this.cgid = arg.cgid;
		this.cgtime = arg.cgtime;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
    //战斗id
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}
	
    //bossid
	public int bossmonsterid = 0;

	public int getBossmonsterid() {
		return bossmonsterid;
	}

	public void setBossmonsterid(int v) {
		bossmonsterid = v;
	}
	
    //isWatch
	public int isWatch = 0;

	public int getIsWatch() {
		return isWatch;
	}

	public void setIsWatch(int v) {
		isWatch = v;
	}
	
    //cgid
	public int cgid = 0;

	public int getCgid() {
		return cgid;
	}

	public void setCgid(int v) {
		cgid = v;
	}
	
    //cgtime
	public int cgtime = 0;

	public int getCgtime() {
		return cgtime;
	}

	public void setCgtime(int v) {
		cgtime = v;
	}
}

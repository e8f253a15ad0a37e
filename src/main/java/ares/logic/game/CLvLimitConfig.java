/*
 * Describes one level-limit record: an int id, the strings MatchID and name, and nine int
 * settings, among them a lower and upper team count, two time values, two merit counts, a refresh
 * mode and a sort value. Each value sits in a public field that its getter and setter share, so
 * both ways of access see one state. Records compare by id alone, and sort takes no part in
 * compareTo.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 等级限制配置
 */
public class CLvLimitConfig implements ConvMain.Checkable, Comparable<CLvLimitConfig> {

	@Override
	public int compareTo(CLvLimitConfig o) {
		// Two records with equal ids return 0 whatever their other fields hold, so a TreeSet of
		// them keeps only one.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CLvLimitConfig() {
	}

	public CLvLimitConfig(CLvLimitConfig arg) {
		id = arg.id;
		Lvlimit = arg.Lvlimit;
		Teamnumfloor = arg.Teamnumfloor;
		Teamnumtop = arg.Teamnumtop;
		TimeAdd = arg.TimeAdd;
		TimeTop = arg.TimeTop;
		OnceMerits = arg.OnceMerits;
		SamedayMeritsLimit = arg.SamedayMeritsLimit;
		limitrefurbishmode = arg.limitrefurbishmode;
		MatchID = arg.MatchID;
		name = arg.name;
		sort = arg.sort;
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
	 * Several fields keep a capital first letter, while their accessors follow bean style, for
	 * example getLvlimit for Lvlimit.
	 */
	public int Lvlimit = 0;

	public int getLvlimit() {
		return Lvlimit;
	}

	public void setLvlimit(int v) {
		Lvlimit = v;
	}

	public int Teamnumfloor = 0;

	public int getTeamnumfloor() {
		return Teamnumfloor;
	}

	public void setTeamnumfloor(int v) {
		Teamnumfloor = v;
	}

	public int Teamnumtop = 0;

	public int getTeamnumtop() {
		return Teamnumtop;
	}

	public void setTeamnumtop(int v) {
		Teamnumtop = v;
	}

	public int TimeAdd = 0;

	public int getTimeAdd() {
		return TimeAdd;
	}

	public void setTimeAdd(int v) {
		TimeAdd = v;
	}

	public int TimeTop = 0;

	public int getTimeTop() {
		return TimeTop;
	}

	public void setTimeTop(int v) {
		TimeTop = v;
	}

	public int OnceMerits = 0;

	public int getOnceMerits() {
		return OnceMerits;
	}

	public void setOnceMerits(int v) {
		OnceMerits = v;
	}

	public int SamedayMeritsLimit = 0;

	public int getSamedayMeritsLimit() {
		return SamedayMeritsLimit;
	}

	public void setSamedayMeritsLimit(int v) {
		SamedayMeritsLimit = v;
	}

	public int limitrefurbishmode = 0;

	public int getLimitrefurbishmode() {
		return limitrefurbishmode;
	}

	public void setLimitrefurbishmode(int v) {
		limitrefurbishmode = v;
	}

	public String MatchID = null;

	public String getMatchID() {
		return MatchID;
	}

	public void setMatchID(String v) {
		MatchID = v;
	}

	public String name = null;

	public String getName() {
		return name;
	}

	public void setName(String v) {
		name = v;
	}

	public int sort = 0;

	public int getSort() {
		return sort;
	}

	public void setSort(int v) {
		sort = v;
	}

}

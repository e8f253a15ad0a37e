/*
 * Holds one growth-fund config row: id, rate, chargeid, time and a list of GrowthfundIcon rewards.
 * Rows order by id, and checkValid accepts every row. The copy constructor copies the ints and the
 * rewards reference.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CGrowthfund implements ConvMain.Checkable, java.lang.Comparable<CGrowthfund> {
	public int compareTo(CGrowthfund o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CGrowthfund() {
	}

	public CGrowthfund(CGrowthfund arg) {
		id = arg.id;
		rate = arg.rate;
		chargeid = arg.chargeid;
		time = arg.time;
		// Shares the source's rewards list instead of duplicating it.
		rewards = arg.rewards;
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

	public int rate = 0;

	public int getRate() {
		return rate;
	}

	public void setRate(int v) {
		rate = v;
	}

	public int chargeid = 0;

	public int getChargeid() {
		return chargeid;
	}

	public void setChargeid(int v) {
		chargeid = v;
	}

	public int time = 0;

	/**
	 * Null until setRewards or the copy constructor assigns it.
	 */
	public ArrayList<GrowthfundIcon> rewards;

	public int getTime() {
		return time;
	}

	public void setTime(int v) {
		time = v;
	}

	public ArrayList<GrowthfundIcon> getRewards() {
		return rewards;
	}

	public void setRewards(ArrayList<GrowthfundIcon> v) {
		rewards = v;
	}
}

/*
 * Models one record with an int id, a rank string and an int awardId. Records sort by ascending id
 * and can be copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 区服内战奖励
 */
public class CServerCivilWarAward implements ConvMain.Checkable, Comparable<CServerCivilWarAward> {

	@Override
	public int compareTo(CServerCivilWarAward o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CServerCivilWarAward() {
	}

	public CServerCivilWarAward(CServerCivilWarAward arg) {
		id = arg.id;
		rank = arg.rank;
		awardId = arg.awardId;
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
	 * Kept as text, so it can hold any string; nothing here turns it into a number or checks its
	 * form.
	 */
	public String rank = null;

	public String getRank() {
		return rank;
	}

	public void setRank(String v) {
		rank = v;
	}

	public int awardId = 0;

	public int getAwardId() {
		return awardId;
	}

	public void setAwardId(int v) {
		awardId = v;
	}

}

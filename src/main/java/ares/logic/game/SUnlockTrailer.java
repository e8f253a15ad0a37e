/*
 * Holds an id and one int, with accessors, a copy constructor and ascending order by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SUnlockTrailer implements ConvMain.Checkable, Comparable<SUnlockTrailer> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SUnlockTrailer() {
	}

	public SUnlockTrailer(SUnlockTrailer arg) {
		this.id = arg.id;
		this.rewardid = arg.rewardid;
	}

	@Override
	public int compareTo(SUnlockTrailer o) {
		// Id difference: ids 8 and 3 give 5, a positive value, so id 3 sorts first.
		return this.id - o.id;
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
	 * Defaults to 0 when unset.
	 */
	public int rewardid = 0;

	public int getRewardid() {
		return this.rewardid;
	}

	public void setRewardid(int v) {
		this.rewardid = v;
	}

}

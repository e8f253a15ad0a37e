/*
 * Holds one row with an id, two ints and two strings, ordered by id. Both strings are null until
 * set, and no format is checked, so versionnumber stays raw text with no numeric comparison done
 * here.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SUpdateReward implements ConvMain.Checkable, Comparable<SUpdateReward> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SUpdateReward() {
	}

	/**
	 * All fields are ints or immutable Strings, so the copy shares nothing mutable with arg.
	 */
	public SUpdateReward(SUpdateReward arg) {
		this.id = arg.id;
		this.versionnumber = arg.versionnumber;
		this.mailID = arg.mailID;
		this.switchReward = arg.switchReward;
		this.link = arg.link;
	}

	@Override
	public int compareTo(SUpdateReward o) {
		// Ascending by id: ids 4 and 9 give -5, so 4 comes first.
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
	 * Held as text. Comparing two values as strings follows character order, so "10" sorts before
	 * "9".
	 */
	public String versionnumber = null;

	public String getVersionnumber() {
		return this.versionnumber;
	}

	public void setVersionnumber(String v) {
		this.versionnumber = v;
	}

	public int mailID = 0;

	public int getMailID() {
		return this.mailID;
	}

	public void setMailID(int v) {
		this.mailID = v;
	}

	/**
	 * A plain int with no range check. Unset, it reads 0.
	 */
	public int switchReward = 0;

	public int getSwitchReward() {
		return this.switchReward;
	}

	public void setSwitchReward(int v) {
		this.switchReward = v;
	}

	public String link = null;

	public String getLink() {
		return this.link;
	}

	public void setLink(String v) {
		this.link = v;
	}

}

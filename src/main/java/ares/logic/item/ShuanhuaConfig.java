/*
 * Holds a record keyed by an int id, with level, schoolid, limit and score plus a list of
 * ShuanhuaAttribute entries, all as public fields with getters and setters. Records order by
 * ascending id through compareTo, so sorting a collection lines them up by id. checkValid has an
 * empty body.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class ShuanhuaConfig implements ConvMain.Checkable, Comparable<ShuanhuaConfig> {
	@Override
	public int compareTo(ShuanhuaConfig o) {
		// Negative when this id is smaller: id 3 against 7 returns -4, and equal ids return 0.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public ShuanhuaConfig() {
	}

	public ShuanhuaConfig(ShuanhuaConfig arg) {
		id = arg.id;
		level = arg.level;
		schoolid = arg.schoolid;
		limit = arg.limit;
		score = arg.score;
		// Copies the list reference, not its elements, so both configs share one list and a change
		// made through either shows in the other; a null list stays null.
		attribute = arg.attribute;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public int level = 0;
	public int getLevel() {
		return level;
	}
	public void setLevel(int v) {
		level = v;
	}

	public int schoolid = 0;
	public int getSchoolid() {
		return schoolid;
	}
	public void setSchoolid(int v) {
		schoolid = v;
	}

	public int limit = 0;
	public int getLimit() {
		return limit;
	}
	public void setLimit(int v) {
		limit = v;
	}

	public int score = 0;
	public int getScore() {
		return score;
	}
	public void setScore(int v) {
		score = v;
	}

	public ArrayList<ShuanhuaAttribute> attribute;
	public ArrayList<ShuanhuaAttribute> getAttribute() {
		return attribute;
	}
	public void setAttribute(ArrayList<ShuanhuaAttribute> v) {
		attribute = v;
	}

}

/*
 * Config record pairing an id with one int value, isyufuusable; setters store values unchecked,
 * checkValid is empty, and compareTo sorts by id difference.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CHuanhuaRandom implements ConvMain.Checkable, Comparable<CHuanhuaRandom> {
	public int compareTo(CHuanhuaRandom o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CHuanhuaRandom() {}

	public CHuanhuaRandom(CHuanhuaRandom arg) {
		id = arg.id;
		isyufuusable = arg.isyufuusable;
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

	/**
	 * Held as an int with default 0; no range is enforced.
	 */
	public int isyufuusable = 0;

	public int getIsyufuusable() {
		return isyufuusable;
	}

	public void setIsyufuusable(int v) {
		isyufuusable = v;
	}

}

/*
 * Holds one record of an id, a Level and a StageList of Integer values, ordered by id through
 * compareTo.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SXianMengChapter implements ConvMain.Checkable, Comparable<SXianMengChapter> {
	@Override
	public int compareTo(SXianMengChapter o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SXianMengChapter() {

	}
	/**
	 * StageList is shared, not cloned, so the copy and arg hold the same list.
	 */
	public SXianMengChapter(SXianMengChapter arg) {
	id = arg.id;
	Level = arg.Level;
	StageList = arg.StageList;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public int Level=0;
	/**
	 * Holds boxed Integer elements and is null until set, so reading an unset list or unboxing a
	 * null element throws NullPointerException.
	 */
	public ArrayList<Integer> StageList;
	public int getLevel() { return Level; }
	public void setLevel(int v) { this.Level = v; }
	public ArrayList<Integer> getStageList() { return StageList; }
	public void setStageList(ArrayList<Integer> v) { this.StageList = v; }
}

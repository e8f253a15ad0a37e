/*
 * Holds one record of an int id and a list of tasklist1 entries, with public fields plus getters
 * and setters. Records sort by ascending id, and the copy constructor shares the task list with
 * its source.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

public class CWinterIntegralAward implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CWinterIntegralAward> {

	@Override
	public int compareTo(ares.logic.game.CWinterIntegralAward o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CWinterIntegralAward() {
	}

	public CWinterIntegralAward(CWinterIntegralAward other) {
		id=other.id;

		task=other.task;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	/**
	 * Starts as null; the getter hands back this same list object.
	 */
	public ArrayList<ares.logic.game.tasklist1> task;

	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	public ArrayList<ares.logic.game.tasklist1> getTask(){
		return task;
	}
	@SuppressWarnings("unchecked")
	public void setTask(ArrayList<ares.logic.game.tasklist1> v){
		task=v;
	}

}

/*
 * Holds one configuration record that pairs an id with a weight. Records sort by ascending id
 * through compareTo, and the copy constructor copies both int fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionStealTaskConfig implements ConvMain.Checkable,Comparable<SFactionStealTaskConfig>{

	public int id;
	public int weight;
	
	/**
	 * Returns the difference of the ids, so id 3 against id 7 gives -4 and the record with id 3
	 * sorts first.
	 */
	public int compareTo(SFactionStealTaskConfig arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionStealTaskConfig() { }
	
	public SFactionStealTaskConfig(SFactionStealTaskConfig arg) {
		id = arg.id;
		weight = arg.weight;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public int getWeight(){return this.weight;}
	public void setWeight(int arg) {weight = arg;}
}

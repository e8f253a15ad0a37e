/*
 * Holds one configuration record keyed by id, with startnumber, endnumber and rewardid ints.
 * Records sort by ascending id, and the copy constructor copies all four fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SNumberreward implements ConvMain.Checkable,Comparable<SNumberreward>{

	public int id;
	public int startnumber;
	public int endnumber;
	public int rewardid;
	
	public int compareTo(SNumberreward arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SNumberreward() { }
	
	public SNumberreward(SNumberreward arg) {
		id = arg.id;
		startnumber = arg.startnumber;
		endnumber = arg.endnumber;
		rewardid = arg.rewardid;
	}

	/**
	 * No rule is applied here: the map argument goes unread and any startnumber and endnumber pair
	 * is accepted.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public int getStartnumber(){return this.startnumber;}
	public void setStartnumber(int arg) {startnumber = arg;}
	public int getEndnumber(){return this.endnumber;}
	public void setEndnumber(int arg) {endnumber = arg;}
	public int getRewardid(){return this.rewardid;}
	public void setRewardid(int arg) {rewardid = arg;}
}

/*
 * Holds one configuration record keyed by id, with Min and Max values and a list of RewardType
 * entries named Rewardid. Records sort by ascending id; the copy constructor copies the three ints
 * and shares the same list object with the source.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionpetReward implements ConvMain.Checkable,Comparable<SFactionpetReward>{

	public int id;
	public int Min;
	public int Max;
	public ArrayList<RewardType> Rewardid;
	
	public int compareTo(SFactionpetReward arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionpetReward() { }
	
	public SFactionpetReward(SFactionpetReward arg) {
		id = arg.id;
		Min = arg.Min;
		Max = arg.Max;
		Rewardid = arg.Rewardid;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public int getMin(){return this.Min;}
	public void setMin(int arg) {Min = arg;}
	public int getMax(){return this.Max;}
	public void setMax(int arg) {Max = arg;}
	/**
	 * Returns the stored list itself rather than a copy, so changes made through it alter this
	 * record.
	 */
	public ArrayList<RewardType> getRewardid(){return this.Rewardid;}
	public void setRewardid(ArrayList<RewardType> arg) {Rewardid = arg;}
}

/*
 * Holds one configuration row made of an id, an int condition and a list of TotalChargeAward
 * rewards. Rows sort by id, and checkValid checks nothing.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CTotalChargeAward implements ConvMain.Checkable, Comparable<CTotalChargeAward> {
	
	@Override
	public int compareTo(CTotalChargeAward o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CTotalChargeAward() {
	}
	
	public CTotalChargeAward(CTotalChargeAward arg) {
		id = arg.id;
		condition = arg.condition;
		// Only the reference is assigned, so the copy and its source share one rewards list, and a
		// change made through either shows in both.
		rewards = arg.rewards;
		
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int id;
	public int getCondition() {
		return condition;
	}
	
	public void setCondition(int v) {
		condition = v;
	}
	
	public int condition;
	public ArrayList<TotalChargeAward> getRewards() {
		return rewards;
	}
	
	public void setRewards(ArrayList<TotalChargeAward> v) {
		rewards = v;
	}
	
	public ArrayList<TotalChargeAward> rewards;
}

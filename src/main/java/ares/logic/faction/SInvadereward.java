/*
 * Holds one configuration record keyed by id, with paiming, type and Reward ints. Records sort by
 * ascending id, and the copy constructor copies all four fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SInvadereward implements ConvMain.Checkable,Comparable<SInvadereward>{

	public int id;
	public int paiming;
	public int type;
	public int Reward;
	
	/**
	 * Only the ids are compared: two records with id 5 compare equal whatever their paiming, type
	 * or Reward values.
	 */
	public int compareTo(SInvadereward arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SInvadereward() { }
	
	public SInvadereward(SInvadereward arg) {
		id = arg.id;
		paiming = arg.paiming;
		type = arg.type;
		Reward = arg.Reward;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public int getPaiming(){return this.paiming;}
	public void setPaiming(int arg) {paiming = arg;}
	public int getType(){return this.type;}
	public void setType(int arg) {type = arg;}
	public int getReward(){return this.Reward;}
	public void setReward(int arg) {Reward = arg;}
}

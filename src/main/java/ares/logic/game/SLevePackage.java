/*
 * Holds one row keyed by id with a list of LevePackageReward entries. Rows sort by ascending id.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SLevePackage implements ConvMain.Checkable, Comparable<SLevePackage> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SLevePackage o) {
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SLevePackage() {
	}
	
	public SLevePackage(SLevePackage arg) {
		id = arg.id;
		// Shares the reward list with arg instead of copying it, so editing one object's list
		// changes the other's.
		reward = arg.reward;
	}

	// 主键，礼包编号
	public int id; 
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// 物品
	public ArrayList<LevePackageReward> reward; 
	public ArrayList<LevePackageReward> getReward() {
		return reward;
	}
	/**
	 * Stores the reference as passed, and a null argument is stored as null.
	 */
	public void setReward(ArrayList<LevePackageReward> reward) {
		this.reward = reward;
	}
}

/*
 * Holds a package row of an id, an item id and a list of reward entries, sortable by id and
 * copyable field by field.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CLevePackage implements ConvMain.Checkable, Comparable<CLevePackage>{
	public int compareTo(CLevePackage o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLevePackage() {}
	
	//dup
	public CLevePackage(CLevePackage arg) {
		this.id = arg.id;
		// The reward list is copied by reference, so both objects share one list. reward starts
		// null, so a copy of a fresh object has a null list too.
		this.reward = arg.reward;
		this.itemid = arg.itemid;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* 礼包id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 奖励id */
	public ArrayList<LevePackageReward> reward=null; 
	public ArrayList<LevePackageReward> getReward() { 
		return this.reward; 
	}
	public void setReward(ArrayList<LevePackageReward> v) { 
		this.reward = v;;
	}
	/* 物品id */
	public int itemid = 0; 
	public int getItemid() { 
		return this.itemid; 
	}
	public void setItemid(int v) { 
		this.itemid = v;;
	}
}

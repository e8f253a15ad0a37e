/*
 * Holds one upgrade row with an id, a list of Explist entries, an upgrade item id, an experience
 * value and an atlasscore. Rows sort by id and can be duplicated with the copy constructor.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAtlasUpgrade implements ConvMain.Checkable,Comparable<SAtlasUpgrade>{
	/**
	 * Ascending by id: ids 5 and 5 return 0 and ids 2 and 9 return -7, so 2 comes first. This
	 * holds while the ids differ by less than the int range.
	 */
	@Override
	public int compareTo(SAtlasUpgrade o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies the ints and only the reference to upgradlist. The copy and arg share one list, so
	 * entries added or removed through either show in both.
	 */
	public SAtlasUpgrade(SAtlasUpgrade arg){
		id=arg.id;
		upgradlist=arg.upgradlist;
		upgradeitemid=arg.upgradeitemid;
		experiencevalue=arg.experiencevalue;
		atlasscore=arg.atlasscore;
	}	
	public SAtlasUpgrade(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	/**
	 * Has no initializer and stays null until set. The getter hands back this same list rather
	 * than a copy.
	 */
	public ArrayList<Explist> upgradlist;
	public ArrayList<Explist> getUpgradlist(){
		return upgradlist;
	}
	public void setUpgradlist(ArrayList<Explist> v){
		upgradlist=v;
	}
	public int upgradeitemid=0;
	public int getUpgradeitemid(){
		return upgradeitemid;
	}
	public void setUpgradeitemid(int v){
		upgradeitemid=v;
	}
	public int experiencevalue=0;
	public int getExperiencevalue(){
		return experiencevalue;
	}
	public void setExperiencevalue(int v){
		experiencevalue=v;
	}
	public int atlasscore=0;
	public int getAtlasscore(){
		return atlasscore;
	}
	public void setAtlasscore(int v){
		atlasscore=v;
	}
}

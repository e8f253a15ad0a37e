/*
 * Holds one row with an id, a month, a day count, a reward type, an item id and count, and a
 * display flag, all ints that default to 0. Rows sort by id, and the copy constructor duplicates a
 * row field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SAccumulatedSign implements ConvMain.Checkable,Comparable<SAccumulatedSign>{
	/**
	 * Sorts rows by ascending id through subtraction. For example, ids 3 and 7 give -4, so 3 comes
	 * first, and equal ids give 0. The sign is right only while the two ids differ by less than
	 * the int range.
	 */
	@Override
	public int compareTo(SAccumulatedSign o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies all seven ints, so later changes to arg do not reach the copy.
	 */
	public SAccumulatedSign(SAccumulatedSign arg){
		id=arg.id;
		Month=arg.Month;
		days=arg.days;
		rewardtype=arg.rewardtype;
		itemid=arg.itemid;
		itemnum=arg.itemnum;
		specialDisplay=arg.specialDisplay;
	}	
	public SAccumulatedSign(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	public int Month=0;
	public int getMonth(){
		return Month;
	}
	public void setMonth(int v){
		Month=v;
	}
	public int days=0;
	public int getDays(){
		return days;
	}
	public void setDays(int v){
		days=v;
	}
	public int rewardtype=0;
	public int getRewardtype(){
		return rewardtype;
	}
	public void setRewardtype(int v){
		rewardtype=v;
	}
	public int itemid=0;
	public int getItemid(){
		return itemid;
	}
	public void setItemid(int v){
		itemid=v;
	}
	public int itemnum=0;
	public int getItemnum(){
		return itemnum;
	}
	public void setItemnum(int v){
		itemnum=v;
	}
	public int specialDisplay=0;
	public int getSpecialDisplay(){
		return specialDisplay;
	}
	public void setSpecialDisplay(int v){
		specialDisplay=v;
	}
}

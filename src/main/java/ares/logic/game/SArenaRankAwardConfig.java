/*
 * Links a range from minrank to maxrank with an award id and a title id. Every field is an int
 * that defaults to 0, and rows sort by id and copy field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SArenaRankAwardConfig implements ConvMain.Checkable,Comparable<SArenaRankAwardConfig>{
	/**
	 * Orders by ascending id: 9 against 3 gives 6, so 3 sorts first, and equal ids tie at 0. This
	 * holds while the ids differ by less than the int range.
	 */
	@Override
	public int compareTo(SArenaRankAwardConfig o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies the five ints, leaving the copy independent of arg.
	 */
	public SArenaRankAwardConfig(SArenaRankAwardConfig arg){
		id=arg.id;
		minrank=arg.minrank;
		maxrank=arg.maxrank;
		awardid=arg.awardid;
		titleid=arg.titleid;
	}	
	public SArenaRankAwardConfig(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	public int minrank=0;
	public int getMinrank(){
		return minrank;
	}
	public void setMinrank(int v){
		minrank=v;
	}
	public int maxrank=0;
	public int getMaxrank(){
		return maxrank;
	}
	public void setMaxrank(int v){
		maxrank=v;
	}
	public int awardid=0;
	public int getAwardid(){
		return awardid;
	}
	public void setAwardid(int v){
		awardid=v;
	}
	public int titleid=0;
	public int getTitleid(){
		return titleid;
	}
	public void setTitleid(int v){
		titleid=v;
	}
}

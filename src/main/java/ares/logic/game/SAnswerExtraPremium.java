/*
 * Pairs an id with an award id, both ints that default to 0, and orders instances by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SAnswerExtraPremium implements ConvMain.Checkable,Comparable<SAnswerExtraPremium>{
	/**
	 * Ascending by id: ids 2 and 5 give -3, so 2 sorts first, and equal ids tie at 0.
	 */
	@Override
	public int compareTo(SAnswerExtraPremium o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies both ints, so the new object is unaffected by later changes to arg.
	 */
	public SAnswerExtraPremium(SAnswerExtraPremium arg){
		id=arg.id;
		awardid=arg.awardid;
	}	
	public SAnswerExtraPremium(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	public int awardid=0;
	public int getAwardid(){
		return awardid;
	}
	public void setAwardid(int v){
		awardid=v;
	}
}

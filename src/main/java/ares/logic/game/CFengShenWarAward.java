/*
 * Links a rank, stored as a String, to an int awardId. Rows sort by id, are copied field by field
 * and pass checkValid unchanged.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CFengShenWarAward implements ConvMain.Checkable, Comparable<CFengShenWarAward>{
	@Override
	public int compareTo(CFengShenWarAward o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFengShenWarAward(){
	}
	public CFengShenWarAward(CFengShenWarAward arg){
		this.id = arg.id;
		this.rank = arg.rank;
		this.awardId = arg.awardId;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	/**
	 * Because rank is text, ordering by rank would be lexical, with "10" before "9"; compareTo
	 * orders by id instead.
	 */
	public String rank = null;
	public String getRank(){
		return rank;
	}
	public void setRank(String v){
		rank = v;
	}
	public int awardId = 0;
	public int getAwardId(){
		return awardId;
	}
	public void setAwardId(int v){
		awardId = v;
	}
}

/*
 * Holds an id and two int award ids, awardId and awardId1, as public mutable fields defaulting to
 * 0. Objects order by ascending id. The copy constructor copies all three values and checkValid
 * performs no validation.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SkaifuPlan implements ConvMain.Checkable,Comparable<SkaifuPlan>{
	@Override
	public int compareTo(SkaifuPlan o) {
		// Comparing id 1 with id 2 returns -1, so lower ids come first.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SkaifuPlan(){}
	public SkaifuPlan(SkaifuPlan arg){
	 this.id=arg.id;
	 this.awardId=arg.awardId;
	 this.awardId1=arg.awardId1;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id=0;
	/**
	 * 唯一主键
	 */
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id=v;
	}
	public int awardId=0;
	/**
	 * 奖励Id
	 */
	public int getAwardId(){
		return awardId;
	}
	public void setAwardId(int v){
		this.awardId=v;
	}
	public int awardId1=0;
	/**
	 * 奖励Id
	 */
	public int getAwardId1(){
		return awardId1;
	}
	public void setAwardId1(int v){
		this.awardId1=v;
	}
}

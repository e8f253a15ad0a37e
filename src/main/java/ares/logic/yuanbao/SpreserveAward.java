/*
 * Holds an id, limittype, limitcondition and awardId as public mutable ints defaulting to 0.
 * Instances sort by ascending id, the copy constructor copies all four fields, and checkValid adds
 * no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SpreserveAward implements ConvMain.Checkable,Comparable<SpreserveAward>{
	@Override
	public int compareTo(SpreserveAward o) {
		// For ids 2 and 5 this returns -3, so id 2 comes first. Equal ids give 0.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SpreserveAward(){}
	public SpreserveAward(SpreserveAward arg){
	 this.id=arg.id;
	 this.limittype=arg.limittype;
	 this.limitcondition=arg.limitcondition;
	 this.awardId=arg.awardId;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id=0;
	/**
	 * 等级id
	 */
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id=v;
	}
	public int limittype=0;
	/**
	 * 领取奖励条件类型
	 */
	public int getLimittype(){
		return limittype;
	}
	public void setLimittype(int v){
		this.limittype=v;
	}
	/**
	 * The setter stores any int, and nothing here ties the value to limittype.
	 */
	public int limitcondition=0;
	/**
	 * 领取奖励条件竖值
	 */
	public int getLimitcondition(){
		return limitcondition;
	}
	public void setLimitcondition(int v){
		this.limitcondition=v;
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
}

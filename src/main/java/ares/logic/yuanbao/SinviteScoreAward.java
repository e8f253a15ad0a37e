/*
 * Holds an id, type, plan and score as ints plus an info string, all public and mutable. Instances
 * sort by ascending id and the copy constructor copies all five fields. checkValid leaves every
 * value unchecked.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SinviteScoreAward implements ConvMain.Checkable,Comparable<SinviteScoreAward>{
	@Override
	public int compareTo(SinviteScoreAward o) {
		// Uses the difference of the ids: id 10 against id 4 gives 6, placing this object after
		// the other.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SinviteScoreAward(){}
	public SinviteScoreAward(SinviteScoreAward arg){
	 this.id=arg.id;
	 this.type=arg.type;
	 this.plan=arg.plan;
	 this.score=arg.score;
	 this.info=arg.info;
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
	public int type=0;
	/**
	 * 阶段类型
	 */
	public int getType(){
		return type;
	}
	public void setType(int v){
		this.type=v;
	}
	public int plan=0;
	/**
	 * 邀请方案
	 */
	public int getPlan(){
		return plan;
	}
	public void setPlan(int v){
		this.plan=v;
	}
	public int score=0;
	/**
	 * 所需积分
	 */
	public int getScore(){
		return score;
	}
	public void setScore(int v){
		this.score=v;
	}
	/**
	 * Null until set. The copy constructor carries over the same reference, including null.
	 */
	public String info=null;
	/**
	 * 档次内容
	 */
	public String getInfo(){
		return info;
	}
	public void setInfo(String v){
		this.info=v;
	}
}

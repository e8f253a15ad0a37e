/*
 * Holds six int fields (id, type, unlockDay, param, weight and awardId) as public mutable values
 * defaulting to 0. Sorting uses only the id, ascending, so records with equal ids compare as 0
 * whatever the other fields hold. The copy constructor copies all six and checkValid adds no
 * checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SkaifuActivity implements ConvMain.Checkable,Comparable<SkaifuActivity>{
	@Override
	public int compareTo(SkaifuActivity o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SkaifuActivity(){}
	/**
	 * A new field must be added here as well, or copies will keep its default value.
	 */
	public SkaifuActivity(SkaifuActivity arg){
	 this.id=arg.id;
	 this.type=arg.type;
	 this.unlockDay=arg.unlockDay;
	 this.param=arg.param;
	 this.weight=arg.weight;
	 this.awardId=arg.awardId;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id=0;
	/**
	 * 任务编号;
	 */
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id=v;
	}
	public int type=0;
	/**
	 * 活动类型
	 */
	public int getType(){
		return type;
	}
	public void setType(int v){
		this.type=v;
	}
	public int unlockDay=0;
	/**
	 * 开服天数
	 */
	public int getUnlockDay(){
		return unlockDay;
	}
	public void setUnlockDay(int v){
		this.unlockDay=v;
	}
	public int param=0;
	/**
	 * 活动参数
	 */
	public int getParam(){
		return param;
	}
	public void setParam(int v){
		this.param=v;
	}
	public int weight=0;
	/**
	 * 显示权重
	 */
	public int getWeight(){
		return weight;
	}
	public void setWeight(int v){
		this.weight=v;
	}
	public int awardId=0;
	/**
	 * 奖励id
	 */
	public int getAwardId(){
		return awardId;
	}
	public void setAwardId(int v){
		this.awardId=v;
	}
}

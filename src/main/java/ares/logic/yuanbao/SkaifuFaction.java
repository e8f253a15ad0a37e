/*
 * Holds an id, icon, param, type, rankId and awardId as ints and an info string, all public and
 * mutable. Ordering is by id alone, ascending. The copy constructor duplicates all seven fields
 * and checkValid performs no validation.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SkaifuFaction implements ConvMain.Checkable,Comparable<SkaifuFaction>{
	@Override
	public int compareTo(SkaifuFaction o) {
		// Returns zero for equal ids, so a sorted collection such as TreeSet treats two records
		// with the same id as one even if their other fields differ.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public SkaifuFaction(){}
	public SkaifuFaction(SkaifuFaction arg){
	 this.id=arg.id;
	 this.icon=arg.icon;
	 this.info=arg.info;
	 this.param=arg.param;
	 this.type=arg.type;
	 this.rankId=arg.rankId;
	 this.awardId=arg.awardId;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id=0;
	/**
	 * 任务编号
	 */
	public int getId(){
		return id;
	}
	public void setId(int v){
		this.id=v;
	}
	public int icon=0;
	/**
	 * 图标编号
	 */
	public int getIcon(){
		return icon;
	}
	public void setIcon(int v){
		this.icon=v;
	}
	/**
	 * Null by default, unlike the int fields, which default to 0.
	 */
	public String info=null;
	/**
	 * 文字说明
	 */
	public String getInfo(){
		return info;
	}
	public void setInfo(String v){
		this.info=v;
	}
	public int param=0;
	/**
	 * 参数说明
	 */
	public int getParam(){
		return param;
	}
	public void setParam(int v){
		this.param=v;
	}
	public int type=0;
	/**
	 * 类型
	 */
	public int getType(){
		return type;
	}
	public void setType(int v){
		this.type=v;
	}
	public int rankId=0;
	/**
	 * 排行参数ID
	 */
	public int getRankId(){
		return rankId;
	}
	public void setRankId(int v){
		this.rankId=v;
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

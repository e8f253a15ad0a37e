/*
 * Holds one reward row with odd, camp, missionType, minstar and level as ints, and money, exp and
 * wuxun as strings. The reward amounts stay as text, and this class parses none of them. Rows sort
 * by id and copy field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SCampReward implements ConvMain.Checkable, Comparable<SCampReward> {
	/**
	 * Orders ascending by id, so ids 12 and 12 compare as 0.
	 */
	public int compareTo(SCampReward o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SCampReward(){
	}
	
	public SCampReward(SCampReward arg){ 
		this.id=arg.id;
		this.odd=arg.odd;
		// Sharing the String references with arg cannot carry later edits across, because Strings
		// are immutable and the setters replace the reference rather than changing it.
		this.money=arg.money;
		this.exp=arg.exp;
		this.wuxun=arg.wuxun;
		this.camp=arg.camp;
		this.missionType=arg.missionType;
		this.minstar=arg.minstar;
		this.level=arg.level;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 配置编号
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 几率
	public int odd = 0;  
	public int getOdd() { return odd; }
	public void setOdd(int v) {odd = v;}
	 
	/// 银币奖励
	public String money = null;  
	public String getMoney() { return money; }
	public void setMoney(String v) {money = v;}
	 
	/// 经验奖励
	public String exp = null;  
	public String getExp() { return exp; }
	public void setExp(String v) {exp = v;}
	 
	/// 武勋奖励
	public String wuxun = null;  
	public String getWuxun() { return wuxun; }
	public void setWuxun(String v) {wuxun = v;}
	 
	/// 攻防满星才有
	public int camp = 0;  
	public int getCamp() { return camp; }
	public void setCamp(int v) {camp = v;}
	 
	/// 任务类型(1攻2防)
	public int missionType = 0;  
	public int getMissionType() { return missionType; }
	public void setMissionType(int v) {missionType = v;}
	 
	/// 星级
	public int minstar = 0;  
	public int getMinstar() { return minstar; }
	public void setMinstar(int v) {minstar = v;}
	 
	/// 小于此等级
	public int level = 0;  
	public int getLevel() { return level; }
	public void setLevel(int v) {level = v;}
}

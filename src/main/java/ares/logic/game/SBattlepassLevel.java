/*
 * Holds one level row with an exp value and two reward pairs: an advanced item id with its count,
 * and an ordinary item id with its count. All six fields are ints exposed directly and through
 * accessors. Rows sort by id, and the copy constructor yields an independent copy.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SBattlepassLevel implements ConvMain.Checkable, Comparable<SBattlepassLevel> {
	public int compareTo(SBattlepassLevel o) {
		// Orders by ascending id. For example, level rows 1, 2 and 3 sort in that order, since the
		// difference with any larger id is negative.
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBattlepassLevel(){
	}
	
	public SBattlepassLevel(SBattlepassLevel arg){ 
		this.id=arg.id;
		this.exp=arg.exp;
		this.advanceditemid=arg.advanceditemid;
		this.advanceditemnum=arg.advanceditemnum;
		this.ordinaryitemid=arg.ordinaryitemid;
		this.ordinaryitemnum=arg.ordinaryitemnum;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 通行证等级
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 经验上限
	public int exp = 0;  
	public int getExp() { return exp; }
	public void setExp(int v) {exp = v;}
	 
	/// 高级奖励道具id
	public int advanceditemid = 0;  
	public int getAdvanceditemid() { return advanceditemid; }
	public void setAdvanceditemid(int v) {advanceditemid = v;}
	 
	/// 高级奖励道具数量
	public int advanceditemnum = 0;  
	public int getAdvanceditemnum() { return advanceditemnum; }
	public void setAdvanceditemnum(int v) {advanceditemnum = v;}
	 
	/// 普通奖励道具id
	public int ordinaryitemid = 0;  
	public int getOrdinaryitemid() { return ordinaryitemid; }
	public void setOrdinaryitemid(int v) {ordinaryitemid = v;}
	 
	/// 普通奖励道具数量
	public int ordinaryitemnum = 0;  
	public int getOrdinaryitemnum() { return ordinaryitemnum; }
	public void setOrdinaryitemnum(int v) {ordinaryitemnum = v;}
}

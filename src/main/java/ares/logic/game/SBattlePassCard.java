/*
 * Pairs an id with an openpacks count, with accessors, a copy constructor and ordering by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SBattlePassCard implements ConvMain.Checkable, Comparable<SBattlePassCard> {
	/**
	 * The smaller id sorts first: 2 versus 9 returns -7.
	 */
	public int compareTo(SBattlePassCard o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBattlePassCard(){
	}
	
	/**
	 * Copies both ints, so the copy is fully independent of arg.
	 */
	public SBattlePassCard(SBattlePassCard arg){ 
		this.id=arg.id;
		this.openpacks=arg.openpacks;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 道具编号
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 开启礼包数
	public int openpacks = 0;  
	public int getOpenpacks() { return openpacks; }
	public void setOpenpacks(int v) {openpacks = v;}
}

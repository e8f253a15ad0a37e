/*
 * Holds per-id battle settings, battleCost and battleRound, as integers stored in public fields
 * with accessors. Instances sort by id, and the copy constructor duplicates all three ints.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SBattleTypeConfig implements ConvMain.Checkable, Comparable<SBattleTypeConfig> {
	public int compareTo(SBattleTypeConfig o) {
		// The sign of id minus o.id decides the order. For example, 4 versus 1 gives 3, so 4 sorts
		// after 1.
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBattleTypeConfig(){
	}
	
	public SBattleTypeConfig(SBattleTypeConfig arg){ 
		this.id=arg.id;
		this.battleCost=arg.battleCost;
		this.battleRound=arg.battleRound;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 战斗类型
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 战斗每回合耗费行动力
	public int battleCost = 0;  
	public int getBattleCost() { return battleCost; }
	public void setBattleCost(int v) {battleCost = v;}
	 
	/// 最大战斗回合数(含起手回合）
	public int battleRound = 0;  
	public int getBattleRound() { return battleRound; }
	public void setBattleRound(int v) {battleRound = v;}
}

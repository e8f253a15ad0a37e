package ares.logic.buff;

/**
 * 玩家buff效果
 * 包括：
 * . 队伍效果
 * . 交易效果
 * ...
 * 
 */
public class StateRole {

	/** 队伍状态效果 */
	static public int STATE_TEAM = 1;
	
	/** 角色交易状态 */
	static public int STATE_TRADE = 2;
}

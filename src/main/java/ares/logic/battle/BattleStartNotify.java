/*
 * Holds a BattleInfo through a getter and setter. The constructor stores nothing, so the info is
 * null until setBattleInfo is called.
 */
package ares.logic.battle;

import xbean.BattleInfo;

public class BattleStartNotify {
	private BattleInfo battleInfo;
	public BattleStartNotify(long battleId)
	{
		
	}
	
	public BattleInfo getBattleInfo() {
		return battleInfo;
	}

	public void setBattleInfo(BattleInfo battleInfo) {
		this.battleInfo = battleInfo;
	}
	
}

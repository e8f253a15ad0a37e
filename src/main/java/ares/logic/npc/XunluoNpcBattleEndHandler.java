/*
 * Battle end handler that, after the base death handling, removes the NPC identified by npcKey
 * when the battle result is a win.
 */
package ares.logic.npc;

import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.map.SceneNpcManager;

public class XunluoNpcBattleEndHandler extends BasicEndHandler {
	/**
	 * Set once by the constructor and read only on a win.
	 */
	private long npcKey;
	
	
	
	public XunluoNpcBattleEndHandler(long npcKey) {
		super();
		this.npcKey = npcKey;
	}



	@Override
	public boolean handleDeath() {
		super.handleDeath();
		if(battleBean.getBattleresult()==BattleField.BATTLE_WIN){
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
		}
		// Returns true whether or not the battle was won.
		return true;
	}

}

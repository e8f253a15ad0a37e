/*
 * Event of type 4 for killing a monster, which records no params.
 */
package ares.logic.instancezone.event;

import xbean.BattleInfo;

public class KillMonsterEvent extends Event {

	public KillMonsterEvent(BattleInfo battle) {
	}
	
	@Override
	public int getType() {
		return 4;
	}

}

/*
 * Ends a faction boss battle with its parent's shared-boss death handling, but grants no award.
 */
package ares.logic.battle.sharehpboss;

/**
 * 打败帮派boss
 */
public class BeatFactionbossBattleEndHandler extends ShareBossBattleEndHandler {

	@Override
	public boolean handleDeath() {
		super.handleDeath();
		
		return true;
	}

	@Override
	protected boolean handleAward() {
		// 这里不发奖励
		return true;
	}

}

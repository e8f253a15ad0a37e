/*
 * Procedure that starts a battle for the host role against the shared-HP boss stored under share
 * key 1. process loads that boss for writing and refuses when it is missing or has no HP left. It
 * then runs PNewBattle with a BeatFactionbossBattleEndHandler and records the new battle id
 * against the host.
 */
package ares.logic.battle.sharehpboss;

import ares.logic.battle.PNewBattle;

import xdb.Procedure;

/**
 * 打败帮派boss
 */
public class PBeatFactionbossBattle extends Procedure {
	private long hostRoleid;
	private SharehpBoss boss;

	public PBeatFactionbossBattle(long hostRoleid) {
		this.hostRoleid = hostRoleid;
	}

	@Override
	protected boolean process() throws Exception {
		if (!checkFactionBoss(1L)) {
			return false;
		}
		BeatFactionbossBattleEndHandler handler = new BeatFactionbossBattleEndHandler();
		PNewBattle battle = new PNewBattle(hostRoleid, 1932, handler, 1L);
		if (!battle.call()) {
			return false;
		}
		
		// Relies on the boss cached by checkFactionBoss. Recording the battle lets
		// ShareBossBattleEndHandler end it once another battle kills the boss.
		boss.setBattleInfo(battle.getBattleBean().getBattleid(), hostRoleid);
		return true;
	}

	/**
	 * 检查帮派boss的状态，只有boss存在且血量大于0时才允许挑战
	 * 
	 * @return true，可以发起fight；false，不能发起fight
	 */
	private boolean checkFactionBoss(long shareKey) {
		this.boss = SharehpBoss.getShareBoss(shareKey, false);
		if (boss == null || boss.getHp() <= 0) {
			return false;
		}
		return true;
	}

}

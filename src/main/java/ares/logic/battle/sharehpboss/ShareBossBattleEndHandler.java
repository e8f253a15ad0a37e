/*
 * Battle end handler for fights against a shared-HP boss. After the base death handling, it
 * reloads the boss named by the battle's share key. If this battle is recorded as dealing the
 * fatal blow, it logs an error when the result is not a win. It then queues a PBattleEnd for every
 * battle in the boss's battle list. handleAward grants nothing.
 */
package ares.logic.battle.sharehpboss;

import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.battle.PBattleEnd;

import java.util.Map;

import xdb.Procedure;

public class ShareBossBattleEndHandler extends BasicEndHandler {

	@Override
	public boolean handleDeath() {
		super.handleDeath();
		SharehpBoss shareBoss = SharehpBoss.getShareBoss(battleBean.getSharebosskey(), false);
		if (shareBoss.getFataldamage() == battleBean.getBattleid())
		{
			if (BattleField.BATTLE_WIN != battleBean.getBattleresult())
			{
				BattleField.logger.error("ShareBossBattleEndHandler boss死亡但战斗没有胜利   id:" + getBattle().getConfigid() + " battleid:" + getBattle().getBattleid() + " roleid" + getBattle().getRoleids().keySet());
			}
			killOtherBattle(shareBoss);
		}

		return true;
	}

	@Override
	protected boolean handleAward() {
		return true;
	}

	/**
	 * 保护机制，如果boss血量变为0了，并且记录了杀死它的战斗信息，则结束其他进入战斗的战斗进程
	 * 
	 * @param shareBoss
	 */
	private void killOtherBattle(SharehpBoss shareBoss) {
		// The list includes this battle itself when its id was recorded, as PBeatFactionbossBattle
		// does.
		for (Map.Entry<Long, Long> entry : shareBoss.getBattlesinfo().entrySet()) {
			PBattleEnd pbe = new PBattleEnd(entry.getKey(), 1);
			Procedure.pexecuteWhileCommit(pbe);
		}

	}

}

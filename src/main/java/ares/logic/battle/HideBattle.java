/*
 * Starts a battle for a role met in a hidden-battle area. launch builds a PNewBattle with a
 * SpecialHideBattleHandler, tags it with the hidden-battle area type and the area config id, and
 * logs the request with the team size. It then runs the procedure, either inside the current
 * transaction or on its own.
 */
package ares.logic.battle;

import ares.logic.battle.specialevent.SpecialHideBattleHandler;

import xbean.BattleInfo;

import xdb.Transaction;

/**
 * 暗雷战斗: a battle met while walking in a hidden-battle area. conf is the battle config of the
 * area; teamSize is the fighting team with its partners (at most 5). The battle counts its own
 * fighters when it starts, so teamSize is only logged.
 */
public class HideBattle {
	private final long roleId;
	private final int conf;
	private final int teamSize;

	public HideBattle(long roleId, int conf, int teamSize) {
		this.roleId = roleId;
		this.conf = conf;
		this.teamSize = teamSize;
	}

	/**
	 * Starts the battle inside the current transaction when there is one, else on its own.
	 */
	public void launch() {
		PNewBattle p = new PNewBattle(roleId, conf, new SpecialHideBattleHandler());
		p.setAreaType(BattleInfo.AREA_BATTLEHIDE);
		p.setAreaConf(conf);
		BattleField.logger.debug("暗雷战斗 roleId=" + roleId + ", conf=" + conf + ", teamSize=" + teamSize);
		if (null != Transaction.current()) {
			p.call();
		} else {
			p.submit();
		}
	}
}

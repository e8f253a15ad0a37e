/*
 * Logs each cross-server battle callback (start failure with its source and reason codes, start,
 * end, and ready to start) through the battle manager's logger and does nothing else.
 */
package ares.logic.gm;

import ares.logic.cross.battle.BattleGsManager;
import ares.logic.cross.battle.CrossCommonBattleHandler;

public class GMCrossBattleHandler extends CrossCommonBattleHandler {

	@Override
	public void onBattleStartFail(byte from, byte reason) {
		BattleGsManager.logger.info("战斗开始失败, from:" + from + ", reason:" + reason);
	}

	@Override
	public void onBattleStart() {
		BattleGsManager.logger.info("战斗开始");
	}

	@Override
	public void onBattleEnd() {
		BattleGsManager.logger.info("战斗结束");
	}

	@Override
	public void onBattleCanStart() {
		BattleGsManager.logger.info("战斗可以开始");
	}

}

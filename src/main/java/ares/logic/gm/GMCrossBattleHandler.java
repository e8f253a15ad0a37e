package ares.logic.gm;

import ares.logic.cross.battle.BattleGsManager;
import ares.logic.cross.battle.CrossCommonBattleHandler;

/**
 * Battle lifecycle callbacks that only write a log line through BattleGsManager.logger; none of
 * them changes battle state.
 */
public class GMCrossBattleHandler extends CrossCommonBattleHandler {

	@Override
	public void onBattleStartFail(byte from, byte reason) {
		String s = "战斗开始失败, from:" + from + ", reason:" + reason;
		BattleGsManager.logger.info(s);
	}

	@Override
	public void onBattleStart() {
		String s = "战斗开始";
		BattleGsManager.logger.info(s);
	}

	@Override
	public void onBattleEnd() {
		String s = "战斗结束";
		BattleGsManager.logger.info(s);
	}

	@Override
	public void onBattleCanStart() {
		String s = "战斗可以开始";
		BattleGsManager.logger.info(s);
	}

}

/*
 * Server type for battle servers. It allows no retries, returns a fixed delay from
 * BattleGsManager, does not sleep the copy server and tracks a settable battle count.
 */
package ares.logic.cross.servertype;

import ares.logic.cross.battle.BattleGsManager;

/**
 * [class] 跨服战斗服处理器
 *
 */
public class BattleGs extends CrossServerType {

	private int battleCount;
	
	public BattleGs(int serverId) {
		super(serverId);
	}
	
	public int getBattleCount() {
		return battleCount;
	}

	public void setBattleCount(int battleCount) {
		this.battleCount = battleCount;
	}

	@Override
	public int getMaxRetryNum() {
		// Zero retries are allowed, which makes the delay below matter at most once.
		return 0;
	}

	@Override
	public long calNextDelayTime(int retryNum) {
		// retryNum is ignored; every call returns the same BattleGsManager constant.
		return BattleGsManager.REMOVE_WAIT_BATTLE_BUFF_DELAY;
	}

	@Override
	public boolean copySleep() {
		return false;
	}
}

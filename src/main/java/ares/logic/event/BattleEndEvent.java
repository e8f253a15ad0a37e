package ares.logic.event;

import xbean.BattleResult;

/**
 * 战斗结束事件，带战斗结果
 */
public class BattleEndEvent implements Event {
	private final long roleid;
	private final BattleResult battleResult;

	public BattleEndEvent(long roleid, BattleResult battleResult) {
		this.roleid = roleid;
		this.battleResult = battleResult;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public BattleResult getBattleResult() {
		return battleResult;
	}
}

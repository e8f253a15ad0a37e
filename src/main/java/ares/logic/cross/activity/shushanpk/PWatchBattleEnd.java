/*
 * Removes a finished battle from the watchable battle list of its PK type. Nothing is done while
 * the current season is closed or when the battle type maps to no PK type; otherwise the result of
 * delOverBattle becomes the procedure's result.
 */
package ares.logic.cross.activity.shushanpk;

import xdb.Procedure;

/**
 * 可被观战对阵服务器转发过来的战斗ends的procedure
 */
public class PWatchBattleEnd extends Procedure {

	private final long battleId;
	private final int battleType;
	
	public PWatchBattleEnd(long battleId, int battleType) {
		this.battleId = battleId;
		this.battleType = battleType;
	}

	@Override
	protected boolean process() throws Exception {
		if (!ShuShanPKManager.isCurSeasonOpen()) {
			return false;
		}

		ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByBattleType(battleType);
		if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
			return false;
		}

		ShuShanPKWatchBattle watchBattle = ShuShanPKWatchBattle.getShuShanPKWatchBattle(pkTypeEnum, false);
		return watchBattle.delOverBattle(battleId);
	}
}

/*
 * A procedure that accepts a battle, team ids and a result but keeps none of them; process returns
 * true.
 */
package ares.logic.battle;

import java.util.Set;

import xbean.BattleInfo;

import xdb.Procedure;

/**
 * 组队战斗日志
 */
public class PCreatTeamBattleLog extends Procedure {

	public PCreatTeamBattleLog(BattleInfo battle, Set<Long> teamIds, int result) {
	}

	@Override
	protected boolean process() throws Exception {
		return true;
	}

}

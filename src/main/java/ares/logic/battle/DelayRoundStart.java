/*
 * Runnable that, when run, checks that the battle still exists in the Battle table and then
 * submits a PRoundStart with the stored live role ids; if the battle is gone, it does nothing.
 */
package ares.logic.battle;

import java.util.List;

import xtable.Battle;

public class DelayRoundStart extends com.goldhuman.Common.Runnable{

	private final long battleId;
	private List<Long> liveRoleIds;
	
	DelayRoundStart(long battleId, List<Long> liveRoleIds){
		this.battleId = battleId;
		this.liveRoleIds = liveRoleIds;
	}
	
	@Override
	public void run() {
		BattleField.logger.debug("开始战斗延时结束");
		if(Battle.selectBattleid(battleId) != null){
			new PRoundStart(battleId,liveRoleIds).submit();	
		}
	}

}

/*
 * Enters the final period: queues PClearFailFactions with pexecuteWhileCommit, then refills the
 * top-three cache, which fills only while isFinalTime is true.
 */
package ares.logic.faction.lasttimebattle;

import ares.logic.faction.neutral.PClearFailFactions;

import xdb.Procedure;

/**
 * 进入决战期
 *
 */
public class PIntoFinalBattle extends Procedure{

	@Override
	protected boolean process() throws Exception {
		pexecuteWhileCommit(new PClearFailFactions());// 清除失败势力
		LastTimeBattleManager.initTop3FactionsCache();
		return true;
	}	

}

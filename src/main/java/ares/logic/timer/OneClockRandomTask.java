/*
 * Runs the rank broadcast through CrossRankManager, then hands a PTryClearNeutralFaction procedure
 * to CommonUtil.executeProcedure.
 */
package ares.logic.timer;

import ares.logic.cross.rank.CrossRankManager;
import ares.logic.faction.neutral.PTryClearNeutralFaction;
import ares.logic.util.CommonUtil;

/**
 * 一点随机执行的任务
 *
 */
public class OneClockRandomTask implements Runnable{

	@Override
	public void run() {
		// 广播各种玩法排行榜
		try {
			CrossRankManager.broadcastRanks();
		} catch (Exception e) {
			// A failed broadcast is only printed, so the faction step below still runs.
			e.printStackTrace();
		}
		CommonUtil.executeProcedure(new PTryClearNeutralFaction());
	}

}

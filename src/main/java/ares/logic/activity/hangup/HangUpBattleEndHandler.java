/*
 * Battle-end handler for idle battles. It gives each winning role who did not run away the reward
 * for awardId, running a separate PGetHangUpAward procedure for each role.
 */
package ares.logic.activity.hangup;

import ares.logic.battle.BasicEndHandler;
import ares.logic.util.CommonUtil;

/**
 * 自定义的挂机战斗结束处理结束类
 */
public class HangUpBattleEndHandler extends BasicEndHandler {

	private int awardId;
	
	public HangUpBattleEndHandler(int awardId) {
		super();
		this.awardId = awardId;
	}

	@Override
	public boolean handleDeath() {
		super.handleDeath();
		return true;
	}
	
	@Override
	protected boolean handleAward() {
		for (long roleId : super.getWinRolesHasNotRunaway()) {
			CommonUtil.executeProcedure(new PGetHangUpAward(roleId, awardId));
		}
		return true;
	}
	
}

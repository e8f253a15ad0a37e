/*
 * Logs each stage of a cross-server battle through ShuShanPKManager's logger; hostRoleId and
 * guestRoleId come from CrossCommonBattleHandler, and no hook here changes battle state.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.cross.battle.CrossCommonBattleHandler;

public class ShuShanPKCrossBattleHandler extends CrossCommonBattleHandler{

	@Override
	public void onBattleStartFail(byte from, byte reason)
	{
		ShuShanPKManager.logger.info("蜀山论剑战斗【开始失败】。hostroleid = " + this.hostRoleId + ", guestroleid = " + this.guestRoleId + ", frome = " + from + ", reason = " + reason);
	}

	@Override
    public void onBattleCanStart()
    {
		ShuShanPKManager.logger.info("蜀山论剑战斗【可以开始】。hostroleid = " + this.hostRoleId + ", guestroleid = " + this.guestRoleId);
    }

	@Override
    public void onBattleStart()
    {
		ShuShanPKManager.logger.info("蜀山论剑战斗【开始】。hostroleid = " + this.hostRoleId + ", guestroleid = " + this.guestRoleId);
    }

	@Override
    public void onBattleEnd()
    {
		ShuShanPKManager.logger.info("蜀山论剑战斗【结束】。hostroleid = " + this.hostRoleId + ", guestroleid = " + this.guestRoleId);
    }

}

/*
 * When a season battle ends, removal of its battle record is scheduled. While the season allows
 * battles, it also schedules result processing for both roles and an activity credit for each. All
 * of these run after commit, and no awards are handled here.
 */
package ares.logic.battle.spvp.season;

import ares.logic.battle.BattleEndHandler;

import xdb.Procedure;

public class SeansonBattleEndHandler extends BattleEndHandler
{
	private final long hostRoleId;
	private final long guestRoleId;
	
	public SeansonBattleEndHandler(long hid, long gid)
	{
		this.hostRoleId = hid;
		guestRoleId = gid;
	}
	
	@Override
	protected boolean handleDeath()
	{
		//删除record
		Procedure.pexecuteWhileCommit(new PDelSeansonBattleProc(battleBean.getBattleid()));
		
		if(SeansonPvpManager.getInstance().canBattle()) {
			Procedure.pexecuteWhileCommit(new PProcessSeansonBattleResultProc(hostRoleId, guestRoleId, battleBean.getBattleresult()));
			Procedure.pexecuteWhileCommit(new PAddActive(hostRoleId));
			Procedure.pexecuteWhileCommit(new PAddActive(guestRoleId));
		}
		
		return true;
	}

	@Override
	protected boolean handleAward()
	{
		return true;
	}
}

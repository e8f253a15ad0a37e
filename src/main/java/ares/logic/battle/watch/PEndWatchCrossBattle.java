/*
 * Ends watching a battle hosted on another server. It ends the watch in the local cross-battle
 * record and drops the watcher-to-battle mapping. If the watcher leads a team, it ends watching
 * for the other members too. It then tells the watcher the battle ended, resets the watcher's
 * battle state on commit and notifies the server running the battle.
 */
package ares.logic.battle.watch;

import ares.logic.GsClient;
import ares.logic.battle.SSendBattleEnd;
import ares.logic.cross.CrossManager;
import ares.logic.cross.battle.WatchCrossBattle;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.maplogic.role.GSetRoleBattleInfo;

import cross.client.CrossClient;
import cross.rsp.battle.CSEndWatchCrossBattle;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Watcherid2battleid;

/**
 * 结束观看跨服战斗
 */
public class PEndWatchCrossBattle extends Procedure
{
	//观战者
	private long watcherId;
	private long battleId;
	public PEndWatchCrossBattle(long watcherId,long battleId){
		this.watcherId = watcherId;
		this.battleId = battleId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		WatchCrossBattle watchCrossBattle = WatchCrossBattle.getWatchCrossBattle(battleId, false);
		watchCrossBattle.endWatch(watcherId, 0);
		Team watcherTeam = TeamManager.selectTeamByRoleId(watcherId);
		//id删除
		Watcherid2battleid.remove(watcherId);
		
		if(null!=watcherTeam && watcherTeam.isTeamLeader(watcherId)){
			for (long memberId : watcherTeam.getNormalNotLeaderMemberIds()) {
				// Each member's end-watch procedure runs right away through CommonUtil rather than
				// after commit, and each one does its own lookups.
				CommonUtil.executeProcedure(new PEndWatchBattle(memberId));
			}
		}
		// This notice is sent at once, not on commit, unlike the battle-state reset below it.
		Onlines.getInstance().send(watcherId, new SSendBattleEnd());
		//修改观察战斗状态
		GsClient.pSendWhileCommit(new GSetRoleBattleInfo(watcherId, 0));
		
		//通知战斗所在服
		CSEndWatchCrossBattle send = new CSEndWatchCrossBattle();
		send.watcherid = watcherId;
		send.battleid = battleId;
		// The target server id is worked out from the battle id alone.
		int battleServerId = CrossManager.calServerId(battleId);
		CrossClient.getInstance().sendToServer(battleServerId, send);
		return true;
	}
}

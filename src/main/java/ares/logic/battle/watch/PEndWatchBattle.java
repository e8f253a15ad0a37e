/*
 * Ends a role's watching of a battle. If the battle is not found on this server, the work is
 * handed to PEndWatchCrossBattle. Otherwise the watcher is removed from the audience map and the
 * watcher slot list, the watcher-to-battle mapping is deleted and the watcher is told the battle
 * ended. An online team leader also schedules this same procedure for each other normal team
 * member. The fighters and the remaining audience are told which slot was freed, for low slot
 * indexes, and the new watcher count.
 */
package ares.logic.battle.watch;

import ares.logic.GsClient;
import ares.logic.StateCommon;
import ares.logic.battle.BattleField;
import ares.logic.battle.SRemoveWatcher;
import ares.logic.battle.SSendBattleEnd;
import ares.logic.battle.SSendBattleWatchersNum;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.role.GSetRoleBattleInfo;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.BattleInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Battle;
import xtable.Locks;
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

/**
 * 结束观战
 */
public class PEndWatchBattle extends Procedure
{
	//观战者
	private final long watcherId;
	public PEndWatchBattle(long targetid)
	{
		this.watcherId = targetid;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		//匹配战斗id
		Long battleId = Watcherid2battleid.select(watcherId);
		if(null==battleId){
			//未在观战
			return false;
		}
		Long watcherTeamId = Roleid2teamid.select(watcherId);
		
		//战斗id绑定的内容
		BattleInfo battleBean = Battle.get(battleId);
		if(null==battleBean){
			//跨服战斗
			if(new PEndWatchCrossBattle(watcherId, battleId).call()){
				return true;
			}
			BattleField.logger.error("Can't find battleid by watcherid:"+watcherId);
			return false;
		}
		//队伍时判断是否队长
		Team watcherTeam = null;
		if(null!=watcherTeamId){
			watcherTeam = TeamManager.getTeamByTeamID(watcherTeamId);				
		}
		// The watcher's role lock is taken after the lookups and before the audience data is
		// changed.
		lock(Lockeys.get(Locks.ROLELOCK, watcherId));
		
		//在线队长带队员一起结束观战
		if(null!=watcherTeam && watcherTeam.isTeamLeader(watcherId) && StateCommon.isOnline(watcherId)){
			for (long memberId : watcherTeam.getNormalMemberIds()) {
				// The leader is skipped in its own team loop, so it does not schedule a second
				// copy of itself.
				if(memberId==watcherId){
					//自己
					continue;
				}
				pexecuteWhileCommit(new PEndWatchBattle(memberId));
			}			
		}

		Map<Long,Integer> audiences = battleBean.getAudience();
		int battleIndex = 0;
		if(audiences.containsKey(watcherId)){//在观众列表中
			//删除
			battleIndex = audiences.get(watcherId);
			audiences.remove(watcherId);
			// The audience map stores the watcher's slot index. Integer.valueOf makes this call
			// remove that index value from the watchers list, not the element at that position.
			battleBean.getWatchers().remove(Integer.valueOf(battleIndex));
			Watcherid2battleid.remove(watcherId);

			SSendBattleEnd snd = new SSendBattleEnd();
			Onlines.getInstance().send(watcherId, snd);
		}else{
			//不在观众列表中
			return false;
		}
		
		// Only slot indexes below 31 + WATCHERS_IN_BATTLE send the remove-watcher message; higher
		// slots skip it.
		if(battleIndex < 31 + BattleField.WATCHERS_IN_BATTLE){
			SRemoveWatcher removeMsg = new SRemoveWatcher();
			removeMsg.fighterindex = battleIndex;
			Set<Long> receiverSet = new HashSet<>();
			//通知战斗双方和其他观众
			receiverSet.addAll(battleBean.getRoleids().keySet());
			if(audiences.size()>=1){
				receiverSet.addAll(audiences.keySet());
			}
			Onlines.getInstance().send(receiverSet , removeMsg);
		}
		
		//修改观察战斗状态
		GsClient.pSendWhileCommit(new GSetRoleBattleInfo(watcherId, 0));
		
		//通知观战人数
		SSendBattleWatchersNum watchersNum = new SSendBattleWatchersNum(audiences.size());
		Set<Long> receiverSet = new HashSet<>();
		receiverSet.addAll(audiences.keySet());
		receiverSet.addAll(battleBean.getRoleids().keySet());
		psendWhileCommit(receiverSet, watchersNum);
		
		return true;
	}
}

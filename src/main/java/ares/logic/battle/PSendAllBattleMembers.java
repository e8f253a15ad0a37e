/*
 * Sends one protocol to everyone in a battle, both fighters and spectators. If the battle is not
 * stored locally but a watched cross-server battle is running, the protocol goes out through the
 * cross-server broadcast instead. Chat messages skip the role ids passed in.
 */
package ares.logic.battle;

import ares.logic.cross.battle.WatchCrossBattle;
import ares.logic.cross.battle.WatchCrossBattleManager;
import ares.logic.msg.SSendChatMsg;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.BattleInfo;

import xdb.Procedure;

import xio.Protocol;

import xtable.Battle;

/**
 * 发送协议给所有战斗中成员
 *
 */
public class PSendAllBattleMembers extends Procedure
{
	private long battleid;
	private Protocol protocol;
	/**
	 * Roles that must not receive chat messages. These ids are consulted only for SSendChatMsg.
	 */
	private Set<Long> pingBiRoleIds;
	
	public PSendAllBattleMembers(long battleid, Protocol protocol, Set<Long> roleIdset)
	{
		this.battleid = battleid;
		this.protocol = protocol;
		this.pingBiRoleIds = roleIdset;
	}
	
	@Override
	public boolean process()
	{
		if(null == protocol)
			return false;
		
		BattleInfo xBattle = Battle.get(battleid);
		if(null == xBattle){
			WatchCrossBattle crossBattle = WatchCrossBattle.getWatchCrossBattle(battleid, false);
			if(crossBattle.isBattleRunning()){
				//非本服战斗
				WatchCrossBattleManager.broadcastBattleProtocol(battleid, protocol);
				return true;
			}
			BattleField.logger.error("PSendAllBattleMembers: No such battle exsist! battleid=" + battleid);
			return false;
		}
		
		// When this server can watch cross-server battles, the cross broadcast replaces the local
		// sends entirely.
		if(WatchCrossBattleManager.isCanWatchCrossBattleServer()){	
			WatchCrossBattleManager.broadcastBattleProtocol(battleid, protocol);
			return true;
		}
		
		// Copies are used, so removing ids never alters the battle's own role and audience maps.
		List<Long> excludePingbiIdsInBattle = new LinkedList<Long>(xBattle.getRoleids().keySet());
		List<Long> excludePingbiIdsInAudience = new LinkedList<Long>(xBattle.getAudience().keySet());
		if(protocol instanceof SSendChatMsg){
			for(long memberId:pingBiRoleIds){
				if(excludePingbiIdsInBattle.contains(memberId)){
					excludePingbiIdsInBattle.remove(memberId);
				}
				if(excludePingbiIdsInAudience.contains(memberId)){
					excludePingbiIdsInAudience.remove(memberId);
				}
			}
		}
		psendWhileCommit(excludePingbiIdsInBattle, protocol);
		psendWhileCommit(excludePingbiIdsInAudience, protocol);

		return true;
	}

}

/*
 * Runs on the server that holds a battle when a player from another server asks to watch it. It
 * resolves the battle id, falling back to the watched role's current battle, and registers the
 * watcher in WatchCrossBattle. It then packs three marshalled protocols into one
 * SSWatchCrossBattle and sends it to the watcher's home server: the start snapshot, the visible
 * fighters and watchers, and the watcher count. If the battle is gone, the watcher gets a notice
 * and nothing is registered; a repeated request is rejected by startWatch.
 */
package ares.logic.cross.battle;

import ares.logic.battle.BattleField;
import ares.logic.battle.SSendAddFighters;
import ares.logic.battle.SSendBattleWatchersNum;
import ares.logic.battle.SSendWatchBattleStart;
import ares.logic.battle.formation.FormationManager;
import ares.logic.cross.CrossManager;
import ares.logic.cross.msg.CrossMessage;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.battle.SSWatchCrossBattle;

import java.util.HashMap;
import java.util.NavigableMap;

import xbean.BattleInfo;
import xbean.Fighter;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

public class PReceiveWatchCrossBattle extends Procedure
{
	private long watcherId;
	/**
	 * Not final, because process replaces it with the role's battle when the caller passes zero or
	 * less.
	 */
	private long battleId;
	private long roleId;
	
	public PReceiveWatchCrossBattle(long watcherId, long battleId, long roleId)
	{
		this.watcherId = watcherId;
		this.battleId = battleId;
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception 
	{
		// A non-positive id means only the role is known, so its current battle is read from
		// Roleid2battleid; if the role has none, battleId stays as given and Battle.get below
		// finds nothing.
		if(battleId <= 0)
		{
			Long newBattleId = Roleid2battleid.select(roleId);
			if(null != newBattleId)
				battleId = newBattleId;
		}
		
		BattleInfo xBattle = Battle.get(battleId);
		if(null == xBattle)
		{
			CrossMessage.sendMsgNotify(watcherId, 145366, null);
			return false;
		}
		
		// Opened for writing, and created if absent, because startWatch adds the watcher to it.
		WatchCrossBattle watchCrossBattle = WatchCrossBattle.getWatchCrossBattle(battleId, false);
		
		// Local watchers come from the battle record and are passed in so that the broadcast total
		// covers both local and cross-server watchers.
		int localWatcherNum = xBattle.getWatchers().size();
		// startWatch returns false when this watcher is already in the cross-watcher set, so a
		// duplicate request sends nothing.
		if(!watchCrossBattle.startWatch(watcherId, localWatcherNum))
			return false;

		HashMap<Integer, Integer> hostTeamDefendStarAttrs = new HashMap<>(FormationManager.getTeamDefendStarAttrs(xBattle.getHostdefendattrs()));
        HashMap<Integer, Integer> guestTeamDefendStarAttrs = new HashMap<>(FormationManager.getTeamDefendStarAttrs(xBattle.getGuestdefendattrs()));
        
        int remainTime = 0;
        // A countdown is sent only in phase 1: the type's max action delay minus the whole seconds
        // since roundtime. For example, a delay of 30 with 12500 ms elapsed gives 30 - 12 = 18; in
        // other phases it stays 0.
        if(1 == xBattle.getPhase())
        {
        	int maxActionDelay = BattleField.getMaxActionDelay(xBattle.getBattletype());
        	remainTime = maxActionDelay - Conv.toInt((System.currentTimeMillis() - xBattle.getRoundtime())/1000);
		}
        
        int enemyside = Math.random() > 0.5 ? 0 : 1; // 发起者敌我随机             
        SSendWatchBattleStart watchBattleStart = new SSendWatchBattleStart(
        		enemyside, remainTime,
        		xBattle.getBattletype(), xBattle.getRound(), 
        		xBattle.getHostform(), 
        		xBattle.getGuestform(), 
        		xBattle.getHostformlevel(), 
        		xBattle.getGuestformlevel(),
        		Conv.toByte(xBattle.getBackground()),
                Conv.toByte(xBattle.getBgm()), 
                Conv.toByte(0),
                hostTeamDefendStarAttrs, guestTeamDefendStarAttrs, xBattle.getConfigid());
        
        SSendAddFighters addSend = new SSendAddFighters();
        for(Fighter f : xBattle.getFighters().values())
        {
        	// Fighters that checkOutBattle reports for their battle index are left out.
        	if(!BattleField.checkOutBattle(xBattle, f.getBattleindex()))
        		addSend.fighterlist.add(BattleField.getFighterInfo(f, xBattle, true));
        }
        
        NavigableMap<Integer, Fighter> watchers = xBattle.getWatchers();
        int num = 0;
        // Scans watcher slots from key 31 up to the highest key present, skipping gaps and the
        // requester, until WATCHERS_IN_BATTLE entries are added. The size check guards lastKey(),
        // which throws on an empty map.
        for(int i = 31; watchers.size() > 0 && i <= watchers.lastKey() && num < BattleField.WATCHERS_IN_BATTLE; ++i)
        {
        	Fighter watcher = watchers.get(i);        	
        	if(null == watcher || watcher.getUniqueid() == watcherId)
    			continue;
    		
        	addSend.fighterlist.add(BattleField.getWatcherFighterInfo(watchers.get(i), xBattle));
        	++num;
        }

        // startWatch has already added this watcher, so it is counted in getCrossWatcherNum.
        SSendBattleWatchersNum watcherNumSend = new SSendBattleWatchersNum(localWatcherNum + watchCrossBattle.getCrossWatcherNum());
		
		SSWatchCrossBattle send = new SSWatchCrossBattle();
		send.watcherid = watcherId;
		send.battleid = battleId;
		// Each protocol is stored as marshalled bytes, keyed by its type id.
		send.protocols.put(watchBattleStart.getType(), watchBattleStart.marshal(new OctetsStream()));
		send.protocols.put(addSend.getType(), addSend.marshal(new OctetsStream()));
		send.protocols.put(watcherNumSend.getType(), watcherNumSend.marshal(new OctetsStream()));
		
		
		// The watcher's home server is computed from the watcher id.
		CrossClient.getInstance().sendToServer(CrossManager.calServerId(watcherId), send);
		
		return true;
	}

}

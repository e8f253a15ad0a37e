/*
 * Wraps a battle's Crossbattlewatch record, which holds the fighter ids and the ids of watchers
 * from other servers. getWatchCrossBattle loads the record read-only or for writing, and stores a
 * new one only in the writable case. onBattleStart and onBattleEnd keep the Crossroleid2battleid
 * rows of fighters in step with the fighter set. startWatch and endWatch change the watcher set
 * and broadcast the new total to the server group.
 */
package ares.logic.cross.battle;

import ares.log.Module;
import ares.logic.battle.BattleField;
import ares.logic.battle.SSendBattleWatchersNum;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.battle.SSBroadcastCrossBattleProtocol;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.CrossBattleWatch;
import xbean.Pod;

import xdb.Lockeys;

import xtable.Crossbattlewatch;
import xtable.Crossroleid2battleid;
import xtable.Locks;

public class WatchCrossBattle 
{
	private long battleId;
	private CrossBattleWatch xBattleWatch;
	
	private WatchCrossBattle(long battleId, CrossBattleWatch xBattleWatch)
	{
		this.battleId = battleId;
		this.xBattleWatch = xBattleWatch;
	}
	
	/**
	 * In read-only mode it uses select, and a missing record becomes a data object that this code
	 * never inserts. Otherwise it uses get, and a missing record is created and inserted under
	 * battleId.
	 */
	public static WatchCrossBattle getWatchCrossBattle(long battleId, boolean readonly)
	{
		CrossBattleWatch xBattleWatch = null;
		
		if(readonly)
			xBattleWatch = Crossbattlewatch.select(battleId);
		else
			xBattleWatch = Crossbattlewatch.get(battleId);
		
		if(null == xBattleWatch)
		{
			if(readonly)
			{
				xBattleWatch = Pod.newCrossBattleWatchData();
			}
			else
			{
				xBattleWatch = Pod.newCrossBattleWatch();
				Crossbattlewatch.insert(battleId, xBattleWatch);
			}
		}
		
		return new WatchCrossBattle(battleId, xBattleWatch);
	}
	
	/**
	 * A battle counts as running while its fighter set is non-empty; onBattleEnd clears the set.
	 */
	public boolean isBattleRunning()
	{
		return xBattleWatch.getAllfighters().size() > 0;
	}
	
	public void onBattleStart(List<Long> fighters)
	{
		xBattleWatch.getAllfighters().addAll(fighters);
		// Role locks are taken before the per-role inserts into Crossroleid2battleid.
		Lockeys.lock(Locks.ROLELOCK, fighters);
		for(long roleId : fighters)		
		{
			// Each insert is caught on its own, so a failure for one role is logged and the
			// remaining roles are still mapped.
			try
			{
				Crossroleid2battleid.insert(roleId, battleId);
			}
			catch(Exception e)
			{
				Module.logger.error("WatchCrossBattle onBattleStart insert error! roleId = " + roleId + " , battleId = " + battleId);
	            e.printStackTrace();
			}
		}
	}
	
	public void onBattleEnd()
	{
		// Rows are removed for each stored fighter before the set is cleared, because the set is
		// what names the rows to delete.
		Lockeys.lock(Locks.ROLELOCK, xBattleWatch.getAllfighters());
		for(long roleId : xBattleWatch.getAllfighters())		
		{
			Crossroleid2battleid.remove(roleId);
		}
		xBattleWatch.getAllfighters().clear();
	}
	
	public boolean startWatch(long watcherId, int localWatcherNum)
	{
		// A Set add or remove returns false for a duplicate or absent id, which skips the
		// broadcast and is passed on to the caller.
		if(!xBattleWatch.getCrosswatchers().add(watcherId))
			return false;
		
		broadcastWatcherNum(localWatcherNum);
		return true;
	}
	
	public boolean endWatch(long watcherId, int localWatcherNum)
	{
		if(!xBattleWatch.getCrosswatchers().remove(watcherId))
			return false;
		
		broadcastWatcherNum(localWatcherNum);
		return true;
	}
	
	public int getCrossWatcherNum()
	{
		return xBattleWatch.getCrosswatchers().size();
	}
	
	/**
	 * Copies are returned, so callers may iterate while the record changes.
	 */
	public Set<Long> getCrossWatchers()
	{
		return new HashSet<>(xBattleWatch.getCrosswatchers());
	}
	
	public Set<Long> getFighters()
	{
		return new HashSet<>(xBattleWatch.getAllfighters());
	}
	
	private void broadcastWatcherNum(int localWatcherNum)
	{
		// Only cross or battle servers broadcast, and a total of zero or less sends nothing.
		if(!WatchCrossBattleManager.isCanWatchCrossBattleServer())
			return;
		int watchersNum = localWatcherNum + getCrossWatcherNum();
		if(watchersNum <= 0)
			return;
		
		SSendBattleWatchersNum watcherNumSend = new SSendBattleWatchersNum(watchersNum);
		
		SSBroadcastCrossBattleProtocol send = new SSBroadcastCrossBattleProtocol();
		send.battleid = battleId;
		send.ptype = watcherNumSend.getType();
		send.pdata = watcherNumSend.marshal(new OctetsStream());
		
		CrossClient.getInstance().broadcastMyGroup(send);
	}
	
	/**
	 * Sends to one role only once the total reaches WATCHERS_IN_BATTLE. For example, if that limit
	 * were 10, then 6 local plus 3 cross watchers gives 9, and nothing is sent.
	 */
	public void sendWatcherNum2Role(long roleId, int localWatcherNum)
	{
		int watchersNum = localWatcherNum + getCrossWatcherNum();
		if(watchersNum < BattleField.WATCHERS_IN_BATTLE)
			return;
		
		CommonUtil.sendProtocol(roleId, new SSendBattleWatchersNum(watchersNum));
	}

}

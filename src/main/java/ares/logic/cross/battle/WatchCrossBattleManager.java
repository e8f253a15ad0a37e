/*
 * Routes cross-server watch traffic between the server that runs a battle and the watchers' home
 * servers. On the battle side, where isCanWatchCrossBattleServer holds, watch requests start
 * PReceiveWatchCrossBattle and battle protocols are wrapped and broadcast to the group. On other
 * servers, start and end notices update the local WatchCrossBattle record, and watch replies start
 * PStartWatchCrossBattle. Relayed protocols are rebuilt by type and sent to the recorded cross
 * watchers. Every process overload does its work through CommonUtil.executeProcedure.
 */
package ares.logic.cross.battle;

import ares.log.Logger;
import ares.logic.battle.SSendBattleWatchersNum;
import ares.logic.battle.SWatchBattleDanMu;
import ares.logic.battle.watch.PStartWatchCrossBattle;
import ares.logic.cross.CrossManager;
import ares.logic.cross.activity.shushanpk.PWatchBattleEnd;
import ares.logic.msg.SSendChatMsg;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import cross.client.CrossClient;
import cross.rsp.battle.CSEndWatchCrossBattle;
import cross.rsp.battle.CSWatchCrossBattle;
import cross.rsp.battle.SSBroadcastCrossBattleEnd;
import cross.rsp.battle.SSBroadcastCrossBattleProtocol;
import cross.rsp.battle.SSBroadcastCrossBattleStart;
import cross.rsp.battle.SSWatchCrossBattle;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.Set;

import xbean.BattleInfo;

import xdb.Procedure;

import xio.Protocol;

import xtable.Battle;

public class WatchCrossBattleManager 
{
	public static final Logger logger = Logger.getLogger(WatchCrossBattleManager.class);
	
	/**
	 * Off the battle side, only SSendChatMsg and SWatchBattleDanMu types pass. The protocol is
	 * marshalled once and sent with its type id, and any exception is printed rather than thrown
	 * to the caller.
	 */
	public static void broadcastBattleProtocol(long battleId, Protocol p)
	{
		try
		{
			if(!isCanWatchCrossBattleServer() && !canBroadcastOnNonCrossGs(p.getType()))
				return;
			
            SSBroadcastCrossBattleProtocol send = new SSBroadcastCrossBattleProtocol();
            send.battleid = battleId;
            send.ptype = p.getType();
            send.pdata = p.marshal(new OctetsStream());

            CrossClient.getInstance().broadcastMyGroup(send);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Type ids are read from new instances on each call.
	 */
	public static boolean canBroadcastOnNonCrossGs(int pType)
	{
		return pType == new SSendChatMsg().getType()
				|| pType == new SWatchBattleDanMu().getType();
	}
	
	public static void process(CSWatchCrossBattle p)
	{
		if(!isCanWatchCrossBattleServer())
			return;
		
		CommonUtil.executeProcedure(new PReceiveWatchCrossBattle(p.watcherid, p.battleid, p.roleid));
	}
	
	public static void process(SSWatchCrossBattle p)
	{
		if(!CrossManager.isGs())
			return;
		
		CommonUtil.executeProcedure(new PStartWatchCrossBattle(p));
	}
	
	public static void sendProctocol2Roles(Set<Long> roleIds, int pType, Octets pData)
	{
		try 
		{
			// The protocol object is rebuilt from its type id through the online coder's stub and
			// then filled from the raw bytes; any exception while rebuilding or sending is
			// printed, and that send is dropped.
			Protocol.Stub stub = ((Protocol.Coder)Onlines.getInstance().getCoder()).getStub(pType);
			Protocol p = stub.newInstance();
			
			p.unmarshal(new OctetsStream(pData));
			Onlines.getInstance().send(roleIds, p);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
    public static void process(final SSBroadcastCrossBattleStart p)
    {
    	// Start and end notices are handled only off the battle side, where the fighter set and
    	// Crossroleid2battleid rows are kept.
    	if(isCanWatchCrossBattleServer())
    		return;
    	
    	CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				WatchCrossBattle.getWatchCrossBattle(p.battleid, false).onBattleStart(p.fighters);
				return true;
			}
    	});
    }
    
    public static void process(final SSBroadcastCrossBattleEnd p)
    {
    	if(isCanWatchCrossBattleServer())
    		return;
    	
    	CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Opened for writing so that onBattleEnd can clear the fighters. The watcher copy
				// is taken afterwards, and both follow-up procedures are queued from inside this
				// one.
				WatchCrossBattle watchCrossBattle = WatchCrossBattle.getWatchCrossBattle(p.battleid, false);
				watchCrossBattle.onBattleEnd();
				
				CommonUtil.executeProcedure(new PCrossBattleEnd(watchCrossBattle.getCrossWatchers(), p.battletype));
				
				CommonUtil.executeProcedure(new PWatchBattleEnd(p.battleid, p.battletype));
				
				return true;
			}
    	});
    }
    
    public static void process(final SSBroadcastCrossBattleProtocol p)
    {
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Set<Long> watchers = new HashSet<>();
				
				// On the battle side, only watcher counts and the two chat types are relayed, to
				// the battle's roles and audience. Elsewhere the relay goes to cross watchers read
				// from a read-only record, so no row is created for an unknown battle.
				if(WatchCrossBattleManager.isCanWatchCrossBattleServer())
				{
					// 跨服服务器
					if(p.ptype != new SSendBattleWatchersNum().getType()
							&& !WatchCrossBattleManager.canBroadcastOnNonCrossGs(p.ptype))
						return false;
					
					BattleInfo xBattle = Battle.get(p.battleid);
					if(null == xBattle)
						return false;
					
					watchers.addAll(xBattle.getRoleids().keySet());
					watchers.addAll(xBattle.getAudience().keySet());
				}
				else
				{
					// 非跨服服务器
					WatchCrossBattle watchCrossBattle = WatchCrossBattle.getWatchCrossBattle(p.battleid, true);
					watchers.addAll(watchCrossBattle.getCrossWatchers());
				}
				
				WatchCrossBattleManager.sendProctocol2Roles(watchers, p.ptype, p.pdata);
				
				return true;
			}
    	});
    }
    
    public static void process(CSEndWatchCrossBattle p)
    {
    	CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BattleInfo xBattle = Battle.get(p.battleid);
				// A missing battle counts as zero local watchers. The record is still opened for
				// writing, which creates it if absent, before the watcher is removed.
				int localWatcherNum = 0;
				if(null != xBattle)
					localWatcherNum = xBattle.getWatchers().size();
				
				WatchCrossBattle.getWatchCrossBattle(p.battleid, false).endWatch(p.watcherid, localWatcherNum);
				return true;
			}
    	});
    }
    
    /**
     * True on a cross server or a battle server; this is the check that splits the two sides in
     * this class.
     */
    public static boolean isCanWatchCrossBattleServer()
    {
    	return CrossManager.isCrossServer() || CrossManager.isBattleServer();
    }
}

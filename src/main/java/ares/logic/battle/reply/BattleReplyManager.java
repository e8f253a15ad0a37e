/*
 * Coordinates recording and cleanup of battle replays. createBattleReply makes a replay only for
 * battles that needReply accepts. It records the replay id on the battle and on each participant's
 * BattleReplyRole, and adds an empty like record. saveBattleProtocol and saveBattleOperation
 * append entries while the battle's reply id is positive, and deleteBattleReply removes the
 * replay, its like record and its id from every role list. init sweeps expired replays once, and
 * protocolClass maps stored class names back to classes for playback.
 */
package ares.logic.battle.reply;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.battle.Operation;
import ares.logic.battle.SSendAddFighters;
import ares.logic.battle.SSendBattleEnd;
import ares.logic.battle.SSendBattleStart;
import ares.logic.battle.SSendBattlerOperateState;
import ares.logic.battle.SSendRoundPlayEnd;
import ares.logic.battle.SSendRoundScript;
import ares.logic.battle.SSendRoundStart;
import ares.logic.battle.SSendWatchBattleStart;
import ares.logic.battle.SSetBattleSpeed;
import ares.logic.msg.SSendChatMsg;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.BattleInfo;
import xbean.Pod;
import xbean.ReplyLike;

import xdb.Procedure;
import xdb.TTable;

import xio.Protocol;

import xtable.Battlereplys;
import xtable.Locks;
import xtable.Replylikes;

public class BattleReplyManager
{

	
	public static boolean isFirstInit=true;
	/**
	 * Per-role cap enforced in BattleReplyRole.addReplyId; the oldest id is dropped once a list
	 * grows past it.
	 */
	public static int MAX_SAVED_REPLY_COUNT = 10;

	
	//保存下来的回放默认保存的时间
	 public static long BATTLE_REPLY_SAVE_TIME = 1000L*60*60*24*2;

	private static Logger logger = null;
	
	public static Map<String, Class<?>> protocolClass = new HashMap<String, Class<?>>();
	/**
	 * Only classes registered here can be rebuilt on playback; getProtocolByClassName returns null
	 * for any other stored name.
	 */
	static
	{
		protocolClass.put(SSendWatchBattleStart.class.getName(), SSendWatchBattleStart.class);
		protocolClass.put(SSendBattleStart.class.getName(), SSendBattleStart.class);
		protocolClass.put(SSendAddFighters.class.getName(), SSendAddFighters.class);
		protocolClass.put(SSetBattleSpeed.class.getName(), SSetBattleSpeed.class);
		protocolClass.put(SSendRoundStart.class.getName(), SSendRoundStart.class);
		protocolClass.put(SSendBattlerOperateState.class.getName(), SSendBattlerOperateState.class);
		protocolClass.put(SSendRoundScript.class.getName(), SSendRoundScript.class);
		protocolClass.put(SSendRoundPlayEnd.class.getName(), SSendRoundPlayEnd.class);
		protocolClass.put(SSendBattleEnd.class.getName(), SSendBattleEnd.class);
		protocolClass.put(SSendChatMsg.class.getName(), SSendChatMsg.class);
	}

	/**
	 * 初始化,清除过期的战报
	 */
	public static synchronized void init()
	{
		// The flag is read under the class lock, so only the first call runs the sweep.
		if (isFirstInit)
		{
			clearTimeoutBattleReplys();
			isFirstInit = false;
		}
	}

	public static void clearTimeoutBattleReplys()
	{
		try 
		{
			final List<Long> replyIds = new ArrayList<Long>();
			// Keys are collected during the walk first. Each replay is then checked and deleted in
			// its own submitted procedure, so no deletion runs inside the table walk.
			Battlereplys.getTable().walk(new TTable.IWalk<Long, xbean.BattleReply>()
			{

				@Override
				public boolean onRecord(Long k, xbean.BattleReply v)
				{
					replyIds.add(k);
					return true;
				}
				
			});
			for (final long replyId : replyIds)
			{
				new Procedure()
				{
					
					@Override
					protected boolean process() throws Exception
					{
						final BattleReply reply = BattleReply.getBattleReply(replyId, false);
						if (reply == null)
						{
							return true;
						}
						if (reply.isTimeOut())
						{
							deleteBattleReply(replyId);
						}
						return true;
					}
				}.submit();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static boolean needReply(BattleInfo battleInfo)
	{
		// These are the three types that BattleReply.getTimeOut maps to 0, so replays made by
		// createBattleReply are permanent.
		switch (battleInfo.getBattletype())
		{
			case 130:
				return true;
			case 131:
				return true;
			case 161:
				return true;
			default :
				return false;
		}
	}
	
	public static boolean createBattleReply(BattleInfo battleInfo)
	{
		try 
		{
			if (!needReply(battleInfo))
			{
				return false;
			}
			final BattleReply battleReply = BattleReply.createBattleReply(battleInfo.getBattleid(), battleInfo.getBattletype());
			// Every participant is recorded, and rolenum starts at their count;
			// BattleReplyRole.addReplyId lowers it when a role's list drops this replay.
			battleReply.getBattleReplyBean().getRoles().addAll(battleInfo.getRoleids().keySet());
			// The stored id is what enables the two save methods below, which skip battles whose
			// reply id is not positive.
			battleInfo.setReplyid(battleReply.getReplyId());
			battleReply.setRolenum(battleInfo.getRoleids().size());
			for (long roleId : battleInfo.getRoleids().keySet())
			{
				BattleReplyRole replyRole = BattleReplyRole.getBattleReplyRole(roleId, false);
				replyRole.addReplyId(battleReply.getReplyId());
			}
			final ReplyLike newReplyLike = Pod.newReplyLike();
			Replylikes.insert(battleReply.getReplyId(), newReplyLike);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Returns false only when needReply rejects the battle; an exception during creation is
		// printed and the result is still true.
		return true;
	}
	
	public static void deleteBattleReply(final long replyid)
	{
		CommonUtil.executeProcedure(new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				// A null roles set means the replay no longer exists, and the procedure returns
				// false. Otherwise every participant is locked so that each role's reply list can
				// be edited below.
				final Set<Long> roles = Battlereplys.selectRoles(replyid);
				if (roles == null)
				{
					return false;
				}
				lock(Locks.ROLELOCK, roles);
				Battlereplys.remove(replyid);
				Replylikes.remove(replyid);
				for (Long roleid : roles)
				{
					final BattleReplyRole watchReplyRole = BattleReplyRole.getBattleReplyRole(roleid, false);
					watchReplyRole.getReplyIds().remove(Long.valueOf(replyid));
				}
				return true;
			}
		});
	}
	

	public static void saveBattleProtocol(BattleInfo battleInfo, Protocol protocol)
	{
		try 
		{
			if (battleInfo.getReplyid() <= 0)
			{
				return;
			}
			if (protocol instanceof SSendBattleStart)
			{
				final SSendBattleStart p1 = (SSendBattleStart)protocol;
				// The battle start is stored as a watch-start protocol built from the same fields,
				// so playback opens with that message in place of the original.
				final SSendWatchBattleStart p2 = new SSendWatchBattleStart(p1.enemyside, 0, p1.battletype, p1.roundnum, p1.friendsformation, p1.enemyformation, p1.friendsformationlevel, p1.enemyformationlevel, p1.background, p1.backmusic, p1.speed, p1.friendsteamdefendstarattrs, p1.enemyteamdefendstarattrs, p1.battleconfigid);
				protocol = p2;
			}
			final BattleReply battleReply = BattleReply.getBattleReply(battleInfo.getReplyid(), false);
			if (battleReply == null)
			{
				return;
			}
			battleReply.saveProtocol(protocol, WorldTime.getInstance().getTimeInMillis());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void saveBattleOperation(BattleInfo battleInfo, Operation operation, boolean isAuto, boolean isRole)
	{
		try 
		{
			if (battleInfo.getReplyid() <= 0)
			{
				return;
			}
			final SSendChatMsg snd = new SSendChatMsg();
			snd.msgtype = 7;
			// Operations are stored as a chat message of type 7 holding a text line such as
			// "Round:3 Operation:... isAuto:false isRole:true", and they are replayed like any
			// other protocol.
			snd.msg = "Round:"+battleInfo.getRound() + " Operation:"+operation.toString()+" isAuto:"+isAuto+" isRole:"+isRole;
			final BattleReply battleReply = BattleReply.getBattleReply(battleInfo.getReplyid(), false);
			if (battleReply == null)
			{
				return;
			}
			battleReply.saveProtocol(snd, WorldTime.getInstance().getTimeInMillis());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static  synchronized Logger getLogger()
	{
		if (logger == null)
		{
			logger = Logger.getLogger(BattleReplyManager.class);
		}
		return logger;
	}
	
	
	public static Protocol getProtocolByClassName(String name)
	{
		final Class<?> cls = protocolClass.get(name);
		if (cls == null)
		{
			return null;
		}
		try
		{
			// Creates an empty instance through the no-argument constructor; playNext then hands
			// it to the stored record to be filled.
			return (Protocol) cls.newInstance();
		}
		catch (InstantiationException e)
		{
			e.printStackTrace();
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
		return null;
	}
}

/*
 * Wraps one stored battle replay record. createBattleReply inserts a new record with its battle
 * id, start time and expiry, while getBattleReply loads an existing record either through select
 * for a read-only view or through get for an editable one. During a battle, saveProtocol appends
 * each protocol with a timestamp, and WatchReplyRole later replays the list in that order. An
 * expiry of 0 marks the replay as permanent, so isTimeOut never reports it as expired.
 */
package ares.logic.battle.reply;

import ares.logic.WorldTime;

import java.util.Set;

import xbean.BattleReplyProtocol;
import xbean.Pod;

import xio.Protocol;

import xtable.Battlereplys;

public class BattleReply
{
	private final long replyId;
	private final xbean.BattleReply xreply;
	private final boolean readonly;
	
	public static BattleReply createBattleReply(long battleId, int battleType)
	{
		final xbean.BattleReply xreply = Pod.newBattleReply();
		xreply.setBattleid(battleId);
		final long now = WorldTime.getInstance().getTimeInMillis();
		// Expiry is an absolute time in milliseconds, or 0 for the three listed battle types. With
		// the default of two days, a replay made at time T expires at T + 172,800,000.
		xreply.setTimeout(getTimeOut(battleType));
		xreply.setBattletime(now);
		final long replyid = Battlereplys.insert(xreply);
		return new BattleReply(replyid, xreply, false);
	}
	
	//设置回放的超时时间
	private static long getTimeOut(int battleType){
		switch(battleType){
		case 130:
			return 0;
		case 131:
			return 0;
		case 161:
			return 0;
		default:
			final long now = WorldTime.getInstance().getTimeInMillis();
			return now+BattleReplyManager.BATTLE_REPLY_SAVE_TIME;
		}
	}

	
	public static BattleReply getBattleReply(long replyId, boolean readonly)
	{
		xbean.BattleReply xreply = null;
		if (readonly)
		{
			xreply = Battlereplys.select(replyId);		
		}
		else
		{
			xreply = Battlereplys.get(replyId);
		}
		if (xreply == null)
		{
			return null;
		}
		return new BattleReply(replyId, xreply, readonly);
	}
	
	BattleReply(long replyid, xbean.BattleReply xreply, boolean readonly)
	{
		this.replyId = replyid;
		this.xreply = xreply;
		this.readonly = readonly;
	}
	
	public long getReplyId()
	{
		return replyId;
	}
	
	public xbean.BattleReply getBattleReplyBean()
	{
		return xreply;
	}
	
	public boolean isReadonly()
	{
		return readonly;
	}
	
	public boolean saveProtocol(Protocol protocol, long time)
	{
		BattleReplyProtocol xprotocol = Pod.newBattleReplyProtocol();
		xprotocol.setProtcolclass(protocol.getClass().getName());
		xprotocol.setProtcoloctets(protocol);
		xprotocol.setTime(time);
		// List order is playback order; the stored time is used only to space consecutive
		// protocols when they are played back.
		xreply.getProtocols().add(xprotocol);
		return true;
	}
	
	public boolean isTimeOut()
	{
		final long now = WorldTime.getInstance().getTimeInMillis();
		return !isPermanent() && now > xreply.getTimeout();
	}
	
	public boolean isPermanent()
	{
		return xreply.getTimeout() == 0;
	}
	
	public Set<Long> getRoles()
	{
		return xreply.getRoles();
	}
	
	public int getRolenum(){
		return xreply.getRolenum();
	}
	public void setRolenum(int num){
		xreply.setRolenum(num);
	}
}

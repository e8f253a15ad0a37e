/*
 * Drives playback of a stored replay to one watching role. Its stored state is the replay id, the
 * index of the next protocol and the pending timer. reply sets the id and index and calls
 * playNext, which sends one protocol and then either continues at once or schedules a ReplyTimer
 * that calls playNext again. Playback ends through clear, either after the last protocol or
 * through stop.
 */
package ares.logic.battle.reply;

import ares.logic.battle.SSendBattleEnd;
import ares.logic.msg.Message;

import java.util.concurrent.TimeUnit;

import xbean.BattleReplyProtocol;
import xbean.Pod;

import xdb.Procedure;
import xdb.Xdb;

import xio.Protocol;

import xtable.Watchreplyroles;

public class WatchReplyRole
{
	private final long roleId;
	private final xbean.WatchReplyRole xrole;
	
	public static WatchReplyRole getWatchReplyRole(long roleId)
	{
		xbean.WatchReplyRole xrole = Watchreplyroles.get(roleId);
		if (xrole == null)
		{
			xrole = Pod.newWatchReplyRole();
			Watchreplyroles.insert(roleId, xrole);
		}
		return new WatchReplyRole(roleId, xrole);
	}
	
	private WatchReplyRole(long roleid, xbean.WatchReplyRole xrole)
	{
		this.roleId = roleid;
		this.xrole = xrole;
	}
	
	public long getRoleId()
	{
		return roleId;
	}
	
	public boolean reply(long replyId)
	{
		final BattleReply battleReply = BattleReply.getBattleReply(replyId, false);
		if (battleReply == null)
		{
			return false;
		}
		return reply(battleReply);
	}
	
	public boolean isReplying()
	{
		// A positive reply id or a pending timer both count as playing.
		if (xrole.getReplyid() > 0)
		{
			return true;
		}
		if (xrole.getFuture() != null)
		{
			return true;
		}
		return false;
	}
	
	public boolean reply(BattleReply battleReply)
	{
		if (isReplying())
		{
			return false;
		}
		xrole.setReplyid(battleReply.getReplyId());
		xrole.setProtocolindex(0);
		playNext();
		return true;
	}
	
	public void clear()
	{
		xrole.setReplyid(0);
		xrole.setFuture(null);
		xrole.setProtocolindex(0);
	}
	
	public boolean playNext()
	{
		if (!isReplying())
		{
			return false;
		}
		final BattleReply reply = BattleReply.getBattleReply(xrole.getReplyid(), false);
		if (reply == null)
		{
			Message.sendMsgNote(roleId, "role:"+roleId + "playing replyId:"+xrole.getReplyid()+" is deleted.");
			BattleReplyManager.getLogger().error("role:"+roleId + "playing replyId:"+xrole.getReplyid()+" is deleted.");
			clear();
			return false;
		}
		// An index at or past the end, including an empty list, ends playback with a note instead
		// of reading past the list.
		if (xrole.getProtocolindex() >= reply.getBattleReplyBean().getProtocols().size())
		{
			Message.sendMsgNote(roleId, "role:"+roleId + "play replyId:"+xrole.getReplyid()+" is end?");
			BattleReplyManager.getLogger().error("role:"+roleId + "play replyId:"+xrole.getReplyid()+" is end?");
			clear();
			return true;
		}
		final BattleReplyProtocol curProtocol = reply.getBattleReplyBean().getProtocols().get(xrole.getProtocolindex());
		//拿到发送协议
		Protocol snd = BattleReplyManager.getProtocolByClassName(curProtocol.getProtcolclass());
		snd = curProtocol.getProtcoloctets(snd);
		//发送协议
		Procedure.psendWhileCommit(roleId, snd);
		// After the last protocol is sent the state is cleared, so no timer is left pending.
		if (xrole.getProtocolindex() >= reply.getBattleReplyBean().getProtocols().size() -1)
		{
			if (BattleReplyManager.getLogger().isDebugEnabled())
			{
				BattleReplyManager.getLogger().debug("role:"+roleId + "play replyId:"+xrole.getReplyid()+" end.");
			}
			clear();
			return true;
		}
		xrole.setFuture(null);
		xrole.setProtocolindex(xrole.getProtocolindex() + 1);
		final BattleReplyProtocol nextProtocol = reply.getBattleReplyBean().getProtocols().get(xrole.getProtocolindex());
		// The wait equals the recorded gap: protocols saved at 1000 and 1500 ms are sent 500 ms
		// apart. Equal times send the next protocol at once through recursion.
		final long delta = nextProtocol.getTime() - curProtocol.getTime();
		if (delta <= 0)
		{
			playNext();
		}
		else
		{
			// The future is kept so stop can cancel it and isReplying treats playback as still in
			// progress between steps.
			xrole.setFuture(Xdb.executor().schedule(new ReplyTimer(roleId), delta, TimeUnit.MILLISECONDS));
		}
		return true;
		
	}

	public boolean stop()
	{
		if (!isReplying())
		{
			return false;
		}
		// cancel(false) does not interrupt a timer that is already running. clear then resets the
		// state, and the client is sent a battle end message.
		xrole.getFuture().cancel(false);
		clear();
		Procedure.psendWhileCommit(roleId, new SSendBattleEnd());
		return true;
	}
}

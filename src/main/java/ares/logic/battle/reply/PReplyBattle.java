/*
 * Procedure that starts playback for a watching role. It takes either a replay id directly, or a
 * role plus an index into that role's replay list counted from the newest end. Both lookups use
 * read-only views, and failures are sent to the watcher as a note and logged.
 */
package ares.logic.battle.reply;

import ares.logic.msg.Message;

import java.util.List;

import xdb.Procedure;

/**
 * 回放战报
 */
public class PReplyBattle extends Procedure
{
	private  long watchRoleId;
	private  long replyId = 0;
	private  long replyRoleId = 0;
	private  int roleReplyIndex = 0;
	
	public PReplyBattle(long watchRoleId, long replyId)
	{
		this.watchRoleId = watchRoleId;
		this.replyId = replyId;
	}
	
	public PReplyBattle(long watchRoleId, long replyRoleId, int roleReplyIndex)
	{
		this.watchRoleId = watchRoleId;
		this.replyRoleId = replyRoleId;
		this.roleReplyIndex = roleReplyIndex;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		// The index counts back from the newest entry: with 10 ids, index 1 picks get(9) and index
		// 10 picks get(0).
		if (replyId <= 0)
		{
			final BattleReplyRole battleReplyRole = BattleReplyRole.getBattleReplyRole(replyRoleId, true);
			final List<Long> replyids = battleReplyRole.getReplyIds();
			if (roleReplyIndex > replyids.size())
			{
				final String err = "role:"+watchRoleId+" reply role:"+ replyRoleId + " 's reply index" + roleReplyIndex +" is not exist";
				Message.sendMsgNote(watchRoleId, err);
				BattleReplyManager.getLogger().error(err);
				return true;
			}
			replyId = replyids.get(replyids.size() - roleReplyIndex);
		}
		
		final BattleReply battleReply = BattleReply.getBattleReply(replyId, true);
		if (battleReply == null)
		{
			final String err = "role:"+watchRoleId+" reply role:"+ replyRoleId + " 's reply：" + replyId +" is deleted";
			Message.sendMsgNote(watchRoleId, err);
			BattleReplyManager.getLogger().error(err);
			return true;
		}
		//播放战报
		final WatchReplyRole watchReplyRole = WatchReplyRole.getWatchReplyRole(watchRoleId);
		// WatchReplyRole.reply does nothing if the watcher is already playing a replay.
		watchReplyRole.reply(battleReply);
		return true;
	}

}

/*
 * Procedure that stops the watcher's current playback; it returns false when nothing is playing.
 */
package ares.logic.battle.reply;

import xdb.Procedure;

public class PStopReply extends Procedure
{
	private  long watchRoleId;
	
	public PStopReply(long watchRoleId)
	{
		this.watchRoleId = watchRoleId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		final WatchReplyRole watchReplyRole = WatchReplyRole.getWatchReplyRole(watchRoleId);
		return watchReplyRole.stop();
	}

}

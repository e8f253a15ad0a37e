/*
 * Scheduled task that advances a watcher's playback by one step by submitting a procedure that
 * calls WatchReplyRole.playNext.
 */
package ares.logic.battle.reply;

import xdb.Procedure;

public class ReplyTimer implements Runnable
{
	
	private long roleId;
	
	public ReplyTimer(long roleId)
	{
		this.roleId = roleId;
	}

	@Override
	public void run()
	{
		 new Procedure(){

			@Override
			protected boolean process() throws Exception
			{
				final WatchReplyRole watchRole = WatchReplyRole.getWatchReplyRole(roleId);
				watchRole.playNext();
				return true;
			}
			 
		 }.submit();
	}

}

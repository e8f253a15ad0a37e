/*
 * Takes the sharing arguments in its constructor without storing them, and process returns true
 * without doing anything else.
 */
package ares.logic.battle.reply.actreply;

import xdb.Procedure;

/**
 * 战斗录像分享到频道
 */
public class PShareReplyToChannel extends Procedure {

	public PShareReplyToChannel(long roleid, int msgtype, int battleType, int round, long replyid) {

	}

	@Override
	protected boolean process() throws Exception {
		return true;
	}

}

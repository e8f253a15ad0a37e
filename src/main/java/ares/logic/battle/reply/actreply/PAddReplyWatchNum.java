/*
 * Adds num watchers to the count of one recording, found by round and reply id, in the ActReply
 * for its battle type; the result of addWatchNum becomes the procedure's result.
 */
package ares.logic.battle.reply.actreply;

import xdb.Procedure;

public class PAddReplyWatchNum extends Procedure {
	private int battleType;
	private int round;
	private long replyid;
	private int num;

	public PAddReplyWatchNum(int _battleType, int _round, long _replyid, int _num) {
		this.battleType = _battleType;
		this.round = _round;
		this.replyid = _replyid;
		this.num = _num;
	}

	@Override
	protected boolean process() throws Exception {
		ActReply actReply = ActReply.getReply(battleType, false);
		return actReply.addWatchNum(round, replyid, num);
	}

}

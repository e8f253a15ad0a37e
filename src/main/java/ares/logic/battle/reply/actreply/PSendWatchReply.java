/*
 * Starts a watcher viewing the recording tied to another role. It checks that role's online state
 * and the watcher's eligibility, then reads the role's WatchActReplyRole record. It schedules
 * PWatchReply with that record's reply id, battle type and round, to run after this procedure
 * commits.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.StateCommon;
import ares.logic.msg.Message;

import xdb.Procedure;

/**
 * 发起观看战斗录像请求
 */
public class PSendWatchReply extends Procedure {

	private long watcherid;
	private long roleid;

	public PSendWatchReply(long _watcherid, long _roleid) {
		this.watcherid = _watcherid;
		this.roleid = _roleid;
	}

	@Override
	protected boolean process() throws Exception {
		if (!StateCommon.legalOnlineState(roleid)) {
			// The notices here go to roleid, the role whose recording is wanted, not to the
			// watcher.
			Message.psendMsgNotify(roleid, 145402, null);
			return false;
		}
		if (!ActReplyManager.canAddReplyBuff(watcherid)) {
			return false;
		}
		if (!ActReplyManager.checkWather(watcherid)) {
			return false;
		}
		WatchActReplyRole replyRole = WatchActReplyRole.getReplyRole(roleid, true);
		if (null == replyRole) {
			Message.psendMsgNotify(roleid, 162495, null);
			return false;
		}
		Procedure.pexecuteWhileCommit(new PWatchReply(watcherid, replyRole.getReplyid(), replyRole.getBattlleType(),
				replyRole.getRound()));
		return true;
	}

}

/*
 * Ends a role's viewing of a recording. If the role has a row in Watcherid2reply, that row is
 * removed and an SWatchReplyEnd may be sent to the role. A GSetRoleBattleInfo with value 0 is then
 * queued to go out once the transaction commits.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.GsClient;
import ares.logic.util.CommonUtil;
import ares.maplogic.role.GSetRoleBattleInfo;

import xdb.Procedure;

import xtable.Watcherid2reply;

/**
 * 观看战斗录像结束
 */
public class PEndWatchReply extends Procedure {
	private long roleid;
	/**
	 * When true, the client is told that the viewing ended; PWatchReply passes true when it
	 * switches a role to another recording.
	 */
	private boolean isSend;

	public PEndWatchReply(long _roleid, boolean _isSend) {
		this.roleid = _roleid;
		this.isSend = _isSend;
	}

	@Override
	protected boolean process() throws Exception {
		if (null == Watcherid2reply.select(roleid)) {
			return false;
		}
		endWatch(roleid);
		return true;
	}

	/**
	 * 结束观看战斗录像
	 * 
	 * @param watcherid
	 */
	private void endWatch(long watcherid) {
		Watcherid2reply.remove(watcherid);
		if (isSend) {
			SWatchReplyEnd send = new SWatchReplyEnd();
			CommonUtil.sendProtocol(watcherid, send);
		}
		GsClient.pSendWhileCommit(new GSetRoleBattleInfo(watcherid, 0));
	}
}

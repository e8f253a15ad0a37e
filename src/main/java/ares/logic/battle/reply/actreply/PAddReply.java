/*
 * Stores one activity battle recording record in the ActReply for its battle type, after turning
 * away a null record or one whose keys are unusable.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.battle.reply.BattleReplyManager;

import xdb.Procedure;

public class PAddReply extends Procedure {

	private ActBattleReplyData data;

	public PAddReply(ActBattleReplyData _data) {
		this.data = _data;
	}

	@Override
	protected boolean process() throws Exception {
		if (data == null) {
			return false;
		}
		// Battle type must be non-zero (negative values pass), and season, round and play must
		// each be at least 1; otherwise the record is logged and dropped.
		if (data.getBattleType() == 0 || data.getSeason() <= 0 || data.getRound() <= 0 || data.getPlay() <= 0) {
			BattleReplyManager.getLogger().error("保存活动战斗录像时，传入的数据有问题！" + data.toString());
			return false;
		}
		ActReply actReply = ActReply.getReply(data.getBattleType(), false);
		actReply.addReply(data);
		return true;
	}

}

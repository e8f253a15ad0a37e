/*
 * Pays out a daily arena award on request: type 1 is the first-win award and type 2 the five-fight
 * award. A role below the join level gets a notice and nothing else. Otherwise the client gets the
 * type echoed in flag, with result 1 on payout or 0 on refusal.
 */
package ares.logic.battle.arena;

import ares.logic.PropRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.SReceiveArenaAwardResult;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 排行榜领奖操作
 * 
 */
public class PReceiveArenaAward extends Procedure {

	private long roleId;
	private int type;

	public PReceiveArenaAward(long roleId, int type) {
		this.roleId = roleId;
		this.type = type;
	}

	@Override
	protected boolean process() throws Exception {

		PropRole propRole = PropRole.getPropRole(roleId, false);
		if (propRole.getLevel() < ArenaManager.getJoinLevel()) {
			Message.psendMsgNotifyWhileRollback(roleId, 160879, null);
			return false;
		}

		SReceiveArenaAwardResult snd = new SReceiveArenaAwardResult();
		snd.flag = (byte) type;
		ArenaRole ari = ArenaRole.getArenaRole(roleId, false);
		if (type == 1) {
			int first = ari.getTodayFirstWinAward();
			// Only state 1, set by PArenaPkEndProc, can be claimed. The state becomes 2 before
			// payout, so a repeated request is refused.
			if (first != 1) {
				snd.result = 0;
				CommonUtil.sendProtocol(roleId, snd);
				return false;
			}
			ari.setFirstWinAwardState(2);
			AwardManager.getInstance().distributeAllAward(
					AwardBean
							.newBuilder(roleId,
									5295,
									ItemFromEnum.Offline_PK_First_Win)
							.builder());
		} else if (type == 2) {
			int five = ari.getTodayFiveWinAward();
			if (five != 1) {
				snd.result = 0;
				CommonUtil.sendProtocol(roleId, snd);
				return false;
			}
			ari.setFiveWinAwardState(2);
			AwardManager.getInstance().distributeAllAward(
					AwardBean
							.newBuilder(roleId,
									5296,
									ItemFromEnum.Offline_PK_Five_Fight)
							.builder());
		} else {
			// Unknown types get result 0, like a refused claim.
			snd.result = 0;
			CommonUtil.sendProtocol(roleId, snd);
			return false;
		}
		snd.result = 1;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

}

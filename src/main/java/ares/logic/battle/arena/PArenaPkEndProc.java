/*
 * Settles one arena challenge after the battle. It locks both sides, clears their fighting flags
 * and writes a battle log for each real role. A win that moves the challenger up swaps the two
 * ranks. It then grants and reports the battle award and updates the daily award states. On a win,
 * it also snapshots the challenger and rerolls opponent lists. A robot opponent, detected once in
 * the constructor, gets no role lock, no log and no list refresh.
 */
package ares.logic.battle.arena;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.SSendArenaFightResult;
import ares.logic.event.ArenaEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PArenaPkEndProc extends Procedure {

	private long roleId;
	private long leftId;
	private boolean isWin;
	private boolean leftIsRobit;

	public PArenaPkEndProc(long selfRoleId, int battleResult, long leftId) {
		this.roleId = selfRoleId;
		// Only a battle result of 1 counts as a win; any other value is a loss.
		this.isWin = battleResult == 1;
		this.leftId = leftId;
		this.leftIsRobit = ArenaManager.isRobit(leftId);
	}

	@Override
	protected boolean process() throws Exception {
		Set<Long> set = new HashSet<Long>();
		if (!leftIsRobit) {
			set.add(leftId);
		}
		set.add(roleId);
		// Role locks are taken before the rank's own lock, and the set keeps a duplicate id from
		// being locked twice.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, set));
		ArenaRank arenaRank = ArenaRank.getArenaRank(false);
		arenaRank.lockByRole(roleId, leftId);
		// Both fighting flags are cleared before the try block, so they are reset even if the
		// settlement below throws.
		arenaRank.setFighting(roleId, false);
		arenaRank.setFighting(leftId, false);

		try {
			int oldRank = arenaRank.getRank(roleId);
			int leftRank = arenaRank.getRank(leftId);
			int newRank = oldRank;
			if (isWin) {
				// A win moves the challenger to the smaller of the two ranks. Challenger 120
				// beating rank 80 gives newRank 80, while beating rank 150 keeps 120.
				newRank =  leftRank < oldRank ? leftRank : oldRank;
			}
			ArenaRole role = ArenaRole.getArenaRole(roleId, false);
			String leftName = arenaRank.getRoleName(leftId);
			// The challenger's log gets 1 on a win or 2 on a loss. The opponent's log gets 3 or 4,
			// with old and new rank passed in reverse order.
			role.appendLog(leftId, leftName, isWin ? 1 : 2, newRank,
					oldRank);
			if (!leftIsRobit) {
				ArenaRole.getArenaRole(leftId, false).appendLog(roleId,
						arenaRank.getRoleName(roleId), isWin ? 3 : 4,
						oldRank, newRank);
			}
			// Ranks are exchanged only when the challenger moved up, so a loss or a win against a
			// lower-ranked opponent changes no places.
			if (oldRank != newRank) {
				arenaRank.exchangeRank(leftId, roleId);
			}
			sendBattleAward(oldRank, newRank);
			// Award states go from 0 to 1 here, and PReceiveArenaAward pays out only at 1. The
			// five-fight state checks the fight count, not wins, and only at exactly 5.
			if (isWin && role.getTodayFirstWinAward() == 0) {
				role.setFirstWinAwardState(1);
			}
			if (role.getFightCount() == 5
					&& role.getTodayFiveWinAward() == 0) {
				role.setFiveWinAwardState(1);
			}
			if (isWin) {
				new PCopyArenaRoleDataProc(roleId).call();
				// 在拷贝完数据之后就刷新玩家本次要挑战的人
				CommonUtil.executeProcedure(new PFlushFightList(roleId));
				if (!leftIsRobit) {
					CommonUtil.executeProcedure(new PFlushFightList(
							leftId));
				}
			} 
			Poster.getPoster().dispatchEvent(new ArenaEvent(roleId, true));
		} catch (Exception e) {
			ArenaManager.logger.error("Arena PArenaPkEndProc error  roleId:"
					+ roleId + " leftId" + leftId + "iswin:" + isWin
					+ " e:" + e);
		}

		return true;
	}

	private void sendBattleAward(int oldRank, int newRank) {
		SSendArenaFightResult result = new SSendArenaFightResult();
		// Both outcomes distribute an award, differing only in award id, item source and the
		// result code 1 or -1, sent together with both ranks.
		if (isWin) {
			Map<Integer, AwardItem> awards = AwardManager.getInstance()
					.distributeAllAward(
							AwardBean.newBuilder(
									roleId,
									5290,
									ItemFromEnum.Offline_PK_Battle_Win)
									.builder());
			result.result = 1;
			result.awards.putAll(AwardManager.getInstance()
					.toProtocolAwardItems(awards));
		} else {
					Map<Integer, AwardItem> awards = AwardManager
							.getInstance()
							.distributeAllAward(
									AwardBean
											.newBuilder(
													roleId,
													5291,
													ItemFromEnum.Offline_PK_Battle_Fail)
											.builder());

			result.result = -1;// 纳尼其实失败了也能给你奖励的
			result.awards.putAll(AwardManager.getInstance()
					.toProtocolAwardItems(awards));
		}
		result.oldrank = oldRank;
		result.newrank = newRank;
		CommonUtil.sendProtocol(roleId, result);
	}

}

/*
 * Tracks battle rule violations per team inside one shared record stored under key 1 of
 * Illegalbattleinfos. getTeamIllegalBattle loads that record read-only or writable, clears every
 * team's entry when TimeUtils.canClearAtN approves the stored last-clear time against
 * CLEAR_TIME_HOUR, and wraps the team's entry. onRoundPlayIllegal counts one violation per battle
 * id, ignoring a repeat of the last id. onBattleEnd then resets the streak or turns it into a
 * logged count.
 */
package ares.logic.battle;

import ares.logic.EnumerManager;
import ares.logic.util.TimeUtils;

import xbean.AllIllegalBattleInfo;
import xbean.IllegalBattleInfo;
import xbean.Pod;

import xtable.Illegalbattleinfos;

/**
 * 队伍违规战斗记录，按 CLEAR_TIME_HOUR 定时清除
 */
public class TeamIllegalBattle {
	private IllegalBattleInfo illegalBattleBean = null; // 违规信息xbean

	private TeamIllegalBattle(long teamId, IllegalBattleInfo illegalBattleBean) {
		this.illegalBattleBean = illegalBattleBean;
	}

	// readonly 为 true 时只读 (select)，否则可写 (get)
	public static TeamIllegalBattle getTeamIllegalBattle(long teamId, boolean readonly) {
		int dbId = 1; // 固定数据  总的队伍违规信息
		AllIllegalBattleInfo allIllegalBattle = null;
		if (readonly) {
			allIllegalBattle = Illegalbattleinfos.select(dbId); // 读
		} else {
			allIllegalBattle = Illegalbattleinfos.get(dbId); // 写
		}

		if (null == allIllegalBattle) {
			if (readonly) {
				// A read-only caller gets a new record that is not inserted into the table.
				allIllegalBattle = Pod.newAllIllegalBattleInfoData();
			} else {
				allIllegalBattle = Pod.newAllIllegalBattleInfo();
				Illegalbattleinfos.insert(dbId, allIllegalBattle);
			}
		}

		if (TimeUtils.canClearAtN(allIllegalBattle.getLasttime(), // 上次清除时间
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) { // 清除时间

			// The wipe drops every team's counters, not just this team's, and then stamps the
			// current time as the last clear.
			allIllegalBattle.getTeamillegalbattles().clear();
			allIllegalBattle.setLasttime(System.currentTimeMillis());
		}

		IllegalBattleInfo illegalBattleBean = allIllegalBattle.getTeamillegalbattles().get(teamId);
		// A missing team entry is created and put into the map, even on the read-only path.
		if (null == illegalBattleBean) {
			illegalBattleBean = Pod.newIllegalBattleInfo();
			allIllegalBattle.getTeamillegalbattles().put(teamId, illegalBattleBean);
		}

		return new TeamIllegalBattle(teamId, illegalBattleBean);
	}

	/**
	 * 记录一场战斗的违规，同一场战斗只计一次
	 */
	public boolean onRoundPlayIllegal(long battleId) {

		if (battleId == illegalBattleBean.getLastbattleid()) {
			return true;
		}
		illegalBattleBean.setLastbattleid(battleId);
		illegalBattleBean.setIllegalnum(illegalBattleBean.getIllegalnum() + 1); // ++ 总违规次数
		illegalBattleBean.setContinuenum(illegalBattleBean.getContinuenum() + 1); // 叠加 连续违规计数

		return true;
	}

	/**
	 * 战斗结束时更新连续违规计数，达到上限时登记一次
	 *
	 * @param battleId
	 * @param anyMemId
	 * @param memIdNames
	 * @return
	 */
	public boolean onBattleEnd(long battleId, long anyMemId, String memIdNames) {
		// If this battle recorded no violation, the streak breaks; for example, a streak of 2
		// followed by a clean battle resets to 0.
		if (battleId != illegalBattleBean.getLastbattleid()) {
			illegalBattleBean.setContinuenum(0); // 清0  所以又开始累计
		}

		int maxContinueNum = EnumerManager.getIntegerValue("BATTLE_ILLEGAL_SERIAL"); // 连续违规上限
		// With a limit of 3, the third consecutive flagged battle adds one to beloggednum and
		// restarts the streak at 0.
		if (illegalBattleBean.getContinuenum() >= maxContinueNum) {
			illegalBattleBean.setBeloggednum(illegalBattleBean.getBeloggednum() + 1); // 记录被登记为违规总数
			illegalBattleBean.setContinuenum(0);
		}

		return true;
	}

}

/*
 * Applies the result of a team PvP battle. After checking that both member lists are non-empty and
 * locking every member, a draw gives each member a non-winning battle end against the other
 * captain and adds a report for each captain. Otherwise every winner and loser receives the reward
 * for the current PvP type and a battle end, and a single report names the winning captain.
 * Captains are recognised by id so onBattleEnd can treat them apart from ordinary members.
 */
package ares.logic.battle.spvp;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class PProcessTeamBattleResult extends Procedure {
	private final long winnerCaptainId;
	private final long loserCaptainId;
	/**
	 * The captain flag is set only for an id in a member list that equals that side's captain id.
	 */
	private final List<Long> winnerMemberIds;
	private final List<Long> loserMemberIds;
	private final boolean isDraw;

	public PProcessTeamBattleResult(int gradeId, List<Long> winnerMemberIds, long winnerCaptainId,
			List<Long> loserMemberids, long loserCaptainId, boolean isDraw) {
		this.winnerCaptainId = winnerCaptainId;
		this.winnerMemberIds = winnerMemberIds;
		this.loserCaptainId = loserCaptainId;
		this.loserMemberIds = loserMemberids;
		this.isDraw = isDraw;
	}

	@Override
	protected boolean process() throws Exception {
		// 双方有一个人是空的
		if (winnerMemberIds.isEmpty() || loserMemberIds.isEmpty()) {
			return false;
		}

		List<Long> allRoleIds = new ArrayList<Long>();
		allRoleIds.addAll(winnerMemberIds);
		allRoleIds.addAll(loserMemberIds);
		// The guard above ensures the list is non-empty here, so every member on both sides is
		// locked before any data is read.
		if (!CommonUtil.isEmpty(allRoleIds)) {
			lock(Locks.ROLELOCK, allRoleIds);
		}

		if (isDraw) {
			this.dealDrawResult();
			return true;
		}

		// Read once from WorldTime and shared by both sides.
		long now = WorldTime.getInstance().getTimeInMillis();

		// Winners are handled before losers.
		this.dealWinTeamResult(now);
		this.dealLoseTeamResult(now);
		return true;
	}

	/**
	 * Each winning member gets the win reward and a winning battle end against the losing captain.
	 * The report uses the winning captain's streak as read after its own onBattleEnd.
	 */
	private boolean dealWinTeamResult(long now) {
		String loserCaptainName = Properties.selectRolename(loserCaptainId);
		for (long roleId : winnerMemberIds) {
			AwardManager
					.getInstance()
					.distributeAllAward(
							AwardBean
									.newBuilder(roleId, this.getWinAwared(),
											SPvPManager.PvPTypeEnum.getBattleWinEnum())
									.builder());
			SPvPRole winPvPRole = SPvPRole.getSPvPRole(roleId, false);
			boolean isCaptain = false;
			if (winnerCaptainId == roleId) {
				isCaptain = true;
			}
			winPvPRole.onBattleEnd(true, loserCaptainId, loserCaptainName, isCaptain);
		}
		String winnerCaptainName = Properties.selectRolename(winnerCaptainId);
		SPvPManager.getInstance().addSpvpBattleReport(winnerCaptainName, loserCaptainName,
				SPvPRole.getSPvPRole(winnerCaptainId, false).getComboWinNum());

		return true;
	}

	/**
	 * Mirrors dealWinTeamResult with the lose reward and a losing battle end, and writes no
	 * report, since the win side already recorded the battle.
	 */
	private boolean dealLoseTeamResult(long now) {
		String winnerCaptainName = Properties.selectRolename(winnerCaptainId);
		for (long roleId : loserMemberIds) {
			AwardManager
					.getInstance()
					.distributeAllAward(
							AwardBean
									.newBuilder(roleId, this.getLoseAwared(),
											SPvPManager.PvPTypeEnum.getBattleLoseEnum())
									.builder());
			SPvPRole losePvPRole = SPvPRole.getSPvPRole(roleId, false);
			boolean isCaptain = false;
			if (loserCaptainId == roleId) {
				isCaptain = true;
			}
			losePvPRole.onBattleEnd(false, winnerCaptainId, winnerCaptainName, isCaptain);
		}

		return true;
	}

	/**
	 * No rewards are given on a draw; every member on both sides ends with a non-winning result,
	 * and each captain gets a report carrying its own streak.
	 */
	private boolean dealDrawResult() {
		String loserCaptainName = Properties.selectRolename(loserCaptainId);
		for (long roleId : winnerMemberIds) {
			boolean isCaptain = false;
			if (winnerCaptainId == roleId) {
				isCaptain = true;
			}
			SPvPRole sPvPRole = SPvPRole.getSPvPRole(roleId, false);
			sPvPRole.onBattleEnd(false, loserCaptainId, loserCaptainName, isCaptain);
		}

		String winnerCaptainName = Properties.selectRolename(winnerCaptainId);
		for (long roleId : loserMemberIds) {
			boolean isCaptain = false;
			if (loserCaptainId == roleId) {
				isCaptain = true;
			}
			SPvPRole sPvPRole = SPvPRole.getSPvPRole(roleId, false);
			sPvPRole.onBattleEnd(false, winnerCaptainId, winnerCaptainName, isCaptain);
		}
		SPvPManager.getInstance().addSpvpBattleReport(winnerCaptainName, loserCaptainName,
				SPvPRole.getSPvPRole(winnerCaptainId, false).getComboWinNum());
		SPvPManager.getInstance().addSpvpBattleReport(loserCaptainName, winnerCaptainName,
				SPvPRole.getSPvPRole(loserCaptainId, false).getComboWinNum());

		return true;
	}

	/**
	 * PvP type THREE uses the SANRENPINJIAN win key; any other type uses the WURENPINJIAN key.
	 */
	private int getWinAwared() {
		if (SPvPManager.getInstance().getPvPType() == SPvPManager.PvPTypeEnum.THREE) {
			return EnumerManager.getIntegerValue("SANRENPINJIAN_WIN_REWARD");
		}
		return EnumerManager.getIntegerValue("WURENPINJIAN_WIN_REWARD");
	}

	/**
	 * Same type choice as getWinAwared, applied to the lose reward keys.
	 */
	private int getLoseAwared() {
		if (SPvPManager.getInstance().getPvPType() == SPvPManager.PvPTypeEnum.THREE) {
			return EnumerManager.getIntegerValue("SANRENPINJIAN_LOSE_REWARD");
		}
		return EnumerManager.getIntegerValue("WURENPINJIAN_LOSE_REWARD");
	}
}

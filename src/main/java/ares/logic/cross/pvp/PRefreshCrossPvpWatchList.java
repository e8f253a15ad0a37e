/*
 * Builds the list of watchable cross-server PvP matches for the current stage and sends it to one
 * role. It reads the current config and its stage, then walks each host-to-guest pairing in the
 * stage's match map. For every pair it gathers both teams' prepare leaders, scores, battle state,
 * bet totals and last highest ranks into one PreCrossBattleStatus. All entries go out together in
 * a single SRefreshCrossPvpWatchList. Nothing is sent, and false is returned, when there is no
 * config or the stage is not running.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.PreCrossBattleStatus;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Map;

import xdb.Procedure;

/**
 * @description 刷新跨服比武可观战战队列表并发送给玩家
 */
public class PRefreshCrossPvpWatchList extends Procedure {

	private long roleId;

	public PRefreshCrossPvpWatchList(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		CrossPvpConfig curConfig = CrossPvpManager.getAllCurCrossPvpConfig();
		if (null == curConfig) {
			CrossPvpManager.logger.error("PRefreshCrossPvpWatchList: 不在活动时间内，roleId=" + roleId);
			return false;
		}
		AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
		if (!curStage.isRunning()) {
			return false;
		}
		int stageId = curStage.getStageId();
		SRefreshCrossPvpWatchList send = new SRefreshCrossPvpWatchList();
		for (Map.Entry<Long, Long> entry : curStage.getMatchTeamIdsMap().entrySet()) {
			long hostTeamId = entry.getKey();
			long guestTeamId = entry.getValue();
			// Pairings with a zero or negative id on either side are left out of the list.
			if (hostTeamId <= 0 || guestTeamId <= 0) {
				continue;
			}
			PreCrossBattleStatus battleStatus = new PreCrossBattleStatus();
			battleStatus.leftteamid = hostTeamId;
			battleStatus.rightteamid = guestTeamId;
			CrossPvpTeam leftTeam = CrossPvpTeam.getCrossPvpTeam(hostTeamId, true);
			CrossPvpTeam rightTeam = CrossPvpTeam.getCrossPvpTeam(guestTeamId, true);
			battleStatus.leftleaderid = leftTeam.getPrepareLeaderId(stageId);
			int leftScore = leftTeam.getBattleStageScore(stageId);
			int rightScore = rightTeam.getBattleStageScore(stageId);
			// In random-battle stages, each team's random-battle score replaces the per-stage
			// score read just above, so the client sees the accumulated random-battle score
			// instead.
			if (CrossPvpManager.isRandomBattleStage(stageId)) {
				leftScore = leftTeam.getRandomBattleScore();
				rightScore = rightTeam.getRandomBattleScore();
			}
			battleStatus.rightleaderid = rightTeam.getPrepareLeaderId(stageId);
			// Scores travel as single bytes in the protocol, so they pass through Conv.toByte.
			battleStatus.leftscore = Conv.toByte(leftScore);
			battleStatus.rightscore = Conv.toByte(rightScore);
			// Only the host (left) team's state sets battlestatus; it becomes 2 while that team's
			// stage battle is running and otherwise keeps its default.
			if (leftTeam.isStageBattleDoing(stageId)) {
				battleStatus.battlestatus = Conv.toByte(2);// 2,战斗中
			}
			battleStatus.leftbet = leftTeam.getStageBetTotalMoney(stageId, -1);
			battleStatus.rightbet = rightTeam.getStageBetTotalMoney(stageId, -1);
			// Bet status is looked up by the host team id alone, not by the pair.
			battleStatus.betstatus = CrossPvpManager.getStageTeamBetStatus(hostTeamId, stageId);
			battleStatus.leftlasthighestrank = leftTeam.getLastTeamHighestRank();
			battleStatus.rightlasthighestrank = rightTeam.getLastTeamHighestRank();
			send.watchlist.add(battleStatus);
		}
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}

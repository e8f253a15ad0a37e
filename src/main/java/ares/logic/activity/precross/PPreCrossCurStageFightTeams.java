/*
 * Builds the watch list for the current cross-server stage and sends it to one role. It needs an
 * active config and a session index within SESSION_BEFORE_GROUP_BATTLE and SESSION_FINAL_BATTLE,
 * both inclusive. It picks stage 1 when no stage battle exists yet, or the next stage when the
 * current one has ended and is not the final. It then walks the host/guest pairs of groups 1 and
 * 2. Only pairs where both teams exist are added, with the host team's battle status.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.AbSessionConfig;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Map;

import xdb.Procedure;

/**
 * 
 * @ClassName: PPreCrossCurStageFightTeams
 * 
 * @Description:  跨服战--当前阶段的对战队伍
 *
 */
public class PPreCrossCurStageFightTeams extends Procedure {
	private long roleId;

	public PPreCrossCurStageFightTeams(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if (null == curConfig) {
			PreCrossRankManager.logger.error("PPreCrossCurStageFightTeams: \u4e0d\u5728\u6d3b\u52a8\u65f6\u95f4\u5185\uff0croleId=" + roleId);
			return false;
		}

		AbSessionConfig curSession = curConfig.getCurSessionConfig();
		// 还没报名（报名阶段还没有"对阵安排"属性值）
		if ((curSession.getIndex() < PreCrossConfig.SESSION_BEFORE_GROUP_BATTLE) || (curSession.getIndex() > PreCrossConfig.SESSION_FINAL_BATTLE)) {
			PreCrossRankManager.logger.error("PPreCrossCurStageFightTeams: \u5f53\u524d\u9636\u6bb5\u6ca1\u6709\u89c2\u6218\u76f8\u5173\u4fe1\u606f\uff0croleId=" + roleId + ", curSession=" + curSession.getName());
			return false;
		}
		int preCrossConfId = curConfig.getId();
		PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfId);
		AbStageBattlePlanConfig curStage = battlePlan.getCurStageBattle();
		if (null == curStage) {
			curStage = battlePlan.getStageBattleById(1); // 尚未有阶段战斗，默认选中小组赛第一轮
		} else {
			// 前一阶段已经结束，应该选中下一阶段
			if (curStage.isStageAllBattleEnd() && !PreCrossRankManager.isFinalStage(curStage.getStageId())) {
				curStage = battlePlan.getStageBattleById(curStage.getStageId() + 1);
			}
		}
		int curStageId = curStage.getStageId();
		SSendPreCrossWatchList send = new SSendPreCrossWatchList();
		send.curstage = Conv.toByte(curStageId);
		send.starttime = curStage.getStartTime();
		for (int group = 1; group <= 2; group++) {
			for (Map.Entry<Long, Long> entry : curStage.getMatchTeamIdsMap(group).entrySet()) {
				long hostTeamId = entry.getKey();
				long guestTeamId = entry.getValue();
				PreCrossWatchInfo watchInfo = new PreCrossWatchInfo();
				// Team info is filled for each side that exists, but a pair with a missing side is
				// still left out of the list below.
				if (hostTeamId > 0) {
					watchInfo.hostteam = PreCrossRankManager.xCandidate2PlanTeamInfo(hostTeamId, curStageId, false);
				}
				if (guestTeamId > 0) {
					watchInfo.guestteam = PreCrossRankManager.xCandidate2PlanTeamInfo(guestTeamId, curStageId, false);

				}
				// 给出观战信息的条件：两支队伍都存在
				if (hostTeamId > 0 && guestTeamId > 0) {
					PreCrossTeam hostTeam = PreCrossTeam.getPreCrossTeam(hostTeamId, true);
					// The battle status comes from the host team only, and the team is loaded
					// read-only.
					watchInfo.battlestatus = Conv.toByte(hostTeam.getStageBattleStatus(curStageId));
					send.watchlist.add(watchInfo);
				}
			}
			// For the final stage only group 1's pairings are listed, because the loop stops
			// before group 2.
			if (PreCrossRankManager.isFinalStage(curStage.getStageId())) {
				break;
			}
		}
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}

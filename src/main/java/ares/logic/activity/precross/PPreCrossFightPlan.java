/*
 * Sends the bracket plan to one role during an active cross-server activity. The session index
 * must lie within SESSION_BEFORE_SUPPORT and SESSION_FINAL_BATTLE. For each of the two groups, the
 * plan is filled from stage 1 for the group matches, stage 4 for the semifinal and stage 5 for the
 * final. Depending on how far the current stage has progressed, it then sets either the
 * group-match current stage and start time or the running flags of the three phases. After the
 * final ends, the losing finalist is also marked as knocked out.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.AbSessionConfig;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xdb.Procedure;

/**
 * 
 * @ClassName: PPreCrossFightPlan
 * 
 * @Description: 跨服战--对战计划
 *
 */
public class PPreCrossFightPlan extends Procedure {
	private long roleId;

	public PPreCrossFightPlan(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if (null == curConfig) {
			PreCrossRankManager.logger.error("PPreCrossFightPlan: \u4e0d\u5728\u6d3b\u52a8\u65f6\u95f4\u5185\uff0croleId=" + roleId);
			return false;
		}

		AbSessionConfig curSession = curConfig.getCurSessionConfig();
		// 还没报名（报名阶段还没有"对阵安排"属性值）
		if ((curSession.getIndex() < PreCrossConfig.SESSION_BEFORE_SUPPORT) || (curSession.getIndex() > PreCrossConfig.SESSION_FINAL_BATTLE)) {
			PreCrossRankManager.logger.error("PPreCrossFightPlan: \u5f53\u524d\u9636\u6bb5\u6ca1\u6709\u5bf9\u6218\u8ba1\u5212\u4fe1\u606f\uff0croleId=" + roleId + ", curSession=" + curSession.getName());
			return false;
		}

		CommonUtil.sendProtocol(roleId, toStageBattlePlanProtocol(curConfig.getId()));
		return true;
	}

	/**
	 * 根据当前阶段的进度生成对战计划协议
	 * 
	 * @param preCrossConfId
	 * @return 对战计划协议
	 */
	private SSendPreCrossBattlePlans toStageBattlePlanProtocol(int preCrossConfId) {
		PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfId);

		SSendPreCrossBattlePlans send = new SSendPreCrossBattlePlans();

		// Group 1 goes to onegroupplans and group 2 to twogroupplans. Each group gets its own plan
		// object filled from the same stage configs.
		for (int group = 1; group <= 2; group++)  {

			PreCrossBattlePlan planInfo = new PreCrossBattlePlan();
			// Only stages 1, 4 and 5 are passed to fillStageInfo2PlanProtocol. Stages 2 and 3 show
			// up only through the group-match curstage value set below.
			AbStageBattlePlanConfig groupMatchStage = battlePlanConf.getStageBattleById(1);
			groupMatchStage.fillStageInfo2PlanProtocol(planInfo, group);

			AbStageBattlePlanConfig semiFinalStage = battlePlanConf.getStageBattleById(4);
			semiFinalStage.fillStageInfo2PlanProtocol(planInfo, group);

			AbStageBattlePlanConfig finalStage = battlePlanConf.getStageBattleById(5);
			finalStage.fillStageInfo2PlanProtocol(planInfo, group);

			if (1 == group) {
				send.onegroupplans = planInfo;
			} else {
				send.twogroupplans = planInfo;
			}
		}
		AbStageBattlePlanConfig curStage = battlePlanConf.getCurStageBattle();
		// When no stage battle exists yet, the group match points at stage 1 and the running flags
		// are left untouched.
		if (null == curStage) {
			AbStageBattlePlanConfig firstStage = battlePlanConf.getStageBattleById(1);
			updateGroupMatchPlan(firstStage, send);
			return send;
		}
		
		int curStageId = curStage.getStageId();
		// For an ended stage, the running flags are (group, semifinal, final). An ended final
		// gives 1,1,1 plus the knockout mark, an ended semifinal gives 1,1,0 and an ended stage 3
		// gives 1,0,0. Any other ended stage moves the group plan to the next id. Example: an
		// ended stage 1 shows curstage 2 with stage 2's start time.
		if (curStage.isStageAllBattleEnd()) { // 阶段结束，应该播下阶段计划
			if (PreCrossRankManager.isFinalStage(curStageId)) {
				updateStageBattleStatus(Conv.toByte(1), Conv.toByte(1), Conv.toByte(1), send);
				// 决赛结束，标记被淘汰的队伍
				updateFinalKnockOut(send);
				return send;
			} else if (PreCrossRankManager.isSemiFinalStage(curStageId)) {
				updateStageBattleStatus(Conv.toByte(1), Conv.toByte(1), Conv.toByte(0), send);
				return send;
			}
			// 第 3 阶段结束
			else if (3 == curStageId) {
				updateStageBattleStatus(Conv.toByte(1), Conv.toByte(0), Conv.toByte(0), send);
				return send;
			}
			AbStageBattlePlanConfig nextStage = battlePlanConf.getStageBattleById(curStageId + 1);
			updateGroupMatchPlan(nextStage, send);
			return send;
		}
		// 阶段未结束，给出当前阶段
		if (PreCrossRankManager.isGroupMatchStage(curStageId)) {
			updateGroupMatchPlan(curStage, send);
		} else if (PreCrossRankManager.isSemiFinalStage(curStageId)) {
			updateStageBattleStatus(Conv.toByte(1), Conv.toByte(0), Conv.toByte(0), send);
		} else if (PreCrossRankManager.isFinalStage(curStageId)) {
			updateStageBattleStatus(Conv.toByte(1), Conv.toByte(1), Conv.toByte(0), send);
		}
		return send;

	}

	/**
	 * Uses each group's final team as the two finalists and does nothing if either is missing or
	 * the result is 0. A positive result marks group 2's finalist as knocked out, and a negative
	 * result marks group 1's.
	 */
	private void updateFinalKnockOut(SSendPreCrossBattlePlans send) {
		// 取两组的决赛队伍
		long hostTeamId = send.onegroupplans.finalbattle.groupateam.teamid;
		long guestTeamId = send.twogroupplans.finalbattle.groupateam.teamid;
		if (hostTeamId <= 0 || guestTeamId <= 0) {
			return;
		}

		// Stage id 5 is the final, matching the stage used to fill the final battle above.
		int knockOutResult = PPreCrossStageBattleEnd.getKnockOutResult(hostTeamId, guestTeamId, 5);
		if (0 == knockOutResult) {
			return;
		}
		if (knockOutResult > 0) {
			send.twogroupplans.finalbattle.groupateam.isknockout = 1;
		} else {
			send.onegroupplans.finalbattle.groupateam.isknockout = 1;
		}
	}

	/**
	 * Writes the same stage id and start time into both groups' group-match entries.
	 */
	private void updateGroupMatchPlan(AbStageBattlePlanConfig stageConf, SSendPreCrossBattlePlans send) {
		send.onegroupplans.groupbattle.curstage = Conv.toByte(stageConf.getStageId());
		send.onegroupplans.groupbattle.starttime = stageConf.getStartTime();

		send.twogroupplans.groupbattle.curstage = Conv.toByte(stageConf.getStageId());
		send.twogroupplans.groupbattle.starttime = stageConf.getStartTime();
	}

	/**
	 * Writes the same three running flags into both groups, so the two halves of the bracket
	 * always show the same phase state.
	 */
	private void updateStageBattleStatus(byte groupBattle, byte semiFinal, byte finalBattle, SSendPreCrossBattlePlans send) {
		send.onegroupplans.groupbattle.isrunning = groupBattle;
		send.onegroupplans.semifinal.isrunning = semiFinal;
		send.onegroupplans.finalbattle.isrunning = finalBattle;

		send.twogroupplans.groupbattle.isrunning = groupBattle;
		send.twogroupplans.semifinal.isrunning = semiFinal;
		send.twogroupplans.finalbattle.isrunning = finalBattle;
	}
}

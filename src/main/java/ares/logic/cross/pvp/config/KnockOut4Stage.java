/*
 * Stage configuration for the four-team knockout round of a cross-server PVP activity. It supplies
 * the teams eligible for this round and does nothing when a battle ends or when the stage
 * finishes. Candidates come from the activity's stored top-four list, but only once the stage with
 * id 7 of the same configuration reports that all its battles have ended. If that gate fails, or
 * the list is empty, an error is logged and a new empty list is returned.
 */
package ares.logic.cross.pvp.config;

import ares.logic.cross.pvp.CrossPvpActivityInfos;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.CrossPvpTeam;
import ares.logic.game.SScheduleInformation;

import java.util.LinkedList;
import java.util.List;

/**
 * 四强淘汰赛配置
 */
public class KnockOut4Stage extends AbCrossPvpStageConfig {
	/**
	 * 构造函数
	 */
	public KnockOut4Stage (int crossPvpConfigId, int stageId, final SScheduleInformation stageConfig) {
		super(crossPvpConfigId, stageId, stageConfig);
	}
	
	/**
	 * 获取本阶段候选战队
	 */
	@Override
	public List<Long> getCandidateTeams () {
		final CrossPvpConfig curConfig = CrossPvpManager.getCrossPvpConfigById(this.crossPvpConfigId);
		// getStageConfigById(7) must return a stage, because its result is used here without a
		// null check.
		AbCrossPvpStageConfig preStage = curConfig.getStageConfigById(7);
		if (!preStage.isStageAllBattleEnd()) {
			CrossPvpManager.logger.error("KnockOut4Stage.getCandidateTeams: 前置阶段未完成时请求本阶段候选战队信息！！！" + " configId=" + this.crossPvpConfigId);
			return new LinkedList<Long> ();
		}
		
		final CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(this.crossPvpConfigId, true);
		// The list from getTopFourTeams is returned as is. Only the two failure paths build a new
		// empty LinkedList, so an empty result means either the gate failed or no top four was
		// recorded, and the log line tells which.
		if (crossPvpAct.getTopFourTeams().size() > 0)
			return crossPvpAct.getTopFourTeams();
		else {
			CrossPvpManager.logger.error("KnockOut4Stage.getCandidateTeams: 本阶段候选战队信息为空！！！" + " configId=" + this.crossPvpConfigId);
		}
		
		return new LinkedList<Long> ();
	}
	
	/**
	 * 处理淘汰邮件
	 * @param hostCrossTeam - 主队信息
	 * @param guestCrossTeam - 客队信息
	 * @param hostWin - 主队是否胜利
	 */
	@Override
	protected void processKnockOutMail (CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
		/* 此阶段无需实现 */
	}
	
	/**
	 * 给下一阶段选择候选战队
	 */
	@Override
	protected void chooseNextStageCandidates () {
		/* 此阶段无后续阶段，无需挑选后续候选战队 */
	}
}

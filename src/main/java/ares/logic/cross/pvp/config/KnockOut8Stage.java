/*
 * Stage configuration for the eight-team knockout round of a cross-server PVP activity. Its
 * candidates are the activity's stored top-eight list, released only after the stage with id 6
 * reports that all its battles have ended. When the stage finishes, an xdb procedure fills the
 * top-four list once, from the inherited next-stage candidates sorted with
 * CrossPvpTeamComparator(true). It then broadcasts that list to the server group on every call,
 * including later ones.
 */
package ares.logic.cross.pvp.config;

import ares.logic.cross.pvp.CrossPvpActivityInfos;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.CrossPvpTeam;
import ares.logic.cross.pvp.CrossPvpTeamComparator;
import ares.logic.game.SScheduleInformation;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.pvp.SCrossPvpRefreshActivityInfo;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * 八强淘汰赛配置
 */
public class KnockOut8Stage extends AbCrossPvpStageConfig {
	/**
	 * 构造函数
	 */
	public KnockOut8Stage (int crossPvpConfigId, int stageId, final SScheduleInformation stageConfig) {
		super(crossPvpConfigId, stageId, stageConfig);
	}
	
	/**
	 * 获取本阶段候选战队
	 */
	@Override
	public List<Long> getCandidateTeams () {
		final CrossPvpConfig curConfig = CrossPvpManager.getCrossPvpConfigById(this.crossPvpConfigId);
		// Same gating as the four-team stage, but keyed on the stage with id 6. The result is used
		// without a null check, so that stage must exist in the configuration.
		AbCrossPvpStageConfig preStage = curConfig.getStageConfigById(6);
		if (!preStage.isStageAllBattleEnd()) {
			CrossPvpManager.logger.error("KnockOut8Stage.getCandidateTeams: 前置阶段未完成时请求本阶段候选战队信息！！！" + " configId=" + this.crossPvpConfigId);
			return new LinkedList<Long> ();
		}
		
		final CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(this.crossPvpConfigId, true);
		if (crossPvpAct.getTopEightTeams().size() > 0)
			return crossPvpAct.getTopEightTeams();
		else {
			CrossPvpManager.logger.error("KnockOut8Stage.getCandidateTeams: 本阶段候选战队信息为空！！！" + " configId=" + this.crossPvpConfigId);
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
		// The work runs inside an xdb Procedure through CommonUtil.executeProcedure. The read of
		// the activity record and the top-four update happen in that single procedure.
		CommonUtil.executeProcedure(new Procedure () {
			@Override
			protected boolean process() throws Exception {
				final CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(
						KnockOut8Stage.this.crossPvpConfigId, false);
				
				// The top four is written only while the stored list is empty. A repeated call
				// skips the selection and just re-broadcasts the list already saved. The list
				// returned by getNextStageCandidates is sorted in place before it is stored.
				if (crossPvpAct.getTopFourTeams().size() <= 0) {
					List<Long> topFour = getNextStageCandidates();
					Collections.sort(topFour, new CrossPvpTeamComparator (true));
					crossPvpAct.updateTopFour(topFour);
				}
				
				// 广播四强信息
				SCrossPvpRefreshActivityInfo send = new SCrossPvpRefreshActivityInfo ();
				send.configid = KnockOut8Stage.this.crossPvpConfigId;
				// The stage field carries 4 to mark this message as the top-four list, which sits
				// beside the stage value 32 used by the free-for-all stage's top-32 broadcast.
				send.stage = 4;
				send.teamids.addAll(crossPvpAct.getTopFourTeams());
				CrossClient.getInstance().broadcastMyGroup(send);
				CrossPvpManager.logger.info("广播四强战队列表，teamIds=" + crossPvpAct.getTopFourTeams());
				return true;
			}
		});
	}
}

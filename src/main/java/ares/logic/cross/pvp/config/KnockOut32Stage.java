/*
 * Round of 32, created for stage id 5. Its candidates are the stored top-thirty-two team list.
 * That list is available only once stage 4, the last random-battle stage, reports all of its
 * battles ended. When the round is over, chooseNextStageCandidates runs inside a procedure. The
 * first time, it stores the top sixteen, sorted with CrossPvpTeamComparator(true). It then
 * broadcasts that list as a bracket of 16 to the cross-server group on every run.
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

public class KnockOut32Stage extends AbCrossPvpStageConfig
{

	public KnockOut32Stage(int crossPvpConfigId, int stageId, SScheduleInformation stageConfig)
	{
		super(crossPvpConfigId, stageId, stageConfig);
	}

	@Override
	public List<Long> getCandidateTeams()
	{
		CrossPvpConfig curConfig = CrossPvpManager.getCrossPvpConfigById(crossPvpConfigId);
		// Stage 4 is the last random-battle stage. The knockout rounds open only after it has
		// fully finished.
		AbCrossPvpStageConfig preStage = curConfig.getStageConfigById(4);
		if (!preStage.isStageAllBattleEnd())
		{
			CrossPvpManager.logger.error("KnockOut32Stage.getCandidateTeams: 前置阶段未完成时请求本阶段候选战队信息！！！ configId=" + crossPvpConfigId);
			return new LinkedList<Long>();
		}

		CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(crossPvpConfigId, true);
		// An empty stored list is logged as an error and returned as a new empty list.
		if (crossPvpAct.getTopThirtytwoTeams().size() > 0)
		{
			return crossPvpAct.getTopThirtytwoTeams();
		}
		else
		{
			CrossPvpManager.logger.error("KnockOut32Stage.getCandidateTeams: 本阶段候选战队信息为空！！！ configId=" + crossPvpConfigId);
			return new LinkedList<Long>();
		}
	}

	@Override
	protected void processKnockOutMail(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin)
	{
	}

	@Override
	protected void chooseNextStageCandidates()
	{
		CommonUtil.executeProcedure(new Procedure()
		{

			@Override
			protected boolean process() throws Exception
			{
				CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(crossPvpConfigId, false);
				// The top sixteen are written only once, so a repeat run keeps the first sorted
				// result. KnockOut16Stage reads this list as its candidates.
				if (crossPvpAct.getTopSixteenTeams().size() <= 0)
				{
					List<Long> topSixteen = getNextStageCandidates();
					Collections.sort(topSixteen, new CrossPvpTeamComparator(true));
					crossPvpAct.updateTopSixteen(topSixteen);
				}

				SCrossPvpRefreshActivityInfo send = new SCrossPvpRefreshActivityInfo();
				send.configid = crossPvpConfigId;
				// The stage field carries the bracket size, 16, not the stage id 5.
				send.stage = 16;
				send.teamids.addAll(crossPvpAct.getTopSixteenTeams());
				CrossClient.getInstance().broadcastMyGroup(send);
				CrossPvpManager.logger.info("广播十六强战队列表，teamIds=" + crossPvpAct.getTopSixteenTeams());
				return true;
			}
		});
	}
}

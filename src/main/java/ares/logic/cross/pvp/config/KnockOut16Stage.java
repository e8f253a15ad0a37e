/*
 * Round of 16, created for stage id 6. Its candidates are the stored top-sixteen team list. That
 * list is available only once stage 5 reports all of its battles ended. When the round is over,
 * chooseNextStageCandidates runs inside a procedure and stores the top eight the first time. It
 * then broadcasts the top-eight list to the cross-server group each time it runs.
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

public class KnockOut16Stage extends AbCrossPvpStageConfig
{

	public KnockOut16Stage(int crossPvpConfigId, int stageId, SScheduleInformation stageConfig)
	{
		super(crossPvpConfigId, stageId, stageConfig);
	}

	@Override
	public List<Long> getCandidateTeams()
	{
		CrossPvpConfig curConfig = CrossPvpManager.getCrossPvpConfigById(crossPvpConfigId);
		// Stage 5 is the round of 32, whose chooseNextStageCandidates fills the top-sixteen list
		// read below.
		AbCrossPvpStageConfig preStage = curConfig.getStageConfigById(5);
		if (!preStage.isStageAllBattleEnd())
		{
			CrossPvpManager.logger.error("KnockOut16Stage.getCandidateTeams: 前置阶段未完成时请求本阶段候选战队信息！！！ configId=" + crossPvpConfigId);
			return new LinkedList<Long>();
		}

		CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(crossPvpConfigId, true);
		// An empty stored list is logged as an error and returned as a new empty list, not the
		// stored one.
		if (crossPvpAct.getTopSixteenTeams().size() > 0)
		{
			return crossPvpAct.getTopSixteenTeams();
		}
		else
		{
			CrossPvpManager.logger.error("KnockOut16Stage.getCandidateTeams: 本阶段候选战队信息为空！！！ configId=" + crossPvpConfigId);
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
				// The top eight are written only if none are stored yet, so a repeat run keeps the
				// first result. The broadcast still goes out on every run.
				if (crossPvpAct.getTopEightTeams().size() <= 0)
				{
					List<Long> topEight = getNextStageCandidates();
					Collections.sort(topEight, new CrossPvpTeamComparator(true));
					crossPvpAct.updateTopEight(topEight);
				}

				SCrossPvpRefreshActivityInfo send = new SCrossPvpRefreshActivityInfo();
				send.configid = crossPvpConfigId;
				// The stage field here carries the bracket size, 8, not the stage id 7.
				send.stage = 8;
				send.teamids.addAll(crossPvpAct.getTopEightTeams());
				CrossClient.getInstance().broadcastMyGroup(send);
				CrossPvpManager.logger.info("广播八强强战队列表，teamIds=" + crossPvpAct.getTopEightTeams());
				return true;
			}
		});
	}
}

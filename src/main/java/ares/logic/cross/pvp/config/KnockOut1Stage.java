/*
 * Final round, created for stage id 9. Its candidates come from stage 8's getNextStageCandidates,
 * but only once stage 8 reports all of its battles ended. The single match pairs the first two
 * candidates.
 */
package ares.logic.cross.pvp.config;

import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.CrossPvpMsgManager;
import ares.logic.game.SScheduleInformation;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class KnockOut1Stage extends AbCrossPvpStageConfig
{

	public KnockOut1Stage(int crossPvpConfigId, int stageId, SScheduleInformation stageConfig)
	{
		super(crossPvpConfigId, stageId, stageConfig);
	}

	@Override
	public List<Long> getCandidateTeams()
	{
		CrossPvpConfig curConfig = CrossPvpManager.getCrossPvpConfigById(crossPvpConfigId);
		AbCrossPvpStageConfig preStage = curConfig.getStageConfigById(8);
		if (!preStage.isStageAllBattleEnd())
		{
			CrossPvpManager.logger.error("KnockOut3Stage.getCandidateTeams: 前置阶段未完成时请求本阶段候选战队信息！！！ configId=" + crossPvpConfigId);
			return new LinkedList<Long>();
		}

		return preStage.getNextStageCandidates();
	}

	@Override
	public Map<Long, Long> getMatchTeamIdsMap()
	{
		Map<Long, Long> result = new HashMap<Long, Long>();

		List<Long> allTeamIds = getCandidateTeams();
		if (CommonUtil.isEmpty(allTeamIds))
		{
			return result;
		}

		// A lone candidate is paired with team id 0L. With candidates [A, B, C], the map is {A=B}
		// and C is left out.
		if (1 == allTeamIds.size())
		{
			result.put(allTeamIds.get(0), 0L);
		}
		else
		{
			result.put(allTeamIds.get(0), allTeamIds.get(1));
		}

		return result;
	}

	@Override
	protected int getKnockOutMsg()
	{
		return CrossPvpMsgManager.BROADCAST_FINAL_BATTLE_WIN;
	}

	@Override
	protected void chooseNextStageCandidates()
	{
	}
}

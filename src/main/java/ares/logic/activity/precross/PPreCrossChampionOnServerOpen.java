/*
 * At server start, fills in the champion team for a started activity that has no champion recorded
 * yet. It reads the activity record, asks the rank manager for the champion team id and passes a
 * positive id to PPreCrossUpdateChampion.
 */
package ares.logic.activity.precross;

import ares.logic.WorldTime;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;

import xbean.PreCrossActivityInfo;

import xdb.Procedure;

import xtable.Precrossactivity;

/**
 * 开服时，若活动已开始且尚未记录冠军战队，则计算并更新本届冠军战队
 */
public class PPreCrossChampionOnServerOpen extends Procedure {
	private PreCrossConfig pCrossConf;
	
	public PPreCrossChampionOnServerOpen(PreCrossConfig pCrossConf) {
		this.pCrossConf = pCrossConf;
	}

	@Override
	protected boolean process() throws Exception {
		long now = WorldTime.getInstance().getTimeInMillis();
		// Nothing is done for a missing config or an activity whose start time is still ahead.
		if (null == pCrossConf || now < pCrossConf.getStartTime()) {
			return false;
		}
		PreCrossActivityInfo xActivityInfo = Precrossactivity.select(pCrossConf.getId());
		if (null == xActivityInfo || CommonUtil.isNotEmpty(xActivityInfo.getChampionteams())) {
			//已记录冠军战队，或无该活动信息
			return false;
		}
		long championTeamId = PreCrossRankManager.getChampionTeamId(pCrossConf.getId());
		// Any id of zero or less is logged and ends the procedure, with no update.
		if (championTeamId <= 0l) {
			PreCrossManager.logger.error("PPreCrossChampionOnServerOpen: 本届服内战冠军战队不存在？？？"
					+ "preCrossConfId="+pCrossConf.getId()+", championTeam="+championTeamId
					+", -1表示没配置信息，0表示没有参赛战队，-2表示对战还未结束");
			return false;
		}

		// The result of the nested update procedure becomes this procedure's result.
		return new PPreCrossUpdateChampion(pCrossConf, championTeamId).call();
	}
	
}

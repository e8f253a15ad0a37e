/*
 * Sends a role the current contest's team ranking: every entry of the stored rank list in order,
 * plus a summary of the caller's own team. List position gives the rank. The caller's rank is
 * filled only when its team appears in the list.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.List;

import xbean.PreCrossRankData;
import xbean.PreCrossTeamRankData;

import xdb.Procedure;

import xtable.Precrossrank;

/**
 * 跨服排行榜
 */
public class PPreCrossShowTeamRank extends Procedure {

    private long roleId;

    public PPreCrossShowTeamRank(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
        if (null == curConfig) {
            PreCrossRankManager.logger.error("PPreCrossShowTeamRank: 当前不在服内战活动时间内。 roleId=" + roleId);
            return false;
        }
        SReqPreCrossTeamRankInfo send = new SReqPreCrossTeamRankInfo();
        PreCrossRankData xRankData = Precrossrank.select(curConfig.getId());
        // With no rank record the role still gets a reply, an empty one, and the procedure
        // succeeds.
        if (null == xRankData) {
            CommonUtil.sendProtocol(roleId, send);
            return true;
        }
        List<PreCrossTeamRankData> rankList = xRankData.getRanklist();
        long myTeamId = PreCrossRole.getPreCrossRole(roleId, true).getTeamId();
        PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(myTeamId, true);
        // When the team lookup gives null, myrankinfo keeps its defaults.
        if (null != pCrossTeam) {
            send.myrankinfo.teamid = myTeamId;
            send.myrankinfo.teamname = pCrossTeam.getTeamName();
            // finishcount is taskStep minus one, so a team on step 4 reports 3. Ranked entries use
            // the stored finish count instead.
            send.myrankinfo.finishcount = Conv.toByte(pCrossTeam.getTaskStep() - 1);
            send.myrankinfo.totalpower = PreCrossRankManager.getTeamTotalPower(pCrossTeam.getMemberIdList());
        }
        // Ranks start at 1, so the third entry in the list gets rank 3.
        int rank = 1;
        for (PreCrossTeamRankData xTeamRankData : rankList) {
            send.ranklist.add(preCrossTeamRankData2Info(rank, xTeamRankData));
            /**
             * 更新自己战队
             */
            if (myTeamId == xTeamRankData.getTeamid()) {
                send.myrankinfo.rank = rank;
            }
            rank++;
        }
        CommonUtil.sendProtocol(roleId, send);
        return true;
    }

    private static PreCrossTeamRankInfo preCrossTeamRankData2Info(int rank, PreCrossTeamRankData xTeamRankData) {
        PreCrossTeamRankInfo teamRankInfo = new PreCrossTeamRankInfo();
        teamRankInfo.rank = rank;
        teamRankInfo.teamid = xTeamRankData.getTeamid();
        teamRankInfo.teamname = xTeamRankData.getTeamname();
        teamRankInfo.finishcount = Conv.toByte(xTeamRankData.getFinishtasknum());
        teamRankInfo.totalpower = xTeamRankData.getTotalpower();
        return teamRankInfo;
    }

}

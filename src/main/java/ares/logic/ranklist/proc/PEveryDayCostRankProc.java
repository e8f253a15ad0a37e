/*
 * Posts a role's yuanbao consumption for the previous day, from StatisticUtil, to a daily rank
 * list and queues a stage-goal procedure with that value. Records are rebuilt on each call from
 * the role's name and school, and no minimum is applied before insertion.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.robot.RobotManager;
import ares.logic.statistics.StatisticUtil;
import ares.logic.ranklist.RankType;

import xdb.Procedure;

public class PEveryDayCostRankProc extends Procedure {

    private long roleId;

    public PEveryDayCostRankProc(long roleId) {
        super();
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        // 机器人不加排行榜.
        if (RobotManager.isRobot(this.roleId)) {
            return false;
        }

        if (this.roleId <= 0)
            return false;
        PropRole prole = PropRole.getPropRole(this.roleId, true);

        xbean.EveryDayCOCRankRecord record = xbean.Pod.newEveryDayCOCRankRecord();
        record.setRoleid(this.roleId);
        record.setRolename(prole.getName());
        record.setSchool(prole.getSchool());

        record.setScore(StatisticUtil.getLastDayConsumeYuanbao(this.roleId));

        // Row 76 in Everydaycoclist holds this list; the charge list uses 75 in the same table
        // with the same record type, so the two keys must stay distinct.
        xbean.EveryDayCOCRankList rankListBean = xtable.Everydaycoclist
                .get(Integer.valueOf(76));
        if (null == rankListBean) {
            rankListBean = xbean.Pod.newEveryDayCOCRankList();
            xtable.Everydaycoclist.insert(76, rankListBean);
        }

        RankListManager.getInstance().tryInsertRecord(RankType.CONSUME_DAY_RANK,
                rankListBean.getRecords(), record);
        
        // The stage-goal procedure is queued through pexecuteWhileCommit rather than run within
        // this process call.
        Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.CONSUME_DAY_RANK,record.getScore()));
        return true;
    }

}

/*
 * Posts a role's charge total for the previous day, as reported by StatisticUtil, to a daily rank
 * list and queues a stage-goal procedure with the same value. It shares table Everydaycoclist and
 * its record type with the daily consumption procedure, and only the row key, 75 here, keeps the
 * two lists apart.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.robot.RobotManager;
import ares.logic.statistics.StatisticUtil;
import ares.logic.ranklist.RankType;

import xdb.Procedure;

public class PEveryDayChargeRankProc extends Procedure {

    private long roleId;

    public PEveryDayChargeRankProc(long roleId) {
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

        // A new record is built on every call and no threshold applies: any returned value, zero
        // included, is passed to tryInsertRecord.
        xbean.EveryDayCOCRankRecord record = xbean.Pod.newEveryDayCOCRankRecord();
        record.setRoleid(this.roleId);
        record.setRolename(prole.getName());
        record.setSchool(prole.getSchool());

        record.setScore(StatisticUtil.getLastDayChargeRMB(this.roleId));

        // Key 75 must differ from the key used for consumption, or both rankings would be written
        // into one list.
        xbean.EveryDayCOCRankList rankListBean = xtable.Everydaycoclist
                .get(Integer.valueOf(75));
        if (null == rankListBean) {
            rankListBean = xbean.Pod.newEveryDayCOCRankList();
            xtable.Everydaycoclist.insert(75, rankListBean);
        }

        RankListManager.getInstance().tryInsertRecord(RankType.CHARGE_DAY_RANK,
                rankListBean.getRecords(), record);
        
        Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.CHARGE_DAY_RANK,record.getScore()));
        
        return true;
    }

}

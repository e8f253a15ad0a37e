/*
 * Accumulates merit points per role and re-offers the running total to the merit rank list.
 * Per-role totals live under key 1 in Rolegongderank and the list under key 1 in Gongdelist; both
 * are created on first use, robots and non-positive ids are refused first, and the list receives
 * what copy() returns rather than the stored record.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xdb.Procedure;

/** 功德排行榜 */
public class PGongdeRankProc extends Procedure {

    private final long roleId;

    private final int gongde;

    public PGongdeRankProc(long roleId, int gongde) {

        super();
        this.roleId = roleId;
        this.gongde = gongde;
    }

    @Override
    protected boolean process() throws Exception {
        // 机器人不加排行榜.
        if (RobotManager.isRobot(this.roleId)) {
            return false;
        }
        if (this.roleId <= 0)
            return false;
        xbean.GongdeRankList rankListBean = xtable.Gongdelist.get(Integer.valueOf(1));
        if (null == rankListBean) {
            rankListBean = xbean.Pod.newGongdeRankList();
            xtable.Gongdelist.insert(1, rankListBean);
        }

        // 角色功得信息
        xbean.GongdeRankRecordMap gongdeRankRecordMap = xtable.Rolegongderank.get(Integer.valueOf(1));
        if (null == gongdeRankRecordMap) {
            gongdeRankRecordMap = xbean.Pod.newGongdeRankRecordMap();
            xtable.Rolegongderank.insert(1, gongdeRankRecordMap);
        }
        // The record stays in the map between calls, which is what lets the total carry over from
        // one call to the next.
        xbean.GongdeRankRecord gongdeRecord = gongdeRankRecordMap.getRecords().get(this.roleId);
        if (null == gongdeRecord) {
            gongdeRecord = xbean.Pod.newGongdeRankRecord();
            gongdeRankRecordMap.getRecords().put(this.roleId, gongdeRecord);
        }

        // 玩家信息写入
        PropRole pRole = PropRole.getPropRole(this.roleId, true);
        gongdeRecord.setRoleid(this.roleId);
        gongdeRecord.setRolename(pRole.getName());
        gongdeRecord.setSchool(pRole.getSchool());
        // The amount is added without a sign check, so a negative gongde lowers the total.
        // Example: a stored 200 with gongde 50 becomes 250; with gongde -50 it becomes 150.
        gongdeRecord.setGongde(this.gongde + gongdeRecord.getGongde());

        // 排行榜写入
        RankListManager.getInstance().tryInsertRecord(RankType.GONGDE_RANK,
                rankListBean.getRecords(), gongdeRecord.copy());

        return true;
    }

}

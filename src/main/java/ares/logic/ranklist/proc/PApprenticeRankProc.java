/*
 * Keeps an apprentice-count rank list. A per-role record in Roleapprenticerank remembers the last
 * count sent, and the shared list under key 1 in Apprenticelist is only offered a new entry when
 * the size of the role's discipleeds changes. Both table rows are created on first use, so the
 * procedure can run against empty tables.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xdb.Procedure;

/** 出师人数排行榜 */
public class PApprenticeRankProc extends Procedure {

    private final long roleId;

    public PApprenticeRankProc(long roleId) {

        super();
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        // 机器人不加排行榜.
        if (RobotManager.isRobot(this.roleId)) {
            return false;
        }
        // Non-positive ids are refused after the robot check, before any table row is created.
        if (this.roleId <= 0)
            return false;
        xbean.ApprenticeRankList rankListBean = xtable.Apprenticelist.get(Integer.valueOf(1));
        if (null == rankListBean) {
            rankListBean = xbean.Pod.newApprenticeRankList();
            xtable.Apprenticelist.insert(1, rankListBean);
        }

        xbean.ApprenticeRankRecordMap rankRecordMap = xtable.Roleapprenticerank.get(Integer.valueOf(1));
        if (null == rankRecordMap) {
            rankRecordMap = xbean.Pod.newApprenticeRankRecordMap();
            xtable.Roleapprenticerank.insert(1, rankRecordMap);
        }

        // A role with no record yet gets a blank one stored in the map, which the count comparison
        // below then reads.
        xbean.ApprenticeRankRecord record = rankRecordMap.getRecords().get(this.roleId);
        if (null == record) {
            record = xbean.Pod.newApprenticeRankRecord();
            rankRecordMap.getRecords().put(this.roleId, record);
        }
        // 检查出师人数是否有变化
        Master master = Master.getMaster(this.roleId, true);
        int chushiNum = master.getDiscipleeds().size();
        // Example: a stored count of 3 and a current count of 3 returns false with no rank update;
        // a current count of 4 rewrites the record and offers it again.
        if (chushiNum == record.getApprenticenum())
            return false;

        PropRole pRole = PropRole.getPropRole(this.roleId, true);
        record.setRoleid(this.roleId);
        record.setRolename(pRole.getName());
        record.setApprenticenum(chushiNum);
        record.setSchool(pRole.getSchool());

        // The list receives what copy() returns, not the bean kept in the per-role map.
        RankListManager.getInstance().tryInsertRecord(RankType.TEACHER_RANK,
                rankListBean.getRecords(), record.copy());
        return true;
    }

}

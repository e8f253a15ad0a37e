/*
 * Offers a role's formation score, read from PropRole by type PCalFightPower.FORMATION, to the
 * formation rank list and queues a stage-goal procedure with that score. Robots, non-positive ids
 * and scores of zero or below are skipped; no stored maximum is kept, so a score lower than before
 * is still passed to tryInsertRecord. The list sits under key 1 in Formationlist and is created on
 * first use.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;
import ares.logic.role.PCalFightPower;

import xdb.Procedure;

public class PFormationRankProc extends Procedure {

    private long roleid;

    public PFormationRankProc(long roleid) {
        super();
        this.roleid = roleid;
    }

    @Override
    protected boolean process() throws Exception {
        // 机器人不加排行榜.
        if (RobotManager.isRobot(this.roleid)) {
            return false;
        }

        if (this.roleid <= 0)
            return false;

        PropRole propRole = PropRole.getPropRole(this.roleid, true);
        int formationScore = propRole.getScoreByType(PCalFightPower.FORMATION);
        // Stopping here keeps roles without any formation score out of the list and out of the
        // stage-goal check.
        if (formationScore <= 0) {
            return false;
        }

        xbean.FormationRankRecord record = xbean.Pod.newFormationRankRecord();
        record.setRoleid(this.roleid);
        record.setRolename(propRole.getName());
        record.setSchool(propRole.getSchool());
        record.setScore(formationScore);

        xbean.FormationRankList rankListBean = xtable.Formationlist.get(Integer
                .valueOf(1));
        if (null == rankListBean) {
            rankListBean = xbean.Pod.newFormationRankList();
            xtable.Formationlist.insert(1, rankListBean);
        }

        RankListManager.getInstance().tryInsertRecord(RankType.FORMATION_RANK,
                rankListBean.getRecords(), record);
        
        Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.FORMATION_RANK,record.getScore()));
        
        return true;
    }

}

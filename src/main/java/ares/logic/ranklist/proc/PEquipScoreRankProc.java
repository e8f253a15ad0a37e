/*
 * Offers a role's equipment score to the equipment rank list only when it matches or beats the
 * highest score stored on the role's properties. On success that stored maximum is raised, the
 * list under key 1 in Equipscorelist is created if absent, the record is inserted, and a
 * stage-goal procedure is queued with the same score.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xbean.EquipScoreRankList;
import xbean.EquipScoreRankRecord;

import xdb.Procedure;

/**
 * 装备评分排行榜, 该排行榜, 如果未到达最大值, 则不计入
 * 
 */
public class PEquipScoreRankProc extends Procedure {

    private final long roleId;

    public PEquipScoreRankProc(long roleId) {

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

        PropRole pRole = PropRole.getPropRole(this.roleId, false);
        EquipScoreRankRecord record = xbean.Pod.newEquipScoreRankRecord();
        record.setRoleid(this.roleId);
        record.setRolename(pRole.getName());
        record.setLevel(pRole.getLevel());
        record.setScore(pRole.getEquipScore());

        // Equal scores pass. Example: with a stored maximum of 500, a current score of 480 returns
        // false; 520 stores 520 as the new maximum and is inserted.
        if (pRole.getEquipScore() < pRole.getProperties().getRoleequipmaxscore())
            return false;

        // Raising the maximum here means a later drop in equipment score is refused at the check
        // above.
        pRole.getProperties().setRoleequipmaxscore(pRole.getEquipScore());

        EquipScoreRankList rankListBean = xtable.Equipscorelist.get(Integer.valueOf(1));
        if (null == rankListBean) {
            rankListBean = xbean.Pod.newEquipScoreRankList();
            xtable.Equipscorelist.insert(1, rankListBean);
        }

        RankListManager.getInstance().tryInsertRecord(RankType.EQUIP_SCORE_RANK,
                rankListBean.getRecords(), record);
        
        //阶段目标获得
        Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.EQUIP_SCORE_RANK,record.getScore()));
        return true;
    }

}

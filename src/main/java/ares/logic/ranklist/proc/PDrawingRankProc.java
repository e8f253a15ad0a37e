/*
 * Offers a role's drawing score to the drawing rank list. Robots, non-positive ids and scores of
 * zero or below are skipped; otherwise a fresh record built from the role and drawing data goes to
 * tryInsertRecord, and a stage-goal procedure for the same score is queued. The list lives under
 * key 1 in Drawingscorelist and is created on first use.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xdb.Procedure;

/** 绘画积分排行榜 */
public class PDrawingRankProc extends Procedure {

    private final long roleId;

    public PDrawingRankProc(long roleId) {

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
        
        DrawingRole drawingRole = DrawingRole.getDrawingRole(this.roleId, false);
        int drawingScore = drawingRole.getDrawingScore();
        // A score of 0 or below never reaches the list, so roles without drawing points leave no
        // entry and trigger no stage-goal check.
        if(drawingScore<=0){
            return false;
        }
        
        xbean.DrawingScoreRankList rankListBean = xtable.Drawingscorelist.get(Integer.valueOf(1));
        if (null == rankListBean) {
            rankListBean = xbean.Pod.newDrawingScoreRankList();
            xtable.Drawingscorelist.insert(1, rankListBean);
        }

        
        PropRole pRole = PropRole.getPropRole(this.roleId, false);
        xbean.DrawingScoreRankRecord record = xbean.Pod.newDrawingScoreRankRecord();
        record.setRoleid(this.roleId);
        record.setRolename(pRole.getName());
        record.setDrawingnum(drawingRole.getDrawingNum());
        record.setScore(drawingScore);
        record.setLevel(pRole.getLevel());

        RankListManager.getInstance().tryInsertRecord(RankType.DRAWING_RANK,
                rankListBean.getRecords(), record);
        
        // The stage-goal check is queued with pexecuteWhileCommit, not run inline, and receives
        // the same score that was inserted.
        Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.DRAWING_RANK,record.getScore()));
        return true;
    }

}

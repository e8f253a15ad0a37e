/*
 * Accumulates festival points per role and re-offers the running total to the festival rank list.
 * Per-role totals live in the map under key 1 of Festivalrankmap and the ranked list under key 1
 * of Festivalranklist; both are created on first use, and the list receives what copy() returns
 * rather than the stored record.
 */
package ares.logic.ranklist.proc;

import xbean.FestivalRankRecord;

import xdb.Procedure;
import ares.logic.ranklist.RankType;

/** 节日积分排行榜 */
public class PFestivalScoreRankProc extends Procedure {

    private final long roleId;
   
    private final int addScore;

    public PFestivalScoreRankProc(long roleId,int addScore) {

        super();
        this.roleId = roleId;
        this.addScore = addScore;
    }

    @Override
    protected boolean process() throws Exception {
      
        if (this.roleId <= 0)
            return false;
        // Negative additions are refused, but zero passes, which refreshes the stored name and
        // re-offers the unchanged total.
        if(addScore<0){
            return false;
        }
        xbean.FestivalRankMap festivalRankMap = xtable.Festivalrankmap.get(Integer.valueOf(1));
        if (null == festivalRankMap) {
            festivalRankMap = xbean.Pod.newFestivalRankMap();
            xtable.Festivalrankmap.insert(1, festivalRankMap);
        }
        FestivalRankRecord roleRecord = festivalRankMap.getRecordsmap().get(this.roleId);
        if (roleRecord == null) {
            roleRecord = xbean.Pod.newFestivalRankRecord();
            festivalRankMap.getRecordsmap().put(this.roleId, roleRecord);
        }
        roleRecord.setRoleid(this.roleId);
        // The name is reread on every call, so a renamed role shows its new name the next time
        // points are added.
        roleRecord.setRolename(xtable.Properties.selectRolename(this.roleId));
        // Example: a stored total of 120 plus addScore 30 stores and ranks 150.
        roleRecord.setScore(addScore + roleRecord.getScore());

        xbean.FestivalRankList list = xtable.Festivalranklist
                .get(Integer.valueOf(1));
        if (null == list) {
            list = xbean.Pod.newFestivalRankList();
            xtable.Festivalranklist.insert(1, list);
        }

        RankListManager.getInstance().tryInsertRecord(RankType.FESTIVAL_SCORE_RANK,
                list.getRecords(), roleRecord.copy());

        return true;
    }

}

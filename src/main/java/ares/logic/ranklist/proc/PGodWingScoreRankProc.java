/*
 * Offers a role's god wing score to its rank list when the role loads, the score is positive and
 * it is not below the maximum stored in the role's properties; it then raises that maximum and
 * inserts into the list under key 1 in Godwingscorerank, which is created on first use.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.ranklist.RankType;

import xbean.GodWingScoreRank;
import xbean.GodWingScoreRankRecord;

import xdb.Procedure;

public class PGodWingScoreRankProc extends Procedure {

    private final long roleId;

    public PGodWingScoreRankProc(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        PropRole pRole = PropRole.getPropRole(this.roleId, false);
        if(pRole == null) {
            return false;
        }
        int newGodWingScore = pRole.getGodWingScore();
        if (newGodWingScore <= 0) {
            return false;
        }
        GodWingScoreRankRecord record = xbean.Pod.newGodWingScoreRankRecord();
        record.setRoleid(roleId);
        record.setRolename(pRole.getName());
        record.setLevel(pRole.getLevel());
        record.setScore(newGodWingScore);

        // Example: with a stored maximum of 300, a score of 280 returns false; 300 passes and the
        // maximum stays 300; 350 raises it to 350.
        if (newGodWingScore < pRole.getProperties().getGodwingmaxscore())
            return false;

        pRole.getProperties().setGodwingmaxscore(newGodWingScore);

        GodWingScoreRank godWingScoreRank = xtable.Godwingscorerank
                .get(Integer.valueOf(1));
        if (null == godWingScoreRank) {
            godWingScoreRank = xbean.Pod.newGodWingScoreRank();
            xtable.Godwingscorerank.insert(1, godWingScoreRank);
        }

        RankListManager.getInstance().tryInsertRecord(RankType.GODWING_SCORE_RANK,
                godWingScoreRank.getRecords(), record);

        return true;
    }

}

/*
 * Copies the current camp battle ranking into the last ranking record, then deletes the current
 * record. It locks rank keys 1 and 2 together, clears the last ranking, and copies every role
 * entry. It then copies the typed rank lists of types 3, 1 and 2 as toBean results, and finally
 * deletes key 1 from Campbattleranks.
 */
package ares.logic.activity.campbattle;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Campbattleranks;
import xtable.Locks;

public class PUpdateLastRank extends Procedure {
    @Override
    protected boolean process() throws Exception {
        // Both keys are locked in a single call before either record is read or changed.
        Set<Integer> set = new HashSet<>();
        set.add(2);
        set.add(1);
        lock(Locks.CAMPBATTLERANKS, set);

        CampBattleRanks oldRank = CampBattleRanks.getLastCampBattleRank(false);
        // Clearing first ensures roles absent from the current ranking do not linger, and that
        // copyByType's appends start from empty lists.
        oldRank.clearData();

        CampBattleRanks newRank = CampBattleRanks.getCampBattleRank(false);

        Map<Long, xbean.CampBattleRankInfo> rankroles = newRank.getRankRoles();
        for (xbean.CampBattleRankInfo info : rankroles.values()) {
            oldRank.getRankRoles().put(info.getRoleid(), info.toBean());
        }

        copyByType(oldRank, newRank, 3);
        copyByType(oldRank, newRank, 1);
        copyByType(oldRank, newRank, 2);

        Campbattleranks.delete(1);
        return true;
    }

    /**
     * Appends, so it relies on the earlier clearData to avoid duplicating entries.
     */
    public void copyByType(CampBattleRanks oldRank, CampBattleRanks newRank, int type) {
        List<xbean.CampBattleRankInfo> rank = newRank.getRank(type);
        for (xbean.CampBattleRankInfo info : rank) {
            oldRank.getRank(type).add(info.toBean());
        }
    }
}

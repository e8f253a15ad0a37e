/*
 * Orders faction relations by creation time, oldest first, and treats equal times as equal.
 */
package ares.logic.faction.diplomacy;

import ares.logic.faction.FactionRelation;

import java.util.Comparator;

public class FactionRelationComparator implements Comparator<FactionRelation> {

    @Override
    public int compare(FactionRelation r1, FactionRelation r2) {
        if (r1.createtime < r2.createtime) {
            return -1;
        } else if (r1.createtime == r2.createtime) {
            return 0;
        } else {
            return 1;
        }
    }

}

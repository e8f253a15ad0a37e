/*
 * Wraps a List of GodWingScoreRankRecord entries, read through getRecords and getRecordsAsData,
 * with six conversion methods returning GodWingScoreRank.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface GodWingScoreRank extends Bean {
    public GodWingScoreRank copy();

    public GodWingScoreRank toPoolData();

    public GodWingScoreRank toData();

    public GodWingScoreRank toBean();

    public GodWingScoreRank toDataIf();

    public GodWingScoreRank toBeanIf();

    public List<GodWingScoreRankRecord> getRecords();

    public List<GodWingScoreRankRecord> getRecordsAsData();

}

/*
 * Declares an xdb bean that wraps an ordered list of GodWingScoreRankRecord beans, with a plain
 * getter, an AsData getter and no setter.
 */
package xbean;

import xdb.Bean;

public interface CrossGodWingScoreRank extends Bean {
    public CrossGodWingScoreRank copy();
    public CrossGodWingScoreRank toPoolData();
    public CrossGodWingScoreRank toData();
    public CrossGodWingScoreRank toBean();
    public CrossGodWingScoreRank toDataIf();
    public CrossGodWingScoreRank toBeanIf();

    public java.util.List<GodWingScoreRankRecord> getRecords();
    public java.util.List<GodWingScoreRankRecord> getRecordsAsData();
}

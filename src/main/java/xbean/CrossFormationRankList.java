/*
 * Declares an xdb bean that wraps an ordered list of CrossFormationRankRecord beans, read through
 * a plain getter or an AsData getter.
 */
package xbean;

import xdb.Bean;

public interface CrossFormationRankList extends Bean {
    public CrossFormationRankList copy();
    public CrossFormationRankList toPoolData();
    public CrossFormationRankList toData();
    public CrossFormationRankList toBean();
    public CrossFormationRankList toDataIf();
    public CrossFormationRankList toBeanIf();

    public java.util.List<CrossFormationRankRecord> getRecords();
    public java.util.List<CrossFormationRankRecord> getRecordsAsData();
}

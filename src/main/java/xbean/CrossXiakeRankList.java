/*
 * Declares an xdb bean that wraps an ordered list of CrossXiakeRankRecord beans, with getters
 * only.
 */
package xbean;

import xdb.Bean;

public interface CrossXiakeRankList extends Bean {
    public CrossXiakeRankList copy();
    public CrossXiakeRankList toPoolData();
    public CrossXiakeRankList toData();
    public CrossXiakeRankList toBean();
    public CrossXiakeRankList toDataIf();
    public CrossXiakeRankList toBeanIf();

    public java.util.List<CrossXiakeRankRecord> getRecords();
    public java.util.List<CrossXiakeRankRecord> getRecordsAsData();
}

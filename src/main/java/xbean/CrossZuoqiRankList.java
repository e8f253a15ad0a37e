/*
 * Declares an xdb bean that wraps an ordered list of CrossZuoqiRankRecord beans, with getters
 * only.
 */
package xbean;

import xdb.Bean;

public interface CrossZuoqiRankList extends Bean {
    public CrossZuoqiRankList copy();
    public CrossZuoqiRankList toPoolData();
    public CrossZuoqiRankList toData();
    public CrossZuoqiRankList toBean();
    public CrossZuoqiRankList toDataIf();
    public CrossZuoqiRankList toBeanIf();

    public java.util.List<CrossZuoqiRankRecord> getRecords();
    public java.util.List<CrossZuoqiRankRecord> getRecordsAsData();
}

/*
 * Declares an xdb bean that wraps an ordered list of CrossZongheRankRecord beans, with getters
 * only.
 */
package xbean;

import xdb.Bean;

public interface CrossZongheRankList extends Bean {
    public CrossZongheRankList copy();
    public CrossZongheRankList toPoolData();
    public CrossZongheRankList toData();
    public CrossZongheRankList toBean();
    public CrossZongheRankList toDataIf();
    public CrossZongheRankList toBeanIf();

    public java.util.List<CrossZongheRankRecord> getRecords();
    public java.util.List<CrossZongheRankRecord> getRecordsAsData();
}

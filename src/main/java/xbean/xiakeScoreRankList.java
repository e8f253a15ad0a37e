/*
 * Keeps a ranking as a list of MarshalXiakeScoreRecord entries. There is no setter, so the list is
 * reached only through its two getters.
 */
package xbean;

import xdb.Bean;

public interface xiakeScoreRankList extends Bean {
    public xiakeScoreRankList copy();
    public xiakeScoreRankList toPoolData();
    public xiakeScoreRankList toData();
    public xiakeScoreRankList toBean();
    public xiakeScoreRankList toDataIf();
    public xiakeScoreRankList toBeanIf();

    public java.util.List<MarshalXiakeScoreRecord> getRecords();
    public java.util.List<MarshalXiakeScoreRecord> getRecordsAsData();


}

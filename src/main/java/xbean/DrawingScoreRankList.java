/*
 * Declares an xdb bean that holds an ordered list of DrawingScoreRankRecord entries. Copy and
 * every conversion method return this same interface, so the results stay typed.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface DrawingScoreRankList extends Bean {
    public DrawingScoreRankList copy();

    public DrawingScoreRankList toPoolData();

    public DrawingScoreRankList toData();

    public DrawingScoreRankList toBean();

    public DrawingScoreRankList toDataIf();

    public DrawingScoreRankList toBeanIf();

    public List<DrawingScoreRankRecord> getRecords(); // belong_to_bean

    public List<DrawingScoreRankRecord> getRecordsAsData(); // belong_to_data
}

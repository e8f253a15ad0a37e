/*
 * Declares a bean wrapping a list of FestivalRankRecord entries, returned by getRecords and
 * getRecordsAsData; no setter exists, so the list can't be swapped out here.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FestivalRankList extends Bean {
    public FestivalRankList copy();

    public FestivalRankList toPoolData();

    public FestivalRankList toData();

    public FestivalRankList toBean();

    public FestivalRankList toDataIf();

    public FestivalRankList toBeanIf();

    public List<FestivalRankRecord> getRecords();

    public List<FestivalRankRecord> getRecordsAsData();

}

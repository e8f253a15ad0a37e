/*
 * Wraps a List of GudongRankRecord, read through getRecords and getRecordsAsData, plus six
 * conversion methods.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface GudongRankList extends Bean {
    public GudongRankList copy();

    public GudongRankList toPoolData();

    public GudongRankList toData();

    public GudongRankList toBean();

    public GudongRankList toDataIf();

    public GudongRankList toBeanIf();

    public List<GudongRankRecord> getRecords();

    public List<GudongRankRecord> getRecordsAsData();

}

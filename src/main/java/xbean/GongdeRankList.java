/*
 * Wraps a List of GongdeRankRecord, read through getRecords and getRecordsAsData, plus six
 * conversion methods.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface GongdeRankList extends Bean {
    public GongdeRankList copy();

    public GongdeRankList toPoolData();

    public GongdeRankList toData();

    public GongdeRankList toBean();

    public GongdeRankList toDataIf();

    public GongdeRankList toBeanIf();

    public List<GongdeRankRecord> getRecords();

    public List<GongdeRankRecord> getRecordsAsData();

}

/*
 * Maps a Long key to a GongdeRankRecord, read through getRecords and getRecordsAsData, with no
 * setter for the map.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface GongdeRankRecordMap extends Bean {
    public GongdeRankRecordMap copy();

    public GongdeRankRecordMap toPoolData();

    public GongdeRankRecordMap toData();

    public GongdeRankRecordMap toBean();

    public GongdeRankRecordMap toDataIf();

    public GongdeRankRecordMap toBeanIf();

    public Map<Long, GongdeRankRecord> getRecords();

    public Map<Long, GongdeRankRecord> getRecordsAsData();

}

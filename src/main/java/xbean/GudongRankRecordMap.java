/*
 * Maps a Long key to a GudongRankRecord, read through getRecords and getRecordsAsData, with no
 * setter for the map.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface GudongRankRecordMap extends Bean {
    public GudongRankRecordMap copy();

    public GudongRankRecordMap toPoolData();

    public GudongRankRecordMap toData();

    public GudongRankRecordMap toBean();

    public GudongRankRecordMap toDataIf();

    public GudongRankRecordMap toBeanIf();

    public Map<Long, GudongRankRecord> getRecords();

    public Map<Long, GudongRankRecord> getRecordsAsData();

}

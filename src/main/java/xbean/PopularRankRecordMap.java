/*
 * Declares an xdb.Bean holding PopularRankRecord beans in a Long-keyed map, so each key maps to at
 * most one record. PopularRankList, by contrast, keeps its records in a List.
 */
package xbean;

public interface PopularRankRecordMap extends xdb.Bean {

    PopularRankRecordMap copy();

    PopularRankRecordMap toPoolData();

    PopularRankRecordMap toData();

    PopularRankRecordMap toBean();

    PopularRankRecordMap toDataIf();

    PopularRankRecordMap toBeanIf();

    java.util.Map<Long, xbean.PopularRankRecord> getRecordsAsData();

    java.util.Map<Long, xbean.PopularRankRecord> getRecords();
}

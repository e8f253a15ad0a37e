/*
 * Declares an xdb.Bean wrapping an ordered List of PopularRankRecord, exposed through a getter and
 * an AsData getter, with no setter.
 */
package xbean;

public interface PopularRankList extends xdb.Bean {

    PopularRankList copy();

    PopularRankList toPoolData();

    PopularRankList toData();

    PopularRankList toBean();

    PopularRankList toDataIf();

    PopularRankList toBeanIf();

    java.util.List<xbean.PopularRankRecord> getRecordsAsData();

    java.util.List<xbean.PopularRankRecord> getRecords();
}

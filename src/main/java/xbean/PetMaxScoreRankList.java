/*
 * Declares an xdb.Bean wrapping an ordered List of PetMaxScoreRankRecord entries, exposed through
 * a plain getter and an AsData getter, with no setter.
 */
package xbean;

public interface PetMaxScoreRankList extends xdb.Bean {

    PetMaxScoreRankList copy();

    PetMaxScoreRankList toPoolData();

    PetMaxScoreRankList toData();

    PetMaxScoreRankList toBean();

    PetMaxScoreRankList toDataIf();

    PetMaxScoreRankList toBeanIf();

    java.util.List<xbean.PetMaxScoreRankRecord> getRecordsAsData();

    java.util.List<xbean.PetMaxScoreRankRecord> getRecords();
}

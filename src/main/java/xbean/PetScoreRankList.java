/*
 * Declares an xdb.Bean wrapping a List of PetScoreListRecord, each carrying its own time and
 * marshaldata. No setter replaces the list.
 */
package xbean;

public interface PetScoreRankList extends xdb.Bean {

    PetScoreRankList copy();

    PetScoreRankList toPoolData();

    PetScoreRankList toData();

    PetScoreRankList toBean();

    PetScoreRankList toDataIf();

    PetScoreRankList toBeanIf();

    java.util.List<xbean.PetScoreListRecord> getRecordsAsData();

    java.util.List<xbean.PetScoreListRecord> getRecords();
}

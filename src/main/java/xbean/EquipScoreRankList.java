/*
 * Declares an xdb bean that holds a list of EquipScoreRankRecord entries. Copy and every
 * conversion method return this same interface.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface EquipScoreRankList extends Bean {
    public EquipScoreRankList copy();

    public EquipScoreRankList toPoolData();

    public EquipScoreRankList toData();

    public EquipScoreRankList toBean();

    public EquipScoreRankList toDataIf();

    public EquipScoreRankList toBeanIf();

    public List<EquipScoreRankRecord> getRecords(); // belong_to_bean

    public List<EquipScoreRankRecord> getRecordsAsData(); // belong_to_data
}

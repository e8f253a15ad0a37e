/*
 * Declares an xdb bean that holds a list of FactionAnimalRankRecord entries. Copy and every
 * conversion method return this same interface.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FactionAnimalRankList extends Bean {
    public FactionAnimalRankList copy();

    public FactionAnimalRankList toPoolData();

    public FactionAnimalRankList toData();

    public FactionAnimalRankList toBean();

    public FactionAnimalRankList toDataIf();

    public FactionAnimalRankList toBeanIf();

    public List<FactionAnimalRankRecord> getRecords(); // belong_to_bean

    public List<FactionAnimalRankRecord> getRecordsAsData(); // belong_to_data
}

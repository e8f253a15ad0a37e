/*
 * Declares an xdb bean that holds a list of EveryDayCOCRankRecord entries. Copy and every
 * conversion method return this same interface.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface EveryDayCOCRankList extends Bean {
    public EveryDayCOCRankList copy();

    public EveryDayCOCRankList toPoolData();

    public EveryDayCOCRankList toData();

    public EveryDayCOCRankList toBean();

    public EveryDayCOCRankList toDataIf();

    public EveryDayCOCRankList toBeanIf();

    public List<EveryDayCOCRankRecord> getRecords(); // belong_to_bean

    public List<EveryDayCOCRankRecord> getRecordsAsData(); // belong_to_data
}

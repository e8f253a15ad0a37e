/*
 * Keeps a List of RoseListRecord entries, the same record type that RoseListRecordMap stores by
 * Long key.
 */
package xbean;

public interface RoseRankList extends xdb.Bean {
    public RoseRankList copy();

    public RoseRankList toPoolData();

    public RoseRankList toData();

    public RoseRankList toBean();

    public RoseRankList toDataIf();

    public RoseRankList toBeanIf();

    public java.util.List<RoseListRecord> getRecords();

    public java.util.List<RoseListRecord> getRecordsAsData();

}

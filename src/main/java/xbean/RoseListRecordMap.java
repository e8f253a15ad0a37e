/*
 * Maps Long keys to RoseListRecord values, read through getRecords or its AsData twin, with no
 * setter for the map.
 */
package xbean;

public interface RoseListRecordMap extends xdb.Bean {
    public RoseListRecordMap copy();

    public RoseListRecordMap toPoolData();

    public RoseListRecordMap toData();

    public RoseListRecordMap toBean();

    public RoseListRecordMap toDataIf();

    public RoseListRecordMap toBeanIf();

    public java.util.Map<Long, RoseListRecord> getRecords();

    public java.util.Map<Long, RoseListRecord> getRecordsAsData();

}

/*
 * Declares an xdb bean that wraps an ordered list of CrossFlowerRecord beans, with a plain getter,
 * an AsData getter and no setter.
 */
package xbean;

import xdb.Bean;

public interface CrossFlowerRecordList extends Bean {
    public CrossFlowerRecordList copy();
    public CrossFlowerRecordList toPoolData();
    public CrossFlowerRecordList toData();
    public CrossFlowerRecordList toBean();
    public CrossFlowerRecordList toDataIf();
    public CrossFlowerRecordList toBeanIf();

    public java.util.List<CrossFlowerRecord> getRecords();
    public java.util.List<CrossFlowerRecord> getRecordsAsData();
}

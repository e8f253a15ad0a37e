/*
 * Declares an xdb bean that holds a list of FactionActiveRecord entries. Copy and every conversion
 * method return this same interface.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FactionActiveRecordList extends Bean {
    public FactionActiveRecordList copy();

    public FactionActiveRecordList toPoolData();

    public FactionActiveRecordList toData();

    public FactionActiveRecordList toBean();

    public FactionActiveRecordList toDataIf();

    public FactionActiveRecordList toBeanIf();

    public List<FactionActiveRecord> getRecords(); // belong_to_bean

    public List<FactionActiveRecord> getRecordsAsData(); // belong_to_data
}

/*
 * Declares an xdb bean that maps Long keys to CrossFlowerLocalRecord beans, grouping many of those
 * records in one stored value.
 */
package xbean;

import xdb.Bean;

public interface CrossFlowerLocalRecordMap extends Bean {
    public CrossFlowerLocalRecordMap copy();
    public CrossFlowerLocalRecordMap toPoolData();
    public CrossFlowerLocalRecordMap toData();
    public CrossFlowerLocalRecordMap toBean();
    public CrossFlowerLocalRecordMap toDataIf();
    public CrossFlowerLocalRecordMap toBeanIf();

    /**
     * No setter is declared, so the map itself cannot be swapped through this interface.
     */
    public java.util.Map<Long,CrossFlowerLocalRecord> getRolerecords();
    public java.util.Map<Long,CrossFlowerLocalRecord> getRolerecordsAsData();
}

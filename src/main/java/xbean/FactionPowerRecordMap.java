/*
 * Keys FactionPowerRankRecord entries by long, giving lookup by key where FactionPowerRankList
 * gives ordered access.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionPowerRecordMap extends Bean {
   public FactionPowerRecordMap copy();

   public FactionPowerRecordMap toPoolData();

   public FactionPowerRecordMap toData();

   public FactionPowerRecordMap toBean();

   public FactionPowerRecordMap toDataIf();

   public FactionPowerRecordMap toBeanIf();

   public Map<Long, xbean.FactionPowerRankRecord> getRecords();

   public Map<Long, xbean.FactionPowerRankRecord> getRecordsAsData();
}

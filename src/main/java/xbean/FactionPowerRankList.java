/*
 * Holds an ordered List of FactionPowerRankRecord entries, so list position is kept and repeats
 * are possible.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FactionPowerRankList extends Bean {
   public FactionPowerRankList copy();

   public FactionPowerRankList toPoolData();

   public FactionPowerRankList toData();

   public FactionPowerRankList toBean();

   public FactionPowerRankList toDataIf();

   public FactionPowerRankList toBeanIf();

   public List<xbean.FactionPowerRankRecord> getRecords();

   public List<xbean.FactionPowerRankRecord> getRecordsAsData();
}

/*
 * Holds an ordered List of FactionRankRecord entries; list order is kept and the same record may
 * appear more than once.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FactionRankList extends Bean {
   public FactionRankList copy();

   public FactionRankList toPoolData();

   public FactionRankList toData();

   public FactionRankList toBean();

   public FactionRankList toDataIf();

   public FactionRankList toBeanIf();

   public List<xbean.FactionRankRecord> getRecords();

   public List<xbean.FactionRankRecord> getRecordsAsData();
}

/*
 * Keys FactionMemberInfo records by long, the same shape as FactionInfo.getMembers, through paired
 * plain and AsData getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionTrainees extends Bean {
   public FactionTrainees copy();

   public FactionTrainees toPoolData();

   public FactionTrainees toData();

   public FactionTrainees toBean();

   public FactionTrainees toDataIf();

   public FactionTrainees toBeanIf();

   public Map<Long, xbean.FactionMemberInfo> getTrainmembers();

   public Map<Long, xbean.FactionMemberInfo> getTrainmembersAsData();
}

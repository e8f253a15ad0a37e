/*
 * Describes one faction member, stored as the value of FactionInfo.getMembers and
 * FactionTrainees.getTrainmembers. It carries a position, a talk ban, a salutation in String and
 * Octets forms, several long time stamps, a counter and a speak-times map.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;

import xdb.Bean;

public interface FactionMemberInfo extends Bean {
   public FactionMemberInfo copy();

   public FactionMemberInfo toPoolData();

   public FactionMemberInfo toData();

   public FactionMemberInfo toBean();

   public FactionMemberInfo toDataIf();

   public FactionMemberInfo toBeanIf();

   public int getFactionposition();

   /**
    * The ban is a boolean with its own long time field beside it. Nothing in the interface ties
    * the two together, so callers that set one must decide about the other.
    */
   public boolean getIsbannedtalk();

   public long getBannedtalktime();

   public String getSalutation();

   public Octets getSalutationOctets();

   public long getLastonlinetime();

   public long getJointime();

   public int getBuildspeedcount();

   /**
    * The speak-times map has no setter; changes go through the map the getter returns.
    */
   public Map<Integer, Integer> getSpeaktimes();

   public Map<Integer, Integer> getSpeaktimesAsData();

   public void setFactionposition(int value);

   public void setIsbannedtalk(boolean value);

   public void setBannedtalktime(long value);

   public void setSalutation(String value);

   public void setSalutationOctets(Octets value);

   public void setLastonlinetime(long value);

   public void setJointime(long value);

   public void setBuildspeedcount(int value);
}
